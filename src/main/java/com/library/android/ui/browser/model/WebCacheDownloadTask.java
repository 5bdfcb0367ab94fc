/*
 * Holds the parameters of one web-cache download as a plain mutable bean: identifiers for the app,
 * the record and the user, two free-form info strings, a total length, and two callback names.
 * Each getter returns exactly what the matching setter last stored, with no validation.
 */
package com.library.android.ui.browser.model;

public class WebCacheDownloadTask {

    private String appId;
    private String primaryId;
    /**
     * userId starts as "default", so a task whose setter is never called still reports that value
     * instead of null.
     */
    private String userId = "default";
    private String dataInfo;
    private String fileInfo;
    private int totalLength;
    private String jsCallback;
    private String htmlCallback;

    public String getAppId() { return appId;}


    public void setAppId(String appId) {this.appId = appId;}

    public String getPrimaryId() { return primaryId;}

    public void setPrimaryId(String primaryId) { this.primaryId = primaryId;}

    public String getUserId() { return userId;}

    public void setUserId(String userId) { this.userId = userId;}

    public String getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getFileInfo() { return fileInfo;}

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public void setHtmlCallback(String htmlCallback){
        this.htmlCallback = htmlCallback;
    }

    public String getHtmlCallback(){
        return htmlCallback;
    }
}
