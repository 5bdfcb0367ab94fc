/*
 * Walks ActivityManager's activity stack and calls refresh() on each activity that is a
 * BaseActivity or BaseFragmentActivity and whose canRefresh() returns true. Activities of any
 * other type are left alone.
 */
package cn.talrira.emp.mvvm.util

import cn.talrira.emp.mvvm.base.BaseActivity
import cn.talrira.emp.mvvm.base.BaseFragmentActivity
import cn.talrira.emp.service.helper.ActivityManager

open class ActivityUtils2 {
    companion object {

        @JvmStatic
        fun refreshAll() {
            for (ref in ActivityManager.getInstance().activityStack) {
                // A null from get() fails both type checks, so that entry is skipped.
                val activity = ref.get()
                if (activity is BaseActivity<*, *>) {
                    if (activity.canRefresh()) {
                        activity.refresh()
                    }
                } else if (activity is BaseFragmentActivity) {
                    if (activity.canRefresh()) {
                        activity.refresh()
                    }
                }
            }
        }
    }
}
