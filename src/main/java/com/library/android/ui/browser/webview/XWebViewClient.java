/*
 * Drives a WebView's page lifecycle for a JS container: it injects a window.happ object when a
 * page starts, reports network-status changes to the page, routes resource requests through a CDR
 * layer, and replaces failed main-frame loads with a bundled error page. A delayed task is posted
 * in onPageStarted and cancelled in onPageFinished, so it acts as a load timeout; if it fires, it
 * reports a timeout through the legacy onReceivedError path. Error callbacks that show the error
 * page do so through loadErrorHtml, which keeps startTime across calls to decide when to add a
 * pre-refresh hint.
 */
package com.library.android.ui.browser.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.cache.CDRDistribution;
import com.library.android.ui.browser.cache.CDRRouter;
import com.library.android.ui.container.basic.JsContainer;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;
import com.orhanobut.logger.Logger;
import com.zennotec.happ.base.BaseBeatManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class XWebViewClient extends WebViewClient {

    public final static String TAG = "WebViewClient";

    private int errorCounter = 0;
    /**
     * Starts at "0", which matches neither "1" nor "2", so the first intercepted request always
     * reports the current status once.
     */
    private String netStatus = "0";
    private final static String styleCss = "body { background-color: #F781F3; }";
    protected JsContainer jsContainer;
    private static boolean forwardErrorPage;
    /**
     * Timeout delay in milliseconds, 15000 by default; it is read each time the timeout task is
     * posted.
     */
    private int coreTimeoutLimit = 15000;
    private Handler uiHandler = null;
    private TimeoutThread timeoutThread = null;
    /**
     * Zero until the first error page load; afterwards it holds the time of the last load that
     * carried preRefreshTime.
     */
    private long startTime;
    private int preRefreshTime = 500;




    static {
        // Reads webview.forward.errorpage once, when the class loads; a failure to read it leaves
        // forwardErrorPage false, and BooleanUtils.toBoolean also yields false for a missing
        // value.
        try {
            String propertyStr = WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties",
                    "webview.forward.errorpage");
            forwardErrorPage = BooleanUtils.toBoolean(propertyStr);
        } catch (Exception e) {
            forwardErrorPage = false;
            WidgetLogger.e(e.getMessage());
        }
    }


    public XWebViewClient(JsContainer jsContainer) {
        this.jsContainer = jsContainer;
        // The timeout task is built here, after field initialisers have run, so uiHandler is still
        // null and TimeoutThread creates a new Handler on the thread running this constructor.
        timeoutThread = new TimeoutThread();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        Logger.t(TAG).d("XWebViewClient " + hashCode() + " onPageStarted url=" + url);
        // Each page start posts the timeout task again; removeCallbacks in onPageFinished drops
        // every pending post of it.
        timeoutThread.startTimeoutThread();
        // Defines window.happ through a javascript: URL before the event is handed to super and to
        // the listener.
        view.loadUrl("javascript:var happ = {agent:'HappAndroid',name:'Happ',version:'6.0.0'};" +
                "window.happ = happ;");
        super.onPageStarted(view, url, favicon);
        if(jsContainer.getXWebView().getxWebviewClientListener()!=null){
            jsContainer.getXWebView().getxWebviewClientListener().onPageStarted(view,url,favicon);
        }

    }



    @Override
    public void onPageFinished(WebView view, String url) {

        Logger.t(TAG).d("XWebViewClient " + hashCode() + " onPageFinished url=" + url);
        // Cancels the timeout, so a page that finishes within coreTimeoutLimit never reaches the
        // error path.
        timeoutThread.stopTimeoutThread();
        super.onPageFinished(view, url);
        if(jsContainer.getXWebView().getxWebviewClientListener()!=null){
            jsContainer.getXWebView().getxWebviewClientListener().onPageFinished(view,url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError, errorCode=" + errorCode + ", description=" + description);
        Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError, webview.url=" + view.getUrl() + ", failingUrl=" + failingUrl);

        if(jsContainer.getXWebView().getxWebviewClientErrorListener()!=null){
            Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError ErrorListener回调");
            try {
                // The listener gets the view's current URL rather than failingUrl; any exception
                // it throws is logged and swallowed, so error handling continues.
                jsContainer.getXWebView().getxWebviewClientErrorListener().onReceivedError(view, Uri.parse(view.getUrl()), System.currentTimeMillis());
            } catch (Exception e) {
                Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError ErrorListener回调错误 "+e);
            }

        }else {
            Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError 缺少ErrorListener");
        }



        // A failure on a URL other than the page shown, compared case-insensitively, is left to
        // the default handling; only a failure of the page itself leads to the error page.
        if (!StringUtils.equalsIgnoreCase(view.getUrl(), failingUrl)) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }


        // Steps back first, then loads error.html with the failing URL as its failUrl parameter.
        view.goBack();
        loadErrorHtml(view, failingUrl);
    }


    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view,
                                WebResourceRequest request,
                                WebResourceError error) {
        // For sub-frame requests super is called, but the method still goes on to notify the
        // listener and test the URL below.
        if (!request.isForMainFrame()) {
            super.onReceivedError(view, request, error);
        }
        Logger.t(TAG).d("XWebViewClient " + hashCode() +
                " onReceivedError(TargetApi23), errorCode=" + error.getErrorCode() + ", description=" +
                error.getDescription());
        Logger.t(TAG).d("XWebViewClient " + hashCode() +
                " onReceivedError(TargetApi23), webview.url=" + view.getUrl() + ", request.url=" + request.getUrl());

        if(jsContainer.getXWebView().getxWebviewClientErrorListener()!=null){
            Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError 回调listener关闭对话框");
            // Unlike the legacy overload, an exception from the listener is not caught here.
            jsContainer.getXWebView().getxWebviewClientErrorListener().onReceivedError(view,request.getUrl(), System.currentTimeMillis());
        }else {
            Logger.t(TAG).d("XWebViewClient " + hashCode() + " onReceivedError 缺少ErrorListener");
        }


        // The error page is shown for main-frame failures, or for a request whose URL equals the
        // current page URL exactly (a case-sensitive comparison here).
        if (request.isForMainFrame() || request.getUrl().toString().equals(view.getUrl())){
            view.goBack();
            loadErrorHtml(view, request.getUrl().toString());
        }
    }


    @TargetApi(android.os.Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        Logger.t(TAG).d("XWebViewClient " + hashCode() +
                " onReceivedHttpError(target23) request.url=" + request.getUrl() + ", view.url=" + view.getUrl());

        int statusCode = errorResponse.getStatusCode();
        Logger.t(TAG).d("XWebViewClient " + hashCode() +
                " onReceivedHttpError(target23) statusCode=" + statusCode);

        if (request.isForMainFrame()) {
            Logger.t(TAG).d("XWebViewClient " + hashCode() +
                    " onReceivedHttpError(target23) isForMainFrame");
            // Only 404 and 500 on the main frame trigger the error page; other statuses, such as
            // 403, are only logged.
            if (404 == statusCode || 500 == statusCode) {
                Logger.t(TAG).d("XWebViewClient " + hashCode() +
                        " onReceivedHttpError(target23) goback");
                view.goBack();
                Logger.t(TAG).d("XWebViewClient " + hashCode() +
                        " onReceivedHttpError(target23) loadErrorHtml");
                loadErrorHtml(view, request.getUrl().toString());

            }
        }

    }

    /**
     * 加载error.html页，首次或距上次超过1分钟时带上preRefreshTime并重置startTime
     */
    private void loadErrorHtml(WebView view, String failUrl) {

        Logger.t(TAG).d("XWebViewClient " + hashCode() + " loadErrorHtml");

        String param = "";
        // The first call stamps startTime and adds the hint; later calls add it only after more
        // than 60 seconds, so with calls at 0 s, 30 s and 61 s, the first and third get
        // "&preRefreshTime=500" and the third resets startTime to 61 s.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            param = "&preRefreshTime=" + preRefreshTime;
        }

        if (System.currentTimeMillis() - startTime > 60 * 1000) {
            param = "&preRefreshTime=" + preRefreshTime;
            startTime = System.currentTimeMillis();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("file:///android_asset/").
                append("happ/views/error/error.html?failUrl=").
                append(Uri.encode(failUrl)).append(param);
        view.loadUrl(builder.toString());

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        //提供给开发者的网络状态监听
        //client <-- server 联网状态
        JSONObject jsonObject = new JSONObject();
        // The page is notified only when the status changes: "2" when BaseBeatManager reports
        // offline and "1" when online, each sent through the XWebView success call with a
        // "callback" entry.
        if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
            if (!"2".equals(netStatus)) {
                netStatus = "2";
                jsonObject.put("callback", jsContainer.getJsCallBack().getJsCallbackNetworkStatusListener("2"));
                jsContainer.getXWebView().success(jsonObject);
            }
        } else {
            if (!"1".equals(netStatus)) {
                netStatus = "1";
                jsonObject.put("callback", jsContainer.getJsCallBack().getJsCallbackNetworkStatusListener("1"));
                jsContainer.getXWebView().success(jsonObject);
            }
            netStatus = "1";
        }
        WebResourceResponse webResourceResponse;
        // CDR 拦截
        webResourceResponse = CDRRouter.route(view, "", jsContainer.getCurrentActivity().getAssets(), request, "HappCdrResponseTag");

        // 二次拦截
        if (webResourceResponse == null ||
                webResourceResponse.getReasonPhrase() == null ||
                !StringUtils.equals(webResourceResponse.getReasonPhrase(), "HappCdrResponseTag")) {
            return webResourceResponse;
        } else {
            return CDRDistribution.afterDistributeSuperResponse(view, request, webResourceResponse);
        }

    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

        String requestUrl = request.getUrl().toString();
        Logger.t(TAG).d("XWebViewClient " + hashCode() +
                " shouldOverrideUrlLoading(targetApi21) request.url=" + requestUrl);

        // The scheme check is case-insensitive, and "ftp" has no colon, so any URL beginning with
        // those letters also matches; returning false lets the WebView load the URL itself.
        if (StringUtils.startsWithIgnoreCase(requestUrl, "http:")
                || StringUtils.startsWithIgnoreCase(requestUrl, "https:")
                || StringUtils.startsWithIgnoreCase(requestUrl, "ftp")) {

            Logger.t(TAG).d("XWebViewClient " + hashCode() + " shouldOverrideUrlLoading return false");

            return false;

        } else {

            Logger.t(TAG).d("XWebViewClient " + hashCode() + " shouldOverrideUrlLoading return super");

            return super.shouldOverrideUrlLoading(view, request);

        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        WebView.HitTestResult hitTestResult = view.getHitTestResult();

        Logger.t(TAG).d("XWebViewClient " + hashCode() + " shouldOverrideUrlLoading url=" + url);

        // When the hit test result is null and the URL is non-empty, the URL is loaded into this
        // same view and the event is reported as handled.
        if (!TextUtils.isEmpty(url) && hitTestResult == null) {

            view.loadUrl(url);

            Logger.t(TAG).d("XWebViewClient " + hashCode() + " shouldOverrideUrlLoading return true");

            return true;

        } else {

            Logger.t(TAG).d("XWebViewClient " + hashCode() + " shouldOverrideUrlLoading return super");

            return super.shouldOverrideUrlLoading(view, url);

        }
    }

    private WebResourceResponse getCssWebResourceResponseFromString() {

        return getUtf8EncodedCssWebResourceResponse(new StringBufferInputStream(styleCss));

    }


    private WebResourceResponse getCssWebResourceResponseFromAsset() {

        //获取asset文件夹中的style.css
        try {

            return getUtf8EncodedCssWebResourceResponse(jsContainer.getCurrentActivity().getAssets().open("style.css"));

        } catch (IOException e) {

            return null;
        }

    }

    /**
     * Wraps the stream as a text/css response with UTF-8 encoding; the stream is handed over
     * unread.
     */
    private WebResourceResponse getUtf8EncodedCssWebResourceResponse(InputStream data) {

        return new WebResourceResponse("text/css", "UTF-8", data);

    }

    /**
     * 证书错误时按默认方式处理，取消加载
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {

        super.onReceivedSslError(view, handler, error);

    }

    /**
     * 定义超时最大上限
     *
     * @param limit 超时时间，毫秒
     */
    public void setTimeoutLimit(int limit) {
        // Takes effect from the next startTimeoutThread call; a timeout already posted keeps its
        // old delay.
        this.coreTimeoutLimit = limit;
    }


    /**
     * 定义超时线程
     */
    private class TimeoutThread implements Runnable {
        private Handler handler = null;

        public TimeoutThread() {
            this.handler = uiHandler == null ? new Handler() : uiHandler;
        }

        @Override
        public void run() {
            try {
                // Prepares a Looper only if the running thread has none, before the error handling
                // runs.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                // Reports error -6 with the view's current URL as failingUrl, so the URL
                // comparison in onReceivedError matches and the error page is loaded.
                onReceivedError(jsContainer.getXWebView(), -6, "超时", jsContainer.getXWebView().getUrl());
                // Removes any other pending posts of this task.
                stopTimeoutThread();
            } catch (Exception e) {
                WidgetLogger.e("XWebViewClient", e);
            }
        }

        public void startTimeoutThread() {
            WidgetLogger.i("startTOT", "最大超时时间是：" + coreTimeoutLimit);
            this.handler.postDelayed(this, coreTimeoutLimit);
        }

        public void stopTimeoutThread() {
            WidgetLogger.i("stopTOT", "stopTimeoutThread，停止");
            this.handler.removeCallbacks(this);
        }
    }


}
