/*
 * Carries an operation notice (an operator, an operation and its operands) and lets it cross
 * Android Parcel boundaries. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order: dataId, type, operator, operatorName, oper, operands, operandsList, ext. The
 * companion's factories build meeting notices with type TYPE_MEETING and a fixed MeetingOper
 * value, and CREATOR exposes the Creator to the platform.
 */
package com.zennotec.mobile.imsdk.core.model.msg

import android.os.Parcel
import android.os.Parcelable

/**
 * dataId, type and oper are non-null here, and createFromParcel asserts them with !!, so a parcel
 * holding null in those slots throws on read.
 */
data class MsgNotifyData(
        var dataId: String,
        var type: String,
        var operator: String? = null,
        var operatorName: String? = null,
        var oper: String,
        var operands: List<String>? = null,
        var operandsList: List<MutableMap<String, String>>? = null,
        var ext: String? = null)
    : Parcelable {

    /**
     * Values for oper when type is TYPE_MEETING; the factories below use INVITE, HANG_UP and
     * REMINDED.
     */
    object MeetingOper {
        const val CREATE = "create"
        const val INVITE = "invite"
        const val QUIT = "quit"
        const val HANG_UP = "hangup"
        const val JOIN = "join"
        const val DISMISS = "dismiss"
        const val REMINDED = "reminded"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dataId)
        out.writeString(type)
        out.writeString(operator)
        out.writeString(operatorName)
        out.writeString(oper)
        out.writeStringList(operands)
        // Writes a presence flag, then the map count, then each map's size and its key/value
        // pairs; null writes only 0, so it reads back as null rather than empty. Example: [{a=b}]
        // gives 1, 1, 1, "a", "b".
        operandsList?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            for (item in it) {
                out.writeInt(item.size)
                for (entry in item) {
                    out.writeString(entry.key)
                    out.writeString(entry.value)
                }
            }
        } ?: out.writeInt(0)
        out.writeString(ext)
    }

    class Creator : Parcelable.Creator<MsgNotifyData> {
        override fun createFromParcel(source: Parcel): MsgNotifyData {
            val dataId = source.readString()!!
            val type = source.readString()!!
            val operator = source.readString()
            val operatorName = source.readString()
            val oper = source.readString()!!
            val operands = source.createStringArrayList()
            // Mirrors the write: a non-zero flag rebuilds the maps from their counts, and 0 yields
            // null.
            val operandsList: ArrayList<MutableMap<String, String>>? = if (source.readInt() != 0) {
                val operandsList = arrayListOf<MutableMap<String, String>>()
                val len = source.readInt()
                for (i in 0 until len) {
                    val subLen = source.readInt()
                    val map = mutableMapOf<String, String>()
                    for (j in 0 until subLen) {
                        // The key is read before the value, matching writeToParcel.
                        map[source.readString()!!] = source.readString()!!
                    }
                    operandsList.add(map)
                }
                operandsList
            } else {
                null
            }
            val ext = source.readString()
            return MsgNotifyData(dataId, type, operator, operatorName, oper, operands, operandsList, ext)
        }

        override fun newArray(size: Int): Array<MsgNotifyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val TYPE_MEETING = "meeting"

        @JvmField
        val CREATOR: Parcelable.Creator<MsgNotifyData> = Creator()

        @JvmStatic
        fun createMeetingInviteNotify(meetingId: String, operator: String, operatorName: String, operands: List<String>) =
                MsgNotifyData(meetingId, TYPE_MEETING, operator, operatorName, MeetingOper.INVITE, operands)

        @JvmStatic
        fun createMeetingInviteNotify(meetingId: String, operator: String, operatorName: String, operands: List<String>,
                                      operandsList: List<MutableMap<String, String>>) =
                MsgNotifyData(meetingId, TYPE_MEETING, operator, operatorName, MeetingOper.INVITE, operands, operandsList)

        @JvmStatic
        fun createMeetingHangUpNotify(meetingId: String, operator: String, operatorName: String) =
            MsgNotifyData(meetingId, TYPE_MEETING, operator, operatorName, MeetingOper.HANG_UP)

        /**
         * Operator, operatorName and operands stay null; only the id and oper are set.
         */
        @JvmStatic
        fun createMeetingRemindedNotify(meetingId: String) =
            MsgNotifyData(meetingId, TYPE_MEETING, oper = MeetingOper.REMINDED)
    }
}
