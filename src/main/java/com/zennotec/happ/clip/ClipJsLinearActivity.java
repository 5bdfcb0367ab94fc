/*
 * Linear-layout clip activity that delegates to ClipJSActivityCategory in the same order as the
 * frame variant. It uses the ui_weview_activity layout and shows the base class's title in the
 * action bar.
 */
package com.zennotec.happ.clip;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

/**
 *
 * 线性布局。
 *
 * 轻应用直接使用，如不能满足，
 *  二次开发或继承使用。
 */
public class ClipJsLinearActivity extends ClipJsAbstractActivity implements ClipJsActivityInterface, ClipJsContainer{

    protected ClipJSActivityCategory clipJSActivityCategory = new ClipJSActivityCategory(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity is ready before the layout and WebView
        // are installed.
        this.clipJSActivityCategory.onLinearCreate();
    }


    @Override
    public void afterView() {
        // The url rewrite happens before super.afterView runs.
        this.clipJSActivityCategory.afterView();
        super.afterView();

        super.initNavigationBar();

        // The title is set only after initNavigationBar, so the action bar view is ready to take
        // it.
        getWidgetActionBarView().setCustomTitle(super.title);

    }

    @Override
    protected void onHappCreate(boolean xhappConfigured) {
        super.onHappCreate(xhappConfigured);
        // The clip clients are set after the base hook has finished.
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
        // Reloads the base class's url field through the category.
        this.clipJSActivityCategory.refreshFailingUrl(super.url);
    }


    /**
     * 空实现
     * @param url
     */
    public void clipLoadUrl(String url){

    }


    @Override
    public void forceUpdate(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
