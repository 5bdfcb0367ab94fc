/*
 * Checks, under Robolectric, how the IM SDK applies pushes by userMsgId, fills a gap with a
 * resync, resends a failed file message and orders the conversation list, against the server that
 * ImSdkTestSupport starts. Each test connects a fresh ImSdkTestSupport, acts through
 * CoCallIMClient or sdk.push, then polls with waitFor, which runs the main looper, until the
 * database, MessageSender.lastServerId or the observed list reaches the expected state.
 * MessageSender's static fields are shared by all tests, and the support class resets them on
 * connect and on stop.
 */
package com.zennotec.mobile.imsdk

import android.app.Application
import com.alibaba.fastjson.JSONObject
import com.zennotec.mobile.imsdk.ImSdkTestSupport.Companion.io
import com.zennotec.mobile.imsdk.ImSdkTestSupport.Companion.waitFor
import com.zennotec.mobile.imsdk.core.CoCallIMClient
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Chat
import java.io.File

/** The rules the IM SDK's jobs rest on: push order, resend, conversation order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImSdkRulesTest {
    private lateinit var sdk: ImSdkTestSupport
    private val single = ConversationType.SINGLE

    @Before
    fun setUp() {
        sdk = ImSdkTestSupport()
    }

    @After
    fun tearDown() = sdk.stop()

    /**
     * Null until the SDK has stored a message with that server id.
     */
    private fun stored(globalId: Long) = io { MessageSender.mMessageDao.getMessageByGlobalId(globalId) }

    /** u1002 sends a text to u1001; returns u1001's copy, as pushed to u1001. */
    private fun receive(text: String): JSONObject {
        sdk.server.store.chat.send("u1002", "u1001", 1, 1, Chat.text(text))
        // The last inbox entry is the one just sent; its id is the server id, and its userMsgId is
        // the value that MessageSender.lastServerId is compared with.
        return sdk.server.store.chat.inboxOf("u1001").last()
    }

    @Test
    fun `a push one past the cursor is applied, an older one is dropped`() {
        // Without the MQTT listener, only sdk.push delivers pushes, so the test decides which ones
        // arrive and in what order.
        sdk.connect(pushes = false)
        val sent = receive("first")
        sdk.push(sent)
        // no cursor yet: the push is fetched by a sync, which sets the cursor
        waitFor("the pushed message") { stored(sent.getLong("id")) != null && MessageSender.lastServerId == sent.getLong("userMsgId") }

        // a push the server never stored: only its userMsgId decides
        val stale = JSONObject(sent).fluentPut("id", 999L).fluentPut("ext", null)
        sdk.push(stale)
        // Its userMsgId is the cursor plus one (for example 7 when the cursor is 6), and the
        // server never stored id 1000, so the message can only be stored from the push itself.
        val next = JSONObject(stale).fluentPut("id", 1000L).fluentPut("userMsgId", sent.getLong("userMsgId") + 1)
        sdk.push(next)

        waitFor("the next push") { stored(1000L) != null && MessageSender.lastServerId == next.getLong("userMsgId") }
        assertNull(stored(999L))
    }

    @Test
    fun `a gap in userMsgId starts a resync that fills it`() {
        sdk.connect(pushes = false)
        val missed = receive("missed")
        val latest = receive("latest")

        // Only the later message is pushed, so the missed one can be stored only by a sync.
        sdk.push(latest)

        waitFor("both messages") { stored(missed.getLong("id")) != null && stored(latest.getLong("id")) != null }
        waitFor("the cursor") { MessageSender.lastServerId == latest.getLong("userMsgId") }
    }

    @Test
    fun `a failed file message is resent under its own id`() {
        sdk.connect()
        // The path lies in a new, empty folder, so the file does not exist yet, the first send
        // fails, and nothing reaches u1002.
        val path = File(File.createTempFile("imsdk", ".dir").apply { delete(); mkdirs() }, "plan.txt")
        val id = CoCallIMClient.sendFileMessage("u1002", single, path.path, null)
        waitFor("the failed message") { io { MessageSender.mMessageDao.getMessageById(id) }?.sentStatus == SentStatus.FAILED }
        assertEquals(0, sdk.server.store.chat.inboxOf("u1002").size)

        path.writeText("计划")
        CoCallIMClient.resendMessage(id, null)

        waitFor("the resent message") { io { MessageSender.mMessageDao.getMessageById(id) }?.sentStatus == SentStatus.SENT }
        val fileId = gson.fromJson(io { MessageSender.mMessageDao.getMessageById(id) }!!.data, MsgFileData::class.java).fileId
        assertEquals("计划", String(sdk.server.store.fileData(fileId)))
        // single fails unless exactly one inbox entry carries this client id, so the resend kept
        // the id and arrived only once.
        assertNotNull(sdk.server.store.chat.inboxOf("u1002").single { it.getJSONObject("ext").getString("clientId") == id })
    }

    @Test
    fun `pinned conversations come first, then the latest`() {
        sdk.connect()
        val conversations = CoCallIMClient.getConversationList()
        var list: List<ConversationView> = emptyList()
        conversations.observeForever { list = it }
        // Each send is awaited before the next one starts, so the three conversations get their
        // latest messages in a fixed order.
        for (target in listOf("u1002", "u1003", "u1004")) {
            CoCallIMClient.sendNormalMessage(target, single, MsgNormalData(listOf(MsgNormalData.Content(1, target))), null, null, null)
            waitFor("the message to $target sent") {
                io { MessageSender.mConversationDao.getConversation(target, single)?.latestMessageId?.let { MessageSender.mMessageDao.getMessageById(it) } }
                    ?.sentStatus == SentStatus.SENT
            }
        }
        waitFor("the latest first") { list.map { it.targetId } == listOf("u1004", "u1003", "u1002") }

        CoCallIMClient.setConversationToTop("u1002", single, true).subscribe()

        waitFor("the pinned conversation first") { list.map { it.targetId } == listOf("u1002", "u1004", "u1003") }
    }
}
