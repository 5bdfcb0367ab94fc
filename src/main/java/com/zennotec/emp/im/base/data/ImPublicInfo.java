package com.zennotec.emp.im.base.data;

import java.io.Serializable;

/**
 * A public account or subscription channel: its channel id (mCid), name, icon, type ("public" or "subscribe"), description and whether I follow it.
 */
public class ImPublicInfo implements Serializable {
    private String mCid;
    private String name;
    private String icon;
    private String type;
    private String description;
    private boolean subscribe;

    public String getMCid() {
        return mCid;
    }

    public void setMCid(String mCid) {
        this.mCid = mCid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public void setSubscribe(boolean subscribe) {
        this.subscribe = subscribe;
    }
}
