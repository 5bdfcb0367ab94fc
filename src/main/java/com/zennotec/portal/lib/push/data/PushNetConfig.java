/*
 * Holds the push connection settings returned by the server as four strings (type, MQTT token, TCP
 * and SSL client values), any of which may be null, and makes them Parcelable. Writing and both
 * reading paths must keep the same field order.
 */
package com.zennotec.portal.lib.push.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PushNetConfig implements Parcelable {
    private String type;
    private String mqtt_token;
    private String client_tcp;
    private String client_ssl;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMqtt_token() {
        return mqtt_token;
    }

    public void setMqtt_token(String mqtt_token) {
        this.mqtt_token = mqtt_token;
    }

    public String getClient_tcp() {
        return client_tcp;
    }

    public void setClient_tcp(String client_tcp) {
        this.client_tcp = client_tcp;
    }

    public String getClient_ssl() {
        return client_ssl;
    }

    public void setClient_ssl(String client_ssl) {
        this.client_ssl = client_ssl;
    }

    /**
     * Order is type, token, tcp, ssl. The Parcel constructor and readFromParcel read in exactly
     * this order, so adding a field means changing all three together.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(mqtt_token);
        parcel.writeString(client_tcp);
        parcel.writeString(client_ssl);
    }

    /**
     * Refills this existing instance from the parcel instead of creating a new one, using the same
     * order as writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        type = parcel.readString();
        mqtt_token = parcel.readString();
        client_tcp = parcel.readString();
        client_ssl = parcel.readString();
    }

    public PushNetConfig() {
    }

    protected PushNetConfig(Parcel in) {
        type = in.readString();
        mqtt_token = in.readString();
        client_tcp = in.readString();
        client_ssl = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<PushNetConfig> CREATOR = new Creator<PushNetConfig>() {
        @Override
        public PushNetConfig createFromParcel(Parcel in) {
            return new PushNetConfig(in);
        }

        @Override
        public PushNetConfig[] newArray(int size) {
            return new PushNetConfig[size];
        }
    };

    @Override
    public String toString() {
        return "PushNetConfig{" +
                "type='" + type + '\'' +
                ", mqtt_token='" + mqtt_token + '\'' +
                ", client_tcp='" + client_tcp + '\'' +
                ", client_ssl='" + client_ssl + '\'' +
                '}';
    }

    /**
     * Zero because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
