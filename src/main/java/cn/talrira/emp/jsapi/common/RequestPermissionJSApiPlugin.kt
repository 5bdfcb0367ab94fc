/*
 * Exposes requestPermissions under the android namespace to the page. It reads a string array
 * named permissions and hands it to PermissionUtils together with the host activity.
 */
package cn.talrira.emp.jsapi.common

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.jsapi.storage.CallbackContext
import cn.talrira.emp.mvvm.util.PermissionUtils
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import com.alibaba.fastjson.JSONObject

@JSApiPluginAnno(registerToRoot = false, value = ["android"])
class RequestPermissionJSApiPlugin : JSApiPlugin() {

    fun requestPermissions(options: JSApiObject) {
        val permissions = options.getStringArray("permissions")
        // The reply is sent only from this lambda, so the page hears nothing unless
        // forceRequirePermission invokes it.
        PermissionUtils.forceRequirePermission(activity, permissions) {
            val cc = CallbackContext(options)
            val jsonObj = JSONObject()
            jsonObj.fluentPut("code", "200")
                .fluentPut("msg", "授权成功")
            cc.success(jsonObj)
        }
    }

}
