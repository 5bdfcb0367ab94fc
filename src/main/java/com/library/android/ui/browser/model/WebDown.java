/*
 * Describes one download request coming from a web page: the URL, the HTTP method, headers and
 * parameters, a unique key, the file name and extension, the data and JS function name for the
 * callback, and a download type. The two public constants are the values the type field is meant
 * to take, but the setter accepts any string. All fields are set and read through plain accessors
 * with no checks.
 */
package com.library.android.ui.browser.model;

import com.alibaba.fastjson.JSONObject;

public class WebDown {

    /**
     * 下载并打开 webAPP 发送的下载请求
     */
    public final static String WEBDOWN_TYPE_TOBEOPEN = "toBeOpen";


    /**
     * 只下载，至于打开不打开，由开发人员掌控
     */
    public final static String WEBDOWN_TYPE_ONLY_DDOWNLOAD = "onlyDownload";

    /**
     * 下载的唯一标识
     */
    private String uniqueKey;

    /**
     * 会被用到的参数
     */
    private JSONObject downloadParams;

    /**
     * 请求头
     */
    private JSONObject downloadHeaders;

    /**
     * 回调要用的数据
     */
    private JSONObject callbackParams;

    /**
     * 下载类型
     */
    private String downType;

    /**
     * 下载的url
     */
    private String downUrl;

    /**
     * 请求的方法
     */
    private String requestMethod;

    /**
     * js回调方法名
     */
    private String jsCallback;

    /**
     * 要下载的文件的后缀名
     */
    private String fileExt;

    /**
     * 要下载的文件的文件名
     */
    private String fileName;


    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * The key is stored as given; nothing here enforces that it is unique or non-null.
     */
    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public JSONObject getDownloadParams() {
        return downloadParams;
    }

    /**
     * Only the JSONObject reference is assigned, so later changes the caller makes to the same
     * object show up through the getter.
     */
    public void setDownloadParams(JSONObject downloadParams) {
        this.downloadParams = downloadParams;
    }

    public JSONObject getDownloadHeaders() {
        return downloadHeaders;
    }

    public void setDownloadHeaders(JSONObject downloadHeaders) {
        this.downloadHeaders = downloadHeaders;
    }

    public JSONObject getCallbackParams() {
        return callbackParams;
    }

    public void setCallbackParams(JSONObject callbackParams) {
        this.callbackParams = callbackParams;
    }

    public String getDownType() {
        return downType;
    }

    /**
     * Not restricted to WEBDOWN_TYPE_TOBEOPEN or WEBDOWN_TYPE_ONLY_DDOWNLOAD; any value, including
     * null, is kept.
     */
    public void setDownType(String downType) {
        this.downType = downType;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
