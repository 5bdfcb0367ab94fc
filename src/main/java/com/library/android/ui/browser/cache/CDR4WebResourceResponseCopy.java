/*
 * Answers WebView resource requests from a local file cache that is backed by offline records kept
 * in a database and an in-memory map, and refreshes each entry over HTTP when the device is
 * online. getAjax4Dossier looks up the URL-encoded request URL and dispatches on the record type:
 * download records go to getCacheFileResponse, while data and cdr records go to
 * getCacheCDRResponse. Unknown URLs go to getCacheCDRResponseFirst. The fetch paths copy the
 * WebView's headers and cookies onto an OkHttp GET and add conditional headers from the stored
 * ETag or Last-Modified value. They write a successful body to a cache file, record it, and answer
 * from that file; a 304 answers from the existing file. All paths share one static OkHttpClient
 * and the CacheDbHelper singleton.
 */
package com.library.android.ui.browser.cache;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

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
import com.zennotec.happ.base.BaseBeatManager;
import com.zennotec.happ.sdk.io.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.lang.StringUtils;

public class CDR4WebResourceResponseCopy {
    /**
     * One client serves every intercepted request, so all requests share its connection pool and
     * dispatcher instead of each building its own.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    /**
     * Entry point for an intercepted request. The response built below starts with no data and a
     * text/plain type, and each branch fills in its status, headers and data before it is
     * returned.
     */
    public static WebResourceResponse getAjax4Dossier(WebResourceRequest request) {
        WebResourceResponse response = new WebResourceResponse(null, "utf-8", null);
        response.setMimeType("text/plain");
        String url = request.getUrl().toString();
        if (StringUtils.isBlank(url)) {
            response.setStatusCodeAndReasonPhrase(404, "invalid url");
            return null;
        }
        String urlKey;
        try {
            urlKey = URLEncoder.encode(url, "UTF-8");
        } catch (Exception ignored) {
            urlKey = URLEncoder.encode(url);
        }
        // The map is the in-memory copy of the offline records, filled through insertResToMap, so
        // a lookup here does no database read.
        if (CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).getOfflineResMap().containsKey(urlKey)) {
            OfflineRes offlineRes = CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).getOfflineResMap().get(urlKey);
            if (StringUtils.equals(offlineRes.getType(), "downloadRes")) {
                // Download tasks are looked up by the raw URL as their task id, not by the encoded
                // key.
                List<DownloadFile> downloadFile = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFileByTaskId(url);
                // With no download task, the stored headers are cleared so that
                // getCacheCDRResponse sends no If-None-Match or If-Modified-Since and fetches the
                // full body again.
                if (downloadFile.size() == 0) {
                    offlineRes.setHeaders("");
                    return CDR4WebResourceResponseCopy.getCacheCDRResponse(request, response, offlineRes);
                }
                // When several tasks match, the last one is used, otherwise the only one: with
                // three matches the index is 2, with one it is 0.
                return CDR4WebResourceResponseCopy.getCacheFileResponse(request, response, downloadFile.get(downloadFile.size() > 1 ? downloadFile.size() - 1 : 0), offlineRes);
            } else if (StringUtils.equals(offlineRes.getType(), "dataRes")) {
                return CDR4WebResourceResponseCopy.getCacheDataResponse(request, response, offlineRes);
            } else if (StringUtils.equals(offlineRes.getType(), "cdrRes")) {
                return CDR4WebResourceResponseCopy.getCacheCDRResponse(request, response, offlineRes);
            } else {
                // For a record of any other type, null is passed, so the cached file is ignored
                // and the request is treated as having no cache.
                return CDR4WebResourceResponseCopy.getCacheCDRResponse(request, response, null);
            }
        } else {
            // A URL with no record goes through the variant that answers 504 at once when offline,
            // since there is no file to serve.
            return CDR4WebResourceResponseCopy.getCacheCDRResponseFirst(request, response, null);
        }
    }

    /**
     * 主动下载的数据拦截
     */
    public static WebResourceResponse getCacheFileResponse(WebResourceRequest request, WebResourceResponse response, DownloadFile downloadFile, OfflineRes offlineRes) {
        // Serves a resource that was downloaded on purpose. It revalidates with the download's
        // ETag, refreshes the file on 200, and keeps the file on 304. Offline, it answers from the
        // file only when the download is complete. When offlineRes is non-null, downloadFile must
        // be non-null as well, because its ETag is written below.
        String url = request.getUrl().toString();
        Map<String, String> headersMap = new HashMap<>();
        String urlKey;
        try {
            urlKey = URLEncoder.encode(url, "UTF-8");
        } catch (Exception ignored) {
            urlKey = URLEncoder.encode(url);
        }
        boolean fileExist = false;
        File localCacheFile = null;
        // If the record has no path, or its file is missing or empty, the ETag is blanked. The
        // conditional header below then carries an empty value instead of one that matches a file
        // that no longer exists.
        if (offlineRes != null) {
            if (!StringUtils.isBlank(offlineRes.getVal())) {
                localCacheFile = new File(offlineRes.getVal());
                if (!localCacheFile.exists() || localCacheFile.length() <= 0) {
                    downloadFile.setETag("");
                } else {
                    fileExist = true;
                }
            } else {
                downloadFile.setETag("");
            }
        }
        if (BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
            OkHttpClient client = HTTP_CLIENT;
            Request.Builder requestBuilder = new Request.Builder().url(url).method("GET", null);
            // Every header the WebView sent is copied. header() replaces earlier values, so the
            // WebView cookie added next wins over any Cookie header copied here.
            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                Set<String> keys = headers.keySet();
                for (String headerKey : keys) {
                    requestBuilder.header(headerKey, headers.get(headerKey));
                }
            }
            String cookie = XWebUtils.getCookiesFromWebviewByUrl(url);
            if (StringUtils.isNotBlank(cookie)) {
                requestBuilder.header("Cookie", cookie);
            }
            // The ETag saved from an earlier 200 lets the server answer 304, which keeps the
            // existing file.
            if (downloadFile != null && downloadFile.getETag() != null) {
                requestBuilder.header("If-None-Match", downloadFile.getETag());
            }

            Call call = client.newCall(requestBuilder.build());
            Response response1;
            try {
                // The call is synchronous and blocks the calling thread. A network failure is
                // logged and answered with 500 and no data.
                response1 = call.execute();
            } catch (Exception e) {
                Recorder.r(new ErrorInfo("CDR4WebResourceResponse__执行请求", e.getMessage()));
                response.setStatusCodeAndReasonPhrase(500, "CDR4WebResourceResponse__request exception");
                return response;
            }
            if (response1 != null) {
                Set<String> headerNames = response1.headers().names();
                for (String headerName : headerNames) {
                    headersMap.put(headerName, response1.headers().get(headerName));
                    if ("set-cookie".equalsIgnoreCase(headerName)) {
                        Uri uriValue = request.getUrl();
                        for (String cookieValue : response1.headers().values(headerName)) {
                            XWebUtils.setCookieForWebView(uriValue.getScheme() + "://" + uriValue.getHost() + (uriValue.getPort() == -1 ? "" : ":" + uriValue.getPort()), cookieValue);
                        }
                    }
                }
                // The headers are set before the status is checked, so the 200, 304 and
                // pass-through answers all carry them.
                response.setResponseHeaders(headersMap);
                if (response1.isSuccessful()) {

                    StringBuffer cachePath = new StringBuffer();
                    if (downloadFile != null) {
                        String tempPath = downloadFile.getTargetPath();
                        if (StringUtils.isNotBlank(tempPath)) {
                            cachePath.append(tempPath);
                        } else {
                            Uri uri = Uri.parse(url);
                            cachePath.append(WidgetConfigProperties.TEMP_DIR);
                            cachePath.append("CDR").append(uri.getEncodedPath()).append("/").append(UUID.randomUUID());
                        }
                    }

                    try {
                        if (localCacheFile == null) {
                            localCacheFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), cachePath.toString());
                        }
                        // The body is copied to the cache file in chunks of 1024 bytes. The
                        // try-with-resources closes the stream even if a read fails.
                        try (OutputStream outputStream = FileUtils.openOutputStream(localCacheFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = response1.body().byteStream().read(buffer)) != -1) {
                            outputStream.write(buffer, 0, len);
                        }
                        outputStream.flush();
                        outputStream.close();
                        }
                    } catch (Exception e) {
                        response1.close();
                        Recorder.r(new ErrorInfo("CDR4WebResourceResponse__返回请求保存到文件", e.getMessage()));
                        response.setStatusCodeAndReasonPhrase(500, "from cdr");
                        return response;
                    }

                    // A new record is added only when none exists. An existing record already
                    // points at localCacheFile, which was just rewritten.
                    if (offlineRes == null) {
                        try {
                            OfflineRes offlineRes1 = new OfflineRes();
                            offlineRes1.setKey(urlKey);
                            offlineRes1.setVal(localCacheFile.getPath());
                            offlineRes1.setType("downloadRes");
                            CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(offlineRes1);
                            CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(offlineRes1);
                        } catch (Exception e) {
                            Recorder.r(new ErrorInfo("CDR4WebResourceResponse__注入CDR", e.getMessage()));
                        }
                    }

                    // OkHttp header lookup ignores case, so both names give the same value. When
                    // the server sends no ETag, null is stored, and the next request then sends no
                    // If-None-Match.
                    if (downloadFile != null) {
                        try {
                            Headers headers1 = response1.headers();
                            String eTagLower = headers1.get("etag");
                            String eTagUpper = headers1.get("ETag");
                            if (StringUtils.isNotEmpty(eTagLower)) {
                                downloadFile.setETag(eTagLower);
                            } else {
                                downloadFile.setETag(eTagUpper);
                            }
                            GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFile);
                        } catch (Exception e) {
                            Recorder.r(new ErrorInfo("CDR4WebResourceResponse__更新主动缓存数据库", e.getMessage()));
                        }
                    }

                    // The network response is closed before the file is read back, so the WebView
                    // gets its data from the cached copy.
                    response1.close();

                    try {
                        InputStream responseData = WidgetFileUtils.readFile2BAIS(localCacheFile);
                        response.setData(responseData);
                        response.setStatusCodeAndReasonPhrase(200, "from cdr");
                        return response;
                    } catch (Exception e) {
                        Recorder.r(new ErrorInfo("CDR4WebResourceResponse__返回请求保存后的流", e.getMessage()));
                        response.setStatusCodeAndReasonPhrase(500, "from cdr");
                        return response;
                    }
                } else if (response1.code() == 304 && downloadFile != null) {
                    try {
                        response.setResponseHeaders(headersMap);
                        response.setStatusCodeAndReasonPhrase(200, "from cdr");
                        InputStream responseData = WidgetFileUtils.readFile2BAIS(localCacheFile);
                        response.setData(responseData);
                    } catch (Exception e) {
                        Recorder.r(new ErrorInfo("CDR4WebResourceResponse__304", e.getMessage()));
                        response.setStatusCodeAndReasonPhrase(500, "from cdr");
                    } finally {
                        response1.close();
                    }
                    return response;
                } else {
                    // Any other status passes the server's code, message and body stream straight
                    // to the WebView.
                    response.setStatusCodeAndReasonPhrase(response1.code(), response1.message());
                    response.setData(response1.body().byteStream());
                    return response;
                }
            } else {
                // A null response from the call is answered as 404.
                response.setStatusCodeAndReasonPhrase(404, "invalid url");
                return response;
            }
        } else {
            // Offline, a response is given only when the record's file exists, is not empty, and
            // the download status equals 10. Otherwise null is returned.
            if (localCacheFile == null || !localCacheFile.exists() || !fileExist || downloadFile.getStatus() != 10) {
                return null;
            }
            WebResourceResponse webResourceResponse = response;
            webResourceResponse.setData(WidgetFileUtils.readFile2BAIS(localCacheFile));
            response.setStatusCodeAndReasonPhrase(200, "from cdr");
            return webResourceResponse;
        }
    }

    /**
     * 直接返回Data数据
     */
    public static WebResourceResponse getCacheDataResponse(WebResourceRequest request, WebResourceResponse response, OfflineRes offlineRes) {
        // Data records share the same fetch, revalidate and store path as cdr records.
        return getCacheCDRResponse(request, response, offlineRes);
    }

    /**
     * 更新缓存
     * @param url 请求地址，编码后作为缓存键
     * @param offlineRes 缓存记录
     */
    public static void updateOfflineRes(String url, OfflineRes offlineRes) {
        // Replaces a record under the encoded URL. It deletes and then inserts both in the
        // database and in the map, so no stale copy stays under the same key. Whatever key the
        // caller set on offlineRes is overwritten here.
        String urlKey;
        try {
            urlKey = URLEncoder.encode(url, "UTF-8");
        } catch (Exception ignored) {
            urlKey = URLEncoder.encode(url);
        }
        offlineRes.setKey(urlKey);
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromDb(urlKey);
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(offlineRes);
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromMap(urlKey);
        CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(offlineRes);
    }

    /**
     * Used for URLs that have no record, so offline there is no file to fall back on and the
     * answer is 504 with no data.
     */
    public static WebResourceResponse getCacheCDRResponseFirst(WebResourceRequest request, WebResourceResponse response, OfflineRes offlineRes) {
        if (!BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
            response.setStatusCodeAndReasonPhrase(504, "The network is broken.");
            return response;
        }
        return getCacheCDRResponse(request, response, offlineRes);
    }

    /**
     * 取缓存头的值，多值时以分号连接
     */
    private static String headerValue(Map<String, Object> headers, String name) {
        // Stored headers come from OkHttp's toMultimap as JSON, so a value is usually a list.
        // Lists are joined with ";": ["x","y"] gives "x;y" and ["abc"] gives "abc". A missing name
        // gives null.
        Object value = headers.get(name);
        if (value instanceof List) {
            return StringUtils.join((List) value, ";");
        }
        return value == null ? null : value.toString();
    }

    /**
     * Serves a resource through a general cache entry. Online, it revalidates with stored
     * validators, stores a 200 body and its headers, and answers 304 from the existing file.
     * Offline, it serves the existing file or answers 504.
     */
    public static WebResourceResponse getCacheCDRResponse(WebResourceRequest request, WebResourceResponse response, OfflineRes offlineRes) {
        String url = request.getUrl().toString();
        Map<String, Object> resHeaders = new HashMap<>();
        boolean fileExist = false;
        File localCacheFile = null;
        // A blank path or a missing or empty file clears the stored headers. That way no ETag or
        // Last-Modified is sent, and the server has to return a full body to rebuild the file.
        if (offlineRes != null) {
            if (StringUtils.isBlank(offlineRes.getVal())) {
                localCacheFile = null;
                offlineRes.setHeaders("");
            } else {
                localCacheFile = new File(offlineRes.getVal());
                if (!localCacheFile.exists() || localCacheFile.length() <= 0) {
                    offlineRes.setHeaders("");
                } else {
                    fileExist = true;
                }
            }
            String headers = offlineRes.getHeaders();
            if (StringUtils.isNotBlank(headers)) {
                // The JSON stored by an earlier 200 is parsed back into a map of header name to
                // value list.
                resHeaders.putAll(JSONObject.parseObject(headers));
            } else {
                // The placeholder matches no validator name, so the request goes out without
                // conditions.
                resHeaders.put("Happ-Header", "There are not headers");
            }
        } else {
            // With no record, an empty one is created here and filled only after a successful
            // fetch.
            offlineRes = new OfflineRes();
        }
        if (BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication())) {
            OkHttpClient client = HTTP_CLIENT;
            Request.Builder requestBuilder = new Request.Builder().url(url).method("GET", null);
            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                Set<String> keys = headers.keySet();
                for (String headerKey : keys) {
                    requestBuilder.header(headerKey, headers.get(headerKey));
                }
            }
            String cookie = XWebUtils.getCookiesFromWebviewByUrl(url);
            if (StringUtils.isNotBlank(cookie)) {
                requestBuilder.header("Cookie", cookie);
            }
            // Keys of the parsed JSON map are case-sensitive, so both spellings are tried, and the
            // lowercase one is preferred when both are present.
            String eTagLower = headerValue(resHeaders, "etag");
            String eTagUpper = headerValue(resHeaders, "ETag");
            if (StringUtils.isNotEmpty(eTagLower) || StringUtils.isNotEmpty(eTagUpper)) {
                if (StringUtils.isNotEmpty(eTagLower)) {
                    requestBuilder.header("If-None-Match", eTagLower);
                } else {
                    requestBuilder.header("If-None-Match", eTagUpper);
                }
            }
            // A stored Last-Modified value is sent back as If-Modified-Since, alongside any
            // If-None-Match.
            String lastModefied = headerValue(resHeaders, "Last-Modified");
            if (StringUtils.isNotEmpty(lastModefied)) {
                requestBuilder.header("If-Modified-Since", lastModefied);
            }
            Call call = client.newCall(requestBuilder.build());
            Response response1;
            try {
                // A failure of the call is logged and answered with 500 and no data.
                response1 = call.execute();
            } catch (Exception e) {
                Recorder.r(new ErrorInfo("XWebResourceResponse.getData", e.getMessage()));
                response.setStatusCodeAndReasonPhrase(500, "from cdr 500 okhttp sync");
                return response;
            }
            // On success, the cookies are passed to the WebView. All response headers are stored
            // as JSON so a later request can revalidate and a 304 can rebuild the headers.
            if (response1 != null && response1.isSuccessful()) {
                Set<String> headerNames = response1.headers().names();
                for (String headerName : headerNames) {
                    if ("set-cookie".equalsIgnoreCase(headerName)) {
                        Uri uriValue = request.getUrl();
                        for (String cookieValue : response1.headers().values(headerName)) {
                            XWebUtils.setCookieForWebView(uriValue.getScheme() + "://" + uriValue.getHost() + (uriValue.getPort() == -1 ? "" : ":" + uriValue.getPort()), cookieValue);
                        }
                    }
                }
                offlineRes.setHeaders(JSONObject.toJSONString(response1.headers().toMultimap()));
                // The raw URL set as the key here is replaced by the encoded key in
                // updateOfflineRes below.
                offlineRes.setKey(url);
                offlineRes.setType("cdrRes");
                // An existing file path is reused, so a refresh overwrites the same file.
                // Otherwise a new TEMP_DIR + "CDR" + path + "/" + UUID location is built.
                StringBuffer oldCachePath = new StringBuffer();
                if (StringUtils.isNotBlank(offlineRes.getVal())) {
                    oldCachePath.append(offlineRes.getVal());
                } else {
                    Uri uri = Uri.parse(url);
                    String path = uri.getEncodedPath();
                    oldCachePath.append(WidgetConfigProperties.TEMP_DIR).append("CDR").append(path).append("/").append(UUID.randomUUID());
                }
                File file;
                try {
                    file = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), oldCachePath.toString());
                } catch (Exception e) {
                    // If the first path cannot be resolved, a flat path TEMP_DIR + "CDR/" + UUID
                    // is tried. If that also fails, file is left null.
                    StringBuffer tempFilePath = new StringBuffer();
                    tempFilePath.append(WidgetConfigProperties.TEMP_DIR).append("CDR/");
                    tempFilePath.append(UUID.randomUUID());
                    try {
                        file = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), tempFilePath.toString());
                    } catch (Exception e1) {
                        file = null;
                    }
                }
                try (OutputStream out = FileUtils.openOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = response1.body().byteStream().read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    response1.close();
                    Recorder.r(new ErrorInfo("XWebResourceResponse.getData--文件处理异常，有可能是权限问题", e.getMessage()));
                    response.setStatusCodeAndReasonPhrase(500, "from cdr write file exception");
                    return null;
                }
                // The record is saved with the new path and headers before the answer is built, so
                // the next request finds the refreshed entry.
                offlineRes.setVal(file.getPath());
                updateOfflineRes(url, offlineRes);
                // Closing releases the body. The headers stay readable because OkHttp keeps them
                // in memory.
                response1.close();
                Map<String, String> header_map = new HashMap<>();
                String cookieStr = "";
                String key;
                String value;
                // Headers are flattened to one value per name. Set-Cookie values are joined, each
                // followed by ";": "a=1" and "b=2" give "a=1;b=2;". For any other repeated name
                // the last value wins. The set-cookie key is always added, even as an empty
                // string.
                for (int i = 0; i < response1.headers().size(); ++i) {
                    key = response1.headers().name(i);
                    value = response1.headers().value(i);
                    if (StringUtils.equalsIgnoreCase(key, "set-cookie")) {
                        cookieStr += value + ";";
                    } else {
                        header_map.put(key, value);
                    }
                }
                header_map.put("set-cookie", cookieStr);
                response.setResponseHeaders(header_map);
                response.setStatusCodeAndReasonPhrase(200, "from cdr");
                response.setData(WidgetFileUtils.readFile2BAIS(file));
                return response;
            }
            // On 304 the headers are rebuilt from the stored JSON, with lists joined by ";". The
            // existing file is served with status 200.
            if (response1.code() == 304) {
                JSONObject jsonObject = JSONObject.parseObject(offlineRes.getHeaders());
                Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
                Map<String, String> header_map = new HashMap<>();
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getValue() instanceof List) {
                        String concat = StringUtils.join((List) entry.getValue(), ";");
                        header_map.put(entry.getKey().toString(), concat);
                    } else {
                        header_map.put(entry.getKey().toString(), entry.getValue().toString());
                    }
                }
                response.setResponseHeaders(header_map);
                response.setStatusCodeAndReasonPhrase(200, "from cdr 304");
                WebResourceResponse webResourceResponse = response;
                webResourceResponse.setData(WidgetFileUtils.readFile2BAIS(localCacheFile));
            } else {
                // Any other status passes the server's code and body stream through, without
                // touching the cache.
                response.setStatusCodeAndReasonPhrase(response1.code(), "from cdr response other code");
                response.setData(response1.body().byteStream());
            }
            return response;
        } else {
            WebResourceResponse webResourceResponse2 = response;
            // Offline, a non-empty cached file is served as 200. Otherwise the answer is 504 with
            // no data.
            if (localCacheFile == null || !localCacheFile.exists() || !fileExist || localCacheFile.length() <= 0) {
                response.setStatusCodeAndReasonPhrase(504, "The network is broken.");
            } else {
                webResourceResponse2.setData(WidgetFileUtils.readFile2BAIS(localCacheFile));
                response.setStatusCodeAndReasonPhrase(200, "from cdr");
            }
            return response;
        }
    }
}
