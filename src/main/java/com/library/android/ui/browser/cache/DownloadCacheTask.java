/*
 * Fetches each given URL on AsyncTask's background thread with the WebView's cookies for it,
 * writes the body to a randomly named file in CacheDbHelper's cache path, and records the file
 * with its Content-Type in CacheDbHelper. doInBackground runs save on each URL in turn; one
 * failure is logged and the rest still run.
 */
package com.library.android.ui.browser.cache;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.ui.browser.cache.db.OfflineRes;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * Downloads pages into the CDR cache directory and registers each as an offline resource
 * ("downloadRes"), so the next request is served from the cache. keyByPath keys the entry by the
 * URL's path (as XWebRequestProcessUtils looks it up); otherwise by the UTF-8 encoded URL (as
 * CDRRouter looks it up).
 */
public class DownloadCacheTask extends AsyncTask<String, Void, Boolean> {

    private static final String TAG = "DownloadCacheTask";

    private final Context context;

    private final boolean keyByPath;

    /**
     * Only the application context is kept, so the running task holds no activity.
     */
    public DownloadCacheTask(Context context, Boolean keyByPath) {
        this.context = context.getApplicationContext();
        this.keyByPath = keyByPath;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        // The result is true only when every URL saved; an empty URL list also returns true.
        boolean allSaved = true;
        for (String url : urls) {
            try {
                save(url);
            } catch (Exception e) {
                allSaved = false;
                WidgetLogger.w(TAG, "cache download failed: " + url);
            }
        }
        return allSaved;
    }

    private void save(String url) throws Exception {
        CacheDbHelper cacheDbHelper = CacheDbHelper.getInstance(context);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Cookies come from the WebView's store for that URL, so the request carries the same
        // cookies the page would send.
        String cookies = XWebUtils.getCookiesFromWebviewByUrl(url);
        if (StringUtils.isNotBlank(cookies)) {
            connection.setRequestProperty("Cookie", cookies);
        }
        try {
            // Any status other than 200 throws; doInBackground catches it, marks the run as failed
            // and moves on.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            // A random UUID file name keeps entries for different URLs apart, whatever their
            // paths.
            File file = new File(CacheDbHelper.getCachePath(), UUID.randomUUID().toString());
            file.getParentFile().mkdirs();
            try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(file)) {
                byte[] buf = new byte[4096];
                int len;
                while ((len = input.read(buf)) != -1) {
                    output.write(buf, 0, len);
                }
            }
            // Content-Type is the only header kept, stored as a JSON string on the entry.
            Map<String, String> headers = new HashMap<>();
            if (connection.getContentType() != null) {
                headers.put("Content-Type", connection.getContentType());
            }
            OfflineRes res = new OfflineRes();
            res.setKey(keyByPath ? Uri.parse(url).getPath() : URLEncoder.encode(url, "UTF-8"));
            res.setVal(file.getPath());
            res.setType("downloadRes");
            res.setHeaders(JSONObject.toJSONString(headers));
            cacheDbHelper.insertResToDb(res);
            cacheDbHelper.insertResToMap(res);
        } finally {
            // The connection is released on every path, including a bad status or a failed write.
            connection.disconnect();
        }
    }
}
