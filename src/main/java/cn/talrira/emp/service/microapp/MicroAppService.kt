package cn.talrira.emp.service.microapp

import android.content.Context
import android.view.View

/**
 * Opens web pages and micro apps, in the foreground or in a background web view.
 */
interface MicroAppService {
    fun setServerRootUrl(serverRootUrl: String?)

    fun forward(code: String?)

    fun forward(code: String?, path: String?)

    fun forward(url: String?, title: String?, settingsMap: Map<String, Any>?)

    fun forward(code: String?, path: String?, params: Map<*, *>?, settings: Map<*, *>?)

    suspend fun forwardSuspend(context: Context, url: String?, title: String?, settingsMap: Map<String, Any>?)

    fun runInBackground(url: String?)

    fun releaseWebView(view: View?)
}
