/*
 * Ties a user to a readId within a conversation identified by targetId and conversation type. It
 * parcels these as three strings followed by a long, and reads them back in that order.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable
import com.zennotec.mobile.imsdk.core.model.ConversationType

data class ReadReceipt(var targetId: String, var conversationType: ConversationType,
                       var user: String, var readId: Long) : Parcelable {
    /**
     * The no-arg constructor uses empty strings, ConversationType.UNKNOWN and -1 for readId.
     */
    constructor() : this("", ConversationType.UNKNOWN, "", -1L)

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ConversationType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        // The type goes out as its enum name, and reading it back with valueOf throws
        // IllegalArgumentException for a name that is not a ConversationType constant.
        parcel.writeString(conversationType.name)
        parcel.writeString(user)
        parcel.writeLong(readId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadReceipt> {
        override fun createFromParcel(parcel: Parcel): ReadReceipt {
            return ReadReceipt(parcel)
        }

        override fun newArray(size: Int): Array<ReadReceipt?> {
            return arrayOfNulls(size)
        }
    }

}
