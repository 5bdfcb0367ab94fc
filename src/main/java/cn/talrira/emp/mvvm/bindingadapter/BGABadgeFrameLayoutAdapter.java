/*
 * Adds a "badgeNumber" layout attribute to BGABadgeFrameLayout and passes the bound value, which
 * may be null, unchanged to ViewUtils.setBadgeNumber, which does all the work.
 */
package cn.talrira.emp.mvvm.bindingadapter;

import androidx.databinding.BindingAdapter;

import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout;

public class BGABadgeFrameLayoutAdapter {
    private BGABadgeFrameLayoutAdapter() {
    }

    @BindingAdapter(value = {"badgeNumber"}, requireAll = false)
    public static void setBadgeNumber(BGABadgeFrameLayout bgaBadgeFrameLayout, Integer badgeNumber) {
        ViewUtils.setBadgeNumber(bgaBadgeFrameLayout, badgeNumber);
    }
}
