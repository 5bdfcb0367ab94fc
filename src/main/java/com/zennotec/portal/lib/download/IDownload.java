/*
 * Start and stop contract shared by the HttpURLConnection and OkHttp downloaders.
 */
package com.zennotec.portal.lib.download;

public interface IDownload {
    void startDownload(DownloadConfig config, ICallback callback);

    void stopDownload();
}
