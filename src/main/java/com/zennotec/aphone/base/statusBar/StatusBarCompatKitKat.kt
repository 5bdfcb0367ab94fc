/*
 * Emulates a colored status bar by making the real bar translucent and drawing a tagged
 * placeholder view over it in the decor view, then pushing the first content child down by the bar
 * height. setStatusBarColor drives that sequence, and StatusBarCompatLollipop reuses the remove
 * and add helpers for gradient themes. Tags mark both the placeholder and the shifted content
 * child, so repeated calls replace the placeholder and add the margin only once.
 */
package com.zennotec.aphone.base.statusBar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.zennotec.aphone.base.theme.CommonTheme
import com.zennotec.aphone.base.util.AndroidBug5497Workaround

/**
 * Compat Status Bar
 */
object StatusBarCompatKitKat {

    private const val TAG_FAKE_STATUS_BAR_VIEW = "statusBarView"
    private const val TAG_MARGIN_ADDED = "marginAdded"


    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        // The old placeholder is dropped before the new one is added, which keeps at most one
        // however often this is called.
        val window = activity.window
        // 透明状态栏
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        // 测量状态栏高度
        val statusBarHeight: Int = StatusBar.getStatusBarHeight(activity)

        // 移除假的 View
        removeFakeStatusBarViewIfExist(activity)

        // 添加 View 来填充状态栏
        addFakeStatusBarView(activity, color, statusBarHeight)

        // 预留状态栏高度给 ContentChild
        val contentView = window.findViewById<View>(android.R.id.content) as ViewGroup
        val contentChild = contentView.getChildAt(0)

        addMarginTopToContentChild(contentChild, statusBarHeight)

        if (contentChild != null) {
            // Cleared so the system does not pad the child again on top of the added margin.
            contentChild.fitsSystemWindows = false
        }
    }

    /**
     * 添加 View 来填充状态栏
     */
    internal fun addFakeStatusBarView(
        activity: Activity,
        @ColorInt statusBarColor: Int,
        statusBarHeight: Int
    ): View {
        val decorView = activity.window.decorView as ViewGroup
        val statusBarView = View(activity)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )
        params.gravity = Gravity.TOP
        statusBarView.layoutParams = params

        // Background priority: a fixed theme color first, then the given color when the theme has
        // no gradient, and otherwise the theme's gradient drawable.
        val statusBarFixColor = CommonTheme.getStatusBarFixColor()
        when {
            statusBarFixColor != null -> {
                statusBarView.setBackgroundColor(statusBarFixColor)
            }
            CommonTheme.isLinearGradient() == false -> {
                statusBarView.setBackgroundColor(statusBarColor)
            }
            else -> {
                statusBarView.background = CommonTheme.drawableLinearGradient()
            }
        }
        statusBarView.tag = TAG_FAKE_STATUS_BAR_VIEW

        decorView.addView(statusBarView)
        return statusBarView
    }


    /**
     * 移除假的 View
     */
    internal fun removeFakeStatusBarViewIfExist(activity: Activity) {
        val decorView = activity.window.decorView as ViewGroup
        val fakeStatusBarView = decorView.findViewWithTag<View>(TAG_FAKE_STATUS_BAR_VIEW)
        if (fakeStatusBarView != null) {
            decorView.removeView(fakeStatusBarView)
        }
    }

    /**
     * 预留状态栏高度给 ContentChild
     */
    private fun addMarginTopToContentChild(contentChild: View?, statusBarHeight: Int) {
        if (contentChild == null) return

        // 防止重复添加
        if (TAG_MARGIN_ADDED != contentChild.tag) {
            // The child's params must be FrameLayout params. Example: a height of 72 on a margin
            // of 0 gives 72, and a second call sees the tag and leaves 72. Setting the tag
            // overwrites any tag the child already had.
            val lp = contentChild.layoutParams as FrameLayout.LayoutParams
            lp.topMargin += statusBarHeight
            contentChild.layoutParams = lp
            //打上已经添加过 marginTop 的标记
            contentChild.tag = TAG_MARGIN_ADDED
        }
    }

    /**
     * 移除预留状态栏高度
     */
    private fun removeMarginTopOfContentChild(contentChild: View?, statusBarHeight: Int) {
        if (contentChild == null) return
        // Undoes the margin only if this code added it, subtracting the same height and clearing
        // the tag so the margin can be added again.
        if (TAG_MARGIN_ADDED == contentChild.tag) {
            val lp = contentChild.layoutParams as FrameLayout.LayoutParams
            lp.topMargin -= statusBarHeight
            contentChild.layoutParams = lp
            contentChild.tag = null
        }
    }


    fun onCreateFixStatusBar(activity: Activity) {
        AndroidBug5497Workaround.assistActivity(activity)
    }
}
