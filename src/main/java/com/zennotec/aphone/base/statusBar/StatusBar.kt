/*
 * Colors the status bar and sizes content around it. StatusBar.setColor hands the color to
 * StatusBarCompatLollipop and then picks dark or light status-bar icons. The deprecated overloads
 * and the nullable-Activity extension only guard against a null activity and forward to it.
 * setStatusBarTransparent makes the bar transparent and then has content children fit system
 * windows, while the height helpers and createStatusBarView let layouts reserve space for the bar.
 */
package com.zennotec.aphone.base.statusBar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.annotation.ColorInt
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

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
            // Dark icons are chosen only for exactly Color.WHITE: 0xFFFFFFFF gives dark icons,
            // while 0xFFFEFEFE keeps light ones.
            activity.setStatusBarTextColor(color == Color.WHITE)
        }


        /**
         * get the status bar height
         */
        fun getStatusBarHeight(context: Context): Int {
            var statusBarHeight = 0
            try {
                // Reads the internal status_bar_height resource id through reflection and converts
                // it to pixels. Any failure, such as the class or field being inaccessible, is
                // logged and yields 0.
                val clazz = Class.forName("com.android.internal.R\$dimen")
                val obj = clazz.newInstance()
                val id = clazz.getField("status_bar_height").get(obj)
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

/**
 * 沉浸式状态栏黑白模式变换
 */
fun Activity.setStatusBarTextColor(isBlack: Boolean) {
    // Runs only on API level M and above; elsewhere the call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (isBlack) {
            // Assigning this replaces every other system UI flag on the decor view, and writing 0
            // in the else branch clears them all.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window?.decorView?.systemUiVisibility = 0x00
        }
    }
}

@JvmOverloads
fun Activity?.setStatusBarColor(color: Int, animated: Boolean = false) {
    if (this == null) {
        Log.w("StatusBar", "StatusBarModule: Ignored status bar change, current activity is null.")
        return
    }
    StatusBar.setColor(this, color, animated)
}

@Deprecated("use setStatusBarTransparent", ReplaceWith("setStatusBarTransparent()"))
fun Activity.setTransparent() {
    setStatusBarTransparent()
}

fun Activity.setStatusBarTransparent() {
    // Order matters: the window is made transparent first, and then the content children fit
    // system windows so they are padded below the now-transparent bar.
    transparentStatusBar()
    setRootView()
}

private fun Activity.transparentStatusBar() {
    // Drawing system bar backgrounds with the translucent flag cleared lets statusBarColor take
    // effect; the navigation bar is left translucent.
    window.addFlags(
        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
    )
    window.clearFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
    )
    window.addFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
    )
    window.statusBarColor = Color.TRANSPARENT
}

/* 修改content子View的fitsSystemWindows
 * 这里是作用在子View上
 * 设置paddingTop
 * 让activity全屏,同时状态栏不会遮挡它的View
*/
fun Activity.setRootView() {
    val parent: ViewGroup = findViewById<View>(android.R.id.content) as ViewGroup
    var i = 0
    val count: Int = parent.getChildCount()
    // Only direct children of the content frame are changed, and only those that are ViewGroups.
    // clipToPadding keeps their children out of the padded band under the bar.
    while (i < count) {
        val childView: View = parent.getChildAt(i)
        if (childView is ViewGroup) {
            childView.setFitsSystemWindows(true)
            childView.clipToPadding = true
        }
        i++
    }
}

/**
 * 获取状态栏高度
 */
fun Activity.getStatusBarHeight(): Int {
    // Unlike StatusBar.getStatusBarHeight, this resolves the id by name and uses a pixel offset,
    // which truncates rather than rounds.
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelOffset(resId)
}

/**
 * 将指定的占位View高度设为状态栏高度
 */
fun Activity.createStatusBarView(statusBarId: Int): View {
    val view = findViewById<View>(statusBarId)
    // The placeholder must exist in the layout and sit in a RelativeLayout, or the lookup or the
    // cast fails.
    val params = view.layoutParams as RelativeLayout.LayoutParams
    params.height = getStatusBarHeight()
    view.layoutParams = params
    return view
}

/**
 * 创建一个高度为状态栏高度的占位View
 */
fun Activity.createStatusBarView(): View {
    val view = View(this)
    // LinearLayout params mean the returned view suits a LinearLayout parent, and the caller must
    // add it.
    val lp = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        getStatusBarHeight()
    )
    view.layoutParams = lp
    return view
}


fun Activity.onCreateFixStatusBar(fixAdjustResizeUnderKitkat: Boolean) {
}
