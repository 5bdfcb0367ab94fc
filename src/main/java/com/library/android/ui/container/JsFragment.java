/*
 * Hosts an XWebView in a fragment and serves as its JsContainer. It builds and configures the web
 * view, attaches bridge objects created by reflection, and sends native events to the page as
 * JavaScript callbacks: back presses, resume and stop, skin changes, and upload and download
 * progress. A page subscribes by event type. The subscription is stored in a map keyed by the web
 * view's URL at that moment, so later lookups use whatever URL is showing then. A local REFRESH
 * broadcast and a page-finished listener together reload firstLoadUrl when the bundled error page
 * is showing. onCreateView adds the web view, and onViewCreated then configures it and loads the
 * first page.
 */
package com.library.android.ui.container;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.R;
import com.library.android.ui.browser.basic.JsCallBack;
import com.library.android.ui.browser.bridge.UIBridge;
import com.library.android.ui.browser.cache.db.DiskCache;
import com.library.android.ui.browser.cache.db.LocalCacheDbHelper;
import com.library.android.ui.browser.chrome.XBaseWebChromeClient;
import com.library.android.ui.browser.chrome.XWebChromeClient;
import com.library.android.ui.browser.memcache.WebViewMemcacheManager;
import com.library.android.ui.browser.model.Memcache;
import com.library.android.ui.browser.model.WebText;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.library.android.ui.container.basic.JsContainer;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.engine.XWebView;
import com.library.android.widget.engine.XWebviewClientErrorListener;
import com.library.android.widget.engine.XWebviewClientListener;
import com.library.android.widget.model.TransferBasicDataModel;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.download.model.CacheDownloadModel;
import com.library.android.widget.plug.download.model.DownloadModel;
import com.library.android.widget.plug.download.model.DownloadSubscriber;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.FrontInfo;
import com.library.android.widget.plug.upload.db.UploadFile;
import com.library.android.widget.plug.upload.db.UploadTask;
import com.library.android.widget.plug.upload.model.UploadTaskModel;
import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetActivityUtils;
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Fragment implementation of JsContainer that owns one XWebView at a time, plus the bridges,
 * per-URL event registrations and callback plumbing around it.
 */
public class JsFragment extends Fragment implements JsContainer {

    /**
     * Action of the local broadcast that broadcastReceiver listens for. Sending it either reloads
     * the error page at once or arms autoRefreshWhenFail for the next finished page.
     */
    public static final String BROADCAST_REFRESH_ACTION = "REFRESH";

    public static final String TAG = "JsFragment";

    /**
     * Holds the view returned by the superclass, or else the inflated ui_webview_fragment layout.
     */
    private View mContentView;

    protected FrameLayout mFrameLayout = null;

    /**
     * key=jsInterfaceName ,value= bridge Object
     */
    protected Map<String, XBridge> bridges = new HashMap<>();

    /**
     * The live web view. addWebView makes it child index 0 of webViewParent, and resetWebView
     * relies on that position when it swaps it out.
     */
    private XWebView mWebView;
    /**
     * Created with this fragment as its container. It is installed only when initWebView runs, so
     * a replacement passed to setWebViewClient must arrive before onViewCreated or resetWebView.
     */
    protected XWebViewClient xWebViewClient = new XWebViewClient(this);
    protected XWebChromeClient xWebChromeClient = new XWebChromeClient(this);
    /**
     * Container view from the layout that holds the web view. It is set only when this class
     * inflates its own layout.
     */
    private FrameLayout webViewParent;
    /**
     * Private and never changed here, so initWebView always enables DOM storage, app cache and
     * file access.
     */
    private boolean localStorage = true;

    /**
     * Supplies the JavaScript callback names that are sent to the page through mWebView.success.
     */
    protected JsCallBack jsCallBack = new JsCallBack();
    private String projectName = "";
    /**
     * Each registration map is keyed by the page URL at registration time and holds the JSON
     * passed to registNativeDoEventReceiver. A later registration for the same URL and type
     * replaces the earlier one.
     */
    protected Map<String, Object> skinChangedMap = new HashMap<>();
    protected Map<String, Object> backPressMap = new HashMap<>();
    protected Map<String, Object> htmlResumeMap = new HashMap<>();
    protected Map<String, Object> htmlStopMap = new HashMap<>();
    protected Map<String, WebText> titleMap = new HashMap<>();
    protected Map<String, Object> htmlFileChooseMap = new HashMap<>();
    protected Map<String, Object> htmlCameraListenerMap = new HashMap<>();
    /**
     * Last registration received. resetWebView replays it so the new web view's page keeps that
     * subscription.
     */
    private JSONObject jsonParamsObject;
    /**
     * Home page. onViewCreated loads it first, and refreshFailingUrl reloads it after an error.
     */
    private String firstLoadUrl;
    private String failingUrl;
    /**
     * Makes loadUrl record a FrontInfo only for the first URL it is given.
     */
    private boolean isFirst = true;
    /**
     * Set when a REFRESH broadcast arrives while the error page is not showing. finishReload
     * consumes it once the error page finishes loading.
     */
    private boolean autoRefreshWhenFail = false;

    /**
     * Replaces the web view with a new one. It removes and destroys the old view, adds and
     * configures a new one through initWebView, then loads url. initWebView recreates the bridges,
     * and addComponentBridge keeps the existing instance when the class matches, so bridge state
     * carries over. Any exception is only printed.
     */
    public void resetWebView(String url) {

        try {
            // Index 0 is the current web view, because addWebView is the only code here that adds
            // children to webViewParent.
            webViewParent.removeViewAt(0);
            mWebView.destroy();
            addWebView();
            initWebView();

            mWebView.loadUrl(url);
            // Replays the last event registration. It is keyed by the URL getUrl returns right
            // after loadUrl.
            if (jsonParamsObject != null) {
                registeJs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers this container with ActivityStackManager. onDestroy pops it off again.
        ActivityStackManager.pushContainer(this);
        Logger.t(TAG).d("JsFragment onCreate");
        super.onCreate(savedInstanceState);
        // Remote WebView debugging follows the global debug flag.
        XWebView.setWebContentsDebuggingEnabled(WidgetConfigProperties.DEBUG_OPENED);
    }


    /**
     * Registered in setAutoRefreshWhenFail on the application's LocalBroadcastManager and
     * unregistered in onDestroyView.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context xcontext, Intent xintent) {
            // 接收到刷新广播：当前为错误页 file:///android_asset/happ/views/error/error.html 时重新刷新首页，否则记录重刷标志
            if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().startsWith("file:///android_asset/happ/views/error/error.html")) {
                // The flag is cleared because the refresh happens now, so finishReload must not
                // trigger a second one.
                autoRefreshWhenFail = false;
                Logger.t(TAG).d("JsFragment onBroadcastReceive 重刷错误页面");
                refreshFailingUrl();
            } else {
                Logger.t(TAG).d("JsFragment onBroadcastReceive 记录重刷标志");
                // Arms the flag. The next onPageFinished that lands on the error page reloads the
                // home page through finishReload.
                autoRefreshWhenFail = true;
            }
        }
    };

    /**
     * Registers the REFRESH receiver and installs a page listener that runs finishReload after
     * every finished page. It is called from each onCreateView, and onDestroyView pairs each call
     * with an unregister.
     */
    private void setAutoRefreshWhenFail(){
        // 动态监听是否重刷
        Logger.t(TAG).d("JsFragment onCreate afterView() 注册刷新广播");
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).registerReceiver(broadcastReceiver, new IntentFilter(BROADCAST_REFRESH_ACTION));

        // mWebView is null here only when the superclass supplied the view, so addWebView never
        // ran.
        if (mWebView != null) {
            mWebView.setxWebviewClientListener(new XWebviewClientListener() {
                @Override
                public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                }

                @Override
                public void onPageFinished(WebView webView, String s) {
                    Logger.t(TAG).d("JsFragment setAutoRefreshWhenFail xWebViewClientListener onPageFinished, url=" + mWebView.getUrl() + ",autoRefreshWhenFail=" + autoRefreshWhenFail);
                    finishReload();
                }
            });
        }
    }
    /**
     * When the superclass returns no view, this inflates the layout and adds the web view.
     * Otherwise the supplied view is used as-is and no web view is created.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.t(TAG).d("JsFragment onCreateView");
        mContentView = super.onCreateView(inflater, container, savedInstanceState);

        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.ui_webview_fragment, container, false);
            webViewParent = mContentView.findViewById(R.id.webViewContainer);
            addWebView();
        }

        setAutoRefreshWhenFail();

        return mContentView;
    }

    /**
     * Creates a full-size XWebView and adds it to webViewParent. webViewParent must already be set
     * by onCreateView.
     */
    private void addWebView() {
        mWebView = new XWebView(getContext(), null);
        mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        webViewParent.addView(mWebView);
    }

    /**
     * Reloads the home page only when two things hold together: the error page is showing and a
     * REFRESH arrived earlier. This covers a broadcast that came while the error page was still
     * loading.
     */
    public void finishReload(){
        // 当前为错误页且已记录重刷标志时，重新加载首页
        if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().startsWith("file:///android_asset/happ/views/error/error.html") && autoRefreshWhenFail) {
            // Detaching the listener makes this a one-shot trigger. refreshFailingUrl may then
            // install its own history-clearing listener in its place.
            mWebView.setxWebviewClientListener(null);
            autoRefreshWhenFail = false;
            Logger.t(TAG).d("JsFragment onPageFinished refreshFailingUrl");
            refreshFailingUrl();
        }
    }

    /**
     * Takes effect only at the next initWebView. Until then it changes only what getxWebViewClient
     * returns.
     */
    public void setWebViewClient(XWebViewClient xWebViewClient) {
        this.xWebViewClient = xWebViewClient;
    }

    /**
     * Configures the web view and then loads firstLoadUrl directly, bypassing loadUrl, so this
     * first load is not recorded by Recorder. A blank firstLoadUrl leaves the page empty.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.t(TAG).d("JsFragment onViewCreated");

        initWebView();

        if (mWebView != null) {
            if (StringUtils.isNotBlank(firstLoadUrl)) {
                mWebView.loadUrl(firstLoadUrl);
            }
        }

    }

    /**
     * Applies settings, installs both clients, forwards load errors as a broadcast, attaches the
     * bridges from OutletCenter and tags the user agent. It needs an attached activity for the
     * cache directory, and it runs once per new web view.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        if (localStorage) {
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            // 100 * 1024 * 1024 = 104,857,600 bytes of app cache.
            mWebView.getSettings().setAppCacheMaxSize(100 * 1024 * 1024);
            mWebView.getSettings().setAllowFileAccess(true);
            String appCaches = getLifecycleActivity().getCacheDir().getAbsolutePath();
            mWebView.getSettings().setAppCachePath(appCaches);//设置磁盘缓存
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Cache mode is decided by XWebUtils, not fixed here.
        mWebView.getSettings().setCacheMode(XWebUtils.getWebsettingCacheMode());
        //定位
        mWebView.getSettings().setGeolocationEnabled(true);
        //设置混合内容模式
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        Log.d("test by developer", xWebViewClient.getClass().getName());
        mWebView.setWebViewClient(xWebViewClient);
        mWebView.setWebChromeClient(xWebChromeClient);

        // Errors are rebroadcast locally as "webclientReceivedError" with the URI and time as
        // extras. Nothing in this class listens for that action.
        mWebView.setxWebviewClientErrorListener(new XWebviewClientErrorListener() {

            @Override
            public void onReceivedError(WebView view, Uri dataUri, long dataTime) {

                Intent intent = new Intent("webclientReceivedError");
                intent.putExtra("dataUri", dataUri);
                intent.putExtra("dataTime", dataTime);
                LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).sendBroadcast(intent);
            }
        });
        //为mWebView添加js接口
        Map<String, Class> jsBridgeMap = OutletCenter.getJsBridgeMap();
        // Must run after the clients are set, since each bridge gets this container and may reach
        // them through it.
        initJsInterface(jsBridgeMap);
        // Appends to the user agent of a freshly created view. Running initWebView twice on the
        // same view would append the token twice.
        initHappInfo();
    }

    /**
     * @param jsonObject jsonobject中的数据
     *                   {
     *                   "type":"type",         类型，枚举值 "backPress",
     *                   "title":"title",       标题，枚举值
     *                   "message":"message",  消息，
     *                   "positiveButton":{"text":"text",…} ,确定按钮，枚举值
     *                   "negativeButton":{"text":"text"} 取消按钮，枚举值
     *                   }
     */
    @Override
    public void registNativeDoEventReceiver(JSONObject jsonObject) {
        // 初始化javascript回调函数处理接口
        jsonParamsObject = jsonObject;

        // The parameters are stored on the calling thread, but registration runs on the UI thread
        // because registeJs reads mWebView.getUrl, and WebView methods must be called on the UI
        // thread.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                registeJs();
            }
        });
    }

    /**
     * Files jsonParamsObject into the map matching its "type", keyed by the current URL. Unknown
     * or missing types are ignored. A null URL is still accepted as a HashMap key.
     */
    private void registeJs() {
        String event = jsonParamsObject.getString("type");

        if (StringUtils.equals("backPress", event)) {
            backPressMap.put(mWebView.getUrl(), jsonParamsObject);
        } else if (StringUtils.equals("htmlResume", event)) {
            htmlResumeMap.put(mWebView.getUrl(), jsonParamsObject);
        } else if (StringUtils.equals("htmlStop", event)) {
            htmlStopMap.put(mWebView.getUrl(), jsonParamsObject);
        } else if (StringUtils.equals("fileChoose", event)) {
            htmlFileChooseMap.put(mWebView.getUrl(), jsonParamsObject);
        } else if (StringUtils.equals("cameraListener", event)) {
            htmlCameraListenerMap.put(mWebView.getUrl(), jsonParamsObject);
        } else if (StringUtils.equals("skinChanged", event)) {
            skinChangedMap.put(mWebView.getUrl(), jsonParamsObject);
        }
    }

    /**
     * 初始化javascript interface
     */
    public void initJsInterface(Map<String, Class> bridgeComponents) {
        Class cls;
        Constructor con;
        Object object;
        try {
            // Each bridge class needs a constructor that takes exactly XContainer. Classes without
            // one are skipped. A constructor that throws leaves object null, which
            // addComponentBridge ignores.
            for (String key : bridgeComponents.keySet()) {
                cls = bridgeComponents.get(key);
                con = null;
                object = null;
                try {
                    // getDeclaredConstructor matches parameter types exactly, so a constructor
                    // declared with a subtype of XContainer is not found.
                    con = cls.getDeclaredConstructor(XContainer.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (con != null) {
                    try {
                        object = con.newInstance(this);
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                    addComponentBridge(object, key);
                } else {
                    continue;
                }
            }
        } catch (Exception e) {
            // Reached, for example, by the RuntimeException from addComponentBridge on a name
            // clash. That exception stops the loop, so later bridges are not attached, and a toast
            // is shown.
            WidgetLogger.e(TAG, e);
            WidgetDialogUtils.showToastText(getLifecycleActivity(), "无法打开资源");
        }

    }

    /**
     * Add one bridge object into current sessions`s bridge pool.
     *
     * @param object     the bridge you want to add into this webview session.
     * @param xBridgeKey the will use name to point to this bridge,press enter here to use
     *                   default name.
     */
    @SuppressLint("JavascriptInterface")
    @Override
    public void addComponentBridge(Object object, String xBridgeKey) {
        // A null object comes from a failed reflective construction and is skipped silently.
        if (object == null) {
            return;
        }

        boolean isBridge = (object instanceof XBridge);

        // Before registering the bridge named FlowCloudApp, this calls its declared
        // setAppAuth(boolean) by reflection, passing OutletCenter.isFlowCloudEnable(). If the
        // method is missing, only a stack trace is printed and registration continues.
        if (xBridgeKey.equals("FlowCloudApp")) {
            try {
                Log.d("AuthFlowCloud", "auth  start  authEnable = " + OutletCenter.isFlowCloudEnable());
                Method[] methods = object.getClass().getDeclaredMethods();

                Method m = object.getClass().getDeclaredMethod("setAppAuth", boolean.class);
                m.setAccessible(true); //允许访问该方法

                Object o =  m.invoke(object, OutletCenter.isFlowCloudEnable());

                Log.d("AuthFlowCloud", "auth = " + OutletCenter.isFlowCloudEnable());
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            Log.d("AuthFlowCloud", "auth end  authEnable = " + OutletCenter.isFlowCloudEnable());
        }

        // Worked cases for a name already in use. If the existing bridge is class A and the new
        // object is A, the old instance is reused and re-attached to the current web view. If the
        // new object is B extends A, B replaces A. If the new object is not an XBridge, an
        // exception is thrown. Unrelated classes fall through to a plain overwrite below.
        if (bridges.containsKey(xBridgeKey)) {
            if (!isBridge) {
                throw (new RuntimeException("Check your bridge name,the name might be used already"));
            }
            XBridge b = bridges.get(xBridgeKey);
            // True when the existing bridge is the same class as the new object or a subclass of
            // it. The existing bridge, which may be the more specific one, is then kept.
            if (object.getClass().isAssignableFrom(b.getClass())) {
                //已经是相同的bridge，沿用原bridge并确保添加到当前webview
                mWebView.addComponentBridge(b, xBridgeKey);
                return;
            } else if (b.getClass().isAssignableFrom(object.getClass())) {
                //原来的被子类覆盖，移除原来的重新添加
                mWebView.removeJavascriptInterface(xBridgeKey);
                mWebView.addComponentBridge(object, xBridgeKey);
                bridges.put(xBridgeKey, (XBridge) object);
                return;
            }
        }
        // Non-XBridge objects are exposed to JavaScript but are not kept in bridges. They
        // therefore get no lifecycle calls and are never chosen by the UIBridge lookups.
        if (isBridge) {
            bridges.put(xBridgeKey, (XBridge) object);
        }
        mWebView.addComponentBridge(object, xBridgeKey);
    }

    /**
     * Appends a fixed app token to the web view's default user agent so pages can recognise this
     * container.
     */
    private void initHappInfo() {
        String userAgent = mWebView.getSettings().getUserAgentString() + " HappAndroid6.0.0";
        mWebView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * Set this before onViewCreated so the page loads automatically. refreshFailingUrl also
     * returns to this URL.
     */
    public void setFirstLoadUrl(String firstLoadUrl) {
        this.firstLoadUrl = firstLoadUrl;
    }

    @Override
    public void setFailingUrl(String failingUrl) {
        this.failingUrl = failingUrl;
    }

    @Override
    public XWebView getXWebView() {
        return mWebView;
    }

    /**
     * The activity the fragment is attached to.
     */
    public FragmentActivity getLifecycleActivity() {
        // getActivity returns null before the fragment is attached and after it is detached.
        return getActivity();
    }

    @Override
    public void openCamera() {
        // Delegates to the first UIBridge found, passing request code 203. HashMap iteration order
        // is unspecified, so with several UIBridge instances the chosen one is not fixed. With
        // none, nothing happens.
        for (XBridge bridge : bridges.values()) {
            if (bridge instanceof UIBridge) {
                UIBridge ui = (UIBridge) bridge;
                ui.openCarcme(203);
                break;
            }
        }
    }

    @Override
    public void fileChooserPicture() {
        // Same first-UIBridge dispatch as openCamera.
        for (XBridge bridge : bridges.values()) {
            if (bridge instanceof UIBridge) {
                UIBridge ui = (UIBridge) bridge;
                ui.fileChooserPicture();
                break;
            }
        }
    }

    @Override
    public void choseFile(){
        // Same first-UIBridge dispatch, passing request code 205.
        for (XBridge bridge : bridges.values()) {
            if (bridge instanceof UIBridge) {
                UIBridge ui = (UIBridge) bridge;
                ui.chooseFile(205);
                break;
            }
        }
    }

    @Override
    public void chooseImageForCrop() {
        // Same first-UIBridge dispatch as openCamera.
        for (XBridge bridge : bridges.values()) {
            if (bridge instanceof UIBridge) {
                UIBridge ui = (UIBridge) bridge;
                ui.chooseImageForCrop();
                break;
            }
        }
    }

    @Override
    public void fileChooserFile() {
        // Same first-UIBridge dispatch as openCamera.
        for (XBridge bridge : bridges.values()) {
            if (bridge instanceof UIBridge) {
                UIBridge ui = (UIBridge) bridge;
                ui.fileChooserFile();
                break;
            }
        }
    }

    @Override
    public void fileChooserCancel() {
        // Same first-UIBridge dispatch as openCamera.
        for (XBridge bridge : bridges.values()) {
            if (bridge instanceof UIBridge) {
                UIBridge ui = (UIBridge) bridge;
                ui.fileChooserCancel();
                break;
            }
        }
    }

    @Override
    public Activity getCurrentActivity() {
        return getLifecycleActivity();
    }

    @Override
    public String getProjectName() {
        return projectName;
    }

    @Override
    public void setProjectName(String project) {
        this.projectName = project;
    }

    @Override
    public XBaseWebChromeClient getxBaseWebChromeClient() {
        return xWebChromeClient;
    }

    @Override
    public XWebViewClient getxWebViewClient() {
        return xWebViewClient;
    }

    @Override
    public JsCallBack getJsCallBack() {
        return jsCallBack;
    }

    /**
     * @param go 为负数时在历史记录中后退，为0时刷新当前页面，为正数时不处理
     */
    @Override
    public void historyBack(int go) {

        // Positive offsets are logged and dropped, so forward navigation is never done here.
        // Everything else runs on the UI thread, and only when canGoBack is true. On the first
        // history entry even go = 0 does nothing.
        if (go > 0) {
            WidgetLogger.w(TAG, "historyBack go为整数数据异常不处理");
            return;
        }
        getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mWebView.canGoBack()) {
                    String currentUrl = mWebView.getUrl();
                    // Sends the leaving page its stop callback before navigating, if it registered
                    // one.
                    if (htmlStopMap.containsKey(currentUrl)) {
                        JSONObject callbackObject = new JSONObject();
                        callbackObject.put("callback", jsCallBack.getJsCallbackHtmlOnStop());
                        mWebView.success(callbackObject);
                    }

                    // copyBackForwardList 不可在子线程中执行
                    WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                    int currentIndex = webBackForwardList.getCurrentIndex();
                    // Worked example: with four entries, current index 3 and go -2, the target is
                    // entry 1's URL. With go -5, 3 - 5 = -2 < 0, so the current URL is kept and
                    // the resume lookup below checks the page being left.
                    currentUrl = currentIndex + go >= 0 ? webBackForwardList.getItemAtIndex(currentIndex + go).getUrl() : currentUrl;

                    WebText titlePageString = titleMap.get(currentUrl);

                    // Clears the listeners of the page being left. It reads getUrl again, before
                    // goBackOrForward changes it.
                    removeHtmlEventListener(mWebView.getUrl());

                    mWebView.goBackOrForward(go);

                    // Posts the target page's resume callback 500 ms later on the UI thread's
                    // looper, because this runnable already runs on the UI thread.
                    if (htmlResumeMap.containsKey(currentUrl)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject callbackObject = new JSONObject();
                                callbackObject.put("callback", jsCallBack.getJsCallbackHtmlOnResume());
                                mWebView.success(callbackObject);
                            }
                        }, 500);// 延迟0.5秒后发
                    }


                }
            }
        });
    }

    /**
     * Turns a URL into a history offset. It scans from the oldest entry, and the first match wins.
     * Example: entries a, b, c, d with the current one at index 3 and goUrl b gives 1 - 3 = -2. If
     * no entry matches, step stays -1, one page back. A match after the current entry gives a
     * positive step, which historyBack(int) rejects.
     */
    @Override
    public void historyBack(final String goUrl) {
        final TransferBasicDataModel go = new TransferBasicDataModel();
        go.setIntType(-1);
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // copyBackForwardList 不可在子线程中执行
                WebBackForwardList webBackForwardList = mWebView.copyBackForwardList();
                int size = webBackForwardList.getSize();
                int step = -1;
                for (int i = 0; i < size; i++) {
                    if (StringUtils.equals(webBackForwardList.getItemAtIndex(i).getUrl(), goUrl)) {
                        step = i - webBackForwardList.getCurrentIndex();
                        break;
                    }
                }
                go.setIntType(step);
                historyBack(go.getIntType());
            }
        });
    }

    /**
     * 清除指定页面的监听事件
     */
    public void removeHtmlEventListener(final String url) {

        // Asks jsCallBack to remove the page-side listeners for these five event names on url.
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("backPress", url);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("settingPress", url);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("htmlResume", url);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("htmlStop", url);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("fileChoose", url);

        // Drops the native registrations held for url so they cannot fire for a later page.
        backPressMap.remove(url);
        htmlResumeMap.remove(url);
        htmlStopMap.remove(url);
        htmlFileChooseMap.remove(url);
        skinChangedMap.remove(url);
    }

    /**
     * Returns true when the fragment consumed the back press, which is only possible while the web
     * view has history. Otherwise the host activity handles it.
     */
    public boolean onBackPressed() {
        if (mWebView.canGoBack()) {
            customBackClick();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the skin callback only if the current page registered skinChanged.
     */
    public void changeSkin(String skinName) {
        String url = mWebView.getUrl();
        JSONObject object = (JSONObject) skinChangedMap.get(url);
        if (object == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("callback", jsCallBack.getJsCallbackSkinChanged(skinName));
        mWebView.success(jsonObject);
    }

    /**
     * If the current page registered backPress, this either shows a confirm dialog or fires the
     * page's callback directly. Otherwise it simply navigates back.
     */
    public void customBackClick() {
        String url = mWebView.getUrl();
        if (backPressMap.containsKey(url)) {
            JSONObject object = (JSONObject) backPressMap.get(url);
            String title = object.getString("title");
            String message = object.getString("message");
            // A missing h5Block counts as false.
            Boolean h5Block = object.getBoolean("h5Block");
            final String callback = object.getString("callback");
            final boolean finalH5Block;
            if (h5Block == null) {
                finalH5Block = false;
            } else {
                finalH5Block = h5Block.booleanValue();
            }
            JSONObject positiveButton = object.getJSONObject("positiveButton");
            // With no positiveButton, or with h5Block set, there is no dialog. The back-click
            // callback fires at once, and h5Block decides whether the native back follows.
            if (positiveButton == null || finalH5Block) {
                positiveCallbackClick(finalH5Block);
                return;
            }
            String positiveText = object.getJSONObject("positiveButton").getString("text");
            JSONObject negativeButton = object.getJSONObject("negativeButton");
            // negativeButton is optional. Without it, the negative text is null.
            String negativeText = negativeButton == null ? null : negativeButton.getString("text");
            AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.FloatAlterDialog);
            View layout = View.inflate(getContext(), R.layout.ui_bjsw_dialog, null);
            // Not cancelable, so only the buttons or the close icon dismiss it. Close sends no
            // callback and does not navigate.
            final AlertDialog showDialog = dialog.setCancelable(false).create();
            showDialog.setView(layout, 0, 0, 0, 0);
            TextView titleTv = layout.findViewById(R.id.title);
            TextView messageTv = layout.findViewById(R.id.message);
            TextView positiveTv = layout.findViewById(R.id.positive);
            TextView negativeTv = layout.findViewById(R.id.negative);
            ImageView closeImg = layout.findViewById(R.id.close);
            closeImg.setVisibility(View.VISIBLE);
            titleTv.setText(title);
            messageTv.setText(message);
            positiveTv.setText(positiveText);
            positiveTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JsFragment.this.positiveCallbackClick(finalH5Block);
                    showDialog.cancel();
                }
            });

            negativeTv.setText(negativeText);
            negativeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JsFragment.this.negativeClick(finalH5Block);
                    showDialog.cancel();
                }
            });

            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog.cancel();
                }
            });
            showDialog.show();
            WindowManager.LayoutParams params = showDialog.getWindow().getAttributes();
            // The width is a fixed fraction of screen width, applied after show(). Example: 1080
            // px * 0.466145 = 503.44, cast down to 503 px.
            params.width = (int) (WidgetActivityUtils.getScreenWidth(JsFragment.this.getCurrentActivity()) * 0.466145);
            showDialog.getWindow().setAttributes(params);

        } else {
            customOnBackPress();
        }
    }

    /**
     * Sends the back-click callback. Unless h5Block is set, it waits 500 ms and then goes back,
     * but only if the URL has not changed. So if the page navigated itself in response, no extra
     * back happens.
     */
    private void positiveCallbackClick(boolean h5Block) {
        JSONObject callbackObject = new JSONObject();
        callbackObject.put("callback", jsCallBack.getJsCallbackBackClick());
        mWebView.success(callbackObject);
        if (!h5Block) {// h5 不进行跳转的控制实现
            final String _url = mWebView.getUrl();
            new Handler(getContext().getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(mWebView.getUrl(), _url)) {
                        JsFragment.this.customOnBackPress();
                    }
                }
            }, 500);// 延迟0.5秒后发
        }

    }

    /**
     * Same flow as positiveCallbackClick, but with the negative callback.
     */
    private void negativeClick(Boolean h5Block) {
        JSONObject callbackObject = new JSONObject();
        callbackObject.put("callback", jsCallBack.getJsCallbackBackClickNegative());
        mWebView.success(callbackObject);

        if (!h5Block) {// h5 不进行跳转的控制实现
            final String _url = mWebView.getUrl();
            new Handler(getContext().getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.equals(mWebView.getUrl(), _url)) {
                        JsFragment.this.customOnBackPress();
                    }
                }
            }, 500);// 延迟0.5秒后发
        }
    }

    /**
     * backPress goes straight to historyBack(-1), skipping any registered dialog. settingPress and
     * unknown keys do nothing.
     */
    @Override
    public void nativeDoEventListener(String key) {
        if (StringUtils.equals("backPress", key)) {
            historyBack(-1);
        } else if (StringUtils.equals("settingPress", key)) {
            // settingPress 暂不处理
        }
    }

    /**
     * Skipped while the activity is finishing. It records a FrontInfo with type 1 and the web
     * view's URL.
     */
    private void customOnBackPress() {
        if (!getCurrentActivity().isFinishing()) {
            historyBack(-1);
            Recorder.r(new FrontInfo("", 1, mWebView.getUrl(), ""));
        }
    }

    /**
     * Returns the live map, so callers see and can change the registrations.
     */
    @Override
    public Map<String, Object> getFileChooseMap() {
        return htmlFileChooseMap;
    }

    /**
     * Records the first URL ever passed here with type 0, then posts the load to the UI thread.
     * isFirst is never reset.
     */
    protected void loadUrl(final String url) {
        if (isFirst) {
            Recorder.r(new FrontInfo("", 0, url, ""));
            isFirst = false;
        }
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    /**
     * 在主线程清除历史记录后重新加载首页；当前地址为空时直接 reload。
     * 重新加载完成后再次清除历史记录。
     */
    @Override
    public void refreshFailingUrl() {
        Logger.t(TAG).d("JsFragment 执行 refreshFailingUrl");

        // clearHistory runs before the load so the failed pages cannot be reached by going back.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.clearHistory();
                mWebView.removeAllViews();

                // A blank URL means nothing has loaded, so a plain reload is used. Otherwise a
                // listener clears history again once the home page finishes, leaving it as the
                // only entry. That listener replaces the one set in setAutoRefreshWhenFail.
                if (StringUtils.isBlank(mWebView.getUrl())) {
                    mWebView.reload();
                } else {
                    mWebView.setxWebviewClientListener(new XWebviewClientListener() {

                        @Override
                        public void onPageFinished(WebView webView, String s) {
                            mWebView.clearHistory();
                        }

                        @Override
                        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                        }

                    });

                    Logger.t(TAG).d("JsFragment 执行 refreshFailingUrl loadUrl " + firstLoadUrl);
                    loadUrl(firstLoadUrl);
                }
            }
        });
    }

    @Override
    public void diskcachePut(String key, String value) {
        // Writes through LocalCacheDbHelper, keyed by key.
        LocalCacheDbHelper.getInstance(getCurrentActivity()).updateDiskCache(key, value);
    }

    /**
     * A missing key still produces a callback, with an empty string as params. memcacheGet sends
     * nothing in that case.
     */
    @Override
    public void diskcacheGet(String key, String callback) {
        DiskCache diskCache = LocalCacheDbHelper.getInstance(getCurrentActivity()).getDiskCacheResource(key);
        String pValue = "";
        if (diskCache != null) {
            pValue = diskCache.getCValue();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("callback", callback);
        jsonObject.put("params", pValue);
        mWebView.success(jsonObject);
    }

    /**
     * Synchronous form of diskcacheGet. It returns an empty string when the key is absent.
     */
    @Override
    public String diskcacheDirectGet(String key) {
        DiskCache diskCache = LocalCacheDbHelper.getInstance(getCurrentActivity()).getDiskCacheResource(key);
        String pValue = "";
        if (diskCache != null) {
            pValue = diskCache.getCValue();
        }
        return pValue;
    }

    @Override
    @Deprecated
    public String memcacheDirectGet(String key) {
        // A missing key, or a value of another type, ends in the catch and returns an empty
        // string.
        String pValue = "";
        try {
            Memcache memcache = (Memcache) WebViewMemcacheManager.getInstance().getMemcacheMap().get(key);
            pValue = memcache.getValue();
        } catch (Exception e) {
            //NullPointException
        }
        return pValue;
    }

    /**
     * On the UI thread, runOnUiThread runs the block at once, so the URL is set before the put.
     * Called from another thread, the URL is set later on the same object already stored in the
     * map. A fixed "1" is stored when no page is loaded.
     */
    @Override
    public void memcachePut(String key, String value) {
        final Memcache memcache = new Memcache();
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url = mWebView.getUrl();
                if (url != null) {
                    memcache.setUrl(url);
                } else {
                    memcache.setUrl("1");
                }
            }
        });

        // Tags the entry with this fragment's identity string.
        memcache.setWebActivityId(this.toString());
        memcache.setValue(value);
        WebViewMemcacheManager.getInstance().getMemcacheMap().put(key, memcache);
    }

    /**
     * Sends the callback only when a non-blank value exists. A missing key or a blank value
     * produces no callback.
     */
    @Override
    public void memcacheGet(String key, String callback) {
        String pValue = "";
        try {
            Memcache memcache = (Memcache) WebViewMemcacheManager.getInstance().getMemcacheMap().get(key);
            pValue = memcache.getValue();
        } catch (Exception e) {
            //NullPointException
        }
        if (StringUtils.isNotBlank(pValue)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("callback", callback);
            jsonObject.put("params", pValue);
            getXEngine().success(jsonObject);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100: a result of RESULT_OK reloads the home page, and any other result finishes
        // the activity. super is called in every case.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                refreshFailingUrl();
            } else {
                getCurrentActivity().finish();
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Pairs with the receiver registration in setAutoRefreshWhenFail, so each view lifetime
     * registers once and unregisters once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.t(TAG).d("JsFragment onDestroyView");
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Pops this container from the stack, then clears, hides and destroys the web view before
     * super runs. Bridges are told the container is destroyed only after that.
     */
    @Override
    public void onDestroy() {
        Logger.t(TAG).d("JsFragment onDestroy");
        ActivityStackManager.popContainer(this);
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
        }
        super.onDestroy();
        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerDestroy();
        }
    }

    /**
     * Builds a per-file upload event from the task's stored JS params, adding progress from the
     * response handler. totalSize is the size of the file returned by uploadNext. The event is
     * sent to the task's stored callback.
     */
    @Override
    public void publishFileStatusByTaskId(String taskId, int status) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        UploadFile currentUploadFile = uploadTaskModel.uploadNext();

        String jsCallBack = uploadTask.getJsCallback();
        JSONObject jsonObject = JSONObject.parseObject(uploadTask.getJsParams());
        jsonObject.put("taskId", taskId);
        jsonObject.put("type", "file");
        jsonObject.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
        jsonObject.put("uploadedSize", uploadTaskModel.getResponseHandler().getBytesWritten());
        jsonObject.put("totalSize", currentUploadFile.getFileSize());
        jsonObject.put("status", status);
        jsonObject.put("uploadParams", currentUploadFile.getUploadParams());
        jsonObject.put("response", currentUploadFile.getResponse());
        mWebView.execJavascript(true, jsCallBack, null, jsonObject.toJSONString());
    }

    /**
     * Progress event for a subscriber's download, built on its stored JS params. status is always
     * 5 here, while publishDownloadStatus passes the caller's value.
     */
    @Override
    public void publishDownloading(DownloadModel downloadModel) {
        DownloadSubscriber subscriber = downloadModel.getDownloadSubscriber();
        String jsCallBack = subscriber.getJsCallback();
        JSONObject jsonObject = JSONObject.parseObject(subscriber.getJsParams());
        jsonObject.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
        jsonObject.put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
        jsonObject.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
        jsonObject.put("status", 5);
        jsonObject.put("targetPath", downloadModel.getTargetPath());
        mWebView.execJavascript(true, jsCallBack, null, jsonObject.toJSONString());
    }

    /**
     * Same payload as publishDownloading, with the caller-supplied status.
     */
    @Override
    public void publishDownloadStatus(DownloadModel downloadModel, int status) {
        DownloadSubscriber subscriber = downloadModel.getDownloadSubscriber();
        String jsCallBack = subscriber.getJsCallback();
        JSONObject jsonObject = JSONObject.parseObject(subscriber.getJsParams());
        jsonObject.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
        jsonObject.put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
        jsonObject.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
        jsonObject.put("status", status);
        jsonObject.put("targetPath", downloadModel.getTargetPath());
        mWebView.execJavascript(true, jsCallBack, null, jsonObject.toJSONString());
    }

    /**
     * Task-level status event. totalSize and uploadParams come from the task itself, not from the
     * current file.
     */
    @Override
    public void publishTaskStatusByTaskId(String taskId, int status) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        UploadFile currentUploadFile = uploadTaskModel.uploadNext();

        String jsCallBack = uploadTask.getJsCallback();
        JSONObject jsonObject = JSONObject.parseObject(uploadTask.getJsParams());
        jsonObject.put("taskId", taskId);
        jsonObject.put("uploadParams", uploadTask.getUploadParams());
        jsonObject.put("type", "task");
        jsonObject.put("totalSize", uploadTask.getTotal());
        jsonObject.put("status", status);
        mWebView.execJavascript(true, jsCallBack, null, jsonObject.toJSONString());
    }

    /**
     * uploadedSize is the bytes already recorded on the task plus the bytes written in the current
     * request. Example: 3,000,000 + 250,000 = 3,250,000. status is always 5.
     */
    @Override
    public void publishUploadingByTaskId(String taskId) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        UploadFile currentUploadFile = uploadTaskModel.uploadNext();

        String jsCallBack = uploadTask.getJsCallback();
        JSONObject jsonObject = JSONObject.parseObject(uploadTask.getJsParams());
        jsonObject.put("taskId", taskId);
        jsonObject.put("type", "task");
        jsonObject.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
        jsonObject.put("uploadedSize", uploadTask.getUploaded() + uploadTaskModel.getResponseHandler().getBytesWritten());
        jsonObject.put("totalSize", uploadTask.getTotal());
        jsonObject.put("status", 5);
        jsonObject.put("uploadParams", currentUploadFile.getUploadParams());

        mWebView.execJavascript(true, jsCallBack, null, jsonObject.toJSONString());
    }

    /**
     * Cache download progress. It starts from a fresh JSON object instead of stored params,
     * identifies the download by appId and primaryId, and takes downloadSize from the model.
     */
    @Override
    public void publishDownloading(CacheDownloadModel cacheDownloadModel, String jsCallback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
        jsonObject.put("downloadSize", cacheDownloadModel.getDownloadSize());
        jsonObject.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
        jsonObject.put("status", 5);
        jsonObject.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
        jsonObject.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());
        mWebView.execJavascript(true, jsCallback, null, jsonObject.toJSONString());
    }

    /**
     * Unlike the progress variant, downloadSize here comes from the task's downloaded count.
     */
    @Override
    public void publishDownloadStatus(CacheDownloadModel cacheDownloadModel, String jsCallback, int status) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
        jsonObject.put("downloadSize", cacheDownloadModel.getCacheDownloadTask().getDownloaded());
        jsonObject.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
        jsonObject.put("status", status);
        jsonObject.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
        jsonObject.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());

        mWebView.execJavascript(true, jsCallback, null, jsonObject.toJSONString());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Each branch clears the opposite flag before adding its own, so only one of the two is
        // set. Other orientations leave the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                // 横屏
                getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                // 竖屏
                getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * The current page's resume callback and the bridges' resume hooks run before super.onResume.
     */
    @Override
    public void onResume() {
        Logger.t(TAG).d("JsFragment onResume");
        String url = mWebView.getUrl();
        if (htmlResumeMap.containsKey(url)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("callback", jsCallBack.getJsCallbackHtmlOnResume());
            mWebView.success(jsonObject);
        }
        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerResume();
        }
        super.onResume();

        if (WidgetConfigProperties.XWEBVIEWACTIVITY_OPTIMIZER_CLOSED) {
        }

    }

    /**
     * Fragment stop is passed to bridges as onContainerPause, after the current page gets its stop
     * callback.
     */
    @Override
    public void onStop() {
        Logger.t(TAG).d("JsFragment onStop");
        String url = mWebView.getUrl();
        if (htmlStopMap.containsKey(url)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("callback", jsCallBack.getJsCallbackHtmlOnStop());
            mWebView.success(jsonObject);
        }

        for (XBridge xBridge : bridges.values()) {
            xBridge.onContainerPause();
        }

        super.onStop();

        if (WidgetConfigProperties.XWEBVIEWACTIVITY_OPTIMIZER_CLOSED) {
        }
    }

    /**
     * Always lets ActivityStackManager finish this container.
     */
    @Override
    public boolean canFinishByStackManager() {
        return true;
    }

    /**
     * This and the title, home and setting setters below are empty, so the interface calls have no
     * effect in this container.
     */
    @Override
    public void viewDidAppear() {
    }

    @Override
    public void titleSetShow(int mode) {
    }

    @Override
    public void titleSetText(String text, String align, int color) {
    }

    @Override
    public void homeSetText(String text, String align, int color) {
    }

    @Override
    public void homeSetIcon(int backgroundid) {
    }

    @Override
    public void homeSetLogo(int mode) {
    }

    @Override
    public void setCustomSetting(boolean custom) {
    }

    @Override
    public void settingSetText(String text, String align, int color) {
    }

    @Override
    public void settingSetBG(String bgName) {
    }
}
