/*
 * Finds the LifecycleOwner behind a Context by unwrapping ContextWrapper base contexts until it
 * reaches an owner or a context that is not a wrapper. addLifecycleObserver throws
 * IllegalStateException when no owner is found. tryAddLifecycleObserver makes the same call but
 * only logs any failure.
 */
package cn.talrira.emp.mvvm.util

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Suppress("ObjectLiteralToLambda")
val Context.lifecycleOwner: LifecycleOwner?
    get() {
        var lifecycleOwner: LifecycleOwner? = null
        // The LifecycleOwner check must come first: an activity is itself a ContextWrapper, so
        // testing the wrapper case first would skip past the activity into its base context.
        lifecycleOwner = when (val ctx = this) {
            is LifecycleOwner -> {
                ctx
            }

            is ContextWrapper -> {
                val baseContext = ctx.baseContext
                // Recurses through nested wrappers, so a theme wrapper around an activity resolves
                // to that activity; a base context that is neither an owner nor a wrapper ends the
                // search with null.
                baseContext.lifecycleOwner
            }

            else -> {
                null
            }
        }
        return lifecycleOwner
    }

@Throws(IllegalStateException::class)
fun Context.addLifecycleObserver(observer: LifecycleObserver) {
    val lifecycleOwner = this.lifecycleOwner
        ?: throw IllegalStateException("Context is not LifecycleOwner")
    lifecycleOwner.lifecycle.addObserver(observer)
}

fun Context.tryAddLifecycleObserver(observer: LifecycleObserver) {
    try {
        addLifecycleObserver(observer)
    } catch (e: Exception) {
        Log.e(
            "LifecycleOwnerUtil",
            "tryAddLifecycleObserver error: context " + this + " , " + e.message,
            e
        )
    }
}
