package com.library.android.ui.browser.chrome;

import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.library.android.ui.container.basic.JsContainer;
import com.library.android.widget.engine.XWebView;

/**
 * Chrome client of the Js containers: drives the engine's progress bar and lets pages ask for
 * the location.
 */
public class XWebChromeClient extends XBaseWebChromeClient {

    public XWebChromeClient(JsContainer jsContainer) {
        super(jsContainer);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (view instanceof XWebView) {
            ProgressBar progressBar = ((XWebView) view).getProgressBar();
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, true, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
