/*
 * Answers WebView resource requests from an offline file cache keyed by the URL-encoded request
 * URL, and refreshes that cache from the network when the device is online. getAjax4Dossier looks
 * the key up in the in-memory map held by CacheDbHelper and picks a handler by entry type.
 * Download-task entries go to getCacheFileResponse, other entries go to getCacheCDRResponse, and
 * unknown URLs go to getCacheCDRResponseFirst. Offline, a usable cached file is served as 200.
 * Online, the request is replayed with OkHttp using the WebView's headers and cookies plus
 * If-None-Match. A successful body is written to a cache file and served from it, a 304 serves the
 * existing file, and any other code passes through.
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
import java.io.OutputStream;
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

/**
 * Holds only static members. Every network call shares the one OkHttpClient, so all requests reuse
 * its connection pool and dispatcher.
 */
public class CDR4WebResourceResponse {
  private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

  /**
   * Used only on error paths, where output may still be null because openOutputStream threw before
   * assignment; a failing close is swallowed so the caller can still log the original error and
   * return.
   */
  private static void closeQuietly(OutputStream output) {
    if (output != null) {
      try {
        output.close();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Builds an empty text/plain, utf-8 response that the chosen handler fills with status, headers
   * and data. A blank URL returns null before any lookup.
   */
  public static WebResourceResponse getAjax4Dossier(WebResourceRequest request) {
    WebResourceResponse resp = new WebResourceResponse(null, "utf-8", null);
    resp.setMimeType("text/plain");
    String urlStr = request.getUrl().toString();
    if (StringUtils.isBlank(urlStr)) {
      resp.setStatusCodeAndReasonPhrase(404, "invalid url");
      return null;
    }
    String keyUrl = "";
    try {
      keyUrl = URLEncoder.encode(urlStr, "UTF-8");
    } catch (Exception e) {
      keyUrl = URLEncoder.encode(urlStr);
    }
    // Only the in-memory map is consulted here, so entries must be in the map as well as in the
    // database to be found.
    if (CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).getOfflineResMap().containsKey(keyUrl)) {
      OfflineRes offlineRes = CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).getOfflineResMap().get(keyUrl);
      if (StringUtils.equals(offlineRes.getType(), "downloadRes")) {
        // Download rows are looked up by the raw URL as task id, not by the encoded cache key.
        List<DownloadFile> downloadFiles = GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().getDownloadFileByTaskId(urlStr);
        // With no download row, stored headers are cleared so no old ETag is sent, and the entry
        // is refreshed like a plain cached response.
        if (downloadFiles.size() == 0) {
          offlineRes.setHeaders("");
          return getCacheCDRResponse(request, resp, offlineRes);
        }
        // Takes the last row, e.g. 3 rows give index 2 and 1 row gives index 0.
        int _position = downloadFiles.size() > 1 ? downloadFiles.size() - 1 : 0;
        DownloadFile downloadFile = downloadFiles.get(_position);
        return getCacheFileResponse(request, resp, downloadFile, offlineRes);
      } else if (StringUtils.equals(offlineRes.getType(), "dataRes")) {
        return getCacheDataResponse(request, resp, offlineRes);
      } else if (StringUtils.equals(offlineRes.getType(), "cdrRes")) {
        return getCacheCDRResponse(request, resp, offlineRes);
      } else {
        // An unrecognised type is refreshed as if it had no entry, so a new entry object is
        // created and stored.
        return getCacheCDRResponse(request, resp, null);
      }
    } else {
      // URLs never cached go through the variant that answers 504 immediately when offline, since
      // there is no file to fall back on.
      return getCacheCDRResponseFirst(request, resp, null);
    }
  }

  public static WebResourceResponse getCacheFileResponse(WebResourceRequest request, WebResourceResponse resp,
      DownloadFile downloadFile,
      OfflineRes offlineRes) {
    String urlStr = request.getUrl().toString();
    Map<String, String> respHeaders = new HashMap<String, String>();
    File downFile = null;
    boolean hasFile = false;
    String keyUrl = "";
    try {
      keyUrl = URLEncoder.encode(urlStr, "UTF-8");
    } catch (Exception e) {
      keyUrl = URLEncoder.encode(urlStr);
    }
    // When the recorded file is missing or empty, the ETag is cleared so a conditional request
    // cannot come back 304 for a file that cannot be served.
    if (offlineRes != null) {
      if (!StringUtils.isBlank(offlineRes.getVal())) {
        downFile = new File(offlineRes.getVal());
        if (downFile.exists() && downFile.length() > 0l) {
          hasFile = true;
        } else {
          downloadFile.setETag("");
        }
      } else {
        downloadFile.setETag("");
      }
    }
    boolean isOnline = BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication());
    // Offline, the file is served only if it exists, is non-empty and its download row has status
    // 10; otherwise null is returned.
    if (!isOnline) {
      // status 10: download finished
      if (downFile != null && downFile.exists() && hasFile &&
          downloadFile.getStatus().intValue() == 10) {
        resp.setData(WidgetFileUtils.readFile2BAIS(downFile));
        resp.setStatusCodeAndReasonPhrase(200, "from cdr");
        return resp;
      } else {
        return null;
      }
    } else {
      OkHttpClient client = HTTP_CLIENT;
      // Replays the WebView request as a GET, copying each request header; builder.header replaces
      // earlier values of the same name.
      Request.Builder builder = new Request.Builder().url(urlStr).method("GET", null);
      Map<String, String> reqHeaders = request.getRequestHeaders();
      if (reqHeaders != null) {
        for (String key : reqHeaders.keySet()) {
          builder.header(key, reqHeaders.get(key));
        }
      }
      // The shared client keeps no cookies of its own, so the WebView's cookies for this URL are
      // added explicitly.
      String cookies = XWebUtils.getCookiesFromWebviewByUrl(urlStr);
      if (StringUtils.isNotBlank(cookies)) {
        builder.header("Cookie", cookies);
      }
      // A cleared ETag is the empty string, which passes this null check, so the header is then
      // sent with an empty value.
      if (downloadFile != null && downloadFile.getETag() != null) {
        builder.header("If-None-Match", downloadFile.getETag());
      }
      Request cacheRequest = builder.build();
      Call call = client.newCall(cacheRequest);
      Response response = null;
      try {
        response = call.execute();
      } catch (Exception e) {
        // Network failures are recorded and answered with 500 rather than thrown to the WebView.
        Recorder.r(new ErrorInfo("CDR4WebResourceResponse__执行请求", e.getMessage()));
        resp.setStatusCodeAndReasonPhrase(500, "CDR4WebResourceResponse__request exception");
        return resp;
      }

      if (response != null) {

        for (String name : response.headers().names()) {
          String value = response.headers().get(name);
          respHeaders.put(name, value);
          if ("set-cookie".equalsIgnoreCase(name)) {
            Uri uri = request.getUrl();
            String referUrl = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            for (String cookie : response.headers().values(name)) {
              XWebUtils.setCookieForWebView(referUrl, cookie);
            }
          }
        }
        resp.setResponseHeaders(respHeaders);
        if (response.isSuccessful()) {
          // Target path order: the existing cache file, else the download task's target path, else
          // TEMP_DIR + "CDR" + encoded path + "/" + a UUID. For example, /img/a.png gives TEMP_DIR
          // + "CDR/img/a.png/<uuid>".
          StringBuffer _path = new StringBuffer();
          if (downloadFile != null) {
            String _targetPath = downloadFile.getTargetPath();
            if (StringUtils.isNotBlank(_targetPath)) {
              _path.append(_targetPath);
            } else {
              _path.append(WidgetConfigProperties.TEMP_DIR)
                .append("CDR")
                .append(Uri.parse(urlStr).getEncodedPath())
                .append("/")
                .append(UUID.randomUUID());
            }
          }
          OutputStream output = null;
          try {
            // An existing cache file is reused, so a refresh overwrites it in place instead of
            // creating a new file.
            if (downFile == null) {
              downFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), _path.toString());
            }
            output = FileUtils.openOutputStream(downFile);
            byte[] buf = new byte[1024];
            int len;
            // Copies the body in 1 KB chunks until read returns -1.
            while ((len = response.body().byteStream().read(buf)) != -1) {
              output.write(buf, 0, len);
            }
            output.flush();
            output.close();
          } catch (Exception e) {
            closeQuietly(output);
            response.close();
            Recorder.r(new ErrorInfo("CDR4WebResourceResponse__返回请求保存到文件", e.getMessage()));
            resp.setStatusCodeAndReasonPhrase(500, "from cdr");
            return resp;
          }
          // A new map and database entry of type downloadRes is made only when none was passed in;
          // an insert failure is logged and the response is still served.
          if (offlineRes == null) {
            try {
              OfflineRes offlineResForInsert = new OfflineRes();
              offlineResForInsert.setKey(keyUrl);
              offlineResForInsert.setVal(downFile.getPath());
              offlineResForInsert.setType("downloadRes");
              CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(offlineResForInsert);
              CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(offlineResForInsert);
            } catch (Exception e) {
              Recorder.r(new ErrorInfo("CDR4WebResourceResponse__注入CDR", e.getMessage()));
            }
          }
          // Saves the response ETag, possibly null, onto the download row so the next request can
          // send it as If-None-Match.
          if (downloadFile != null) {
            try {
              Headers headers = response.headers();
              String eTag = headers.get("etag");
              String _eTag = headers.get("ETag");
              if (StringUtils.isNotEmpty(eTag)) {
                downloadFile.setETag(eTag);
              } else {
                downloadFile.setETag(_eTag);
              }
              GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFile);
            } catch (Exception e) {
              Recorder.r(new ErrorInfo("CDR4WebResourceResponse__更新主动缓存数据库", e.getMessage()));
            }

          }
          // The body has been fully copied to disk, so the response can be closed before the file
          // is read back.
          response.close();
          try {
            resp.setData(WidgetFileUtils.readFile2BAIS(downFile));
            resp.setStatusCodeAndReasonPhrase(200, "from cdr");
            return resp;
          } catch (Exception e) {
            Recorder.r(new ErrorInfo("CDR4WebResourceResponse__返回请求保存后的流", e.getMessage()));
            resp.setStatusCodeAndReasonPhrase(500, "from cdr");
            return resp;
          }
        } else if (response.code() == 304 && downloadFile != null) {
          try {
            resp.setResponseHeaders(respHeaders);
            resp.setStatusCodeAndReasonPhrase(200, "from cdr");
            resp.setData(WidgetFileUtils.readFile2BAIS(downFile));
            return resp;
          } catch (Exception e) {
            Recorder.r(new ErrorInfo("CDR4WebResourceResponse__304", e.getMessage()));
            resp.setStatusCodeAndReasonPhrase(500, "from cdr");
          } finally {
            response.close();
          }
        } else {
          // Other codes pass through with the live body stream; the response stays open so the
          // stream can still be read.
          resp.setStatusCodeAndReasonPhrase(response.code(), response.message());
          resp.setData(response.body().byteStream());
          return resp;
        }
      } else {
        resp.setStatusCodeAndReasonPhrase(404, "invalid url");
        return resp;
      }
    }
    return resp;
  }


  /**
   * dataRes entries are handled exactly like cdrRes entries.
   */
  public static WebResourceResponse getCacheDataResponse(WebResourceRequest request, WebResourceResponse resp, OfflineRes offlineRes) {
    return getCacheCDRResponse(request, resp, offlineRes);
  }

  /**
   * Expects the raw URL and encodes it itself. Delete-then-insert is done in both the database and
   * the map, so the two stores end with one identical entry for the key.
   */
  public static void updateOfflineRes(String key, OfflineRes offlineRes) {
    String keyUrl = "";
    try {
      keyUrl = URLEncoder.encode(key, "UTF-8");
    } catch (Exception e) {
      keyUrl = URLEncoder.encode(key);
    }
    offlineRes.setKey(keyUrl);
    CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromDb(keyUrl);
    CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToDb(offlineRes);
    CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).delResFromMap(keyUrl);
    CacheDbHelper.getInstance(OutletCenter.getHappOutlet().getApplication()).insertResToMap(offlineRes);
  }

  /**
   * Used for URLs with no cache entry: offline it answers 504 at once; online it fetches and
   * creates an entry.
   */
  public static WebResourceResponse getCacheCDRResponseFirst(WebResourceRequest request, WebResourceResponse resp, OfflineRes offlineRes) {
    boolean isOnline = BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication());
    if (!isOnline) {
      resp.setStatusCodeAndReasonPhrase(504, "The network is broken.");
      return resp;
    } else {
      return getCacheCDRResponse(request, resp, offlineRes);
    }
  }


  public static WebResourceResponse getCacheCDRResponse(WebResourceRequest request, WebResourceResponse resp, OfflineRes offlineRes) {
    String urlStr = request.getUrl().toString();
    File downFile = null;
    boolean hasFile = false;
    Map<String, String> cacheHeaders = new HashMap<String, String>();
    // A blank or unusable file path clears the stored headers, so no ETag is sent and the server
    // returns a full body.
    if (offlineRes != null) {
      if (StringUtils.isBlank(offlineRes.getVal())) {
        offlineRes.setHeaders("");
      } else {
        downFile = new File(offlineRes.getVal());
        if (downFile.exists() && downFile.length() > 0) {
          hasFile = true;
        } else {
          offlineRes.setHeaders("");
        }
      }

      String headers = offlineRes.getHeaders();
      if (StringUtils.isNotBlank(headers)) {
        // Stored headers are a JSON object parsed back into the map. When there are none, a
        // placeholder header is added instead, and it is later persisted with the rest.
        cacheHeaders.putAll(JSONObject.parseObject(headers, Map.class));
      } else {
        cacheHeaders.put("Happ-Header", "There are not headers");
      }
    } else {
      // A null entry is replaced by a fresh one that the success path fills and stores.
      offlineRes = new OfflineRes();
    }

    boolean isOnline = BaseBeatManager.getInstance().isOnline(OutletCenter.getHappOutlet().getApplication());
    if (!isOnline) {
      // Offline, only a non-empty existing file is served; otherwise 504.
      if (downFile != null && downFile.exists() && hasFile && downFile.length() > 0) {
        resp.setData(WidgetFileUtils.readFile2BAIS(downFile));
        resp.setStatusCodeAndReasonPhrase(200, "from cdr");
      } else {
        resp.setStatusCodeAndReasonPhrase(504, "The network is broken.");
      }
      return resp;
    } else {

      OkHttpClient client = HTTP_CLIENT;
      Request.Builder builder = new Request.Builder().url(urlStr).method("GET", null);
      Map<String, String> reqHeaders = request.getRequestHeaders();
      if (reqHeaders != null) {
        for (String key : reqHeaders.keySet()) {
          builder.header(key, reqHeaders.get(key));
        }
      }
      String cookies = XWebUtils.getCookiesFromWebviewByUrl(urlStr);
      if (StringUtils.isNotBlank(cookies)) {
        builder.header("Cookie", cookies);
      }

      // The HashMap is case-sensitive, so both spellings of the stored ETag name are checked, with
      // the lowercase one preferred.
      String eTag = cacheHeaders.get("etag");
      String _eTag = cacheHeaders.get("ETag");
      if (StringUtils.isNotEmpty(eTag) || StringUtils.isNotEmpty(_eTag)) {
        if (StringUtils.isNotEmpty(eTag)) {
          builder.header("If-None-Match", eTag);
        } else {
          builder.header("If-None-Match", _eTag);
        }
      }
      Request cacheRequest = builder.build();
      Call call = client.newCall(cacheRequest);

      Response response = null;
      try {
        response = call.execute();
      } catch (Exception e) {
        Recorder.r(new ErrorInfo("XWebResourceResponse.getData", e.getMessage()));
        resp.setStatusCodeAndReasonPhrase(500, "from cdr 500 okhttp sync");
        return resp;
      }

      // On success, fresh response headers overwrite stored ones of the same name, while names not
      // in the response keep their stored values.
      if (response != null && response.isSuccessful()) {
        JSONObject headersJson = new JSONObject();
        JSONObject cookieJson = new JSONObject();
        for (String name : response.headers().names()) {
          String value = response.headers().get(name);
          cacheHeaders.put(name, value);
          if ("set-cookie".equalsIgnoreCase(name)) {
            Uri uri = request.getUrl();
            String referUrl = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());
            for (String cookie : response.headers().values(name)) {
              XWebUtils.setCookieForWebView(referUrl, cookie);
            }
          }
        }
        // The key is set to the raw URL here; updateOfflineRes re-encodes it before storing.
        offlineRes.setHeaders(JSONObject.toJSONString(cacheHeaders));
        offlineRes.setKey(urlStr);

        offlineRes.setType("cdrRes");
        StringBuffer _path = new StringBuffer();
        // Reuses the entry's previous file path so a refresh overwrites the same file; otherwise
        // builds TEMP_DIR + "CDR" + encoded path + "/" + UUID.
        if (StringUtils.isNotBlank(offlineRes.getVal())) {
          _path.append(offlineRes.getVal());
        } else {
          _path.append(WidgetConfigProperties.TEMP_DIR)
            .append("CDR")
            .append(Uri.parse(urlStr).getEncodedPath())
            .append("/")
            .append(UUID.randomUUID());
        }
        File targetFile = null;
        try {
          // If resolving the URL-based path throws, a flat TEMP_DIR + "CDR/" + UUID path is tried;
          // if that also fails, targetFile stays null and the open below throws into the
          // write-failure branch.
          targetFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), _path.toString());
        } catch (Exception e) {
          StringBuffer _path2 = new StringBuffer();
          _path2.append(WidgetConfigProperties.TEMP_DIR)
            .append("CDR/")
            .append(UUID.randomUUID());
          try {
            targetFile = WidgetFileUtils.getOwnCacheDirectory(OutletCenter.getHappOutlet().getApplication(), _path2.toString());
          } catch (Exception e2) {
            Recorder.r(new ErrorInfo("XWebResourceResponse.getData", e2.getMessage()));
          }
        }
        OutputStream output = null;
        try {
          // A failure while opening or writing logs the error and returns null, so no partial file
          // is served.
          output = FileUtils.openOutputStream(targetFile);
          byte[] buf = new byte[1024];
          int len;
          while ((len = response.body().byteStream().read(buf)) != -1) {
            output.write(buf, 0, len);
          }
          output.flush();
          output.close();
        } catch (Exception e) {
          closeQuietly(output);
          response.close();
          Recorder.r(new ErrorInfo("XWebResourceResponse.getData--文件处理异常，有可能是权限问题", e.getMessage()));
          resp.setStatusCodeAndReasonPhrase(500, "from cdr write file exception");
          return null;
        }

        // Records the written file path and replaces the entry in both stores before serving the
        // file.
        offlineRes.setVal(targetFile.getPath());
        updateOfflineRes(urlStr, offlineRes);
        response.close();
        resp.setResponseHeaders(cacheHeaders);
        resp.setStatusCodeAndReasonPhrase(200, "from cdr");
        resp.setData(WidgetFileUtils.readFile2BAIS(targetFile));
        return resp;
      } else {
        // Non-success codes reach here without merging response headers, so a 304 serves the
        // stored file with only the stored headers, reported as 200.
        if (response.code() == 304) {
          resp.setResponseHeaders(cacheHeaders);
          resp.setStatusCodeAndReasonPhrase(200, "from cdr 304");
          resp.setData(WidgetFileUtils.readFile2BAIS(downFile));
        } else {
          // Any other status passes through with its live body stream, and nothing is cached.
          resp.setStatusCodeAndReasonPhrase(response.code(), "from cdr response other code");
          resp.setData(response.body().byteStream());
        }
        return resp;
      }
    }
  }
}
