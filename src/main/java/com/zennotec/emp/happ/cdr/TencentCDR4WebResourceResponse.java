/*
 * Answers WebView resource requests for the Tencent X5 engine from a local cache made of
 * CacheDbHelper entries and downloaded files. getAjax4Dossier URL-encodes the request URL to form
 * the cache key. It then routes by the stored entry's type, either to getCacheFileResponse, which
 * makes the request conditional on a DownloadFile's ETag, or to getCacheCDRResponse, which makes
 * it conditional on the ETag in the stored headers. URLs that are not cached go through
 * getCacheCDRResponseFirst. Both fetchers copy request headers and WebView cookies onto an OkHttp
 * GET, send Set-Cookie values back to the WebView, write 200 bodies to a cache file and record its
 * path, and serve a 304 from that file.
 */
package com.zennotec.emp.happ.cdr;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.ErrorInfo;
import com.library.android.widget.plug.request.helper.RequestHelper;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.zennotec.happ.base.BaseBeatManager;
import com.zennotec.happ.sdk.io.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang.StringUtils;

public class TencentCDR4WebResourceResponse {

    /**
     * A single client serves every request, so its connection pool and threads are reused across
     * calls.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    /**
     * Exceptions on close are swallowed so that cleanup inside a catch block cannot replace the
     * error path's own response.
     */
    private static void closeQuietly(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 检索类型接口
     */
    public static WebResourceResponse getAjax4Dossier(WebResourceRequest request) {

        // 构建标准返回值
        WebResourceResponse webResp = new WebResourceResponse(null, "utf-8", null);
        // Every answer built here starts with text/plain and utf-8, whatever the real resource
        // type is.
        webResp.setMimeType("text/plain");

        // 获取请求URL
        String url = request.getUrl().toString();

        // A blank URL makes the method return null instead of a response object.
        if (StringUtils.isBlank(url)) {

            webResp.setStatusCodeAndReasonPhrase(HttpURLConnection.HTTP_NOT_FOUND, "invalid url");

            return null;

        }

        String absoluteUrl = null;

        try {
            absoluteUrl = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            absoluteUrl = URLEncoder.encode(url);

        }

        // 尝试从缓存中取值
        CacheDbHelper cacheDbHelper = CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication());

        // Only URLs already in the in-memory map reach the typed branches; any other URL falls
        // through to getCacheCDRResponseFirst.
        if (cacheDbHelper.getOfflineResMap().containsKey(absoluteUrl)) {
            OfflineRes offlineRes = (OfflineRes) cacheDbHelper.getOfflineResMap().get(absoluteUrl);

            // 取值，分属于哪种类型
            if (StringUtils.equals(offlineRes.getType(), "downloadRes")) {
                // 下载类型

                List<DownloadFile> downloadFiles = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFileByTaskId(url);

                // With no download record, the entry's headers are blanked so that no ETag is sent
                // and the generic path fetches a full body. With records present, the last one is
                // used; for example, three records pick index 2 and one record picks index 0.
                if (downloadFiles.size() == 0) {

                    // 下载并直接写入数据库中
                    offlineRes.setHeaders("");

                    return getCacheCDRResponse(request, webResp, offlineRes);

                } else {

                    // 构建数据，直接返回
                    return getCacheFileResponse(request, webResp, downloadFiles.get(downloadFiles.size() > 1 ? downloadFiles.size() - 1 : 0), offlineRes);

                }

            } else if (StringUtils.equals(offlineRes.getType(), "dataRes")) {
                // 直接返回，同步获取接口
                return getCacheDataResponse(request, webResp, offlineRes);

            }

            else if (StringUtils.equals(offlineRes.getType(), "cdrRes")) {
                       // cdr类型
                return getCacheCDRResponse(request, webResp, offlineRes);

            } else {
                // 不是上述特殊类型，直接返回cdr
                return getCacheCDRResponse(request, webResp, null);

            }

        }

        // Not cached yet, so the URL is fetched as a new generic entry, and an offline device gets
        // a 504.
        return getCacheCDRResponseFirst(request, webResp, null);
    }

    /**
     * Serves a downloadRes entry. Offline, it returns the cached file only if the file exists, is
     * non-empty and the download status equals 10; otherwise it returns null. Online, it sends a
     * GET that is conditional on the DownloadFile's ETag.
     */
    public static WebResourceResponse getCacheFileResponse(WebResourceRequest request, WebResourceResponse webResp, DownloadFile downloadFile, OfflineRes offlineRes) {
        // 获取URL
        String url = request.getUrl().toString();
        // 构建返回头
        Map<String, String> responseHeaders = new HashMap<String, String>();

        String absoluteUrl = null;

        try {
            absoluteUrl = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            absoluteUrl = URLEncoder.encode(url);

        }

        // 判断是否已缓存
        File urlCacheFile = null;

        boolean isCached = false;

        // A missing or empty cache file clears the ETag, so the server must send a full body
        // rather than a 304 with nothing local to serve.
        if (offlineRes != null) {
            if (!StringUtils.isBlank(offlineRes.getVal())) {
                urlCacheFile = new File(offlineRes.getVal());

                if (urlCacheFile.exists() && urlCacheFile.length() > 0) {
                    isCached = true;

                } else {
                    downloadFile.setETag("");
                }
            } else {
                downloadFile.setETag("");

            }
        }
        // Offline, this path returns null when the file check fails; getCacheCDRResponse answers
        // 504 in the same case.
        if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {

            if (urlCacheFile != null && urlCacheFile.exists() && isCached && downloadFile.getStatus().intValue() == 10) {
                // 允许缓存

                webResp.setData(WidgetFileUtils.readFile2BAIS(urlCacheFile));

                webResp.setStatusCodeAndReasonPhrase(200, "from cdr");

                return webResp;

            } else {
                // 禁止缓存
                return null;

            }

        }
        // 构建OKHttp的请求
        OkHttpClient okHttpClient = HTTP_CLIENT;

        // 生成Builder
        Request.Builder requestBuilder = new Request.Builder().url(url).method("GET", null);

        // 设置request的Headers
        Map<String, String> requestHeaders = request.getRequestHeaders();

        // The WebView's request headers are copied over, and header() replaces any earlier value
        // set under the same name.
        if (requestHeaders != null) {

            for (String key : requestHeaders.keySet()) {
                requestBuilder.header(key, requestHeaders.get(key));
            }

        }

        // cookie
        String cookies = XWebUtils.getCookiesFromWebviewByUrl(url);

        // OkHttp does not see the WebView cookie store, so the cookies for this URL are copied in
        // by hand.
        if (StringUtils.isNotBlank(cookies)) {
            requestBuilder.header("Cookie", cookies);
        }


        // The request is conditional only when an ETag survived the file check above.
        if (downloadFile != null && StringUtils.isNotEmpty(downloadFile.getETag())) {
            requestBuilder.header("If-None-Match", downloadFile.getETag());
        }




        Call call = okHttpClient.newCall(requestBuilder.build());

        Response response = null;

        try {
            response = call.execute();

        } catch (Exception e) {

            // A network failure is logged and answered with status 500 and no body.
            Recorder.r(new ErrorInfo("CDR4WebResourceResponse__执行请求", e.getMessage()));

            webResp.setStatusCodeAndReasonPhrase(500, "CDR4WebResourceResponse__request exception");

            return webResp;

        }

        if (response != null) {

            // Each header name is recorded once through get(), which keeps the last value of a
            // repeated header. All Set-Cookie values, however, are passed to the WebView.
            for (String key : response.headers().names()) {
                responseHeaders.put(key, response.headers().get(key));

                if ("set-cookie".equalsIgnoreCase(key)) {
                    Uri fullUrl = request.getUrl();

                    String requestUrl = fullUrl.getScheme() + "://" + fullUrl.getHost() + (fullUrl.getPort() == -1 ? "" : ":" + fullUrl.getPort());

                    for (String cookieValue : response.headers().values(key)) {
                        XWebUtils.setCookieForWebView(requestUrl, cookieValue);
                    }

                }

            }

            webResp.setResponseHeaders(responseHeaders);

            if (response.isSuccessful()) {

                // 如果对应的下载没有目标存储路径，则生成本地路径
                StringBuffer sb = new StringBuffer();

                // The DownloadFile's targetPath is used when set. Otherwise the path is TEMP_DIR +
                // "CDR" + encoded path + "/" + a random UUID; for example, path /a/b.js gives
                // TEMP_DIR + "CDR/a/b.js/" + the UUID.
                if (downloadFile != null) {

                    String targetPath = downloadFile.getTargetPath();

                    if (StringUtils.isNotBlank(targetPath)) {
                        sb.append(targetPath);
                    } else {
                        sb.append(WidgetConfigProperties.TEMP_DIR).append("CDR").append(Uri.parse(url).getEncodedPath()).append("/").append(UUID.randomUUID());
                    }
                }

                OutputStream fileOutputStream = null;
                try {
                    // 生成文件句柄
                    if (urlCacheFile == null) {
                        // A new file is created only when no cache file was known; an existing one
                        // is overwritten in place.
                        urlCacheFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), sb.toString());
                    }
                    fileOutputStream = FileUtils.openOutputStream(urlCacheFile);
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int count = response.body().byteStream().read(buffer);
                        if (count == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, count);
                    }
                    fileOutputStream.flush();
                    // The file is closed here so it can be read back in full below.
                    fileOutputStream.close();
                } catch (Exception e) {
                    // 异常处理
                    closeQuietly(fileOutputStream);
                    // When the write fails, the response is closed and a 500 is returned, and no
                    // entry or ETag is stored.
                    response.close();

                    Recorder.r(new ErrorInfo("CDR4WebResourceResponse__返回请求保存到文件", e.getMessage()));

                    webResp.setStatusCodeAndReasonPhrase(500, "from cdr");
                    return webResp;
                }

                // 如果构造的是缓存就存入数据库
                if (offlineRes == null) {
                    // 放入到数据库
                    OfflineRes res = null;

                    // Only when no offlineRes was passed in, a new downloadRes entry is stored
                    // under the encoded URL, first in the database and then in the in-memory map,
                    // so getAjax4Dossier will find it next time.
                    try {
                        res = new OfflineRes();
                        res.setKey(absoluteUrl);
                        res.setVal(urlCacheFile.getPath());
                        res.setType("downloadRes");
                        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(res);
                        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(res);
                    } catch (Exception e) {
                        Recorder.r(new ErrorInfo("CDR4WebResourceResponse__注入CDR", e.getMessage()));
                    }

                }

                // 更新对应的DOWNLOAD
                if (downloadFile != null) {
                    try {
                        Headers headers = response.headers();

                        // OkHttp header lookup ignores case, so both lookups return the same
                        // value; the lower-case result is used whenever it is not empty.
                        String etag = headers.get("etag");

                        String ETag = headers.get("ETag");

                        if (StringUtils.isNotEmpty(etag)) {
                            downloadFile.setETag(etag);
                        } else {
                            downloadFile.setETag(ETag);
                        }

                        // Storing the new ETag makes the next request for this download
                        // conditional.
                        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFile);

                    } catch (Exception e) {
                        Recorder.r(new ErrorInfo("CDR4WebResourceResponse__更新主动缓存数据库", e.getMessage()));
                    }

                }

                // 关闭请求
                response.close();

                // The body is served from the file just written, because the network stream has
                // already been fully consumed.
                try {
                    webResp.setData(WidgetFileUtils.readFile2BAIS(urlCacheFile));

                    webResp.setStatusCodeAndReasonPhrase(200, "from cdr");

                    return webResp;

                } catch (Exception e) {
                    Recorder.r(new ErrorInfo("CDR4WebResourceResponse__返回请求保存后的流", e.getMessage()));
                    webResp.setStatusCodeAndReasonPhrase(200, "from cdr");

                    return webResp;

                }

            } else if (response.code() == 304 && downloadFile != null) {
                // 缓存处理
                try {
                    // For a 304, the body comes from the cached file with status 200, and control
                    // then reaches the final return.
                    webResp.setResponseHeaders(responseHeaders);
                    webResp.setStatusCodeAndReasonPhrase(200, "from cdr");
                    webResp.setData(WidgetFileUtils.readFile2BAIS(urlCacheFile));

                } catch (Exception e) {
                    Recorder.r(new ErrorInfo("CDR4WebResourceResponse__304", e.getMessage()));

                } finally {
                    response.close();
                }

            } else {

                // Other statuses pass through with the live body stream; the response is not
                // closed here because the WebView still has to read that stream.
                webResp.setStatusCodeAndReasonPhrase(response.code(), response.message());

                webResp.setData(response.body().byteStream());

                return webResp;

            }

        } else {

            webResp.setStatusCodeAndReasonPhrase(HttpURLConnection.HTTP_NOT_FOUND, "invalid url");

            return webResp;

        }

        return webResp;

    }

    /**
     * 处理data类型的CDR
     */
    public static WebResourceResponse getCacheDataResponse(WebResourceRequest request, WebResourceResponse webResp, OfflineRes offlineRes) {
        // dataRes entries are handled exactly like cdrRes entries.
        return getCacheCDRResponse(request, webResp, offlineRes);
    }

    /**
     * Re-keys the entry by the encoded URL, then deletes and re-inserts it in both the database
     * and the map, so an existing row with that key is replaced rather than duplicated.
     */
    public static void updateOfflineRes(String url, OfflineRes offlineRes) {
        String absoluteUrl = null;
        try {
            absoluteUrl = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            absoluteUrl = URLEncoder.encode(url);
        }

        offlineRes.setKey(absoluteUrl);

        // 更新数据库
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromDb(absoluteUrl);
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(offlineRes);

        // 更新内存
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromMap(absoluteUrl);
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(offlineRes);
    }


    /**
     * Used for URLs with no cache entry: offline there is nothing to serve, so it answers 504
     * before doing any file lookup.
     */
    public static WebResourceResponse getCacheCDRResponseFirst(WebResourceRequest request, WebResourceResponse webResp, OfflineRes offlineRes) {

        if(!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())){
            webResp.setStatusCodeAndReasonPhrase(504, "The network is broken.");
            return webResp;
        }
        return getCacheCDRResponse(request, webResp, offlineRes);
    }
    /**
     * Generic cache path. The stored headers supply the ETag for a conditional GET. A 2xx rewrites
     * the cache file and stores the entry as type cdrRes, a 304 serves the file, and other codes
     * pass through. Offline, it serves the file or answers 504.
     */
    public static WebResourceResponse getCacheCDRResponse(WebResourceRequest request, WebResourceResponse webResp, OfflineRes offlineRes) {
        // 获取URL
        String url = request.getUrl().toString();

        Map<String, String> responseHeaders = new HashMap<String, String>();

        // 判断是否已缓存
        File urlCacheFile = null;

        boolean isCached = false;

        if (offlineRes != null) {
            // Without a usable file, the stored headers are blanked, which drops any ETag so that
            // no conditional request is sent.
            if (StringUtils.isBlank(offlineRes.getVal())) {

                offlineRes.setHeaders("");

            } else {
                urlCacheFile = new File(offlineRes.getVal());

                if (urlCacheFile.exists() && urlCacheFile.length() > 0) {
                    isCached = true;

                } else {
                    offlineRes.setHeaders("");
                }
            }

            // 如果有headers，将其加到响应请求头中，如果没有就增加一个返回的请求头，为了保证返回的Response获取请求头不为空
            String offlineResHeaders = offlineRes.getHeaders();

            // Stored headers are a JSON object mapping names to values; for example,
            // {"ETag":"abc"} leads to If-None-Match: abc below.
            if (StringUtils.isNotBlank(offlineResHeaders)) {
                responseHeaders.putAll(JSONObject.parseObject(offlineResHeaders, Map.class));
            } else {
                responseHeaders.put("Happ-Header", "There are not headers");
            }
        } else {
            // A fresh entry is created so that the success path has something to fill in and
            // store.
            offlineRes = new OfflineRes();
        }
        if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {

            if (urlCacheFile != null && urlCacheFile.exists() && isCached && urlCacheFile.length() > 0) {
                // 有缓存文件

                webResp.setData(WidgetFileUtils.readFile2BAIS(urlCacheFile));

                webResp.setStatusCodeAndReasonPhrase(200, "from cdr");

            } else {
                // 没网络也没缓存，返回504错误码
                webResp.setStatusCodeAndReasonPhrase(504, "The network is broken.");

            }

            return webResp;

        }

        // 构建OKHttp的请求
        OkHttpClient okHttpClient = HTTP_CLIENT;

        // 生成Builder
        Request.Builder requestBuilder = new Request.Builder().url(url).method("GET", null);

        // 设置request的Headers
        Map<String, String> requestHeaders = request.getRequestHeaders();

        if (requestHeaders != null) {

            for (String key : requestHeaders.keySet()) {
                requestBuilder.header(key, requestHeaders.get(key));

            }

        }

        // cookie
        String cookies = XWebUtils.getCookiesFromWebviewByUrl(url);

        if (StringUtils.isNotBlank(cookies)) {
            requestBuilder.header("Cookie", cookies);
        }

        // 如果有etag，将其加入到请求头If-None-Match中
        String etag = responseHeaders.get("etag");
        String Etag = responseHeaders.get("ETag");

        if (StringUtils.isNotEmpty(etag) || StringUtils.isNotEmpty(Etag)) {
            if (StringUtils.isNotEmpty(etag)) {
                requestBuilder.header("If-None-Match", etag);
            } else {
                requestBuilder.header("If-None-Match", Etag);
            }

        }

        Call call = okHttpClient.newCall(requestBuilder.build());

        Response response = null;

        try {

            response = call.execute();

        } catch (Exception e) {

            // A request failure is logged and answered with a 500 that has no body.
            Recorder.r(new ErrorInfo("XWebResourceResponse.getData", e.getMessage()));

            webResp.setStatusCodeAndReasonPhrase(500, "from cdr 500 okhttp sync");

            return webResp;

        }

        // Only 2xx responses refresh the cache; a 304 and all other codes take the branches below.
        if (response != null && response.isSuccessful()) {
            JSONObject prop = new JSONObject();

            JSONObject cookie = new JSONObject();

            for (String key : response.headers().names()) {
                // New headers are merged over the stored ones, so the saved JSON keeps old names
                // the server no longer sends, including the placeholder.
                responseHeaders.put(key, response.headers().get(key));

                if ("set-cookie".equalsIgnoreCase(key)) {
                    Uri fullUrl = request.getUrl();

                    String requestUrl = fullUrl.getScheme() + "://" + fullUrl.getHost() + (fullUrl.getPort() == -1 ? "" : ":" + fullUrl.getPort());

                    for (String cookieValue : response.headers().values(key)) {
                        XWebUtils.setCookieForWebView(requestUrl, cookieValue);
                    }

                }

            }

            // 更新离线资源信息
            offlineRes.setHeaders(JSONObject.toJSONString(responseHeaders));

            // The raw URL set here is replaced by the encoded key inside updateOfflineRes.
            offlineRes.setKey(url);

            offlineRes.setType("cdrRes");

            // 如果离线资源没有存储路径，则生成本地路径
            StringBuffer sb = new StringBuffer();

            // A known file path is reused, so a refresh overwrites the same file instead of
            // creating a new one.
            if (StringUtils.isNotBlank(offlineRes.getVal())) {
                sb.append(offlineRes.getVal());
            } else {
                sb.append(WidgetConfigProperties.TEMP_DIR).append("CDR").append(Uri.parse(url).getEncodedPath()).append("/").append(UUID.randomUUID());

            }

            // 文件存储
            File cachedFile = null;

            try {

                cachedFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), sb.toString());

            } catch (Exception e) {
                // If the derived path cannot be created, a flat TEMP_DIR/CDR/<uuid> path is tried
                // once before giving up.
                sb = new StringBuffer();
                sb.append(WidgetConfigProperties.TEMP_DIR).append("CDR/").append(UUID.randomUUID());
                try {
                    cachedFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), sb.toString());
                } catch (Exception e2) {
                    Recorder.r(new ErrorInfo("XWebResourceResponse.getData", e2.getMessage()));
                }

            }

            InputStream is = null;
            OutputStream fileOutputStream = null;

            try {
                // 生成文件句柄
                fileOutputStream = FileUtils.openOutputStream(cachedFile);
                is = response.body().byteStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int count = is.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, count);
                }
                fileOutputStream.flush();
                fileOutputStream.close();

            } catch (Exception e) {

                closeQuietly(fileOutputStream);
                response.close();

                Recorder.r(new ErrorInfo("XWebResourceResponse.getData--文件处理异常，有可能是权限问题", e.getMessage()));

                webResp.setStatusCodeAndReasonPhrase(500, "from cdr write file exception");

                // A write failure returns null and leaves the stored cache entry unchanged.
                return null;

            }

            // 更新数据库
            offlineRes.setVal(cachedFile.getPath());

            // The entry is saved only after the body has been written without an error.
            updateOfflineRes(url, offlineRes);

            // 关闭流
            response.close();

            webResp.setResponseHeaders(responseHeaders);

            webResp.setStatusCodeAndReasonPhrase(200, "from cdr");

            // The body is read back from the new file, because the network stream has already been
            // consumed.
            webResp.setData(WidgetFileUtils.readFile2BAIS(cachedFile));

            return webResp;

        } else if (response.code() == 304) {
            // 内容没有修改的情况
            webResp.setResponseHeaders(responseHeaders);

            // The 304 branch serves the file the ETag came from, with the stored headers, because
            // the 304's own headers are not merged in this branch.
            webResp.setStatusCodeAndReasonPhrase(200, "from cdr 304");

            webResp.setData(WidgetFileUtils.readFile2BAIS(urlCacheFile));

            return webResp;

        } else {
            // Other codes keep the server status, and the body is streamed straight from the
            // network.
            webResp.setStatusCodeAndReasonPhrase(response.code(), "from cdr response other code");

            webResp.setData(response.body().byteStream());


            return webResp;

        }
    }
}
