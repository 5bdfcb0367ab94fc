/*
 * Launches a Jitsi Meet conference for a room, keeps the last entered room's number, subject and
 * creator in process-wide fields, and fetches a room's member list over HTTP.
 * enterMeetingWithOptions sets default flags, launches the activity, then records the room and
 * injects the invitation module. getRoomMembers stands apart from this and blocks on the network.
 */
package cn.talrira.hymeeting

import android.content.Context
import android.os.Bundle

import cn.talrira.emp.mvvm.retrofit.RetrofitManager

import com.zennotec.aphone.base.config.ServerConfig

import java.net.URL

import okhttp3.Request

import org.jitsi.meet.sdk.JitsiMeet
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.jitsi.meet.sdk.JitsiMeetConferenceOptions
import org.jitsi.meet.sdk.JitsiMeetUserInfo
import org.jitsi.meet.sdk.cocall.CoCallMeetingHelper

object HyMeeting {

  /**
   * Empty until the first meeting; it is read back by MeetingVendorServiceImpl.currentRoomId.
   */
  var currentRoomNo = ""
  var roomName = ""
  var creatorName = ""

  fun enterMeetingWithOptions(
    context: Context,
    roomNo: String,
    subject: String,
    displayName: String,
      creator : String,
    avatar: String?,
    videoMuted: Boolean,
    audioMuted: Boolean,
    role: Int,
    serverUrl: String,
  ) {
    val opts = JitsiMeetConferenceOptions.Builder()
      .setFeatureFlag("prejoinpage.enabled", false)
      .setFeatureFlag("welcomepage.enabled", false)
      .build()

    val userInfoBundle = Bundle().apply {
      putString("displayName", displayName)
      putString("avatarURL", avatar)
    }

    // The default options hide the prejoin and welcome pages for every later conference, while the
    // per-call options built next supply the room, mute state, server and user info.
    JitsiMeet.setDefaultConferenceOptions(opts)
      JitsiMeetConferenceOptions.Builder()
      .setRoom(roomNo)
      .setAudioMuted(audioMuted).setVideoMuted(videoMuted)
      .setServerURL(URL(serverUrl))
      .setUserInfo(JitsiMeetUserInfo(userInfoBundle))
      .build().also {
        JitsiMeetActivity.launch(context, it)
      }

    currentRoomNo = roomNo
    roomName = subject
    creatorName = creator
    CoCallMeetingHelper.instance()
      .injectInvitationAPI(CoCallMeetingModuleImpl())
  }

  fun getRoomMembers(roomNo: String): String {
    val base = ServerConfig().getString("hymeeting_config.private_cloud_address", "https://meeting.conference.example:443")
    val url = StringBuilder().apply {
      append(base)
      append("/bmsapi/api/v1/hy/")
      append(roomNo)
      append("/ry")
    }.toString()
    val request = Request.Builder()
      .url(url)
      .get()
      .build()
    // execute() blocks the calling thread, so this must run off the main thread. For room 123 the
    // request goes to base + /bmsapi/api/v1/hy/123/ry.
    val response = RetrofitManager.getInstance().okHttpClient.newCall(request).execute()
    if (response.isSuccessful) {
      // A failed status returns an empty string, the same result as an empty body.
      return response.body()?.string() ?: ""
    }
    response.close()
    return ""
  }
}
