/*
 * Drives CoCallIMClient against the stub server held by ImSdkTestSupport, with a fresh instance
 * for each test. Each test connects, calls one client operation, and checks two places: the local
 * database through MessageSender's DAOs and the server's store. Sending and syncing finish
 * asynchronously, so the helpers poll with waitFor until the stored state appears. Each DAO read
 * is wrapped in io. await blocks for an Rx Single, and Completable operations are turned into
 * Singles with toSingleDefault so they can be awaited the same way.
 */
package com.zennotec.mobile.imsdk

import android.app.Application
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.util.Pair
import com.alibaba.fastjson.JSONObject
import com.zennotec.mobile.imsdk.ImSdkTestSupport.Companion.await
import com.zennotec.mobile.imsdk.ImSdkTestSupport.Companion.io
import com.zennotec.mobile.imsdk.ImSdkTestSupport.Companion.waitFor
import com.zennotec.mobile.imsdk.core.CoCallIMClient
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Chat
import java.io.File

/** The IM SDK's jobs (shared/jobs.md IM-*) through CoCallIMClient, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImSdkJobsTest {
    /**
     * Rebuilt in setUp and stopped in tearDown, so no test sees another's server state.
     */
    private lateinit var sdk: ImSdkTestSupport
    private val single = ConversationType.SINGLE

    @Before
    fun setUp() {
        sdk = ImSdkTestSupport()
    }

    @After
    fun tearDown() = sdk.stop()

    /**
     * A single content cell of type 1, the same type the text parts carry in the chat's own
     * message data.
     */
    private fun text(s: String) = MsgNormalData(listOf(MsgNormalData.Content(1, s)))

    /**
     * Follows the conversation's latestMessageId to the stored message. Returns null if the
     * conversation or its latest id does not exist yet.
     */
    private fun latest(targetId: String, type: ConversationType = single): Message? = io {
        MessageSender.mConversationDao.getConversation(targetId, type)?.latestMessageId
            ?.let { MessageSender.mMessageDao.getMessageById(it) }
    }

    /** Waits until the message is stored as sent, and returns it. */
    private fun sent(messageId: String): Message {
        // Polls the row until its status is SENT, then reads it again. The data is only read after
        // the status reaches SENT.
        waitFor("message $messageId sent") { io { MessageSender.mMessageDao.getMessageById(messageId) }?.sentStatus == SentStatus.SENT }
        return io { MessageSender.mMessageDao.getMessageById(messageId) }!!
    }

    private fun sentText(targetId: String, content: String): Message {
        // Waits on the conversation's latest message, not on an id, and matches by content
        // substring. Each caller therefore needs the message it just sent to be the newest in that
        // conversation.
        waitFor("'$content' sent") { latest(targetId)?.let { it.sentStatus == SentStatus.SENT && it.data!!.contains(content) } == true }
        return latest(targetId)!!
    }

    /**
     * The receiver's server-side inbox, filtered by message kind. The tests below use 1 for text
     * and images, 3 for voice, 2 for files and 5 for cards.
     */
    private fun inbox(imid: String, mType: Int): List<JSONObject> = sdk.server.store.chat.inboxOf(imid).filter { it.getIntValue("mType") == mType }

    /**
     * name is used as the temp file's suffix. For example, "report.txt" gives a file like
     * imsdk123report.txt, and that full name is what the file test expects the server to receive.
     */
    private fun file(name: String, content: String) = File.createTempFile("imsdk", name).apply { writeText(content) }

    @Test
    fun `IM-3 a text is stored locally, sent and delivered`() {
        sdk.connect()
        CoCallIMClient.sendNormalMessage("u1002", single, text("下午三点开会"), null, null, null)

        val msg = sentText("u1002", "下午三点开会")
        val delivered = inbox("u1002", 1).single()
        // The globalId stored locally after sending must equal the id the server gave the
        // delivered message.
        assertEquals(msg.globalId, delivered.getLong("id"))
        assertEquals("下午三点开会", delivered.getJSONObject("data").getJSONArray("datas").getJSONObject(0).getString("content"))
    }

    @Test
    fun `IM-5 an image is uploaded and sent with its file id`() {
        sdk.connect()
        val picture = file(".png", "png-bytes")
        val id = CoCallIMClient.sendImageMessage("u1002", single, picture.path, "thumb", "{\"width\":1}", null)

        // The image goes out as normal data whose first cell content is the uploaded file's id.
        // The server must hold the same bytes under that id.
        val cell = gson.fromJson(sent(id).data, MsgNormalData::class.java).datas[0]
        assertArrayEquals(picture.readBytes(), sdk.server.store.fileData(cell.content))
        assertEquals(cell.content, inbox("u1002", 1).single().getJSONObject("data").getJSONArray("datas").getJSONObject(0).getString("content"))
    }

    @Test
    fun `IM-4 a voice message is uploaded and sent`() {
        sdk.connect()
        val voice = file(".amr", "voice-bytes")
        val id = CoCallIMClient.sendVoiceMessage("u1002", single, voice.path, 3, null)

        val data = gson.fromJson(sent(id).data, MsgVoiceData::class.java)
        assertArrayEquals(voice.readBytes(), sdk.server.store.fileData(data.voice))
        // The duration passed to sendVoiceMessage (3) must reach the receiver unchanged.
        assertEquals(3, inbox("u1002", 3).single().getJSONObject("data").getIntValue("duration"))
    }

    @Test
    fun `IM-6 a file is uploaded and sent`() {
        sdk.connect()
        val report = file("report.txt", "季度报告")
        val id = CoCallIMClient.sendFileMessage("u1002", single, report.path, null)

        val data = gson.fromJson(sent(id).data, MsgFileData::class.java)
        assertArrayEquals(report.readBytes(), sdk.server.store.fileData(data.fileId))
        assertEquals(report.name, inbox("u1002", 2).single().getJSONObject("data").getString("name"))
    }

    @Test
    fun `IM-8 a card is stored with its card info and sent`() {
        sdk.connect()
        val card = MsgCardData("card-1", mapOf("title" to "请假审批"), "请审批", MsgCardData.Template("approve", "1"))
        CoCallIMClient.sendCardMessage("u1002", single, card, "您有一条审批", null, null)

        waitFor("the card sent") { latest("u1002")?.sentStatus == SentStatus.SENT }
        // The card map is stored locally as its JSON text.
        assertEquals("{\"title\":\"请假审批\"}", latest("u1002")!!.cardData)
        val delivered = inbox("u1002", 5).single().getJSONObject("data")
        assertEquals("card-1", delivered.getString("cardId"))
        assertEquals("请假审批", delivered.getJSONObject("card").getString("title"))
    }

    @Test
    fun `IM-22 a pushed message is stored and counted unread`() {
        sdk.connect()
        val conversations = CoCallIMClient.getConversationList()
        var list: List<ConversationView> = emptyList()
        // observeForever keeps the LiveData active without a lifecycle, and list is replaced on
        // each emission.
        conversations.observeForever { list = it }

        // The server sends from u1002 to the connected user u1001, so the client gets it as a
        // push, not as its own send.
        sdk.server.store.chat.send("u1002", "u1001", 1, 1, Chat.text("收到请回复"))

        waitFor("the conversation with one unread") { list.any { it.targetId == "u1002" && it.unreadMessageCount == 1 } }
        assertTrue(list.single { it.targetId == "u1002" }.latestMessage!!.data!!.contains("收到请回复"))
    }

    @Test
    fun `IM-18 history is fetched back to a date`() {
        // Five messages exist before connecting. With initMsgCnt = 2, only two are stored at
        // connect, and fetching history back to time 0 should bring the count to 5.
        repeat(5) { sdk.server.store.chat.send("u1002", "u1001", 1, 1, Chat.text("旧消息$it")) }
        sdk.connect(initMsgCnt = 2)
        assertEquals(2, countStored("u1002"))

        var done = false
        var last: Pair<Int, Int>? = null
        // Errors are rethrown so a failed fetch ends the test. done is only set on completion, and
        // last keeps the final progress pair.
        CoCallIMClient.fetchHistoryMessages(0L).subscribe({ last = it }, { throw it }, { done = true })

        waitFor("the history fetch") { done }
        assertEquals(5, countStored("u1002"))
        assertEquals(last!!.second, last!!.first)
    }

    private fun countStored(targetId: String) = io { MessageSender.mMessageDao.countMessagesAfter(targetId, single, -1) }

    @Test
    fun `IM-10 a recalled message is marked recalled, a deleted one is removed`() {
        sdk.connect()
        CoCallIMClient.sendNormalMessage("u1002", single, text("第一条"), null, null, null)
        val first = sentText("u1002", "第一条")
        CoCallIMClient.sendNormalMessage("u1002", single, text("第二条"), null, null, null)
        val second = sentText("u1002", "第二条")

        // recallMessage is a Completable, awaited through toSingleDefault. Afterwards the test
        // expects msgType 254 locally and the message gone from the server inbox.
        await(CoCallIMClient.recallMessage(first.messageId).toSingleDefault(true))
        assertEquals(254, io { MessageSender.mMessageDao.getMessageById(first.messageId) }!!.msgType)
        assertTrue(inbox("u1002", 1).none { it.getLong("id") == first.globalId })

        // After the second message is deleted, the conversation's latest message falls back to the
        // first one.
        assertTrue(await(CoCallIMClient.deleteMessage(second.messageId)))
        assertNull(io { MessageSender.mMessageDao.getMessageById(second.messageId) })
        assertEquals(first.messageId, latest("u1002")!!.messageId)
    }

    @Test
    fun `IM-11 reading a message moves the read position here and on the server`() {
        sdk.connect()
        sdk.server.store.chat.send("u1002", "u1001", 1, 1, Chat.text("看到了吗"))
        waitFor("the message") { latest("u1002") != null }
        val msg = latest("u1002")!!

        CoCallIMClient.readMessage("u1002", single, msg.messageId)

        // The local read position must become the message's globalId, and then so must the readId
        // of the server's conversation between u1001 and u1002.
        waitFor("the read position") { io { MessageSender.mConversationDao.getConversation("u1002", single) }!!.readId == msg.globalId }
        waitFor("the server's read position") { sdk.server.store.chat.conversation("u1001", "u1002", 1).getLong("readId") == msg.globalId }
    }

    @Test
    fun `IM-16 pin, mute, todo and draft`() {
        sdk.connect()
        CoCallIMClient.sendNormalMessage("u1002", single, text("hi"), null, null, null)
        sentText("u1002", "hi")

        // Each flag setter yields a Single<Boolean>. updateDraft is a Completable, so it is
        // awaited with a default value.
        assertTrue(await(CoCallIMClient.setConversationToTop("u1002", single, true)))
        assertTrue(await(CoCallIMClient.setConversationToMuted("u1002", single, true)))
        assertTrue(await(CoCallIMClient.setConversationToTodo("u1002", single, true)))
        await(CoCallIMClient.updateDraft("u1002", single, "未写完").toSingleDefault(true))

        val local = io { MessageSender.mConversationDao.getConversation("u1002", single) }!!
        assertTrue(local.top && local.muted && local.todo)
        assertEquals("未写完", local.draft)
        val remote = sdk.server.store.chat.conversation("u1001", "u1002", 1)
        assertTrue(remote.getBooleanValue("top") && remote.getBooleanValue("muted") && remote.getBooleanValue("todo"))
    }

    @Test
    fun `IM-14 search in one conversation marks the hits`() {
        sdk.connect()
        CoCallIMClient.sendNormalMessage("u1002", single, text("quarterly report uploaded"), null, null, null)
        sentText("u1002", "quarterly report uploaded")
        CoCallIMClient.sendNormalMessage("u1003", single, text("another report"), null, null, null)
        sentText("u1003", "another report")

        // Only the u1002 conversation is searched, so the matching message sent to u1003 must not
        // appear. The given span is what marks each hit.
        val results = await(CoCallIMClient.searchMessageInConversation("u1002", single, "report", null, 20, 0, ForegroundColorSpan(Color.RED)))

        val hit = results.single().content as Spanned
        assertEquals("quarterly report uploaded", hit.toString())
        // Takes the first span of any type in the result and checks it covers exactly "report",
        // characters 10 to 16 of the text.
        assertEquals("report", hit.subSequence(hit.getSpanStart(hit.getSpans(0, hit.length, Any::class.java)[0]),
            hit.getSpanEnd(hit.getSpans(0, hit.length, Any::class.java)[0])).toString())
    }

    @Test
    fun `IM-15 global search finds messages of every conversation`() {
        sdk.connect()
        CoCallIMClient.sendNormalMessage("u1002", single, text("budget draft"), null, null, null)
        sentText("u1002", "budget draft")
        // A group conversation of type MUC; its send is awaited through latest with that type.
        CoCallIMClient.sendNormalMessage("g-dev", ConversationType.MUC, text("budget final"), null, null, null)
        waitFor("the group message") { latest("g-dev", ConversationType.MUC)?.sentStatus == SentStatus.SENT }

        val results = await(CoCallIMClient.searchMessageInGlobal("budget", 20, 0, ForegroundColorSpan(Color.RED)))

        // Global search must return hits from both the single and the group conversation.
        assertEquals(setOf("u1002", "g-dev"), results.map { it.targetId }.toSet())
    }
}
