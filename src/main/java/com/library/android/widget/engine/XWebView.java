/*
 * A WebView that serves as the widget engine. It appends a token to its user agent, writes a skin
 * cookie for the target host before each loadUrl, keeps a horizontal progress bar pinned to the
 * visible top-left while scrolling, and passes scroll changes to a listener. JavaScript bridges go
 * to the hosting XContainer when the context is one. success, error, cancel and logger build
 * JavaScript calls that execJavascript assembles and runs on the Activity's UI thread, so the
 * view's context must be an Activity.
 */
package com.library.android.widget.engine;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.R;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.engine.basic.XEngine;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.SkinNameUtil;
import com.library.android.widget.utils.settings.WidgetDiptoPxUtils;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Happ 引擎
 * 
 *
 */
public class XWebView extends WebView implements XEngine {
    // 进度条
    protected ProgressBar progressbar;
    /**
     * These are set and read through the accessors below; only the scroll listener is invoked by
     * this class itself.
     */
    private OnScrollChangedListener onScrollChangedListener;
    private XWebviewClientErrorListener xWebviewClientErrorListener;
    private XWebviewClientListener xWebviewClientListener;
    private XWebChromeClientListener xWebChromeClientListener;

    public XWebviewClientErrorListener getxWebviewClientErrorListener() {
        return xWebviewClientErrorListener;
    }

    public void setxWebviewClientErrorListener(XWebviewClientErrorListener xWebviewClientErrorListener) {
        this.xWebviewClientErrorListener = xWebviewClientErrorListener;
    }

    public XWebviewClientListener getxWebviewClientListener() {
        return xWebviewClientListener;
    }

    public void setxWebviewClientListener(XWebviewClientListener xWebviewClientListener) {
        this.xWebviewClientListener = xWebviewClientListener;
    }

    public XWebChromeClientListener getxWebChromeClientListener() {
        return xWebChromeClientListener;
    }

    public void setxWebChromeClientListener(XWebChromeClientListener xWebChromeClientListener) {
        this.xWebChromeClientListener = xWebChromeClientListener;
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The bar is added as a child with AbsoluteLayout params at (0,0); onScrollChanged later
        // casts back to that params type and moves it.
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.widget_webview_progress_bar_horizontal));
        progressbar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, WidgetDiptoPxUtils.dip(context, 0), 0, 0));
        addView(progressbar);

        // Runs after super so the WebView settings already exist; the settings belong to this
        // instance, so the token is appended once per view.
        initHappInfo();
    }

    private void initHappInfo() {
        // UA
        String userAgentString = getSettings().getUserAgentString();
        // The token is appended to the platform default user agent, so every request from this
        // view carries both.
        userAgentString += " HappAndroid6.0.0 Mobile";
        getSettings().setUserAgentString(userAgentString);

    }

    @Override
    public void loadUrl(String url) {
        // The cookie is written before super.loadUrl so that the first request to the host already
        // carries the skin value.
        setSkinNameCookie(url);
        super.loadUrl(url);
    }

    /**
     * 写入皮肤 cookie 给js
     * 
     * @param url
     */
    private void setSkinNameCookie(String url) {
        // A null or empty URL skips the cookie, and the load itself still proceeds.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Uri uri = Uri.parse(url);
        // CookieSyncManager.getInstance throws unless createInstance has run first, so this call
        // must come before the sync below.
        CookieSyncManager.createInstance(OutletCenter.getHappOutlet().getApplication());
        // getPort returns -1 when the URL has no explicit port, so host h with port 8080 gives
        // h:8080, while a URL without a port gives just h.
        String cookieUrl = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
        // The cookie string is skin= followed by the current skin name, so skin name s yields
        // skin=s for that host.
        CookieManager.getInstance().setCookie(cookieUrl, "skin=" + SkinNameUtil.getInstance().getSkinName());
        CookieSyncManager.getInstance().sync();

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Children of an AbsoluteLayout scroll with the content, so setting x/y to the new scroll
        // offsets keeps the bar at the visible top-left.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressbar.setLayoutParams(layoutParams);

        if (onScrollChangedListener != null) {
            // Both forms are delivered in turn: a scroll from t=100 to t=130 with l fixed at 0
            // gives onScroll(0, 30), then onScroll(0, 130, 0, 100).
            onScrollChangedListener.onScroll(l - oldl, t - oldt);
            onScrollChangedListener.onScroll(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public OnScrollChangedListener getOnScrollChangedCallback() {
        return onScrollChangedListener;
    }

    /**
     * 设置滚动监听
     * 
     * @param onScrollChangedListener
     */
    public void setOnScrollChangedCallback(final OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * The Interface OnScrollChangedListener.
     */
    public interface OnScrollChangedListener {

        /**
         * On scroll.
         * 
         * @param dx
         *            the dx
         * @param dy
         *            the dy
         */
        void onScroll(int dx, int dy);

        /**
         * On scroll.
         * 
         * @param l
         *            the l
         * @param t
         *            the t
         * @param oldl
         *            the oldl
         * @param oldt
         *            the oldt
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /**
     * 获取WebView 的进度条
     * 
     * @return
     */
    public ProgressBar getProgressBar() {
        return progressbar;
    }

    @Override
    public void addComponentBridge(Object javascriptInterface, String namespace) {
        // This calls the WebView implementation directly and bypasses the override below, so
        // registration through this path never goes back to the container.
        super.addJavascriptInterface(javascriptInterface, namespace);
    }

    @Override
    public void addJavascriptInterface(Object javascriptInterface, String namespace) {
        // When the context is an XContainer, registration goes to its addComponentBridge instead
        // of straight into the WebView.
        if (this.getContext() instanceof XContainer) {
            ((XContainer) (this.getContext())).addComponentBridge(javascriptInterface, namespace);
        } else {
            super.addJavascriptInterface(javascriptInterface, namespace);
        }
    }

    /**
     * {@link com.library.android.widget.engine.basic.XEngine#logger(int, String)}
     */
    @Override
    public void logger(int level, String message) {
        // Negative levels are dropped; 0 maps to console.debug, 1 to warn and 2 to error.
        if (level < 0) {
            return;
        }

        if (StringUtils.isBlank(message)) {
            return;
        }

        String method = "";
        switch (level) {
            case 0:
                method = "debug";
                break;
            case 1:
                method = "warn";
                break;
            case 2:
                method = "error";
                break;
        }

        StringBuffer sb = new StringBuffer();
        sb.append("javascript:console.").append(method);
        // The message is inserted unquoted, so it must already be a JavaScript expression; the
        // message 'hi' in quotes gives javascript:console.debug('hi').
        sb.append("(").append(message).append(")");

        // Because the text starts with javascript:, execJavascript strips that prefix and builds
        // no argument list, so the success flag has no effect here.
        execJavascript(true, sb.toString(), null);
    }

    /**
     * {@link com.library.android.widget.engine.basic.XEngine#success(JSONObject)}
     */
    @Override
    public void success(JSONObject args) {
        if (args == null) {
            return;
        }

        // The JS function name comes from the callback key; a missing or blank name means nothing
        // is run.
        String callback = args.getString("callback");
        if (StringUtils.isBlank(callback)) {
            return;
        }

        if (args.containsKey("params")) {
            String params = args.getString("params");
            if (StringUtils.isNotBlank(params)) {
                // Params go through as one argument: callback cb with params {"a":1} runs
                // cb({"a":1},true), while without params it runs cb(true).
                execJavascript(true, callback, null, params);
                return;
            }
        }

        execJavascript(true, callback, null);
    }

    /**
     * {@link com.library.android.widget.engine.basic.XEngine#error(JSONObject)}
     */
    @Override
    public void error(JSONObject args) {
        if (args == null) {
            return;
        }

        String callback = args.getString("callback");
        if (StringUtils.isBlank(callback)) {
            return;
        }

        if (args.containsKey("params")) {
            String params = args.getString("params");
            if (StringUtils.isNotBlank(params)) {
                // Same path as success, but the trailing flag is false, so callback cb with no
                // params runs cb(false).
                execJavascript(false, callback, null, params);
                return;
            }
        }

        execJavascript(false, callback, null);
    }

    /**
     * {@link com.library.android.widget.engine.basic.XEngine#cancel(JSONObject)}
     */
    @Override
    public void cancel(JSONObject args) {
        if (args == null) {
            return;
        }

        String callback = args.getString("callback");
        if (StringUtils.isBlank(callback)) {
            return;
        }

        if (args.containsKey("params")) {
            String params = args.getString("params");
            if (StringUtils.isNotBlank(params)) {
                // The flag passed is true, so the JS callback receives true for a cancel just as
                // it does for a success.
                execJavascript(true, callback, null, params);
                return;
            }
        }

        execJavascript(true, callback, null);
    }

    /**
     * webview 执行javascript
     * 
     * @param success
     *            执行状态是success还是error
     * @param function
     *            执行的函数
     * @param resultCallback
     *            执行后的回调函数
     * @param params
     *            回传参数,可以是多个，必需是字符串形式的
     */
    public void execJavascript(boolean success, final String function, final ValueCallback<String> resultCallback, String... params) {
        // It is final so the anonymous Runnable below can capture the finished string.
        final StringBuffer evalJsSB = new StringBuffer();

        // Text with the javascript: prefix is run as given after the prefix is removed; the params
        // and success flag are then ignored.
        if (StringUtils.startsWith(function, "javascript:")) {
            evalJsSB.append(StringUtils.removeStartIgnoreCase(function, "javascript:"));
        } else {
            evalJsSB.append(function).append("(");

            for (String parma : params) {
                try {
                    // A param that parses as a JSON object is appended raw as an object literal;
                    // one that fails is escaped and single-quoted, so abc becomes 'abc'.
                    JSONObject.parseObject(parma);
                    evalJsSB.append(parma).append(",");
                } catch (Exception e) {
                    parma = StringEscapeUtils.escapeJavaScript(parma);
                    evalJsSB.append("'").append(parma).append("',");
                }
            }

            // The status flag is always the last argument, after any params, so two params p and q
            // give f(p,q,true) or f(p,q,false).
            evalJsSB.append(success ? "true" : "false");
            evalJsSB.append(")");
        }

        ((Activity) (getContext())).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // WebView methods must be called on the UI thread, hence runOnUiThread;
                // resultCallback may be null and otherwise gets the evaluated result.
                XWebView.this.evaluateJavascript(evalJsSB.toString(), resultCallback);
            }
        });
    }
}
