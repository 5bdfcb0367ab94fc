/*
 * Holds per-conversation state as a Room entity keyed by targetId: type, pinning time, read
 * position, draft, latest message and several flags. It is also Parcelable. writeToParcel writes
 * all thirteen fields in declaration order, with the enum as its name and each Boolean as an int.
 * CREATOR reads them back in exactly that order, so adding or moving a field means editing both.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.zennotec.mobile.imsdk.core.model.ConversationType

@Entity
data class Conversation(
        @PrimaryKey
        var targetId: String,
        var conversationType: ConversationType,
        // 会话置顶时间
        var updateTime: Long,
        var readId: Long = 0,
        var draft: String? = null,
        var top: Boolean = false,
        var muted: Boolean = false,
        var latestMessageId: String? = null,
        // 创建时间或重新打开时间
        var modifyTs: Long = 0,
        var meeting: Boolean = false,
        var show: Boolean = true,
        var init:Boolean = false,
        var todo:Boolean = false
) : Parcelable {

    /**
     * Sets an empty targetId, UNKNOWN type and updateTime 0. All other fields take their defaults,
     * so show is true and every other flag is false.
     */
    constructor() : this("", ConversationType.UNKNOWN, 0L)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        // Stored by name. valueOf at read time throws IllegalArgumentException if the name is no
        // longer a ConversationType constant.
        parcel.writeString(conversationType.name)
        parcel.writeLong(updateTime)
        parcel.writeLong(readId)
        parcel.writeString(draft)
        // Writes true as 1 and false as 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (top) 1 else 0)
        parcel.writeInt(if (muted) 1 else 0)
        parcel.writeString(latestMessageId)
        parcel.writeLong(modifyTs)
        parcel.writeInt(if (meeting) 1 else 0)
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeInt(if (init) 1 else 0)
        parcel.writeInt(if (todo) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Conversation> {
            override fun createFromParcel(parcel: Parcel): Conversation {
                // Naming the arguments does not change the read order. Each read call still runs
                // in the order written here, which must match the write order above.
                return Conversation(
                        targetId = parcel.readString()!!,
                        conversationType = ConversationType.valueOf(parcel.readString()!!),
                        updateTime = parcel.readLong(),
                        readId = parcel.readLong(),
                        draft = parcel.readString(),
                        top = parcel.readInt() != 0,
                        muted = parcel.readInt() != 0,
                        latestMessageId = parcel.readString(),
                        modifyTs = parcel.readLong(),
                        meeting = parcel.readInt() != 0,
                        show = parcel.readInt() != 0,
                        init = parcel.readInt() != 0,
                        todo = parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<Conversation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
