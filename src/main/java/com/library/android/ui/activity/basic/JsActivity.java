/*
 * Hosts a web page in a WebView-based container. It takes the start URL and display options from
 * the launching Intent or from saved state, configures the WebView, attaches JavaScript bridge
 * objects built by reflection, and loads the page. Pages register per-URL listeners through
 * registNativeDoEventReceiver. The lifecycle, back-key and history code later looks the current
 * URL up in those maps and sends callbacks into the page through success. A local refresh
 * broadcast and a page-finished listener reload the failed URL whenever the error page is showing.
 * Download and upload progress is passed to page callbacks as JSON.
 */
package com.library.android.ui.activity.basic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.library.android.liboutlet.UiLibOutlet;
import com.library.android.ui.R;
import com.library.android.ui.browser.basic.JsCallBack;
import com.library.android.ui.browser.bridge.UIBridge;
import com.library.android.ui.browser.cache.db.DiskCache;
import com.library.android.ui.browser.cache.db.LocalCacheDbHelper;
import com.library.android.ui.browser.chrome.XBaseWebChromeClient;
import com.library.android.ui.browser.chrome.XWebChromeClient;
import com.library.android.ui.browser.delegate.BrowserPlugOutlet;
import com.library.android.ui.browser.dialog.ZennotecLoadingDialog;
import com.library.android.ui.browser.memcache.WebViewMemcacheManager;
import com.library.android.ui.browser.model.Memcache;
import com.library.android.ui.browser.model.WebText;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.library.android.ui.container.basic.JsContainer;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.activity.basic.XActivity;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.engine.XWebView;
import com.library.android.widget.engine.XWebviewClientErrorListener;
import com.library.android.widget.engine.XWebviewClientListener;
import com.library.android.widget.engine.basic.XEngine;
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
import com.library.android.widget.utils.natives.WidgetDialogUtils;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * a title ,a webview and a titlebar
 */
public abstract class JsActivity extends XActivity implements JsContainer {

    /**
     * Used as the Logger tag and as the WidgetLogger tag throughout the class.
     */
    public static final String TAG = "JsActivity";

    /**
     * Never null: setProjectName turns null or blank input into "", so callers can compare it
     * without a null check.
     */
    private String projectName = "";

    /**
     * 刷新广播Action
     */
    public static final String BROADCAST_REFRESH_ACTION = "REFRESH";
    /**
     * 错误界面
     */
    public static final String ERROR_ACTIVITY_REQUSET_URL = "file:///android_asset/happ/views/error/error.html";

    /**
     * Request code checked in onActivityResult: RESULT_OK reloads the failing URL, and any other
     * result finishes this activity.
     */
    public static final int ERROR_ACTIVITY_REQUSET_CODE = 100;

    /**
     * These extra names double as Bundle keys in onSaveInstanceState, so afterView reads the same
     * names whether it restores from the Intent or from saved state.
     */
    public static final String INTENT_EXTRA_KEY_URL = "url";
    public static final String INTENT_EXTRA_KEY_TITLE = "title";
    public static final String INTENT_EXTRA_KEY_ZOOM = "zoom";
    public static final String INTENT_EXTRA_KEY_SHOW_GOTO = "showGoto";
    public static final String INTENT_EXTRA_LOCAL_STORAGE = "localstorage";
    public static final String INTENT_EXTRA_INPUT_MODE = "inputMode";
    public static final String WV_STRING_EXTRA_KEY_URL = "url";
    /**
     * Start address. afterView sets it to "" when blank, reloadWithUrl replaces it, and
     * refreshFailingUrl falls back to it when failingUrl is blank.
     */
    public String url;
    public String title;
    /**
     * Kept as the raw extra strings so onSaveInstanceState can store them unchanged; afterView
     * derives the zoom and showGoToHome booleans from them.
     */
    private String zoomStr;
    private String showGoToStr;
    public boolean zoom;
    public boolean showGoToHome;
    /**
     * Defaults to true when neither the Intent nor the saved Bundle carries the flag; onHappCreate
     * uses it to decide on storage and cache settings.
     */
    public boolean needLocalStorage;
    private String lastPath;
    /**
     * Read in onCreate and applied in afterView, which shows the loading dialog when isBlockUI is
     * set.
     */
    private boolean isBlockUI;
    private boolean isBlockUIFullscreen;
    private String inputMode;

    /**
     * Built with this container at construction and installed on the WebView by onHappCreate. The
     * setters further down only replace these fields, so a replacement client reaches the WebView
     * only if it is set before onHappCreate runs.
     */
    protected XWebViewClient xWebViewClient = new XWebViewClient(this);
    protected XWebChromeClient xWebChromeClient = new XWebChromeClient(this);
    protected JsCallBack jsCallBack = new JsCallBack();
    /**
     * Listener maps keyed by the page URL that was current when the page registered, each holding
     * the page's JSON params. removeHtmlEventListener clears the entries for a page when
     * historyBack leaves it.
     */
    protected Map<String, Object> backPressMap = new HashMap<>();
    protected Map<String, Object> htmlResumeMap = new HashMap<>();
    protected Map<String, Object> htmlStopMap = new HashMap<>();
    /**
     * Title last set for each URL by titleSetText; historyBack reads the target URL's entry to
     * restore the action bar title after going back.
     */
    protected Map<String, WebText> titleMap = new HashMap<>();
    protected Map<String, Object> htmlFileChooseMap = new HashMap<>();
    protected Map<String, Object> htmlCameraListenerMap = new HashMap<>();
    /**
     * Set through setFailingUrl; refreshFailingUrl prefers it over url when it is not blank.
     */
    protected String failingUrl = "";
    /**
     * Lets loadUrl record the first navigation (FrontInfo type 0) only once per activity.
     */
    private boolean isFirst = true;

    /**
     * Set by setXWebView or setXEngine. Most methods here dereference it without a null check, so
     * it must be assigned before afterView and the lifecycle callbacks run.
     */
    private XWebView mWebView;
    /**
     * Keyed by a lower-cased URL; settingSetBG parses the value as an integer resource id.
     */
    protected Map<String, Object> residMap = new HashMap<>();

    /**
     * Has no view until initDialogView binds the dialog frame; its setters need that view.
     */
    private DialogView dialogView = new DialogView();

    /**
     * Created lazily and replaced by getZennotecLoadingDialog when the fullscreen mode asked for
     * differs from the current one.
     */
    private ZennotecLoadingDialog zennotecLoadingDialog = null;

    private JSONObject jsonParamsObject = new JSONObject();

    /**
     * Defaults to true; it is used only when the loading dialog is created.
     */
    private boolean isBlockUICancelable = true;

    /**
     * Set by the refresh broadcast when the error page is not yet showing. The page-finished
     * listener in setAutoRefreshWhenFail reads it to reload once the error page finishes loading.
     */
    private boolean autoRefreshWhenFail = false;

    @Override
    public XEngine getXEngine() {
        // Returns the same object as getXWebView, typed as the engine interface.
        return getXWebView();
    }

    @Override
    public String getProjectName() {
        return this.projectName;
    }

    @Override
    public void setProjectName(String projectName) {
        // Normalises null or whitespace-only names to "" so getProjectName never returns null.
        this.projectName = StringUtils.isBlank(projectName) ? "" : projectName;
    }

    protected void setXWebView(XWebView mWebView) {
        this.mWebView = mWebView;
    }

    /**
     * A null engine leaves the current mWebView in place but is still passed to the superclass.
     * The home button visibility uses showGoToHome, which stays false until afterView has parsed
     * the extras.
     */
    @Override
    public void setXEngine(XEngine xEngine) {
        if (xEngine != null) {
            mWebView = (XWebView) xEngine;
        }
        super.setXEngine(xEngine);
        getWidgetActionBarView().setCustomToHome(showGoToHome);
    }

    @Override
    public XWebView getXWebView() {
        return mWebView;
    }

    /**
     * Configures the WebView before the first load. When needLocalStorage is set it turns on DOM
     * storage and AppCache with a 1024*1024*100 = 104,857,600 byte cap in the app cache directory,
     * plus file access and wide-viewport overview mode. JavaScript and geolocation are turned on
     * in every case. The clients are installed next, and the bridges are created last so each
     * bridge sees a fully configured container.
     */
    @Override
    protected void onHappCreate(boolean needLocalStorage) {
        if (needLocalStorage) {
            // 如果启用LocalStorage 则启用DomStorage和AppCache
            this.mWebView.getSettings().setDomStorageEnabled(true);
            // 启用AppCache
            this.mWebView.getSettings().setAppCacheEnabled(true);
            // 设置AppCache最大缓存的大小，
            this.mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 100);
            // 开启文件权限
            this.mWebView.getSettings().setAllowFileAccess(true);
            // AppCache files go under the application's cache directory, which the system may
            // clear.
            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            this.mWebView.getSettings().setAppCachePath(appCachePath);

            this.mWebView.getSettings().setUseWideViewPort(true);
            this.mWebView.getSettings().setLoadWithOverviewMode(true);

        }
        // Enabled even when needLocalStorage is false, because the bridges and callbacks below
        // rely on page script.
        this.mWebView.getSettings().setJavaScriptEnabled(true);

        UiLibOutlet uiOutlet = (UiLibOutlet) OutletCenter.getHappOutlet().getLibOutletByClass(UiLibOutlet.class);
        if (uiOutlet != null) {
            BrowserPlugOutlet browserPlugOutlet = (BrowserPlugOutlet) uiOutlet.getPlugOutletByClass(BrowserPlugOutlet.class);
            // Text zoom is pinned to 100% only when the browser plug outlet is present and isRem()
            // is false. If either outlet is missing, the WebView keeps its default text zoom.
            if (browserPlugOutlet != null && !browserPlugOutlet.isRem()) {
                this.mWebView.getSettings().setTextZoom(100);
            }
        }

        // 设置缓存模式
        this.mWebView.getSettings().setCacheMode(XWebUtils.getWebsettingCacheMode());

        this.mWebView.getSettings().setGeolocationEnabled(true);

        this.mWebView.setWebViewClient(xWebViewClient);
        this.mWebView.setWebChromeClient(xWebChromeClient);

        // Instantiates every class in the global bridge map with this container and registers each
        // one through addComponentBridge.
        initJsInterface(OutletCenter.getJsBridgeMap());
    }

    /**
     * Null bridges are ignored, and bridgeName must be non-null because equals is called on it.
     * When the name is already taken, a non-XBridge throws a RuntimeException. A bridge whose
     * class is a supertype of, or the same as, the stored one is dropped. A subclass of the stored
     * one replaces it in the WebView and in the map. For example, with a SubUIBridge stored under
     * a name, adding a plain UIBridge under that name returns early.
     */
    @Override
    public void addComponentBridge(Object bridge, String bridgeName) {
        if (bridge != null) {
            boolean isXBridge = bridge instanceof XBridge;

            // Only the bridge with this name is given the outlet's enable flag before
            // registration. Reflection failures are printed and registration continues anyway.
            if (bridgeName.equals("FlowCloudApp")) {
                try {
                    //设置当前版本是否开启flowcloud
                    Log.d("AuthFlowCloud", "auth  start  authEnable = " + OutletCenter.isFlowCloudEnable());
                    Method[] method = bridge.getClass().getDeclaredMethods();
                    // getDeclaredMethod finds only methods declared on the bridge's own class, not
                    // inherited ones. setAccessible lets the call reach a non-public
                    // setAppAuth(boolean).
                    Method allAppListMethod = bridge.getClass().getDeclaredMethod("setAppAuth", boolean.class);
                    allAppListMethod.setAccessible(true);
                    allAppListMethod.invoke(bridge, OutletCenter.isFlowCloudEnable());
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

            // bridges is the name-to-XBridge map that the camera and file-chooser methods below
            // search for a UIBridge.
            if (bridges.containsKey(bridgeName)) {
                if (!isXBridge) {
                    throw new RuntimeException("Check your bridge name,the name might be used already");
                }
                XBridge origin = bridges.get(bridgeName);
                // The check is true when the new bridge's class is the stored class or one of its
                // superclasses, so the more specific bridge already registered is kept. The
                // WebView does not allow two interfaces with the same name.
                if (bridge.getClass().isAssignableFrom(origin.getClass())) {// 由于native不会被删除，所以在一个view的生命周期内，
                    // 新创建的native类一定可以根据其父类找到已经存在的native类，
                    // 这时候不需要再做添加，因为webview.addjavascriptinterface不允许同名的native存在
                    return;
                } else {
                    // 如果存在的是新的同类型，说明重复出现，则替换就类
                    if (origin.getClass().isAssignableFrom(bridge.getClass())) {
                        mWebView.removeJavascriptInterface(bridgeName);
                        mWebView.addComponentBridge(bridge, bridgeName);
                        bridges.put(bridgeName, (XBridge) bridge);
                        return;
                    }
                }

            }
            // Only XBridge instances are tracked in bridges; any other object is just exposed to
            // the page under the given name.
            if (isXBridge) {
                bridges.put(bridgeName, (XBridge) bridge);
            }
            mWebView.addComponentBridge(bridge, bridgeName);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save UI state changes to the savedInstanceState.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.
        outState.putBoolean("blockUiFlag", isBlockUI);
        outState.putBoolean("blockUiFullScreenFlag", isBlockUIFullscreen);
        outState.putBoolean("blockUICancelable", isBlockUICancelable);

        outState.putString(INTENT_EXTRA_KEY_URL, url);
        outState.putString(INTENT_EXTRA_KEY_TITLE, title);
        outState.putString(INTENT_EXTRA_KEY_ZOOM, zoomStr);
        outState.putString(INTENT_EXTRA_KEY_SHOW_GOTO, showGoToStr);
        outState.putBoolean(INTENT_EXTRA_LOCAL_STORAGE, needLocalStorage);
        outState.putString(INTENT_EXTRA_INPUT_MODE, inputMode);
    }

    /**
     * Kept from onCreate so afterView can choose between the saved Bundle and the Intent as its
     * source.
     */
    private Bundle savedInstanceState;

    @Override
    public void afterView() {
        if (savedInstanceState == null) {
            url = getIntent().getStringExtra(INTENT_EXTRA_KEY_URL);
            title = getIntent().getStringExtra(INTENT_EXTRA_KEY_TITLE);
            zoomStr = getIntent().getStringExtra(INTENT_EXTRA_KEY_ZOOM);
            showGoToStr = getIntent().getStringExtra(INTENT_EXTRA_KEY_SHOW_GOTO);
            // Missing extra means local storage is wanted, matching the saved-state branch below.
            needLocalStorage = getIntent().getBooleanExtra(INTENT_EXTRA_LOCAL_STORAGE, true);
            inputMode = getIntent().getStringExtra(INTENT_EXTRA_INPUT_MODE);
            Logger.t(TAG).d("JsActivity afterView() savedInstanceState is null url=" + url);
        } else {
            url = savedInstanceState.getString(INTENT_EXTRA_KEY_URL);
            title = savedInstanceState.getString(INTENT_EXTRA_KEY_TITLE);
            zoomStr = savedInstanceState.getString(INTENT_EXTRA_KEY_ZOOM);
            showGoToStr = savedInstanceState.getString(INTENT_EXTRA_KEY_SHOW_GOTO);
            needLocalStorage = savedInstanceState.getBoolean(INTENT_EXTRA_LOCAL_STORAGE, true);
            inputMode = savedInstanceState.getString(INTENT_EXTRA_INPUT_MODE);
            Logger.t(TAG).d("JsActivity afterView() savedInstanceState is not null url=" + url);
        }

        // Boolean.valueOf is true only for "true" in any letter case: "TRUE" gives true, while
        // null, "1" or "yes" give false.
        zoom = Boolean.valueOf(zoomStr);
        showGoToHome = Boolean.valueOf(showGoToStr);
        // "adjustResize" and "adjustPan" map to their window flags. Any other non-empty value
        // leaves softInputMode at 0, which is the unspecified mode. A null or empty inputMode does
        // not change the window at all.
        if (!TextUtils.isEmpty(inputMode)) {
            // 判断是否要软键盘模式
            int softInputMode = 0;
            if ("adjustResize".equals(inputMode)) {
                // 软键盘模式
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.getLayoutParams().height = mWebView.getHeight();
                    }
                });
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            } else if ("adjustPan".equals(inputMode)) {
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
            }
            getWindow().setSoftInputMode(softInputMode);
        }

        // Applies the WebView settings, installs the clients and creates the bridges before
        // anything is loaded.
        this.onHappCreate(needLocalStorage);

        Logger.t(TAG).d("JsActivity afterView() url=" + url);
        // A missing URL becomes "" so later code never sees null; the blank check further down
        // then skips loadUrl.
        if (StringUtils.isBlank(url)) {
            url = "";
        }
        // Registers the refresh receiver, which onDestroy unregisters, and installs the
        // auto-refresh page listener.
        setAutoRefreshWhenFail();

        if (this.mWebView != null) {
            if (isBlockUI) {
                // Shows the loading dialog requested by the launch flags. The show is posted to
                // the WebView, and the listener below hides it on a load error.
                zennotecBlockUI(isBlockUIFullscreen, isBlockUICancelable);
            }

            // On a load error it hides the loading dialog first and then sends a local
            // "webclientReceivedError" broadcast. The broadcast carries the failing Uri as
            // "dataUri" and the error code as "dataTime".
            this.mWebView.setxWebviewClientErrorListener(new XWebviewClientErrorListener() {

                @Override
                public void onReceivedError(WebView view, Uri failingUri, long errorCode) {
                    Logger.t(TAG).d("收到错误回调，当前加载的url=" + failingUri.toString());
                    zennotecUnblockUI();
                    Intent errorIntent = new Intent("webclientReceivedError");
                    errorIntent.putExtra("dataUri", failingUri);
                    errorIntent.putExtra("dataTime", errorCode);
                    LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).sendBroadcast(errorIntent);
                }
            });

            if (StringUtils.isNotBlank(url)) {
                Logger.t(TAG).d("JsActivity afterView() 开始 loadUrl " + url);
                this.mWebView.loadUrl(url);
            } else {
                Logger.t(TAG).d("JsActivity afterView() url is null or blank");
            }
            // Built-in zoom controls are only ever turned on here; a false zoom leaves the WebView
            // default.
            if (zoom) {
                this.mWebView.getSettings().setBuiltInZoomControls(zoom);
            }
        } else {
            Logger.t(TAG).d("JsActivity afterView() mWebView is null");
        }
    }

    /**
     * Registers the refresh receiver with the application-wide LocalBroadcastManager and installs
     * a page listener. When any page finishes loading while the WebView shows the error page and
     * autoRefreshWhenFail is set, the listener detaches itself, clears the flag and reloads the
     * failed URL.
     */
    private void setAutoRefreshWhenFail() {
        Logger.t(TAG).d("JsActivity onCreate afterView() 注册刷新广播");
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).registerReceiver(broadcastReceiver, new IntentFilter(BROADCAST_REFRESH_ACTION));

        if (mWebView != null) {
            mWebView.setxWebviewClientListener(new XWebviewClientListener() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    Logger.t(TAG).d("JsActivity setAutoRefreshWhenFail xWebViewClientListener onPageFinished, url=" + mWebView.getUrl() + ",autoRefreshWhenFail=" + autoRefreshWhenFail);
                    // startsWith lets the error page match even when it carries a query or
                    // fragment. All three conditions must hold, so an ordinary page finishing
                    // leaves the listener in place.
                    if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().startsWith(ERROR_ACTIVITY_REQUSET_URL) && autoRefreshWhenFail) {
                        // Detaching first and clearing the flag makes this listener fire at most
                        // once; refreshFailingUrl then installs its own listener.
                        mWebView.setxWebviewClientListener(null);
                        autoRefreshWhenFail = false;
                        Logger.t(TAG).d("JsActivity setAutoRefreshWhenFail() onPageFinished 刷新错误页面");
                        refreshFailingUrl();
                    }
                }
            });
        }
    }

    /**
     * init browser js interface
     *
     * @param bridgeMap
     */
    public void initJsInterface(Map<String, Class> bridgeMap) {
        // For each name-to-class entry, the class must declare a constructor that takes exactly an
        // XContainer; classes without one are skipped. If instantiation throws, methodinstance
        // stays null and addComponentBridge ignores it.
        for (String methodname : bridgeMap.keySet()) {
            // 遍历所有的JS接口
            Class methodclass = bridgeMap.get(methodname);
            // 获取相应接口的class
            try {
                Constructor constructor = null;
                try {
                    // 获取构造方法
                    constructor = methodclass.getDeclaredConstructor(XContainer.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }

                if (constructor == null) {
                    continue;
                }

                // 初始化实例化
                Object methodinstance = null;
                try {
                    // 获取实例
                    methodinstance = constructor.newInstance(this);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                // A RuntimeException from a name clash in addComponentBridge lands in the outer
                // catch below.
                this.addComponentBridge(methodinstance, methodname);
            } catch (Exception ex) {
                WidgetLogger.e(TAG, ex);
                WidgetDialogUtils.showToastText(this, "无法打开资源");
                // The break stops the loop, so bridges after the failing one are not created.
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityStackManager.pushContainer(this);
        super.onCreate(savedInstanceState);

        XWebView.setWebContentsDebuggingEnabled(WidgetConfigProperties.DEBUG_OPENED);
        // Created on the main thread because onCreate runs there, so zennotecUnblockUI can be
        // called from any thread. It is null until onCreate runs.
        handler = new Handler();

        this.savedInstanceState = savedInstanceState;

        // The Intent defaults match the saved-state defaults: not blocked, not fullscreen,
        // cancelable.
        if (savedInstanceState == null) {
            isBlockUI = getIntent().getBooleanExtra("blockUiFlag", false);
            isBlockUIFullscreen = getIntent().getBooleanExtra("blockUiFullScreenFlag", false);
            isBlockUICancelable = getIntent().getBooleanExtra("blockUICancelable", true);
        } else {
            isBlockUI = savedInstanceState.getBoolean("blockUiFlag", false);
            isBlockUIFullscreen = savedInstanceState.getBoolean("blockUiFullScreenFlag", false);
            isBlockUICancelable = savedInstanceState.getBoolean("blockUICancelable", true);
        }
    }

    @Override
    protected void onResume() {
        String currentEventUrl = mWebView.getUrl();
        if (htmlResumeMap.containsKey(currentEventUrl)) {
            JSONObject json = new JSONObject();
            json.put("callback", jsCallBack.getJsCallbackHtmlOnResume());
            mWebView.success(json);
        }
        super.onResume();
        boolean optimizerClosed = WidgetConfigProperties.XWEBVIEWACTIVITY_OPTIMIZER_CLOSED;
    }

    @Override
    protected void onStop() {
        String currentEventUrl = mWebView.getUrl();
        if (htmlStopMap.containsKey(currentEventUrl)) {
            JSONObject json = new JSONObject();
            json.put("callback", jsCallBack.getJsCallbackHtmlOnStop());
            mWebView.success(json);
        }
        super.onStop();
        boolean optimizerClosed = WidgetConfigProperties.XWEBVIEWACTIVITY_OPTIMIZER_CLOSED;
    }

    @Override
    public void finish() {
        // Removes this container from the stack manager as soon as finishing starts.
        ActivityStackManager.popContainer(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {

        Logger.t(TAG).d("JsActivity onDestroy url=" + url);
        LocalBroadcastManager.getInstance(OutletCenter.getHappOutlet().getApplication()).unregisterReceiver(broadcastReceiver);
        ActivityStackManager.popContainer(this);

        mWebView.clearHistory();
        mWebView.removeAllViews();
        mWebView.setVisibility(View.GONE);

        this.mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            customBackClick();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Exposes the superclass key handling, skipping the back-key override in this class.
     */
    public boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exposes the superclass back handling; historyBack uses it when the WebView has no history to
     * go back to.
     */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        customBackClick();
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it goes back one history step and
     * records a FrontInfo with type 1 and the WebView's URL.
     */
    private void customOnBackPress() {
        if (!isFinishing()) {
            this.historyBack(-1);
            Recorder.r(new FrontInfo("", 1, mWebView.getUrl(), ""));
        }
    }

    @Override
    public void customBackClick() {
        String currentUrl = mWebView.getUrl();
        if (backPressMap.containsKey(currentUrl)) {
            JSONObject confirmJson = (JSONObject) backPressMap.get(currentUrl);

            String title = confirmJson.getString("title");
            Boolean h5Block = confirmJson.getBoolean("h5Block");

            // A missing or null "h5Block" counts as false, so the positive path also navigates
            // back.
            final Boolean finalH5Block = h5Block == null ? false : h5Block;

            String message = confirmJson.getString("message");
            if (confirmJson.getJSONObject("positiveButton") == null) {
                positiveCallbackClick(finalH5Block);
            } else {
                String positiveButton = confirmJson.getJSONObject("positiveButton").getString("text");
                JSONObject negativeJson = confirmJson.getJSONObject("negativeButton");
                // With no "negativeButton" object the negative text is null, and an AlertDialog
                // hides a button whose text is empty.
                String negativeButton = negativeJson == null ? null : negativeJson.getString("text");
                AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
                builder.setCancelable(false).setTitle(title).setMessage(message).setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        positiveCallbackClick(finalH5Block);
                        dialog.cancel();
                    }
                }).setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        negativeClick(finalH5Block);
                        dialog.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        } else {
            customOnBackPress();
        }
    }

    /**
     * Always sends the page's back-click callback first. Unless the page set h5Block, going back
     * one step is posted 500 ms later on the main looper.
     */
    private void positiveCallbackClick(boolean h5Block) {
        JSONObject json = new JSONObject();
        json.put("callback", jsCallBack.getJsCallbackBackClick());
        mWebView.success(json);
        if (!h5Block) {
            Handler confirmHandler = new Handler(getMainLooper());
            confirmHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    customOnBackPress();
                }
            }, 500);
        }
    }

    private void negativeClick(Boolean h5Block) {
    }

    public abstract void forceUpdate(String url);

    @Override
    public void customSettingsClick() {
        JSONObject json = new JSONObject();
        json.put("callback", jsCallBack.getJsCallbackSettingClick());
        mWebView.success(json);
    }

    /**
     * Binds DialogView to the dialogViewFL frame only when the current layout contains it. The
     * DialogView setters need this call to have bound a view first.
     */
    protected void initDialogView() {
        FrameLayout dialogFl = findViewById(R.id.dialogViewFL);
        if (dialogFl != null) {
            dialogView.setView(dialogFl);
        }
    }

    /**
     * Each setter looks up its TextView by id inside the bound view on every call, so the view
     * must contain titleTV, messageTV, positiveTV and negativeTV.
     */
    protected class DialogView {
        private View view;
        private TextView titleTV, messageTV;
        private TextView positiveTV, negativeTV;

        public View getView() {
            return view;
        }

        public void setView(View view) {
            this.view = view;
        }

        public void setTitleTVText(String titleTVText) {
            this.titleTV = view.findViewById(R.id.titleTV);
            this.titleTV.setText(titleTVText);
        }

        public void setMessageTVText(String messageTVText) {
            this.messageTV = view.findViewById(R.id.messageTV);
            this.messageTV.setText(messageTVText);
        }

        public void setPositiveTVText(String positiveTVText) {
            this.positiveTV = view.findViewById(R.id.positiveTV);
            this.positiveTV.setText(positiveTVText);
        }

        public void setNegativeTVText(String negativeTVText) {
            this.negativeTV = view.findViewById(R.id.negativeTV);
            this.negativeTV.setText(negativeTVText);
        }
    }

    /**
     * The first call records a FrontInfo with type 0 for the URL. The load itself runs through
     * runOnUiThread, so bridges may call this from other threads.
     */
    protected void loadUrl(final String url) {
        if (isFirst) {
            Recorder.r(new FrontInfo("", 0, url, ""));
            isFirst = false;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    public void refreshFailingUrl() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.clearHistory();
                mWebView.removeAllViews();
                if (StringUtils.isBlank(mWebView.getUrl())) {
                    mWebView.reload();
                } else {
                    mWebView.setxWebviewClientListener(new XWebviewClientListener() {
                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {

                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // After the reload finishes, the history is cleared again so the error
                            // page entry does not stay in the back list. The listener then removes
                            // itself.
                            mWebView.clearHistory();
                            mWebView.setxWebviewClientListener(null);
                        }
                    });
                    String reloadUrl = StringUtils.isNotBlank(failingUrl) ? failingUrl : url;
                    Logger.t(TAG).d("JsActivity refreshFailingUrl loadUrl url=" + reloadUrl);
                    loadUrl(reloadUrl);
                }
            }
        });
    }

    public void reloadWithUrl(String url) {
        // The field is set before posting, and the runnable reads it as JsActivity.this.url
        // because the listener's parameter named url hides the field inside the anonymous class.
        this.url = url;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.clearHistory();
                mWebView.removeAllViews();
                mWebView.setxWebviewClientListener(new XWebviewClientListener() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {

                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        mWebView.clearHistory();
                        mWebView.setxWebviewClientListener(null);
                    }
                });
                loadUrl(JsActivity.this.url);
            }
        });
    }

    @Override
    public void diskcachePut(String key, String value) {
        // Stored through LocalCacheDbHelper, so the value lasts beyond this activity, unlike the
        // memcache methods.
        LocalCacheDbHelper.getInstance(JsActivity.this).updateDiskCache(key, value);
    }

    @Override
    public void diskcacheGet(String key, String value) {
        String params = "";
        DiskCache diskCache = LocalCacheDbHelper.getInstance(this).getDiskCacheResource(key);
        if (diskCache != null) {
            params = diskCache.getCValue();
        }
        JSONObject json = new JSONObject();
        json.put("callback", value);
        json.put("params", params);
        mWebView.success(json);
    }

    @Override
    public String diskcacheDirectGet(String key) {
        String value = "";
        DiskCache diskCache = LocalCacheDbHelper.getInstance(this).getDiskCacheResource(key);
        if (diskCache != null) {
            value = diskCache.getCValue();
        }
        return value;
    }

    @Deprecated
    @Override
    public String memcacheDirectGet(String key) {
        // A missing key makes get return null, and the NullPointerException from getValue is
        // swallowed, so the result is "".
        String value = "";
        try {
            value = WebViewMemcacheManager.getInstance().getMemcacheMap().get(key).getValue();
        } catch (Exception e) {

        }
        return value;
    }

    @Override
    public void memcachePut(String key, String value) {
        final Memcache memcache = new Memcache();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String currentUrl = mWebView.getUrl();
                if (currentUrl != null) {
                    memcache.setUrl(currentUrl);
                } else {
                    memcache.setUrl("1");
                }
            }
        });
        memcache.setWebActivityId(toString()); // 自定义webactivity
        memcache.setValue(value);
        WebViewMemcacheManager.getInstance().getMemcacheMap().put(key, memcache);
    }

    @Override
    public void memcacheGet(String key, String value) {
        String params = "";
        try {
            params = WebViewMemcacheManager.getInstance().getMemcacheMap().get(key).getValue();
        } catch (Exception e) {

        }

        if (StringUtils.isNotBlank(params)) {
            JSONObject json = new JSONObject();
            json.put("callback", value);
            json.put("params", params);
            getXWebView().success(json);
        }
    }

    @Override
    public void historyBack(final String goUrl) {
        final TransferBasicDataModel modle = new TransferBasicDataModel();
        modle.setIntType(-1);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebBackForwardList backForwardList = mWebView.copyBackForwardList();
                int backSize = backForwardList.getSize();
                int indexByUrl = -1;
                int step = -1;

                for (int i = 0; i < backSize; i++) {
                    String lastPath = backForwardList.getItemAtIndex(i).getUrl();
                    if (StringUtils.equals(lastPath, goUrl)) {
                        indexByUrl = i;
                        step = indexByUrl - backForwardList.getCurrentIndex();
                        break;
                    }
                }
                modle.setIntType(step);
                historyBack(modle.getIntType());
            }
        });
    }

    /**
     * A positive step is logged and ignored, so this only goes back.
     */
    @Override
    public void historyBack(int go) {
        if (go > 0) {
            WidgetLogger.w(TAG, "historyBack go为整数数据异常不处理");
            return;
        }
        // On the UI thread: if the WebView cannot go back, the superclass back handling runs
        // instead. Otherwise it sends the stop callback for the page being left and restores the
        // target page's stored title. It then drops the current page's listeners, calls
        // onDoingBack and moves the history. The resume callback, if the target registered for it,
        // follows 500 ms later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int step = go;
                if (mWebView.canGoBack()) {
                    String currentEventUrl = mWebView.getUrl();
                    if (htmlStopMap.containsKey(currentEventUrl)) {
                        JSONObject json = new JSONObject();
                        json.put("callback", jsCallBack.getJsCallbackHtmlOnStop());
                        mWebView.success(json);
                    }
                    WebBackForwardList backForwardList = mWebView.copyBackForwardList();
                    int index = backForwardList.getCurrentIndex();

                    String lastPath;
                    // When index + step falls below zero, the current URL stands in as the target
                    // for the title and resume lookups.
                    if (index + step >= 0) {
                        lastPath = backForwardList.getItemAtIndex(index + step).getUrl();
                    } else {
                        lastPath = currentEventUrl;
                    }

                    WebText webText = titleMap.get(lastPath);
                    if (webText != null) {
                        titleSetText(webText.getText(), webText.getTextColor(),
                                webText.getTextSize());
                    }

                    // Listeners are removed before goBackOrForward, so getUrl still names the page
                    // being left.
                    removeHtmlEventListener(mWebView.getUrl());

                    onDoingBack();

                    mWebView.goBackOrForward(step);

                    if (htmlResumeMap.containsKey(lastPath)) {
                        // Created inside a runnable already on the UI thread, so it posts to the
                        // main looper.
                        Handler resumeHandler = new Handler();
                        resumeHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject json = new JSONObject();
                                json.put("callback", jsCallBack.getJsCallbackHtmlOnResume());
                                mWebView.success(json);
                            }
                        }, 500);

                    }

                } else {
                    superOnBackPressed();
                }
            }
        });
    }

    /**
     * 返回前的回调，子类可复写
     */
    public void onDoingBack() {

    }

    @Override
    public void nativeDoEventListener(String listenerEvent) {
        if (StringUtils.equals("backPress", listenerEvent)) {
            this.historyBack(-1);
        } else if (StringUtils.equals("settingPress", listenerEvent)) {

        }
    }

    @Override
    public void registNativeDoEventReceiver(final JSONObject jsonParamsObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String type = jsonParamsObject.getString("type");
                if (StringUtils.equals("backPress", type)) {
                    backPressMap.put(mWebView.getUrl(), jsonParamsObject);
                } else if (StringUtils.equals("htmlResume", type)) {
                    htmlResumeMap.put(mWebView.getUrl(), jsonParamsObject);
                } else if (StringUtils.equals("htmlStop", type)) {
                    htmlStopMap.put(mWebView.getUrl(), jsonParamsObject);
                } else if (StringUtils.equals("fileChoose", type)) {
                    htmlFileChooseMap.put(mWebView.getUrl(), jsonParamsObject);
                } else if (StringUtils.equals("cameraListener", type)) {
                    htmlCameraListenerMap.put(mWebView.getUrl(), jsonParamsObject);
                }
            }
        });
    }

    @Override
    public void homeSetText(final String text, final String textColor, final int textSize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWidgetActionBarView().setCustomHomeTitleDisplay(View.VISIBLE);
                getWidgetActionBarView().setCustomHomeTitle(text);
            }
        });

    }

    @Override
    public void homeSetIcon(final int isGone) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWidgetActionBarView().setCustomHomeIconDisplay(isGone);
            }
        });
    }

    @Override
    public void homeSetLogo(final int isGone) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWidgetActionBarView().setCustomHomeLogoDisplay(isGone);
            }
        });
    }

    @Override
    public void setCustomSetting(final boolean visible) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWidgetActionBarView().setCustomSetting(visible);
            }
        });
    }

    @Override
    public void settingSetText(final String text, final String textColor, final int textSize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWidgetActionBarView().setCustomSettingText(text, textColor, textSize);
            }
        });
    }

    @Override
    public void settingSetBG(String url) {
        final Object resid = residMap.get(StringUtils.lowerCase(url));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resid != null) {
                    try {
                        getWidgetActionBarView().setCustomSettingBG(Integer.parseInt(resid.toString()));
                    } catch (Exception ex) {
                        WidgetLogger.w(TAG, "settingSetBG的Resources id 不存在，所以设置setting背景图片不成功");
                    }

                } else {
                    getWidgetActionBarView().setCustomSettingBG(url);
                }
            }
        });
    }

    @Override
    public void titleSetText(final String text, final String textColor, final int textSize) {
        final WebText webText = new WebText(text, textColor, textSize);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                titleMap.put(mWebView.getUrl(), webText);
                getWidgetActionBarView().setCustomTitle(text);
                getWidgetActionBarView().setCustomTitleTextColor(textColor);
                getWidgetActionBarView().setCustomTitleTextFontsize(textSize);
            }
        });
    }

    @Override
    public void titleSetShow(final int isDispaly) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWidgetActionBarView().setCustomTitleDisplay(isDispaly);
            }
        });
    }

    @Override
    public boolean canFinishByStackManager() {
        return true;
    }

    /**
     * Assigned in onCreate; zennotecUnblockUI posts through it and needs onCreate to have run.
     */
    Handler handler;

    /**
     * Posted to the WebView's queue. The dialog comes from the getter, which may rebuild it for
     * the requested fullscreen mode, and it is not shown a second time if it is already visible.
     */
    public void zennotecBlockUI(final boolean fullscreen, final boolean cancelable) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                ZennotecLoadingDialog dialog = getZennotecLoadingDialog(fullscreen, cancelable);
                if (dialog.isShowing()) {
                    return;
                }
                dialog.show();
            }
        });

    }

    public void zennotecUnblockUI() {
        // The getter is called with no arguments, which means not fullscreen. If a fullscreen
        // dialog is showing, the getter dismisses it and builds a new non-fullscreen one, and hide
        // then acts on that new dialog. Either way the visible dialog goes away.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ZennotecLoadingDialog dialog = getZennotecLoadingDialog();
                if (dialog != null) {
                    dialog.hide();
                }
            }
        });

    }

    public void finishAllActivity() {
        // Asks the stack manager to finish containers, then finishes this activity.
        ActivityStackManager.finishContainer(this);
        finish();
    }

    /**
     * The varargs hold [fullscreen, cancelable], with defaults false and true. The first dialog is
     * bound to the WebView. When the mode differs, the old dialog is dismissed and replaced; the
     * fullscreen one gets no WebView. For example, calling (true, false) on a fresh activity
     * creates a non-fullscreen dialog, sees the mode mismatch, dismisses it and keeps a fullscreen
     * dialog that cannot be cancelled. A dialog kept because its mode matches keeps its old
     * cancelable setting.
     */
    public ZennotecLoadingDialog getZennotecLoadingDialog(boolean... fullScreenFlag) {
        boolean fullscreen = fullScreenFlag.length > 0 ? fullScreenFlag[0] : false;
        boolean cancelable = fullScreenFlag.length > 1 ? fullScreenFlag[1] : true;
        if (zennotecLoadingDialog == null) {
            zennotecLoadingDialog = new ZennotecLoadingDialog(this, getXWebView(), cancelable);
        }
        if (zennotecLoadingDialog.isFullscreen() != fullscreen) {
            zennotecLoadingDialog.dismiss();
            if (fullscreen) {
                zennotecLoadingDialog = new ZennotecLoadingDialog(this, cancelable);
            } else {
                zennotecLoadingDialog = new ZennotecLoadingDialog(this, getXWebView(), cancelable);
            }
        }
        return zennotecLoadingDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The result from the error screen decides the outcome: RESULT_OK retries the failed
            // URL, and anything else closes this page. The superclass still gets the result in
            // both cases.
            case ERROR_ACTIVITY_REQUSET_CODE:
                if (resultCode == RESULT_OK) {
                    refreshFailingUrl();
                } else {
                    finish();
                }
                super.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public Map<String, Object> getFileChooseMap() {
        return htmlFileChooseMap;
    }

    public Map<String, Object> getHtmlStopMap() {
        return htmlStopMap;
    }

    public Map<String, WebText> getTitleMap() {
        return titleMap;
    }

    /**
     * Tells JsCallBack to remove five event types for the URL, then drops that URL from four of
     * the maps. The title and camera-listener entries are kept, so a title can still be restored
     * when the user comes back.
     */
    public void removeHtmlEventListener(String currentEventUrl) {
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("backPress", currentEventUrl);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("settingPress", currentEventUrl);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("htmlResume", currentEventUrl);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("htmlStop", currentEventUrl);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("fileChoose", currentEventUrl);

        backPressMap.remove(currentEventUrl);
        htmlResumeMap.remove(currentEventUrl);
        htmlStopMap.remove(currentEventUrl);
        htmlFileChooseMap.remove(currentEventUrl);
    }

    @Override
    public XWebViewClient getxWebViewClient() {
        return xWebViewClient;
    }

    public void setxWebViewClient(XWebViewClient xWebViewClient) {
        // Replaces only the field; the WebView keeps whichever client onHappCreate installed.
        this.xWebViewClient = xWebViewClient;
    }

    @Override
    public XBaseWebChromeClient getxBaseWebChromeClient() {
        return xWebChromeClient;
    }

    public void setxWebChromeClient(XWebChromeClient xWebChromeClient) {
        this.xWebChromeClient = xWebChromeClient;
    }

    @Override
    public JsCallBack getJsCallBack() {
        return jsCallBack;
    }

    @Override
    public void setFailingUrl(String failingUrl) {
        this.failingUrl = failingUrl;
    }

    @Override
    public void publishDownloading(DownloadModel downloadModel) {
        DownloadSubscriber downloadSubscriber = downloadModel.getDownloadSubscriber();
        String jsCallback = downloadSubscriber.getJsCallback();
        JSONObject jsParams = JSONObject.parseObject(downloadSubscriber.getJsParams());
        jsParams.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
        jsParams.put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
        jsParams.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
        jsParams.put("status", 5);
        jsParams.put("targetPath", downloadModel.getTargetPath());

        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());

    }

    @Override
    public void publishDownloading(CacheDownloadModel cacheDownloadModel, String jsCallback) {
        JSONObject jsParams = new JSONObject();
        jsParams.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
        jsParams.put("downloadSize", cacheDownloadModel.getDownloadSize());
        jsParams.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
        jsParams.put("status", 5);
        jsParams.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
        jsParams.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());
        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());
    }

    @Override
    public void publishDownloadStatus(CacheDownloadModel cacheDownloadModel, String jsCallback, int status) {
        JSONObject jsParams = new JSONObject();
        jsParams.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
        jsParams.put("downloadSize", cacheDownloadModel.getCacheDownloadTask().getDownloaded());
        jsParams.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
        jsParams.put("status", status);
        jsParams.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
        jsParams.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());
        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());
    }

    @Override
    public void publishDownloadStatus(DownloadModel downloadModel, int status) {
        DownloadSubscriber downloadSubscriber = downloadModel.getDownloadSubscriber();
        String jsCallback = downloadSubscriber.getJsCallback();
        JSONObject jsParams = JSONObject.parseObject(downloadSubscriber.getJsParams());
        jsParams.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
        jsParams.put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
        jsParams.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
        jsParams.put("status", status);
        jsParams.put("targetPath", downloadModel.getTargetPath());
        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());
    }

    @Override
    public void publishUploadingByTaskId(String taskId) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask taskTable = uploadTaskModel.getUploadTask();
        // 上传文件
        UploadFile file = uploadTaskModel.uploadNext();

        String jsCallback = taskTable.getJsCallback();
        JSONObject jsParams = JSONObject.parseObject(taskTable.getJsParams());
        jsParams.put("taskId", taskId);
        jsParams.put("type", "task");
        jsParams.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
        jsParams.put("uploadedSize", taskTable.getUploaded() + uploadTaskModel.getResponseHandler().getBytesWritten());
        jsParams.put("totalSize", taskTable.getTotal());
        jsParams.put("status", 5);
        jsParams.put("uploadParams", file.getUploadParams());
        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());
    }

    @Override
    public void publishFileStatusByTaskId(String taskId, int status) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask taskTable = uploadTaskModel.getUploadTask();
        // 上传文件
        UploadFile file = uploadTaskModel.uploadNext();
        String jsCallback = taskTable.getJsCallback();
        JSONObject jsParams = JSONObject.parseObject(taskTable.getJsParams());
        jsParams.put("taskId", taskId);
        jsParams.put("type", "file");
        jsParams.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
        jsParams.put("uploadedSize", uploadTaskModel.getResponseHandler().getBytesWritten());
        jsParams.put("totalSize", file.getFileSize());
        jsParams.put("status", status);
        jsParams.put("uploadParams", file.getUploadParams());
        jsParams.put("response", file.getResponse());
        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());
    }

    @Override
    public void publishTaskStatusByTaskId(String taskId, int status) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask taskTable = uploadTaskModel.getUploadTask();
        // 上传文件
        UploadFile file = uploadTaskModel.uploadNext();
        String jsCallback = taskTable.getJsCallback();
        JSONObject jsParams = JSONObject.parseObject(taskTable.getJsParams());
        jsParams.put("taskId", taskId);
        jsParams.put("uploadParams", taskTable.getUploadParams());
        jsParams.put("type", "task");
        jsParams.put("totalSize", taskTable.getTotal());
        jsParams.put("status", status);
        mWebView.execJavascript(true, jsCallback, null, jsParams.toJSONString());
    }

    @Override
    public void openCamera() {
        Iterator iter = bridges.values().iterator();
        while (iter.hasNext()) {
            XBridge bridge = (XBridge) iter.next();
            if (bridge instanceof UIBridge) {
                ((UIBridge)bridge).openCarcme(203);
                break;
            }
        }
    }

    @Override
    public void fileChooserPicture() {
        Iterator iter = bridges.values().iterator();
        while (iter.hasNext()) {
            XBridge bridge = (XBridge) iter.next();
            if (bridge instanceof  UIBridge) {
                ((UIBridge)bridge).fileChooserPicture();
                break;
            }
        }
    }

    @Override
    public void choseFile() {
        Iterator iter = bridges.values().iterator();
        while (iter.hasNext()) {
            XBridge bridge = (XBridge) iter.next();
            if (bridge instanceof  UIBridge) {
                ((UIBridge)bridge).chooseFile(205);
                break;
            }
        }
    }

    @Override
    public void chooseImageForCrop() {
        Iterator iter = bridges.values().iterator();
        while (iter.hasNext()) {
            XBridge bridge = (XBridge) iter.next();
            if (bridge instanceof  UIBridge) {
                ((UIBridge)bridge).chooseImageForCrop();
                break;
            }
        }
    }

    @Override
    public void fileChooserFile() {
        Iterator iter = bridges.values().iterator();
        while (iter.hasNext()) {
            XBridge bridge = (XBridge) iter.next();
            if (bridge instanceof  UIBridge) {
                ((UIBridge)bridge).fileChooserFile();
                break;
            }
        }
    }

    @Override
    public void fileChooserCancel() {
        Iterator iter = bridges.values().iterator();
        while (iter.hasNext()) {
            XBridge bridge = (XBridge) iter.next();
            if (bridge instanceof  UIBridge) {
                ((UIBridge)bridge).fileChooserCancel();
                break;
            }
        }
    }

    @Override
    public void viewDidAppear() {

    }

    /**
     * Receives the local REFRESH broadcast. If the error page is showing, it reloads the failed
     * URL at once and clears the flag. Otherwise it sets autoRefreshWhenFail, so the listener from
     * setAutoRefreshWhenFail reloads as soon as the error page later finishes loading.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mWebView != null && mWebView.getUrl() != null && mWebView.getUrl().startsWith(ERROR_ACTIVITY_REQUSET_URL)) {
                autoRefreshWhenFail = false;
                Logger.t(TAG).d("JsActivity onBroadcastReceive 页面错误，重现刷新");
                refreshFailingUrl();
            } else { // 标记刷新
                Logger.t(TAG).d("JsFragment onBroadcastReceive 记录重刷标志");
                autoRefreshWhenFail = true;
            }
        }
    };

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }

    }
}
