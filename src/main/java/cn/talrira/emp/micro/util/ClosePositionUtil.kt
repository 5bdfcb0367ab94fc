/*
 * Moves a close-position=right marker between a URL fragment and the BaseWebView flag
 * isClosePositionRight. setWebViewClosePositionFromUrl copies the marker from a URL into the view.
 * appendClosePositionFragmentIfNeed writes it back into a URL when the view has the flag set.
 */
package cn.talrira.emp.micro.util

import android.net.Uri
import android.view.View
import cn.talrira.emp.micro.view.BaseWebView
import com.tencent.smtt.sdk.WebView

object ClosePositionUtil {
    private fun isClosePositionRight(url: String): Boolean {
        // For example, "#a=1&close-position=right" gives true. A bare "close-position" maps to
        // null, so it gives false.
        return Uri.parse(url).fragments["close-position"] == "right"
    }

    fun setWebViewClosePositionFromUrl(webView: WebView, url: String) {
        (webView as? BaseWebView)?.isClosePositionRight = isClosePositionRight(url)
    }

    fun isClosePositionRight(webView: View): Boolean {
        // Views that are not a BaseWebView count as false.
        return (webView as? BaseWebView)?.isClosePositionRight ?: false
    }

    fun appendClosePositionFragmentIfNeed(view: View, url: String): String {
        if (isClosePositionRight(view)) {
            // A URL that already has the key keeps its own value, so "#close-position=left" stays
            // unchanged.
            return Uri.parse(url).appendFragmentIfNotExist("close-position", "right").toString()
        }
        return url
    }
}
