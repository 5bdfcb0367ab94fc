/*
 * Turns one intercepted WebView request into a WebResourceResponse. The constructor captures the
 * request URL and its path, and each distribute method answers from packaged assets, a local file,
 * or an empty body. Empty responses carry a custom status code with RESPONSE_REASON_TAG as the
 * reason phrase. afterDistributeSuperResponse reads that code back and acts on it, starting a
 * cache download for 101 or serving a cached GET for 102. When an open fails or a file is missing,
 * the fallback is an empty response with code 100.
 */
package com.zennotec.emp.happ.cdr;

import android.content.res.AssetManager;
import android.net.Uri;

import com.library.android.ui.browser.cache.DownloadCacheTask;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.utils.log.WidgetLogger;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TencentCDRDistribution {
    /**
     * 请求中将url解析为本地File路径
     */
    private String path;

    private AssetManager assetManager;
    private WebResourceRequest request;
    private WebView view;
    /**
     * Full request URL as text; MIME types are looked up from it.
     */
    private String url;

    /************************** TAG ***************************/
    public static final String TAG = "CDRDistribution";
    /**
     * Reason phrase set on every response that distributeSuperResponse builds.
     */
    public static final String RESPONSE_REASON_TAG = "HappCdrResponseTag";
    /**
     * TencentCDRRouter.route compares its tag argument with this value, ignoring case, to decide
     * whether to cut the page URL at its clip parameter.
     */
    public static final String RESPONSE_REASON_TAG_CLIP = "HappCdrResponseTagClip";

    /************************** 错误提示 ***************************/
    public static final String ERROR_HAPP_FILE = "CDR HAPP资源加载错误";

    /**
     * 自定义状态码
     * 100- 表示正常加载
     * 101- 仅存储
     * 102- 断网加载Cache
     */
    public static final int RESPONSE_CODE_DEFAUTL = 100;
    public static final int RESPONSE_CODE_ONLYSAVE = 101;
    public static final int RESPONSE_CODE_CACHE = 102;

    public TencentCDRDistribution(WebView view, AssetManager assetManager, WebResourceRequest request) {
        this.view = view;
        this.url = request.getUrl().toString();
        this.assetManager = assetManager;
        this.path = Uri.parse(url).getPath();
        this.request = request;
    }

    /**
     * Builds the empty response and stamps the given code on it. afterDistributeSuperResponse
     * switches on this code, so the code chosen here decides whether a download or a cache read
     * follows.
     */
    public WebResourceResponse distributeSuperResponse(int code) {
        WebResourceResponse response = distributeEmptryResponse();
        response.setStatusCodeAndReasonPhrase(code, RESPONSE_REASON_TAG);
        return response;
    }

    /**
     * 处理拦截广告,低版本,错误码时，返回给页面的资源为空
     */
    public WebResourceResponse distributeEmptryResponse() {
        // 返回空资源，则页面获取不到资源
        return new WebResourceResponse(null, null, null);
    }

    /**
     * 处理拦截广告得到的资源为空
     */
    public WebResourceResponse distributeAdResponse() {
        return distributeEmptryResponse();
    }

    /**
     * 以文件流方式返回本地文件
     */
    public WebResourceResponse distributeStreamResponse() {
        // The URL path is taken as an absolute file-system path, unlike distributeHappResponse,
        // which tries assets first.
        File localfile = new File(path);

        if (localfile.exists()) {
            try {
                InputStream in = new FileInputStream(localfile);
                // The MIME type is fixed here rather than derived from the URL.
                WebResourceResponse response = new WebResourceResponse("application/octet-stream", "UTF-8", in);

                // Permissive CORS headers let page scripts read the body through cross-origin
                // requests.
                Map<String, String> headers = new HashMap<>();
                headers.put("Access-Control-Allow-Origin", "*");
                headers.put("Access-Control-Allow-Headers", "X-Requested-With");
                headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                headers.put("Access-Control-Allow-Credentials", "true");
                response.setResponseHeaders(headers);
                return response;
            } catch (Exception e) {
                WidgetLogger.d(ERROR_HAPP_FILE);
                // If opening fails after the existence check, the page still gets an empty body
                // with code 100 rather than an exception.
                return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
            }
        } else {
            WidgetLogger.d(ERROR_HAPP_FILE);
            return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
        }
    }

    /**
     * 获取Happ资源
     */
    public WebResourceResponse distributeHappResponse() {
        try {
            // Drops the leading slash so the path becomes an asset-relative name: /happ/a.js opens
            // happ/a.js inside the assets folder.
            InputStream in = assetManager.open(StringUtils.substring(path, 1));
            String mimeType = XWebUtils.getMimeType(url);
            WebResourceResponse response = new WebResourceResponse(mimeType, "UTF-8", in);

            Map<String, String> headers = new HashMap<>();
            headers.put("Access-Control-Allow-Origin", "*");
            headers.put("Access-Control-Allow-Headers", "X-Requested-With");
            headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
            headers.put("Access-Control-Allow-Credentials", "true");
            response.setResponseHeaders(headers);
            return response;
        } catch (IOException e) {
            // The asset is missing or unreadable, so this falls back to the same path on the file
            // system and keeps the URL-derived MIME type.
            File localfile = new File(path);
            if (localfile.exists()) {
                try {
                    InputStream in = new FileInputStream(localfile);
                    String mimeType = XWebUtils.getMimeType(url);
                    WebResourceResponse response = new WebResourceResponse(mimeType, "UTF-8", in);

                    Map<String, String> headers = new HashMap<>();
                    headers.put("Access-Control-Allow-Origin", "*");
                    headers.put("Access-Control-Allow-Headers", "X-Requested-With");
                    headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                    headers.put("Access-Control-Allow-Credentials", "true");
                    response.setResponseHeaders(headers);
                    return response;
                } catch (Exception e1) {
                    WidgetLogger.d(ERROR_HAPP_FILE);
                    return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
                }
            } else {
                WidgetLogger.d(ERROR_HAPP_FILE);
                return distributeSuperResponse(RESPONSE_CODE_DEFAUTL);
            }
        }
    }

    /**
     * 只存储，获取空数据
     */
    public WebResourceResponse distributeHtmlResponse() {
        // Code 101 makes afterDistributeSuperResponse start a background DownloadCacheTask for the
        // URL and return null.
        return distributeSuperResponse(RESPONSE_CODE_ONLYSAVE);
    }

    /**
     * 断网加载缓存
     */
    public WebResourceResponse distributeCacheResponse() {
        // Code 102 makes afterDistributeSuperResponse try the cache, for GET requests only.
        return distributeSuperResponse(RESPONSE_CODE_CACHE);
    }
    
    /**
     * 是否为缓存中的地址
     *
     * @return true 在缓存中，false 不在缓存中
     */
    public static boolean isInLocalCacheMap(WebView view, String currentFullUrl) {
        // Looks the URL up exactly as given, with no encoding, among the keys of the offline
        // resource map.
        return CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication())
                .getOfflineResMap().containsKey(currentFullUrl);
    }

    /**
     * 是否为ajax请求
     *
     * @param request 请求
     * @return true ajax请求，false非ajax请求
     */
    public static boolean isAjaxRequest(WebResourceRequest request) {
        // Only a substring test on the whole URL, query included.
        return request.getUrl().toString().contains("userpager") ? true : false;
    }
    
    /**
     * 根据分发结果的状态码做后续处理：仅存储时下载缓存，断网时从缓存中取
     */
    public static WebResourceResponse afterDistributeSuperResponse(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // Stays null unless a cached body is found, so the caller gets null for code 101, for
        // codes not handled here and for any cache miss.
        WebResourceResponse mResponse = null;
        switch (response.getStatusCode()) {
            case RESPONSE_CODE_ONLYSAVE:
                DownloadCacheTask task = new DownloadCacheTask(view.getContext(), false);
                task.execute(request.getUrl().toString());
                break;
            case RESPONSE_CODE_CACHE:
                // 如果有range，则不从缓存中取
                if (!request.getRequestHeaders().isEmpty()) {
                    // A header named range in any letter case, such as Range, ends the method with
                    // null before the cache is read.
                    Iterator rangeIterator = request.getRequestHeaders().keySet().iterator();
                    while (rangeIterator.hasNext()) {
                        Object key = rangeIterator.next();
                        if (key != null && "range".equals(StringUtils.lowerCase((String) key))) {
                            return mResponse;
                        }
                    }
                }
                if ("get".equals(request.getMethod().toLowerCase())) {// 目前从缓存中取的，只处理get类型
                    try {
                        // An exception thrown here is discarded and leaves mResponse null.
                        mResponse = TencentCDR4WebResourceResponse.getAjax4Dossier(request);
                    } catch (Exception e) {
                    }
                    if (mResponse != null) {
                        // The cached response takes its MIME type from the request URL's extension
                        // and a fixed utf-8 encoding.
                        mResponse.setMimeType(XWebUtils.getMimeType(request.getUrl().toString()));
                        mResponse.setEncoding("utf-8");
                    }
                }
                break;
            default:
                break;
        }
        return mResponse;
    }
}
