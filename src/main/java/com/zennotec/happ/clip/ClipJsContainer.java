/*
 * Container contract for the clip web views. It exposes the clip chrome and view clients, and it
 * defaults the generic JsContainer client getters to null. Implementers therefore only supply the
 * clip clients.
 */
package com.zennotec.happ.clip;

import com.library.android.ui.browser.chrome.XWebChromeClient;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.library.android.ui.container.basic.JsContainer;
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

public interface ClipJsContainer extends JsContainer {

    XClipWebChromeClient getxClipWebChromeClient();

    XClipWebViewClient getxClipWebViewClient();


    @Override
    default XWebViewClient getxWebViewClient() {
        return null;
    }

    default XWebChromeClient getxWebChromeClient() {
        return null;
    }

}
