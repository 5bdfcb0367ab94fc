package com.library.android.ui.photo.slider.model;

import java.io.Serializable;

/**
 * One slide of the photo slider: its URI (http(s) address or file path), its mime type ("image"
 * or "video") and whether it is shown first.
 */
public class PhotoSliderModel implements Serializable {

    private String uriStr;

    private String mimeType;

    private boolean current;

    public String getUriStr() {
        return uriStr;
    }

    public void setUriStr(String uriStr) {
        this.uriStr = uriStr;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }
}
