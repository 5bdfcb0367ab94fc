/*
 * Implements the app's MeetingVendorService on top of HyMeeting. Every enterMeeting overload
 * funnels into the six-argument form, which takes the display name and avatar from the logged-in
 * user and turns the type flags into mute flags. Room id and member queries go to HyMeeting.
 * Server address and member cap are read from ServerConfig on each access.
 */
package cn.talrira.hymeeting

import android.content.Context

import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.component.MeetingVendorService

import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.service.ServiceManager

class MeetingVendorServiceImpl : BaseService(), MeetingVendorService {

  private val serverConfig = ServerConfig()

  override fun enterMeeting(
    context: Context,
    roomNo: String,
    roomName: String?,
    password: String?,
    isVideoType: Boolean,
    isAudioType: Boolean
  ) = enterMeeting(context, roomNo, roomName, isVideoType, isAudioType, null) // the vendor takes no password

  override fun enterMeeting(
    context: Context,
    roomNo: String,
    roomName: String?,
    isVideoType: Boolean,
    isAudioType: Boolean
  ) = enterMeeting(context, roomNo, roomName, isVideoType, isAudioType, null)

  /**
   * A null creatorName falls back to the user's display name, and a null roomName becomes an empty
   * subject.
   */
  override fun enterMeeting(
    context: Context,
    roomNo: String,
    roomName: String?,
    isVideoType: Boolean,
    isAudioType: Boolean,
    creatorName : String?
  ) {
    val loginService = ServiceManager.get(LoginService::class.java)
    // When there is no login service or no user info, the fixed label is shown as the display
    // name.
    val displayName = loginService?.loadUserInfo()?.name ?: "视频通话中"
    HyMeeting.enterMeetingWithOptions(
      activity,
      roomNo,
      roomName ?: "",
      displayName,
      creatorName ?: displayName,
      loginService?.loadUserInfo()?.icon,
      !isVideoType,
      !isAudioType,
      0,
        serverAddress
    )
  }

  override fun currentRoomId(): String {
    return HyMeeting.currentRoomNo
  }

    override fun getRoomMembers(roomNo: String): String {
        return HyMeeting.getRoomMembers(roomNo)
    }

    /**
     * Uses the same lookup order as the JS plugin: the top-level key, then the nested
     * meeting_config key, then the default address.
     */
    override val serverAddress: String
        get() = serverConfig.getString("hymeeting_config.private_cloud_address", serverConfig.getString("meeting_config.hymeeting_config.private_cloud_address","https://meeting.conference.example"))
    /**
     * Tries the top-level key, then the nested key, and falls back to 50 when neither is set.
     */
    override val meetingMemberCount: Int
        get() = serverConfig.getInt("hymeeting_config.max_member_count", serverConfig.getInt("meeting_config.hymeeting_config.max_member_count",50))
}
