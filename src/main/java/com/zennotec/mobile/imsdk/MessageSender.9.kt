package com.zennotec.mobile.imsdk

import android.content.Context
import android.util.Log
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import com.zennotec.mobile.imsdk.core.db.model.Config
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.applyCompletableSchedulers
import com.zennotec.mobile.imsdk.core.extensions.applyMaybeSchedulers
import com.zennotec.mobile.imsdk.core.extensions.applySingleSchedulers
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import com.zennotec.mobile.imsdk.core.net.model.NetSyncSaveBody
import com.zennotec.mobile.imsdk.core.net.model.SendMsgParam
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.sse.EventSource
import retrofit2.HttpException
import java.io.File

object MessageSender {

    private var mContext: Context by WeakDelegate<Context>(ContextInitializer)

    private lateinit var imOptions: IMOptions

    private lateinit var cocallApis: CocallApis

    private lateinit var currentUserId: String

    private lateinit var mCurrentUserName: String

    private lateinit var mChatDao: ImDao2

    private lateinit var chatRepository: ImSdkMarker

    private lateinit var mRoom: ChatDatabase

    private lateinit var mSearchRoom: SearchDatabase

    private lateinit var mMessageDao: MessageDao

    private lateinit var eventSourceFactory: EventSource.Factory

    @Volatile
    private var lastServerId: Long? = null

    @Volatile
    private var historyMsgId: Long? = null

    @Volatile
    private var historyMsgTime: Long? = null

    private val pendingItems = arrayListOf<Any>()

    private val listenMsgIds = arrayListOf<Long>()

    private fun onDispose() {
        Log.e("SSE", "onDispose")
    }

    /**
     * Accepts newId only when no checkpoint exists yet or it is exactly one past the last one. For
     * example, with 41 stored, 42 is saved, while 44, or a repeated 41, starts a resync and leaves
     * the checkpoint at 41. Synchronized so that two arrivals cannot both read the same
     * lastServerId.
     */
    @Synchronized
    private fun updateLatestMsgId(newId: Long) {
        // 本地checkpoint和接收消息的消息id，不连续就认为消息丢失。重新拉新，补偿消息
        val consistent = lastServerId == null || newId == lastServerId!! + 1
        if (!consistent) {
            startSync()
        } else {
            lastServerId = newId
            saveLatestMsgId(newId)
        }
    }

    private fun saveLatestMsgId(newId: Long) {
        mChatDao.insertConfig(Config("msg.latest", newId.toString()))
    }

    /**
     * The chat and search databases use separate transactions. A failure in the second leaves the
     * chat row already deleted.
     */
    fun deleteLocalMessage(messageId: String) {
        mRoom.runInTransaction {
            deleteMessage(messageId)
        }
        mSearchRoom.runInTransaction {
            deleteSearchMessage(messageId)
        }
    }

    fun clearConversation(targetId: String, conversationType: ConversationType) {
        mRoom.runInTransaction {
            clearConversationMessages(targetId, conversationType)
        }
        mSearchRoom.runInTransaction {
            clearConversationSearch(targetId, conversationType)
        }
    }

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

    fun cleanupByGlobalId(globalId: Long) {
        mRoom.runInTransaction {
            deleteMessage(globalId)
        }
    }

    // Deletes in the chat database; the search index is only touched when something was found there
    fun deleteByGlobalId(globalId: Long) {
        // Holder that lets the transaction lambda report what it deleted, so the search cleanup
        // below can use it.
        val deletedMessage = Ref.ObjectRef<Any?>()
        mRoom.runInTransaction {
            deleteMessageByGlobalId(globalId, deletedMessage)
        }
        if (deletedMessage.element != null) {
            mSearchRoom.runInTransaction {
                deleteSearchIndexOf(deletedMessage)
            }
        }
    }

    fun refreshByGlobalId(globalId: Long) {
        mRoom.runInTransaction {
            refreshMessage(globalId)
        }
    }

    private fun observeSyncProgress(
        oldMessageId: Long, msgCount: Int
    ): Observable<androidx.core.util.Pair<Int, Int>> {
        val historyMsgId: Long? = getHistoryMsgId()
        // With no stored history cursor there is nothing to page through, so (0, 0) is emitted
        // once and the stream completes.
        return if (historyMsgId == null) {
            Observable.just(androidx.core.util.Pair(0, 0))
        } else {
            val historyMsgTimer: Long = getHistoryMsgTime()!!
            // The absolute difference, read as milliseconds, becomes whole days rounded up. For
            // example, 129,600,000 gives 1.5 and then 2.
            val diffDaySize =
                abs((historyMsgTimer - oldMessageId).toDouble() / 1000 / 3600 / 24)
            val maxDaySize = ceil(diffDaySize).toInt()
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
        val conversationUpdateMap = mapOf<String, Any>().toMutableMap()
        val reFetch = Ref.BooleanRef()
        val msg = Ref.ObjectRef<NetMessageResult?>()
        // msg and reFetch are read right after subscribe, so they hold this page's result only if
        // getMessageList delivers on the calling thread.
        cocallApis.getMessageList(msgId = historyMsgId, count = msgCount)
            .subscribe(
                { result -> handleHistoryResult(msg, reFetch, conversationUpdateMap, oldMessageId, emitter, result) },
                { emitFetchError(emitter, it) })
        msg.element?.let { saveHistoryCursor(it) }
        val pair: androidx.core.util.Pair<Int, Int>
        // A disposed emitter also lands in the else branch. RxJava drops the onNext and onComplete
        // sent to it, but flushListened still runs.
        if (reFetch.element && !emitter.isDisposed) {
            val nextMsgId = getHistoryMsgId()
            if (nextMsgId != null) {
                val nextMsgTime = getHistoryMsgTime()
                if (nextMsgTime != null) {
                    // Example: a next cursor time 2.2 days (190,080,000 ms) past the start gives
                    // ceil(2.2) = 3 days done.
                    val daySize = ceil(abs((nextMsgTime - historyMsgTime).toDouble() / 1000 / 3600 / 24)).toInt()
                    emitter.onNext(androidx.core.util.Pair(daySize, maxDaySize))
                }
                // Each further page is a nested call, so stack depth grows with the number of
                // pages. historyMsgTime stays the first page's time, so progress is measured from
                // that start.
                fetchHistoryPage(nextMsgId, oldMessageId, msgCount, historyMsgTime, maxDaySize, emitter)
                return
            }
            // The server gave no further cursor, so progress is reported as complete.
            pair = androidx.core.util.Pair(maxDaySize, maxDaySize)
        } else {
            flushListened()
            pair = androidx.core.util.Pair(maxDaySize, maxDaySize)
        }
        emitter.onNext(pair)
        emitter.onComplete()
    }

    private var initialized = false

    /**
     * The flag keeps two syncs from overlapping. It is cleared here only when no unread or paged
     * message exists. On the sync path it stays set, and later calls return without work until
     * something else clears it.
     */
    fun startSync() {
        if (initialized.not()) {
            initialized = true
            GlobalScope.launch {
                val oldestMsg =
                    mMessageDao.getOldestUnReadOrPagedMessage(imOptions.isMsgPage, listOf()).value
                if (oldestMsg != null) {
                    syncMessage(oldestMsg.serverId, imOptions.pullMsgCount)
                } else {
                    val latestMsg = mMessageDao.getLatestReceivedMessage()
                    if (latestMsg != null) {
                        // With nothing left to pull, the newest received message seeds the
                        // checkpoint used to detect gaps.
                        updateLatestMsgId(latestMsg.serverId)
                    }
                    initialized = false
                }
            }
        }
    }

    fun recallMessage(
        targetId: String, conversationType: ConversationType, messageId: String, receivers: List<String>
    ): Completable {
        val completable = mMessageDao.getMessageByIdSingle(messageId)
            .flatMapCompletable { message ->
                sendViaCocall(targetId, conversationType, receivers, message)
            }
        return applyCompletableSchedulers(completable)
    }

    fun finishMessage(messageId: String): Completable {
        val completable = mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { resolveOnFinish(it) }
            .flatMapCompletable { markListened(messageId, it) }
        return applyCompletableSchedulers(completable)
    }

    fun revokeMessage(messageId: String): Completable {
        val completable = mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { msg ->
                val globalId = msg.globalId
                    ?: throw RuntimeException("\u672a\u53d1\u9001\u6210\u529f\u7684\u6d88\u606f\u4e0d\u80fd\u64a4\u56de")
                cocallApis.recallMessage(globalId, msg.targetId, msg.conversationType.code)
                    .map { handleRecallResult(msg, it) }
            }
            .flatMapCompletable { deleteMessageById(messageId, it) }
        return applyCompletableSchedulers(completable)
    }

    fun flushListened() {
        mRoom.runInTransaction {
            val postMessage = arrayListOf<Long>()
            // An id whose local message is found is dropped from the pending list even when it has
            // no receivedStatus. Ids with no local row stay for a later flush.
            listenMsgIds.forEach { gId ->
                val mw = (mMessageDao as MessageDaoImpl).getMessagesByGlobalId(gId)
                if (mw.isNotEmpty()) {
                    val msg = mw[0]
                    postMessage.add(gId)
                    val receivedStatus = msg.receivedStatus ?: return@forEach
                    receivedStatus.setListened()
                    (mMessageDao as MessageDaoImpl).updateReceivedStatus(msg.messageId, receivedStatus)
                }
            }
            // Removed after the loop so the list is not changed while forEach walks it.
            listenMsgIds.removeAll(postMessage)
        }
    }

    fun getUnlistenedMsgIds(): List<Long> {
        // Returns the backing list itself, so callers see later additions and removals.
        return listenMsgIds
    }

    fun burnMessage(messageId: String): Single<Message> {
        val single = mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { message ->
                val globalId = message.globalId ?: throw RuntimeException("local message can't burn")
                cocallApis.getBurnStatus(globalId, message.targetId, message.conversationType.code)
                    .map { result -> onSendResult(message, result) }
            }
            .map { loadMessageDetail(messageId, it) }
        return applySingleSchedulers(single)
    }

    fun getSentMessage(messageId: String): Maybe<Message> {
        val single = mMessageDao.getMessageByIdSingle(messageId)
            .flatMapMaybe { getPreviousPicMessage(it) }
        return applyMaybeSchedulers(single)
    }

    fun getReceivedMessage(messageId: String): Maybe<Message> {
        val maybe = mMessageDao.getMessageByIdSingle(messageId)
            .flatMapMaybe { queryNextPicMessage(it) }
        return applyMaybeSchedulers(maybe)
    }

    /**
     * Updates the in-memory cursor first, then persists both values as strings under the keys the
     * getters read back.
     */
    private fun saveHistoryCursor(result: NetMessageResult) {
        MessageSender.historyMsgId = result.userMsgId
        MessageSender.historyMsgTime = result.sendTime
        mChatDao.insertConfig(Config("msg.history.msgid", historyMsgId.toString()))
        mChatDao.insertConfig(Config("msg.history.msgtime", historyMsgTime.toString()))
    }

    fun getHistoryMsgTime(): Long? {
        // Loaded lazily from config and cached. If it was never saved it stays null, so each call
        // queries again.
        if (historyMsgTime == null) {
            historyMsgTime = mChatDao.getConfig("msg.history.msgtime")?.value?.toLong()
        }
        return historyMsgTime
    }

    fun getHistoryMsgId(): Long? {
        if (historyMsgId == null) {
            historyMsgId = mChatDao.getConfig("msg.history.msgid")?.value?.toLong()
        }
        return historyMsgId
    }

    fun getMessage(messageId: String): Single<Message> {
        val single = mMessageDao.getMessageByIdSingle(messageId)
            .flatMap { fetchLoadedMessage(it) }
            .map { resolveMessageResult(messageId, it) }
        return applySingleSchedulers(single)
    }

    private fun saveToSearchIndex(msgList: List<Message>) {
        mSearchRoom.runInTransaction {
            indexMessagesForSearch(msgList)
        }
    }

    private fun saveSearchContent(message: Message) {
        mSearchRoom.runInTransaction {
            indexMessageForSearch(message)
        }
    }

    fun prepareMessage(msg: Message): Single<Message> {
        // Creation is deferred to subscription and runs on the IO scheduler.
        return Single.create<Message> {
            emitPrepared(msg, it)
        }.subscribeOn(Schedulers.io())
    }

    fun downloadFile(
        fileId: String, localFileName: String?
    ): Completable {
        val insertCompletable = Completable.create { emitter ->
            insertFileInfo(fileId, localFileName, emitter)
        }
        return applyCompletableSchedulers(insertCompletable)
    }

    private fun saveSyncFile(
        targetId: String,
        conversationType: ConversationType,
        syncId: String,
        sha256: String,
        objId: String,
        enterprise: String,
        fileSize: Long,
        name: String
    ): Single<String> {
        val body = NetSyncSaveBody(targetId, conversationType.code, sha256, objId, enterprise, fileSize, name)
        // The save request and the mapping of its result run on the IO scheduler.
        return cocallApis.syncSaveFile(body)
            .subscribeOn(Schedulers.io())
            .map { result ->
                pollSyncResult(syncId, result)
            }
    }

    private fun uploadFile(
        resp: retrofit2.Response<String>,
        messageType: MediaType,
        file: File,
        tag: String
    ): Single<String> {
        if (resp.isSuccessful) {
            // 201 is handled on its own. 200 carries the upload URL in the body. Any other code,
            // successful or not, becomes an HttpException.
            if (resp.code() == 201) {
                return Single.create {
                    handleCreatedResponse(resp, it)
                }
            }
            if (resp.code() == 200) {
                val uploadUrl = resp.body()
                    ?: return Single.error(RuntimeException("upload url is null (server error)"))
                // 上传
                val body = RequestBody.create(messageType, file)
                // 封装进度等
                var lastPercent = 0
                var totalBytes = 0L
                val progressListener = object : UploadProgressListener {
                    override fun onProgress(bytesWritten: Long, contentLength: Long) {
                        totalBytes = contentLength
                        // A non-positive contentLength means the length is unknown. Skipping it
                        // avoids dividing by zero.
                        if (totalBytes <= 0) return
                        // Example: 512 of 2048 bytes gives 25. A line is logged only when the
                        // whole percent changes.
                        val percent = (bytesWritten * 100 / totalBytes).toInt()
                        if (percent != lastPercent) {
                            lastPercent = percent
                            Log.d(tag, "$percent%")
                        }
                    }
                }
                return cocallApis.uploadFile(uploadUrl, ProgressRequestBody(body, progressListener))
            }
        }
        return Single.error(HttpException(resp))
    }

    private fun buildSendMsgParam(
        message: Message, map: Map<String, Any>?, pushContent: String?, pushData: String?
    ): SendMsgParam {
        return SendMsgParam(
            message.targetId, message.conversationType.code, message.messageId, message.msgType,
            map ?: emptyMap(), mCurrentUserName, pushContent, pushData, message.mentionedInfo,
            isPersisted = true, flag = message.flag
        )
    }

    private fun sendTextMessage(
        targetId: String, conversationType: ConversationType, msgType: Int, content: String,
        clientMsgId: String, sendFunction: Function<Message, SingleSource<SendMsgResult>>,
        info: MentionedInfo, isReply: Boolean, burnAfter: Int?, subject: String,
        bizId: String, receivers: List<String>, preProcess: Completable
    ): Disposable {
        // preProcess must complete before the message is prepared and sent. buildMessage runs when
        // this method is called, not on subscription.
        return preProcess.andThen(
            prepareMessage(
                buildMessage(
                    targetId, conversationType, msgType, content, clientMsgId, info, isReply, burnAfter,
                    subject, bizId
                )
            ).flatMap(sendFunction)
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { handleSendResult(clientMsgId, targetId, conversationType, receivers, it) },
                { markSendFailed(clientMsgId, it) })
    }

}
