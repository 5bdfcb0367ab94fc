/*
 * Shows an error page in a full-size XWebView. onCreate builds the engine and places it in the
 * layout's container. afterView then sets the web and chrome clients, calls onHappCreate(true),
 * registers the HostApp bridge and loads either the intent's "url" extra or the bundled clip error
 * page. When the page asks to refresh the failing URL, the activity closes with RESULT_OK instead
 * of reloading.
 */
package com.library.android.ui.error.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.library.android.ui.R;
import com.library.android.ui.activity.JsLinearActivity;
import com.library.android.ui.browser.chrome.XWebChromeClient;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.library.android.ui.error.browser.ErrorWebJsBridge;
import com.library.android.widget.engine.XWebView;

import org.apache.commons.lang.StringUtils;

public class ErrorActivity extends JsLinearActivity {
    /**
     * Fallback page, used when the launching intent has no url extra or a blank one.
     */
    public static final String CLIP_ERROR_URL = "file:///android_asset/happ/views/error/clip-error.html";
    FrameLayout container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_activity_error);
        this.container = this.findViewById(R.id.webViewContainer);
        // afterView adds the "HostApp" bridge to getXWebView(), so the engine has to be created
        // and set here before that runs.
        XWebView xWebView = new XWebView(this, null);
        xWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setXEngine(xWebView);
        this.container.addView(xWebView);
    }
    @Override
    public void afterView() {
        this.xWebViewClient = new XWebViewClient(this);
        this.xWebChromeClient = new XWebChromeClient(this);
        super.onHappCreate(true);
        this.getXWebView().addComponentBridge(new ErrorWebJsBridge(this), "HostApp");
        String errorUrl = this.getIntent().getStringExtra("url");
        // isBlank treats null, empty and whitespace-only values alike, so any of them loads
        // CLIP_ERROR_URL.
        loadUrl(StringUtils.isBlank(errorUrl) ? ErrorActivity.CLIP_ERROR_URL : errorUrl);
    }
    @Override
    public void viewDidAppear() {
        super.viewDidAppear();
    }
    @Override
    public void customBackClick() {
        // The result intent has no extras, so the caller learns only RESULT_OK.
        Intent result = new Intent();
        this.setResult(RESULT_OK, result);
        this.finish();
    }
    @Override
    public void refreshFailingUrl() {
        // JavascriptInterface calls arrive off the main thread, so finishing is posted to the UI
        // thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                customBackClick();
            }
        });
    }
    @Override
    public void forceUpdate(String message){

    }
}
