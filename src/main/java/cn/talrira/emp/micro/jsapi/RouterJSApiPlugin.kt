/*
 * Exposes routing calls to JavaScript under the router name. Each method reads its options, builds
 * a MicroRouter chain on the activity and starts navigation. push and replace forward at once,
 * while navigateTo works in a main-thread coroutine and answers through the success and error
 * callbacks.
 */
package cn.talrira.emp.micro.jsapi

import android.os.Handler
import android.os.Looper
import android.util.Log

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.mvvm.util.HttpUtils
import cn.talrira.emp.service.jsapi.api.JSApiFunction
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin
import cn.talrira.emp.service.microapp.api.MicroRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@JSApiPluginAnno(registerToRoot = true, value = ["router"])
class RouterJSApiPlugin : JSApiPlugin() {
    fun push(options: JSApiObject) {
        val code = options.getString("code")
        val path = options.getString("path")
        val params = options.getMap("params") as MutableMap<String, Any>?
        val settings = options.getMap("settings") as MutableMap<String, Any>?
        val router = activity.let {
            MicroRouter.with(it).code(code).path(path).params(params).settings(settings)
        }
        router.forward()
    }

    /**
     * @description 当前activity退出并启动新的activity
     */
    fun replace(options: JSApiObject) {
        val code = options.getString("code")
        val path = options.getString("path")
        val params = options.getMap("params") as MutableMap<String, Any>?
        val settings = options.getMap("settings") as MutableMap<String, Any>?
        val router = activity.let {
            MicroRouter.with(it).code(code).path(path).params(params).settings(settings)
        }
        router.forward()
        // finish is posted 100 ms later on the main looper instead of being called at once, so it
        // runs after forward has been issued.
        Handler(Looper.getMainLooper()).postDelayed({
            activity.finish()
        }, 100)
    }

    /**
     * @description 结束当前activity
     */
    fun back(options: JSApiObject?) {
        // options is ignored here.
        activity.finish()
    }

    /**
     * @description 联调测试
     */
    fun test(options: JSApiObject) {
        // Calls success once with a fixed map so the bridge round trip can be checked.
        val success: JSApiFunction = options.getFunction("success")
        success.call(mutableMapOf("test" to "123456"))
    }

    /**
     * @description 当前路由跳转
     */
    fun navigateTo(options: JSApiObject) {
        // The callbacks are read outside the try, but every option read below is inside it, so a
        // failing getString reaches error.
        val success: JSApiFunction = options.getFunction("success")
        val error: JSApiFunction = options.getFunction("error")
        // navigateTo returns at once, and the coroutine is not tied to this plugin or to the
        // activity.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val url = options.getString("url")
                // Micro apps route by code with url as the path, while other pages resolve url
                // against baseUrl and open the result with title.
                if (isMicroApp) {
                    val code = options.getString("code")
                    val router = activity.let {
                        val router = MicroRouter.with(it).code(code).path(url)
                        router
                    }
                    router.forwardSuspend()
                } else {
                    val title = options.getString("title")
                    val newUrl = HttpUtils.getAbsoluteUrl(
                        baseUrl,
                        url,
                    )
                    val router = activity.let {
                        val router = MicroRouter.with(it).url(newUrl).title(title)
                        router
                    }
                    router.forwardSuspend()
                }
                // Reached only after forwardSuspend returns, and the result sent is an empty
                // string.
                success.call(mutableMapOf("result" to ""))
            } catch (e: Exception) {
                Log.e("RouterJSApiPlugin", "navigateTo error", e)
                error.call(mutableMapOf("message" to (e.message ?: "navigateTo error")))
            }
        }
    }
}
