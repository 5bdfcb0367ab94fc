/*
 * Plain bean for one page file request, filled by setters and read by getters with no checks;
 * which name fields matter depends on fileType.
 */
package com.library.android.ui.browser.model;

import com.alibaba.fastjson.JSONObject;

/**
 * A file a page asks about (open or exists): fileType "download" names a downloaded file by
 * uniqueKey, fileName and fileExt; "any" gives the path in fileName.
 */
public class WebFile {

    private String uniqueKey;

    private String fileName;

    private String fileExt;

    private String fileType;

    private String jsCallback;

    /**
     * Starts as an empty JSON object, so callers can add entries without a null check unless
     * setCallbackParams is given null.
     */
    private JSONObject callbackParams = new JSONObject();

    public String getUniqueKey() {
        return uniqueKey;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }

    public JSONObject getCallbackParams() {
        return callbackParams;
    }

    public void setCallbackParams(JSONObject callbackParams) {
        // Replaces the object rather than merging into it, so entries added to the old one are
        // dropped.
        this.callbackParams = callbackParams;
    }
}
