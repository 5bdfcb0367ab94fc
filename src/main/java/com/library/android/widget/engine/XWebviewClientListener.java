package com.library.android.widget.engine;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Callbacks for page load start and finish. Each receives the loading WebView.
 */
public interface XWebviewClientListener {


    /**
     * 开始加载url
     *
     * @param url
     */
    public void onPageStarted(WebView webView, String url, Bitmap favicon);

    /**
     * 加载url成功
     *
     * @param url
     */
    public void onPageFinished(WebView view, String url);

}
