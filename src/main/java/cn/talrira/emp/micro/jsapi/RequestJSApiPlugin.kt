/*
 * Lets page scripts send a POST request through the app's shared Retrofit HttpApi via the
 * root-registered "requestapi" plugin. request reads the url, body and success and error callbacks
 * from the options object. It resolves relative paths against the configured API url and awaits
 * the response on the main dispatcher. The result, or the exception message, goes to the matching
 * callback.
 */
package cn.talrira.emp.micro.jsapi

import android.util.Log

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.micro.util.await
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import cn.talrira.emp.service.http.HttpApi
import cn.talrira.emp.service.jsapi.api.JSApiFunction
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import com.alibaba.fastjson.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 发送网络请求插件
 */
@JSApiPluginAnno(value = ["requestapi"], registerToRoot = true)
class RequestJSApiPlugin : JSApiPlugin() {
    companion object {
        private val TAG = RequestJSApiPlugin::class.simpleName
    }

    private val httpApi: HttpApi = RetrofitManager.getInstance().httpApi()

    fun request(options: JSApiObject) {
        val success: JSApiFunction = options.getFunction("success")
        val error: JSApiFunction = options.getFunction("error")
        val url = options.getString("url").replace("http//", "http://").replace("https//", "https://")
        // A missing body is sent as an empty JSON object.
        val body = options.getJSONObject("body") ?: JSONObject()
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = httpApi.post(
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        AppConfigHelper.getInstance()
                            .getApiUrl("/interface/talrira/${url.removePrefix("/")}")
                    } else {
                        url
                    },
                    body
                ).await()
                success.call(
                    mapOf(
                        "result" to result,
                    )
                )
            } catch (e: Exception) {
                // Exceptions from the request or from the success callback both land here; a null
                // message reaches the page as an empty string.
                Log.e(TAG, e.message.toString(), e)
                error.call(
                    mapOf(
                        "msg" to e.message.orEmpty()
                    )
                )
            }
        }

    }

    override fun onActivityCreate() {
        Log.i(TAG, "onActivityCreate")
        super.onActivityCreate()
    }

    override fun onActivityDestroy() {
        Log.i(TAG, "onActivityDestroy")
        super.onActivityDestroy()
    }
}
