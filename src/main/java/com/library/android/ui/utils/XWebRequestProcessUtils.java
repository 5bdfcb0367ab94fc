/*
 * Decides how a WebView resource request is answered: from bundled assets, from an offline cache,
 * with an empty ad-blocked response, or with the fallback response passed in. ProcessRequest runs
 * ordered checks. A blank or file scheme returns invokeRes, the fixed local host is served from
 * assets, and ad-filter hits get an empty response. If the offline cache is on, a path found in
 * CacheDbHelper's map is served by its entry type; otherwise a DownloadCacheTask is started for
 * the URL and invokeRes is returned.
 */
package com.library.android.ui.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.library.android.ui.browser.cache.DownloadCacheTask;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang.StringUtils;

@Deprecated
public class XWebRequestProcessUtils {
    public static final String TAG = "XWebRequestProcessUtils";
    public static final String ERROR_ILLEAGL_PATH = "WebResourceResponse的路径非法，所以设置WebResourceResponse预加载不成功";
    public static final String ERROR_HAPP_FILE = "CDR HAPP资源加载错误";

    @Deprecated
    public static WebResourceResponse ProcessRequest(WebView webView, AssetManager assetManager, String url, WebResourceResponse invokeRes) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        String host = uri.getHost();
        if (isSchemeIllegal(scheme)) {
            return invokeRes;
        }
        if(isFilePath(scheme)){
            return invokeRes;
        }
        // The local-host check runs before the ad filter and cache checks, so those requests are
        // never blocked or cached here.
        if(isHappProtocol(host)){
            try {
                // The leading slash of the path is dropped, so "/js/a.js" opens asset "js/a.js". A
                // missing asset throws IOException and the fallback response is used.
                InputStream stringStream = assetManager.open(StringUtils.substring(path, 1));
                String mimeType = XWebUtils.getMimeType(url);
                return new WebResourceResponse(mimeType, "UTF-8", stringStream);
            }catch(IOException e){
                WidgetLogger.d(ERROR_HAPP_FILE);
                return invokeRes;
            }
        }
        if (isAdContent(webView, url)) {
            // A response with no MIME type, encoding or data answers the request with nothing
            // instead of letting it load.
            return new WebResourceResponse(null, null, null);
        }
        if(isLowerKitkat()){
            return invokeRes;
        }
        if(!isHappCacheOn(webView)){
            return invokeRes;
        }
        if(isInLocalCacheMap(webView, path)) {
            try {
                InputStream stringStream = null;
                String mimeType = XWebUtils.getMimeType(url);
                // The entry type picks the source: "packageRes" values are asset paths,
                // "downloadRes" values are file paths, and "dataRes" values are the content
                // itself, served as HTML. Any other type leaves the stream null.
                OfflineRes res = CacheDbHelper.getInstance(webView.getContext()).getOfflineResMap().get(path);
                if (res.getType().equals("packageRes")) {
                    stringStream = assetManager.open(res.getVal());
                } else if (res.getType().equals("downloadRes")) {
                    stringStream = new FileInputStream(new File(res.getVal()));
                } else if (res.getType().equals("dataRes")) {
                    mimeType = "text/html";
                    stringStream = new ByteArrayInputStream(res.getVal().getBytes());

                }
                return new WebResourceResponse(mimeType, "UTF-8", stringStream);
            } catch (IOException e) {
                // Removing the entry from both the database and the in-memory map stops
                // isInLocalCacheMap from matching it again before the new download is started.
                deleteCache(webView.getContext(), path);
                DownloadCacheTask dct = new DownloadCacheTask(webView.getContext(), Boolean.TRUE);
                dct.execute(url);
                return invokeRes;
            }
        } else {
            // On a cache miss the download is started and this request is still answered with
            // invokeRes.
            DownloadCacheTask dct = new DownloadCacheTask(webView.getContext(), Boolean.TRUE);
            dct.execute(url);
            return invokeRes;
        }
    }

    public static boolean isSchemeIllegal(String scheme){
        // Blank covers null, empty and whitespace, so a relative URL such as "page.html", which
        // has a null scheme, is passed through with a warning.
        if (StringUtils.isBlank(scheme)) {
            WidgetLogger.w(TAG, ERROR_ILLEAGL_PATH);
            return true;
        }
        return false;
    }

    public static boolean isFilePath(String scheme){
        return StringUtils.equals(XWebUtils.URI_SCHEMA_FILE, scheme);
    }

    public static boolean isHappProtocol(String host){
        return StringUtils.equals("local-app.example", host);
    }

    /**
     * 判断是否广告拦截了
     */
    public static boolean isAdContent(WebView webView, String url){
        return XWebADFilterUtils.hasAd(webView.getContext(), url.toLowerCase());
    }

    public static boolean isLowerKitkat(){
        // Because this is always false, the check in ProcessRequest never returns early.
        return false;
    }

    public static boolean isHappCacheOn(WebView webView){
        return CacheDbHelper.getInstance(webView.getContext()).isLocalCacheOn();
    }

    public static boolean isInLocalCacheMap(WebView webView, String path){
        return CacheDbHelper.getInstance(webView.getContext()).getOfflineResMap().containsKey(path);
    }

    /**
     * Both stores are cleared because hits are decided from the map, while the database holds the
     * persisted entries.
     */
    public static void deleteCache(Context context, String path){
        CacheDbHelper.getInstance(context).delResFromDb(path);
        CacheDbHelper.getInstance(context).delResFromMap(path);
    }
}
