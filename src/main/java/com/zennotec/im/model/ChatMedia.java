/*
 * Describes one chat media item (image, video or burn picture) so it can be passed between Android
 * components as a Parcelable. The mediaType value decides the kind, and isVideo, isBurn and
 * isBurnV2 read only that field. writeToParcel, readFromParcel and the Parcel constructor all walk
 * the eight fields in the same fixed order, so a new field must go into all three at the same
 * position.
 */
package com.zennotec.im.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatMedia implements Parcelable {
    /**
     * Values for mediaType; the separate nullable type field is not read by any of the kind checks
     * below.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_BURN = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_BURN_V2 = 3;

    private String metaId;
    private int mediaType;
    private String targetId;
    private String msgId;
    /**
     * Boxed so it can be null, which is why it is written with writeValue rather than writeInt.
     */
    private Integer type;
    private String picBase64;
    private String localPath;
    private int duration;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getMetaId() {
        return metaId;
    }

    public void setMetaId(String metaId) {
        this.metaId = metaId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getPicBase64() {
        return picBase64;
    }

    public void setPicBase64(String picBase64) {
        this.picBase64 = picBase64;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isVideo() {
        return this.mediaType == TYPE_VIDEO;
    }

    public boolean isBurn() {
        // Both burn kinds count: mediaType 1 or 3 gives true, while isBurnV2 is true only for 3.
        return this.mediaType == TYPE_BURN || this.mediaType == TYPE_BURN_V2;
    }

    public boolean isBurnV2() {
        return this.mediaType == TYPE_BURN_V2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.metaId);
        dest.writeInt(this.mediaType);
        dest.writeString(this.targetId);
        dest.writeString(this.msgId);
        // writeValue tags the value so that a null Integer survives the round trip through
        // readValue.
        dest.writeValue(this.type);
        dest.writeString(this.picBase64);
        dest.writeString(this.localPath);
        dest.writeInt(this.duration);
    }

    /**
     * Refills an existing instance in place; reads must mirror writeToParcel exactly, or every
     * later field takes the wrong data.
     */
    public void readFromParcel(Parcel source) {
        this.metaId = source.readString();
        this.mediaType = source.readInt();
        this.targetId = source.readString();
        this.msgId = source.readString();
        this.type = (Integer) source.readValue(Integer.class.getClassLoader());
        this.picBase64 = source.readString();
        this.localPath = source.readString();
        this.duration = source.readInt();
    }

    public ChatMedia() {
    }

    protected ChatMedia(Parcel in) {
        this.metaId = in.readString();
        this.mediaType = in.readInt();
        this.targetId = in.readString();
        this.msgId = in.readString();
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.picBase64 = in.readString();
        this.localPath = in.readString();
        this.duration = in.readInt();
    }

    /**
     * Used by the platform to rebuild instances; it delegates to the protected Parcel constructor.
     */
    public static final Creator<ChatMedia> CREATOR = new Creator<ChatMedia>() {
        @Override
        public ChatMedia createFromParcel(Parcel source) {
            return new ChatMedia(source);
        }

        @Override
        public ChatMedia[] newArray(int size) {
            return new ChatMedia[size];
        }
    };

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
