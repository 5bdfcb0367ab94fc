/*
 * Binds a TabLayout's tabs and selection. tabInit and tabInit2 rebuild the tabs from a list of
 * strings, make them scrollable and turn off the ripple. For two-way binding of tabSelectedIndex,
 * the setter moves the tab position and the getter reads selectedTabPosition. The getter runs when
 * the attr-changed listener reports a select or unselect. onTabSelected sends the current position
 * to a command.
 */
package cn.talrira.emp.work.bindingadpter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import cn.talrira.emp.mvvm.command.BindingCommand
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

object TabLayoutAdapter {
    @BindingAdapter("tabInit")
    @JvmStatic
    fun setTabInit(tabLayout: TabLayout, tabs: List<String>) {
        // Existing tabs are cleared first, so re-binding the same list doesn't duplicate them.
        tabLayout.removeAllTabs()
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        //禁用水波纹
        tabLayout.tabRippleColor = null

        // 添加tab
        tabs.forEach {
            val tab = tabLayout.newTab()
            tab.text = it
            // This variant never selects a tab itself.
            tabLayout.addTab(tab, false)
        }
    }

    @BindingAdapter("tabInit2")
    @JvmStatic
    fun setTabInit2(tabLayout: TabLayout, tabs: List<String>) {
        tabLayout.removeAllTabs()
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        //禁用水波纹
        tabLayout.tabRippleColor = null

        // 添加tab
        tabs.forEachIndexed { index, tabText ->
            val tab = tabLayout.newTab()
            tab.text = tabText
            // Only the first tab is added as selected, which can fire any selection listeners
            // already attached.
            tabLayout.addTab(tab, index == 0)
        }
    }

    @InverseBindingAdapter(attribute = "tabSelectedIndex", event = "tabSelectedIndexAttrChanged")
    @JvmStatic
    fun getTabSelectedIndex(tabLayout: TabLayout): Int {
        return tabLayout.selectedTabPosition
    }

    @BindingAdapter("tabSelectedIndexAttrChanged")
    @JvmStatic
    fun setTabSelectedIndexAttrChanged(
        tabLayout: TabLayout,
        inverseBindingListener: InverseBindingListener
    ) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reporting on unselect as well makes the binding re-read the position after each
                // change of selection.
                inverseBindingListener.onChange()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                inverseBindingListener.onChange()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    @BindingAdapter("tabSelectedIndex")
    @JvmStatic
    fun setTabSelectedIndex(tabLayout: TabLayout, tabSelectedIndex: Int) {
        // -1, the value selectedTabPosition reports when no tab is selected, is skipped so it
        // doesn't move the position.
        if (tabSelectedIndex != -1) {
            tabLayout.setScrollPosition(tabSelectedIndex, 0f, true)
        }
    }

    @BindingAdapter("onTabSelected")
    @JvmStatic
    fun setOnTabSelectedListener(tabLayout: TabLayout, onTabSelected: BindingCommand<Int?>) {
        //禁用水波纹
        tabLayout.tabRippleColor = null
        // A new listener is added each time this binding applies. Reselecting a tab also sends its
        // position, so the command runs again for the same tab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected.execute(tabLayout.selectedTabPosition)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {
                onTabSelected.execute(tabLayout.selectedTabPosition)
            }
        })
    }
}
