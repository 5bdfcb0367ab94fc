/*
 * Reports network availability to the page in a WebView by running JavaScript. On init, the plugin
 * collects the injected ConnectivityService flow while the host activity is resumed. For each
 * emitted value it calls emp.network.online() or emp.network.offline().
 */
package com.zennotec.aphone.base.jsapi

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.service.component.ConnectivityService
import cn.talrira.emp.service.jsapi.api.JSApiPlugin
import cn.talrira.emp.service.microapp.MicroFuncService
import com.tencent.smtt.sdk.WebView
import com.xiaojinzi.component.impl.service.ServiceManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@JSApiPluginAnno
class ConnectivityServiceJsapi : JSApiPlugin() {

    companion object {
        const val TAG = "ConnectivityServiceJsapi"
    }

    /**
     * This must be injected before onInit runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var connectivityService: ConnectivityService

    override fun onInit() {
        // The cast throws ClassCastException if the host activity is not a ComponentActivity.
        val activity = activity as ComponentActivity
        activity.lifecycleScope.launch {
            // Forward network state changes to the page while the activity is resumed
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Collection is cancelled on pause and started again on resume, so every resume
                // subscribes to the flow again.
                connectivityService.networkAvailableFlow().collect { available ->
                    try {
                        // If there is no WebView or no registered MicroFuncService, the value is
                        // dropped without notice.
                        webView?.let {
                            if (available) {
                                ServiceManager.get(MicroFuncService::class.java)
                                    ?.execJs(it as WebView, "emp.network.online()")
                            } else {
                                ServiceManager.get(MicroFuncService::class.java)
                                    ?.execJs(it as WebView, "emp.network.offline()")
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(
                            TAG,
                            "networkService.networkAvailableFlow.collect error:${e.message}",
                            e
                        )
                    }
                }
            }
        }
    }
}
