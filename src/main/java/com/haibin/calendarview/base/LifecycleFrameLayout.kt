/*
 * Turns a FrameLayout into a LifecycleOwner whose state follows the view's window rather than an
 * activity or fragment. Attaching to a window moves the registry to CREATED. The window-visibility
 * callback then drives it: becoming visible goes up to STARTED and RESUMED, and becoming invisible
 * or gone goes back down through pause and stop. Detaching returns it to CREATED. Observers
 * registered through lifecycle therefore run only while the view is attached and its window is
 * showing.
 */
package com.haibin.calendarview.base

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleFrameLayout @JvmOverloads constructor(context: Context,attrs:AttributeSet? = null) : FrameLayout(context,attrs), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching only reaches CREATED; STARTED and RESUMED wait for the window to report
        // VISIBLE.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        Log.d(TAG, "view $this 创建")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping back to CREATED makes the registry send any pending ON_PAUSE and ON_STOP,
        // while keeping observers registered so they resume if the view is attached again.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        Log.d(TAG, "view $this 销毁")
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // ON_START must come before ON_RESUME so the registry steps through STARTED into
                // RESUMED.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                Log.d(TAG, "view $this 显示")
            }

            View.INVISIBLE, View.GONE -> {
                // ON_PAUSE comes before ON_STOP, mirroring the visible branch.
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                Log.d(TAG, "view $this 隐藏")
            }
        }
    }
    companion object{
        private const val TAG = "LifecycleFrameLayout"
    }
}
