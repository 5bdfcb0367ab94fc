/*
 * Bundles sid, msgId, firstPicId, type and isBurn into one Parcelable value that can travel
 * through a Bundle or Intent. Fields are written and read in a single fixed order: three strings,
 * an int, then the flag as a byte. writeToParcel, readFromParcel and the Parcel constructor must
 * keep that order in step, or every later field is read wrong.
 */
package com.zennotec.im.fragment;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowImageData implements Parcelable {
    private String sid;
    private String msgId;
    private String firstPicId;
    private int type;
    private boolean isBurn;

    public ShowImageData(String sid, String msgId, String firstPicId, int type, boolean isBurn) {
        this.sid = sid;
        this.msgId = msgId;
        this.firstPicId = firstPicId;
        this.type = type;
        this.isBurn = isBurn;
    }

    public String getSid() {
        return sid;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFirstPicId() {
        return firstPicId;
    }

    public int getType() {
        return type;
    }

    public boolean isBurn() {
        return isBurn;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sid);
        dest.writeString(this.msgId);
        dest.writeString(this.firstPicId);
        dest.writeInt(this.type);
        // A Parcel has no boolean write here, so true is stored as 1 and false as 0; reading
        // treats any nonzero byte as true.
        dest.writeByte(this.isBurn ? (byte) 1 : (byte) 0);
    }

    /**
     * Unlike the Parcel constructor, this overwrites the fields of an existing object in place.
     */
    public void readFromParcel(Parcel source) {
        this.sid = source.readString();
        this.msgId = source.readString();
        this.firstPicId = source.readString();
        this.type = source.readInt();
        this.isBurn = source.readByte() != 0;
    }

    protected ShowImageData(Parcel in) {
        this.sid = in.readString();
        this.msgId = in.readString();
        this.firstPicId = in.readString();
        this.type = in.readInt();
        this.isBurn = in.readByte() != 0;
    }

    /**
     * Android requires this static CREATOR to rebuild instances from a Parcel; newArray only
     * allocates an empty array of the given size.
     */
    public static final Creator<ShowImageData> CREATOR = new Creator<ShowImageData>() {
        @Override
        public ShowImageData createFromParcel(Parcel source) {
            return new ShowImageData(source);
        }

        @Override
        public ShowImageData[] newArray(int size) {
            return new ShowImageData[size];
        }
    };
}
