/*
 * Holds the behaviour that the clip web activities share and delegate to. It builds the WebView
 * inside whatever layout the host picks. It rewrites the launch intent's url so that the clip
 * shell page loads with the real target as its clip query parameter. It then installs the clip
 * chrome and view clients and exposes the target url to page scripts as a JSON env. Hosts call one
 * on*Create method from onCreate, then afterView before their own super.afterView, then
 * onHappCreate once the XWebView is registered.
 */
package com.zennotec.happ.clip;

import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.widget.engine.XWebView;
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

/**
 *
 * 分类一  业务类
 *
 */
public class ClipJSActivityCategory implements ClipJsActivityInterface {

    /**
     * This is the original target url that afterView reads from the intent. getClipEnv reports it,
     * and it stays null until afterView has run.
     */
    protected String clipURL;

    /**
     * Only the first constructor sets this, and refreshFailingUrl reloads through it.
     */
    private ClipJsAbstractActivity clipJsAbstractActivity;
    private JsActivity clipJsActivity;

    private XClipWebChromeClient xClipWebChromeClient;
    private XClipWebViewClient xClipWebViewClient;

    /**
     * webview 容器
     */
    FrameLayout container;

    /**
     * Both constructors create the chrome and view clients at once, bound to the host. The getters
     * therefore return the same instances for the category's whole life.
     */
    public ClipJSActivityCategory(ClipJsAbstractActivity activity) {
        this.clipJsAbstractActivity = activity;
        this.clipJsActivity = this.clipJsAbstractActivity;
        xClipWebChromeClient = new XClipWebChromeClient(clipJsActivity);
        xClipWebViewClient = new XClipWebViewClient(clipJsActivity);
    }

    public ClipJSActivityCategory(JsActivity activity) {
        this.clipJsActivity = activity;
        xClipWebChromeClient = new XClipWebChromeClient(clipJsActivity);
        xClipWebViewClient = new XClipWebViewClient(clipJsActivity);
    }


    public void onFrameCreate() {
        // The three create variants differ only in the layout. Each layout must contain
        // webViewContainer, which onCreate looks up.
        clipJsActivity.setContentView(com.library.android.ui.R.layout.ui_activity_offscreen);
        onCreate();
    }

    public void onLinearCreate() {
        clipJsActivity.setContentView(com.library.android.ui.R.layout.ui_weview_activity);
        onCreate();
    }

    public void onStatusBarCreate(){
        clipJsActivity.setContentView(com.library.android.ui.R.layout.ui_activity_status_bar);
        onCreate();
    }

    private  void onCreate() {
        // setContentView must already have run, otherwise findViewById cannot find the container.
        container = clipJsActivity.findViewById(com.library.android.ui.R.id.webViewContainer);
        //初始化webview容器， 供js调用webview
        CookieManager.setAcceptFileSchemeCookies(true);

        // The WebView is created only after file-scheme cookies are enabled, because that setting
        // must be made before a WebView is instantiated.
        XWebView webView =  new XWebView(clipJsActivity, null);

        // Third-party cookie acceptance is a per-WebView setting, so it is applied to this
        // instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Index 0 places the WebView beneath any other children of the container.
        container.addView(webView, 0);
        // This registers the view as the host's engine, and onHappCreate later reaches it through
        // getXWebView.
        clipJsActivity.setXEngine(webView);
    }

    public void afterView() {
        //获取目标url
        clipURL = clipJsActivity.getIntent().getStringExtra("url");
        //重写url
        clipJsActivity.getIntent().putExtra("url",ClipJsActivityInterface.getClipUrl(clipURL) + "?clip=" + clipURL);

    }

    /**
     * Replaces the WebView's clients with the clip ones created in the constructor. It also allows
     * mixed content in compatibility mode, so http resources can load on an https shell page.
     */
    public void onHappCreate(boolean xhappConfigured) {
        clipJsActivity.getXWebView().setWebChromeClient(xClipWebChromeClient);

        clipJsActivity.getXWebView().setWebViewClient(xClipWebViewClient);

        clipJsActivity.getXWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    public XClipWebChromeClient getxClipWebChromeClient() {
        return this.xClipWebChromeClient;
    }

    public XClipWebViewClient getxClipWebViewClient() {
        return this.xClipWebViewClient;
    }

    @Override
    public JSONObject getClipEnv() {
        return  getClipEnv(this.clipURL);
    }

    public JSONObject getClipEnv(String clipUrl) {
        JSONObject clipEnvJsonObject = new JSONObject();
        clipEnvJsonObject.put("clipurl", clipUrl);
        return clipEnvJsonObject;
    }

    public void statusBarSetFontColorCategory() {
        // The mode comes from the intent's status_bar_mode extra. If the extra is missing, the
        // dark branch is taken.
        String statusBarMode = clipJsActivity.getIntent().getStringExtra(STATUS_BAR_MODE);
        statusBarSetFontColor(clipJsActivity,statusBarMode);
    }

    public void refreshFailingUrl(String url) {
        // Reloads through the host activity's loadUrl, using whatever url the caller passes.
        clipJsAbstractActivity.loadUrl(url);
    }

}
