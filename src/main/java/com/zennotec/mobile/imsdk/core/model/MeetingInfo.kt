/*
 * Carries a meeting invitation between Android components as a Parcelable. writeToParcel writes
 * the fields, then the member count, then each member; the Creator reads them back in the same
 * order, so both sides must change together. The conversation type travels as its enum name and is
 * restored by valueOf, which throws for a name the enum no longer has.
 */
package com.zennotec.mobile.imsdk.core.model

import android.os.Parcel
import android.os.Parcelable
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * The default members set is a LinkedHashSet in insertion order, but createFromParcel rebuilds a
 * plain HashSet, so order may differ after a round trip while equals still holds, since set
 * equality ignores order.
 */
data class MeetingInfo(val meetingId: String, val targetId: String,
    val conversationType: ConversationType, val inviteTime: Long,
    val operator: String, val members: HashSet<String> = LinkedHashSet()): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meetingId)
        parcel.writeString(targetId)
        parcel.writeString(conversationType.name)
        parcel.writeLong(inviteTime)
        parcel.writeString(operator)
        parcel.writeInt(members.size)
        for (member in members) {
            parcel.writeString(member)
        }

    }

    class Creator : Parcelable.Creator<MeetingInfo> {
        override fun createFromParcel(parcel: Parcel): MeetingInfo {
            // Each !! throws if a null string is read; writeToParcel writes only these non-null
            // fields, so a matching parcel never hits it.
            val meetingId = parcel.readString()!!
            val targetId = parcel.readString()!!
            val conversationType = parcel.readString()!!
            val inviteTime = parcel.readLong()
            val operator = parcel.readString()!!
            val size = parcel.readInt()
            val members = HashSet<String>(size)
            for (i in 0 until size) {
                members.add(parcel.readString()!!)
            }
            return MeetingInfo(meetingId, targetId, ConversationType.valueOf(conversationType), inviteTime, operator, members)
        }

        override fun newArray(size: Int): Array<MeetingInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Uses the same six fields as equals, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result  = meetingId .hashCode()
        result      = 31 * result + targetId.hashCode()
        result      = 31 * result + conversationType.hashCode()
        result      = 31 * result + inviteTime.hashCode()
        result      = 31 * result + operator .hashCode()
        result      = 31 * result + members  .hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("MeetingInfo(")
            append("meetingId=")
            append(meetingId)
            append(", ")
            append("targetId=")
            append(targetId)
            append(", ")
            append("conversationType=")
            append(conversationType)
            append(", ")
            append("inviteTime=")
            append(inviteTime)
            append(", ")
            append("operator=")
            append(operator)
            append(", ")
            append("members=")
            append(members)
            append(")")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MeetingInfo) return false

        if (meetingId       != other.meetingId      ) return false
        if (targetId        != other.targetId       ) return false
        if (conversationType!= other.conversationType)return false
        if (inviteTime      != other.inviteTime     ) return false
        if (operator        != other.operator       ) return false
        if (members         != other.members        ) return false

        return true
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MeetingInfo> = Creator()
    }

}
