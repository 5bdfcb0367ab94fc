/*
 * WebViewClient for clip pages that adds a load timeout, error forwarding, network-status
 * notifications and cached resource routing. onPageStarted arms a TimeoutThread; if onPageFinished
 * has not cancelled it within coreTimeoutLimit ms, it reports a simulated connection error through
 * onReceivedError. Both onReceivedError overloads run network checks and end in the legacy one,
 * which opens an error activity only for the clip page itself and only when configuration enables
 * forwarding. shouldInterceptRequest notifies the page when the online state changes and routes
 * each request through CDRRouter, using the clipurl from the container's clip environment.
 */
package com.zennotec.happ.clip.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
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
import com.library.android.ui.error.activity.ErrorActivity;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;
import com.orhanobut.logger.Logger;
import com.zennotec.happ.base.BaseBeatManager;
import com.zennotec.happ.clip.ClipJsActivityInterface;
import com.zennotec.portal.lib.base.NetCheckUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringBufferInputStream;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * @class Clip 页面使用的WebViewClient
 */
public class XClipWebViewClient extends WebViewClient {

    public static final String TAG = "ClipWebViewClient";

    /**
     * 组件容器
     */
    protected JsContainer jsContainer;

    /**
     * 是否跳转到错误页面
     */
    private static boolean forwardErrorPage = false;

    static {
        // Read once, when the class loads. BooleanUtils accepts true, on or yes in any case, so a
        // missing property or a failed read leaves forwarding off.
        try {
            forwardErrorPage = BooleanUtils.toBoolean(WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties", "webview.forward.errorpage"));
        }
        catch (Exception e) {
            forwardErrorPage = false;
            WidgetLogger.e(e.getMessage());
        }
    }

    private int errorCounter = 0;

    /**
     * 当一个网页加载自身包含的资源（比如图片）的时候onLoadResource回调
     */
    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    /**
     * 网页重定向过多时回调该方法
     */
    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each page load restarts the load timeout.
        timeoutThread.stopTimeoutThread();
        timeoutThread.startTimeoutThread();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The timeout is cancelled before anything else, so a finished page never triggers the
        // simulated error.
        timeoutThread.stopTimeoutThread();

        super.onPageFinished(view, url);

        // 错误页面加载完成后清除浏览历史
        if (view.getUrl().startsWith("file:///android_asset/happ/views/error/error.html")) {
            view.clearHistory();
        }

        if (jsContainer.getXWebView().getxWebviewClientListener() != null) {
            jsContainer.getXWebView().getxWebviewClientListener().onPageFinished(view, url);
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // The container must implement ClipJsActivityInterface; its env supplies the clip page URL
        // that the filter below compares against.
        String clipurl = ((ClipJsActivityInterface)jsContainer).getClipEnv().getString("clipurl");

        Logger.t(TAG).d("XClipWebViewClient onReceivedError, errorCode=" + errorCode + ", description=" + description);

        try{
            // 网络检测
            Uri uri = Uri.parse(view.getUrl());
            Logger.t(TAG).d("XClipWebViewClient onReceivedError, uri=" + uri.toString());
            // These checks are diagnostics only and target the current page's host; any exception
            // is logged and never stops the error handling.
            NetCheckUtil.socketCheck(uri.getHost(), uri.getPort());
            NetCheckUtil.pingCheck(uri.getHost());
        } catch (Exception e){
            Logger.t(TAG).d("XClipWebViewClient onReceivedError 检测网络错误 " + e.getMessage());
        }

        // Only a failure of the clip page itself goes further: clipurl must end with failingUrl,
        // ignoring case. For example, a failing URL equal to clipurl matches, while a failing
        // image URL falls back to the default handling.
        if (!StringUtils.endsWithIgnoreCase(clipurl, failingUrl)) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            return;
        }

        // The failing URL is stored on the container even when forwarding is off.
        jsContainer.setFailingUrl(failingUrl);

        Intent intent = new Intent();
        intent.setClass(jsContainer.getCurrentActivity(), ErrorActivity.class);
        intent.putExtra("url", "file:///android_asset/happ/views/error/clip-error.html");
        // The error activity starts for result with request code 100 only when the configuration
        // flag is set; otherwise no error page is shown.
        if (forwardErrorPage) {
            jsContainer.getCurrentActivity().startActivityForResult(intent, 100);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

        Logger.t(TAG).d("XClipWebViewClient onReceivedError(TargetApi23), errorCode=" + error.getErrorCode() + ", description=" + error.getDescription());

        try{
            // 网络检测
            Uri uri = request.getUrl();
            Logger.t(TAG).d("XClipWebViewClient onReceivedError(TargetApi23), uri=" + uri.toString());
            NetCheckUtil.socketCheck(uri.getHost(), uri.getPort());
            NetCheckUtil.pingCheck(uri.getHost());
        } catch (Exception e){
            Logger.t(TAG).d("XClipWebViewClient onReceivedError(TargetApi23) 检测网络错误 " + e.getMessage());
        }


        // Delegating to the legacy overload sends every request's error through the same clip-page
        // filter; the network checks run again there, against the current page URL rather than the
        // request URL.
        onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }

    /**
     * Last network state reported to the page: "0" before any request, "1" online, "2" offline.
     */
    private String netStatus = "0";

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        JSONObject p = new JSONObject();

        // 网络状态变化时通知页面的网络监听回调
        if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
            if(!"2".equals(netStatus)){
                netStatus = "2";
                p.put("callback", jsContainer.getJsCallBack().getJsCallbackNetworkStatusListener("2"));
                jsContainer.getXWebView().success(p);
            }
        } else {
            if (!"1".equals(netStatus)) {
                netStatus = "1";
                p.put("callback", jsContainer.getJsCallBack().getJsCallbackNetworkStatusListener("1"));
                jsContainer.getXWebView().success(p);
            }
            netStatus = "1";
        }

        Activity activity = jsContainer.getCurrentActivity();
        // With no activity there are no assets to route from, so the WebView loads the request
        // itself.
        if (activity == null) {
            return null;
        }

        AssetManager assets = activity.getAssets();

        String clipurl = ((ClipJsActivityInterface)jsContainer).getClipEnv().getString("clipurl");

        WebResourceResponse resourceResponse = CDRRouter.route(
                view,
                clipurl,
                assets,
                request,
                "HappCdrResponseTagClip"
        );

        // Null means no interception. A response with no reason phrase is returned as is, one
        // tagged HappCdrResponseTag first passes through
        // CDRDistribution.afterDistributeSuperResponse, and any other phrase is returned
        // unchanged.
        if(resourceResponse == null){
            return null;
        }
        if(resourceResponse.getReasonPhrase() == null){
            return resourceResponse;
        } else if (StringUtils.equals(resourceResponse.getReasonPhrase(), "HappCdrResponseTag")) {

            resourceResponse = CDRDistribution.afterDistributeSuperResponse(
                    view,
                    request,
                    resourceResponse
            );
        }
        return resourceResponse;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (StringUtils.startsWithIgnoreCase(url, "http:") ||
                StringUtils.startsWithIgnoreCase(url, "https:") ||
                StringUtils.startsWithIgnoreCase(url, "ftp")) {
            return false;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 没有点击命中结果时直接在当前 WebView 中加载
        final WebView.HitTestResult webViewHitTestResult = view.getHitTestResult();
        if(!TextUtils.isEmpty(url) && webViewHitTestResult == null){
            view.loadUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 以字符串的方式加载CSS
     *
     * @return CSS 资源响应
     */
    private WebResourceResponse getCssWebResourceResponseFromString() {
        // A fixed stylesheet wrapped as a UTF-8 text/css response.
        return getUtf8EncodedCssWebResourceResponse(new StringBufferInputStream("body { background-color: #F781F3; }"));
    }

    /**
     * 以Asset(file:///android_asset/style.css)的方式加载CSS
     *
     * @return CSS 资源响应，读取失败时为 null
     */
    private WebResourceResponse getCssWebResourceResponseFromAsset() {
        try {
            // Reads style.css from the app assets; an IOException yields null.
            return getUtf8EncodedCssWebResourceResponse(jsContainer.getCurrentActivity().getAssets().open("style.css"));
        }
        catch (IOException e) {
            return null;
        }
    }

    /**
     * 以utf8编码的方式
     *
     * @param data CSS 内容
     * @return CSS 资源响应
     */
    private WebResourceResponse getUtf8EncodedCssWebResourceResponse(InputStream data) {
        return new WebResourceResponse("text/css", "UTF-8", data);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时不继续加载
        handler.cancel();
    }

    /**
     * WebView加载网页超时处理类
     *
     */
    private class TimeoutThread implements Runnable {

        private Handler handler = null;

        /**
         * 从外部类的uiHandler中获取全局的handler，如果uiHandler为空则新建一个handler
         */
        public TimeoutThread() {
            // uiHandler is still null when the outer constructor builds this object, so a new
            // Handler bound to the constructing thread's looper is used, and that thread must have
            // a looper.
            handler = uiHandler == null ? new Handler() : uiHandler;
        }

        /**
         * 如果加载网页超时，需要模拟webView加载页面出错，同时停止加载页面的计时线程
         */
        @Override
        public void run() {
            try {
                if (Looper.myLooper() == null)
                    Looper.prepare();

                // Reports ERROR_CONNECT with a timeout description for the WebView's current URL,
                // so a timed-out clip page takes the same path to the error activity as a real
                // failure.
                XClipWebViewClient.this.onReceivedError(jsContainer.getXWebView(), WebViewClient.ERROR_CONNECT, "超时", jsContainer.getXWebView().getUrl());
                stopTimeoutThread();
            }
            catch (Exception e) {
                WidgetLogger.e("XWebViewClient", e);
            }
        }

        /**
         * 启动超时时间的计时线程
         */
        public void startTimeoutThread() {
            WidgetLogger.i("startTOT", "最大超时时间是：" + coreTimeoutLimit);
            // The delay is the limit in force at this call, so a later setTimeoutLimit affects
            // only the next start.
            handler.postDelayed(this, coreTimeoutLimit);
        }

        /**
         * 停止超时时间的计时线程
         */
        public void stopTimeoutThread() {
            WidgetLogger.i("stopTOT", "stopTimeoutThread，停止");
            // removeCallbacks drops every pending post of this runnable from the handler's queue.
            handler.removeCallbacks(this);
        }
    }

    /**
     * WebView加载网页超时处理对象
     */
    private TimeoutThread timeoutThread = null;

    /**
     * 核心超时时间限制
     */
    private int coreTimeoutLimit = 15000;

    /**
     * 主线程对象
     */
    private Handler uiHandler = null;

    public XClipWebViewClient(JsContainer jsContainer) {
        this.jsContainer = jsContainer;
        this.timeoutThread = new TimeoutThread();

    }

    /**
     * 设置超时时间的限制，默认为15000毫秒
     *
     * @param coreTimeoutLimit 超时时间限制
     */
    public void setTimeoutLimit(int coreTimeoutLimit) {
        // The value is in milliseconds and takes effect at the next onPageStarted.
        this.coreTimeoutLimit = coreTimeoutLimit;
    }

}
