/*
 * Frame-layout clip activity that forwards its lifecycle hooks and client getters to a
 * ClipJSActivityCategory. onCreate sets up the offscreen layout and the WebView. afterView
 * rewrites the intent url before the base afterView runs. onHappCreate installs the clip clients
 * after the base hook. Reloads from the failure page use the base class's url field.
 */
package com.zennotec.happ.clip;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

/**
 *
 * 帧布局。
 *
 * 轻应用直接使用，如不能满足，
 *  二次开发或继承使用。
 */
public class ClipJsFrameActivity extends ClipJsAbstractActivity implements ClipJsActivityInterface, ClipJsContainer{

    /**
     * Built as a field initializer passing this, so it exists before onCreate. Its constructor
     * only stores the activity and creates the clients.
     */
    protected ClipJSActivityCategory clipJSActivityCategory = new ClipJSActivityCategory(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is initialised before the layout and
        // WebView are set.
        this.clipJSActivityCategory.onFrameCreate();
    }

    @Override
    public void afterView() {
        // Runs before super.afterView, so the intent's url extra is already the shell url when the
        // base class continues.
        this.clipJSActivityCategory.afterView();
        super.afterView();

        super.initNavigationBar();

    }


    @Override
    protected void onHappCreate(boolean xhappConfigured) {
        super.onHappCreate(xhappConfigured);
        // Runs after the base hook, so the clip clients are set on the WebView after the base
        // class's own setup.
        this.clipJSActivityCategory.onHappCreate(xhappConfigured);
    }

    @Override
    public JSONObject getClipEnv() {
        return  this.clipJSActivityCategory.getClipEnv();
    }


    @Override
    public XClipWebChromeClient getxClipWebChromeClient() {
        return this.clipJSActivityCategory.getxClipWebChromeClient();
    }

    @Override
    public XClipWebViewClient getxClipWebViewClient() {
        return this.clipJSActivityCategory.getxClipWebViewClient();
    }

    /**
     * 点击失败页面重新加载页面
     */
    @Override
    public void refreshFailingUrl() {
        // super.url is the base class's url field, and the reload passes through the category to
        // this activity's loadUrl.
        this.clipJSActivityCategory.refreshFailingUrl(super.url);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void forceUpdate(String msg) {

    }
}
