/*
 * Records who a message mentions: type is TYPE_ALL or TYPE_PART, though nothing checks it, and
 * userIdList holds the ids. It is parceled as type, id count, then each id, and the Creator reads
 * that order back into a LinkedHashSet, keeping the ids' order.
 */
package com.zennotec.mobile.imsdk.core.model

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashSet

data class MentionedInfo(var type: Int, var userIdList: Set<String>): Parcelable {

    override fun toString(): String {
        return buildString {
            append("MentionedInfo(")
            append("type=")
            append(type)
            append(", ")
            append("userIdList=")
            append(userIdList)
            append(")")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MentionedInfo) return false

        if (type        != other.type      ) return false
        // Set equality ignores the concrete class and order, so a HashSet and a LinkedHashSet with
        // the same ids compare equal.
        if (userIdList  != other.userIdList) return false

        return true
    }

    override fun hashCode(): Int {
        var result  = type.hashCode()
        result      = 31 * result + userIdList.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(userIdList.size)
        for (userId in userIdList) {
            parcel.writeString(userId)
        }
    }

    class Creator : Parcelable.Creator<MentionedInfo> {
        override fun createFromParcel(parcel: Parcel): MentionedInfo {
            val type = parcel.readInt()
            val size = parcel.readInt()
            val set = LinkedHashSet<String>(size)
            for (i in 0 until size) {
                // The !! throws if a null entry is read.
                set.add(parcel.readString()!!)
            }
            return MentionedInfo(type, set)
        }

        override fun newArray(size: Int): Array<MentionedInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /** 提及所有人 */
        const val TYPE_ALL  = 1
        /** 提及部分人 */
        const val TYPE_PART = 2

        @JvmField val CREATOR:  Parcelable.Creator<MentionedInfo> = Creator()
    }
}
