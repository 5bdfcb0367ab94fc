/*
 * Pairs a file id with an optional local file path and parcels both as two strings, fileId first
 * and localFile second.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable

data class FileInfo(var fileId: String, var localFile: String? = null): Parcelable {
    /**
     * The no-arg constructor gives an empty fileId and a null localFile.
     */
    constructor() : this("")

    /**
     * localFile may come back null, but fileId is forced non-null with !!, so a parcel holding
     * null there throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(localFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileInfo> {
        override fun createFromParcel(parcel: Parcel): FileInfo {
            return FileInfo(parcel)
        }

        override fun newArray(size: Int): Array<FileInfo?> {
            return arrayOfNulls(size)
        }
    }
}
