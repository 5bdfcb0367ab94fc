/*
 * Static helpers used around requests: reading a url's host, guessing a MIME type from the file
 * extension, and reading the WebView cookie store. The shared cookie map is read by
 * HappOkhttpHelper's cookie jar, looked up by exact host.
 */
package com.library.android.widget.plug.request;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.MimeTypeMap;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;

/**
 * 请求相关的 WebView 工具：地址的域名、MIME 类型，以及 WebView 与原生请求之间共享的 Cookie
 */
public class XWebUtils {

    /**
     * 原生请求使用的 Cookie，按域名存放；HappOkhttpHelper 的客户端发请求时带上对应域名的 Cookie
     */
    public static final Map<String, List<Cookie>> OKHTTP3_WEB_COOKIES = new ConcurrentHashMap<>();

    /**
     * 地址的域名(不含端口)，解析不出时返回空串
     */
    public static String getDomain(String url) {
        // A relative or unparsable url has no host, so the result is an empty string, the same as
        // for null.
        String host = url == null ? null : Uri.parse(url).getHost();
        return host == null ? "" : host;
    }

    /**
     * 按地址中文件的后缀得到 MIME 类型，未知时为 text/html
     */
    public static String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // Lower-casing lets upper-case extensions match. A url with no extension yields no type
        // and falls back to text/html.
        String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return mimeType == null ? "text/html" : mimeType;
    }

    /**
     * WebView 中该地址的 Cookie 串，没有时为 null
     */
    public static String getCookiesFromWebviewByUrl(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
