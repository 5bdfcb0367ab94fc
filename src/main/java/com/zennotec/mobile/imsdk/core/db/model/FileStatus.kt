/*
 * Carries a global message id, a file id and a user. It writes them to a Parcel as a long and then
 * two strings, and reads them back in that same order.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable

data class FileStatus(var globalMsgId: Long, var fileId: String, var user: String): Parcelable {
    /**
     * The no-arg constructor fills in zero and empty strings.
     */
    constructor() : this(0L, "", "")

    /**
     * Both strings are required, and a null read fails on !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(globalMsgId)
        parcel.writeString(fileId)
        parcel.writeString(user)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileStatus> {
        override fun createFromParcel(parcel: Parcel): FileStatus {
            return FileStatus(parcel)
        }

        override fun newArray(size: Int): Array<FileStatus?> {
            return arrayOfNulls(size)
        }
    }

}
