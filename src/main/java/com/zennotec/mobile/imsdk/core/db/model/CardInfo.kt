/*
 * Stores a card message's template data as a Room entity keyed by cardId, and lets it travel in a
 * Parcel. writeToParcel writes the five strings in field order and CREATOR reads them back in that
 * same order, so both must change together.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @description 卡片消息的模板信息
 */
@Entity
data class CardInfo(
        @PrimaryKey
        var cardId: String,
        var card:String? = null,
        var digest:String? = null,
        var template:String? = null,
        var ext:String? = null) : Parcelable {

    /**
     * Builds an instance with an empty cardId and every other field null.
     */
    constructor() : this("")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(card)
        dest.writeString(digest)
        dest.writeString(template)
        dest.writeString(ext)
    }

    companion object CREATOR : Parcelable.Creator<CardInfo> {
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
