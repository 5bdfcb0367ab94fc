/*
 * Keeps a registry of named AsyncHttpClientX instances and sends GET, POST and PATCH requests
 * through one of them. A call makes its URL absolute against BASE_URL and looks up the client by
 * key; the overloads without a key use the main client registered at class load. It copies any
 * extra headers onto that client's option builder, then hands the client, URL, params, built
 * options and the caller's callback to HappOkhttpHelper. BASE_URL, the map and the main client are
 * static state shared by every caller.
 */
package com.library.android.widget.http.asynchttp;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.http.HttpConstants;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.HappInfo;
import com.library.android.widget.plug.request.helper.HappOkhttpHelper;
import com.library.android.widget.plug.request.helper.HappRequestParams;
import com.library.android.widget.plug.request.helper.ResponseCallback;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class AsyncHttpHelper {
    public static final String TAG = "AsyncHttpHelper";
    /**
     * 本地主要基地址
     */
    public static String BASE_URL;
    /**
     * 主要基地址HTTP端口号
     */
    public static int HTTP_PORT = 80;
    /**
     * 主要基地址HTTPS端口号
     */
    public static int HTTPS_PORT = 543;

    public static final String AppIDHeaderKey = "Application-ID";

    public static final String SCCoreAuthHeader = "Authorization";

    private static final StringBuffer cookiesSB = new StringBuffer();

    public final static String MAIN_HTTP_CLIENT = "mainHttpClient";
    /**
     * Registry from key to client; the main client sits under MAIN_HTTP_CLIENT and
     * createNewAsyncHttpClient adds more. If a key is absent, get and post record a message and
     * return without sending.
     */
    private static Map<String, AsyncHttpClientX> httpClientMap = new HashMap<String, AsyncHttpClientX>();
    /**
     * Built during static initialisation after the port fields above, so it receives 80 and 543.
     */
    private static AsyncHttpClientX mainHttpClient = new AsyncHttpClientX(false, HTTP_PORT, HTTPS_PORT);

    static {
        httpClientMap.put(MAIN_HTTP_CLIENT, mainHttpClient);
    }

    public enum HttpMethod {
        Post,
        Get,
        Put,
        Delete
    }

    /**
     * Builds a client whose Application-ID header is the key itself and registers it; an existing
     * entry under the same key is replaced and can no longer be reached through the helper.
     */
    public static AsyncHttpClientX createNewAsyncHttpClient(String key, int httpPort, int httpsPort) {
        AsyncHttpClientX newHttpAsyncHttpClientX = new AsyncHttpClientX(true, httpPort, httpsPort);
        newHttpAsyncHttpClientX.addHeader(AppIDHeaderKey, key);
        httpClientMap.put(key, newHttpAsyncHttpClientX);
        return newHttpAsyncHttpClientX;
    }

    /**
     * Removing MAIN_HTTP_CLIENT leaves every overload without a key with no client, so those
     * return without sending; an absent key changes nothing.
     */
    public static void removeNewAsyncHttpClient(String key) {
        if (httpClientMap.get(key) != null) {
            httpClientMap.remove(key);
        }
    }

    public static AsyncHttpClientX getNewAsyncHttpClient(String key) {
        return httpClientMap.get(key);
    }

    /**
     * Returns a new list of the current values, so changing the list does not touch the registry;
     * its order follows the HashMap and is not fixed.
     */
    public static List<AsyncHttpClientX> getAllHttpClient() {
        List<AsyncHttpClientX> mList = new ArrayList<AsyncHttpClientX>();
        mList.addAll(httpClientMap.values());
        return mList;
    }

    public static String getBASE_URL() {
        return BASE_URL;
    }

    public static void setBASE_URL(String baseUrl) {
        BASE_URL = baseUrl;
    }

    /**
     * Only the main client gets this header; clients made by createNewAsyncHttpClient carry their
     * own key as Application-ID.
     */
    public static void setAppIDHeaderKey(String AppID) {
        mainHttpClient.addHeader(AppIDHeaderKey, AppID);
    }

    public static void get(String url, HappRequestParams params, ResponseCallback responseHandler) {
        get(url, params, null, responseHandler);
    }

    public static void get(String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler) {
        get(MAIN_HTTP_CLIENT, url, params, header, responseHandler);
    }

    public static void get(String httpKey, String url, HappRequestParams params, ResponseCallback responseHandler) {
        get(httpKey, url, params, null, responseHandler);
    }

    public static void get(String httpKey, String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler) {
        // Unlike post and patch, get does not stop on the invalid-URL sentinel that getAbsoluteUrl
        // returns when BASE_URL is blank, so the sentinel is passed on as the URL.
        url = getAbsoluteUrl(url);
        AsyncHttpClientX newAsyncHttpClient = getNewAsyncHttpClient(httpKey);
        if (null == newAsyncHttpClient) {
            // When the key is unknown, nothing is sent and the callback is never called; the event
            // is only written through Recorder.
            Recorder.r(new HappInfo("happ-self", TAG, "get", "请求clientKey名称：" + httpKey + "---是空的"));
            return;
        }
        // Headers go onto the client's own builder, the same object that every later request on
        // this client builds its options from.
        if (null != header && !header.keySet().isEmpty()) {
            for (String key : header.keySet()) {
                newAsyncHttpClient.addHeader(key, header.getString(key));
            }
        }
        HappOkhttpHelper.getInstance().doAsyncGet(newAsyncHttpClient.okHttpClient, url, params, newAsyncHttpClient.happOkhttpOptionBuilder.build(), responseHandler);
    }

    public static void post(String url, HappRequestParams params, ResponseCallback responseHandler) {
        post(url, params, null, responseHandler);
    }

    public static void post(String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler) {
        post(MAIN_HTTP_CLIENT, url, params, header, responseHandler);
    }

    public static void post(String url, HappRequestParams params, ResponseCallback responseHandler, boolean requestFinish) {
        post(url, params, null, responseHandler, requestFinish);
    }

    public static void post(String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler, boolean requestFinish) {
        post(MAIN_HTTP_CLIENT, url, params, header, responseHandler, requestFinish);
    }

    public static void post(String httpKey, String url, HappRequestParams params, ResponseCallback responseHandler) {
        post(httpKey, url, params, null, responseHandler);
    }

    public static void post(String httpKey, String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler) {
        // The shorter overloads end here with requestFinish false and a null tag.
        post(httpKey, url, params, header, responseHandler, false, null);
    }

    public static void post(String httpKey, String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler, boolean requestFinish) {
        post(httpKey, url, params, header, responseHandler, requestFinish, null);
    }

    public static void post(String httpKey, String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler, String TAG) {
        post(httpKey, url, params, header, responseHandler, false, TAG);
    }

    public static void post(String httpKey, String url, HappRequestParams params, JSONObject header, ResponseCallback responseHandler, boolean requestFinish, String TAG) {
        url = getAbsoluteUrl(url);
        // A blank BASE_URL with a relative URL yields the sentinel; the case-insensitive match
        // makes post return before logging, without calling the callback.
        if (StringUtils.equalsIgnoreCase(url, HttpConstants.ERROR_INVALID_URL_CODE)) {
            return;
        }

        WidgetLogger.v("Http Post: " + url);
        if (params != null) {
            WidgetLogger.v("Params: " + params.toString());
        }
        AsyncHttpClientX newAsyncHttpClient = getNewAsyncHttpClient(httpKey);
        if (null == newAsyncHttpClient) {
            Recorder.r(new HappInfo("happ-self", AsyncHttpHelper.TAG, "get", "请求clientKey名称：" + httpKey + "---是空的"));
            return;
        }
        if (null != header && !header.keySet().isEmpty()) {
            for (String key : header.keySet()) {
                newAsyncHttpClient.addHeader(key, header.getString(key));
            }
        }

        // The tag is set on the shared builder just before build, so this request carries the tag
        // passed in, which is null from the shorter overloads.
        HappOkhttpHelper.getInstance().doAsyncPost(newAsyncHttpClient.okHttpClient, url, params, newAsyncHttpClient.happOkhttpOptionBuilder.setTag(TAG).build(), responseHandler, requestFinish);
    }

    public static void patch(String url, HappRequestParams params, ResponseCallback responseHandler, boolean requestFinish) {
        patch(MAIN_HTTP_CLIENT, url, params, responseHandler, requestFinish);
    }

    public static void patch(String httpKey, String url, HappRequestParams params, ResponseCallback responseHandler, boolean requestFinish) {
        url = getAbsoluteUrl(url);
        if (StringUtils.equalsIgnoreCase(url, HttpConstants.ERROR_INVALID_URL_CODE)) {
            return;
        }

        WidgetLogger.v("Http Post: " + url);
        if (params != null) {
            WidgetLogger.v("Params: " + params.toString());
        }

        AsyncHttpClientX newAsyncHttpClient = getNewAsyncHttpClient(httpKey);
        // Unlike get and post, an unknown key here returns with no record and no callback.
        if (null == newAsyncHttpClient) {
            return;
        }

        HappOkhttpHelper.getInstance().doAsyncPatch(newAsyncHttpClient.okHttpClient, url, params, newAsyncHttpClient.happOkhttpOptionBuilder.build(), responseHandler, requestFinish);
    }

    public static void cancelAllRequests() {

    }

    public static void reset() {

    }

    public static void setTimeout(int timeout) {

    }

    /**
     * 将相对路径转换成绝对路径
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        if (relativeUrl.startsWith("http://")) {
            return relativeUrl;
        }
        if (relativeUrl.startsWith("https://")) {
            return relativeUrl;
        }
        // Blank means null, empty or whitespace only; the sentinel string is returned instead of a
        // URL, and post and patch test for it.
        if (StringUtils.isBlank(BASE_URL)) {
            return HttpConstants.ERROR_INVALID_URL_CODE;
        }

        StringBuffer strB = new StringBuffer(BASE_URL);

        // Joins the two parts with exactly one slash: BASE_URL "b/" with "/x" drops the leading
        // slash and gives "b/x", and "b" with "x" adds one and also gives "b/x".
        if (BASE_URL.endsWith("/") && relativeUrl.startsWith("/")) {
            return strB.append(relativeUrl.substring(1)).toString();
        } else if (BASE_URL.endsWith("/") && !relativeUrl.startsWith("/")) {
            return strB.append(relativeUrl).toString();
        } else if (!BASE_URL.endsWith("/") && relativeUrl.startsWith("/")) {
            return strB.append(relativeUrl).toString();
        } else {
            return strB.append("/").append(relativeUrl).toString();
        }
    }
}
