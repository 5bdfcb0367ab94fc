/*
 * Builds and sends a navigation request that opens either a micro app, chosen by code, or an
 * external link, chosen by url. A caller gets a Builder from with(), sets fields by chaining, then
 * calls forwardSuspend() or the deprecated forward(). The builder's fields are read only at send
 * time. The request goes out on the main thread through a MicroAppService taken from
 * ServiceManager.
 */
package cn.talrira.emp.service.microapp.api

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import cn.talrira.emp.service.microapp.MicroAppService

import com.xiaojinzi.component.impl.service.ServiceManager

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MicroRouter {

    private const val TAG = "MicroRouter"

    enum class AnimationType {
        FadeInOut,
        DownToUp,
        None
    }

    class Builder(context: Context) {
        /**
         * Held weakly so that a pending builder does not keep an Activity alive. By the time
         * forwardSuspend runs, the context may already be null, and the external-link branch
         * checks for this.
         */
        private val contextRef: WeakReference<Context> = WeakReference(context)

        //要跳转到的微应用的code
        private var code: String? = null

        //要跳转到微应用的路径
        private var path: String? = null

        //微应用路径所需要的参数
        private var paramsMap: MutableMap<String, Any>? = null

        //动画、滑动返回、状态栏深浅色等设置参数
        private var settingsMap: MutableMap<String, Any>? = null

        //如果是外部连接，则需要设置此参数
        private var url: String? = null
        private var title: String? = null

        fun code(code: String?): Builder {
            this.code = code
            return this
        }

        fun path(path: String?): Builder {
            this.path = path
            return this
        }

        /**
         * Stores the given map itself rather than a copy, so later addParam calls write into the
         * caller's map. Passing null drops any params set earlier.
         */
        fun params(paramsMap: MutableMap<String, Any>?): Builder {
            this.paramsMap = paramsMap
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun settings(settingsMap: MutableMap<String, Any>?): Builder {
            this.settingsMap = settingsMap
            return this
        }

        fun addParam(name: String, value: Any): Builder {
            // Created on first use so params() and addParam() can be called in either order.
            // Adding a name that already exists overwrites its earlier value.
            if (paramsMap == null) {
                paramsMap = HashMap()
            }
            paramsMap!![name] = value
            return this
        }

        fun setAnimation(animationType: AnimationType): Builder {
            this.initSettingsMap()
            // Stored as the enum's name, so DownToUp is saved under "animation" as "DownToUp".
            // Calling settings(...) afterwards replaces the whole map and loses this entry.
            settingsMap!!["animation"] = animationType.toString()
            return this
        }

        fun setSwipeBack(swipeBack: Boolean): Builder {
            this.initSettingsMap()
            settingsMap!!["swipeBack"] = swipeBack
            return this
        }

        fun setStatusBarDarkFont(statusBarDarkFont: Boolean): Builder {
            this.initSettingsMap()
            settingsMap!!["statusBarDarkFont"] = statusBarDarkFont
            return this
        }

        @Deprecated("", ReplaceWith("forwardSuspend()"))
        fun forward() {
            // Fire-and-forget: the coroutine runs in GlobalScope, so the caller cannot wait for
            // it. Any Exception it throws is only logged.
            with(GlobalScope) {
                launch {
                    try {
                        forwardSuspend()
                    } catch (e: Exception) {
                        Log.e(TAG, "forward error", e)
                    }
                }
            }
        }

        suspend fun forwardSuspend() {
            // Runs the service call and the Toast on the main thread, whichever dispatcher the
            // caller is on.
            withContext(Dispatchers.Main) {
                val service = ServiceManager.get(MicroAppService::class.java)
                if (service != null) {
                    // A non-empty code selects the micro-app route, and url and title are then
                    // ignored. A null or empty code means an external link, and path and params
                    // are then ignored.
                    if (!TextUtils.isEmpty(code)) {
                        service.forward(code, path, paramsMap, settingsMap)
                    } else {
                        //要跳转到一个外部连接
                        val context = contextRef.get()
                        if (context != null) {
                            service.forwardSuspend(context, url, title, settingsMap)
                        } else {
                            Log.w(TAG, "context released, external link not opened")
                        }
                    }
                } else {
                    Toast.makeText(contextRef.get(), "缺少emp-mirco微应用模块!", Toast.LENGTH_SHORT).show()
                }
            }
        }

        private fun initSettingsMap() {
            if (settingsMap == null) {
                settingsMap = HashMap()
            }
        }
    }

    @JvmStatic
    fun with(context: Context): Builder {
        return Builder(context)
    }
}
