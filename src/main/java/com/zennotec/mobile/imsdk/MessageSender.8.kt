package com.zennotec.mobile.imsdk

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.net.model.NetConversation
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import okhttp3.sse.EventSource
import retrofit2.Response

object MessageSender {
    private lateinit var mMessageDao: MessageDao
    private lateinit var mConversationDao: ConversationDao
    private lateinit var mSearchDao: SearchDao
    private lateinit var mRoom: ChatDatabase
    private lateinit var searchDatabase: SearchDatabase
    private lateinit var cocallApis: CocallApis
    private var mContext: Context by CachedSupplier(NullInitializer)
    private lateinit var eventSourceFactory: EventSource.Factory
    private lateinit var imOptions: IMOptions
    private lateinit var mCurrentUserId: String
    lateinit var currentUserName: String

    @Volatile
    private var lastServerId: Long? = null
    private val sendingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private var initialized = false
    private val cachedMessages: MutableList<Message> = arrayListOf()
    /**
     * Keyed by client message id. An entry is removed when its send fails.
     */
    private val disposables = ConcurrentHashMap<String, Disposable>()

    private fun saveMessageAndConversation(
        msg: Message,
        netMsg: NetMessageResult,
        isNeedUpdateConversation: Ref.BooleanRef
    ) {
        val message: Message = msg
        mMessageDao.insertMessages(message)
        // The message row is always inserted. The conversation is created or updated only when the
        // message counts as visible for the current user.
        val saveVisible = MessageConverter.isVisible(netMsg, mCurrentUserId)
        if (saveVisible) {
            if (mConversationDao.getConversation(
                    message.targetId,
                    message.conversationType
                ) != null
            ) {
                // The received time is passed so the DAO can compare it with the stored latest
                // message.
                mConversationDao.setLatestMessageIfOlder(
                    message.targetId,
                    message.conversationType,
                    message.messageId, message.receivedTime
                )
            } else {
                // This is only ever set to true, so a caller reusing one ref over several messages
                // learns whether any of them created a conversation.
                isNeedUpdateConversation.element = true
                val newConv = Conversation(
                    message.targetId,
                    message.conversationType, message.receivedTime, 0L, null, false, false,
                    message.messageId, 0L, false, false, false, false
                )
                mConversationDao.insertConversations(newConv)
            }
        }
    }

    private fun saveMessage(msg: Message, emitter: SingleEmitter<Message>) {
        try {
            val msgCopy: Message = msg
            val chatDb: ChatDatabase = mRoom
            val targetId = msgCopy.targetId
            val convType = msgCopy.conversationType

            // The message insert and the conversation update commit together, so a conversation
            // never points at a message row that was rolled back.
            chatDb.runInTransaction(
                Runnable {
                    updateConversationForMessage(msgCopy, targetId, convType)
                }
            )
            // Indexing runs outside the transaction, and success is emitted only after indexing.
            // Any exception from either step reaches the emitter as an error.
            indexMessage(msgCopy)
            emitter.onSuccess(msgCopy)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    private fun updateConversationForMessage(
        msg: Message,
        targetId: String,
        convType: ConversationType
    ) {
        mMessageDao.insertMessages(msg)
        val conv = mConversationDao.getConversation(targetId, convType)
        if (conv == null) {
            val newConv = Conversation(
                targetId, convType, msg.receivedTime, 0L, null,
                false, false, msg.messageId, 0L, false,
                false, false, false
            )
            mConversationDao.insertConversations(newConv)
            // A refresh is requested only when the conversation was newly created.
            IMClient.refreshConversation(targetId, convType)
        } else {
            mConversationDao.setLatestMessageIfOlder(
                targetId,
                convType,
                msg.messageId,
                msg.receivedTime
            )
        }
    }

    private fun updateLatestMsgIdFromResult(result: SendMsgResult) {
        val l = lastServerId

        // This is the same sequence rule as in updateServerIds, applied to userMsgId. Only an id
        // exactly one above the stored value advances it.
        if (l != null && result.userMsgId != (l + 1L)) {
            startSync()
        } else {
            lastServerId = result.userMsgId
            saveLatestMsgId(result.userMsgId)
        }
    }

    private fun onConversationFetchError(emitter: ObservableEmitter<*>, e: Throwable) {
        Logger.e(e, "\u83b7\u53d6\u4f1a\u8bdd\u4fe1\u606f\u5931\u8d25")
        emitter.onError(e)
    }

    private fun setLastServerId(serverId: Long?) {
        lastServerId = serverId
    }

    private fun logSaveFailed(clientMsgId: String, e: Throwable) {
        Logger.e(e, "\u4fdd\u5b58\u6d88\u606f\u5931\u8d25: $clientMsgId")
    }

    private fun logConversationFetchError(e: Throwable) {
        Logger.e(e, "\u83b7\u53d6\u4f1a\u8bdd\u4fe1\u606f\u5931\u8d25")
    }

    private fun deleteSearchIndexForRef(msgId: Ref.ObjectRef<String?>) {
        // This throws if the ref holds null.
        mSearchDao.deleteContentByMessageId(msgId.element!!)
        mSearchDao.deleteMetaByMessageId(msgId.element!!)
    }

    private fun emitFileId(resp: Response<String>, emitter: SingleEmitter<String>) {
        val fileId = resp.body()
        // A missing body is reported as an error instead of emitting null.
        if (fileId == null) {
            emitter.onError(RuntimeException("fileId is null (server error)"))
        } else {
            emitter.onSuccess(fileId)
        }
    }

    private fun applySendResult(msg: Message, result: SendMsgResult): Message {
        updateLatestMsgId(result.userMsgId)
        return msg
    }

    private fun checkBurnable(messageId: String, msg: Message): Message {
        // Only msgType 11 or 12 may be burned. Anything else throws before the local copy is
        // deleted.
        if (msg.msgType != 11 && msg.msgType != 12) {
            throw RuntimeException("can't burn msgType: ${msg.msgType}")
        }
        deleteBurnedMessage(messageId)
        return msg
    }

    private fun checkReceivedBurnable(messageId: String, msg: Message): Message {
        // Only msgType 12 is accepted here, unlike checkBurnable.
        if (msg.msgType != 12) {
            throw RuntimeException("can't burn msgType: ${msg.msgType}")
        }
        // Only messages received from others are removed locally
        if (msg.messageDirection == MessageDirection.RECEIVE) {
            deleteBurnedMessage(messageId)
        }
        return msg
    }

    private fun updateServerIds(
        targetId: String,
        conversationType: ConversationType,
        msg: Message
    ): CompletableSource {
        // Read the volatile field once so the gap check and the update use the same value. With 41
        // stored, a serverId of 42 is accepted and stored; 44 starts a sync and leaves 41 in
        // place. A null stored value accepts any id as the new baseline.
        val l = lastServerId
        // A gap in the server id sequence triggers a full sync
        if (l != null && msg.serverId != (l + 1L)) {
            startSync()
        } else {
            lastServerId = msg.serverId
            saveLatestMsgId(msg.serverId!!)
        }
        // This runs on both branches, even when a sync was started. It throws if the message has
        // no globalId.
        mConversationDao.setLatestGlobalId(targetId, conversationType, msg.globalId!!)
        return Completable.complete()
    }

    private fun sendToServer(msg: Message) = cocallApis.sendMessage(buildSendRequest(msg))

    private fun onHistoryFetchError(emitter: ObservableEmitter<*>, e: Throwable) {
        Logger.e(e, "\u83b7\u53d6\u5386\u53f2\u6d88\u606f\u5931\u8d25")
        emitter.onError(e)
    }

    private fun onSendFailed(clientMsgId: String, e: Throwable) {
        Logger.e(e, "send msg failed")
        // Drop the tracked subscription for this client id before marking the message's send
        // status.
        disposables.remove(clientMsgId)
        mMessageDao.updateSentStatus(clientMsgId)
    }

    private fun onNotifySendFailed(e: Throwable) {
        Logger.e(e, "send notify msg failed")
    }

    private fun applyConversationList(list: List<NetConversation>) {
        list.forEach { entry ->
            val readId = entry.readId
            if (readId != null) {
                // With a readId, the read position is stored together with the flags. Without one,
                // only the flags change and the stored read position is kept.
                mConversationDao.updateConversationFlags(
                    entry.cid,
                    ConversationType.parseCode(entry.cType),
                    readId,
                    entry.top,
                    entry.muted,
                    entry.todo
                )
            } else {
                mConversationDao.updateConversationSettings(
                    entry.cid,
                    ConversationType.parseCode(entry.cType),
                    entry.top,
                    entry.muted,
                    entry.todo
                )
            }

            val readMap = entry.readMap
            if (readMap != null) {
                // Each readMap pair becomes one ReadReceipt for this conversation. A null map adds
                // none.
                readMap.forEach { objectEntry ->
                    mConversationDao.insertReceipts(
                        ReadReceipt(
                            entry.cid,
                            ConversationType.parseCode(entry.cType),
                            objectEntry.key,
                            objectEntry.value.asLong
                        )
                    )
                }
            }
        }
    }

    private fun handleMessages(msgList: List<Message>) {
        for (message in msgList) {
            handleMessage(message)
        }
    }

    private fun handleSingleMessage(msg: Message) {
        handleMessage(msg)
    }

    private fun emitFileOf(msg: Message): ObservableSource<String> {
        // This check throws while the source is being built, before anything is subscribed.
        if (8 != msg.msgType) {
            throw RuntimeException("\u6d88\u606f\u7c7b\u578b\u4e0d\u5339\u914d")
        }
        return Observable.create<String> { emitMessageFile(msg, it) }
            .doOnDispose { onObservableDisposed() }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    private fun logSaveSuccess(clientMsgId: String, message: Message) {
        Logger.v("\u4fdd\u5b58\u6d88\u606f\u6210\u529f: $clientMsgId")
    }

    private fun markVoiceListened(globalId: Long) {
        // Only the first message with this globalId is updated. Nothing happens if there is none
        // or it has no received status.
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

    fun clearInitialized() {
        initialized = false
    }

    private fun reportVoiceListened(msg: Message): SingleSource<Message> {
        // Without a globalId the message has no server copy to report on.
        val globalId = msg.globalId ?: throw RuntimeException("\u8bed\u97f3\u64ad\u653e\u51fa\u9519")
        return cocallApis.markVoiceListened(globalId, msg.targetId, msg.conversationType.code)
            .map { applyVoiceListenedResult(msg, it) }
    }

    private fun burnOnServer(msg: Message): SingleSource<Message> {
        // Without a globalId the message exists only locally, so the server cannot burn it.
        val globalId = msg.globalId ?: throw RuntimeException("local message can't burn")
        return cocallApis.burnMessage(globalId, msg.targetId, msg.conversationType.code)
            .map { applySendResult(msg, it) }
    }

    private fun deleteSearchIndexFor(messageId: String) {
        mSearchDao.deleteContentByMessageId(messageId)
        mSearchDao.deleteMetaByMessageId(messageId)
    }
}
