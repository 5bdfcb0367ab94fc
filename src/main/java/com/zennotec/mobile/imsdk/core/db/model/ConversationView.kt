/*
 * Holds one conversation's state (target, type, update time, read id, unread and mention counts,
 * draft, flags and latest message) and moves it across Android Parcels. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them. CREATOR sends unparcelling to that
 * constructor, so any field added must be handled in both places at the same position.
 */
package com.zennotec.mobile.imsdk.core.db.model

import android.os.Parcel
import android.os.Parcelable
import com.zennotec.mobile.imsdk.core.model.ConversationType

data class ConversationView(
        var targetId: String,
        var conversationType: ConversationType,
        var updateTime: Long,
        var readId: Long? = null,
        var unreadMessageCount: Int = 0,
        var mentionedCount: Int = 0,
        var draft: String? = null,
        var top: Boolean = false,
        var muted: Boolean = false,
        var todo: Boolean = false,
        var meeting: Boolean = false,
        var latestMessageId: String? = null,
        var latestMessage: Message? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; targetId and the type name must be
     * non-null, or !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            ConversationType.valueOf(parcel.readString()!!),
            parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else Message.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        // The enum goes out as its name, so valueOf on the reading side throws
        // IllegalArgumentException if the name is not a ConversationType constant.
        parcel.writeString(conversationType.name)
        parcel.writeLong(updateTime)
        // A nullable Long is framed by a presence int, which the constructor checks before
        // reading: readId 42 writes 1 then 42, while null writes only 0.
        readId.apply { if (this == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(this)
        } }
        parcel.writeInt(unreadMessageCount)
        parcel.writeInt(mentionedCount)
        parcel.writeString(draft)
        parcel.writeInt(if (top) 1 else 0)
        parcel.writeInt(if (muted) 1 else 0)
        parcel.writeInt(if (todo) 1 else 0)
        parcel.writeInt(if (meeting) 1 else 0)
        parcel.writeString(latestMessageId)
        // The same presence flag precedes the nested Message, whose own fields are written inline
        // right after the 1, so the reader consumes them in place through Message.CREATOR.
        latestMessage.apply { if (this == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConversationView> {
        override fun createFromParcel(parcel: Parcel): ConversationView {
            return ConversationView(parcel)
        }

        override fun newArray(size: Int): Array<ConversationView?> {
            return arrayOfNulls(size)
        }
    }
}
