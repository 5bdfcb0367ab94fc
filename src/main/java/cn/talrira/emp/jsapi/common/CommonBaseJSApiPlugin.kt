/*
 * Answers the page's deviceInfo call with a JSON object built from DeviceInfoService, which is
 * looked up through ServiceManager. When a service is found, its identity, OS and pixel fields are
 * copied in, and isPad is added only when the plugin has an activity. The reply always goes back
 * through success.
 */
package cn.talrira.emp.jsapi.common

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.jsapi.storage.CallbackContext
import cn.talrira.emp.service.common.DeviceInfoService
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import com.alibaba.fastjson.JSONObject
import com.xiaojinzi.component.impl.service.ServiceManager

@JSApiPluginAnno(registerToRoot = true, value = ["system"])
class CommonBaseJSApiPlugin : JSApiPlugin() {

    fun deviceInfo(options: JSApiObject) {
        val deviceInfoService = ServiceManager.get(DeviceInfoService::class.java)
        val cc = CallbackContext(options)
        val jsonObj = JSONObject()
        // When the lookup returns null, the run branch writes a msg and a code of 400 instead of
        // device fields.
        deviceInfoService?.let {
            jsonObj.fluentPut("deviceId", it.deviceId)
            jsonObj.fluentPut("productName", it.productName)
            jsonObj.fluentPut("model", it.modelName)
            jsonObj.fluentPut("osName", it.osName)
            jsonObj.fluentPut("osVersion", it.osVersion)
            jsonObj.fluentPut("pixels", it.pixels)
            // isPad needs a context, so the key is left out when no activity is attached.
            activity?.let { ctx ->
                jsonObj.fluentPut("isPad", it.isPad(ctx))
            }
        } ?: run {
            jsonObj.fluentPut("msg", "设备信息获取失败")
            jsonObj.fluentPut("code", "400")
        }
        // Failures are still sent through success, so the page has to check code and msg in the
        // body.
        cc.success(jsonObj)
    }

}
