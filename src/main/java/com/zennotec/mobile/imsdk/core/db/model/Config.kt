/*
 * Keeps configuration as name/value string pairs in a Room entity keyed by name, and makes them
 * Parcelable. The companion holds the key names defined for latest-message data, plus a CREATOR
 * that reads name then value, matching the write order in writeToParcel.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description 配置信息管理
 */
@Entity
data class Config(
        @PrimaryKey
        var name: String,
        var value: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(value)
    }

    companion object {

        /**
         * 最新的消息id
         */
        const val MSG_LATEST_ID = "msg.latest"

        /**
         * [会话id:消息id]  会话最新一条消息
         */
        const val MSG_HISTORY_MSGID = "msg.history.msgid"

        /**
         * [会话id:消息时间]会话最新一条消息的时间
         */
        const val MSG_HISTORY_MSGTIME = "msg.history.msgtime"

        /**
         * JvmField exposes CREATOR as a static field, which is where Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = object : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }
}
