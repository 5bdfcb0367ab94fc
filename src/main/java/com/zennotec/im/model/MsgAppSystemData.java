/*
 * Plain mutable holder, filled one field at a time through setters with no validation. Every field
 * is a String, so a message that leaves out a field simply leaves it null. Callers reading title,
 * content, picId, mobileUrl or routerType must allow for that null.
 */
package com.zennotec.im.model;

/**
 * An app or system notice message (JSON data of the message): title, text, picture and the link it opens.
 */
public class MsgAppSystemData {
    private String title;
    private String content;
    private String picId;
    private String mobileUrl;
    private String routerType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public String getRouterType() {
        return routerType;
    }

    public void setRouterType(String routerType) {
        this.routerType = routerType;
    }
}
