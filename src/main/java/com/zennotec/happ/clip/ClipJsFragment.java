/*
 * Hosts an H5 page in an XWebView inside a Fragment, exposes JavaScript bridge objects to it, and
 * sends native events (back navigation, lifecycle, upload, download and cache results) back to the
 * page as JavaScript callbacks. onCreate registers the fragment with ActivityStackManager,
 * onCreateView builds the web view, and onViewCreated configures it, injects the bridges from
 * OutletCenter, tags the user agent and loads the URL given earlier to setFirstLoadUrl. Pages
 * subscribe through registNativeDoEventReceiver, which fills per-URL maps. historyBack, onResume
 * and onStop read those maps, and removeHtmlEventListener clears them when a page is left.
 * onDestroy unregisters the fragment, destroys the web view and notifies every tracked bridge.
 */
package com.zennotec.happ.clip;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.basic.JsCallBack;
import com.library.android.ui.browser.bridge.UIBridge;
import com.library.android.ui.browser.cache.db.DiskCache;
import com.library.android.ui.browser.cache.db.LocalCacheDbHelper;
import com.library.android.ui.browser.chrome.XWebChromeClient;
import com.library.android.ui.browser.memcache.WebViewMemcacheManager;
import com.library.android.ui.browser.model.Memcache;
import com.library.android.ui.browser.model.WebText;
import com.library.android.ui.browser.webview.XWebViewClient;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.engine.XWebView;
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
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 容器Fragment
 *
 * @ClassName: ClipJsFragment
 */
public class ClipJsFragment extends JsAbstractFragment implements ClipJsActivityInterface {

    private static final String TAG = "ClipJsFragment";

    /**
     * Built in onCreateView when the superclass supplies no view; almost every method here
     * dereferences it, and onDestroy destroys it.
     */
    private XWebView mWebView;
    /**
     * Helper that receives this fragment; setFirstLoadUrl and getClipEnv delegate to it.
     */
    protected ClipJsFragmentCategory clipJsFragmentCategory = new ClipJsFragmentCategory(this);

    protected FrameLayout mFrameLayout = null;

    /**
     * JavaScript interface name to bridge instance. Only XBridge objects are stored, because this
     * map drives the lifecycle fan-out (resume, pause, destroy) and the UIBridge lookups for
     * camera and file choosing.
     */
    protected Map<String, XBridge> bridges = new HashMap<>();

    /**
     * Both clients are created with this fragment at construction but are only installed on the
     * web view in onViewCreated, so a replacement via setWebViewClient must happen before the view
     * is created.
     */
    protected XClipWebViewClient xWebViewClient = new XClipWebViewClient(this);
    protected XClipWebChromeClient xWebChromeClient = new XClipWebChromeClient(this);
    /**
     * Private and never reassigned in this class, so the DOM storage and app cache block in
     * onViewCreated always runs.
     */
    private boolean localStorage = true;

    protected JsCallBack jsCallBack = new JsCallBack();

    private String projectName = "";

    // h5拦截物理返回键事件标识
    protected Map<String, Object> backPressMap = new HashMap<>();

    // H5切换到前景
    protected Map<String, Object> htmlResumeMap = new HashMap<>();

    // H5切换到后台
    protected Map<String, Object> htmlStopMap = new HashMap<>();

    // H5 setTitle
    protected Map<String, WebText> titleMap = new HashMap<>();

    // 文件选择事件监听
    protected Map<String, Object> htmlFileChooseMap = new HashMap<>();

    // 相机事件监听
    protected Map<String, Object> htmlCameraListenerMap = new HashMap<>();

    /**
     * Root view returned from onCreateView, either the superclass's view or the inflated default
     * web view layout.
     */
    private View mContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The container is pushed before super.onCreate and popped first thing in onDestroy, so
        // ActivityStackManager tracks it for the fragment's whole life.
        ActivityStackManager.pushContainer(this);
        super.onCreate(savedInstanceState);
        // Remote debugging of page contents follows the global DEBUG_OPENED flag.
        XWebView.setWebContentsDebuggingEnabled(WidgetConfigProperties.DEBUG_OPENED);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is; only a null result falls back to the
        // default layout with a fresh XWebView filling its webViewContainer.
        mContentView = super.onCreateView(inflater, container, savedInstanceState);
        if (mContentView == null) {
            mContentView = inflater.inflate(com.library.android.ui.R.layout.ui_webview_fragment, container, false);
            FrameLayout webViewContainer = (FrameLayout) mContentView.findViewById(com.library.android.ui.R.id.webViewContainer);
            mWebView = new XWebView(getContext(), null);
            CookieManager.setAcceptFileSchemeCookies(true);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webViewContainer.addView(mWebView);
        }
        return mContentView;
    }

    /**
     * Replaces the client that onViewCreated installs and that getxClipWebViewClient returns; it
     * has no effect on a web view that is already configured.
     */
    public void setWebViewClient(XClipWebViewClient xWebViewClient) {
        this.xWebViewClient = xWebViewClient;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup order matters: settings and clients first, then the bridges and user agent, and
        // only then the first load, so the first page already sees its JavaScript APIs and tagged
        // user agent.
        super.onViewCreated(view, savedInstanceState);
        if (localStorage) {
            // 开启本地DOM存储
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setAppCacheEnabled(true);
            // 1024 * 1024 * 100 = 104,857,600 bytes of app cache.
            mWebView.getSettings().setAppCacheMaxSize(1024 * 1024 * 100);//设置缓存100M
            mWebView.getSettings().setAllowFileAccess(true); // 允许WebView使用file协议
            // App cache files go into the host activity's cache directory.
            String cacheDirPath = getLifecycleActivity().getCacheDir().getAbsolutePath();
            mWebView.getSettings().setAppCachePath(cacheDirPath);
        }

        // 开启JavaScript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The cache mode is not fixed here; XWebUtils decides it.
        mWebView.getSettings().setCacheMode(XWebUtils.getWebsettingCacheMode());

        // 支持地理位置
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.setWebViewClient(xWebViewClient);
        mWebView.setWebChromeClient(xWebChromeClient);
        // Compatibility mode lets HTTPS pages load some HTTP subresources instead of blocking all
        // mixed content.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 注入JavaScript API
        initJsInterface(OutletCenter.getJsBridgeMap());
        // 配置应用信息
        initHappInfo();
        // 加载url
        if (mWebView != null && StringUtils.isNotBlank(firstLoadUrl)) {
            // A null or blank firstLoadUrl skips loading, so setFirstLoadUrl must be called before
            // the view is created for the page to appear.
            mWebView.loadUrl(firstLoadUrl);
        }
    }

    @Override
    public void registNativeDoEventReceiver(final JSONObject jsonParamsObject) {
        // Runs on the UI thread because it reads mWebView.getUrl. Each registration is keyed by
        // the page URL at that moment, and a later one of the same type on the same URL replaces
        // the earlier one.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A missing type, or one not in the chain below, is ignored. StringUtils.equals is
                // null-safe, so a null type matches no branch.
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

    /**
     * 通过注入的方式注入JavaScript Api
     *
     * @param bridgeMap
     */
    public void initJsInterface(Map<String, Class> bridgeMap) {
        // The label lets the outer catch end the whole loop. A class without an XContainer
        // constructor is only skipped, but an exception from addComponentBridge (such as a name
        // clash) shows a toast and stops injecting the remaining bridges.
        let:
        for (String bridgeName : bridgeMap.keySet()) {
            Class aClass = bridgeMap.get(bridgeName);
            try {
                Constructor constructor = null;
                try {
                    // Each bridge class must declare a constructor taking exactly one XContainer;
                    // this fragment is passed as that container.
                    constructor = aClass.getDeclaredConstructor(XContainer.class);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
                if (constructor == null) {
                    continue;
                }
                // If instantiation throws, obj stays null and addComponentBridge returns without
                // registering anything.
                Object obj = null;
                try {
                    obj = constructor.newInstance(this);
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

                addComponentBridge(obj, bridgeName);
            } catch (Exception e) {
                WidgetLogger.e(TAG, e);
                WidgetDialogUtils.showToastText(getLifecycleActivity(), "无法打开资源");
                break let;
            }
        }
    }

    /**
     * 添加组件的bridge
     *
     * @param obj
     * @param bridgeName
     */
    @Override
    public void addComponentBridge(Object obj, String bridgeName) {
        // Null objects are ignored, which is how failed instantiations in initJsInterface end
        // quietly.
        if (obj == null) {
            return;
        }
        boolean instanceOfBridge = (obj instanceof XBridge);
        // Rules for a name already in use: a non-XBridge object throws; if the new object's class
        // is the same as or a supertype of the stored one, the stored bridge stays; if it is a
        // subclass, it replaces the stored one. Example: a stored UIBridge is replaced by a
        // subclass of UIBridge, but a plain XBridge under the same name is dropped.
        if (bridges.containsKey(bridgeName)) {
            if (!instanceOfBridge) {
                throw new RuntimeException("Check your bridge name,the name might be used already");
            }
            XBridge bridge = bridges.get(bridgeName);
            // Also true when both have the same class, so registering the same bridge type twice
            // keeps the first instance.
            if (obj.getClass().isAssignableFrom(bridge.getClass())) {
                // we should keep the former one
                return;
            }
            if (bridge.getClass().isAssignableFrom(obj.getClass())) {
                // remove the former one
                mWebView.removeJavascriptInterface(bridgeName);
                mWebView.addComponentBridge(obj, bridgeName);
                bridges.put(bridgeName, (XBridge) obj);
                return;
            }
        }

        // Unrelated classes reach here too and overwrite the map entry. Non-XBridge objects are
        // still exposed to JavaScript but are not tracked, so they get no lifecycle calls and are
        // never found by the UIBridge lookups.
        if (instanceOfBridge) {
            bridges.put(bridgeName, (XBridge) obj);
        }
        mWebView.addComponentBridge(obj, bridgeName);
    }

    /**
     * 配置应用信息
     */
    private void initHappInfo() {
        // Appends a fixed marker to the default user agent so pages can detect this container; it
        // is called once, from onViewCreated.
        String useragentstr = mWebView.getSettings().getUserAgentString();
        useragentstr = useragentstr + " HappAndroid6.0.0";
        mWebView.getSettings().setUserAgentString(useragentstr);
    }

    /* ************************* 容器的加载 ************************* */

    private String firstLoadUrl;

    /**
     * 设置firstHtmlPage
     *
     * @param firstHtmlPage
     */
    public void setFirstLoadUrl(String firstHtmlPage) {
        // The stored value is whatever the category helper returns for the given page, not
        // necessarily the page string itself.
        firstLoadUrl = clipJsFragmentCategory.setFirstLoadUrl(firstHtmlPage);
    }

    /**
     * Set through setFailingUrl and reloaded by refreshFailingUrl when the current page uses a
     * file scheme.
     */
    private String failingUrl;

    @Override
    public void setFailingUrl(String failingUrl) {
        this.failingUrl = failingUrl;
    }

    @Override
    public XWebView getXWebView() {
        return mWebView;
    }

    @Override
    public void openCamera() {
        // This and the five following delegates each forward to the first UIBridge found in
        // bridges and then stop. When several are registered, HashMap iteration order picks one,
        // and when none is registered the call does nothing.
        for (XBridge value : bridges.values()) {
            if (value instanceof UIBridge) {
                ((UIBridge) value).openCarcme(203);
                break;
            }
        }
    }

    @Override
    public void fileChooserPicture() {
        for (XBridge value : bridges.values()) {
            if (value instanceof UIBridge) {
                ((UIBridge) value).fileChooserPicture();
                break;
            }
        }
    }

    @Override
    public void choseFile() {
        for (XBridge value : bridges.values()) {
            if (value instanceof UIBridge) {
                ((UIBridge) value).chooseFile(205);
                break;
            }
        }
    }

    @Override
    public void chooseImageForCrop() {
        for (XBridge value : bridges.values()) {
            if (value instanceof UIBridge) {
                ((UIBridge) value).chooseImageForCrop();
                break;
            }
        }
    }

    @Override
    public void fileChooserFile() {
        for (XBridge value : bridges.values()) {
            if (value instanceof UIBridge) {
                ((UIBridge) value).fileChooserFile();
                break;
            }
        }
    }


    @Override
    public void fileChooserCancel() {
        for (XBridge value : bridges.values()) {
            if (value instanceof UIBridge) {
                ((UIBridge) value).fileChooserCancel();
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
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public XClipWebChromeClient getxClipWebChromeClient() {
        return xWebChromeClient;
    }

    @Override
    public XClipWebViewClient getxClipWebViewClient() {
        return xWebViewClient;
    }

    @Override
    public JsCallBack getJsCallBack() {
        return jsCallBack;
    }

    /**
     * This container only works with the Clip clients; callers should use getxClipWebChromeClient.
     */
    @Override
    public XWebChromeClient getxBaseWebChromeClient() {
        // 不使用该参数
        return null;
    }

    /**
     * Returns null for the same reason; getxClipWebViewClient returns the installed client.
     */
    @Override
    public XWebViewClient getxWebViewClient() {
        // 不使用该参数
        return null;
    }

    @Override
    public void historyBack(final int go) {
        // Only backward steps (negative) or zero are accepted; a positive offset is logged and
        // dropped.
        if (go > 0) {
            WidgetLogger.w(TAG, "historyBack go为整数数据异常不处理");
            return;
        }
        getLifecycleActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When there is no back history, nothing happens at all: no stop or resume
                // callbacks fire and no listeners are removed.
                if (mWebView.canGoBack()) {
                    String url = mWebView.getUrl();
                    // Before leaving, the page tells the leaving page it is stopping if it
                    // registered htmlStop for its URL.
                    if (htmlStopMap.containsKey(url)) {

                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("callback",
                                jsCallBack.getJsCallbackHtmlOnStop());
                        mWebView.success(jsonObject2);
                    }

                    WebBackForwardList copyBackForwardList = mWebView.copyBackForwardList();

                    int index = copyBackForwardList.getCurrentIndex();
                    // Resolves the target page's URL for the resume check. Example: current index
                    // 3 and go = -2 give item 1. If index + go is negative, url keeps the current
                    // URL.
                    if (index + go >= 0) {
                        String backUrl = copyBackForwardList.getItemAtIndex(index + go).getUrl();
                        url = backUrl;
                    }

                    WebText webText = titleMap.get(url);
                    // Listeners are removed for the page being left (the current URL), not for the
                    // target.
                    removeHtmlEventListener(mWebView.getUrl());

                    // Navigation happens only after the stop callback and the listener removal, so
                    // the leaving page receives the stop event before it is replaced.
                    mWebView.goBackOrForward(go);

                    if (htmlResumeMap.containsKey(url)) {
                        // The Handler is created on the UI thread inside runOnUiThread, so the
                        // resume callback runs there 500 ms after goBackOrForward, once the target
                        // page has begun loading.
                        new Handler().postDelayed((new Runnable() {
                            public void run() {

                                JSONObject jsonObject2 = new JSONObject();
                                jsonObject2.put("callback",
                                        jsCallBack.getJsCallbackHtmlOnResume());
                                mWebView.success(jsonObject2);

                            }
                        }), 500L);
                    }
                }
            }
        });
    }

    @Override
    public void historyBack(String goUrl) {
        // The holder starts at -1, so an unmatched URL means one step back.
        final TransferBasicDataModel data = new TransferBasicDataModel();
        data.setIntType(-1);
        this.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int count = -1;
                WebBackForwardList backForwardList = mWebView.copyBackForwardList();
                int index = backForwardList.getSize();

                // Scans from the oldest entry and takes the first URL that matches exactly.
                // Example: size 5, current index 4, match at index 1 gives count = 1 - 4 = -3. A
                // match after the current entry gives a positive count, which historyBack(int)
                // ignores; a match on the current entry gives 0.
                for (int i = 0; i < index; i++) {
                    String url = backForwardList.getItemAtIndex(i).getUrl();
                    if (StringUtils.equals(url, goUrl)) {
                        count = i - backForwardList.getCurrentIndex();
                        break;
                    }
                }
                data.setIntType(count);
                historyBack(data.getIntType());
            }
        });
    }

    /**
     * 移除页面注册的H5事件监听
     *
     * @param key 页面url
     */
    public void removeHtmlEventListener(String key) {
        // Calls the jsCallBack removal helper for five event types, settingPress included,
        // although only four of them have native maps here.
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("backPress", key);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("settingPress", key);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("htmlResume", key);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("htmlStop", key);
        jsCallBack.getJsCallbackHtmlRemoveEventLisenter("fileChoose", key);
        // cameraListener registrations and titleMap entries are not cleared by this method.
        backPressMap.remove(key);
        htmlResumeMap.remove(key);
        htmlStopMap.remove(key);
        htmlFileChooseMap.remove(key);
    }

    @Override
    public void homeSetLogo(int stringType) {
        // 不使用
    }

    @Override
    public void homeSetText(String name, String vilidate, int fontType) {
        // 不使用
    }

    @Override
    public void homeSetIcon(int stringType) {
        // 不使用
    }

    @Override
    public void settingSetText(String name, String validate, int fontType) {
        // 不使用
    }

    @Override
    public void titleSetText(String name, String vilidate, int fontType) {
        // 不使用
    }

    @Override
    public void titleSetShow(int show) {
        // 不使用
    }

    @Override
    public void settingSetBG(String background) {
        // 不使用
    }

    @Override
    public boolean canFinishByStackManager() {
        // Lets ActivityStackManager finish this container.
        return true;
    }

    @Override
    public void setCustomSetting(boolean custom) {
        // 不使用
    }

    /**
     * Not an override; the host activity must call it. true means the web history consumed the
     * press, and false leaves the press to the host.
     */
    public boolean onBackPressed() {
        if (mWebView.canGoBack()) {
            customBackClick();
            return true;
        }
        return false;
    }

    public void customBackClick() {
        mWebView.getUrl();
        customOnBackPress();
    }

    @Override
    public void nativeDoEventListener(String type) {
        // backPress goes back one page; settingPress and any other type do nothing.
        if (StringUtils.equals("backPress", type)) {
            historyBack(-1);
        } else if (StringUtils.equals("settingPress", type)) {
        }
    }

    private void customOnBackPress() {
        // No navigation is attempted while the host activity is finishing.
        if (!getCurrentActivity().isFinishing()) {
            historyBack(-1);
            Recorder.r(new FrontInfo("",
                    1, mWebView.getUrl(), ""));
        }
    }

    @Override
    public Map<String, Object> getFileChooseMap() {
        return htmlFileChooseMap;
    }

    /**
     * Cleared after the first loadUrl call, so only that call reaches Recorder.r.
     */
    private boolean isFirst = true;


    /**
     * 加载h5
     *
     * @param url
     */
    protected void loadUrl(final String url) {
        if (isFirst) {
            Recorder.r(new FrontInfo("",
                    0, url, ""));
            isFirst = false;
        }
        // Loading is posted to the UI thread, so this can be called from bridge callbacks on other
        // threads.
        this.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl(url);
            }
        });
    }

    @Override
    public void refreshFailingUrl() {
        // History is cleared first, so after recovery the user cannot go back to the error state.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.clearHistory();
                mWebView.removeAllViews();
                String failingUrl2 = mWebView.getUrl();
                Uri uri = Uri.parse(failingUrl2);
                // A null scheme fails startsWith and leads to reload. File-scheme pages load the
                // stored failingUrl instead of reloading the current URL.
                if (StringUtils.startsWith(uri.getScheme(), "file")) {
                    loadUrl(failingUrl);
                } else {
                    mWebView.reload();
                }
            }
        });
    }

    @Override
    public void diskcachePut(String key, String value) {
        // Persistent key/value store shared through LocalCacheDbHelper; putting an existing key
        // updates it.
        LocalCacheDbHelper.getInstance(this.getCurrentActivity()).updateDiskCache(key, value);
    }

    @Override
    public void diskcacheGet(String key, String callback) {
        // Always answers the callback, with an empty string for a missing key. diskcacheDirectGet
        // returns the same value synchronously.
        String value = "";
        DiskCache diskCache = LocalCacheDbHelper.getInstance(this.getCurrentActivity()).getDiskCacheResource(key);
        if (diskCache != null) {
            value = diskCache.getCValue();
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("callback", callback);
        jsonObject.put("params", value);
        mWebView.success(jsonObject);
    }

    @Override
    public String diskcacheDirectGet(String key) {
        String value = "";
        DiskCache diskCache = LocalCacheDbHelper.getInstance(this.getCurrentActivity()).getDiskCacheResource(key);
        if (diskCache != null) {
            value = diskCache.getCValue();
        }
        return value;
    }

    @Deprecated
    @Override
    public String memcacheDirectGet(String key) {
        String realVal = "";
        // A missing key makes memcache null, and the catch turns that into an empty result.
        try {
            Memcache memcache = (Memcache) WebViewMemcacheManager
                    .getInstance().getMemcacheMap().get(key);
            realVal = memcache.getValue();
        } catch (Exception e) {
        }
        return realVal;
    }

    @Override
    public void memcachePut(String key, String value) {
        final Memcache memcache = new Memcache();
        this.getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the URL on the UI thread; "1" stands in when the web view has no URL.
                String currentUrl = mWebView.getUrl();
                if (currentUrl != null) {
                    memcache.setUrl(currentUrl);
                } else {
                    memcache.setUrl("1");
                }
            }
        });
        // The container's toString identifies which container owns the entry in the process-wide
        // memcache map.
        memcache.setWebActivityId(toString());
        memcache.setValue(value);
        WebViewMemcacheManager
                .getInstance().getMemcacheMap().put(key, memcache);
    }

    @Override
    public void memcacheGet(String key, String callback) {
        String realVal = "";
        try {
            Memcache memcache = (Memcache) WebViewMemcacheManager
                    .getInstance().getMemcacheMap().get(key);
            realVal = memcache.getValue();
        } catch (Exception e) {

        }

        // Unlike diskcacheGet, no callback fires when the key is missing or its value is blank.
        if (StringUtils.isNotBlank(realVal)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("callback", callback);
            jsonObject.put("params", realVal);
            getXEngine().success(jsonObject);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request 100, success retries the failed page and any other result finishes the host
        // activity; super is called on both paths.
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


    /* ************************** ActivityLifecycle ******************************/

    @Override
    public void viewDidAppear() {
    }

    @Override
    public void onDestroy() {
        // Teardown order: unregister from the stack, clear cache (including disk files), history
        // and child views, hide and destroy the web view, run super, and only then notify the
        // bridges.
        ActivityStackManager.popContainer(this);
        if (mWebView != null) {
            mWebView.clearCache(true);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.setVisibility(View.GONE);
            mWebView.destroy();
        }
        super.onDestroy();
        for (XBridge value : bridges.values()) {
            value.onContainerDestroy();
        }
    }

    @Override
    public void publishFileStatusByTaskId(String taskId, int status) {
        // Per-file progress event: the task's stored JS parameters are extended with type "file",
        // speed, bytes written, file size, status and the UploadFile's params and response, then
        // passed to the task's callback.
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        UploadFile uploadFile = uploadTaskModel.uploadNext();
        String jsCallback = uploadTask.getJsCallback();
        JSONObject jsonParams = JSONObject.parseObject(uploadTask.getJsParams());
        jsonParams.put("taskId", taskId);
        jsonParams.put("type", "file");
        jsonParams.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
        jsonParams.put("uploadedSize", uploadTaskModel.getResponseHandler().getBytesWritten());
        jsonParams.put("totalSize", uploadFile.getFileSize());
        jsonParams.put("status", status);
        jsonParams.put("uploadParams", uploadFile.getUploadParams());
        jsonParams.put("response", uploadFile.getResponse());
        mWebView.execJavascript(true, jsCallback, null, jsonParams.toJSONString());
    }

    @Override
    public void publishDownloading(DownloadModel downloadModel) {
        // In-progress download event with status fixed at 5; publishDownloadStatus below builds
        // the same payload with the caller's status.
        DownloadSubscriber downloadSubscriber = downloadModel.getDownloadSubscriber();
        String jsCallback = downloadSubscriber.getJsCallback();
        JSONObject jsonParams = JSONObject.parseObject(downloadSubscriber.getJsParams());
        jsonParams.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
        jsonParams
                .put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
        jsonParams.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
        jsonParams.put("status", 5);
        jsonParams.put("targetPath", downloadModel.getTargetPath());
        mWebView.execJavascript(true, jsCallback, null, jsonParams.toJSONString());
    }

    @Override
    public void publishDownloadStatus(DownloadModel downloadModel, int status) {
        DownloadSubscriber downloadSubscriber = downloadModel.getDownloadSubscriber();
        String jsCallback = downloadSubscriber.getJsCallback();
        JSONObject jsonParams = JSONObject.parseObject(downloadSubscriber.getJsParams());
        jsonParams.put("speed", downloadModel.getResponseHandler().getInternetSpeed());
        jsonParams
                .put("downloadSize", downloadModel.getResponseHandler().getBytesWritten());
        jsonParams.put("totalSize", downloadModel.getResponseHandler().getTotalSize());
        jsonParams.put("status", status);
        jsonParams.put("targetPath", downloadModel.getTargetPath());
        mWebView.execJavascript(true, jsCallback, null, jsonParams.toJSONString());
    }

    @Override
    public void publishTaskStatusByTaskId(String taskId, int status) {
        // Task-level event: the result of uploadNext is not used, and the payload carries the
        // task's params and total rather than per-file data.
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        uploadTaskModel.uploadNext();
        String jsCallback = uploadTask.getJsCallback();
        JSONObject jsonParams = JSONObject.parseObject(uploadTask.getJsParams());
        jsonParams.put("taskId", taskId);
        jsonParams.put("uploadParams", uploadTask.getUploadParams());
        jsonParams.put("type", "task");
        jsonParams.put("totalSize", uploadTask.getTotal());
        jsonParams.put("status", status);
        mWebView.execJavascript(true, jsCallback, null, jsonParams.toJSONString());
    }

    @Override
    public void publishUploadingByTaskId(String taskId) {
        UploadTaskModel uploadTaskModel = UploadManagerUtils.getUploadTaskModelByTaskId(taskId);
        UploadTask uploadTask = uploadTaskModel.getUploadTask();
        UploadFile uploadFile = uploadTaskModel.uploadNext();
        String jsCallback = uploadTask.getJsCallback();
        JSONObject jsonParams = JSONObject.parseObject(uploadTask.getJsParams());
        jsonParams.put("taskId", taskId);
        jsonParams.put("type", "task");
        jsonParams.put("speed", uploadTaskModel.getResponseHandler().getInternetSpeed());
        // Cumulative progress: the bytes finished earlier plus the bytes written for the current
        // file. Example: 3000 uploaded and 500 written give 3500.
        jsonParams.put("uploadedSize",
                uploadTask.getUploaded().longValue() + uploadTaskModel.getResponseHandler().getBytesWritten());
        jsonParams.put("totalSize", uploadTask.getTotal());
        jsonParams.put("status", 5);
        jsonParams.put("uploadParams", uploadFile.getUploadParams());
        mWebView.execJavascript(true, jsCallback, null, jsonParams.toJSONString());
    }

    @Override
    public void publishDownloading(CacheDownloadModel cacheDownloadModel, String callback) {
        // Cache downloads build a fresh payload rather than extending stored JS parameters, and
        // the callback name comes from the caller.
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
        jsonParams.put("downloadSize", cacheDownloadModel.getDownloadSize());
        jsonParams.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
        jsonParams.put("status", 5);
        jsonParams.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
        jsonParams.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());
        mWebView.execJavascript(true, callback, null, jsonParams.toJSONString());
    }

    @Override
    public void publishDownloadStatus(CacheDownloadModel cacheDownloadModel, String callback, int status) {
        JSONObject jsonParams = new JSONObject();
        jsonParams.put("speed", cacheDownloadModel.getCacheDownloadTask().getSpeed());
        // The status variant reads the downloaded size from the task, while publishDownloading
        // reads it from the model.
        jsonParams.put("downloadSize", cacheDownloadModel.getCacheDownloadTask().getDownloaded());
        jsonParams.put("totalSize", cacheDownloadModel.getCacheDownloadTask().getTotalLength());
        jsonParams.put("status", status);
        jsonParams.put("appId", cacheDownloadModel.getCacheDownloadTask().getAppId());
        jsonParams.put("primaryId", cacheDownloadModel.getCacheDownloadTask().getPrimaryId());
        mWebView.execJavascript(true, callback, null, jsonParams.toJSONString());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait forces it out of fullscreen;
        // any other orientation leaves the flags as they are.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getCurrentActivity().getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getCurrentActivity().getWindow()
                        .clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getCurrentActivity().getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /*************************************** ActivityLifecycle *************************************************/

    @Override
    public void onResume() {
        // The page hears its resume callback before the bridges and the superclass resume, and
        // only if it registered htmlResume for its current URL.
        String url2 = this.mWebView.getUrl();

        if (htmlResumeMap.containsKey(url2)) {

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("callback",
                    jsCallBack.getJsCallbackHtmlOnResume());
            mWebView.success(jsonObject2);

        }
        for (XBridge value : bridges.values()) {
            value.onContainerResume();
        }
        super.onResume();

        if (WidgetConfigProperties.XWEBVIEWACTIVITY_OPTIMIZER_CLOSED) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Bridges are paused after the superclass pause.
        for (XBridge value : bridges.values()) {
            value.onContainerPause();
        }
    }

    @Override
    public void onStop() {
        // The stop callback goes to the page before super.onStop. Bridges receive onContainerPause
        // here as well, since no separate stop hook is called.
        String url2 = this.mWebView.getUrl();

        if (htmlStopMap.containsKey(url2)) {

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("callback",
                    jsCallBack.getJsCallbackHtmlOnStop());
            mWebView.success(jsonObject2);

        }
        for (XBridge value : bridges.values()) {
            value.onContainerPause();
        }
        super.onStop();
        if (WidgetConfigProperties.XWEBVIEWACTIVITY_OPTIMIZER_CLOSED) {

        }
    }

    @Override
    public JSONObject getClipEnv() {
        // The environment object comes entirely from clipJsFragmentCategory.
        return clipJsFragmentCategory.getClipEnv();
    }

}
