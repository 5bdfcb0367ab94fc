package cn.talrira.emp.service.component

import android.app.Activity

interface MeetingService {
    /**
     * determine if the meeting service is available
     * */
    fun  meetingIsEnable(): Boolean

    /**
     * start Meeting Call for p2p/conference
     * */
    fun startMeetingCall(activity: Activity,targetId: String,conversationType: Int,isVideo: Boolean)
    /**
     * send Meeting Hang Up notice
     * */
    @Throws(Exception::class)
    suspend fun sendMeetingHangUpNotify(operator: String, operatorName: String, targetUserName: String, roomId: String,) {
       // The default always throws, so callers must catch unless an implementation overrides this.
       throw Exception("Not yet implemented")
    }
}
