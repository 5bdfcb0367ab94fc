/*
 * Decides how each intercepted WebView resource request is answered: route runs the request URL
 * through a fixed, priority-ordered chain of checks and hands it to the matching CDRDistribution
 * method, or returns null when the URL fails isUrlMatch. Host checks, the CDRWhiteManager
 * whitelist and the CacheDbHelper local-cache switch settle the simple cases. The last branch
 * works out the page URL, checks connectivity only for the main document, and looks the encoded
 * URL up in CacheDbHelper's offline map. When there is no network and the URL is absent from that
 * map, loadErrorHtml is posted to the UI thread; its static timer state is shared by every
 * WebView.
 */
package com.library.android.ui.browser.cache;

import android.app.Activity;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.utils.XWebADFilterUtils;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.utils.log.WidgetLogger;
import com.orhanobut.logger.Logger;
import com.zennotec.happ.base.BaseBeatManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * 网络请求分发处理类.
 */

public class CDRRouter {

    private static final String ERROR_ILLEAGL_PATH = "WebResourceResponse路径非法，所以设置WebResourceResponse预加载不成功";
    public static final String TAG = "CDRRouter";

    /**
     * 路由分发.
     *
     * @param request Request object.
     * @return WebResourceResponse object.
     */
    public static WebResourceResponse route(WebView view, String _url, AssetManager asset, WebResourceRequest request, String responseTag) {
        // The URL comes from the request, not from _url; _url is only the fallback page URL used
        // in the cache branch below.
        String url = request.getUrl().toString();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // An empty URL or a parse failure returns null before any routing check runs.
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String scheme = uri.getScheme();
        String host = uri.getHost();

        //建立创建下文的环境
        CDRDistribution creator = new CDRDistribution(view, asset, request);

        //路由规则(如何创建下文), 按照优先级来进行判断
        if (!isUrlMatch(view, url)) {
            return null;
        } else if (isAdContent(view, url)) {
            return creator.distributeAdResponse();
        } else if (isLowerKitkat()) {
            return creator.distributeSuperResponse(100);
        } else if (isSchemeIllegal(scheme)) {   //scheme非法
            return creator.distributeSuperResponse(100);
        } else if (isFilePath(scheme)) {         //file:///协议
            return creator.distributeSuperResponse(100);
        } else if (isHappProtocol(host)) {      //是否是app://协议
            return creator.distributeHappResponse();
        } else if (isFontHost(host)) {          //字体
            return creator.distributeHappResponse();
        } else if (isOctetStream(url)) {
            return creator.distributeStreamResponse();
        } else if (isWhiteList(view, url)) {  //hostname是否是本地可缓存
            return creator.distributeSuperResponse(100);
        } else if (!isHappCacheOn(view)) {
            return creator.distributeSuperResponse(100);
        } else {
            // The page URL is the current container activity's url field when that activity is a
            // JsActivity; otherwise it is the _url argument.
            XContainer container = ActivityStackManager.getCurrentContainer();
            Activity currentActivity = container.getCurrentActivity();
            String trueUrl = "";
            if (currentActivity instanceof JsActivity) {
                trueUrl = ((JsActivity) currentActivity).url;
            } else {
                trueUrl = _url;
            }
            //裁剪的url情况下
            if (StringUtils.equalsIgnoreCase(responseTag, "HappCdrResponseTagClip")) {
                String clipParam = "";
                try {
                    clipParam = Uri.parse(trueUrl).getQueryParameter("clip");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(trueUrl) && !TextUtils.isEmpty(clipParam)) {
                    String[] split = trueUrl.split(Pattern.quote(clipParam));
                    if (split.length > 1) {
                        trueUrl = clipParam + split[1];
                    }
                }
            }
            //如果是加载的主文档，则需要判断网络状态
            boolean network = true;
            // Connectivity is queried only when the request URL equals the page URL, ignoring
            // case; subresources keep network true and never trigger the error page.
            if (StringUtils.equalsIgnoreCase(trueUrl, request.getUrl().toString())) {
                network = BaseBeatManager.getInstance().isOnline(view.getContext());
            }

            //如果是资源文件，说明大概率已经下载成功，可以直接使用了
            String enCodeUrl = "";
            try {
                // Offline map keys are UTF-8 URL-encoded URLs, so the raw URL is encoded the same
                // way before lookup; if encoding fails the key stays empty.
                enCodeUrl = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            CacheDbHelper instance = CacheDbHelper.getInstance(view.getContext().getApplicationContext());
            HashMap<String, OfflineRes> offlineResMap = instance.getOfflineResMap();
            // resIsOffline is true when the key is empty or missing from the map, that is, when no
            // offline copy is recorded.
            boolean resIsOffline = TextUtils.isEmpty(enCodeUrl) || !offlineResMap.containsKey(enCodeUrl);

            //通过BeatManager和网络判断无网络且该地址没有被离线的情况下，直接进行错误页面的加载
            if (resIsOffline && !network) {
                //通过其他方式加载错误页面
                container.getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.t(TAG).d("CDRRouter 通过 BeatManager 判断没有网络，加载错误页面");
                        loadErrorHtml(view);
                    }
                });
                return creator.distributeSuperResponse(100);
            }
            return creator.distributeCacheResponse();
        }
    }

    /**
     * Shared by all WebViews: startTime 0 means no error page has been shown yet; otherwise it
     * holds the last time preRefreshTime was appended.
     */
    private static long startTime = 0L;
    private static int preRefreshTime = 500;

    /**
     * preRefreshTime is appended on the first call and afterwards only when more than 60000 ms
     * have passed since it was last appended; calls at 0 s, 30 s and 61 s append it at 0 s and 61
     * s only. The view then goes back one history entry and passes its current URL, encoded, as
     * failUrl.
     */
    private static void loadErrorHtml(WebView view) {
        Logger.t(TAG).d("CDRRouter loadErrorHtml");
        String preRefreshTimeStr = "";
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
            preRefreshTimeStr = "&preRefreshTime=" + preRefreshTime;
        }
        if ((System.currentTimeMillis() - startTime) > 60000L) {
            preRefreshTimeStr = "&preRefreshTime=" + preRefreshTime;
            startTime = System.currentTimeMillis();
        }

        view.goBack();
        String encodeUrl = StringUtils.defaultString(view.getUrl());
        try {
            // If encoding fails, the unencoded URL is used as failUrl.
            encodeUrl = URLEncoder.encode(encodeUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        view.loadUrl("file:///android_asset/happ/views/error/error.html?failUrl=" + encodeUrl + preRefreshTimeStr);
    }


    /**
     * scheme协议.
     *
     * @param scheme String.
     * @return boolean.
     */
    public static boolean isSchemeIllegal(String scheme) {
        // A null, empty or whitespace-only scheme counts as illegal and logs a warning.
        if (StringUtils.isBlank(scheme)) {
            WidgetLogger.w("CDRRouter", ERROR_ILLEAGL_PATH);
            return true;
        }
        return false;
    }

    /**
     * 本地file://协议.
     *
     * @param scheme String.
     * @return boolean.
     */
    public static boolean isFilePath(String scheme) {
        return StringUtils.equals("file", scheme);
    }

    /**
     * 字体协议.
     *
     * @param host String.
     * @return boolean.
     */
    public static boolean isFontHost(String host) {
        return StringUtils.equals("happ.font", host);
    }

    /**
     * 判断是是否是二进制流文件.
     *
     * @param url String.
     * @return boolean.
     */
    public static boolean isOctetStream(String url) {
        // Hosts are compared exactly and case-sensitively; a URL without a host gives false.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (StringUtils.equals("happ.localimage", host)) {
            return true;
        } else if (StringUtils.equals("arterypaper.js.android", host)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断请求是否是 app://的协议.
     *
     * @param host String.
     * @return boolean.
     */
    public static boolean isHappProtocol(String host) {
        return StringUtils.equals("happ.app.example", host);
    }

    /**
     * 判断请求是否有广告.
     *
     * @param url String.
     * @return boolean.
     */
    public static boolean isAdContent(WebView view, String url) {
        // The URL is lower-cased before the filter sees it, as in isUrlMatch.
        return XWebADFilterUtils.hasAd(view.getContext(), url.toLowerCase());
    }

    /**
     * 判断请求是否匹配.
     *
     * @param url String.
     * @return boolean.
     */
    public static boolean isUrlMatch(WebView view, String url) {
        return XWebADFilterUtils.matchUrl(view.getContext(), url.toLowerCase());
    }

    /**
     * 判断请求是否是Html(对html进行扩展使用).
     *
     * @param url String.
     * @return boolean.
     */
    public static boolean isHtmlRequest(String url) {
        // Only the html extension matches, ignoring case; htm, or a URL with no extension, gives
        // false.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            return extension.equalsIgnoreCase("html");
        }
        return false;
    }

    /**
     * 判断是否Happ缓存功能打开.
     *
     * @param view WebView.
     * @return boolean.
     */
    public static boolean isHappCacheOn(WebView view) {
        // The first call anywhere creates the CacheDbHelper singleton, which opens the database
        // and loads the offline map.
        CacheDbHelper instance = CacheDbHelper.getInstance(view.getContext());
        return instance.isLocalCacheOn();
    }

    /**
     * 判断URL是否在白名单
     *
     * @param view
     * @param url
     * @return
     */
    public static boolean isWhiteList(WebView view, String url) {
        Uri uri = Uri.parse(url);
        uri.getScheme();
        // Uri.getPort returns -1 when the URL has no explicit port, which makes checkHostWhite
        // match on the host alone.
        String host = uri.getHost();
        int port = uri.getPort();
        CDRWhiteManager manager = CDRWhiteManager.getInstance();
        return manager.checkHostWhite(host, port);
    }

    /**
     * 是否小于Android 4.4
     *
     * @return boolean
     */
    public static boolean isLowerKitkat() {
        return false;
    }
}
