/*
 * Sets the status bar color directly, either animated from the current color or at once. For
 * gradient themes, it instead makes the bar transparent and reuses the KitKat placeholder view.
 */
package com.zennotec.aphone.base.statusBar

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.zennotec.aphone.base.theme.CommonTheme

object StatusBarCompatLollipop {

    fun setStatusBarColor(
        activity: Activity,
        @ColorInt color: Int,
        animated: Boolean = false
    ) {
        if (animated) {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            val previousColor: Int = activity.window.getStatusBarColor()
            // ArgbEvaluator interpolates between the two colors over 300 ms, and each frame writes
            // the value to the window; this path does not consult the gradient theme.
            val valueAnimator: ValueAnimator = ValueAnimator.ofObject(ArgbEvaluator(), previousColor, color)
            valueAnimator.addUpdateListener { animation: ValueAnimator ->
                activity.window.setStatusBarColor(
                    animation.animatedValue as Int
                )
            }
            valueAnimator.duration = 300
            valueAnimator.startDelay = 0

            valueAnimator.start()
        } else {
            activity.window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            if (CommonTheme.isLinearGradient()) {
                // The transparent window color lets the placeholder show through. Its background
                // comes from CommonTheme first, so color may go unused here.
                activity.window.setStatusBarColor(Color.TRANSPARENT)
                // 测量状态栏高度
                val statusBarHeight: Int = StatusBar.getStatusBarHeight(activity)

                // 移除假的 View
                StatusBarCompatKitKat.removeFakeStatusBarViewIfExist(activity)

                //添加 View 来填充状态栏
                StatusBarCompatKitKat.addFakeStatusBarView(activity, color, statusBarHeight)
            }else{
                activity.window.setStatusBarColor(color)
            }
        }
    }

}
