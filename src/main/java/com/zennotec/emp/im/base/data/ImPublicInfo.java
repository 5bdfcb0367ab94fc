/*
 * Holds one channel's data and lets it cross Android component boundaries either by Java
 * serialization or as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the six
 * fields in the same order (mCid, name, icon, type, description, subscribe), because a Parcel
 * carries no field names; a new field has to be added at the same position in both.
 */
package com.zennotec.emp.im.base.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A public account or subscription channel: its channel id (mCid), name, icon, type ("public" or "subscribe"), description and whether I follow it.
 */
public class ImPublicInfo implements Serializable, Parcelable {
    private String mCid;
    private String name;
    private String icon;
    private String type;
    private String description;
    private boolean subscribe;

    /**
     * Android finds this static field by the name CREATOR when rebuilding instances from a Parcel;
     * it fills a fresh object made with the no-argument constructor, so that constructor has to
     * stay available.
     */
    public static final Creator<ImPublicInfo> CREATOR = new Creator<ImPublicInfo>() {
        @Override
        public ImPublicInfo createFromParcel(Parcel in) {
            ImPublicInfo info = new ImPublicInfo();
            info.mCid = in.readString();
            info.name = in.readString();
            info.icon = in.readString();
            info.type = in.readString();
            info.description = in.readString();
            // A boolean crosses the Parcel as an int: it is written as 1 or 0, and any nonzero
            // value reads back as true.
            info.subscribe = in.readInt() != 0;
            return info;
        }

        @Override
        public ImPublicInfo[] newArray(int size) {
            return new ImPublicInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCid);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(type);
        dest.writeString(description);
        dest.writeInt(subscribe ? 1 : 0);
    }

    public String getmCid() {
        return mCid;
    }

    public void setmCid(String mCid) {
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
