package cn.talrira.emp.service.microapp

import android.view.View
import com.tencent.smtt.sdk.WebView

/**
 * What other parts may do with a page's web view.
 */
interface MicroFuncService {
    fun execJs(webView: WebView, js: String)

    suspend fun getUrlAsync(webView: View?): String?
}
