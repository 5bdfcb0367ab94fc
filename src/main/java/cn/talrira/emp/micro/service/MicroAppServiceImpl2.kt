/*
 * Opens a web page through routerApi on the main thread. forward is a fire-and-forget wrapper
 * around forwardSuspend that uses the service's activity as the context. forward logs any
 * exception instead of passing it on. forwardSuspend turns the settings into a JSON string and
 * skips the call when NoDoubleClickUtils.isDoubleClick() returns true.
 */
package cn.talrira.emp.micro.service

import android.content.Context
import android.util.Log
import cn.talrira.emp.micro.util.NoDoubleClickUtils
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.service.microapp.MicroAppService
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

abstract class MicroAppServiceImpl2 : BaseService(), MicroAppService {

    companion object {
        private const val TAG = "MicroAppServiceImpl2"
    }

    override fun forward(url: String?, title: String?, settingsMap: Map<String, Any>?) {
        // GlobalScope ties the coroutine to no lifecycle, so the launch keeps running after the
        // caller goes away.
        GlobalScope.launch {
            try {
                forwardSuspend(activity, url, title, settingsMap)
            } catch (e: Exception) {
                Log.e(TAG, "forward error", e)
            }
        }
    }

    override suspend fun forwardSuspend(context: Context, url: String?, title: String?, settingsMap: Map<String, Any>?) {
        withContext(Dispatchers.Main) {
            // A null settings map is sent as an empty JSON object, {}, rather than as null.
            val map = settingsMap ?: HashMap()
            if (!NoDoubleClickUtils.isDoubleClick()) {
                routerApi.startWebActivityAsync(
                    context,
                    url.orEmpty(),
                    title.orEmpty(),
                    JSON.toJSONString(map)
                )
            }
        }
    }

}
