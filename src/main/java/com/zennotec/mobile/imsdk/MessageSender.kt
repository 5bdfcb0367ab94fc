/*
 * Keeps the local chat store in step with the server: it saves outgoing messages before sending
 * them, applies pushed and pulled messages to the message, conversation and search tables, and
 * carries out local deletes, recalls, burns and listen marks. A send is one RxJava chain: optional
 * preparation work, a local insert through prepareMessage, an optional upload or server-side file
 * copy, the send request, and then handleSendResult or onSendFailed. Running sends are kept in
 * disposables under their client message id. Incoming messages enter through dispatch, either from
 * a push or from the paged pull in syncMessage; startSync guards that pull with a flag and reports
 * it through sendingLiveData. lastServerId holds the last server user message id applied in
 * sequence, and a gap in that sequence starts a resync. The chat and search databases are written
 * in separate transactions, so a message row can commit while its search entry is written later or
 * not at all.
 */
package com.zennotec.mobile.imsdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import com.zennotec.mobile.imsdk.core.db.model.CardInfo
import com.zennotec.mobile.imsdk.core.db.model.Config
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.FileInfo
import com.zennotec.mobile.imsdk.core.db.model.FileStatus
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt
import com.zennotec.mobile.imsdk.core.db.model.SearchContent
import com.zennotec.mobile.imsdk.core.db.model.SearchMeta
import com.zennotec.mobile.imsdk.core.extensions.applyCompletableSchedulers
import com.zennotec.mobile.imsdk.core.extensions.applyMaybeSchedulers
import com.zennotec.mobile.imsdk.core.extensions.applySingleSchedulers
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.listener.OnReceiveMessageListener
import com.zennotec.mobile.imsdk.core.model.ConversationKey
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.model.MessageFlag
import com.zennotec.mobile.imsdk.core.model.MessageType
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgMergeData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2
import com.zennotec.mobile.imsdk.core.model.msg.MsgSseData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData
import com.zennotec.mobile.imsdk.core.net.model.GetMessageListResult
import com.zennotec.mobile.imsdk.core.net.model.NetConversation
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import com.zennotec.mobile.imsdk.core.net.model.NetSyncSaveBody
import com.zennotec.mobile.imsdk.core.net.model.SendMsgParam
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import com.zennotec.mobile.imsdk.core.net.model.SyncProgressResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import retrofit2.HttpException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Sends, stores and applies messages. ConversationSyncer.connect assigns every lateinit field
 * before any method runs. Suppressed because this singleton holds a Context (weakly).
 */
@SuppressLint("StaticFieldLeak")
object MessageSender {
    /**
     * Read only by broadcastNotify, which needs it to reach LocalBroadcastManager and asserts it
     * is non-null at that point.
     */
    var mContext: Context? by WeakReferenceDelegate { null }
    /**
     * Supplies initMsgCnt, the page size syncMessage asks the server for, and emotionMapping,
     * which indexSearchContent uses to turn emotion cells into searchable text.
     */
    lateinit var options: IMOptions
    /**
     * Chat database. Message, conversation, card and receipt writes are grouped in its
     * transactions; search writes go through mSearchRoom in their own transactions, so the two
     * stores never commit together.
     */
    lateinit var mRoom: ChatDatabase
    lateinit var mSearchRoom: SearchDatabase
    /**
     * Several methods cast this to MessageDaoImpl to run hand-built queries and prepared
     * statements, so it must hold that implementation.
     */
    lateinit var mMessageDao: MessageDao
    lateinit var mConversationDao: ConversationDao
    /**
     * Holds the Config rows this object persists: the latest server id and the history cursor (id
     * and send time).
     */
    lateinit var mChatDao: ConfigDao
    lateinit var mSearchDao: SearchDao
    /**
     * Every network call made here goes through this: sending, forwarding, pulling pages,
     * conversation details, file pre-sign, upload and copy, recall, listen and burn.
     */
    lateinit var cocallApis: CocallApis
    /**
     * Used by openSseStream to open one event stream per subscription to a msgType 8 message.
     */
    lateinit var eventSourceFactory: EventSource.Factory

    /**
     * 当前用户的id
     */
    lateinit var mCurrentUserId: String

    /**
     * 当前用户的用户名
     */
    lateinit var mCurrentUserName: String

    /**
     * 会议邀请通知的时效，30s; connect sets it from R.integer.video_meeting_timeout.
     */
    var videoMeetingTimeout = 30_000

    /**
     * Last server user message id applied in sequence. Null means no cursor yet, and then the next
     * id is accepted as is. Volatile so a value written by the sync coroutine, a send callback or
     * a push is seen on the other threads.
     */
    @Volatile
    @JvmField
    var lastServerId: Long? = null
    /**
     * User message id of the oldest pulled message; fetchHistoryPage pages backwards ending at it.
     * Loaded lazily from Config by getHistoryMsgId and written only by saveHistoryCursor.
     */
    @Volatile
    @JvmField
    var historyMsgId: Long? = null
    /**
     * Send time of the same message as historyMsgId; saveHistoryCursor writes both together, and
     * history progress is measured in days from it.
     */
    @Volatile
    @JvmField
    var historyMsgTime: Long? = null

    /**
     * Keeps two syncs from overlapping; set while a sync runs.
     */
    private var initialized = false

    /**
     * Receive listeners, asked in order by dispatch.
     */
    val cachedMessages = ArrayList<OnReceiveMessageListener>()

    /**
     * True while a sync runs (the refresh state).
     */
    val sendingLiveData = MutableLiveData(false)

    /**
     * Keyed by client message id. A concurrent map because sends may be started and finished on
     * different threads.
     */
    val disposables = ConcurrentHashMap<String, Disposable>()
    /**
     * Global ids named by "listen" updates while history pages are applied. flushListened marks
     * the matching stored messages as listened and removes only the ids it found, so the rest wait
     * for a later flush.
     */
    val listenMsgIds = ArrayList<Long>()

    // ---------------------------------------------------------------- local deletes and clears

    fun deleteMessages(
        msgList: List<String>,
        targetId: String,
        conversationType: ConversationType
    ) {
        // 1. delete messages
        mMessageDao.deleteByIds(msgList)
        // 2. check and update conversation
        val latestMessage = mMessageDao.getLatestByTarget(targetId, conversationType)
        // When the delete emptied the conversation its latest-message pointer is cleared;
        // otherwise it is moved to the newest remaining message, by its id and receivedTime.
        if (null == latestMessage) {
            mConversationDao.clearLatestMessage(targetId, conversationType)
        } else {
            mConversationDao.setLatestMessage(
                latestMessage.targetId,
                latestMessage.conversationType,
                latestMessage.messageId,
                latestMessage.receivedTime
            )
        }
    }

    /**
     * clearConversation runs this inside a chat transaction. The conversation row itself stays;
     * only its messages go and its latest-message pointer is cleared.
     */
    fun clearConversationMessages(targetId: String, conversationType: ConversationType) {
        // 1. delete messages
        mMessageDao.deleteByTargetAndType(targetId, conversationType)
        // 2. update conversation latest message
        mConversationDao.clearLatestMessage(targetId, conversationType)
    }

    /**
     * Removes both halves of the search index for one conversation, the content rows and the meta
     * rows that point at them.
     */
    fun clearConversationSearch(targetId: String, conversationType: ConversationType) {
        mSearchDao.deleteContentByTarget(targetId, conversationType)
        mSearchDao.deleteMetaByTarget(targetId, conversationType)
    }

    /**
     * Deletes one message by client id, then its search entry in a second transaction. When no
     * such message is stored, only the search delete has any effect.
     */
    fun deleteLocalMessage(messageId: String) {
        mRoom.runInTransaction {
            deleteMessageById(messageId)
        }
        mSearchRoom.runInTransaction {
            deleteSearchIndexFor(messageId)
        }
    }

    /**
     * Empties a conversation in both stores, each in its own transaction; dispatch uses this for a
     * delete notice of type 1.
     */
    fun clearConversation(targetId: String, conversationType: ConversationType) {
        mRoom.runInTransaction {
            clearConversationMessages(targetId, conversationType)
        }
        mSearchRoom.runInTransaction {
            clearConversationSearch(targetId, conversationType)
        }
    }

    /**
     * Same name as the overload above but with targetId first. This one wraps the delete and
     * repoint in a chat transaction and then removes the search entries for the same client ids.
     */
    fun deleteMessages(
        targetId: String, conversationType: ConversationType, msgList: List<String>
    ) {
        mRoom.runInTransaction {
            deleteMessages(msgList, targetId, conversationType)
        }
        mSearchRoom.runInTransaction {
            deleteSearchIndex(msgList)
        }
    }

    /**
     * Used for burn notices: deleteMessage removes the message with this global id and repoints
     * its conversation, all inside one chat transaction.
     */
    fun cleanupByGlobalId(globalId: Long) {
        mRoom.runInTransaction {
            deleteMessage(globalId)
        }
    }

    // Marks the message recalled in the chat database; the search index is only touched when
    // something was found there
    fun deleteByGlobalId(globalId: Long) {
        // Holder that lets the transaction lambda report what it changed, so the search cleanup
        // below can use it.
        val deletedMessage = Ref.ObjectRef<String?>()
        // resolveFirstMessageId calls clearTargetByType on the first message stored with this
        // global id and puts its client id into deletedMessage.
        mRoom.runInTransaction {
            resolveFirstMessageId(globalId, deletedMessage)
        }
        // element stays null when no message with that global id is stored, and then the search
        // database is not opened at all.
        if (deletedMessage.element != null) {
            mSearchRoom.runInTransaction {
                deleteSearchIndexForRef(deletedMessage)
            }
        }
    }

    /**
     * Applies a pushed "listen" update: the first stored message with this global id gets its
     * received status set to listened.
     */
    fun refreshByGlobalId(globalId: Long) {
        mRoom.runInTransaction {
            markVoiceListened(globalId)
        }
    }

    /**
     * Single-message delete plus repoint; an unknown id does nothing. Both callers run it inside a
     * chat transaction.
     */
    private fun deleteMessageById(messageId: String) {
        val message = mMessageDao.getMessageById(messageId)
        if (message != null) {
            mMessageDao.deleteByMessageId(messageId)
            // 删除后用会话中剩余的最新消息更新会话，没有消息时清除会话的最新消息
            val conversationId = message.targetId
            val conversationType = message.conversationType
            mMessageDao.getLatestByTarget(conversationId, conversationType)?.let {
                mConversationDao.setLatestMessage(
                    it.targetId,
                    it.conversationType,
                    it.messageId,
                    it.receivedTime
                )
            } ?: run {
                mConversationDao.clearLatestMessage(conversationId, conversationType)
            }
        }
    }

    // Looks up the stored messages with the given global ids and deletes them by their message ids.
    fun deleteMessagesByGlobalIds(targetId: String, conversationType: ConversationType, globalIds: List<Long?>) {
        // The cast gives direct access to the Room database and its converters, which the
        // generated DAO methods don't expose.
        val dao = mMessageDao as MessageDaoImpl
        val builder = StringUtil.newStringBuilder()
        // The query joins in card columns and selects every Message column, but only messageId is
        // read from the result.
        builder.append("SELECT c.card as card, c.digest as cardDigest, c.template as cardTemplate, ")
        builder.append("*")
        builder.append(" FROM Message m LEFT JOIN CardInfo c ON m.cardId = c.cardId WHERE globalId IN (")
        val size = globalIds.size
        // One placeholder per id, so three ids give "IN (?,?,?)"; the binding index below starts
        // at 1 to match.
        StringUtil.appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (globalId in globalIds) {
            // A null id binds SQL NULL, and NULL never matches under IN, so it selects no row.
            if (globalId == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, globalId)
            }
            index++
        }
        // Room requires this check before a blocking query is run directly on its database.
        dao.__db.assertNotSuspendingTransaction()
        // No cancellation signal and no copy of the cursor, so the cursor has to be closed in the
        // finally block below.
        val cursor = DBUtil.query(dao.__db, query, false, null)
        val messageIds = try {
            val messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId")
            // Sized to the row count, since every row gives exactly one id.
            val result = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(cursor.getString(messageIdIndex))
            }
            result
        } finally {
            cursor.close()
            query.release()
        }
        // The ids found are deleted, the conversation is repointed, and their search entries
        // removed; an empty list still runs that path and only repoints the conversation.
        deleteMessages(targetId, conversationType, messageIds)
    }

    // Deletes the message with the given global id and points the conversation at its new latest message.
    fun deleteMessage(globalId: Long) {
        // Only the first stored match is handled: the prepared delete runs bound to the global id,
        // the conversation of that first message is repointed, and the loop returns.
        mMessageDao.getMessagesByGlobalId(globalId).forEach {
            val dao = mMessageDao as MessageDaoImpl
            dao.__db.assertNotSuspendingTransaction()
            // Taken from Room's statement pool and handed back in finally so later calls can reuse
            // it.
            val statement = dao.deleteByGlobalIdStatement.acquire()
            statement.bindLong(1, globalId)
            // Opens its own transaction; called through cleanupByGlobalId it is nested inside that
            // outer chat transaction.
            dao.__db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
                dao.deleteByGlobalIdStatement.release(statement)
            }
            // Read after the delete, so the removed message can no longer be chosen as the newest.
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
            return
        }
    }

    /**
     * Writes the client id into the holder before clearTargetByType runs, so deleteByGlobalId
     * knows which search entry to drop afterwards.
     */
    private fun resolveFirstMessageId(id: Long, msgId: Ref.ObjectRef<String?>) {
        val messages = mMessageDao.getMessagesByGlobalId(id)
        if (messages.isNotEmpty()) {
            val message = messages[0]
            msgId.element = message.messageId
            mMessageDao.clearTargetByType(message.messageId)
        }
    }

    /**
     * Called from revokeMessage after the server accepted the recall; the work runs synchronously
     * and the returned Completable is already complete.
     */
    private fun deleteMessageById(messageId: String, msg: Message): Completable {
        // a text message is only marked as deleted unless it holds nothing but one image
        val shouldDelete = if (1 == msg.msgType) {
            // Example: datas [{type 2}] gives true, so clearTargetByType runs; [{type 1},{type 2}]
            // gives false, so the row stays and only its msgType is set to 254.
            val datas = msg.data?.let { gson.fromJson(it, MsgNormalData::class.java) }?.datas
            datas != null && datas.size == 1 && datas[0].type == 2
        } else {
            true
        }
        if (shouldDelete) {
            mMessageDao.clearTargetByType(messageId)
        } else {
            mMessageDao.updateMsgType(messageId, 254, 0)
        }
        // The search entry is removed in both branches, in its own search transaction.
        mSearchRoom.runInTransaction {
            deleteSearchIndexFor(messageId)
        }
        return Completable.complete()
    }

    // ---------------------------------------------------------------- search index

    private fun deleteSearchIndex(msgList: List<String>) {
        // Content and meta rows for the same client ids are removed together, so no meta row is
        // left pointing at removed content.
        mSearchDao.deleteContentByMessageIds(msgList)
        mSearchDao.deleteMetaByMessageIds(msgList)
    }

    /**
     * Its only caller checks element for null first; the !! relies on that check.
     */
    private fun deleteSearchIndexForRef(msgId: Ref.ObjectRef<String?>) {
        mSearchDao.deleteContentByMessageId(msgId.element!!)
        mSearchDao.deleteMetaByMessageId(msgId.element!!)
    }

    /**
     * Removes one message's content and meta rows by client id; nothing happens when none exist.
     */
    private fun deleteSearchIndexFor(messageId: String) {
        mSearchDao.deleteContentByMessageId(messageId)
        mSearchDao.deleteMetaByMessageId(messageId)
    }

    /**
     * All messages of a history page are indexed in one search transaction.
     */
    private fun saveToSearchIndex(msgList: List<Message>) {
        mSearchRoom.runInTransaction {
            msgList.forEach { indexSearchContent(it) }
        }
    }

    /**
     * Indexes a single message in its own search transaction; dispatch and saveMessage call it
     * after their chat transaction has committed.
     */
    private fun saveSearchContent(message: Message) {
        mSearchRoom.runInTransaction {
            indexSearchContent(message)
        }
    }

    /**
     * Builds one text per message: non-empty searchData is used as is; otherwise a normal message
     * gives its text cells with placeholders for pictures and emotions, and a file message gives
     * its file name. Other types, null data and parse errors leave the index untouched.
     */
    private fun indexSearchContent(message: Message) {
        val contentBuilder = StringBuilder()
        try {
            if (message.searchData.isNullOrEmpty()) {
                when (message.msgType) {
                    MessageType.MSG_TYPE_NORMAL -> {
                        val messageData = message.data
                            ?.let { gson.fromJson(it, MsgNormalData::class.java) } ?: return
                        // Cells are appended with no separator, so a text cell "hi" followed by a
                        // picture cell gives "hi[图片]".
                        for (cell in messageData.datas) {
                            contentBuilder.append(
                                when (cell.type) {
                                    MsgNormalData.CONTENT_TYPE_TEXT -> cell.content
                                    MsgNormalData.CONTENT_TYPE_PIC -> "[图片]"
                                    MsgNormalData.CONTENT_TYPE_EMOTION -> {
                                        // An emotion is searched by its mapped text when the
                                        // configured mapping has its content as a key; otherwise
                                        // it gets the placeholder.
                                        val emojiMapping = options.emotionMapping ?: emptyMap()
                                        emojiMapping[cell.content ?: ""] ?: "[表情]"
                                    }
                                    else -> cell.content
                                }
                            )
                        }
                    }
                    MessageType.MSG_TYPE_FILE -> {
                        val messageData = message.data
                            ?.let { gson.fromJson(it, MsgFileData::class.java) } ?: return
                        contentBuilder.append(messageData.name)
                    }
                    else -> return
                }
            } else {
                contentBuilder.append(message.searchData)
            }
        } catch (e: Exception) {
            Logger.e(e, "解析消息出错")
            return
        }

        // A message stored again (its pushed copy) keeps one index entry.
        deleteSearchIndexFor(message.messageId)
        // insertContent returns the generated row ids; the first one links the meta row to this
        // content row.
        val id = mSearchDao.insertContent(SearchContent(contentBuilder.toString()))[0]
        val meta = SearchMeta(
            id,
            message.targetId,
            message.conversationType,
            message.messageId,
            message.msgType,
            message.senderUserId ?: "",
            message.receivedTime
        )
        mSearchDao.insertMeta(meta)
    }

    // ---------------------------------------------------------------- reading

    fun getPreviousPicMessage(msg: Message): Maybe<Message> {
        // Looks for a picture message in the same conversation received before this one; which one
        // is returned and whether it is empty follows the DAO's query.
        return mMessageDao.getPrePicByTarget(
            msg.targetId, msg.conversationType, msg.receivedTime
        )
    }

    // Finds the first picture message received after the given one in the same conversation.
    fun queryNextPicMessage(message: Message): MaybeSource<Message> {
        val targetId = message.targetId
        val conversationType = message.conversationType
        val receivedTime = message.receivedTime
        val dao = mMessageDao as MessageDaoImpl
        // Ties on receivedTime are broken by globalId, and only a strictly later receivedTime
        // qualifies, so a picture with the same receivedTime is not returned.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM Message WHERE targetId=? AND conversationType=? AND hasPic=1 AND receivedTime > ? ORDER BY receivedTime, globalId LIMIT 1",
            3
        )
        query.bindString(1, targetId)
        // The type is bound as the code the DAO's type converter stores, so it matches the stored
        // column.
        query.bindLong(2, dao.__converters.conversationTypeToCode(conversationType).toLong())
        query.bindLong(3, receivedTime)
        // The query runs when the Maybe is subscribed; SingleMessageQuery is given the DAO and the
        // bound query.
        return Maybe.fromCallable(SingleMessageQuery(dao, query))
    }

    /**
     * Loads the message, then the picture message before it in its conversation; empty when there
     * is none. Threads are set by applyMaybeSchedulers.
     */
    fun getSentMessage(messageId: String): Maybe<Message> {
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMapMaybe { getPreviousPicMessage(it) }
            .applyMaybeSchedulers()
    }

    /**
     * Loads the message, then the first picture message after it in its conversation, as
     * queryNextPicMessage finds it.
     */
    fun getReceivedMessage(messageId: String): Maybe<Message> {
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMapMaybe { queryNextPicMessage(it) }
            .applyMaybeSchedulers()
    }

    fun observeMessage(messageId: String): LiveData<String> {
        // Emits the stream of an SSE message, on the main thread. BUFFER keeps every emission
        // rather than dropping any.
        val flowable = mMessageDao.getMessageByIdSingle(messageId)
            .flatMapObservable { msg -> emitFileOf(msg) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.BUFFER)
        // The LiveData subscribes to the stream while it has active observers and cancels it when
        // it becomes inactive, which disposes the Observable and calls onDispose.
        return LiveDataReactiveStreams.fromPublisher(flowable)
    }

    /**
     * Gives the SSE stream of a stored message; the stream is created per subscription and all its
     * work runs on the IO scheduler.
     */
    private fun emitFileOf(msg: Message): ObservableSource<String> {
        // Any msgType other than 8 ends the stream with this RuntimeException as its error instead
        // of opening a connection.
        if (8 != msg.msgType) {
            throw RuntimeException("\u6d88\u606f\u7c7b\u578b\u4e0d\u5339\u914d")
        }
        return Observable.create<String> { openSseStream(msg, it) }
            .doOnDispose { onDispose() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * If the message data is missing, the stream is not opened and the emitter completes at once.
     * The stream is served by the IM server that the connection options name.
     */
    private fun openSseStream(msg: Message, emitter: ObservableEmitter<String>) {
        // The stream id is read from the stored message data, parsed as MsgSseData.
        val msgData = msg.data?.let { gson.fromJson(it, MsgSseData::class.java) }
        if (msgData != null) {
            val sseId = msgData.sseId
            // HttpManager.cacheUrl is joined directly to the path, and the stream id goes into the
            // query string as it is.
            val sseUrl = "${HttpManager.cacheUrl}api/v1/chatgpt/connect?sseId=$sseId"
            val request = Request.Builder().url(sseUrl).build()
            eventSourceFactory.newEventSource(
                request,
                object : EventSourceListener() {
                    override fun onOpen(eventSource: EventSource, response: Response) {
                        Log.e("SSE", "onOpen")
                    }

                    override fun onEvent(
                        eventSource: EventSource,
                        id: String?,
                        type: String?,
                        data: String
                    ) {
                        Log.e("SSE", "onEvent($id)[$type]: $data")
                        // Each event's data string becomes one emission, in the order the events
                        // arrive.
                        emitter.onNext(data)
                    }

                    override fun onClosed(eventSource: EventSource) {
                        Log.e("SSE", "onClosed")
                        emitter.onComplete()
                    }

                    override fun onFailure(
                        eventSource: EventSource,
                        t: Throwable?,
                        response: Response?
                    ) {
                        Log.e("SSE", "onFailure: $t")
                        // A failure completes the stream instead of erroring it, so observers see
                        // the same end as after a normal close.
                        emitter.onComplete()
                    }
                })
        } else {
            emitter.onComplete()
        }
    }

    private fun onDispose() {
        Log.e("SSE", "onDispose")
    }

    // ---------------------------------------------------------------- server cursor (userMsgId)

    @Synchronized
    private fun updateLatestMsgId(newId: Long) {
        // 本地checkpoint和接收消息的消息id，不连续就认为消息丢失。重新拉新，补偿消息
        val consistent = lastServerId == null || newId == lastServerId!! + 1
        // Example: with lastServerId 10, newId 11 is stored as the new cursor, while 13 leaves 10
        // in place and starts a sync. Synchronized so two results can't both check and store at
        // once.
        if (!consistent) {
            startSync()
        } else {
            lastServerId = newId
            saveLatestMsgId(newId)
        }
    }

    /**
     * Used through applySendResult after recall, listen and burn requests, whose results carry a
     * userMsgId.
     */
    private fun updateLatestMsgIdFromResult(result: SendMsgResult) {
        updateLatestMsgId(result.userMsgId)
    }

    /**
     * Persists the cursor as a decimal string under Config.MSG_LATEST_ID; the in-memory
     * lastServerId is set separately by the callers.
     */
    fun saveLatestMsgId(newId: Long) {
        mChatDao.insertConfig(Config(Config.MSG_LATEST_ID, newId.toString()))
    }

    /**
     * Server ids are expected to be consecutive: with 41 stored, id 42 is stored as the new
     * latest, while 44 or a missing id triggers a resync and leaves 41 stored. The read id
     * advances even when a resync was started; globalId must be non-null.
     */
    private fun updateConversation(
        targetId: String,
        conversationType: ConversationType,
        msg: Message,
    ): Completable {
        // Copied into locals first, so the check and the stored value rely on one read of each
        // field.
        val lastIdValue = lastServerId
        val msgServerId = msg.serverId
        if (lastIdValue != null && (msgServerId == null || msgServerId != lastIdValue + 1L)) {
            // a gap in server ids: resync instead of advancing the stored id
            startSync()
        } else {
            // Also reached when no cursor exists yet; then the message's serverId becomes the
            // first cursor value and must not be null.
            lastServerId = msg.serverId
            saveLatestMsgId(msg.serverId!!)
        }
        mConversationDao.advanceReadIdAndShow(targetId, conversationType, msg.globalId!!)
        return Completable.complete()
    }

    // ---------------------------------------------------------------- sync

    /**
     * The flag keeps two syncs from overlapping; it is cleared when the sync ends, successful or
     * not.
     */
    fun startSync() {
        if (initialized.not()) {
            initialized = true
            // postValue, so the refresh state can be set from any thread.
            sendingLiveData.postValue(true)
            // The whole pull runs in a coroutine on GlobalScope's default dispatcher and blocks
            // that thread on each page request.
            GlobalScope.launch {
                try {
                    // Starts from the in-memory cursor and pages with options.initMsgCnt messages
                    // per request.
                    syncMessage(lastServerId, options.initMsgCnt)
                } catch (e: Exception) {
                    Logger.e(e, "同步消息失败")
                } finally {
                    // Runs on success and on failure, so a failed sync never leaves later syncs
                    // blocked or the refresh state stuck at true.
                    initialized = false
                    sendingLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * Lets a new startSync run at once; a sync already running still clears the flag itself when
     * it ends.
     */
    fun clearInitialized() {
        initialized = false
    }

    /**
     * Pulls, page by page, every message after startId and dispatches each as if it had been
     * pushed. With no local cursor the server's newest messages come first, and the oldest of
     * them becomes the history cursor.
     */
    private fun syncMessage(startId: Long?, count: Int) {
        var cursor = startId
        while (true) {
            // blockingGet waits on the sync thread for each page; a network error throws out of
            // the loop, and startSync logs it.
            val result = cocallApis.getMessages(startId = cursor, limit = count).blockingGet()
            if (result.msgs.isEmpty()) break
            // The history cursor is set only when neither a sync cursor nor a stored history id
            // exists, and then from this page's first message.
            if (cursor == null && getHistoryMsgId() == null) {
                saveHistoryCursor(result.msgs[0])
            }
            for (msg in result.msgs) {
                dispatch(msg)
            }
            // Example: a page ending at 120 with latestUserMsgId 150 stores 120 and asks again
            // from 120; a page ending at 150, or one without latestUserMsgId, ends the loop.
            val last = result.msgs.last().userMsgId
            lastServerId = last
            saveLatestMsgId(last)
            cursor = last
            if (last >= (result.latestUserMsgId ?: last)) break
        }
        // Marks as listened any messages whose "listen" updates were collected by history paging
        // and whose rows now exist.
        flushListened()
    }

    /**
     * Runs in one chat transaction; an id is removed from the pending list only when a stored
     * message has that global id.
     */
    fun flushListened() {
        mRoom.runInTransaction {
            val postMessage = arrayListOf<Long>()
            listenMsgIds.forEach { gId ->
                val mw = mMessageDao.getMessagesByGlobalId(gId)
                if (mw.isNotEmpty()) {
                    val msg = mw[0]
                    postMessage.add(gId)
                    // The id was already added to postMessage, so a message without received
                    // status is dropped from the pending list even though nothing is written for
                    // it.
                    val receivedStatus = msg.receivedStatus ?: return@forEach
                    receivedStatus.setListened()
                    mMessageDao.updateReceivedStatus(msg.messageId, receivedStatus)
                }
            }
            listenMsgIds.removeAll(postMessage)
        }
    }

    /**
     * Returns the list itself, not a copy, so later flushes change what the caller holds.
     */
    fun getUnlistenedMsgIds(): List<Long> {
        return listenMsgIds
    }

    // ---------------------------------------------------------------- history

    fun observeSyncProgress(
        oldMessageId: Long, msgCount: Int
    ): Observable<androidx.core.util.Pair<Int, Int>> {
        // Without a history cursor there is nothing to page, so a single (0, 0) pair is emitted
        // and the stream completes.
        val historyMsgId: Long? = getHistoryMsgId()
        return if (historyMsgId == null) {
            Observable.just(androidx.core.util.Pair(0, 0))
        } else {
            // Asserted non-null because saveHistoryCursor writes the id and the time together.
            val historyMsgTimer: Long = getHistoryMsgTime()!!
            // oldMessageId is used as a millisecond time here. Example: a 3.5 day gap gives 3.5,
            // rounded up to 4 total days.
            val diffDaySize =
                abs((historyMsgTimer - oldMessageId).toDouble() / 1000 / 3600 / 24)
            val maxDaySize = ceil(diffDaySize).toInt()
            // Paging starts only on subscription and runs on the subscribing thread, one page
            // after the other.
            Observable.create { emitter ->
                fetchHistoryPage(
                    historyMsgId, oldMessageId, msgCount, historyMsgTimer, maxDaySize, emitter
                )
            }
        }
    }

    // Pages through the history until the server reports no more messages, emitting (days done, days total)
    private fun fetchHistoryPage(
        historyMsgId: Long,
        oldMessageId: Long,
        msgCount: Int,
        historyMsgTime: Long,
        maxDaySize: Int,
        emitter: ObservableEmitter<androidx.core.util.Pair<Int, Int>>
    ) {
        // Per conversation key, the client id and receivedTime of the newest visible message on
        // the page being applied.
        val conversationUpdateMap = HashMap<ConversationKey, Pair<String, Long>>()
        val reFetch = Ref.BooleanRef()
        // Receives the first message of the page, which saveHistoryCursor then makes the cursor
        // for the next page.
        val msg = Ref.ObjectRef<NetMessageResult?>()
        // msg and reFetch are read right after subscribe, so they hold this page's result only if
        // getMessages delivers on the calling thread.
        cocallApis.getMessages(endId = historyMsgId, limit = msgCount)
            .subscribe(
                { result -> handleFetchedMessages(msg, reFetch, conversationUpdateMap, oldMessageId, emitter, result) },
                { onHistoryFetchError(emitter, it) })
        // Saved before the next page is requested, so fetchHistoryPage continues from this page's
        // first message.
        msg.element?.let { saveHistoryCursor(it) }
        val pair: androidx.core.util.Pair<Int, Int>
        // Another page is fetched only when every message on this page was newer than oldMessageId
        // and the subscriber is still listening.
        if (reFetch.element && !emitter.isDisposed) {
            val nextMsgId = getHistoryMsgId()
            if (nextMsgId != null) {
                val nextMsgTime = getHistoryMsgTime()
                if (nextMsgTime != null) {
                    // Example: a cursor time 2.2 days from the starting history time gives 3 days
                    // done out of maxDaySize.
                    val daySize = ceil(abs((nextMsgTime - historyMsgTime).toDouble() / 1000 / 3600 / 24)).toInt()
                    emitter.onNext(androidx.core.util.Pair(daySize, maxDaySize))
                }
                // Each further page recurses; paging ends at the first page that is not entirely
                // newer than oldMessageId, or when no cursor exists.
                fetchHistoryPage(nextMsgId, oldMessageId, msgCount, historyMsgTime, maxDaySize, emitter)
                return
            }
            // No cursor to continue from, so all days are reported as done.
            pair = androidx.core.util.Pair(maxDaySize, maxDaySize)
        } else {
            // A page that ends paging also applies any pending listen updates.
            flushListened()
            pair = androidx.core.util.Pair(maxDaySize, maxDaySize)
        }
        emitter.onNext(pair)
        emitter.onComplete()
    }

    private fun onHistoryFetchError(emitter: ObservableEmitter<*>, e: Throwable) {
        Logger.e(e, "\u83b7\u53d6\u5386\u53f2\u6d88\u606f\u5931\u8d25")
        emitter.onError(e)
    }

    private fun handleFetchedMessages(
        msg: Ref.ObjectRef<NetMessageResult?>,
        reFetch: Ref.BooleanRef,
        conversationUpdateMap: MutableMap<ConversationKey, Pair<String, Long>>,
        preFetchStartTime: Long,
        emitter: ObservableEmitter<*>,
        result: GetMessageListResult,
    ) {
        // An empty page writes nothing and leaves reFetch false, so paging stops after it.
        if (result.msgs.isNotEmpty()) {
            // 记录本次拉取的第一条消息
            msg.element = result.msgs[0]
            // 所有消息都晚于该时间时需要重新拉取
            reFetch.element = result.msgs.all { it.sendTime > preFetchStartTime }

            // 待插入的卡片列表
            val cardInfoMap = mutableMapOf<String, CardInfo>()
            // 卡片标签 cardId -> tag
            val caseTagMap = mutableMapOf<String, String>()
            // filtered means the message is kept out of the message table; the predicate returns
            // its negation, so true keeps it.
            val filteredMsgs = result.msgs.filter {
                var filtered = when (it.mType) {
                    // 以下类型的消息不插入消息表
                    MessageType.MSG_TYPE_NOTIFY_RECALL, MessageType.MSG_TYPE_NOTIFY_DELETE, MessageType.MSG_TYPE_BURN, MessageType.MSG_TYPE_READ_STATUS, MessageType.MSG_TYPE_DELETE, MessageType.SESSION_STATUS -> {
                        true
                    }
                    // 解散群或本人退出的消息不插入消息表
                    MessageType.MSG_TYPE_NOTIFY_MUC -> {
                        // A dismiss notice is always left out, and a quit notice only when the
                        // current user is the one who quit; other members' quits are stored.
                        val data = it.data
                        val operatorId =
                            ((data?.get("operator")) as JsonPrimitive?)?.asString
                        val operate =
                            ((data?.get("oper")) as JsonPrimitive?)?.asString
                        if ("dismiss" == operate) {
                            true
                        } else if ("quit" == operate) {
                            mCurrentUserId == operatorId
                        } else {
                            false
                        }
                    }
                    // 记录文件发送状态
                    MessageType.MSG_TYPE_FILE_STATUS -> {
                        // The file status row is saved even though the notice itself is never
                        // stored; a malformed field is logged and the notice still skipped.
                        val msgData = it.data
                        if (msgData != null) {
                            try {
                                mMessageDao.insertFileStatuses(
                                    FileStatus(
                                        (msgData["msgId"] as JsonPrimitive).asLong,
                                        (msgData["fileId"] as JsonPrimitive).asString,
                                        (msgData["receiver"] as JsonPrimitive).asString,
                                    )
                                )
                            } catch (e: Exception) {
                                Logger.e(e, "data format error (type=112): $msgData")
                            }
                        } else {
                            Logger.w("data is null (type=112): $it")
                        }
                        true
                    }
                    // Listen updates are queued for flushListened rather than applied here, since
                    // the target message may be on a later page.
                    MessageType.MSG_TYPE_NOTIFY_UPDATE -> {
                        val data = it.data
                        val action =
                            ((data?.get("action")) as JsonPrimitive?)
                        if ("listen" == action?.asString) {
                            val msgId =
                                ((data?.get("msgId")) as JsonPrimitive?)?.asLong
                            if (msgId != null) {
                                listenMsgIds.add(msgId)
                            }
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        false
                    }
                }
                // 如果是卡片类型，解析出卡片信息存入卡片表
                if (it.mType == MessageType.MSG_TYPE_CARD) {
                    val msgData = it.data
                    if (msgData != null) {
                        val cardId = (msgData["cardId"] as JsonPrimitive?)?.asString
                        val card = (msgData["card"] as JsonObject?)?.toString()
                        val digest = (msgData["digest"] as JsonPrimitive?)?.asString
                        val template = (msgData["template"] as JsonObject?)?.toString()
                        val tag = (msgData["tag"] as JsonPrimitive?)?.asString
                        if (cardId != null) {
                            cardInfoMap[cardId] =
                                CardInfo(
                                    cardId = cardId,
                                    card = card,
                                    digest = digest,
                                    template = template,
                                )
                            if (tag != null) {
                                caseTagMap[cardId] = tag
                            }
                        }
                    }
                }
                // 标志位为不展示的消息不插入消息表
                if (!filtered) {
                    // The flag only decides for messages not already left out by type;
                    // MessageFlag.isShow false hides the message.
                    val flag = it.flag
                    if (flag != null) {
                        filtered = !MessageFlag.isShow(flag)
                    }
                }
                !filtered
            }

            // Each kept message is converted, marked for pictures or given its card id, and its
            // conversation's newest visible message is recorded.
            val messages = filteredMsgs.map { netMessage ->
                // 转换为待插入的消息
                val insertMessage = MessageConverter.toMessage(netMessage, mCurrentUserId)
                if (netMessage.mType == MessageType.MSG_TYPE_NORMAL) {
                    // 图文消息中含有图片时设置标志位
                    val msgData = netMessage.data
                    val datas = msgData?.get("datas") as JsonArray?
                    if (datas != null) {
                        for (data in datas) {
                            // Any cell of type 2 sets hasPic, so the picture navigation queries
                            // can find the message.
                            if (2 == data.asJsonObject.get("type").asInt) {
                                insertMessage.hasPic = true
                            }
                        }
                    }
                } else if (netMessage.mType == MessageType.MSG_TYPE_VIDEO) {
                    // Video messages count as picture messages for the same queries.
                    insertMessage.hasPic = true
                } else if (netMessage.mType == MessageType.MSG_TYPE_CARD) {
                    // 卡片消息记录卡片id
                    val msgData = netMessage.data
                    if (msgData != null) {
                        val cardId = (msgData["cardId"] as JsonPrimitive?)?.asString
                        insertMessage.cardId = cardId
                    }
                }

                val targetId = insertMessage.targetId
                val conversationType = insertMessage.conversationType

                // Keyed by id and type code, so the same id under two conversation types stays
                // apart.
                val key = ConversationKey(targetId, conversationType.code)
                // 记录各会话需要更新的最新消息，收听消息除外
                if (!run {
                        netMessage.mType == MessageType.MSG_TYPE_NOTIFY_UPDATE &&
                                "listen" == (netMessage.data?.get("action") as JsonPrimitive?)?.asString
                    }) {
                    val originSavedMessage = conversationUpdateMap[key]
                    // The comparison is strict, so on equal receivedTime the message seen first
                    // stays. An invisible message never replaces the stored one, even when it is
                    // newer.
                    if (originSavedMessage == null ||
                        insertMessage.receivedTime > originSavedMessage.second
                    ) {
                        val visible = MessageConverter.isVisible(netMessage, mCurrentUserId)
                        if (visible) {
                            conversationUpdateMap[key] =
                                insertMessage.messageId to insertMessage.receivedTime
                        }
                    }
                }
                insertMessage
            }
            // The kept messages are stored, then indexed in the search database in one search
            // transaction.
            mMessageDao.insertMessages(messages)
            saveToSearchIndex(messages)

            // Tags are written before this page's cards are inserted, and only for card ids that
            // isExistCardInfo reports as absent.
            caseTagMap.forEach {
                if (!mMessageDao.isExistCardInfo(it.key)) {
                    mMessageDao.updateTagByCardId(it.value, it.key)
                }
            }
            if (cardInfoMap.isNotEmpty()) {
                mMessageDao.insertCardInfos(cardInfoMap.values)
            }

            // Null when no conversation needs server details, so no request is made.
            val typeAndIds: Single<List<NetConversation>>? =
                if (conversationUpdateMap.isEmpty()) {
                    null
                } else {
                    val createConversationCids = ArrayList<ConversationKey>()
                    // Only conversations with no local row are created here, with the page's
                    // newest visible message as their latest message and its time as updateTime.
                    for (mutableEntry in conversationUpdateMap) {
                        val conversationId = mutableEntry.key.cid
                        val typeCode = mutableEntry.key.cType
                        val lastMsgId = mutableEntry.value.first
                        val lastMsgTime = mutableEntry.value.second
                        val type = ConversationType.parseCode(typeCode)
                        val conversation =
                            mConversationDao.getConversation(conversationId, type)
                        // 当存在未在数据库登记的会话，在新会话表插入该会话
                        if (conversation == null) {
                            mConversationDao.insertConversations(
                                Conversation(
                                    targetId = conversationId,
                                    conversationType = type,
                                    updateTime = lastMsgTime,
                                    latestMessageId = lastMsgId,
                                )
                            )
                            // Only the conversations just created are asked for from the server.
                            createConversationCids.add(mutableEntry.key)
                        }
                    }
                    //请求服务器获取没有登记的会话的信息
                    if (createConversationCids.isEmpty()) null
                    else cocallApis.getConversations(createConversationCids)
                }

            // Server results refresh the read position and the top, mute and todo settings. A
            // request failure is passed to the emitter.
            typeAndIds?.subscribe(
                { applyConversationList(it) }, {
                    emitter.onError(it)
                })
        }
    }

    private fun applyConversationList(list: List<NetConversation>) {
        list.forEach { entry ->
            val readId = entry.readId
            val type = ConversationType.parseCode(entry.cType)
            if (readId != null) {
                mConversationDao.updateConversationStatus(entry.cid, type, readId, entry.top, entry.muted, entry.todo)
            } else {
                mConversationDao.updateConversationFlags(entry.cid, type, entry.top, entry.muted, entry.todo)
            }

            val readMap = entry.readMap
            if (readMap != null) {
                // Each readMap entry becomes one receipt, keyed by the entry's user key with the
                // read message id taken as a long.
                readMap.forEach { objectEntry ->
                    mConversationDao.insertReceipts(
                        ReadReceipt(entry.cid, type, objectEntry.key, objectEntry.value.asLong)
                    )
                }
            }
        }
    }

    /**
     * Only logs; a failed detail fetch for a new conversation leaves the locally created row as it
     * is.
     */
    private fun logConversationFetchError(e: Throwable) {
        Logger.e(e, "\u83b7\u53d6\u4f1a\u8bdd\u4fe1\u606f\u5931\u8d25")
    }

    /**
     * Memory and Config are written together, so getHistoryMsgId and getHistoryMsgTime agree after
     * a restart.
     */
    private fun saveHistoryCursor(result: NetMessageResult) {
        historyMsgId = result.userMsgId
        historyMsgTime = result.sendTime
        mChatDao.insertConfig(Config(Config.MSG_HISTORY_MSGID, historyMsgId.toString()))
        mChatDao.insertConfig(Config(Config.MSG_HISTORY_MSGTIME, historyMsgTime.toString()))
    }

    /**
     * Loaded from Config only while the field is null; once set, later Config changes are not read
     * again.
     */
    fun getHistoryMsgTime(): Long? {
        if (historyMsgTime == null) {
            historyMsgTime = mChatDao.getConfig(Config.MSG_HISTORY_MSGTIME)?.value?.toLong()
        }
        return historyMsgTime
    }

    /**
     * Same lazy load as getHistoryMsgTime, for the history cursor id.
     */
    fun getHistoryMsgId(): Long? {
        if (historyMsgId == null) {
            historyMsgId = mChatDao.getConfig(Config.MSG_HISTORY_MSGID)?.value?.toLong()
        }
        return historyMsgId
    }

    // ---------------------------------------------------------------- receiving

    /**
     * 接收到网络消息, 构建成Message准备保存
     */
    fun dispatch(result: NetMessageResult) {
        // Delete-type messages are dropped without any effect here.
        if (result.mType == MessageType.MSG_TYPE_DELETE) return

        // File status notices only record who holds which file; they are never stored as messages.
        if (result.mType == MessageType.MSG_TYPE_FILE_STATUS) {
            val data = result.data
            if (data != null) {
                try {
                    val msgId = (data["msgId"] as JsonPrimitive).asLong
                    val fileId = (data["fileId"] as JsonPrimitive).asString
                    val receiver = (data["receiver"] as JsonPrimitive).asString
                    mMessageDao.insertFileStatuses(FileStatus(msgId, fileId, receiver))
                } catch (e: Exception) {
                    Logger.e(e, "data format error (type=112): $data")
                }
            } else {
                Logger.w("data is null (type=112): $result")
            }
            return
        }

        // A read status for the current user moves the conversation's read id; one for another
        // user adds a receipt. Malformed data is logged and the notice dropped.
        if (result.mType == MessageType.MSG_TYPE_READ_STATUS) {
            try {
                val data = result.data
                val cid = result.cid
                val conversationType = ConversationType.parseCode(result.cType)
                if (data != null) {
                    val receiver = (data["receiver"] as JsonPrimitive).asString
                    val msgId = (data["msgId"] as JsonPrimitive).asLong
                    if (receiver == mCurrentUserId) {
                        mConversationDao.setReadId(cid, conversationType, msgId)
                    } else {
                        mConversationDao.insertReceipts(ReadReceipt(cid, conversationType, receiver, msgId))
                    }
                } else {
                    Logger.w("msg format error: readStatusMsg data is null (id=${result.id})")
                }
            } catch (e: Exception) {
                Logger.e(e, "msg format error")
            }
            return
        }
        // Session status changes only the flags it carries on an existing conversation; a new
        // conversation gets false for missing flags, 0 for a missing readId, and init true.
        if (result.mType == MessageType.SESSION_STATUS) {
            val data = result.data
            val cid = result.cid
            val conversationType = ConversationType.parseCode(result.cType)

            val isTop = (data?.get("top") as JsonPrimitive?)?.asBoolean
            val isMuted = (data?.get("muted") as JsonPrimitive?)?.asBoolean
            val todo = (data?.get("todo") as JsonPrimitive?)?.asBoolean
            val readId = (data?.get("readId") as JsonPrimitive?)?.asLong

            val existing = mConversationDao.getConversation(cid, conversationType)
            if (existing != null) {
                isTop?.let { mConversationDao.setTop(cid, conversationType, it) }
                isMuted?.let { mConversationDao.setMuted(cid, conversationType, it) }
                todo?.let { mConversationDao.setTodo(cid, conversationType, it) }
                // ConversationSyncer.refreshConversation is called for an existing conversation
                // whose init flag is false.
                if (!existing.init) {
                    ConversationSyncer.refreshConversation(cid, conversationType)
                }
            } else {
                val conversation = Conversation(
                    cid,
                    conversationType,
                    0,
                    readId ?: 0L,
                    top = isTop ?: false,
                    muted = isMuted ?: false,
                    init = true,
                    todo = todo ?: false
                )
                mConversationDao.insertConversations(conversation)
            }
            return
        }

        // 若message是本人发送的, 则更新此conversation.readId
        if (result.sender != null && result.sender == mCurrentUserId) {
            mConversationDao.setReadId(result.cid, ConversationType.parseCode(result.cType), result.id)
        }

        // A message already stored under this global id is not applied again; the read-id update
        // above has already run by then.
        val globalId = result.id
        if (mMessageDao.getMessageByGlobalId(globalId) != null) {
            return
        }

        // 將 NetMessageResult 轉換成 Message
        val message = MessageConverter.toMessage(result, mCurrentUserId)

        // 产生一条未读回执
        if (MessageConverter.shouldNotify(message, mCurrentUserId)) {
            val sender = message.senderUserId
            val globalId1 = message.globalId
            // The receipt is written in the sender's name at this message's global id.
            if (sender != null && globalId1 != null) {
                mConversationDao.insertReceipts(
                    ReadReceipt(message.targetId, message.conversationType, sender, globalId1)
                )
            }
        }

        // A listener that claims the message also stops the card, burn, recall, delete and notify
        // handling below, and nothing is stored.
        for (msgListener in cachedMessages) {
            if (msgListener.onReceived(message)) {
                // 若某个监听者已处理消息, 则不再抛出
                return
            }
        }

        val conversationId = message.targetId
        val conversationType = message.conversationType

        if (result.mType == MessageType.MSG_TYPE_NORMAL) {
            // 标记是否含有图片
            (result.data?.get("datas") as JsonArray?)?.forEach {
                if (2 == it.asJsonObject.get("type").asInt) {
                    message.hasPic = true
                }
            }
        } else if (result.mType == MessageType.MSG_TYPE_VIDEO) {
            message.hasPic = true
        } else if (result.mType == MessageType.MSG_TYPE_CARD) {
            val data = result.data
            if (data != null) {
                val cardId = (data["cardId"] as JsonPrimitive?)?.asString
                val card = (data["card"] as JsonObject?)?.toString()
                val digest = (data["digest"] as JsonPrimitive?)?.asString
                val template = (data["template"] as JsonObject?)?.toString()

                // The card row and its tag are written before the message row, outside the chat
                // transaction used below.
                if (cardId != null) {
                    message.cardId = cardId
                    // 保存card
                    mMessageDao.insertCardInfos(listOf(CardInfo(cardId, card, digest, template)))

                    // 更新卡片标签
                    val tag = (data["tag"] as JsonPrimitive?)?.asString
                    tag?.let { mMessageDao.updateTagByCardId(it, cardId) }
                }
            }
        } else if (result.mType == MessageType.MSG_TYPE_BURN) {
            // Burn, recall and listen notices act on the message they name and are never stored
            // themselves.
            val msgId = result.data?.get("msgId") as JsonPrimitive?
            msgId?.let { cleanupByGlobalId(it.asLong) }
            return
        } else if (result.mType == MessageType.MSG_TYPE_NOTIFY_RECALL) {
            val msgId = result.data?.get("msgId") as JsonPrimitive?
            msgId?.let { deleteByGlobalId(it.asLong) }
            return
        } else if (result.mType == MessageType.MSG_TYPE_NOTIFY_UPDATE) {
            val data = result.data
            val action = data?.get("action") as JsonPrimitive?
            if ("listen" == action?.asString) {
                val msgId = data?.get("msgId") as JsonPrimitive?
                msgId?.let { refreshByGlobalId(it.asLong) }
                return
            }
        } else if (result.mType == MessageType.MSG_TYPE_NOTIFY_DELETE) {
            val data = result.data
            val type = data?.get("type") as JsonPrimitive?
            val action = type?.asInt
            // Type 1 clears the conversation and hides it unless hidden is given as false; type 2
            // deletes the listed messages; other values only end handling.
            if (action == 1) {
                // 删除指定会话的所有消息
                clearConversation(conversationId, conversationType)
                val hidden = data?.get("hidden") as JsonPrimitive?
                val needHide = hidden?.asBoolean
                // 需要隐藏会话
                if (needHide == null || needHide) {
                    mConversationDao.hideConversation(conversationId, conversationType)
                }
            } else if (action == 2) {
                // 删除指定消息
                val mids = ArrayList<Long?>()
                val msgIds = data?.get("msgIds") as JsonArray?
                msgIds?.forEach { mids.add(it.asLong) }
                // A missing msgIds array gives an empty list, which still repoints the
                // conversation.
                deleteMessagesByGlobalIds(conversationId, conversationType, mids)
            }
            return
        } else if (result.mType == MessageType.MSG_TYPE_NOTIFY) {
            // A notify message is broadcast first and then, if its flag allows, also stored like
            // any other message.
            val json = message.data
            val data = if (json == null) null else gson.fromJson(json, MsgNotifyData::class.java)
            if (data != null) {
                broadcastNotify(data, message.receivedTime)
            }
        }
        // A message whose flag hides it stops here, after the branches above have already had
        // their effects.
        val flag = result.flag
        if (flag != null && !MessageFlag.isShow(flag)) {
            return
        }

        // 保存进数据库、并更新Conversation信息
        val shouldUpdateMembers = Ref.BooleanRef()
        // The message and its conversation changes are applied in one transaction.
        // saveMessageAndConversation sets shouldUpdateMembers when the conversation is new.
        mRoom.runInTransaction {
            // Runs in the chat transaction, so the message row and the conversation change commit
            // together.
            saveMessageAndConversation(message, result, shouldUpdateMembers)
        }

        // Indexed only after the chat transaction has committed.
        saveSearchContent(message)

        if (shouldUpdateMembers.element) {
            // 发现本地缺少会话信息, 重新同步一遍
            cocallApis
                .getConversations(listOf(ConversationKey(message.targetId, conversationType.code)))
                .subscribe(::applyConversationList, ::logConversationFetchError)
        }
    }

    /**
     * Inserts first, then touches the conversation only for a visible message; an invisible
     * message is stored but no conversation is created or repointed.
     */
    private fun saveMessageAndConversation(
        msg: Message,
        netMsg: NetMessageResult,
        isNeedUpdateConversation: Ref.BooleanRef
    ) {
        mMessageDao.insertMessages(listOf(msg))
        val saveVisible = MessageConverter.isVisible(netMsg, mCurrentUserId)
        if (saveVisible) {
            if (mConversationDao.getConversation(msg.targetId, msg.conversationType) != null) {
                mConversationDao.setLatestMessageIfOlder(
                    msg.targetId, msg.conversationType, msg.messageId, msg.receivedTime
                )
            } else {
                // Tells dispatch to fetch server details for the conversation created here, once
                // the transaction is done.
                isNeedUpdateConversation.element = true
                mConversationDao.insertConversations(
                    Conversation(
                        msg.targetId, msg.conversationType, msg.receivedTime,
                        latestMessageId = msg.messageId
                    )
                )
            }
        }
    }

    /**
     * 通知消息以本地广播发出；会议邀请只在当前用户被邀请且未超时时广播
     */
    fun broadcastNotify(data: MsgNotifyData, sendTime: Long) {
        // A meeting invite only gets an intent when the current user is invited and the invite is
        // recent; every other notify type always does.
        var intent: Intent? = null
        if (data.type == "meeting" && data.oper == "invite") {
            // The invite counts if any operand equals the current user id.
            val invited = data.operands?.any { mCurrentUserId == it } ?: false
            // This compares against server time, and only invitations sent within the timeout
            // pass. For example, if local time plus offset is 100000, sendTime must be above 70000.
            if (invited && sendTime > System.currentTimeMillis() + LongHolder.serverTimeOffset - videoMeetingTimeout) {
                intent = Intent("com.zennotec.action.im.notify")
            }
        } else {
            intent = Intent("com.zennotec.action.im.notify")
        }
        if (intent != null) {
            intent.putExtra("data", data)
            // Delivered only inside the app's process through LocalBroadcastManager, with the
            // whole notify data under "data".
            LocalBroadcastManager.getInstance(mContext!!).sendBroadcast(intent)
        }
    }

    /**
     * Only the first stored row for the global id is updated; a row without received status is
     * left as it is.
     */
    private fun markVoiceListened(globalId: Long) {
        val messages = mMessageDao.getMessagesByGlobalId(globalId)
        if (messages.isNotEmpty()) {
            val message = messages[0]
            val receivedStatus = message.receivedStatus
            if (receivedStatus != null) {
                receivedStatus.setListened()
                mMessageDao.updateReceivedStatus(message.messageId, receivedStatus)
            }
        }
    }

    // ---------------------------------------------------------------- building and storing

    fun buildMessage(
        targetId: String,
        conversationType: ConversationType,
        msgType: Int,
        data: String,
        messageId: String = UUID.randomUUID().toString(),
        mentionedInfo: MentionedInfo? = null,
        hasPic: Boolean = false,
        flag: Int? = null,
        cardId: String? = null,
        tag: String? = null
    ): Message {
        // Send time and receive time share one value, taken from the device clock plus the server
        // offset.
        val sentTime = System.currentTimeMillis() + LongHolder.serverTimeOffset
        // New messages start as outgoing SENDING messages from the current user, with atMe false;
        // the messageId default gives each call a fresh random id.
        return Message(
            messageId,
            targetId,
            conversationType,
            msgType,
            tag,
            data,
            MessageDirection.SEND,
            mCurrentUserId,
            sentTime,
            sentTime,
            sentStatus = SentStatus.SENDING,
            mentionedInfo = mentionedInfo,
            atMe = false,
            hasPic = hasPic,
            flag = flag,
            cardId = cardId
        )
    }

    /**
     * Nothing is saved until subscription; the save then runs on an IO thread and emits the same
     * message object.
     */
    fun prepareMessage(msg: Message): Single<Message> {
        return Single.create<Message> {
            saveMessage(msg, it)
        }.subscribeOn(Schedulers.io())
    }

    private fun saveMessage(msg: Message, emitter: SingleEmitter<Message>) {
        try {
            mRoom.runInTransaction {
                // The insert and the conversation update commit together; the search entry follows
                // separately, so a failure there reports an error for a message already stored.
                updateConversationForMessage(msg, msg.targetId, msg.conversationType)
            }
            saveSearchContent(msg)
            emitter.onSuccess(msg)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * A missing conversation is created pointing at this message and
     * ConversationSyncer.refreshConversation is called for it; an existing one goes through
     * setLatestMessageIfOlder.
     */
    private fun updateConversationForMessage(
        msg: Message,
        targetId: String,
        convType: ConversationType
    ) {
        mMessageDao.insertMessages(listOf(msg))
        val conv = mConversationDao.getConversation(targetId, convType)
        if (conv == null) {
            mConversationDao.insertConversations(
                Conversation(targetId, convType, msg.receivedTime, latestMessageId = msg.messageId)
            )
            ConversationSyncer.refreshConversation(targetId, convType)
        } else {
            mConversationDao.setLatestMessageIfOlder(targetId, convType, msg.messageId, msg.receivedTime)
        }
    }

    /**
     * Only logs the saved id; the saved message is not used.
     */
    private fun logSaveSuccess(clientMsgId: String, message: Message) {
        Logger.v("\u4fdd\u5b58\u6d88\u606f\u6210\u529f: $clientMsgId")
    }

    private fun logSaveFailed(clientMsgId: String, e: Throwable) {
        Logger.e(e, "\u4fdd\u5b58\u6d88\u606f\u5931\u8d25: $clientMsgId")
    }

    /**
     * Returns the data as sent to the server: picture, file, voice and video local paths are
     * removed, card data gets the stored card, digest and template back, and other types pass
     * through unchanged.
     */
    private fun serializeMessageData(message: Message): String? {
        return when (message.msgType) {
            MessageType.MSG_TYPE_NORMAL -> {
                // Parses into a new object, so clearing the paths never changes message.data
                // itself.
                gson.fromJson(message.data!!, MsgNormalData::class.java)
                    .also { msgData ->
                        // 去除本地文件路径
                        msgData.datas.forEach { cell ->
                            if (cell.type == MsgNormalData.CONTENT_TYPE_PIC) {
                                cell.localFile = null
                            }
                        }
                    }
                    .let { gson.toJson(it) }
            }
            MessageType.MSG_TYPE_FILE -> {
                gson.fromJson(message.data!!, MsgFileData::class.java)
                    .also {
                        it.localFile = null
                    }
                    .let { gson.toJson(it) }
            }
            MessageType.MSG_TYPE_VOICE -> {
                gson.fromJson(message.data!!, MsgVoiceData::class.java)
                    .also {
                        it.localFile = null
                    }
                    .let { gson.toJson(it) }
            }
            MessageType.MSG_TYPE_CARD -> {
                gson.fromJson(message.data!!, MsgCardData::class.java)
                    .also {
                        // A card message without cardId throws here.
                        it.cardId = message.cardId!!
                        it.card = message.cardData?.let { cardData ->
                            @Suppress("UNCHECKED_CAST")
                            gson.fromJson(cardData, Map::class.java) as Map<String, Any>?
                        }
                        it.digest = message.cardDigest
                        it.template = message.cardTemplate?.let { template ->
                            gson.fromJson(template, MsgCardData.Template::class.java)
                        }
                    }
                    .let { gson.toJson(it) }
            }
            MessageType.MSG_TYPE_VIDEO -> {
                gson.fromJson(message.data!!, MsgVideoData::class.java)
                    .also {
                        it.localFile = null
                    }
                    .let { gson.toJson(it) }
            }
            else -> message.data
        }
    }

    /**
     * The request for message; data defaults to the message's own data without local paths.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSendMsgParam(
        message: Message,
        map: Map<*, *>? = serializeMessageData(message)?.let { gson.fromJson(it, Map::class.java) },
        pushData: String? = null,
        searchData: String? = null,
        ext: Map<String, Any>? = null
    ): SendMsgParam {
        // countable is sent as a boolean that is true only when the stored value is 1; a null map
        // becomes an empty one.
        return SendMsgParam(
            message.targetId, message.conversationType.code, message.messageId, message.msgType,
            (map ?: emptyMap<String, Any>()) as Map<String, Any>, mCurrentUserName, pushData, searchData,
            message.mentionedInfo, ext, countable = message.countable == 1, flag = message.flag
        )
    }

    // ---------------------------------------------------------------- sending

    /**
     * 创建并发送消息
     * @param targetId user_id or group_id
     * @param msgType 消息类型
     * @param clientMsgId 本地消息id，默认随机生成
     * @param msgHandler 发送动作，默认直接发送消息数据
     * @param receivers 发送成功后记录为消息接收人
     * @param preSendWork 发送前的准备动作
     */
    fun sendWithPreProcess(
        targetId: String,
        conversationType: ConversationType,
        msgType: Int,
        data: String,
        clientMsgId: String = UUID.randomUUID().toString(),
        msgHandler: Function<Message, SingleSource<SendMsgResult>>? = null,
        mentionedInfo: MentionedInfo? = null,
        hasPic: Boolean = false,
        flag: Int? = null,
        cardId: String? = null,
        pushData: String? = null,
        searchData: String? = null,
        ext: Map<String, Any>? = null,
        receivers: List<String>? = null,
        preSendWork: Completable = Completable.complete()
    ): Disposable {
        // The default handler sends the built message with the given push, search and ext values.
        val sendFunction = msgHandler ?: Function<Message, SingleSource<SendMsgResult>> { msg ->
            cocallApis.sendMessage(buildSendMsgParam(msg, pushData = pushData, searchData = searchData, ext = ext))
        }
        // preSendWork must complete before the message is prepared and sent. buildMessage runs when
        // this method is called, not on subscription.
        return preSendWork.andThen(
            prepareMessage(
                buildMessage(targetId, conversationType, msgType, data, clientMsgId, mentionedInfo, hasPic, flag, cardId)
            ).flatMap(sendFunction)
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { handleSendResult(clientMsgId, targetId, conversationType, receivers, it) },
                { onSendFailed(clientMsgId, it) })
    }

    /**
     * Completes a send. When the server id follows the cursor, the server ids, time, data and
     * receivers are written; otherwise only the status is set and a sync is started.
     */
    private fun handleSendResult(clientMsgId: String, targetId: String, conversationType: ConversationType, mentionedUserList: List<String>?, result: SendMsgResult) {
        // Removed first, whichever branch runs below.
        disposables.remove(clientMsgId)
        if (lastServerId == null || result.userMsgId == lastServerId!! + 1) {
            lastServerId = result.userMsgId
            saveLatestMsgId(result.userMsgId)
            // newMsg means the server returned different content; its data, as JSON, replaces the
            // stored data.
            if (result.newMsg == null) {
                mMessageDao.markSent(result.sendTime, result.userMsgId, result.msgId, clientMsgId)
            } else {
                mMessageDao.markSentWithData(
                    result.sendTime,
                    result.userMsgId,
                    result.msgId,
                    clientMsgId,
                    result.newMsg?.run { if (data != null) gson.toJson(data) else null })
            }

            // Points the conversation at the client id with the server's send time, subject to
            // setLatestMessageIfOlder.
            mConversationDao.setLatestMessageIfOlder(targetId, conversationType, clientMsgId, result.sendTime)

            // Example: an empty list in a single chat stores both user ids, in a group it stores
            // nothing; any other list is written as JSON.
            if (mentionedUserList != null && mentionedUserList.isEmpty()) {
                if (conversationType == ConversationType.SINGLE) {
                    mMessageDao.updateReceivers(gson.toJson(setOf(mCurrentUserId, targetId)), clientMsgId)
                }
            } else {
                mMessageDao.updateReceivers(gson.toJson(mentionedUserList), clientMsgId)
            }
        } else {
            // The id sequence has a gap, so only the status is set here. Server ids and send time
            // are left for the sync to fill in, and lastServerId is not advanced.
            mMessageDao.updateSentStatus(clientMsgId, SentStatus.SENT)
            startSync()
        }
        // The read id moves to the message's global id in both branches.
        mConversationDao.setReadId(targetId, conversationType, result.msgId)
    }

    /**
     * Any error in the send chain ends here; the stored message, if any, is marked failed.
     */
    private fun onSendFailed(clientMsgId: String, e: Throwable) {
        Logger.e(e, "send msg failed")
        disposables.remove(clientMsgId)
        mMessageDao.markFailed(clientMsgId)
    }

    /**
     * Only logs; notify sends have no local message to mark.
     */
    private fun onNotifySendFailed(e: Throwable) {
        Logger.e(e, "send notify msg failed")
    }

    /**
     * Sent through sendBuiltMsg, the forward request, and the returned Disposable is not kept in
     * disposables.
     */
    fun sendNormalMessage(
        targetId: String, conversationType: ConversationType, msgData: MsgNormalData, mentionedInfo: MentionedInfo?,
        fixedMsgId: List<String>?
    ) {
        // The message counts as having a picture if any content item has type 2.
        val hasImage = msgData.datas.any { 2 == it.type }
        val messageData = gson.toJson(msgData)
        sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_NORMAL, messageData,
            msgHandler = ::sendBuiltMsg, mentionedInfo = mentionedInfo,
            hasPic = hasImage,
            receivers = fixedMsgId
        )
    }

    /**
     * Merge messages also go through the forward request and are not tracked in disposables.
     */
    fun sendMergeMessage(
        targetId: String, conversationType: ConversationType, msgData: MsgMergeData,
        fixedMsgId: List<String>?
    ) {
        val messageData = gson.toJson(msgData)
        sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_MERGE, messageData,
            msgHandler = ::sendBuiltMsg, receivers = fixedMsgId
        )
    }

    /**
     * 发送公务卡片消息
     */
    fun sendCardMessage(
        targetId: String,
        conversationType: ConversationType,
        msgData: MsgCardData,
        desc: String?,
        subtitle: String?,
        pushGroups: String?,
        mentionList: List<String>?
    ) {
        val cardId = msgData.cardId
        val data = gson.toJson(msgData)

        // The card row is saved before the message row is inserted, so the message can be joined
        // to its card by cardId.
        val preSendWork = Completable
            .create { emitter -> saveCardInfo(cardId, msgData.card, msgData.digest, msgData.template, emitter) }
        // pushGroups is sent in ext only when given.
        val ext = pushGroups?.let { mapOf<String, Any>("pushGroups" to it) }
        // The card goes out as given: the new message row carries only its cardId.
        sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_CARD, data,
            msgHandler = { msg ->
                cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(data, Map::class.java), desc, subtitle, ext))
            },
            receivers = mentionList, flag = 1, cardId = cardId, preSendWork = preSendWork
        )
    }

    /**
     * 存入卡片数据
     */
    private fun saveCardInfo(
        cardId: String,
        card: Map<*, *>?,
        digest: String?,
        template: MsgCardData.Template?,
        emitter: CompletableEmitter
    ) {
        // A null card or template is stored as a null column.
        val cardJson = if (card == null) null else gson.toJson(card)
        val templateJson = if (template == null) null else gson.toJson(template)
        mMessageDao.insertCardInfos(listOf(CardInfo(cardId, cardJson, digest, templateJson)))
        emitter.onComplete()
    }

    fun sendNotifyMessage(targetId: String, conversationType: ConversationType, msgData: MsgNotifyData) {
        val data = gson.toJson(msgData)
        //本地临时消息主键
        val clientMsgId = UUID.randomUUID().toString()
        // Built only to fill the request; it is never saved.
        val msg = buildMessage(targetId, conversationType, MessageType.MSG_TYPE_NOTIFY, data, clientMsgId)

        // This is fire-and-forget. The message is not stored locally, and an error is only logged.
        cocallApis.sendMessage(buildSendMsgParam(msg))
            .subscribeOn(Schedulers.io())
            .subscribe({ }, ::onNotifySendFailed)
    }

    /**
     * 发送图片消息: the picture is uploaded first, its file id becomes the content.
     */
    fun sendImageMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        img: String?,
        ext: String?,
        mentionList: List<String>?
    ): String {
        // A single picture cell that keeps the local path in the stored copy; the upload later
        // fills its content with the file id.
        val fileMsgData = MsgNormalData(listOf(MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_PIC, img = img, ext = ext, localFile = filePath)))
        val dataJson = gson.toJson(fileMsgData)

        val sid = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(targetId, conversationType, MessageType.MSG_TYPE_NORMAL, dataJson, sid,
            { msg -> sendNormalMsg(targetId, conversationType, filePath, fileMsgData, msg) },
            hasPic = true, receivers = mentionList)
        // Stored under the returned id, so the caller can find the running send.
        disposables[sid] = disposable
        return sid
    }

    fun sendFileMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        fixedMsgId: List<String>?
    ): String {
        // The type is guessed from the file name's extension only. An unknown extension falls back
        // to application/octet-stream.
        val mediaType = mediaTypeOf(filePath)
        val file = File(filePath)
        var status = SentStatus.SENDING
        val fileData = MsgFileData(name = file.name, mimeType = mediaType.toString(), localFile = filePath)
        if (!file.exists() || !file.isFile) {
            Logger.e("can't find file: $filePath")
            status = SentStatus.FAILED
        } else {
            // Size and modification time are set only for an existing file.
            fileData.size = file.length()
            fileData.modifyTs = file.lastModified()
        }
        // Hashing runs even when the file check already failed.
        val md5 = FileHashUtil.computeMd5(file)
        if (md5 == null) {
            Logger.e("md5 error: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.md5 = md5
        }
        val messageData = gson.toJson(fileData)

        val uid = UUID.randomUUID().toString()
        // A failed message is only saved locally. No upload or send is attempted.
        if (status == SentStatus.FAILED) {
            // Saved with status FAILED; the returned id still identifies that stored message.
            saveFailedMessage(uid, targetId, conversationType, MessageType.MSG_TYPE_FILE, messageData)
        } else {
            val disposable = sendWithPreProcess(
                targetId, conversationType, MessageType.MSG_TYPE_FILE, messageData, uid,
                { message -> sendFileMsg(targetId, conversationType, filePath, fileData, message) },
                receivers = fixedMsgId
            )
            disposables[uid] = disposable
        }
        return uid
    }

    /**
     * 发送云文件消息: the server copies the file from fileUrl, nothing is uploaded from here.
     */
    fun sendFileMessage(
        targetId: String,
        conversationType: ConversationType,
        fileId: String,
        fileUrl: String,
        fileName: String,
        fileSize: Long,
        fileMd5: String,
        mentionedUserList: List<String>?
    ): String {
        // No local file exists, so the type is guessed from the URL's name.
        val msgData = MsgFileData(
            name = fileName,
            md5 = fileMd5,
            size = fileSize,
            mimeType = mediaTypeOf(fileUrl).toString(),
            remoteFile = fileUrl,
            remoteFileId = fileId
        )
        val data = gson.toJson(msgData)
        // The client message id: used for the message, as the key in disposables, and as the
        // return value.
        val pushContent = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_FILE, data, pushContent,
            { msg ->
                sendSyncFileMessage(targetId, conversationType, fileId, fileUrl, fileName, fileSize, fileMd5, msgData, msg)
            },
            receivers = mentionedUserList
        )
        //缓存
        disposables[pushContent] = disposable
        return pushContent
    }

    /**
     * 发送阅后即焚文件(二期)
     */
    fun sendSnapchatFileMessageV2(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        list: List<String>?,
    ): String {
        // Same checks as the local file send; the file data is then wrapped in the second snapchat
        // format.
        val file = File(filePath)
        val fileData = MsgFileData(name = file.name, mimeType = mediaTypeOf(filePath).toString(), localFile = filePath)

        var status = SentStatus.SENDING
        if (!file.exists() || !file.isFile) {
            Logger.e("can't find file: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.size = file.length()
            fileData.modifyTs = file.lastModified()
        }
        val md5 = FileHashUtil.computeMd5(file)
        if (md5 == null) {
            Logger.e("md5 error: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.md5 = md5
        }

        val snapchatData = MsgSnapchatDataV2(MsgSnapchatDataV2.DATA_TYPE_FILE, 0, fileData)
        val content = gson.toJson(snapchatData)
        val clientMsgId = UUID.randomUUID().toString()
        // A message that cannot be sent is still stored locally, marked as failed.
        if (status == SentStatus.FAILED) {
            saveFailedMessage(clientMsgId, targetId, conversationType, MessageType.MSG_TYPE_SNAPCHAT_V2, content)
            return clientMsgId
        }

        val sub = sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_SNAPCHAT_V2, content, clientMsgId,
            { sendSnapchatV2FileMsg(targetId, conversationType, filePath, snapchatData, fileData, it) },
            receivers = list
        )
        // Stored under the id returned to the caller so the running send can be reached by that
        // id.
        disposables[clientMsgId] = sub
        return clientMsgId
    }

    private fun saveFailedMessage(
        clientMsgId: String, targetId: String, conversationType: ConversationType, msgType: Int, data: String
    ) {
        // Stored through prepareMessage without any request; a save error is only logged.
        val message = buildMessage(targetId, conversationType, msgType, data, clientMsgId)
        message.sentStatus = SentStatus.FAILED
        prepareMessage(message).subscribe({ logSaveSuccess(clientMsgId, it) }, { logSaveFailed(clientMsgId, it) })
    }

    fun sendVoiceMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        duration: Int,
        fixedMsgId: List<String>?
    ): String {
        // The local path stays in the stored copy until sendVoiceData replaces the upload with its
        // file id.
        val voiceData = MsgVoiceData(duration = duration, localFile = filePath)
        val messageData = gson.toJson(voiceData)
        val uid = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_VOICE, messageData, uid,
            { message -> sendVoiceMsg(targetId, conversationType, filePath, voiceData, message) },
            receivers = fixedMsgId
        )
        disposables[uid] = disposable
        return uid
    }

    /**
     * Video messages set hasPic, so the picture navigation queries include them.
     */
    fun sendVideoMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        thumbImage: String?,
        uploadTime: Int,
        mentionedUserList: List<String>?
    ): String {
        //构建模型
        val msgData = MsgVideoData(duration = uploadTime, content = thumbImage, localFile = filePath)
        val data = gson.toJson(msgData)
        val pushContent = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_VIDEO, data, pushContent,
            { msg -> sendVideoMsg(targetId, conversationType, filePath, msgData, msg) },
            hasPic = true,
            receivers = mentionedUserList
        )
        //缓存
        disposables[pushContent] = disposable
        return pushContent
    }

    /**
     * 发送阅后即焚消息
     * @param targetId 发给谁
     * @param filePath 文件路径
     * @param time 阅后即焚时间
     * @return 本地消息id
     */
    fun sendSnapchatMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        time: Int,
        mentionedUserList: List<String>?
    ): String {
        // One picture cell plus the burn time in one data object.
        val snapchatMsg = MsgSnapchatData(listOf(MsgSnapchatData.Content(MsgSnapchatData.CONTENT_TYPE_PIC, localFile = filePath)), time)
        val data = gson.toJson(snapchatMsg)
        val pushContent = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_SNAPCHAT, data, pushContent,
            { msg -> sendSnapchatMsg(targetId, conversationType, filePath, snapchatMsg, msg) },
            receivers = mentionedUserList
        )
        disposables[pushContent] = disposable
        return pushContent
    }

    fun sendSnapchatImageV2(
        targetId: String, conversationType: ConversationType,
        filePath: String, duration: Int, fixedMsgId: List<String>?
    ): String {
        // Wraps the first-version picture data in the second format; uploads use extension code
        // 11.
        val snapchatData = MsgSnapchatDataV2(
            MsgSnapchatDataV2.DATA_TYPE_COMMON, 0, MsgSnapchatData(listOf(MsgSnapchatData.Content(MsgSnapchatData.CONTENT_TYPE_PIC, localFile = filePath)), duration)
        )
        val messageData = gson.toJson(snapchatData)
        val messageId = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType, MessageType.MSG_TYPE_SNAPCHAT_V2, messageData, messageId,
            { message -> sendSnapchatV2Msg(targetId, conversationType, filePath, snapchatData, message) },
            receivers = fixedMsgId
        )
        disposables[messageId] = disposable
        return messageId
    }

    fun forwardFileMessage(
        targetId: String,
        conversationType: ConversationType,
        msgData: MsgFileData,
        list: List<String>?,
    ): Completable {
        // Unlike the tracked sends, nothing is saved before the request; onMessageSent saves the
        // message with its server ids afterwards, so a failed request leaves no row.
        val message = buildMessage(targetId, conversationType, MessageType.MSG_TYPE_FILE, gson.toJson(msgData))
        return cocallApis
            .forwardMessage(buildSendMsgParam(message))
            .flatMap { onMessageSent(message, list, targetId, it) }
            .flatMapCompletable { updateConversation(targetId, conversationType, it) }
            .applyCompletableSchedulers()
    }

    /**
     * Forwards a stored message: it is rebuilt under a fresh id and sent, then the conversation is
     * updated.
     */
    fun forwardMessage(
        targetId: String, conversationType: ConversationType, messageId: String, receivers: List<String>?
    ): Completable {
        // Forwards the stored message's content under a new client id to the given target.
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMapCompletable { message -> sendViaCocall(targetId, conversationType, receivers, message) }
            .applyCompletableSchedulers()
    }

    // Rebuilds the given message under a fresh id and sends it, then updates the conversation.
    private fun sendViaCocall(
        targetId: String, conversationType: ConversationType, fixedMsgId: List<String>?,
        message: Message
    ): CompletableSource {
        // A fresh id from buildMessage's default, so the forward never overwrites the original
        // row.
        val newMessage = buildMessage(
            targetId, conversationType, message.msgType, message.data ?: "",
            mentionedInfo = message.mentionedInfo, hasPic = message.hasPic,
            flag = message.flag, cardId = message.cardId
        )
        return cocallApis
            .sendMessage(buildSendMsgParam(newMessage))
            .flatMap { onMessageSent(newMessage, fixedMsgId, targetId, it) }
            .flatMapCompletable { updateConversation(targetId, conversationType, it) }
    }

    /**
     * Fills in the server ids, time and any server data, then saves through prepareMessage. Here a
     * null list is treated like an empty one.
     */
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
     * Uses the forward request with the message's own data, local paths removed.
     */
    private fun sendBuiltMsg(msg: Message): Single<SendMsgResult> =
        cocallApis.forwardMessage(buildSendMsgParam(msg))

    // ---------------------------------------------------------------- upload, then send

    private fun mediaTypeOf(path: String): MediaType {
        // The type is looked up from the file name only; unknown names fall back to
        // application/octet-stream.
        val contentType = URLConnection.getFileNameMap().getContentTypeFor(path)
        // Example: "a.png" gives image/png, and a name the map doesn't know gives
        // application/octet-stream.
        return if (TextUtils.isEmpty(contentType)) MediaType.get("application/octet-stream") else MediaType.get(contentType)
    }

    /**
     * Uploads with extension code 1, then sends with the file id in the first cell.
     */
    private fun sendNormalMsg(
        targetId: String, conversationType: ConversationType, filePath: String, msgData: MsgNormalData, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 1, filePath)
        .flatMap { fileId -> uploadNormalContent(msgData, msg, fileId) }

    /**
     * Same upload as a normal picture, then the file id goes into the first snapchat cell.
     */
    private fun sendSnapchatMsg(
        targetId: String, conversationType: ConversationType, filePath: String, msgData: MsgSnapchatData, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 1, filePath)
        .flatMap { fileId -> uploadSnapchatContent(msgData, msg, fileId) }

    /**
     * Uploads with extension code 11 before filling the nested first cell.
     */
    private fun sendSnapchatV2Msg(
        targetId: String, conversationType: ConversationType, filePath: String,
        msgDataV2: MsgSnapchatDataV2<MsgSnapchatData>, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 11, filePath)
        .flatMap { fileId -> uploadSnapchatContentV2(msgDataV2, msg, fileId) }

    /**
     * Uploads with extension code 12; the file id goes into the wrapped file data.
     */
    private fun sendSnapchatV2FileMsg(
        targetId: String, conversationType: ConversationType, filePath: String,
        msgDataV2: MsgSnapchatDataV2<MsgFileData>, msgData: MsgFileData, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 12, filePath)
        .flatMap { fileId -> uploadSnapchatFileContent(msgDataV2, msgData, msg, fileId) }

    /**
     * Uploads with extension code 2, then sends with the id as the voice field.
     */
    internal fun sendVoiceMsg(
        targetId: String, conversationType: ConversationType, filePath: String, msgData: MsgVoiceData, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 2, filePath)
        .flatMap { fileId -> sendVoiceData(msgData, msg, fileId) }

    /**
     * Uploads with extension code 2, then sends with the id as the video field.
     */
    private fun sendVideoMsg(
        targetId: String, conversationType: ConversationType, filePath: String, msgData: MsgVideoData, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 2, filePath)
        .flatMap { fileId -> uploadVideoContent(msgData, msg, fileId) }

    /**
     * Uploads with extension code 2, then sends with the id as the file id.
     */
    private fun sendFileMsg(
        targetId: String, conversationType: ConversationType, filePath: String, msgData: MsgFileData, msg: Message,
    ): Single<SendMsgResult> = uploadFile(targetId, conversationType, msg.messageId, 2, filePath)
        .flatMap { fileId -> onFileUploaded(msgData, msg, fileId) }

    /**
     * No upload: the server copies the file, and the id it reports replaces the file id before
     * sending.
     */
    private fun sendSyncFileMessage(
        targetId: String, conversationType: ConversationType, fileId: String, fileUrl: String, fileName: String,
        fileSize: Long, fileMd5: String, msgData: MsgFileData, msg: Message,
    ): Single<SendMsgResult> = saveSyncFile(
        targetId, conversationType, msg.messageId, fileId, fileUrl, fileName, fileSize, fileMd5
    ).flatMap { savedFileId -> sendUploadedFileMsg(msgData, msg, savedFileId) }

    /**
     * 普通文件
     */
    fun uploadNormalContent(msgData: MsgNormalData, msg: Message, fileId: String): Single<SendMsgResult> {
        // Stored data keeps the local path and gains the file id; the copy sent drops the path.
        // Only the first cell changes.
        msgData.datas[0].content = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.datas[0].localFile = null
        // The JSON round trip turns the data object into the map the request expects.
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    fun uploadSnapchatContent(msgData: MsgSnapchatData, msg: Message, fileId: String): Single<SendMsgResult> {
        // datas may be null, and then nothing is filled and the data is sent as it is.
        msgData.datas?.get(0)?.content = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.datas?.get(0)?.localFile = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    fun uploadSnapchatContentV2(msgData: MsgSnapchatDataV2<MsgSnapchatData>, msg: Message, fileId: String): Single<SendMsgResult> {
        // The file id goes into the nested first-version data's first cell.
        msgData.data.datas?.get(0)?.content = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.data.datas?.get(0)?.localFile = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    fun uploadSnapchatFileContent(
        msgDataV2: MsgSnapchatDataV2<MsgFileData>, msgData: MsgFileData, msg: Message, fileId: String
    ): Single<SendMsgResult> {
        // The stored copy keeps the local path; the copy sent drops it.
        msgDataV2.data.fileId = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgDataV2))
        msgDataV2.data.localFile = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgDataV2), Map::class.java)))
    }

    private fun sendVoiceData(msgData: MsgVoiceData, msg: Message, fileId: String): Single<SendMsgResult> {
        // Same store-then-strip order as the other upload handlers, for the voice field.
        msgData.voice = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.localFile = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    fun uploadVideoContent(msgData: MsgVideoData, msg: Message, fileId: String): Single<SendMsgResult> {
        // Stored with the local path, sent without it.
        msgData.video = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.localFile = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    private fun onFileUploaded(msgData: MsgFileData, msg: Message, fileId: String): Single<SendMsgResult> {
        // Stored with the local path, sent without it.
        msgData.fileId = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.localFile = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    // Stores the synced file id, then sends the message without local/remote file fields.
    private fun sendUploadedFileMsg(msgData: MsgFileData, msg: Message, fileId: String): Single<SendMsgResult> {
        msgData.fileId = fileId
        mMessageDao.updateData(msg.messageId, gson.toJson(msgData))
        msgData.localFile = null
        // The remote URL and id were only needed for the server copy, so they are left out of the
        // sent data but kept in the stored copy.
        msgData.remoteFile = null
        msgData.remoteFileId = null
        return cocallApis.sendMessage(buildSendMsgParam(msg, gson.fromJson(gson.toJson(msgData), Map::class.java)))
    }

    /**
     * Checks the file and its MD5, asks preSignFile, then either takes the returned id or uploads;
     * failed checks return an error Single before any request.
     */
    fun uploadFile(
        targetId: String,
        conversationType: ConversationType,
        messageId: String,
        extension: Int,
        filePath: String,
    ): Single<String> {
        val file = File(filePath)
        if (!file.exists() || !file.isFile) {
            val fileNotFoundException = FileNotFoundException("can't find file: $filePath")
            Logger.e(fileNotFoundException.message!!)
            return Single.error(fileNotFoundException)
        }
        val fileMd5 = FileHashUtil.computeMd5(file)
        if (fileMd5 == null) {
            val md5Exception = RuntimeException("md5 error: $filePath")
            Logger.e(md5Exception.message!!)
            return Single.error(md5Exception)
        }
        val mediaType = mediaTypeOf(filePath)
        // The pre-sign request runs on the IO scheduler and carries the size, MD5 and name.
        return cocallApis.preSignFile(
            targetId,
            conversationType.code,
            extension,
            file.length(),
            fileMd5,
            file.name
        ).subscribeOn(Schedulers.io()).flatMap { response ->
            uploadFile(response, mediaType, file, messageId)
        }
    }

    private fun uploadFile(
        resp: retrofit2.Response<String>,
        messageType: MediaType,
        file: File,
        messageId: String
    ): Single<String> {
        if (resp.isSuccessful) {
            // 201: the server already holds the file and the body is its id. 200 carries the
            // upload URL in the body, and the PUT answers with the file id. Any other code,
            // successful or not, becomes an HttpException.
            if (resp.code() == 201) {
                return Single.create {
                    emitFileId(resp, it)
                }
            }
            if (resp.code() == 200) {
                val uploadUrl = resp.body()
                    ?: return Single.error(RuntimeException("upload url is null (server error)"))
                // 上传
                val body = RequestBody.create(messageType, file)
                // 封装进度: written to the message's progress column
                val progressListener = ProgressUpdateLambda(Ref.IntRef(), Ref.LongRef(), messageId)
                return cocallApis.uploadFile(uploadUrl, ProgressRequestBody(body, progressListener))
            }
        }
        return Single.error(HttpException(resp))
    }

    /**
     * A 201 with an empty body fails instead of emitting null.
     */
    private fun emitFileId(resp: retrofit2.Response<String>, emitter: SingleEmitter<String>) {
        val fileId = resp.body()
        if (fileId == null) {
            emitter.onError(RuntimeException("fileId is null (server error)"))
        } else {
            emitter.onSuccess(fileId)
        }
    }

    fun saveSyncFile(
        targetId: String,
        conversationType: ConversationType,
        messageId: String,
        fileId: String,
        fileUrl: String,
        fileName: String,
        fileSize: Long,
        fileMd5: String
    ): Single<String> {
        // Carries the conversation, source file id and URL, name, size and MD5 for the server to
        // copy.
        val body = NetSyncSaveBody(targetId, conversationType.code, fileId, fileUrl, fileName, fileSize, fileMd5)
        // The save request and the polling of its result run on the IO scheduler.
        return cocallApis.syncSaveFile(body)
            .subscribeOn(Schedulers.io())
            .map { requestId -> pollSyncResult(messageId, requestId) }
    }

    private fun pollSyncResult(
        messageId: String,
        requestId: String,
    ): String {
        // -1 so the first reported progress, even 0, is written.
        var lastProgress = -1
        var syncResult: SyncProgressResult? = null
        var finished = false
        while (true) {
            try {
                // Blocking call on the IO thread this runs on.
                val response = cocallApis.getSyncProgress(requestId).execute()
                if (!response.isSuccessful) {
                    throw RuntimeException("查询同步进度失败: ${response.message()}")
                }
                syncResult = response.body()
                // the sync is over once the server reports a file id or a message
                finished = !syncResult?.fileId.isNullOrEmpty() || !syncResult?.msg.isNullOrEmpty()
            } catch (e: IOException) {
                Logger.e(e, "查询同步进度出错，网络异常继续重试")
            }
            if (finished) break
            // Progress is written only when it grows; example: 10, 10, 35 writes 10 and then 35.
            // Without a body the last value stays and nothing is written.
            val currentProgress = syncResult?.progress ?: lastProgress
            if (currentProgress > lastProgress) {
                mMessageDao.updateProgress(messageId, currentProgress)
                lastProgress = currentProgress
            }
            // Polls every 2 seconds, holding the thread while it waits.
            Thread.sleep(2000L)
        }
        val fileId = syncResult?.fileId
        // Finished with only a message: that message becomes the error.
        if (fileId.isNullOrEmpty()) {
            throw RuntimeException(syncResult?.msg)
        }
        return fileId
    }

    /**
     * Records where a received file was saved.
     */
    fun downloadFile(fileId: String, localFileName: String?): Completable {
        // The insert runs on subscription, under the schedulers applyCompletableSchedulers sets.
        return Completable.create { emitter -> insertFileInfo(fileId, localFileName, emitter) }
            .applyCompletableSchedulers()
    }

    private fun insertFileInfo(fileId: String, saveFile: String?, emitter: CompletableEmitter) {
        mMessageDao.insertFileInfo(FileInfo(fileId, saveFile))
        // Completion is signalled only after the insert; if it throws, the exception leaves
        // without completing the emitter.
        emitter.onComplete()
    }

    // ---------------------------------------------------------------- actions on sent messages

    /**
     * 撤回: the server turns the message into a recall notice; locally it is marked recalled and
     * leaves the search index.
     */
    fun revokeMessage(messageId: String): Completable {
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { msg ->
                val globalId = msg.globalId
                    ?: throw RuntimeException("\u672a\u53d1\u9001\u6210\u529f\u7684\u6d88\u606f\u4e0d\u80fd\u64a4\u56de")
                // The recall result advances the server cursor, or starts a sync on a gap, before
                // the local change.
                cocallApis.recallMessage(globalId, msg.targetId, msg.conversationType.code)
                    .map { applySendResult(msg, it) }
            }
            .flatMapCompletable { deleteMessageById(messageId, it) }
            .applyCompletableSchedulers()
    }

    /**
     * Reports a voice message as listened to, then marks it locally.
     */
    fun finishMessage(messageId: String): Completable {
        // Nothing changes locally when the listen request fails.
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { reportVoiceListened(it) }
            .flatMapCompletable { markListened(messageId, it) }
            .applyCompletableSchedulers()
    }

    private fun reportVoiceListened(msg: Message): SingleSource<Message> {
        val globalId = msg.globalId ?: throw RuntimeException("\u8bed\u97f3\u64ad\u653e\u51fa\u9519")
        // The result advances the server cursor before the local mark is written.
        return cocallApis.listen(globalId, msg.targetId, msg.conversationType.code)
            .map { applySendResult(msg, it) }
    }

    /**
     * Re-reads the row rather than using msg, so the status written starts from the stored one.
     */
    private fun markListened(messageId: String, msg: Message): Completable {
        val message = mMessageDao.getMessageById(messageId)
        message?.receivedStatus?.let {
            it.setListened()
            mMessageDao.updateReceivedStatus(messageId, it)
        }
        return Completable.complete()
    }

    /**
     * Applies the result's userMsgId to the cursor and passes the message through unchanged.
     */
    private fun applySendResult(msg: Message, result: SendMsgResult): Message {
        updateLatestMsgIdFromResult(result)
        return msg
    }

    /**
     * 打开阅后即焚消息 (first version): burned on the server, then removed locally.
     */
    fun openSnapchatMessage(messageId: String): Single<Message> {
        // Burned on the server first; the type check comes afterwards, so a wrong type fails after
        // the server call and leaves the local copy.
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { burnOnServer(it) }
            .map { checkBurnable(messageId, it) }
            .applySingleSchedulers()
    }

    private fun burnOnServer(msg: Message): SingleSource<Message> {
        val globalId = msg.globalId ?: throw RuntimeException("local message can't burn")
        return cocallApis.burnMessage(globalId, msg.targetId, msg.conversationType.code)
            .map { applySendResult(msg, it) }
    }

    private fun checkBurnable(messageId: String, msg: Message): Message {
        // Both snapchat versions are accepted here.
        if (msg.msgType != MessageType.MSG_TYPE_SNAPCHAT && msg.msgType != MessageType.MSG_TYPE_SNAPCHAT_V2) {
            throw RuntimeException("can't burn msgType: ${msg.msgType}")
        }
        deleteLocalMessage(messageId)
        return msg
    }

    /**
     * 打开阅后即焚消息 (second version): the server is asked for the burn state; only a received
     * copy is removed locally.
     */
    fun burnMessage(messageId: String): Single<Message> {
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { message ->
                val globalId = message.globalId ?: throw RuntimeException("local message can't burn")
                // The burn status response is discarded; only success lets the chain go on.
                cocallApis.getBurnStatus(globalId, message.targetId, message.conversationType.code)
                    .map { message }
            }
            .map { checkReceivedBurnable(messageId, it) }
            .applySingleSchedulers()
    }

    /**
     * Only the second snapchat version is accepted; a sent copy stays stored.
     */
    private fun checkReceivedBurnable(messageId: String, msg: Message): Message {
        if (msg.msgType != MessageType.MSG_TYPE_SNAPCHAT_V2) {
            throw RuntimeException("can't burn msgType: ${msg.msgType}")
        }
        // Only messages received from others are removed locally
        if (msg.messageDirection == MessageDirection.RECEIVE) {
            deleteLocalMessage(messageId)
        }
        return msg
    }
}
