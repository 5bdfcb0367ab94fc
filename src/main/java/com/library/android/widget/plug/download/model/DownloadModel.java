/*
 * Serializable description of a single-file download: the URL, request method, params and headers,
 * where to write, how the result is used, and who to notify. Events for it reach containers
 * through DownloadManagerUtils by way of the downloadSubscriber field. The response handler is
 * transient, so it is not serialized along with the rest.
 */
package com.library.android.widget.plug.download.model;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.plug.download.DownloadFileHttpResponseHandler;
import com.library.android.widget.plug.download.DownloadStreamCallback;

import java.io.Serializable;

/**
 * 单个文件的下载任务。downloadType 为 toBeOpen(下载完询问是否打开)、onlyDownload 或 justStreaming(只交出响应流)。
 */
public class DownloadModel implements Serializable {

    /**
     * 唯一标识，一般为下载地址
     */
    private String identity;
    private String description;
    private String downloadURL;
    private String targetPath;
    private String downloadType;
    /**
     * No defaults are set for the method, params or headers, so null means the caller never
     * assigned them.
     */
    private String requestMethod;
    private JSONObject requestParams;
    private JSONObject requestHeaders;
    /**
     * Read by DownloadManagerUtils.publishDownloading and publishDownloadStatus; when it is null,
     * no container is notified.
     */
    private DownloadSubscriber downloadSubscriber;
    /**
     * This field is not transient, so a non-null callback must itself be Serializable for the
     * model to serialize.
     */
    private DownloadStreamCallback streamCallback;

    /**
     * 下载开始后才有，不随广播传递
     */
    private transient DownloadFileHttpResponseHandler responseHandler;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public JSONObject getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(JSONObject requestParams) {
        this.requestParams = requestParams;
    }

    public JSONObject getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(JSONObject requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public DownloadSubscriber getDownloadSubscriber() {
        return downloadSubscriber;
    }

    public void setDownloadSubscriber(DownloadSubscriber downloadSubscriber) {
        this.downloadSubscriber = downloadSubscriber;
    }

    public DownloadStreamCallback getStreamCallback() {
        return streamCallback;
    }

    public void setStreamCallback(DownloadStreamCallback streamCallback) {
        this.streamCallback = streamCallback;
    }

    public DownloadFileHttpResponseHandler getResponseHandler() {
        return responseHandler;
    }

    public void setResponseHandler(DownloadFileHttpResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
