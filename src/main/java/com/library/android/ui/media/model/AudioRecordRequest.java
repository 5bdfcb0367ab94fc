package com.library.android.ui.media.model;

/**
 * A page's request to start or stop recording: the js callback that gets the result.
 */
public class AudioRecordRequest {

    private String jsCallback;

    public String getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(String jsCallback) {
        this.jsCallback = jsCallback;
    }
}
