/*
 * Runs JavaScript in a WebView and reads its URL, both through BaseWebView.
 */
package cn.talrira.emp.micro.service

import android.view.View
import cn.talrira.emp.micro.view.BaseWebView
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.service.microapp.MicroFuncService
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MicroFuncServiceImpl : BaseService(), MicroFuncService {
    override fun execJs(webView: WebView, js: String) {
        // Any other WebView subclass is ignored without an error.
        if (webView is BaseWebView) {
            webView.evalJavascript(js)
        }
    }

    /**
     * The cast fails for null or for any view that is not a BaseWebView. The URL is read on Main
     * because WebView getters belong to the UI thread.
     */
    override suspend fun getUrlAsync(webView: View?) = withContext(Dispatchers.Main) {
        (webView as BaseWebView).url
    }
}
