package com.zennotec.aphone.base.util

import android.app.Activity
import android.content.Context

object ScreenUtil {
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Height of the activity's screen in px. */
    @JvmStatic
    fun getScreenHight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels
}
