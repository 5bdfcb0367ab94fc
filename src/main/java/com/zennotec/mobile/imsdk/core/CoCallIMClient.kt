/*
 * Gives callers one object that forwards every call to ConversationSyncer, MessageSender or the
 * DAOs held by ConversationSyncer, and keeps no state of its own. A call returns a DAO's LiveData,
 * hands back an Rx type built by the delegate, or starts work and returns nothing or a String.
 * Most methods first run ConversationSyncer.checkConnected() on the calling thread. Methods that
 * are bare one-line delegations to ConversationSyncer run no check here. Work with no return value
 * goes to a GlobalScope coroutine or, through background, to the Rx io scheduler, and the caller
 * gets no handle to await or cancel it.
 */
package com.zennotec.mobile.imsdk.core

import android.app.Application
import android.graphics.Color
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import com.zennotec.mobile.imsdk.ConversationSyncer
import com.zennotec.mobile.imsdk.MessageSender
import com.zennotec.mobile.imsdk.ResendMessageTask
import com.zennotec.mobile.imsdk.cancelUploadTask
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt
import com.zennotec.mobile.imsdk.core.extensions.applyCompletableSchedulers
import com.zennotec.mobile.imsdk.core.extensions.applySingleSchedulers
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.listener.OnReceiveMessageListener
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgMergeData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2
import com.zennotec.mobile.imsdk.ensureConversationTask
import com.zennotec.mobile.imsdk.readMessageTask
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The IM SDK's entry point: init once with the database key, connect with the user's options,
 * then list conversations, send, fetch and search. Calls other than init, connect, isConnected and
 * the listeners need a connection. Database work runs off the main thread; results come back on
 * it.
 */
object CoCallIMClient {

    @JvmStatic
    fun init(app: Application, dbKey: String) = ConversationSyncer.init(app, dbKey)

    /**
     * connect, disconnect and isConnected run no connection check, so they can be called in any
     * state.
     */
    fun connect(options: IMOptions) = ConversationSyncer.connect(options)

    fun disconnect() = ConversationSyncer.disconnect()

    fun isConnected(): Boolean = ConversationSyncer.isConnected()

    /**
     * The Completable from clearAllData is returned as is; this method does not subscribe to it.
     */
    fun clearData(): Completable = ConversationSyncer.clearAllData()

    /**
     * Nothing is returned. getRefreshState below exposes a LiveData from the same MessageSender
     * whose startSync runs here.
     */
    fun refreshMessages() {
        // The check runs before startSync, so if it throws, no sync is started.
        ConversationSyncer.checkConnected()
        MessageSender.startSync()
    }

    fun getRefreshState(): LiveData<Boolean> = MessageSender.sendingLiveData

    /**
     * Listeners are only added here. The single removal path, clearOnReceiveMessageListener, drops
     * every listener in MessageSender.cachedMessages at once.
     */
    fun addOnReceiveMessageListener(listener: OnReceiveMessageListener) {
        MessageSender.cachedMessages.add(listener)
    }

    fun clearOnReceiveMessageListener() = MessageSender.cachedMessages.clear()

    /**
     * Runs the check on the caller's thread, so if it throws, nothing is scheduled. The action
     * then runs on an io thread, and any exception it throws never reaches the caller.
     */
    private fun background(action: () -> Unit) {
        ConversationSyncer.checkConnected()
        // The Disposable from scheduleDirect is discarded, so a scheduled action cannot be
        // cancelled from here.
        Schedulers.io().scheduleDirect(action)
    }

    // ---------------------------------------------------------------- conversations

    fun getConversationList(): LiveData<List<ConversationView>> {
        // The check happens once, when the LiveData is requested, and not again when it is
        // observed.
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mConversationDao.listAllConversations()
    }

    /**
     * @param byTime true orders by the latest message alone, false puts pinned conversations first
     */
    fun getConversationListByTypes(byTime: Boolean, vararg types: ConversationType): LiveData<List<ConversationView>> =
        ConversationSyncer.getConversationList(byTime, *types)

    /**
     * This list has no type filter or ordering flag, unlike getConversationListByTypes.
     */
    fun getTodoConversationList(): LiveData<List<ConversationView>> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mConversationDao.listTodoConversations()
    }

    /**
     * This method returns an Observable rather than LiveData and runs no connection check itself.
     */
    fun getConversation(targetId: String, type: ConversationType): Observable<Conversation> =
        ConversationSyncer.getConversation(targetId, type)

    fun getConversationView(targetId: String, type: ConversationType): LiveData<ConversationView> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mConversationDao.getConversationView(targetId, type)
    }

    /**
     * Returns before ensureConversationTask finishes. The launched Job is dropped, so the caller
     * sees neither completion nor failure.
     */
    fun insertConversation(targetId: String, type: ConversationType) {
        ConversationSyncer.checkConnected()
        // With no dispatcher given, GlobalScope.launch runs the task on Dispatchers.Default.
        GlobalScope.launch { ensureConversationTask(targetId, type) }
    }

    fun setConversationToTop(targetId: String, type: ConversationType, top: Boolean): Single<Boolean> =
        ConversationSyncer.updateRemoteTop(targetId, type, top)

    fun setConversationToMuted(targetId: String, type: ConversationType, muted: Boolean): Single<Boolean> =
        ConversationSyncer.updateRemoteMute(targetId, type, muted)

    fun setConversationToTodo(targetId: String, type: ConversationType, todo: Boolean): Single<Boolean> =
        ConversationSyncer.updateRemoteTodo(targetId, type, todo)

    /**
     * A null draft is passed through to updateDraft unchanged.
     */
    fun updateDraft(targetId: String, type: ConversationType, draft: String?): Completable =
        ConversationSyncer.updateDraft(targetId, type, draft)

    /** Hides the conversation locally; messages and the server are untouched. */
    fun deleteConversation(targetId: String, type: ConversationType): Single<Boolean> =
        ConversationSyncer.clearLocalConversationAsync(targetId, type)

    /** Clears the messages on the server, then locally, and hides the conversation. */
    fun deleteConversationAndMessage(targetId: String, type: ConversationType): Single<Boolean> =
        ConversationSyncer.clearRemoteMessages(targetId, type)

    /**
     * background returns Unit, so the caller gets no signal when the clear has run.
     */
    fun clearMessageLocal(targetId: String, type: ConversationType) =
        background { MessageSender.clearConversation(targetId, type) }

    /**
     * Both steps run in one io task, in order. If clearConversation throws, hideConversation is
     * never reached and the conversation stays visible.
     */
    fun deleteConversationAndMessageLocal(targetId: String, type: ConversationType) = background {
        MessageSender.clearConversation(targetId, type)
        ConversationSyncer.mConversationDao.hideConversation(targetId, type)
    }

    /**
     * Returns the DAO's LiveData of receipts for one conversation.
     */
    fun getReadReceipt(targetId: String, type: ConversationType): LiveData<List<ReadReceipt>> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mConversationDao.getReadReceipts(targetId, type)
    }

    /**
     * readMessageTask takes messageId first, unlike this method's parameter order, so reordering
     * here must keep that mapping.
     */
    fun readMessage(targetId: String, type: ConversationType, messageId: String) {
        ConversationSyncer.checkConnected()
        GlobalScope.launch { readMessageTask(messageId, targetId, type) }
    }

    // ---------------------------------------------------------------- messages

    fun getMessageById(messageId: String): LiveData<Message> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mMessageDao.getMessageByIdLive(messageId)
    }

    /**
     * globalId is a Long key separate from the String messageId used by getMessageById.
     */
    fun getMessageByGlobalId(globalId: Long): LiveData<Message> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mMessageDao.getMessageByGlobalIdLive(globalId)
    }

    /**
     * pageSize is passed as a bare Int here, while the position and type variants below wrap it in
     * a Config with placeholders off.
     */
    fun getMessageListByPage(
        targetId: String, type: ConversationType, pageSize: Int, callback: PagedList.BoundaryCallback<Message>?
    ): LiveData<PagedList<Message>> = ConversationSyncer.getMessagesWithCallback(targetId, type, pageSize, callback)

    /**
     * With placeholders disabled, the PagedList holds only loaded items, so its size grows as
     * pages arrive instead of reporting the full count up front.
     */
    fun getMessageListByPosition(
        targetId: String, type: ConversationType, pageSize: Int, messageId: String
    ): LiveData<PagedList<Message>> =
        ConversationSyncer.getMessagesAroundMessage(targetId, type, Config(pageSize, enablePlaceholders = false), messageId)

    fun getMessageListByType(
        targetId: String, type: ConversationType, msgType: Int, pageSize: Int
    ): LiveData<PagedList<Message>> =
        ConversationSyncer.getMessagesByType(targetId, type, msgType, Config(pageSize, enablePlaceholders = false))

    /**
     * Returns the whole list as LiveData. getImageMessageListByLimit is the paged, one-shot
     * alternative.
     */
    fun getImageMessageList(targetId: String, type: ConversationType): LiveData<List<Message>> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mMessageDao.getPicMessages(targetId, type)
    }

    /**
     * This method takes offset before limit, the reverse of the search methods' limit-then-offset
     * order.
     */
    fun getImageMessageListByLimit(targetId: String, type: ConversationType, offset: Int, limit: Int): Single<List<Message>> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mMessageDao.getPicMessagesByLimit(targetId, type, offset, limit).applySingleSchedulers()
    }

    /**
     * There is no connection check. The Maybe can complete without a value, so callers must handle
     * the empty case for both the previous and next lookups.
     */
    fun getPrevImageMessage(messageId: String): Maybe<Message> = MessageSender.getSentMessage(messageId)

    fun getNextImageMessage(messageId: String): Maybe<Message> = MessageSender.getReceivedMessage(messageId)

    /**
     * Receivers are keyed by both the global message id and the file id.
     */
    fun getFileReceiverList(globalMsgId: Long, fileId: String): LiveData<List<String>> {
        ConversationSyncer.checkConnected()
        return ConversationSyncer.mMessageDao.getFileReceivers(globalMsgId, fileId)
    }

    /** Date of the oldest fetched message, or null before the first fetch. */
    fun getHistoryDate(): Long? =
        Single.fromCallable { listOfNotNull(MessageSender.getHistoryMsgTime()) }
            .subscribeOn(Schedulers.io()).blockingGet().firstOrNull()

    /** Fetches older messages back to the given time; emits (days fetched, days in all). */
    fun fetchHistoryMessages(time: Long): Observable<androidx.core.util.Pair<Int, Int>> {
        // The check runs when this is called, while defer postpones observeSyncProgress and the
        // read of options.historyBatchSize until subscription. Each subscriber therefore starts
        // its own sync on an io thread and gets progress on the main thread.
        ConversationSyncer.checkConnected()
        return Observable.defer { MessageSender.observeSyncProgress(time, MessageSender.options.historyBatchSize) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This returns the ConversationSyncer Completable unchanged and runs no check here.
     */
    fun updateMessageReceivedStatus(messageId: String, status: ReceivedStatus): Completable =
        ConversationSyncer.updateMessageReceivedStatus(messageId, status)

    /**
     * markFileReceived delegates to downloadMessageFile and returns its Single<Boolean>.
     */
    fun markFileReceived(messageId: String, fileId: String, filePath: String): Single<Boolean> =
        ConversationSyncer.downloadMessageFile(messageId, fileId, filePath)

    /**
     * localPath may be null and is forwarded to MessageSender.downloadFile as is.
     */
    fun updateMergeFileInfo(fileId: String, localPath: String?): Completable {
        ConversationSyncer.checkConnected()
        return MessageSender.downloadFile(fileId, localPath)
    }

    fun recallMessage(messageId: String): Completable {
        // If the check throws, it does so at call time and not through the Completable's error
        // channel. The same holds for every method here that checks before returning an Rx type.
        ConversationSyncer.checkConnected()
        return MessageSender.revokeMessage(messageId)
    }

    /**
     * listenVoiceMessage delegates to MessageSender.finishMessage.
     */
    fun listenVoiceMessage(messageId: String): Completable {
        ConversationSyncer.checkConnected()
        return MessageSender.finishMessage(messageId)
    }

    fun deleteMessage(messageId: String): Single<Boolean> = ConversationSyncer.deleteMessage(messageId)

    /**
     * The batch delete also takes targetId and type, while the single delete needs only the
     * message id.
     */
    fun deleteMessages(targetId: String, type: ConversationType, messageIds: List<String>): Single<Boolean> =
        ConversationSyncer.deleteMessages(targetId, type, messageIds)

    /**
     * Version 1 opens through openSnapchatMessage and version 2 through burnMessage. Both return
     * the resulting Message in a Single.
     */
    fun openSnapchatMessage(messageId: String): Single<Message> {
        ConversationSyncer.checkConnected()
        return MessageSender.openSnapchatMessage(messageId)
    }

    fun openSnapchatMessageV2(messageId: String): Single<Message> {
        ConversationSyncer.checkConnected()
        return MessageSender.burnMessage(messageId)
    }

    // ---------------------------------------------------------------- sending

    fun sendNormalMessage(
        targetId: String, type: ConversationType, msgData: MsgNormalData, referId: String?, pushTitle: String?,
        receivers: List<String>?
    ) = ConversationSyncer.sendNormalMessage(targetId, type, msgData, referId, pushTitle, null, receivers)

    /**
     * This overload passes null mentionedInfo to the one below.
     */
    fun forwardMessage(targetId: String, type: ConversationType, msgData: MsgNormalData, receivers: List<String>?) =
        forwardMessage(targetId, type, msgData, null, receivers)

    /**
     * Goes straight to MessageSender.sendNormalMessage with no referId or push title, unlike
     * sendNormalMessage, which routes through ConversationSyncer.
     */
    fun forwardMessage(
        targetId: String, type: ConversationType, msgData: MsgNormalData, mentionedInfo: MentionedInfo?, receivers: List<String>?
    ) {
        ConversationSyncer.checkConnected()
        MessageSender.sendNormalMessage(targetId, type, msgData, mentionedInfo, receivers)
    }

    /** Sends a stored message again to another conversation. */
    fun forwardMessage(targetId: String, type: ConversationType, messageId: String, receivers: List<String>?): Completable {
        // Forwards a stored message by its id and reports the outcome as a Completable, unlike the
        // data-based overloads, which return nothing.
        ConversationSyncer.checkConnected()
        return MessageSender.forwardMessage(targetId, type, messageId, receivers)
    }

    /**
     * The merge forward returns nothing, so its outcome is not reported to the caller.
     */
    fun forwardMergeMessage(targetId: String, type: ConversationType, msgData: MsgMergeData, receivers: List<String>?) {
        ConversationSyncer.checkConnected()
        MessageSender.sendMergeMessage(targetId, type, msgData, receivers)
    }

    fun forwardFileMessage(targetId: String, type: ConversationType, msgData: MsgFileData, receivers: List<String>?): Completable {
        ConversationSyncer.checkConnected()
        return MessageSender.forwardFileMessage(targetId, type, msgData, receivers)
    }

    /**
     * Like sendNormalMessage, this passes null for the ConversationSyncer argument just before
     * receivers.
     */
    fun sendCardMessage(
        targetId: String, type: ConversationType, msgData: MsgCardData, pushContent: String?, pushData: String?,
        receivers: List<String>?
    ) = ConversationSyncer.sendCardMessage(targetId, type, msgData, pushContent, pushData, null, receivers)

    /**
     * Notify messages take no receivers list.
     */
    fun sendNotifyMessage(targetId: String, type: ConversationType, msgData: MsgNotifyData) {
        ConversationSyncer.checkConnected()
        MessageSender.sendNotifyMessage(targetId, type, msgData)
    }

    /**
     * The media senders return a String synchronously, while the data-based senders above return
     * nothing.
     */
    fun sendImageMessage(
        targetId: String, type: ConversationType, filePath: String, img: String?, ext: String?, receivers: List<String>?
    ): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendImageMessage(targetId, type, filePath, img, ext, receivers)
    }

    fun sendVoiceMessage(targetId: String, type: ConversationType, filePath: String, duration: Int, receivers: List<String>?): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendVoiceMessage(targetId, type, filePath, duration, receivers)
    }

    fun sendVideoMessage(
        targetId: String, type: ConversationType, filePath: String, thumb: String?, duration: Int, receivers: List<String>?
    ): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendVideoMessage(targetId, type, filePath, thumb, duration, receivers)
    }

    /**
     * This form sends from a local file path.
     */
    fun sendFileMessage(targetId: String, type: ConversationType, filePath: String, receivers: List<String>?): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendFileMessage(targetId, type, filePath, receivers)
    }

    /**
     * No local file is needed: the id, URL, name, size and MD5 of an existing file go to the other
     * MessageSender.sendFileMessage overload.
     */
    fun sendUrlFileMessage(
        targetId: String, type: ConversationType, fileId: String, fileUrl: String, fileName: String, fileSize: Long,
        fileMd5: String, receivers: List<String>?
    ): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendFileMessage(targetId, type, fileId, fileUrl, fileName, fileSize, fileMd5, receivers)
    }

    /**
     * msgData is serialized to JSON with gson and sent with the code 11 through
     * sendWithPreProcess.
     */
    fun sendSnapchatMessage(targetId: String, type: ConversationType, msgData: MsgSnapchatData, receivers: List<String>?) {
        ConversationSyncer.checkConnected()
        MessageSender.sendWithPreProcess(targetId, type, 11, gson.toJson(msgData), receivers = receivers)
    }

    fun sendSnapchatMessageV2(targetId: String, type: ConversationType, msgData: MsgSnapchatData, receivers: List<String>?) {
        ConversationSyncer.checkConnected()
        // Version 2 wraps the same MsgSnapchatData in MsgSnapchatDataV2 with DATA_TYPE_COMMON and
        // 0 before serializing, and sends it with the code 12 instead of 11.
        val data = MsgSnapchatDataV2(MsgSnapchatDataV2.DATA_TYPE_COMMON, 0, msgData)
        MessageSender.sendWithPreProcess(targetId, type, 12, gson.toJson(data), receivers = receivers)
    }

    /**
     * The image and file forms delegate to separate MessageSender methods for version 1 images,
     * version 2 images and version 2 files.
     */
    fun sendSnapchatImage(targetId: String, type: ConversationType, filePath: String, time: Int, receivers: List<String>?): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendSnapchatMessage(targetId, type, filePath, time, receivers)
    }

    fun sendSnapchatImageV2(targetId: String, type: ConversationType, filePath: String, time: Int, receivers: List<String>?): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendSnapchatImageV2(targetId, type, filePath, time, receivers)
    }

    fun sendSnapFileMessageV2(targetId: String, type: ConversationType, filePath: String, receivers: List<String>?): String {
        ConversationSyncer.checkConnected()
        return MessageSender.sendSnapchatFileMessageV2(targetId, type, filePath, receivers)
    }

    /** Sends a failed message again under its own id. */
    fun resendMessage(messageId: String, receivers: List<String>?) =
        background { ResendMessageTask(messageId, receivers).run() }

    /** Stops a running upload; the message is marked failed. */
    fun cancelSendMessage(messageId: String) {
        ConversationSyncer.checkConnected()
        // The cancel runs on a GlobalScope coroutine and its Job is dropped, so the caller cannot
        // tell when the cancel has taken effect.
        GlobalScope.launch { cancelUploadTask(messageId) }
    }

    // ---------------------------------------------------------------- search

    fun searchMessageInGlobal(keyword: String, limit: Int, offset: Int, style: CharacterStyle): Single<List<SearchMsgResult>> =
        ConversationSyncer.searchAllMessages(keyword, limit, offset, style)

    @JvmOverloads
    fun searchMessageInConversation(
        targetId: String, type: ConversationType, keyword: String?, senders: List<String>?, limit: Int, offset: Int,
        style: CharacterStyle = ForegroundColorSpan(Color.RED)
    ): Single<List<SearchMsgResult>> =
        ConversationSyncer.searchMessagesHighlight(targetId, type, keyword, limit, offset, null, null, senders, style)

    /**
     * This has the same route as searchMessageInConversation, but with minTime and maxTime passed
     * in.
     */
    @JvmOverloads
    fun searchMessageInConversationWithTime(
        targetId: String, type: ConversationType, keyword: String?, minTime: Long, maxTime: Long, senders: List<String>?,
        limit: Int, offset: Int, style: CharacterStyle = ForegroundColorSpan(Color.RED)
    ): Single<List<SearchMsgResult>> =
        ConversationSyncer.searchMessagesHighlight(targetId, type, keyword, limit, offset, minTime, maxTime, senders, style)

    /**
     * There is no time window here; type filtering uses its own searchMessagesByTypeHighlight
     * route.
     */
    @JvmOverloads
    fun searchMessageInConversationWithType(
        targetId: String, type: ConversationType, keyword: String?, msgType: Int, senders: List<String>?, limit: Int,
        offset: Int, style: CharacterStyle = ForegroundColorSpan(Color.RED)
    ): Single<List<SearchMsgResult>> =
        ConversationSyncer.searchMessagesByTypeHighlight(targetId, type, keyword, msgType, limit, offset, senders, style)

    /**
     * This combines msgType with both time bounds and routes to searchMessagesByTypeTimeHighlight.
     */
    @JvmOverloads
    fun searchMessageInConversationWithTypeAndTime(
        targetId: String, type: ConversationType, keyword: String?, msgType: Int, minTime: Long, maxTime: Long,
        senders: List<String>?, limit: Int, offset: Int, style: CharacterStyle = ForegroundColorSpan(Color.RED)
    ): Single<List<SearchMsgResult>> =
        ConversationSyncer.searchMessagesByTypeTimeHighlight(
            targetId, type, keyword, msgType, minTime, maxTime, limit, offset, senders, style
        )
}
