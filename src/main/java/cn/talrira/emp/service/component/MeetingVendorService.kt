package cn.talrira.emp.service.component

import android.content.Context

/**
 * The video meeting of the vendor the build names (meetingVendor): entering a room and what the
 * meeting screens read about it.
 */
interface MeetingVendorService {
    fun enterMeeting(context: Context, roomNo: String, roomName: String?, password: String?, isVideoType: Boolean, isAudioType: Boolean)

    fun enterMeeting(context: Context, roomNo: String, roomName: String?, isVideoType: Boolean, isAudioType: Boolean)

    fun enterMeeting(context: Context, roomNo: String, roomName: String?, isVideoType: Boolean, isAudioType: Boolean, creatorName: String?)

    fun currentRoomId(): String

    fun getRoomMembers(roomNo: String): String

    val serverAddress: String

    val meetingMemberCount: Int
}
