/*
 * Walks a Context's ContextWrapper chain through baseContext until it finds a LifecycleOwner,
 * returning null when the chain ends without one.
 */
package cn.talrira.emp.jsapi.lbs

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner

fun Context.getLifecycleOwner(): LifecycleOwner? {
    return if (this is LifecycleOwner) {
        this
    } else if (this is ContextWrapper) {
        baseContext.getLifecycleOwner()
    } else {
        null
    }
}
