/*
 * Declares what a JavaScript-driven container offers on top of XContainer: web history navigation,
 * its XWebView with the web and chrome clients, the JS callback, native styling of the title, home
 * and setting bars, native event registration, a failing-URL retry and a project name. getXEngine
 * is the only default and routes through getXWebView, so an implementer supplies the engine just
 * once.
 */
package com.library.android.ui.container.basic;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.basic.JsCallBack;
import com.library.android.ui.browser.chrome.XBaseWebChromeClient;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.engine.XWebView;
import com.library.android.widget.engine.basic.XEngine;

import java.util.Map;

/**
 * js容器接口
 */
public interface JsContainer extends XContainer {
    void historyBack(int layer);

    void historyBack(String url);

    Map<String, Object> getFileChooseMap();

    XBaseWebChromeClient getxBaseWebChromeClient();

    XWebViewClient getxWebViewClient();

    XWebView getXWebView();

    JsCallBack getJsCallBack();

    /**
     * Implementers only supply getXWebView; this default returns that same XWebView as the
     * general engine type.
     */
    default XEngine getXEngine() {
        return this.getXWebView();
    }

    void setFailingUrl(String url);

    /**
     * ErrorActivity implements this by finishing with RESULT_OK, and ErrorWebJsBridge lets page
     * script call it.
     */
    void refreshFailingUrl();

    void viewDidAppear();

    void titleSetShow(int position);

    void homeSetIcon(int position);

    void homeSetLogo(int position);

    void titleSetText(String str, String color, int textSize);

    void settingSetBG(String color);

    void homeSetText(String str, String color, int textSize);

    void settingSetText(String str, String color, int textSize);

    void registNativeDoEventReceiver(JSONObject object);

    void nativeDoEventListener(String str);

    void setCustomSetting(boolean isCustomSetting);


    void setProjectName(String projectName);

    String getProjectName();

}
