package com.zennotec.im.model;

/**
 * An entry of a message's long-press menu: its title, what it does (menuId), which side the message is on, and for an app entry the app and its address.
 */
public class MsgMenuEntity {
    private String title;
    private String menuId;
    private boolean left;
    private String appId;
    private String appUrl;

    public MsgMenuEntity(String title, String menuId, boolean left) {
        this.title = title;
        this.menuId = menuId;
        this.left = left;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
