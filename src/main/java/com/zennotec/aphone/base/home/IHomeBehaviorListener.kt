/*
 * Declares home page lifecycle callbacks for a behavior listener; each has an empty default body,
 * so implementers override only the events they need.
 */
package com.zennotec.aphone.base.home

import android.app.Activity
import com.zennotec.aphone.base.behavior.IBehaviorListener

interface IHomeBehaviorListener : IBehaviorListener {
    /**
     * 进入主页
     */
    fun onEnterHome(activity: Activity) {}

    /**
     * 进入到主页之后再跳到子页面全程不会触发本事件
     * 所以本事件触发时，说明子页面操作后，又返回到主页
     */
    fun onBackToHome(activity: Activity) {}

    /**
     * 退出主页
     */
    fun onExitHome(activity: Activity) {}
}
