/*
 * Runs the chat's message-building and file-check helpers directly under Robolectric, with no
 * server or screen involved. Each test builds its input, often a spannable text marked up by the
 * mention helper, then calls MsgUtil, FaceUtil or FileCheckUtil and asserts on the parts, flags or
 * events that come back. The file-size test changes the global Const.SINGLE_SIZE_LIMIT and puts it
 * back in a finally block. It also idles the main looper so that LiveEventBus events arrive before
 * it checks them.
 */
package com.zennotec.im

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.CheckBox
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.im.model.AtDataSpan
import com.zennotec.im.model.event.CheckedFileEvent
import com.zennotec.im.util.Const
import com.zennotec.im.util.FaceUtil
import com.zennotec.im.util.FileCheckUtil
import com.zennotec.im.util.MsgUtil
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.model.SentStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * The rules the chat jobs rest on, through the chat's own code: what a typed message with emoji and @mentions
 * becomes (IM-3), what a burn-after-reading message carries (IM-7), the file chooser's size limit (IM-6) and the
 * "received" mark of a sent file (IM-11).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {

    private fun mention(text: SpannableStringBuilder, name: String, uid: String, atType: Int) {
        val span = AtDataSpan().apply { this.name = name; this.uid = uid; this.atType = atType }
        val start = text.length
        text.append(name)
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @Test
    fun mentionsBecomeTargetsAndEveryoneReplacesThem() {
        val single = SpannableStringBuilder("请看 ")
        mention(single, "@李四 ", "u1002", 0)
        single.append("谢谢")
        // The result is a pair, split here into the message parts and the mention record. The span
        // cuts the string into three parts: text, mention, text, which the test expects as types
        // 1, 4, 1.
        val (data, mentioned) = MsgUtil.getMsgNormalDataAndMentioned(single).let { it.first to it.second }
        assertEquals(listOf(1, 4, 1), data.datas.map { it.type })
        assertEquals("@李四 ", data.datas[1].content)
        // With only per-user mentions, the test expects mention type 2 and the set of mentioned
        // uids.
        assertEquals(2, mentioned!!.type)
        assertEquals(setOf("u1002"), mentioned.userIdList)

        val all = SpannableStringBuilder()
        mention(all, "@李四 ", "u1002", 0)
        mention(all, "@所有人 ", "", 1)
        // An atType 1 span with an empty uid is present here, so the test expects type 1 and the
        // single id "1" in place of u1002.
        val everyone = MsgUtil.getMsgNormalDataAndMentioned(all).second!!
        assertEquals(1, everyone.type)
        assertEquals(setOf("1"), everyone.userIdList)

        // Text with no AtDataSpan yields no mention record at all.
        assertNull(MsgUtil.getMsgNormalDataAndMentioned(SpannableStringBuilder("没有提到任何人")).second)
    }

    @Test
    fun anEmojiGoesAsItsFaceId() {
        val text = SpannableStringBuilder("好")
        // getFaceSpanStr returns spanned text for the face id. The message part should then carry
        // the id itself as type 3 content.
        text.append(FaceUtil.getFaceSpanStr("pic39", RuntimeEnvironment.getApplication(), 32))
        val parts = MsgUtil.getMsgNormalData(text).datas
        assertEquals(listOf(1 to "好", 3 to "pic39"), parts.map { it.type to it.content })
        assertEquals("[竖拇指]", FaceUtil.getFaceSpanDes("pic39"))
    }

    @Test
    fun aBurnMessageKeepsTheTypedPartsAndItsTime() {
        val text = SpannableStringBuilder("阅后即焚 ")
        mention(text, "@李四 ", "u1002", 0)
        // Wraps the normal parts with a burn time of 10. The mention part should keep an ext JSON
        // holding its uid under key "x".
        val burn = MsgUtil.convertMsgSnapchatData(MsgUtil.getMsgNormalData(text), 10)
        assertEquals(10, burn.burnTime)
        assertEquals(listOf(1 to "阅后即焚 ", 4 to "@李四 "), burn.datas!!.map { it.type to it.content })
        assertEquals("{\"x\":\"u1002\"}", burn.datas!![1].ext)
    }

    @Test
    fun aFileOverTheSingleLimitIsNotTicked() {
        val checked = mutableListOf<CheckedFileEvent>()
        // observeForever collects every event posted on "checkedFile" without needing a lifecycle
        // owner. Delivery goes through the main looper, hence the idle() calls before each check.
        LiveEventBus.get("checkedFile", CheckedFileEvent::class.java).observeForever { checked.add(it) }
        val box = CheckBox(RuntimeEnvironment.getApplication())
        val old = Const.SINGLE_SIZE_LIMIT
        // This is a shared mutable limit, so it is restored in finally for the other tests. A size
        // of 101 against a limit of 100 is refused, while 100 is ticked, so the limit is
        // inclusive.
        Const.SINGLE_SIZE_LIMIT = 100
        try {
            FileCheckUtil.checkedListener(box, mutableListOf(), 0, "/sdcard/big.pdf", 101, 9)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(box.isChecked)
            assertTrue(checked.isEmpty())

            FileCheckUtil.checkedListener(box, mutableListOf(), 0, "/sdcard/small.pdf", 100, 9)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(box.isChecked)
            assertEquals(2, checked.single().type)
            assertEquals("/sdcard/small.pdf", checked.single().filePath)
        } finally {
            Const.SINGLE_SIZE_LIMIT = old
        }
    }

    @Test
    fun aSentFileCountsAsReceivedByItsSingleChatPartnerOnly() {
        // Message is created through its no-arg constructor by reflection.
        val msg = Message::class.java.getDeclaredConstructor().newInstance()
        msg.targetId = "u1002"
        msg.conversationType = ConversationType.SINGLE
        msg.globalId = 7L
        msg.sentStatus = SentStatus.SENT
        // The test expects "received" only when the list holds the message's targetId and the
        // message is SENT. An empty list, another id, or SENDING all give false.
        assertTrue(MsgUtil.isFileMessageReceived(listOf("u1002"), msg))
        assertFalse(MsgUtil.isFileMessageReceived(listOf("u1003"), msg))
        assertFalse(MsgUtil.isFileMessageReceived(emptyList(), msg))
        msg.sentStatus = SentStatus.SENDING
        assertFalse(MsgUtil.isFileMessageReceived(listOf("u1002"), msg))
    }
}
