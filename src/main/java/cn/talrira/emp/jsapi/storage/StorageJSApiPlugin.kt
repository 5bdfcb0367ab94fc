/*
 * Exposes key-value storage to web pages through JS API calls, backed by SPUtils preference files.
 * Each host-scoped method first resolves the current page URL through MicroFuncService inside a
 * GlobalScope coroutine. It takes that URL's host as the preferences name, then reads, writes,
 * removes or clears there and answers through CallbackContext. The Global variants run
 * synchronously on the caller's thread against the fixed "global" file. Values are kept as
 * strings, so get calls return text whatever type was stored.
 */
package cn.talrira.emp.jsapi.storage

import android.net.Uri

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.jsapi.R
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin
import cn.talrira.emp.service.microapp.MicroFuncService

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.xiaojinzi.component.impl.service.ServiceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@JSApiPluginAnno(registerToRoot = true, value = ["storage"])
class StorageJSApiPlugin : JSApiPlugin() {

    // Page storage is kept in a preferences file named after the host of the current web page.
    fun setStorage(options: JSApiObject) {
        // The URL lookup runs inside the coroutine, so the callback fires later from an IO thread
        // rather than before this method returns.
        GlobalScope.launch(Dispatchers.IO) {
            // A missing key becomes the empty string and the value is stored under it.
            val key = options.getString("key") ?: ""
            // The !! requires a registered MicroFuncService; without one the coroutine throws and
            // no callback is sent.
            val microFuncService = ServiceManager.get(MicroFuncService::class.java)!!
            val rootUrl = microFuncService.getUrlAsync(webView)
            // Only the host part of the URL is kept, so pages on the same host share one file
            // whatever their path; a null URL or one without a host leads to the error branch.
            val host = rootUrl?.let { Uri.parse(it) }?.host

            if (host.isNullOrBlank()) {
                CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
            } else {
                val sp = SPUtils.getInstance(host)
                // The string template turns any value into text, so an object or number is saved
                // in its toString form.
                sp.put(key, "${options["data"]}")
                val res = CallbackContext(options)
                val map = JSONObject()
                // Reading the value back sends the page the stored string form rather than the
                // value it passed in.
                map["data"] = sp.getString(key, "")
                res.success(map)
            }
        }
    }

    fun setGlobalStorage(options: JSApiObject) {
        val key = options.getString("key")
        // Null and blank keys are both rejected before anything is written.
        if (key.isNullOrBlank()) {
            CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
        } else {
            val sp = SPUtils.getInstance("global")
            sp.put(key, "${options["data"]}")
            val res = CallbackContext(options)
            val map = JSONObject()
            map.fluentPut("data", sp.getString(key, ""))
            res.success(map)
        }
    }

    fun getStorage(options: JSApiObject) {
        GlobalScope.launch(Dispatchers.IO) {
            val key = options.getString("key") ?: ""
            val microFuncService = ServiceManager.get(MicroFuncService::class.java)!!
            val rootUrl = microFuncService.getUrlAsync(webView)
            val host = rootUrl?.let { Uri.parse(it) }?.host
            // A blank key and a missing host both get the same missing-argument error.
            if (key.isBlank() || host.isNullOrBlank()) {
                CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
            } else {
                val sp = SPUtils.getInstance(host)
                val res = CallbackContext(options)
                // The null default makes an absent key come back as data null instead of an empty
                // string.
                res.success(JSONObject().fluentPut("data", sp.getString(key, null)))
            }
        }
    }

    fun getGlobalStorage(options: JSApiObject) {
        val key = options.getString("key") ?: ""
        if (!key.isBlank()) {
            val sp = SPUtils.getInstance("global")
            CallbackContext(options).success(JSONObject().fluentPut("data", sp.getString(key, null)))
        } else {
            CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
        }
    }

    fun removeStorage(options: JSApiObject) {
        // This coroutine runs on Main, while setStorage and getStorage use IO.
        GlobalScope.launch(Dispatchers.Main) {
            val key = options.getString("key") ?: ""
            val microFuncService = ServiceManager.get(MicroFuncService::class.java)!!
            val rootUrl = microFuncService.getUrlAsync(webView)
            val host = rootUrl?.let {
                Uri.parse(it)
            }?.host
            if (key.isBlank() || host.isNullOrBlank()) {
                CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
            } else {
                val res = CallbackContext(options)
                val sp = SPUtils.getInstance(host)
                // Removing a key that is not present still reports success.
                sp.remove(key)
                res.success(null)
            }
        }
    }

    fun removeGlobalStorage(options: JSApiObject) {
        val key = options.getString("key") ?: ""
        if (!key.isBlank()) {
            val sp = SPUtils.getInstance("global")
            sp.remove(key)
            CallbackContext(options).success(null)
        } else {
            CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
        }
    }

    fun clearStorage(options: JSApiObject) {
        GlobalScope.launch(Dispatchers.Main) {
            val microFuncService = ServiceManager.get(MicroFuncService::class.java)!!
            val rootUrl = microFuncService.getUrlAsync(webView)
            val host = rootUrl?.let {
                Uri.parse(it)
            }?.host ?: ""
            if (host.isBlank()) {
                CallbackContext(options).error(activity.getString(R.string.webview_gnet_error_miss_required_argments))
            } else {
                val res = CallbackContext(options)
                val sp = SPUtils.getInstance(host)
                // This wipes every key for this host, including keys written by other pages on the
                // same host.
                sp.clear()
                res.success(null)
            }
        }
    }

    fun clearGlobalStorage(options: JSApiObject) {
        // No arguments are checked, so this clears the global file and reports success on every
        // call.
        val res = CallbackContext(options)
        val sp = SPUtils.getInstance("global")
        sp.clear()
        res.success(null)
    }
}
