/*
 * Exposes environment values to web pages under the "env" plugin name: status bar height converted
 * from pixels to dp, plus the configured eCode and base URL.
 */
package cn.talrira.emp.micro.jsapi

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 公共功能插件
 */
@JSApiPluginAnno(value = ["env"])
class EnvJSApiPlugin : JSApiPlugin() {
    /**
     * Builds a new map on each call, so every read reflects the current activity and config.
     */
    override fun getProperties(): Map<*, *> {
        return mapOf(
            "navbarPaddingTop" to ConvertUtils.px2dp(ImmersionBar.getStatusBarHeight(getActivity()).toFloat()),
            "eCode" to AppConfigHelper.getInstance().getECode(),
            "baseUrl" to AppConfigHelper.getInstance().getBaseUrl()
        )
    }
}
