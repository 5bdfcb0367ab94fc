package com.library.android.widget.engine;

import android.net.Uri;
import android.webkit.WebView;

/**
 * Receives the failing URL already parsed as a Uri, and the error code as a long.
 */
public interface XWebviewClientErrorListener {
    /**
     * url 加载错误信息
     *
     */
    void onReceivedError(WebView webView, Uri failingUrl, long error);
}
