/*
 * Decides which TencentCDRDistribution method answers each intercepted WebView request. route runs
 * its checks in a fixed order and returns at the first match: URL filter, ad filter, scheme
 * checks, HAPP and font hosts served from assets, local image hosts served as file streams,
 * whitelist and the cache switch. Requests that pass all of these get the cache code 102 when the
 * URL is cached or the device is online. Offline, uncached requests get an empty response while
 * the UI thread navigates to a bundled error page. The static startTime, shared by every
 * error-page load, limits how often the preRefreshTime parameter is added.
 */
package com.zennotec.emp.happ.cdr;

import android.app.Activity;
import android.content.res.AssetManager;
import android.net.Uri;
import android.text.TextUtils;

import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.ui.browser.cache.CDRWhiteManager;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.utils.XWebADFilterUtils;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.log.WidgetLogger;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.MimeTypeMap;
import com.tencent.smtt.sdk.WebView;
import com.zennotec.happ.base.BaseBeatManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * CDR拦截处理路由类
 */
public class TencentCDRRouter {
    /** TAG */
    public static final String TAG = "CDRRouter";
    /************************** 错误提示 ***************************/
    private static final String ERROR_ILLEAGL_PATH= "WebResourceResponse路径非法，所以设置WebResourceResponse预加载不成功";

    /**
     * Value that loadErrorHtml puts in the error page's preRefreshTime query parameter.
     */
    private static final int preRefreshTime = 500;

    /**
     * Milliseconds time stamp of the last error-page load that carried preRefreshTime, or 0 before
     * the first one; it is static, so every WebView shares it.
     */
    private static long startTime = 0;

    /**
     * 拦截处理主路由方法
     *
     * @param view Webview
     * @param currentFullUrl currentFullUrl
     * @param assetManager assetManager
     * @param mRequest mRequest
     * @param cdrRepsonseTag 响应标记
     * @return WebResourceResponse
     */
    public static WebResourceResponse route(WebView view, final String currentFullUrl, AssetManager assetManager, WebResourceRequest mRequest, String cdrRepsonseTag) {
        String curUrlStr = mRequest.getUrl().toString();

        // An empty URL, a parse failure or a failed URL filter returns null, which is a separate
        // outcome from the empty responses returned further down.
        boolean isParseUrlError = TextUtils.isEmpty(curUrlStr);
        if (isParseUrlError) {
            return null;
        }

        Uri urlUri;
        try {
            urlUri = Uri.parse(curUrlStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        final String scheme = urlUri.getScheme();
        String host = urlUri.getHost();

        // Built before the checks because most branches answer through it; it parses the path of
        // the same request URL.
        TencentCDRDistribution distribution = new TencentCDRDistribution(view, assetManager, mRequest);

        // 判断url是否匹配
        if (!isUrlMatch(view, curUrlStr)) {
            return null;
        }

        // 是否是广告
        if (isAdContent(view, curUrlStr)) {
            return distribution.distributeAdResponse();
        }

        // 低版本直接放行
        if(isLowerKitkat()){
            return distribution.distributeSuperResponse(TencentCDRDistribution.RESPONSE_CODE_DEFAUTL);
        }
        // 非法url，抛出
        if (isSchemeIllegal(scheme)) {
            return distribution.distributeSuperResponse(TencentCDRDistribution.RESPONSE_CODE_DEFAUTL);
        }

        // file路径直接放行
        if (isFilePath(scheme)) {
            return distribution.distributeSuperResponse(TencentCDRDistribution.RESPONSE_CODE_DEFAUTL);
        }

        // 判断是否为HAPP拦截
        if (isHappProtocol(host)) {
            // The HAPP host and the font host both read from packaged assets first, then from the
            // file system.
            return distribution.distributeHappResponse();
        }

        // 判断是否为自定义字体加载
        if (isFontHost(host)) {
            return distribution.distributeHappResponse();
        }

        // 判断是否为文书或者律图OCR等图片请求
        if (isOctetStream(curUrlStr)) {
            return distribution.distributeStreamResponse();
        }

        // 白名单
        if (isWhiteList(view, curUrlStr)) {
            // Whitelisted host and port pairs, and every request while the cache switch is off,
            // get an empty code-100 response and never reach the cache path.
            return distribution.distributeSuperResponse(TencentCDRDistribution.RESPONSE_CODE_DEFAUTL);
        }

        // 判断是否开启了CDR拦截
        if (!isHappCacheOn(view)) {
            return distribution.distributeSuperResponse(TencentCDRDistribution.RESPONSE_CODE_DEFAUTL);
        }

        // The page URL used from here on is the currentFullUrl argument, unless the foreground
        // activity is a JsActivity, whose url field then replaces it.
        String newCurrentFullUrl = currentFullUrl;

        // 当前页面为JsActivity时取其url
        XContainer currentContainer = ActivityStackManager.getCurrentContainer();
        Activity currentActivity = currentContainer.getCurrentActivity();
        if (currentActivity instanceof JsActivity) {
            newCurrentFullUrl = ((JsActivity) currentActivity).url;
        }

        // 判断是否为裁剪页面中url是否为请求同一个页面
        if (StringUtils.equalsIgnoreCase(cdrRepsonseTag, TencentCDRDistribution.RESPONSE_REASON_TAG_CLIP)) {
            String cutStrIndex = null;

            try {
                cutStrIndex = Uri.parse(newCurrentFullUrl).getQueryParameter("clip");
            } catch (Exception e){
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(newCurrentFullUrl) && !TextUtils.isEmpty(cutStrIndex)) {
                String[] fullURLArray = newCurrentFullUrl.split(Pattern.quote(cutStrIndex));
                int length = fullURLArray.length;
                if (length > 1) {
                    newCurrentFullUrl = cutStrIndex + fullURLArray[1];
                }
            }
        }

        boolean isOnlineByBoolean;
        // 判断是否为断网处理
        if (StringUtils.equalsIgnoreCase(newCurrentFullUrl, mRequest.getUrl().toString())) {
            isOnlineByBoolean = BaseBeatManager.getInstance().isOnline(view.getContext());
        } else {
            isOnlineByBoolean = true;
        }

        String curUrlStrEncode = "";
        try {
            // The offline map is keyed by the URL-encoded request URL. If encoding fails, the
            // string stays empty and the request counts as not cached.
            curUrlStrEncode = URLEncoder.encode(curUrlStr, "utf-8");
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // 判断是否是当前url是否在map中
        boolean isCacheMapFull;
        if (TextUtils.isEmpty(curUrlStrEncode)) {
            isCacheMapFull = false;
        } else {
            isCacheMapFull = CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication())
                    .getOfflineResMap().containsKey(curUrlStrEncode);
        }

        // 有缓存或者在线时加载缓存
        if (isCacheMapFull || isOnlineByBoolean) {
            // Cached and online both give code 102, so afterDistributeSuperResponse decides per
            // request whether a cached body is used.
            return distribution.distributeCacheResponse();
        } else {
            // The WebView calls in loadErrorHtml are posted to the UI thread whichever thread
            // route runs on, and the request itself still gets an empty code-100 response.
            currentContainer.getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Logger.t(TAG).d("CDRRouter 通过 BeatManager 判断没有网络，加载错误页面");
                    loadErrorHtml(view);
                }
            });
            // 断网且无缓存，显示错误提示页面
            return distribution.distributeSuperResponse(TencentCDRDistribution.RESPONSE_CODE_DEFAUTL);
        }
    }

    private static void loadErrorHtml(WebView webview) {
        Logger.t(TAG).d("CDRRouter loadErrorHtml");

        String preRefresh = "";
        // The first call, or any call more than 60 s after the stored stamp, adds
        // &preRefreshTime=500 and restamps; calls in between load the page without it. Example:
        // calls at 0 s, 30 s and 70 s add it on the first and third only.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
            preRefresh = "&preRefreshTime=" + preRefreshTime;
        }

        if (System.currentTimeMillis() - startTime > 1000 * 60) {
            preRefresh = "&preRefreshTime=" + preRefreshTime;
            startTime = System.currentTimeMillis();
        }
        // goBack is called before getUrl, so failUrl is the URL the WebView reports right after
        // that call; a null URL becomes an empty string.
        webview.goBack();
        String s = StringUtils.defaultString(webview.getUrl());

        try {
            s = URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // failUrl is URL-encoded so its own query characters do not break the error page's query
        // string.
        webview.loadUrl("file:///android_asset/happ/views/error/error.html?failUrl=" + s + preRefresh);
    }

    /**
     * url路径是否合法
     *
     * @param scheme 路径
     * @return true 非法，false合法
     */
    public static boolean isSchemeIllegal(String scheme) {
        // Blank means null, empty or whitespace only, and such a scheme is logged as illegal.
        boolean isPathIlleagl = StringUtils.isBlank(scheme);
        if (isPathIlleagl) {
            WidgetLogger.w(TAG, ERROR_ILLEAGL_PATH);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否是file路径
     *
     * @param scheme 协议名
     * @return true file路径，false非file路径
     */
    public static boolean isFilePath(String scheme) {
        // Exact, case-sensitive match; StringUtils.equals returns false for a null scheme.
        return StringUtils.equals("file", scheme);
    }

    /**
     * 判断是否为自定义字体加载
     *
     * @param host 自定义字体的域名
     * @return true 自定义字体，false 非自定义字体
     */
    public static boolean isFontHost(String host) {
        return StringUtils.equals("happ.font", host);
    }

    /**
     * 判断是否为文书或者律图OCR等图片请求
     *
     * @param url 请求
     * @return true 文书或者律图OCR等图片请求，false非文书或者律图OCR等图片请求
     */
    public static boolean isOctetStream(String url) {
        Uri mUrl = Uri.parse(url);
        String mUrlHost = mUrl.getHost();

        // Either of the two hosts, matched exactly and case-sensitively, sends the request to
        // distributeStreamResponse.
        return StringUtils.equals("happ.localimage", mUrlHost)
                || StringUtils.equals("arterypaper.js.android", mUrlHost) ? true : false;
    }

    /**
     * 判断是否是自定义协议
     *
     * @return true 自定义协议，false非自定义协议
     */
    public static boolean isHappProtocol(String host) {
        // The host is compared exactly, so letter case and any extra subdomain prevent a match.
        return StringUtils.equals("local.vendor.example", host);
    }

    public static boolean isAdContent(final WebView view, String url) {
        return XWebADFilterUtils.hasAd(view.getContext(), url.toLowerCase());
    }

    public static boolean isUrlMatch(final WebView view, String url) {
        return XWebADFilterUtils.matchUrl(view.getContext(), url.toLowerCase());
    }

    /**
     * 判断URL的后缀是否为html类型.
     * <p>
     *
     * @param curUrlStr 当前url
     * @return true:是html
     */
    public static boolean isHtmlRequest(String curUrlStr) {
        // 获取当前请示URL的后缀.
        String mExtensionFromUrl = MimeTypeMap
                .getFileExtensionFromUrl(curUrlStr);
        // A null extension gives false; the comparison ignores case, so .HTML also counts.
        if (mExtensionFromUrl == null) {
            return false;
        } else {
            return mExtensionFromUrl.equalsIgnoreCase("html");
        }
    }

    /**
     * 判断是否开启了CDR缓存
     *
     * @param view Webview
     * @return true 开启，false 关闭
     */
    public static boolean isHappCacheOn(final WebView view) {
        // Reads the switch from the CacheDbHelper instance for the application.
        return CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).isLocalCacheOn();
    }

    /**
     * 判断url是否在白名单中
     *
     * @return true 在白名单中，false未在白名单中
     */
    public static boolean isWhiteList(final WebView view, String urlStr) {
        Uri urlUri = Uri.parse(urlStr);
        urlUri.getScheme();
        String host = urlUri.getHost();// 获取urlStr中域名
        // getPort gives -1 when the URL has no explicit port, and that value goes to the whitelist
        // check as is.
        int port = urlUri.getPort();// 获取urlStr中端口号

        CDRWhiteManager cdrWhiteManager = CDRWhiteManager.getInstance();
        return cdrWhiteManager.checkHostWhite(host, port);// 执行端口过滤
    }

    public static boolean isLowerKitkat() {
        return false;
    }
}
