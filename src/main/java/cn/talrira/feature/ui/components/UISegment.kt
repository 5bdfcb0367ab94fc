/*
 * Shows one tab per Item title in a TabLayout and colours the tabs and indicator from the theme
 * under the "UISegment" name. The view registers with ThemeManager while attached and applies the
 * current theme as soon as it is attached. Setting items replaces all the tabs.
 */
package cn.talrira.feature.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import cn.talrira.feature.ui.R
import cn.talrira.feature.ui.theme.Theme
import cn.talrira.feature.ui.theme.ThemeChangedListener
import cn.talrira.feature.ui.theme.ThemeManager

import com.google.android.material.tabs.TabLayout
import com.zennotec.aphone.base.util.ScreenUtil

/**
 * The superclass receives defStyleAttr, which defaults to the tabStyle theme attribute.
 */
class UISegment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr), ThemeChangedListener {

    var items = listOf<Item>()
        set(value) {
            field = value
            updateItems()
        }

    init {
        setTabIndicatorFullWidth(false)
        // The 1.5dp indicator height is converted to pixels for this context.
        setSelectedTabIndicatorHeight(ScreenUtil.dp2px(context, 1.5f))
        // A null ripple colour turns off the touch ripple on the tabs.
        setTabRippleColor(null)
    }

    private fun updateItems() {
        // All tabs are removed first, so the result is exactly one tab per item, in list order.
        removeAllTabs()
        val list = items
        list.forEach { item ->
            val tab = newTab()
            tab.text = item.title
            addTab(tab)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ThemeManager.addListener(this)
        // Applying the current theme right away covers any theme change that happened while the
        // view was detached.
        onThemeChanged(ThemeManager.theme)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unregistering on detach stops ThemeManager from holding this view and calling it after
        // it leaves the window.
        ThemeManager.removeListener(this)
    }

    override fun onThemeChanged(theme: Theme) {
        // The selected state is listed first so that it matches before the empty state set, which
        // matches every tab and gives the default colour.
        setTabTextColors(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(
                    getColor(theme, "textColor"), getColor(theme, "textColor.Default")
                )
            )
        )
        setSelectedTabIndicatorColor(getColor(theme, "indicatorColor"))
        // Tabs are rebuilt only when they no longer match the items.
        if (tabCount != items.size) updateItems()

    }


    private fun getColor(theme: Theme, propertyName: String): Int {
        return theme.getColor(context, "UISegment", propertyName)
    }


    data class Item(val title: String)
}
