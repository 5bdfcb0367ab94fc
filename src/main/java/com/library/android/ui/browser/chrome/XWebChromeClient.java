/*
 * Adds two page events to the base chrome client, which routes file inputs: load progress drives
 * an XWebView's own progress bar, and a location request opens a dialog whose two buttons answer
 * the page's callback.
 */
package com.library.android.ui.browser.chrome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.library.android.ui.container.basic.JsContainer;
import com.library.android.widget.engine.XWebView;

/**
 * Chrome client of the Js containers: drives the engine's progress bar and asks the user whether
 * a page's origin may have the location.
 */
public class XWebChromeClient extends XBaseWebChromeClient {

    public XWebChromeClient(JsContainer jsContainer) {
        super(jsContainer);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Other WebView types show no progress, but the super call below still runs.
        if (view instanceof XWebView) {
            ProgressBar progressBar = ((XWebView) view).getProgressBar();
            // The bar hides at 100 or more and shows below it: 40 shows it filled to 40, 100 hides
            // it.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        // setCancelable(false) stops the back key from closing the dialog, so the callback is
        // answered through one of the two buttons.
        new AlertDialog.Builder(jsContainer.getCurrentActivity()).setCancelable(false).setMessage(origin + " 请求获取您的位置")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The third argument false means the answer is not retained, so the same
                        // origin can be asked again later.
                        callback.invoke(origin, true, false);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        callback.invoke(origin, false, false);
                    }
                }).show();
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
