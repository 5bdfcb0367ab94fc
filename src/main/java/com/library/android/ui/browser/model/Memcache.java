package com.library.android.ui.browser.model;

/**
 * One memory cache entry: the value, the page URL it was stored from and the container that
 * stored it.
 */
public class Memcache {

    private String url;

    private String webActivityId;

    private String value;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebActivityId() {
        return webActivityId;
    }

    public void setWebActivityId(String webActivityId) {
        this.webActivityId = webActivityId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
