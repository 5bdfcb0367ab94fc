/*
 * Finds the nearest LifecycleOwner by unwrapping ContextWrapper base contexts recursively, or
 * returns null when the chain ends without one.
 */
package cn.talrira.emp.service.util

import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.LifecycleOwner

val Context.lifecycleOwner: LifecycleOwner?
    get() = when (this) {
        is LifecycleOwner -> this
        is ContextWrapper -> baseContext.lifecycleOwner
        else -> null
    }
