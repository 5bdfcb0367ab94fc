/*
 * Exposes enterMeeting to the web JS bridge under the names hyMeeting and mt. Once camera and
 * microphone permissions are granted, it reads the meeting fields from the JS arguments and
 * resolves the server address from configuration. It then starts the meeting through HyMeeting and
 * calls the JS success or error callback.
 */
package cn.talrira.hymeeting

import android.Manifest

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.mvvm.util.PermissionUtils
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import com.zennotec.aphone.base.config.ServerConfig

@JSApiPluginAnno(registerToRoot = false, value = ["hyMeeting","mt"])
class HyMeetingJSApiPlugin : JSApiPlugin() {

  fun enterMeeting(args: JSApiObject) {
    val permissions = getPermissions()
    PermissionUtils.forceRequirePermission(activity, permissions) {
      try {
        args.getInteger("type")
        val roomId = args.getString("roomId", "") ?: ""
        val meetingName = args.getString("meetingName", "") ?: ""
        val userName = args.getString("userName") ?: ""
          val creatorName = args.getString("creatorName") ?: ""
        val avatar = args.getString("avatar") ?: ""
        // A value of 0 means off: 0 becomes muted below, and any other value joins unmuted.
        val video = args.getInteger("video", 0)
        val audio = args.getInteger("audio", 0)
        val role = args.getInteger("role", 0)
        val config = ServerConfig()
        // The top-level key is tried first, then the nested meeting_config key, then the built-in
        // default address.
        val serverAddress = config.getString("hymeeting_config.private_cloud_address", config.getString("meeting_config.hymeeting_config.private_cloud_address","https://meeting.conference.example"))
        HyMeeting.enterMeetingWithOptions(
          activity,
          roomId,
          meetingName,
          userName,
            creatorName,
          avatar,
          video == 0,
          audio == 0,
          role,
          serverAddress
        )

        // Success fires once the launch call returns, not when the conference is actually joined.
        args.getFunction("success")?.call()
      } catch (e: Exception) {
        e.printStackTrace()
        args.getFunction("error")?.call()
      }
    }
  }

  private fun getPermissions(): Array<String> {
    return arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
  }
}
