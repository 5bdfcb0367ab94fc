package com.library.android.ui.browser.model;

/**
 * A page's request to scan a code: the scan type, the name of the result array and the js
 * callback that gets the result.
 */
public class QrScanRequest {

    private String scanType;

    private String resultArray;

    private String jsCallback;

    public String getScanType() {
        return scanType;
    }

    public void setScanType(String scanType) {
        this.scanType = scanType;
    }

    public String getResultArray() {
        return resultArray;
    }

    public void setResultArray(String resultArray) {
        this.resultArray = resultArray;
    }

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }
}
