/*
 * Configures an X5-based web view for hosted pages and bridges it to native code. Construction
 * sets rendering, settings and clients, exposes a JavaScript object named _jsBridge, and creates
 * one JSApiPlugin per module registered in JSApiHelper, stored by alias. Page calls arrive through
 * JSBridge.callNative and are routed to the plugin for the namespace; results go back through
 * callCallbackFunction, which evaluates script on the main thread. The hosting activity must
 * forward its lifecycle, permission, result and back events to the matching methods, which pass
 * each one to every plugin. onActivityDestroy ends the view's life and must be the last call.
 */
package cn.talrira.emp.micro.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.collection.ArrayMap;

import cn.talrira.emp.micro.download.MicroDownloadUtil;
import cn.talrira.emp.micro.helper.JSApiHelper;
import cn.talrira.emp.micro.jsapi.EventJSApiPlugin;
import cn.talrira.emp.micro.util.FileChooserWebChromeClient;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebViewClient;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;
import java.util.StringTokenizer;

public abstract class BaseWebView extends BaseWebView2 {

    /**
     * Holds the runtime subclass's simple name, so log lines from PageWebView are tagged with that
     * name rather than the base class name.
     */
    String TAG = getClass().getSimpleName();

    private FileChooserWebChromeClient fileChooserWebChromeClient;
    /**
     * Weakly held, so the view never keeps the callback alive; the caller must keep its own
     * reference or progress updates stop once it is collected. Stays null until
     * setWebChromeClientCallback is called.
     */
    private WeakReference<WebChromeClientCallback> webChromeClientCallback;
    /**
     * Filled once during construction from JSApiHelper's module map; the key is the namespace that
     * page script passes to callNative.
     */
    private Map<String, JSApiPlugin> jsApiPluginMap = new ArrayMap<>();

    public interface WebChromeClientCallback {
        void onProgressChanged(int newProgress);
    }

    public interface EvalScriptCallback {
        void onReceiveValue(final String value);
    }

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleArr) {
        super(context, attrs, defStyleArr);
        init();
    }

    public void evalJavascript(final String js) {
        evalJavascript(js, null);
    }

    /**
     * Runs the script directly when already on the main looper, otherwise posts it to the view's
     * queue, so callers on any thread can use it; the callback, if given, receives the script's
     * result value.
     */
    public void evalJavascript(final String js, final EvalScriptCallback callback) {
        if (isMainThread()) {
            evalJavascriptPrivate(js, callback);
        } else {
            post(() -> evalJavascriptPrivate(js, callback));
        }
    }

    /**
     * Strips every newline, carriage return and whitespace character before embedding the CSS in a
     * single-quoted string, so "a { color: red; }" becomes "a{color:red;}", which is then appended
     * as a style element to the first head element.
     */
    public void loadCssString(String css) {
        String js = "(function() {" +
                "var style = document.createElement('style');" +
                "style.type = 'text/css';" +
                String.format("style.innerHTML = '%s';", css.replaceAll("\n|\r|\\s", "")) +
                "document.getElementsByTagName('head')[0].appendChild(style);" +
                "})();";
        evalJavascript(js);
    }

    /**
     * Wraps the possibly null callback so evaluateJavascript always gets a non-null result
     * handler.
     */
    private void evalJavascriptPrivate(String js, final EvalScriptCallback callback) {
        evaluateJavascript("javascript:" + js, value -> {
            if (callback != null) {
                callback.onReceiveValue(value);
            }
        });
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Rebuilds the chrome client so the new callback reaches it; the client created during
     * construction was built with a null reference.
     */
    public void setWebChromeClientCallback(final WebChromeClientCallback callback) {
        webChromeClientCallback = new WeakReference<>(callback);
        setWebChromeClient();
    }

    /**
     * Called from each constructor after field initializers have run, so jsApiPluginMap exists
     * when initJSApiPlugins fills it.
     */
    private void init() {
        initWebView();
        initSettings();
        initX5Extension();
        initJSBridge();
        initJSApiPlugins();
    }

    private void openHardwareLayerType() {
        // Compares Build.BRAND case-insensitively with one fixed brand name; that brand gets a
        // software layer and every other device a hardware layer.
        if (!"ErenEben".equalsIgnoreCase(Build.BRAND)) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void initWebView() {
        openHardwareLayerType();
        setWebViewClient(new WebViewClient());
        setWebChromeClient();
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setScrollBarSize(0);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setScrollbarFadingEnabled(false);
        // Remote debugging follows the webDebuggable build config flag and is off when the flag is
        // absent.
        setWebContentsDebuggingEnabled(BuildConfigUtil.getBoolean("webDebuggable", false));
        // Hands every download the page triggers to MicroDownloadUtil, together with the view's
        // context.
        setDownloadListener((String url, String userAgent, String contentDisposition, String mimetype, long contentLength) -> MicroDownloadUtil.INSTANCE.downloadFile(getContext(), url, userAgent, contentDisposition, mimetype, contentLength));
    }

    private void initSettings() {
        getSettings().setUserAgent(getSettings().getUserAgentString() + " EMP-v3.x");    // 设置UA
        getSettings().setJavaScriptEnabled(true);   // 启用JS
        getSettings().setDisplayZoomControls(false);    // 禁用缩放控件
        getSettings().setUseWideViewPort(true); // 将图片调整到适合webView的大小
        getSettings().setLoadWithOverviewMode(false);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setGeolocationEnabled(true);

        // Picks the default zoom from density: 120 dpi (DENSITY_LOW) gives CLOSE, 160 dpi
        // (DENSITY_MEDIUM) gives MEDIUM, and any other value, such as 480 dpi, falls to default
        // and gives FAR, so the initial MEDIUM is always overwritten.
        int screenDensity = getResources().getDisplayMetrics().densityDpi;
        Log.d(TAG, "screenDensity = " + screenDensity);
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        switch (screenDensity) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            default:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;
        }
        getSettings().setDefaultZoom(zoomDensity);

        // These later calls decide the final state: zoom is supported with built-in controls whose
        // on-screen buttons stay hidden, wide viewport stays on, and overview mode ends up enabled
        // despite the earlier false.
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setUseWideViewPort(true); // 将图片调整到适合webView的大小
        getSettings().setLoadWithOverviewMode(true);

        // Starts pages at 100 percent scale.
        setInitialScale(100);
    }

    private void initX5Extension() {
        // The X5 extension can be null, so its scrollbar settings are applied only when it is
        // available.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            getX5WebViewExtension().setVerticalScrollBarEnabled(false);
            getX5WebViewExtension().setScrollBarFadingEnabled(false);
        }
    }

    /**
     * Creates a new FileChooserWebChromeClient on every call, replacing the previous one. File
     * picker intents are started from the resolved activity with request code 10000, which
     * onActivityResult checks to hand the result back to this client.
     */
    private void setWebChromeClient() {
        fileChooserWebChromeClient = FileChooserWebChromeClient.createBuild(this, new FileChooserWebChromeClient.ActivityCallBack() {
            @Override
            public void FileChooserBack(Intent intent) {
                getActivity().startActivityForResult(intent, 10000);
            }
        });
        fileChooserWebChromeClient.setWebChromeClientCallback(webChromeClientCallback);
        setWebChromeClient(fileChooserWebChromeClient);
    }

    /**
     * Unwraps a MutableContextWrapper to its base context; if that is not an Activity, falls back
     * to ActivityManager's current activity, so the result can differ from the view's own context.
     */
    public Activity getActivity() {
        Context context = getContext();

        if (context instanceof MutableContextWrapper) {
            context = ((MutableContextWrapper) context).getBaseContext();
        }

        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return ActivityManager.getInstance().getCurrentActivity();
        }
    }

    /**
     * Retargets a MutableContextWrapper to the new activity, then gives every plugin the activity
     * resolved by getActivity. For a context that is not a wrapper, this is the view's own
     * activity or the current one, not necessarily the argument.
     */
    public void setActivity(Activity activity) {
        if (getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) getContext()).setBaseContext(activity);
        }

        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.setActivity(getActivity());
        }
    }

    public FileChooserWebChromeClient getFileChooserWebChromeClient() {
        return fileChooserWebChromeClient;
    }

    private void initJSBridge() {
        addJavascriptInterface(new JSBridge(), "_jsBridge");
    }

    /**
     * Asks every registered module for a plugin via newJSApiPlugin and stores it under the
     * module's key.
     */
    private void initJSApiPlugins() {
        for (Map.Entry<String, JSApiModule> entry : JSApiHelper.getInstance().getJsApiModuleMap().entrySet()) {
            addJSApiPlugin(entry.getKey(), entry.getValue().newJSApiPlugin());
        }
    }

    /**
     * The plugin gets the activity and this view before being stored; a second plugin under the
     * same alias replaces the first.
     */
    private void addJSApiPlugin(String alias, JSApiPlugin plugin) {
        plugin.setActivity(getActivity());
        plugin.setWebView(this);
        jsApiPluginMap.put(alias, plugin);
    }

    /**
     * Returns null for an alias that no module registered.
     */
    public JSApiPlugin getJSApiPlugin(String alias) {
        return jsApiPluginMap.get(alias);
    }

    /**
     * Uses non-short-circuit |= so every plugin sees the back press even after one reports it
     * handled; returns true if any plugin did.
     */
    public boolean onBackPressed() {
        boolean handled = false;
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            handled |= jsApiPlugin.onBackPressed();
        }
        return handled;
    }

    public void onActivityCreate() {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityCreate();
        }
    }

    public void onActivityStart() {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityStart();
        }
    }

    public void onActivityResume() {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityResume();
        }
    }

    public void onActivityPause() {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityPause();
        }
    }

    public void onActivityStop() {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityStop();
        }
    }

    public void onActivitySaveInstanceState(Bundle outState) {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivitySaveInstanceState(outState);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10000 belongs to the file chooser started in setWebChromeClient. Its
        // result goes to the upload message first, and every plugin still sees the same result
        // afterwards.
        if (requestCode == 10000) {
            getFileChooserWebChromeClient().getUploadMessage().onActivityResult(requestCode, resultCode, data);
        }
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Plugins are notified first while the view is intact. Then the page is replaced with empty
     * HTML, history is cleared, and the view is detached from its parent and destroyed, so it must
     * not be used afterwards.
     */
    public void onActivityDestroy() {
        for (JSApiPlugin jsApiPlugin : jsApiPluginMap.values()) {
            jsApiPlugin.onActivityDestroy();
        }
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        clearHistory();
        ((ViewGroup) getParent()).removeView(this);
        destroy();
    }

    /**
     * Passes the URL-encoded result to the page's window._jsBridge.register and reports completion
     * through the callback once the evaluation returns, whatever value it produced.
     */
    public void callRegisterFunction(String result, final JSApiHelper.JSApiRegisterCallback callback) {
        String js = String.format("window._jsBridge.register('%s')", escapeJSONString(result));
        Log.d("preload", js);
        evalJavascript(js, result1 -> {
            if (callback != null) {
                callback.onRegisterFinish();
            }
        });
    }

    /**
     * Invokes the page's window._jsBridge.callback with the callback id and the URL-encoded result
     * as two single-quoted string arguments.
     */
    public void callCallbackFunction(String callbackId, String result) {
        evalJavascript(String.format("window._jsBridge.callback('%s', '%s')", callbackId, escapeJSONString(result)));
    }

    /**
     *
     * @param eventName 事件名
     * @param params 事件发生时的参数
     */
    public void callJSApiEvent(String eventName, Map params) {
        // Dispatches only when the plugin stored under the alias "event" is an EventJSApiPlugin;
        // otherwise the event is dropped silently.
        JSApiPlugin plugin = jsApiPluginMap.get("event");
        if (plugin instanceof EventJSApiPlugin) {
            ((EventJSApiPlugin) plugin).callEvent(eventName, params);
        }
    }

    /**
     * URL-encodes with UTF-8, so quotes, apostrophes and spaces cannot end the single-quoted
     * JavaScript literal: {"a":"b c"} becomes %7B%22a%22%3A%22b+c%22%7D. Returns "{}" if the
     * encoding is rejected.
     */
    private String escapeJSONString(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "escapeJSONString error:" + e.getMessage(), e);
        }
        return "{}";
    }

    public interface GetHrefCallback {
        void onGet(String href);
    }

    public interface GetTitleCallback {
        void onGet(String title);
    }

    public interface GetHrefAndTitleCallback {
        void onGet(String title, String href);
    }

    public void getHref(final GetHrefCallback callback) {
        // The evaluated value arrives JSON-quoted, so every double quote is removed before it is
        // passed on; the callback must be non-null.
        evalJavascript("window.location.href", value -> callback.onGet(value.replace("\"", "")));
    }

    public void getTitle(final GetTitleCallback callback) {
        evalJavascript("window.document.title", value -> callback.onGet(value.replace("\"", "")));
    }

    public void getTitleAndHref(final GetHrefAndTitleCallback callback) {
        evalJavascript("window.document.title + '|$|$' + window.location.href", value -> {
            value = value.replace("\"", "");
            StringTokenizer st = new StringTokenizer(value, "|$|$");
            callback.onGet(
                    st.hasMoreTokens() ? st.nextToken() : "",
                    st.hasMoreTokens() ? st.nextToken() : ""
            );
        });
    }

    private class JSBridge {
        @JavascriptInterface
        public String callNative(final String namespace, final String api, final String args) {
            Log.i(TAG, "JSBridge callNative: " + namespace + "." + api + "(" + args + ")");
            // An unknown namespace yields a null plugin, which is passed to JSApiHelper.callNative
            // as is; the returned string goes straight back to the calling script.
            JSApiPlugin jsApiPlugin = jsApiPluginMap.get(namespace);
            return JSApiHelper.getInstance().callNative(BaseWebView.this, jsApiPlugin, api, args);
        }

        @JavascriptInterface
        public void log(String value) {
            Log.d("_jsBridge", value);
        }
    }

}
