/*
 * Exposes a location lookup to web pages under the "lbs" JS API name. getLocation reads success
 * and error callbacks and a forcePermission flag from the page's options. It then runs the
 * location service's suspending lookup in a main-thread coroutine tied to the host's lifecycle.
 * The host context comes from the first usable value given to setActivity or setWebView, and
 * onActivityDestroy clears it. Failures before the launch or during the lookup both reach the
 * page's error callback as code -1 with the exception message.
 */
package cn.talrira.emp.jsapi.lbs

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.mvvm.util.ServiceUtils
import cn.talrira.emp.service.common.LbsService
import cn.talrira.emp.service.jsapi.api.JSApiFunction
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@JSApiPluginAnno(registerToRoot = true, value = ["lbs"])
class LbsJSApiPlugin : JSApiPlugin() {
    /**
     * Fetched once when the plugin is built; a null here makes every lookup fail through the inner
     * catch.
     */
    private var lbsService: LbsService? = ServiceUtils.getLbsService()
    private var context: Context? = null

    override fun setActivity(activity: Activity?) {
        super.setActivity(activity)
        // Only the first context is kept, so a later activity or web view does not replace it
        // until onActivityDestroy resets it.
        if (context == null) {
            context = activity
        }
    }

    override fun setWebView(webView: View?) {
        super.setWebView(webView)
        if (context == null) {
            context = webView?.context
        }
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        context = null
    }

    fun getLocation(options: JSApiObject) {
        val success = options.getFunction("success")
        val error = options.getFunction("error")
        // Defaults to true both when the key is absent and when getBoolean falls back.
        var forcePermission = true
        if (options.containsKey("forcePermission")) {
            forcePermission = options.getBoolean("forcePermission", true)
        }
        try {
            // A null context or a context chain with no LifecycleOwner throws here and is reported
            // by the outer catch.
            val lifecycleOwner = context!!.getLifecycleOwner()!!
            lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                try {
                    // This runs after getLocation has returned, so its failures need this separate
                    // catch to reach the page.
                    val jsonObject = lbsService!!.getLocationAsync(options as Map<Any, Any>, forcePermission)
                    Log.i("LbsJSApiPlugin", "getLocationAsync onSuccess: ")
                    success?.call(jsonObject)
                } catch (e: Exception) {
                    Log.e("LbsJSApiPlugin", "getLocationAsync onError: ${e.message}", e)
                    // Error payload is a one-element array holding a map, for example [{code: -1,
                    // message: "timeout"}].
                    error?.call(
                        arrayOf(
                            mapOf(
                                "code" to -1,
                                "message" to (e.message ?: "")
                            )
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Log.e("LbsJSApiPlugin", "getLocation onError: ${e.message}", e)
            error?.call(
                arrayOf(
                    mapOf(
                        "code" to -1,
                        "message" to (e.message ?: "")
                    )
                )
            )
        }

    }
}
