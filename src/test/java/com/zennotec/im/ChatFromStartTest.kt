/*
 * Drives the app from a fresh start under Robolectric as zhangsan (u1001) and checks each listed
 * chat feature end to end against the stub server reached through server(). Most tests first put
 * messages, files, cards or config into the server's store. They then work the UI through the
 * AppTestSupport and ChatUi helpers by visible text or view id. Finally they poll with waitFor or
 * ChatUi.await until the screen, or lisi's (u1002) inbox on the server, shows the expected result.
 * Pushes sent after login wait until the server reports the msg/u1001 subscription. Shared
 * navigation lives in openCameraInChatWithLisi, openPublicChat and settings, and two tests rerun
 * another test's body before recreating its screen.
 */
package com.zennotec.im

import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.emp.group.GroupUi.openGroupChat
import com.zennotec.im.ChatUi.fromLisi
import com.zennotec.im.ChatUi.hold
import com.zennotec.im.ChatUi.inbox
import com.zennotec.im.ChatUi.openChatWithLisi
import com.zennotec.im.ChatUi.send
import com.zennotec.im.ChatUi.tap
import com.zennotec.im.ChatUi.tapAnywhere
import com.zennotec.im.ChatUi.texts
import com.zennotec.im.ChatUi.typeInField
import com.zennotec.im.activity.ShowImgAty
import com.zennotec.im.search.ConcatSearchWithEtAty
import com.zennotec.im.search.SearchMessageAty
import android.view.View
import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat jobs (shared/jobs.md IM, PUB, APP, SYS; meetings in com.zennotec.emp.meeting.MeetingFromStartTest) from the program's start, as zhangsan (u1001). */
@RunWith(AppTestRunner::class)
class ChatFromStartTest {

    @Test
    fun `IM-1 the messages tab lists a received conversation with its unread count`() {
        // Both messages are queued on the server before login, so the app finds them when it first
        // loads its conversation list. They are expected to form one conversation with two unread
        // messages.
        fromLisi("早上好")
        fromLisi("在吗")
        login("zhangsan", "123456")
        // The row is expected to preview the later of the two messages, so waiting for "在吗" shows
        // that the list has caught up with the newest one.
        waitFor("the conversation") { find("在吗") != null }
        // screen() is the failure message, so a failed check reports what was shown. The "2"
        // looked for is the unread count of the two queued messages.
        assertTrue(screen(), find("李四") != null && find("2") != null)
    }

    @Test
    fun `IM-2 opening a conversation shows its messages`() {
        openChatWithLisi("早上好")
    }

    @Test
    fun `IM-3 a typed text is sent to the other user`() {
        openChatWithLisi()
        send("下午三点开会")
        // The server side is checked before the bubble, so the assertion after it is about a
        // message that really left the app, not one only drawn locally.
        waitFor("the text at lisi") { inbox("u1002", 1).any { texts(it) == "下午三点开会" } }
        assertTrue(screen(), find("下午三点开会") != null)
    }

    @Test
    fun `IM-3 a member picked in the @ picker is mentioned in the group message`() {
        openGroupChat()
        // The "@" is appended straight into the send field rather than typed through a helper. The
        // wait below expects this alone to open AtRemindAty.
        ChatUi.byId<android.widget.EditText>(R.id.edit_send_text).append("@")
        com.zennotec.aphone.AppTestSupport.settle()
        waitFor("the @ picker") { current() is com.zennotec.im.activity.AtRemindAty && find("李四") != null }
        click("李四")
        // The expected input holds the mention with a trailing space, exactly as the picker is
        // expected to insert it.
        waitFor("the mention in the input") { current() is com.zennotec.im.activity.ChattingAty && find("@李四 ") != null }
        tap(R.id.btn_send_content)
        // The mention is checked in mentionedInfo.userIdList, not in the text. The null-safe chain
        // ending in == true treats a message without that object or list as no match.
        waitFor("the mention at lisi") { inbox("u1002", 1).any { it.getJSONObject("mentionedInfo")?.getJSONArray("userIdList")?.contains("u1002") == true } }
    }

    @Test
    fun `IM-5 a photo from the album is sent to the other user`() {
        // ChatUi.Gallery is an object, so its picture list lives across tests in the same JVM.
        // Clearing it keeps pictures added by other tests out of the albums.
        ChatUi.Gallery.pictures.clear()
        val picture = ChatUi.takePicture("IMG_0001.png")
        // The media and storage permissions are granted before the chat opens, so the album
        // screens can read the picture without asking for permission.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        openChatWithLisi()
        tap(R.id.check_photo_add)
        click("照片")
        waitFor("the albums") { current() is com.zennotec.im.activity.ChooseFileAty }
        ChatUi.await("the camera album") { find("Camera") != null }
        click("Camera")
        waitFor("the album's photos") { current() is com.zennotec.im.activity.PhotoAlbumAty }
        // The wait checks isShown, not just that the view exists, so the tap below reaches a
        // visible check box.
        ChatUi.await("the photo") { current()!!.findViewById<android.view.View>(R.id.fl_photo_check)?.isShown == true }
        tap(R.id.fl_photo_check)
        tap(R.id.ll_file_add)
        // Each message's data.datas is a list of parts. Only parts of type 2 are kept, and such a
        // part's content is read below as a file id in the server store.
        fun photos() = inbox("u1002", 1).flatMap { it.getJSONObject("data").getJSONArray("datas").map { d -> d as JSONObject } }.filter { it.getIntValue("type") == 2 }
        ChatUi.await("the photo at lisi") { photos().isNotEmpty() }
        // single() fails both when no photo and when more than one photo arrived, so exactly one
        // send is required.
        val id = photos().single().getString("content")
        assertTrue(picture.path, server().store.fileData(id).isNotEmpty()) // the photo (compressed for sending) was uploaded
    }

    /** In the chat with lisi: + → 拍摄; the camera's buttons. */
    private fun openCameraInChatWithLisi(): com.zhongjh.albumcamerarecorder.camera.widget.PhotoVideoLayout.ViewHolder {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated/0") // the shared storage, where the camera saves and which the all-files check looks at
        openChatWithLisi()
        tap(R.id.check_photo_add)
        click("拍摄")
        ChatUi.await("the camera") { current()!!.findViewById<View>(R.id.pvLayout)?.isShown == true }
        // Returns the camera layout's view holder so the callers can press its shutter and confirm
        // buttons directly.
        return ChatUi.byId<com.zhongjh.albumcamerarecorder.camera.widget.PhotoVideoLayout>(R.id.pvLayout).viewHolder
    }

    @Test
    fun `IM-5 a photo taken with the camera is sent to the other user`() {
        val camera = openCameraInChatWithLisi()
        camera.btnClickOrLong.performClick() // the shutter
        camera.btnConfirm.performClick() // the photo is kept
        fun photos() = inbox("u1002", 1).flatMap { it.getJSONObject("data").getJSONArray("datas").map { d -> d as JSONObject } }.filter { it.getIntValue("type") == 2 }
        ChatUi.await("the photo at lisi") { photos().isNotEmpty() }
        assertTrue(server().store.fileData(photos().single().getString("content")).isNotEmpty()) // the photo was uploaded
    }

    @Test
    fun `IM-5 a video recorded with the camera is sent to the other user`() {
        val buttons = openCameraInChatWithLisi()
        val shutter = buttons.btnClickOrLong
        // Only a down event is sent at first, and real time is let pass before the up event.
        // Holding the shutter this way records a video, whereas the photo test uses a plain click.
        shutter.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val pressed = System.currentTimeMillis()
        waitFor("two seconds of recording") { System.currentTimeMillis() - pressed > 2000 }
        // The up event's time of 2000 ms, against the down event's 0, gives the gesture the same
        // two-second length as the wait.
        shutter.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        // The recording fragment is looked up on the current activity to get the recorded file's
        // path. single() fails if there is none or more than one.
        val camera = (current() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<cn.talrira.emp.mvvm.ui.fragment.RecordFragment>().single()
        val video = camera.cameraStateManagement.taken.path // the phone's decoder reads the recording: two seconds, and the frame it gives for getFrameAtTime() (at 1 us here)
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(video, android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video, 1, android.graphics.Bitmap.createBitmap(480, 640, android.graphics.Bitmap.Config.ARGB_8888))
        // The confirmation comes only after the shadows hold the duration and the frame for this
        // path, so whatever is read on confirm finds them.
        buttons.btnConfirm.performClick() // the video is kept
        ChatUi.await("the video at lisi") { inbox("u1002", 6).isNotEmpty() }
        val sent = inbox("u1002", 6).single().getJSONObject("data")
        // The sent data must name a stored, non-empty video file under "video" and carry a
        // non-empty "content". The whole data is printed if either check fails.
        assertTrue(sent.toString(), server().store.fileData(sent.getString("video")).isNotEmpty() && sent.getString("content").isNotEmpty())
    }

    @Test
    fun `IM-4 a voice message is recorded and sent`() {
        // Audio permission is granted before the chat opens so the hold-to-talk button can start a
        // recording.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO")
        openChatWithLisi()
        tap(R.id.btn_voice_chatting)
        val record = ChatUi.byId<android.view.View>(R.id.fl_record)
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        val pressed = System.currentTimeMillis()
        waitFor("two seconds of speaking") { System.currentTimeMillis() - pressed > 2000 }
        record.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 2000, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        ChatUi.await("the voice at lisi") { inbox("u1002", 3).isNotEmpty() }
        val voice = inbox("u1002", 3).single().getJSONObject("data")
        // The check is loose: a press of a little over 2000 ms passes with any duration of 1 or
        // more, however the recorder rounds it.
        assertTrue(voice.toString(), voice.getIntValue("duration") >= 1)
        assertTrue(voice.toString(), server().store.fileData(voice.getString("voice")).isNotEmpty()) // the recording was uploaded
    }

    @Test
    fun `IM-6 a local file chosen in a group chat is sent to the group`() {
        // the device has its storage mounted
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED)
        openGroupChat()
        // The file is written after the group chat opens but before the chooser lists the storage,
        // so it shows up under "其他".
        java.io.File(android.os.Environment.getExternalStorageDirectory(), "会议纪要.txt").writeText("下周一上午开会")
        tap(R.id.check_photo_add)
        click("文件")
        waitFor("the file chooser") { current() is com.zennotec.im.activity.ChooseFileAty }
        click("其他")
        ChatUi.await("the file") { find("会议纪要.txt") != null }
        (find("会议纪要.txt")!!.parent.parent as android.view.ViewGroup).getChildAt(0).performClick()
        ChatUi.byId<View>(R.id.ll_file_add).performClick()
        // the chooser closes, but (as on a device) stays until the chat is back and idle: meanwhile it reads the group's members
        val end = System.currentTimeMillis() + 20_000
        while (inbox("u1002", 2).none { it.getIntValue("cType") == 3 } && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // This waits once more after the loop, so if the loop merely timed out, the test fails
        // here on a named wait instead of going on.
        ChatUi.await("the file in the group") { inbox("u1002", 2).any { it.getIntValue("cType") == 3 } }
        val file = inbox("u1002", 2).single().getJSONObject("data")
        // The bytes fetched from the store must decode to the text written on the device, which
        // shows that the upload carried the file's content.
        assertEquals("下周一上午开会", String(server().store.fileData(file.getString("fileId")))) // uploaded
    }

    @Test
    fun `IM-22 a message arriving over MQTT shows in the open chat`() {
        openChatWithLisi()
        // The push goes out only after the server sees the app subscribed to msg/u1001. Sent
        // earlier, it could reach no subscriber.
        waitFor("the app's push subscription") { server().subscribed("msg/u1001") }
        fromLisi("收到请回复")
        waitFor("the pushed message") { find("收到请回复") != null }
    }

    @Test
    fun `IM-10 a sent message is recalled from its menu`() {
        openChatWithLisi()
        send("发错了")
        waitFor("the text at lisi") { inbox("u1002", 1).any { texts(it) == "发错了" } }
        hold("发错了")
        tapAnywhere("撤回")
        // The recall is confirmed at the server in two ways: the text is gone from lisi's inbox,
        // and a message under 110 has arrived there.
        waitFor("the recall at lisi") { inbox("u1002", 1).none { texts(it) == "发错了" } && inbox("u1002", 110).isNotEmpty() }
        waitFor("the recalled text gone") { find("发错了") == null }
    }

    @Test
    fun `IM-16 a conversation is pinned from its menu`() {
        fromLisi("早上好")
        login("zhangsan", "123456")
        waitFor("the conversation") { find("早上好") != null }
        hold("李四")
        tapAnywhere("置顶")
        // The pin is read from the server's conversation record for u1001 and u1002 through its
        // top flag, not from the screen.
        waitFor("the pin on the server") { server().store.chat.conversation("u1001", "u1002", 1).getBooleanValue("top") }
    }

    @Test
    fun `IM-15 the global search finds a contact`() {
        login("zhangsan", "123456")
        click("搜")
        assertTrue(screen(), current() is ConcatSearchWithEtAty)
        typeInField("王五")
        // The contact is looked for in the labels of every window, not only the current activity's
        // view tree.
        waitFor("the contact found") { ChatUi.windows().any { ChatUi.labels(it).contains("王五") } }
    }

    @Test
    fun `IM-14 a chat's history is searched`() {
        fromLisi("项目周报已发")
        openChatWithLisi("明天见")
        tap(R.id.iv_user)
        tap(R.id.ll_search)
        assertTrue(screen(), current() is SearchMessageAty)
        // The keyword is only part of the seeded message, so the search must match inside the
        // text.
        ChatUi.typeInto(R.id.edit_search_content, "周报")
        waitFor("the found message") { find("项目周报已发") != null }
    }

    @Test
    fun `IM-12 a received image opens full screen`() {
        // The image is stored first. The message part of type 2 then carries its id as content,
        // and the viewer opens from that picture.
        val png = server().store.putFile("photo.png", "image/png", PNG)
        server().store.chat.send("u1002", "u1001", 1, 1, com.alibaba.fastjson.JSONObject().fluentPut("datas",
            listOf(mapOf("type" to 2, "content" to png.getString("id")))))
        openChatWithLisi("看图")
        tap(R.id.iv_chat_picture)
        waitFor("the image viewer") { current() is ShowImgAty }
    }

    @Test
    fun `IM-7 a burn-after-reading message is sent from the more panel`() {
        openChatWithLisi()
        tap(R.id.check_photo_add)
        click("阅后即焚")
        send("看完即焚")
        // Either mType 11 or 12 is accepted, so the check holds whichever of the two the app uses
        // for this message.
        waitFor("the snapchat at lisi") { server().store.chat.inboxOf("u1002").any { it.getIntValue("mType") in listOf(11, 12) } }
    }

    @Test
    fun `IM-23 a sensitive word is replaced before sending`() {
        openChatWithLisi()
        send("这是机密文件")
        // The expected text replaces "机密" with "**", one asterisk for each of its two characters,
        // and leaves the rest unchanged.
        waitFor("the filtered text at lisi") { inbox("u1002", 1).any { texts(it) == "这是**文件" } }
    }

    @Test
    fun `IM-11 opening a chat reports the messages read`() {
        // The seeded message is kept for its id, which the read position is compared with.
        val msg = fromLisi("看到了吗")
        openChatWithLisi("看到了吗")
        // Any readId at or beyond the seeded message's id passes, so later messages do not break
        // the check.
        waitFor("the read position on the server") { server().store.chat.conversation("u1001", "u1002", 1).getLongValue("readId") >= msg.getLongValue("id") }
    }

    @Test
    fun `IM-11 the read details of a group message list its reader`() {
        openGroupChat()
        send("周会改到三点")
        waitFor("the text at lisi") { inbox("u1002", 1).any { texts(it) == "周会改到三点" } }
        waitFor("the app's push subscription") { server().subscribed("msg/u1001") }
        // The reply is sent only once the subscription exists, so the app receives it by push
        // while the group chat is open.
        server().store.chat.send("u1002", "g-dev", 3, 1, stubserver.Chat.text("收到")) // lisi has read it and answers
        ChatUi.await("the read count") { find("1人已读") != null }
        assertTrue(screen(), find("2人未读") == null)
        click("1人已读")
        waitFor("the readers") { current() is com.zennotec.im.activity.ReadDetailAty && find("李四") != null }
        // 王五 must not appear, so the list is limited to those who have read the message.
        assertTrue(screen(), find("王五") == null)
    }

    @Test
    fun `IM-11 the received details of a group file list its receiver`() {
        val bytes = "下周一上午开会".toByteArray()
        val f = server().store.putFile("纪要.txt", "text/plain", bytes)
        // The file message is kept because the receipt posted next refers to its id as msgId.
        val msg = server().store.chat.send("u1001", "g-dev", 3, 2, JSONObject(mapOf("fileId" to f.getString("id"), "name" to "纪要.txt",
            "size" to bytes.size, "type" to 1, "mimeType" to "text/plain")))
        // lisi's app has fetched the file and reported it (mType 112, to the sender and lisi)
        server().store.chat.post("u1002", "g-dev", 3, 112, JSONObject(mapOf("msgId" to msg.getLongValue("id"), "fileId" to f.getString("id"),
            "receiver" to "u1002")), "u1001", "u1002")
        openGroupChat()
        // The count comes only from the receipt put on the server; no client acts for lisi here.
        ChatUi.await("the received count") { find("1人已接收") != null }
        click("1人已接收")
        waitFor("the receivers") { current() is com.zennotec.im.activity.FileReceivedDetailAty && find("李四") != null }
        assertTrue(screen(), find("王五") == null)
    }

    @Test
    fun `IM-8 a card message shows its rendered content`() {
        // The template's params carry the title "请假审批", and the card is expected to render it. The
        // digest is not what is looked for.
        server().store.chat.send("u1002", "u1001", 1, 5, com.alibaba.fastjson.JSONObject().fluentPut("cardId", "card-1")
            .fluentPut("digest", "请审批")
            .fluentPut("template", mapOf("code" to "default_public", "version" to "1", "params" to mapOf("title" to "请假审批"))))
        openChatWithLisi("请看卡片")
        waitFor("the card") { find("请假审批") != null }
    }

    @Test
    fun `IM-8 a card from a template that needs no params shows its content`() {
        // The template is added to the server's cardTemplates under both its code and version keys
        // and takes no params. The card's text can therefore only come from the template's own
        // elements.
        server().store.db.getJSONArray("cardTemplates").add(JSONObject().fluentPut("templateCode", "meeting_notice").fluentPut("code", "meeting_notice")
            .fluentPut("templateVersion", "1").fluentPut("version", "1")
            .fluentPut("card", mapOf("elements" to listOf(mapOf("tag" to "text", "content" to "本周例会改到周四")))))
        server().store.chat.send("u1002", "u1001", 1, 5, JSONObject().fluentPut("cardId", "card-3").fluentPut("digest", "例会通知")
            .fluentPut("template", mapOf("code" to "meeting_notice", "version" to "1")))
        openChatWithLisi("请看卡片")
        waitFor("the card") { find("本周例会改到周四") != null }
    }

    @Test
    fun `MVM-5 a card's picture opens in the picture pager`() {
        val png = server().store.putFile("site.png", "image/png", PNG)
        // The picture's src is an absolute URL for the stored PNG under the stub server's chat
        // file path. Its type is "preview", the case expected to open the picture pager.
        val img = mapOf("tag" to "img", "src" to server().baseUrl() + "/portal-chat/api/v1/chat/u1002/files/" + png.getString("id"), "type" to "preview")
        server().store.chat.send("u1002", "u1001", 1, 5, JSONObject().fluentPut("cardId", "card-2").fluentPut("digest", "现场照片")
            .fluentPut("card", mapOf("elements" to mapOf("tag" to "div", "children" to listOf(mapOf("tag" to "text", "content" to "现场照片"), img)))))
        openChatWithLisi("请看卡片")
        waitFor("the card") { find("现场照片") != null }
        ChatUi.cardImage().performClick()
        waitFor("the picture pager") { current() is cn.talrira.emp.view.PicturePagerActivity }
    }

    object SmartHelper {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val smartHelperOpen = true
    }

    @Test
    fun `IM-20 with the smart helper turned on, entering home shows its page`() {
        val app = RuntimeEnvironment.getApplication()
        // This switches the app's build settings to SmartHelper, where smartHelperOpen is true,
        // before the IM listener is told again below.
        com.zennotec.aphone.base.config.BuildConfigUtil.init(app, SmartHelper::class.java)
        // the runner creates the app before a test names its build: the app's creation hands the setting to the IM part again
        com.zennotec.aphone.ApplicationBehaviorProvider.getInstance().getAllListener()
            .filterIsInstance<com.zennotec.im.behavior.ImBehaviorListener>().single().onApplicationCreate(app, app.packageName)
        cn.talrira.emp.more.util.MoreMMKVUtil.setSmartHelperEnable(false) // the user had turned it off before
        settings("设置", "通用")
        waitFor("the smart helper switch") { find("智能助手") != null }
        // The tap turns the helper on, since it was switched off just before the screen opened.
        tap(cn.talrira.emp.more.R.id.switchButton)
        current()!!.onBackPressed() // back to the settings, then log out and in again
        waitFor("\"退出登录\"") { find("退出登录") != null }
        click("退出登录")
        click("退出登录")
        waitFor("the login screen") { current() is cn.talrira.emp.login.activity.LoginActivity && find("登录") != null }
        click("登录") // the screen remembers the account and password
        // The smart helper page is expected straight after the new login, before any other screen.
        waitFor("the smart helper page") { current() is com.zennotec.im.activity.SmartHelperAty }
        // The page must hold a WebFragment in the content container, not just be the right
        // activity.
        assertTrue(screen(), (current() as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(android.R.id.content) is cn.talrira.emp.micro.fragment.WebFragment)
    }

    @Test
    fun `SYS-3 a pushed notice posts a system notification`() {
        login("zhangsan", "123456")
        // The notification manager's shadow is taken before the push, so its posted notifications
        // can be polled.
        val manager = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()
            .getSystemService(android.app.NotificationManager::class.java))
        ChatUi.pushUntil("the notice", com.alibaba.fastjson.JSONObject().fluentPut("module", "app").fluentPut("id", "n-1")
            .fluentPut("notification", mapOf("title" to "系统公告", "content" to "今晚十点停机维护"))) {
            // The notice is matched by its "android.text" extra, the key under which a
            // notification keeps its content text.
            manager.allNotifications.any { it.extras.getCharSequence("android.text")?.toString() == "今晚十点停机维护" }
        }
    }

    /**
     * Posts a type 11 message from the account to itself, addressed to u1001, then logs in and
     * opens that conversation. It ends by tapping the chat's user icon, from which the callers
     * expect the account's details.
     */
    private fun openPublicChat(mCid: String, text: String) {
        server().store.chat.post(mCid, mCid, 11, 1, stubserver.Chat.text(text), "u1001")
        login("zhangsan", "123456")
        // The account's message may be grouped under "服务号" instead of listed directly. That entry
        // is opened only when the text isn't visible after login.
        if (find(text) == null) click("服务号")
        waitFor("the account's conversation") { find(text) != null }
        click(text)
        waitFor("the account's chat") { current() is com.zennotec.im.activity.ChattingAty }
        tap(R.id.iv_user)
    }

    @Test
    fun `PUB-1 a public account's details open from its chat`() {
        openPublicChat("pub-it", "欢迎使用IT服务台")
        waitFor("the account's details") { current() is com.zennotec.emp.impublic.activity.PublicDetailsAty && find("公众号：pub-it") != null }
    }

    @Test
    fun `PUB-2 a subscription's details open from its chat`() {
        openPublicChat("pub-news", "本周新闻")
        waitFor("the subscription's details") { current() is com.zennotec.emp.impublic.activity.SubscribeDetailsAty && find("公司新闻") != null }
    }

    @Test
    fun `PUB-3 a subscription's articles open as a page`() {
        openPublicChat("pub-news", "本周新闻")
        // This waits for the details screen first, so to_all is tapped on that screen and not on
        // the chat.
        waitFor("the subscription's details") { current() is com.zennotec.emp.impublic.activity.SubscribeDetailsAty }
        tap(R.id.to_all)
        waitFor("the articles page") { current() is com.zennotec.emp.impublic.activity.HtmlWebAty }
    }

    @Test
    fun `SYS-1 a message pushed after login reaches the messages tab`() {
        login("zhangsan", "123456")
        waitFor("the app's push subscription") { server().subscribed("msg/u1001") }
        fromLisi("下班一起走")
        waitFor("the pushed message") { find("下班一起走") != null }
    }

    @Test
    fun `APP-2 a text shared from another app is sent to a chosen chat`() {
        fromLisi("你好")
        login("zhangsan", "123456")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The share intent is sent to AppActivity by class name, as another app's share would
        // arrive. Its text holds a link on the stub server.
        com.zennotec.aphone.AppTestSupport.launch(android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .setClassName(app, "com.zennotec.aphone.AppActivity")
            .putExtra(android.content.Intent.EXTRA_TEXT, "看看这个 ${server().baseUrl()}/h5/approve"))
        waitFor("the conversation chooser") { current() is com.zennotec.im.activity.ChooseConversationAty && find("李四") != null }
        click("李四")
        tapAnywhere("发送")
        // Only the sender is checked, so any message from u1001 in lisi's inbox counts as the
        // shared link.
        waitFor("the shared link at lisi") { server().store.chat.inboxOf("u1002").any { it.getString("sender") == "u1001" } }
    }

    @Test
    fun `IM-19 an extension is removed from the chat's more panel`() {
        openChatWithLisi()
        tap(R.id.check_photo_add)
        click("更多")
        waitFor("the extension manager") { current() is cn.talrira.emp.im.extension.ui.manager.ExtensionManagerActivity }
        tap(cn.talrira.emp.im.extension.R.id.showManageMode) // my extensions show their names in the manage grid
        tapAnywhere("审批")
        tapAnywhere("保存")
        waitFor("the choice on the server") {
            server().store.db.getJSONObject("userData").getJSONObject("u1001")?.getJSONObject("chatExtendIds")?.values?.contains("") == true
        }
    }

    @Test
    fun `IM-9 a message is forwarded to a chosen conversation`() {
        openChatWithLisi()
        send("请转发")
        waitFor("the text at lisi") { inbox("u1002", 1).any { texts(it) == "请转发" } }
        hold("请转发")
        tapAnywhere("转发")
        ChatUi.await("the conversation chooser") { current() is com.zennotec.im.activity.ChooseConversationAty && find("李四") != null }
        click("李四")
        // The original send plus the forward make exactly two copies of the text in lisi's inbox.
        waitFor("the forwarded copy at lisi") { inbox("u1002", 1).count { texts(it) == "请转发" } == 2 }
    }

    /**
     * Logs in, opens "我的", then clicks each given label in turn. Each click waits for its label
     * first, since the one before may open a new screen.
     */
    private fun settings(vararg texts: String) {
        login("zhangsan", "123456")
        click("我的")
        for (text in texts) {
            waitFor("\"$text\"") { find(text) != null }
            click(text)
        }
    }

    @Test
    fun `IM-17 the notification settings open the system channel`() {
        settings("设置", "消息通知")
        waitFor("the notification settings") { current() is com.zennotec.im.activity.NotificationActivity }
        ChatUi.byId<android.view.View>(R.id.layout_system_notification_setting).performClick()
        // peekNextStartedActivity returns the intent the click started without removing it. Null
        // here makes both checks below fail.
        val next = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, next?.action)
        // The settings must open the notification channel with the id "com.zennotec.push".
        assertEquals("com.zennotec.push", next?.getStringExtra(android.provider.Settings.EXTRA_CHANNEL_ID))
    }

    @Test
    fun `IM-18 history is pulled from a chosen date`() {
        // Three messages are seeded before login, so the server holds history to pull.
        repeat(3) { fromLisi("旧消息$it") }
        settings("设置", "通用", "同步聊天记录")
        waitFor("the history screen") { current() is com.zennotec.im.activity.SyncHistoryMsgActivity }
        tap(R.id.tv_start_sync)
        // Success is judged only by the toast. The pulled messages themselves are not looked at.
        waitFor("the sync done") { ChatUi.toasted("同步成功") }
    }

    @Test
    fun `IM-13 a received file is opened and previewed`() {
        val bytes = "下周一上午开会".toByteArray()
        val f = server().store.putFile("纪要.txt", "text/plain", bytes)
        server().store.chat.send("u1002", "u1001", 1, 2, JSONObject(mapOf("fileId" to f.getString("id"), "name" to "纪要.txt",
            "size" to bytes.size, "type" to 1, "mimeType" to "text/plain")))
        openChatWithLisi("看文件")
        tap(R.id.ll_file_info)
        waitFor("the file screen") { current() is com.zennotec.im.activity.CheckFileAty }
        waitFor("the preview offered") { find("预览") != null }
        tap(R.id.btn_handle_file)
        // This waits for the file screen to go first, then asserts on what replaced it, so a
        // failure shows which screen came up instead.
        waitFor("the preview page") { current() !is com.zennotec.im.activity.CheckFileAty }
        assertTrue(screen(), current() is com.library.android.ui.activity.JsLinearActivity && find("纪要.txt") != null)
    }

    @Test
    fun `SYS-6 a chat file is downloaded to the device`() {
        // app_preview_file is turned off in the server config, and the file screen is then
        // expected to offer "下载" instead of "预览".
        server().store.db.getJSONObject("config").getJSONObject("function_list").put("app_preview_file", false)
        val bytes = "季度报表".toByteArray()
        val f = server().store.putFile("报表.txt", "text/plain", bytes)
        server().store.chat.send("u1002", "u1001", 1, 2, JSONObject(mapOf("fileId" to f.getString("id"), "name" to "报表.txt",
            "size" to bytes.size, "type" to 1, "mimeType" to "text/plain")))
        openChatWithLisi("看文件")
        tap(R.id.ll_file_info)
        waitFor("the file screen") { current() is com.zennotec.im.activity.CheckFileAty && find("下载") != null }
        tap(R.id.btn_handle_file)
        waitFor("the downloaded file") { ChatUi.byId<android.view.View>(R.id.btn_open_file).isShown }
        // The file is expected in a folder named by FILE_DOWNLOAD_FILE followed by the file id,
        // under its original name.
        val file = java.io.File(com.zennotec.emp.im.base.util.FileUtil.FILE_DOWNLOAD_FILE + f.getString("id"), "报表.txt")
        assertEquals("季度报表", file.readText())
    }

    /**
     * Same shape as SmartHelper, but needKeepAlive is set instead, for the keep-alive build.
     */
    object KeepAlive {
        @JvmField val BASE_URL: String = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String = System.getProperty("app.ecode")
        @JvmField val needKeepAlive = true
    }

    @Test
    fun `SYS-2 with keep-alive on, a bound service holds the MQTT connection`() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.zennotec.aphone.base.config.BuildConfigUtil.init(app, KeepAlive::class.java)
        // the system runs the service when the app binds it
        val intent = android.content.Intent(app, com.zennotec.im.service.KeepAliveService::class.java)
        // The service is built and created up front, and its binder is registered for the intent.
        // A bindService call from the app then connects to this instance.
        val service = org.robolectric.Robolectric.buildService(com.zennotec.im.service.KeepAliveService::class.java, intent).create().get()
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        login("zhangsan", "123456")
        waitFor("the bound keep-alive service") { org.robolectric.Shadows.shadowOf(app).boundServiceConnections.isNotEmpty() }
        // The connection is checked on the MqttConnect instance for the current activity once the
        // binding exists.
        waitFor("the push connection") { com.zennotec.portal.lib.push.MqttConnect.getInstance(current()).isConnected() }
    }

    @Test
    fun `IM-2 a received mention followed by text reads in order in the bubble`() {
        // 王五's client sends the mention as a user id only (no text), then the text
        server().store.chat.send("u1003", "g-dev", 3, 1, JSONObject().fluentPut("datas", listOf(
            mapOf("type" to 4, "content" to "", "ext" to "{\"x\":\"u1002\"}"), mapOf("type" to 1, "content" to "明天见"))))
        openGroupChat()
        // The mention, resolved to lisi's name from the user id in ext, is expected before the
        // text, joined to it by a space.
        waitFor("the mention and the text") { find("@李四 明天见") != null }
    }

    @Test
    fun `IM-2 a received video shows its duration in minutes and seconds`() {
        val video = server().store.putFile("clip.mp4", "video/mp4", ByteArray(64))
        server().store.chat.send("u1002", "u1001", 1, 6, JSONObject(mapOf("video" to video.getString("id"), "duration" to 75,
            "content" to java.util.Base64.getEncoder().encodeToString(PNG))))
        openChatWithLisi("看视频")
        // 75 seconds must show as "01:15", that is one minute and fifteen seconds. "00:75" would
        // be the raw seconds, which the next line rules out.
        waitFor("the video's duration") { find("01:15") != null }
        assertTrue(screen(), find("00:75") == null)
    }

    @Test
    fun `IM-5 two album photos of the same name from different folders are both sent`() {
        ChatUi.Gallery.pictures.clear()
        val camera = ChatUi.takePicture("IMG_0001.png")
        // A second file with the same name, IMG_0001.png, in another folder. mkdirs creates the
        // folder before the picture is written.
        val other = java.io.File(android.os.Environment.getExternalStorageDirectory(), "Pictures/WeiXin/IMG_0001.png").apply { parentFile!!.mkdirs() }
        // The fixed seed makes the pixels the same on every run. OR-ing in 0xFF000000 makes each
        // pixel fully opaque.
        val random = java.util.Random(11) // another photo
        other.outputStream().use { android.graphics.Bitmap.createBitmap(IntArray(48 * 48) { random.nextInt() or 0xFF000000.toInt() }, 48, 48,
            android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        ChatUi.Gallery.pictures += other
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
        openChatWithLisi()
        tap(R.id.check_photo_add)
        click("照片")
        waitFor("the albums") { current() is com.zennotec.im.activity.ChooseFileAty }
        for (album in listOf("Camera", "WeiXin")) {
            waitFor("the album $album") { current() is com.zennotec.im.activity.ChooseFileAty && find(album) != null }
            click(album)
            waitFor("the album's photo") { current() is com.zennotec.im.activity.PhotoAlbumAty && current()!!.findViewById<View>(R.id.fl_photo_check)?.isShown == true }
            tap(R.id.fl_photo_check)
            if (album == "Camera") tap(R.id.ll_back) // back to the albums, the photo stays chosen
        }
        tap(R.id.ll_file_add)
        fun photos() = inbox("u1002", 1).flatMap { it.getJSONObject("data").getJSONArray("datas").map { d -> d as JSONObject } }.filter { it.getIntValue("type") == 2 }
        waitFor("two photos at lisi") { photos().size >= 2 }
        // The test settles before reading, so a late third send is also caught by the exact count
        // below.
        com.zennotec.aphone.AppTestSupport.settle()
        val sent = photos().map { server().store.fileData(it.getString("content")).toList() }
        assertEquals(camera.path + ", " + other.path, 2, sent.size)
        // The stored bytes are compared, so two uploads of the same picture under different ids
        // still fail.
        assertTrue("the same picture was sent twice", sent[0] != sent[1])
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // a phone tall enough that the search screen's filter rows leave room for the file list
    fun `IM-9 two files forwarded with a leave message bring the message once`() {
        for (name in listOf("纪要.txt", "报表.txt")) {
            val bytes = name.toByteArray()
            val f = server().store.putFile(name, "text/plain", bytes)
            // Each file message gets the current time as modifyTs.
            server().store.chat.send("u1002", "u1001", 1, 2, JSONObject(mapOf("fileId" to f.getString("id"), "name" to name,
                "size" to bytes.size, "type" to 1, "mimeType" to "text/plain", "modifyTs" to System.currentTimeMillis())))
        }
        openChatWithLisi("看文件")
        tap(R.id.iv_user)
        tap(R.id.ll_search)
        waitFor("the chat's search") { current() is SearchMessageAty }
        click("文件")
        for (name in listOf("纪要.txt", "报表.txt")) {
            waitFor("the file $name") { find(name) != null }
            // Walks up from the name label through its parents to the first one that holds a
            // cb_select check box, and clicks that box.
            generateSequence(find(name) as View) { it.parent as? View }.firstNotNullOf { it.findViewById<android.widget.CheckBox>(R.id.cb_select) }.performClick()
            com.zennotec.aphone.AppTestSupport.settle()
        }
        tapAnywhere("转发")
        waitFor("the conversation chooser") { current() is com.zennotec.im.activity.ChooseConversationAty && find("李四") != null }
        click("李四")
        com.zennotec.aphone.AppTestSupport.type("给朋友留言", "请查收")
        click("发送")
        fun forwarded() = inbox("u1002", 2).filter { it.getString("sender") == "u1001" }
        fun leaves() = inbox("u1002", 1).filter { texts(it) == "请查收" }
        // The wait asks for at least the expected counts. The test then settles and asserts the
        // exact counts, so copies sent late are caught.
        waitFor("the two files and the leave message at lisi") { forwarded().size >= 2 && leaves().isNotEmpty() }
        com.zennotec.aphone.AppTestSupport.settle()
        assertEquals(2, forwarded().size)
        // The leave message must reach lisi once, not once per forwarded file.
        assertEquals(1, leaves().size)
    }

    @Test
    fun `IM-11 the read details still list their reader when the screen is recreated`() {
        // Runs the whole read-details test first, so this one starts on its ReadDetailAty screen.
        `IM-11 the read details of a group message list its reader`()
        val shown = current()!!
        shown.recreate() // as a rotation does
        // !== compares identity, so the wait passes only on the new activity instance that
        // recreate() brings up.
        waitFor("the recreated readers") { current() !== shown && current() is com.zennotec.im.activity.ReadDetailAty && find("李四") != null }
    }

    @Test
    fun `IM-11 the received details still list their receiver when the screen is recreated`() {
        // Runs the whole received-details test first, so the FileReceivedDetailAty screen is
        // current.
        `IM-11 the received details of a group file list its receiver`()
        val shown = current()!!
        shown.recreate() // as a rotation does
        waitFor("the recreated receivers") { current() !== shown && current() is com.zennotec.im.activity.FileReceivedDetailAty && find("李四") != null }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp") // room for the file list below the filter rows
    fun `IM-14 select all among a chat's files counts a file sent twice once`() {
        val minutes = server().store.putFile("纪要.txt", "text/plain", "纪要".toByteArray())
        val report = server().store.putFile("报表.txt", "text/plain", "报表".toByteArray())
        // minutes is sent twice and report once, so three file messages hold two distinct files.
        for ((f, name) in listOf(minutes to "纪要.txt", minutes to "纪要.txt", report to "报表.txt")) {
            server().store.chat.send("u1002", "u1001", 1, 2, JSONObject(mapOf("fileId" to f.getString("id"), "name" to name,
                "size" to 6, "type" to 1, "mimeType" to "text/plain", "modifyTs" to System.currentTimeMillis())))
        }
        openChatWithLisi("看文件")
        tap(R.id.iv_user)
        tap(R.id.ll_search)
        waitFor("the chat's search") { current() is SearchMessageAty }
        click("文件")
        waitFor("the file 报表.txt") { find("报表.txt") != null }
        generateSequence(find("报表.txt") as View) { it.parent as? View }.firstNotNullOf { it.findViewById<android.widget.CheckBox>(R.id.cb_select) }.performClick()
        com.zennotec.aphone.AppTestSupport.settle()
        // One file was picked by hand, so the count reads 1 before select all.
        assertTrue(screen(), find("已选择1个文件") != null)
        click("全选")
        // Select all must count 纪要.txt once even though it was sent twice: 2 files, not 3.
        waitFor("both files selected") { find("已选择2个文件") != null }
    }

    private companion object {
        /** A 1x1 PNG. */
        val PNG = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
    }
}
