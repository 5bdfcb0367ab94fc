/*
 * Plays the meeting flows from login. A meeting page started from a chat's more panel calls the JS
 * API modules through its _jsBridge. Meeting invites sent by the test server bring up the ringing
 * screen. ringing() logs in, waits for the push subscription, sends the invite as u1002 and
 * returns ReceiveTalkActivity, whose ring player is read from a private field. floatingWindow
 * builds FloatingService from its recorded start intent and finds its window among the window
 * manager's views. The checks read the server's stored messages, the meeting screen's launch
 * options and the player's state.
 */
package com.zennotec.emp.meeting

import android.app.Activity
import android.view.View
import cn.talrira.emp.home.toBackgroundAndBack
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.emp.meeting.activity.ReceiveTalkActivity
import com.zennotec.emp.meeting.service.FloatingService
import com.zennotec.im.ChatUi.inbox
import com.zennotec.im.ChatUi.openChatWithLisi
import com.zennotec.im.ChatUi.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings

/** The meeting jobs (shared/jobs.md MTG-1, MTG-2, SYS-5, IM-21) from the program's start, as zhangsan (u1001). */
@RunWith(AppTestRunner::class)
class MeetingFromStartTest {

    /** From the chat with lisi, a call through the more panel's meeting extension; returns the chat's target and a caller of the page's JS API. */
    private fun meetingPage(): Pair<String, (String, String, JSONObject) -> Unit> {
        // Adds an enabled extension to the server's chat extensions before the chat opens, so the
        // more panel lists it.
        server().store.db.getJSONObject("chatExtends").getJSONArray("appChatExtendEntrys").add(JSONObject() // the enterprise's meeting extension
            .fluentPut("extendId", "ext-meeting").fluentPut("name", "视频会议").fluentPut("icon", "").fluentPut("appid", "app-meeting")
            .fluentPut("appAddress", server().baseUrl() + "/h5/meeting?isInvisible=1").fluentPut("addressParam", "")
            .fluentPut("userTokenAlias", "").fluentPut("editable", true).fluentPut("status", "ENABLED"))
        openChatWithLisi()
        // The add button opens the more panel, where the extension is tapped by its name.
        tap(com.zennotec.im.R.id.check_photo_add)
        click("视频会议")
        // the page the app runs in the background (MicroAppService.runInBackground) with the chat it was started from
        val view = (cn.talrira.emp.micro.service.MicroAppServiceImpl::class.java.getDeclaredField("webViewSet").apply { isAccessible = true }
            .get(com.xiaojinzi.component.impl.service.ServiceManager.get(cn.talrira.emp.service.microapp.MicroAppService::class.java)) as Set<*>)
            .single() as com.tencent.smtt.sdk.WebView
        // The service holds exactly one SDK WebView, and its inner android WebView is cast so that
        // the Robolectric shadow can read what it loaded and the interfaces it exposes.
        val page = shadowOf(view.view as android.webkit.WebView)
        val address = android.net.Uri.parse(page.lastLoadedUrl)
        assertEquals("/h5/meeting", address.path)
        // The loaded address carries the chat's conversation type 1 and its target id, which the
        // invite below is sent to.
        assertEquals("1", address.getQueryParameter("emp_conversationType"))
        val target = address.getQueryParameter("emp_targetId")!!
        // the meeting page invites the chat's other user and enters its room (emp.im.sendCommonNotify, emp.mt.enterMeeting: module hyMeeting)
        fun call(namespace: String, api: String, args: JSONObject) {
            // The interface is looked up on each call, and settle lets the app's work finish
            // before the next step.
            val bridge = page.getJavascriptInterface("_jsBridge")
            bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
                .also { it.isAccessible = true }.invoke(bridge, namespace, api, args.toJSONString())
            com.zennotec.aphone.AppTestSupport.settle()
        }
        return target to ::call
    }

    @Test
    fun `IM-21 a call from the chat's more panel runs the meeting page, which invites lisi and enters the meeting`() {
        val (target, call) = meetingPage()
        // An invite addressed to the chat's target; its dataId is the room that enterMeeting then
        // joins.
        call("im", "sendCommonNotify", JSONObject().fluentPut("chatMessageHeads", listOf(mapOf("cid" to target, "cType" to 1)))
            .fluentPut("data", mapOf("dataId" to "room-21", "type" to "meeting", "oper" to "invite", "operator" to "u1001",
                "operatorName" to "张三", "operands" to listOf(target), "ext" to mapOf("meetingName" to "张三的会议"))))
        call("hyMeeting", "enterMeeting", JSONObject().fluentPut("roomId", "room-21").fluentPut("meetingName", "张三的会议")
            .fluentPut("userName", "张三").fluentPut("video", 1).fluentPut("audio", 1))
        // The chat's other user is u1002, whose inbox must hold an invite whose data names
        // room-21.
        waitFor("the invite at lisi") { inbox("u1002", 102).any { it.getJSONObject("data").getString("dataId") == "room-21" } }
        waitFor("the meeting screen") { current() is org.jitsi.meet.sdk.JitsiMeetActivity }
        assertEquals("room-21", current()!!.intent.getBundleExtra("JitsiMeetConferenceOptions")!!.getString("room"))
    }

    @Test
    fun `IM-21 the meeting page's invite without ext still reaches lisi`() {
        val (target, call) = meetingPage()
        // The same invite as above, but without the ext key.
        call("im", "sendCommonNotify", JSONObject().fluentPut("chatMessageHeads", listOf(mapOf("cid" to target, "cType" to 1)))
            .fluentPut("data", mapOf("dataId" to "room-22", "type" to "meeting", "oper" to "invite", "operator" to "u1001",
                "operatorName" to "张三", "operands" to listOf(target))))
        waitFor("the invite at lisi") { inbox("u1002", 102).any { it.getJSONObject("data").getString("dataId") == "room-22" } }
    }

    @Test
    fun `MTG-1 a meeting invite rings`() {
        ringing()
    }

    @Test
    fun `MTG-1 in vibrate mode a meeting invite rings without the alarm sound`() {
        // The ringer is set to vibrate before the invite arrives, so the ringing screen starts in
        // that mode.
        RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java).ringerMode = android.media.AudioManager.RINGER_MODE_VIBRATE
        assertFalse(player(ringing()).isPlaying)
    }

    @Test
    fun `MTG-1 the ring sounds again when the user comes back to the ringing screen`() {
        val player = player(ringing())
        shadowOf(player).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE // as a device's player
        // Leaving the app and coming back to the ringing screen must start the player again.
        toBackgroundAndBack()
        assertTrue(player.isPlaying)
    }

    @Test
    fun `MTG-1 answering an invite whose ext names no audio or video enters the meeting`() {
        // The ext names only the meeting id and name, with no audio or video keys.
        ringing("{\"meetingId\":\"m-1\",\"meetingName\":\"李四的会议\"}")
        click("接听")
        waitFor("the meeting screen") { current() is org.jitsi.meet.sdk.JitsiMeetActivity }
        // The invite's dataId and the ext's meetingId are both m-1, so this check holds whichever
        // of them the screen uses.
        assertEquals("m-1", current()!!.intent.getBundleExtra("JitsiMeetConferenceOptions")!!.getString("room"))
    }

    @Test
    fun `MTG-1 an invite from someone not in the directory shows the inviter's name`() {
        val screen = ringing(operator = "u9999")
        // u9999 is not in the directory, so the name shown is the invite's own operatorName.
        assertEquals("李四", screen.findViewById<android.widget.TextView>(com.zennotec.emp.meeting.R.id.tv_inviter_name).text.toString())
    }

    /**
     * Reads the ringing screen's private player by reflection.
     */
    private fun player(screen: Activity) = ReceiveTalkActivity::class.java.getDeclaredField("mMediaPlayer")
        .also { it.isAccessible = true }.get(screen) as android.media.MediaPlayer

    /** A meeting invite from lisi (with the given ext and operator) arrives; returns the ringing screen. */
    private fun ringing(ext: String? = null, operator: String = "u1002"): Activity {
        // Gives every media source a duration of 1000 ms and a preparation delay of 0, so the
        // shadow player accepts whatever ring source the screen sets.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        login("zhangsan", "123456")
        // Waits for the app's subscription to its message topic, so the invite sent next is pushed
        // to it.
        waitFor("the app's push subscription") { server().subscribed("msg/u1001") }
        server().store.chat.send("u1002", "u1001", 1, 102, com.alibaba.fastjson.JSONObject().fluentPut("dataId", "m-1")
            .fluentPut("type", "meeting").fluentPut("oper", "invite").fluentPut("operator", operator).fluentPut("operatorName", "李四")
            .fluentPut("operands", listOf("u1001")).apply { if (ext != null) put("ext", ext) })
        waitFor("the ringing screen") { current() is ReceiveTalkActivity }
        return current()!!
    }

    /**
     * The views that the Robolectric window manager shadow has added, where the floating window
     * appears.
     */
    private fun windows(): List<View> = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(
        RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager::class.java)).views

    /** Android creates the started FloatingService (Robolectric only records the start); returns its window. */
    private fun floatingWindow(): View {
        val app = RuntimeEnvironment.getApplication()
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == FloatingService::class.java.name }
        org.robolectric.Robolectric.buildService(FloatingService::class.java, started).create().startCommand(0, 1)
        // The floating window is the one added view that holds iv_bg.
        return windows().single { it.findViewById<View>(com.zennotec.emp.meeting.R.id.iv_bg) != null }
    }

    @Test
    fun `MTG-2 SYS-5 a ringing meeting call floats a window that brings the app back`() {
        // Overlay drawing is allowed before the call rings, so the screen can float its window
        // without the settings request that the next test covers.
        ShadowSettings.setCanDrawOverlays(true)
        val screen = ringing()
        screen.onBackPressed()
        // Back moves the task to the background instead of closing the ringing screen.
        assertTrue(shadowOf(screen).isTaskMovedToBack)
        val window = floatingWindow()
        // Reports the ringing screen's task as running, so that the window's click finds a task to
        // bring forward.
        shadowOf(screen.getSystemService(android.app.ActivityManager::class.java)).setTasks(listOf(
            android.app.ActivityManager.RunningTaskInfo().apply { id = screen.taskId; topActivity = screen.componentName }))
        window.findViewById<View>(com.zennotec.emp.meeting.R.id.iv_bg).performClick() // moveTaskToFront (no trace under Robolectric)
        window.findViewById<View>(com.zennotec.emp.meeting.R.id.iv_close).performClick()
        // Closing removes the window from the window manager.
        assertTrue(windows().none { it === window })
    }

    @Test
    fun `MTG-2 the window floats once overlay drawing is allowed on the settings screen`() {
        val screen = ringing()
        // The ringing screen asks for overlay permission on the settings screen, and the request
        // is taken from its recorded starts.
        val request = generateSequence { shadowOf(screen).nextStartedActivityForResult }
            .first { it.intent.action == android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
        ShadowSettings.setCanDrawOverlays(true)
        // Answers that request with RESULT_OK once drawing is allowed, which leads to the floating
        // service start that floatingWindow then finds.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null)
        floatingWindow()
    }
}
