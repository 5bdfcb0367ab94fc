package com.zennotec.aphone.base.statusBar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt

class StatusBar {

    companion object {

        const val TAG = "StatusBar"

        @Deprecated(
            replaceWith = ReplaceWith("setColor(activity,color)"),
            message = ""
        )
        @JvmStatic
        fun setColor(color: Int,activity: Activity?) {
            if (activity == null) {
                Log.w(TAG, "StatusBarModule: Ignored status bar change, current activity is null.")
                return
            }
            setColor(activity,color,false)
        }

        @Deprecated(
            replaceWith = ReplaceWith("setColor(activity,color,animated)"),
            message = ""
        )
        @JvmStatic
        fun setColor(
            @ColorInt color: Int,
            animated: Boolean,
            activity: Activity?
        ) {
            if (activity == null) {
                Log.w(TAG, "StatusBarModule: Ignored status bar change, current activity is null.")
                return
            }
            setColor(activity,color,animated)
        }

        @JvmOverloads
        @JvmStatic
        fun setColor(
            activity: Activity,
            @ColorInt color: Int,
            animated: Boolean = false
        ) {
            StatusBarCompatLollipop.setStatusBarColor(activity, color, animated)
            // The text flag is true only when the color equals Color.WHITE exactly; a near-white
            // value passes false.
            activity.setStatusBarTextColor(color == Color.WHITE)
        }


        /**
         * get the status bar height
         */
        fun getStatusBarHeight(context: Context): Int {
            // Reads the framework dimen status_bar_height by reflection; any failure returns 0, so
            // callers must accept a zero height.
            var statusBarHeight = 0
            try {
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val obj = clazz.newInstance()
                val id = clazz.getField("status_bar_height").get(obj)
                // The field holds a resource id, which is parsed and then resolved to pixels.
                statusBarHeight = Integer.parseInt(id.toString())
                statusBarHeight = context.resources.getDimensionPixelSize(statusBarHeight)
            } catch (e: Exception) {
                e.printStackTrace()
                statusBarHeight = 0
            }
            return statusBarHeight
        }

    }
}
