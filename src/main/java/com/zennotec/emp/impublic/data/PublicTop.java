/*
 * Holds one article from the list that ImPublicRetrofitHelperWrap.getPublicTop returns. Each of
 * its six String fields has a plain getter and setter with no checks, so any of them may be null
 * until set.
 */
package com.zennotec.emp.impublic.data;

/**
 * One of a subscription's latest pushed articles: its kind (text, image, news), title, picture, date and text.
 */
public class PublicTop {
    /**
     * The kind is a raw String, so callers tell kinds apart by string comparison.
     */
    private String type;
    private String title;
    private String icon;
    /**
     * The date stays unparsed, in whatever format the server sends.
     */
    private String date;
    private String content;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
