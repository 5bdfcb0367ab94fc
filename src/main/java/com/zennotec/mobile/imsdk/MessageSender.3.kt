package com.zennotec.mobile.imsdk

import android.content.Context
import android.database.Cursor
import android.text.TextUtils
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.applyCompletableSchedulers
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.io.File
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType
import okhttp3.sse.EventSource

// Deleting messages, forwarding and sending file messages, and the handlers that run once a send
// result arrives.
object MessageSender {
    var mContext: Context? by WeakReferenceDelegate<Context> { null }

    /**
     * These must all be assigned before any method runs. Otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imOptions: IMOptions
    lateinit var cocallApis: ChatApi
    lateinit var chatDatabase: ChatDatabase
    lateinit var mMessageDao: MessageDao
    lateinit var mConversationDao: ConversationDao
    lateinit var chatRepository: ImSdkMarker
    lateinit var mCurrentUserId: String
    lateinit var eventSourceFactory: EventSource.Factory

    /**
     * This is a concurrent map because sends may be started and finished on different threads.
     */
    private val disposables = ConcurrentHashMap<String, Disposable>()

    // Looks up the stored messages with the given global ids and deletes them by their message ids.
    fun deleteMessagesByGlobalIds(targetId: String, conversationType: ConversationType, globalIds: List<Long?>) {
        // This cast throws ClassCastException if mMessageDao is any other implementation. The same
        // holds in the other query methods.
        val dao = mMessageDao as MessageDaoImpl
        val builder = StringUtil.newStringBuilder()
        builder.append("SELECT c.card as card, c.digest as cardDigest, c.template as cardTemplate, ")
        builder.append("*")
        builder.append(" FROM Message m LEFT JOIN CardInfo c ON m.cardId = c.cardId WHERE globalId IN (")
        val size = globalIds.size
        // One "?" per id, so three ids give "IN (?,?,?)" and three bindings. An empty list gives
        // "IN ()", which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        // Room bind indices start at 1, so the first id goes to index 1, not 0.
        var index = 1
        for (globalId in globalIds) {
            if (globalId == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, globalId)
            }
            index++
        }
        // The query blocks the calling thread, and Room throws here if this is called inside a
        // suspending transaction.
        dao.db.assertNotSuspendingTransaction()
        val cursor: Cursor = DBUtil.query(dao.db, query, false, null)
        val messages = try {
            val cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card")
            val cardDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest")
            val cardTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate")
            val messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId")
            val targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId")
            val conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType")
            val msgTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgType")
            val tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag")
            val dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data")
            val messageDirectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection")
            val senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId")
            val receivedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime")
            val sentTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime")
            val readTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readTime")
            val serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId")
            val globalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "globalId")
            val receivedStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus")
            val sentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus")
            val countableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countable")
            val progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress")
            val mentionedInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo")
            val atMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atMe")
            val searchDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchData")
            val hasPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic")
            val receiversIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receivers")
            val flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag")
            val cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId")
            val messageCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card")
            val cardExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt")
            val messageCardDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest")
            val messageCardTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate")
            val cardInfoCardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId")
            val cardInfoCardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card")
            val result = ArrayList<Message>(cursor.count)
            while (cursor.moveToNext()) {
                val card = cursor.getString(cardIndex)
                val cardDigest = cursor.getString(cardDigestIndex)
                val cardTemplate = cursor.getString(cardTemplateIndex)
                val messageId = cursor.getString(messageIdIndex)
                val msgTargetId = cursor.getString(targetIdIndex)
                val msgConversationType = ConversationType.parseCode(cursor.getInt(conversationTypeIndex))
                val msgType = cursor.getInt(msgTypeIndex)
                val tag = cursor.getString(tagIndex)
                val data = cursor.getString(dataIndex)
                // The stored int is used as an ordinal of MessageDirection, so reordering its
                // constants changes how saved rows read, and a value outside the range throws
                // ArrayIndexOutOfBoundsException.
                val direction = MessageDirection.values()[cursor.getInt(messageDirectionIndex)]
                val senderUserId = cursor.getString(senderUserIdIndex)
                val receivedTime = cursor.getLong(receivedTimeIndex)
                // The isNull check is needed because getLong returns 0 for a NULL column, which
                // would turn a missing time or id into a real-looking 0.
                val sentTime = if (cursor.isNull(sentTimeIndex)) null else cursor.getLong(sentTimeIndex)
                val readTime = if (cursor.isNull(readTimeIndex)) null else cursor.getLong(readTimeIndex)
                val serverId = if (cursor.isNull(serverIdIndex)) null else cursor.getLong(serverIdIndex)
                val globalId = if (cursor.isNull(globalIdIndex)) null else cursor.getLong(globalIdIndex)
                val receivedStatusCode = if (cursor.isNull(receivedStatusIndex)) null else cursor.getInt(receivedStatusIndex)
                val receivedStatus = dao.converters.toReceivedStatus(receivedStatusCode)
                val sentStatusCode = if (cursor.isNull(sentStatusIndex)) null else cursor.getInt(sentStatusIndex)
                val sentStatus = SentStatus.parseCode(sentStatusCode)
                val countable = cursor.getInt(countableIndex)
                val progress = cursor.getInt(progressIndex)
                val mentionedInfo = dao.converters.toMentionedInfo(cursor.getString(mentionedInfoIndex))
                val atMe = cursor.getInt(atMeIndex) != 0
                val searchData = cursor.getString(searchDataIndex)
                val hasPic = cursor.getInt(hasPicIndex) != 0
                val receivers = cursor.getString(receiversIndex)
                val flag = if (cursor.isNull(flagIndex)) null else cursor.getInt(flagIndex)
                val cardId = cursor.getString(cardIdIndex)
                cursor.getString(messageCardIndex)
                val cardExt = cursor.getString(cardExtIndex)
                cursor.getString(messageCardDigestIndex)
                cursor.getString(messageCardTemplateIndex)
                cursor.getString(cardInfoCardIdIndex)
                cursor.getString(cardInfoCardIndex)
                result.add(
                    Message(
                        messageId, msgTargetId, msgConversationType, msgType, tag, data, direction, senderUserId,
                        receivedTime, sentTime, readTime, serverId, globalId, receivedStatus, sentStatus, countable,
                        progress, mentionedInfo, atMe, searchData, hasPic, receivers, flag, cardId, card, cardExt,
                        cardDigest, cardTemplate
                    )
                )
            }
            result
        } finally {
            // Runs even if reading throws. The cursor is closed and the query goes back to Room's
            // pool, so query must not be used after this.
            cursor.close()
            query.release()
        }
        // Deletion starts only after the cursor is closed and uses the messageId of each row
        // found. Ids with no stored row are dropped here.
        deleteMessages(targetId, conversationType, messages.map { it.messageId })
    }

    // Deletes the message with the given global id and points the conversation at its new latest message.
    fun deleteMessage(globalId: Long) {
        mMessageDao.getMessagesByGlobalId(globalId).forEach {
            val dao = mMessageDao as MessageDaoImpl
            dao.db.assertNotSuspendingTransaction()
            val statement: SupportSQLiteStatement = dao.deleteByGlobalIdStatement.acquire()
            statement.bindLong(1, globalId)
            // The statement goes back to Room's pool in finally, whether or not the delete
            // succeeds.
            dao.db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.db.setTransactionSuccessful()
            } finally {
                dao.db.endTransaction()
                dao.deleteByGlobalIdStatement.release(statement)
            }
            // The latest message is read after the delete, so the conversation never points at the
            // removed row. With none left it is cleared.
            val lastMessage = mMessageDao.getLatestByTarget(it.targetId, it.conversationType)
            if (lastMessage == null) {
                mConversationDao.clearLatestMessage(it.targetId, it.conversationType)
            } else {
                mConversationDao.setLatestMessage(
                    lastMessage.targetId,
                    lastMessage.conversationType,
                    lastMessage.messageId,
                    lastMessage.receivedTime
                )
            }
            // Only the first match updates the conversation. The delete above is bound only to
            // globalId, not to this row, so a second pass has nothing left to do.
            return
        }
    }

    // Finds the first picture message received after the given one in the same conversation.
    fun queryNextPicMessage(message: Message): MaybeSource<Message> {
        val targetId = message.targetId
        val conversationType = message.conversationType
        val receivedTime = message.receivedTime
        val dao = mMessageDao as MessageDaoImpl
        // The condition is strictly greater, so a picture with exactly the same receivedTime as
        // message is never returned. Among later ones the earliest wins, and globalId breaks ties.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM Message WHERE targetId=? AND conversationType=? AND hasPic=1 AND receivedTime > ? ORDER BY receivedTime, globalId LIMIT 1",
            3
        )
        if (targetId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, targetId)
        }
        query.bindLong(2, dao.converters.fromConversationType(conversationType).toLong())
        query.bindLong(3, receivedTime)
        // The query runs only when the Maybe is subscribed, not when this method returns.
        return Maybe.fromCallable(NextPicMessageCallable(dao, query))
    }

    /**
     * The message is built with type 2. Nothing is sent until the returned Completable is
     * subscribed. The conversation is updated only after the server result has been applied to the
     * message.
     */
    fun forwardFileMessage(
        targetId: String,
        conversationType: ConversationType,
        msgData: MsgFileData,
        list: List<String>?,
    ): Completable {
        val content = gson.toJson(msgData)
        val message = buildMessageWithId(targetId, conversationType, 2, content)
        val data = serializeMessageData(message)
        val s = cocallApis
            .forwardMessage(toSendParam(message, if (data != null) gson.fromJson(data, Map::class.java) else null))
            .flatMap { onMessageSent(message, list, targetId, it) }
            .flatMapCompletable { updateConversation(targetId, conversationType, it) }
            .applyCompletableSchedulers()
        return s
    }

    fun onMessageSent(
        msg: Message,
        list: List<String>?,
        targetId: String,
        result: SendMsgResult,
    ): SingleSource<Message> {
        with(msg) {
            sentStatus = SentStatus.SENT
            serverId = result.userMsgId
            globalId = result.msgId
            sentTime = result.sendTime
            if (result.newMsg != null) {
                // When the server returns newMsg, its data replaces the local data. If that data
                // is null, the message data becomes null.
                data = result.newMsg?.data?.let { gson.toJson(it) }
            }
            // Without explicit receivers, a single chat is received by both participants.
            if (list.isNullOrEmpty()) {
                if (conversationType == ConversationType.SINGLE) {
                    receivers = gson.toJson(setOf(mCurrentUserId, targetId))
                }
            } else {
                receivers = gson.toJson(list)
            }
        }

        return prepareMessage(msg)
    }

    /**
     * Applies the same updates from result as onMessageSent before preparing the message.
     */
    fun onMessageSentRetry(
        msg: Message,
        list: List<String>?,
        targetId: String,
        result: SendMsgResult,
    ): SingleSource<Message> {
        with(msg) {
            sentStatus = SentStatus.SENT
            serverId = result.userMsgId
            globalId = result.msgId
            sentTime = result.sendTime
            if (result.newMsg != null) {
                data = result.newMsg?.data?.let { gson.toJson(it) }
            }
            // Without explicit receivers, a single chat is received by both participants.
            if (list.isNullOrEmpty()) {
                if (conversationType == ConversationType.SINGLE) {
                    receivers = gson.toJson(setOf(mCurrentUserId, targetId))
                }
            } else {
                receivers = gson.toJson(list)
            }
        }

        return prepareMessage(msg)
    }

    fun sendFileMessage2(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        list: List<String>?,
    ): String {
        // The type is guessed from the file name alone, for example "a.png" gives image/png. An
        // unknown extension falls back to application/octet-stream.
        val contentType = URLConnection.getFileNameMap().getContentTypeFor(filePath).let {
            if (TextUtils.isEmpty(it)) MediaType.get("application/octet-stream") else MediaType.get(it)
        }
        val file = File(filePath)

        val fileData = MsgFileData(
            name = file.name,
            format = contentType.toString(),
            path = filePath
        )

        var status = SentStatus.SENDING

        // A missing file still produces a message. Size and modifyTs stay unset, and the message
        // is stored as failed further down.
        if (!file.exists() || !file.isFile) {
            Logger.e("can't find file: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.size = file.length()
            fileData.modifyTs = file.lastModified()
        }

        // The md5 is computed even when the file is missing. A null result also marks the message
        // as failed.
        val md5 = Md5Utils.computeMd5(file)
        if (md5 == null) {
            Logger.e("md5 error: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.md5 = md5
        }

        val v2 = MsgSnapchatDataV2(2, 0, fileData)

        val content = gson.toJson(v2)
        val clientMsgId = UUID.randomUUID().toString()
        // A message that cannot be sent is still stored locally, marked as failed.
        if (status == SentStatus.FAILED) {
            val time = System.currentTimeMillis() + LongHolder.lastTimestamp
            prepareMessage(
                Message(
                    clientMsgId,
                    targetId,
                    conversationType,
                    12,
                    tag = null,
                    data = content,
                    messageDirection = MessageDirection.SEND,
                    senderUserId = mCurrentUserId,
                    receivedTime = time,
                    sentTime = time,
                    sentStatus = status,
                )
            )
                .subscribe({ updateSentMessage(clientMsgId, it) }, { handleSendError(clientMsgId, it) })

            return clientMsgId
        }

        val sub = sendWithPreProcess(
            targetId, conversationType, 12,
            content, clientMsgId,
            Function { sendSnapchatV2FileMsg(targetId, conversationType, filePath, v2, fileData, it) },
            receivers = list
        )

        // Stored under the id returned to the caller so the running send can be reached by that
        // id. Entries are not removed here.
        disposables[clientMsgId] = sub

        // The caller always gets a client id, whether the message is being sent or was stored as
        // failed.
        return clientMsgId
    }

}
