/*
 * Acts as the single-object entry point of an instant-messaging client: it opens the encrypted
 * chat and search databases, configures the HTTP layer, and hands the databases and API to
 * MessageSender, which does the sending and syncing. init must run once before connect, and
 * connect before most other calls; these steps fill the lateinit fields and set the initialized
 * and connected flags. Server pushes come in through a broadcast receiver and are turned into a
 * Flowable. onNetMessage applies a push only when its server id directly follows
 * MessageSender.lastServerId; otherwise it starts a full sync. Queries return Room-backed LiveData
 * or paged lists, and remote operations return Rx Singles that update the local tables once the
 * server reports success.
 */
package com.zennotec.mobile.imsdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.google.gson.JsonSyntaxException
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.R
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB
import com.zennotec.mobile.imsdk.core.extensions.applyCompletableSchedulers
import com.zennotec.mobile.imsdk.core.extensions.applySingleSchedulers
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.listener.OnGlobalErrorHandler
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.MessageType
import com.zennotec.mobile.imsdk.core.model.PushData
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus
import com.zennotec.mobile.imsdk.core.model.SearchMsgResult
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.net.model.NetDelMsgs
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.sse.EventSources
import java.util.regex.Pattern

/**
 * A Kotlin object, so every field below is process-wide state shared by all callers, and both the
 * init flag and the connect flag persist until the process ends or disconnect resets the
 * connection flag.
 */
object ConversationSyncer {

    /**
     * Set from the Application in init. It is read with !! during init and connect, and with ?.
     * when registering and unregistering the push receiver.
     */
    var mContext: Context? by WeakReferenceDelegate { null }

    /**
     * Each find() captures the plain text before an opening highlight tag as group 1 and the
     * highlighted text as group 2. Both groups are reluctant, so each match stops at the nearest
     * closing tag.
     */
    private val HIGHLIGHT_PATTERN = Pattern.compile("(.*?)<tusc_cc_highlight>(.*?)</tusc_cc_highlight>")

    /**
     * Set at the end of init. disconnect never clears it, so the databases are opened at most once
     * per process.
     */
    private var initialized: Boolean = false
    /**
     * Set at the end of connect and cleared by disconnect. checkConnected tests it.
     */
    private var connected: Boolean = false

    /**
     * Kept so disconnect can unregister it. registerPushListener also treats a non-null value as
     * "already listening".
     */
    private var pushReceiver: BroadcastReceiver? = null
    /**
     * Disposing it stops onNetMessage from being called. The broadcast receiver itself is removed
     * separately, through pushReceiver.
     */
    private var pushSubscription: Disposable? = null

    /**
     * Assigned in connect from the options. Reading it before connect throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCurrentUserId: String
    private lateinit var mCurrentUserName: String

    /**
     * Assigned in init. The same instance is given to MessageSender in connect, so both objects
     * work on one database.
     */
    private lateinit var mRoom: ChatDatabase
    lateinit var mConversationDao: ConversationDao
    lateinit var mMessageDao: MessageDao

    /**
     * Full-text search database, opened in init with the same password as the chat database.
     */
    private lateinit var mSearchRoom: SearchDatabase
    private lateinit var mSearchDao: SearchDao

    /**
     * Filled in connect from HttpManager.api after the client has been built.
     */
    lateinit var cocallApis: CocallApis

    lateinit var options: IMOptions

    val errorHandlerList = ArrayList<OnGlobalErrorHandler>()

    /**
     * A second call only logs a warning, even if a different Application or password is passed;
     * the first password stays in effect.
     */
    fun init(app: Application, password: String) {
        if (initialized) {
            Logger.w("imsdk is initialized multiple times")
            return
        }
        mContext = app.applicationContext
        // The callbacks are registered on the Application, so they see every activity of the app
        // from this point on.
        app.registerActivityLifecycleCallbacks(AutoRefreshCallbacks())

        // The password must be stored before buildDatabase runs, so the database is opened with
        // it.
        ChatDatabase.password = password
        val chatContext = mContext!!
        // Double-checked locking. The outer check skips the lock once the instance exists, and the
        // inner check stops two threads from building two databases.
        mRoom = ChatDatabase.instance ?: synchronized(ChatDatabase) {
            ChatDatabase.instance ?: ChatDatabase.buildDatabase(chatContext).also { ChatDatabase.instance = it }
        }
        mMessageDao = mRoom.messageDao()
        mConversationDao = mRoom.conversationDao()
        mRoom.chatDao()

        SearchDatabase.password = password
        val searchContext = mContext!!
        // Same pattern as the chat database, locked on SearchDatabase, so the two databases never
        // share a lock.
        mSearchRoom = SearchDatabase.instance ?: synchronized(SearchDatabase) {
            SearchDatabase.instance ?: SearchDatabase.buildDatabase(searchContext).also { SearchDatabase.instance = it }
        }
        mSearchDao = mSearchRoom.searchDao()

        // Set only after both databases and all DAOs are assigned. If a build throws, the flag
        // stays false and init can be retried.
        initialized = true
    }

    /**
     * Requires init first. Calling it while connected is a no-op with a warning, so new options
     * only apply after disconnect.
     */
    fun connect(opts: IMOptions) {
        if (!initialized) throw RuntimeException("sdk must be initialized before connect")
        if (connected) {
            Logger.w("imsdk is connected multiple times")
            return
        }
        options = opts
        // Only a missing path is filled in. It defaults to a Record folder under the external
        // cache directory, and a caller-supplied path is kept.
        if (options.voiceStorePath == null) {
            val file = mContext?.externalCacheDir
            options.voiceStorePath = "${file?.path}/Record/"
        }
        mCurrentUserId = opts.userId
        mCurrentUserName = opts.userName

        // set up the HTTP layer
        HttpManager.mContext = mContext!!
        // Every HttpManager setting is assigned before buildClient and createApi are called, which
        // are the steps that use them.
        HttpManager.token = opts.token
        HttpManager.host = opts.host
        HttpManager.port = opts.port
        HttpManager.useHttps = opts.useSsl
        HttpManager.contextPath = opts.contextPath
        HttpManager.useFullUrl = true
        HttpManager.connOpts = opts.connOpts ?: IMOptions.ConnectionOptions()
        HttpManager.sslPolicy = opts.customSSLPolicy
        HttpManager.debugLevel = opts.debugLevel
        // Encryption turned on without encryption options stops connect here, before the client is
        // built and before the connected flag is set.
        if (HttpManager.connOpts.useEncrypt && HttpManager.connOpts.encryptOptions == null) {
            throw RuntimeException("开启内容加密时必须传递加密配置参数")
        }
        HttpManager.buildClient()
        // A failure while creating the API is logged and not rethrown, so connect continues to the
        // assignment below.
        try {
            HttpManager.api = HttpManager.createApi()
        } catch (e: Exception) {
            Logger.e(e, "初始化网络请求失败")
        }
        cocallApis = HttpManager.api

        // hand databases and services over to the message sender
        val senderContext = mContext!!
        // Local copies are taken from the fields already set above, so MessageSender gets the same
        // user, databases and API as this object.
        val chatDB = mRoom
        val searchDB = mSearchRoom
        val apis = cocallApis
        val okHttpClient = HttpManager.okHttpClient
        val currentUserId = mCurrentUserId
        val currentUserName = mCurrentUserName
        MessageSender.mContext = senderContext
        MessageSender.options = opts
        MessageSender.mRoom = chatDB
        MessageSender.mSearchRoom = searchDB
        // The DAOs are taken from the same room instance that was just handed over, not opened
        // separately.
        MessageSender.mMessageDao = MessageSender.mRoom.messageDao()
        MessageSender.mConversationDao = MessageSender.mRoom.conversationDao()
        MessageSender.mChatDao = MessageSender.mRoom.chatDao()
        MessageSender.mSearchDao = MessageSender.mSearchRoom.searchDao()
        MessageSender.cocallApis = apis
        // Server-sent-event sources for MessageSender reuse the OkHttp client built above, so they
        // share its settings.
        MessageSender.eventSourceFactory = EventSources.createFactory(okHttpClient)
        MessageSender.mCurrentUserId = currentUserId
        MessageSender.mCurrentUserName = currentUserName
        // The integer resource is scaled by 1000. For example, a resource value of 30 gives 30000.
        MessageSender.videoMeetingTimeout =
            MessageSender.mContext!!.resources.getInteger(R.integer.video_meeting_timeout) * 1000

        // Launched without waiting, so connect returns before the reset finishes. The first sync
        // starts from the restored cursor.
        GlobalScope.launch {
            // Runs inside one coroutine, so startSync begins only after
            // ResetSendingMessagesTask.run has returned.
            ResetSendingMessagesTask().run()
            MessageSender.startSync()
        }

        // The push listener is registered before the connected flag is set, while the launched
        // reset-and-sync may still be running.
        registerPushListener()
        connected = true
    }

    /**
     * Throws a RuntimeException unless connect has completed. Most public methods here call it
     * first.
     */
    fun checkConnected() {
        if (!connected) throw RuntimeException("sdk must be connected before use")
    }

    fun isConnected() = connected

    /**
     * Stops the push listener and running sends, so connect can be called again, e.g. with
     * another user's options. Local data is kept.
     */
    fun disconnect() {
        // Disposing the subscription stops delivery to onNetMessage. The receiver is unregistered
        // on the next line, since the emitter code does not remove it itself.
        pushSubscription?.dispose()
        pushSubscription = null
        // Skipped when the weak context has already been cleared. The field is reset in either
        // case, so registerPushListener can register a new receiver later.
        pushReceiver?.let { mContext?.unregisterReceiver(it) }
        pushReceiver = null
        // Each send running in MessageSender is disposed, then the map is emptied so nothing stale
        // remains for the next connect.
        MessageSender.disposables.values.forEach { it.dispose() }
        MessageSender.disposables.clear()
        // Clearing the sync cursors means any push received after a later connect finds
        // lastServerId null and starts a full sync.
        MessageSender.lastServerId = null
        MessageSender.historyMsgId = null
        MessageSender.historyMsgTime = null
        connected = false
    }

    /**
     * The tables are cleared only when the Completable is subscribed, on the schedulers applied by
     * applyCompletableSchedulers.
     */
    fun clearAllData(): Completable {
        return Completable.create { clearDatabases(it) }.applyCompletableSchedulers()
    }

    /**
     * Both databases are emptied before the cursors are reset. Any exception thrown here escapes
     * before onComplete is called.
     */
    private fun clearDatabases(emitter: CompletableEmitter) {
        mRoom.clearAllTables()
        mSearchRoom.clearAllTables()
        MessageSender.lastServerId = null
        MessageSender.historyMsgId = null
        MessageSender.historyMsgTime = null
        emitter.onComplete()
    }

    /**
     * The pages come from Room, so the LiveData emits a new PagedList whenever the conversation
     * table changes.
     */
    fun getConversationsPaged(pageConfig: PagedList.Config): LiveData<PagedList<ConversationView>> {
        checkConnected()
        return mConversationDao.listConversationPaged()
            .toLiveData(pageConfig)
    }

    /**
     * When time is true, the DAO's update-time query is used; otherwise its default ordering is
     * used. The types are passed as a vararg.
     */
    fun getConversationList(
        time: Boolean,
        vararg conversationType: ConversationType
    ): LiveData<List<ConversationView>> {
        checkConnected()
        return if (time) {
            mConversationDao.listConversationsByUpdateTime(*conversationType)
        } else {
            mConversationDao.listConversations(*conversationType)
        }
    }

    fun getConversation(
        targetId: String,
        conversationType: ConversationType
    ): Observable<Conversation> {
        checkConnected()
        // Emits the conversation once and completes, or signals an error when no conversation
        // exists for the id and type. DAO exceptions are also sent as onError.
        return Observable.create<Conversation> {
            try {
                val conversation = mConversationDao.getConversation(targetId, conversationType)
                if (conversation != null) {
                    it.onNext(conversation)
                    it.onComplete()
                } else {
                    it.onError(RuntimeException("找不到指定的会话"))
                }
            } catch (e: Exception) {
                it.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getMessagesWithCallback(
        targetId: String,
        conversationType: ConversationType,
        pageSize: Int,
        callback: PagedList.BoundaryCallback<Message>?
    ): LiveData<PagedList<Message>> {
        // A shortcut for the paged call below, with placeholders disabled and the given page size.
        return getMessagesPagedWithCallback(
            targetId,
            conversationType,
            Config(pageSize, enablePlaceholders = false),
            callback
        )
    }

    fun getMessagesPagedWithCallback(
        targetId: String,
        conversationType: ConversationType,
        pageConfig: PagedList.Config,
        callback: PagedList.BoundaryCallback<Message>?
    ): LiveData<PagedList<Message>> {
        checkConnected()
        // Each boundary event reaches the optional caller callback through
        // MessageBoundaryCallback.
        return mMessageDao.getMessagesSourceFactory(targetId, conversationType)
            .toLiveData(pageConfig, boundaryCallback = MessageBoundaryCallback(callback))
    }

    fun searchAllMessages(
        text: String,
        limit: Int,
        offset: Int,
        style: CharacterStyle
    ): Single<List<SearchMsgResult>> {
        // Searches every conversation. The keyword goes through buildSearchText, and each result
        // keeps the target and type stored in its own row.
        return mSearchDao.matchMessageForAll(buildSearchText(text), limit, offset)
            .toSearchResultsStyled(style)
    }

    fun getMessagesByType(
        targetId: String,
        conversationType: ConversationType,
        msgType: Int,
        pageConfig: PagedList.Config
    ): LiveData<PagedList<Message>> {
        checkConnected()
        // Filters one conversation's messages by the given msgType and pages them from Room.
        return mMessageDao.listMessagesPaged(targetId, conversationType, msgType)
            .toLiveData(pageConfig)
    }

    fun getMessagesSinceNow(
        targetId: String,
        conversationType: ConversationType,
        pageConfig: PagedList.Config,
        millis: Long
    ): LiveData<PagedList<Message>> {
        checkConnected()
        // A MessageBoundaryCallback built with null callback does nothing on any boundary event.
        val callback = MessageBoundaryCallback(null)
        // The liveData property is cast to the paged Message type expected by callers.
        return MessageQueryPagedLiveData(
            millis,
            mMessageDao.getMessagesSourceFactory(targetId, conversationType),
            pageConfig,
            callback
        ).liveData as LiveData<PagedList<Message>>
    }

    fun getMessagesPagedFromTime(
        targetId: String,
        conversationType: ConversationType,
        pageConfig: PagedList.Config,
        time: Long
    ): LiveData<PagedList<Message>> {
        checkConnected()
        val callback = MessageBoundaryCallback(null)
        return MessageTimePagedLiveData(
            time,
            mMessageDao.getMessagesSourceFactory(targetId, conversationType),
            pageConfig,
            callback
        ).liveData as LiveData<PagedList<Message>>
    }

    fun getMessagesAroundMessage(
        targetId: String,
        conversationType: ConversationType,
        pageConfig: PagedList.Config,
        messageId: String
    ): LiveData<PagedList<Message>> {
        checkConnected()
        val callback = MessageBoundaryCallback(null)
        return MessageIdPagedLiveData(
            messageId,
            mMessageDao.getMessagesSourceFactory(targetId, conversationType),
            pageConfig,
            callback
        ).liveData as LiveData<PagedList<Message>>
    }

    /**
     * The local mute flag is written only when the server returns true. A false result is still
     * passed on, and the local state is left unchanged.
     */
    fun updateRemoteMute(
        targetId: String,
        conversationType: ConversationType,
        mute: Boolean
    ): Single<Boolean> {
        checkConnected()
        return cocallApis.muteConversation(
            targetId,
            conversationType.code,
            mute
        ).doOnSuccess { result ->
            if (result)
                mConversationDao.setMuted(targetId, conversationType, mute)
        }.applySingleSchedulers()
    }

    fun updateDraft(
        targetId: String,
        conversationType: ConversationType,
        draft: String?
    ): Completable {
        checkConnected()
        // The DAO returns a row count. 0 means no conversation matched the id and type, and this
        // is turned into an error.
        return mConversationDao.updateDraft(targetId, conversationType, draft)
            .flatMapCompletable { if (it == 0) Completable.error(RuntimeException("更新草稿失败"))
            else Completable.complete() }
            .applyCompletableSchedulers()
    }

    fun updateMessageReceivedStatus(
        messageId: String,
        receivedStatus: ReceivedStatus
    ): Completable {
        checkConnected()
        return Completable.create {
            // Goes through MessageSender's DAO, which after connect belongs to the same database
            // as mMessageDao.
            MessageSender.mMessageDao.updateReceivedStatus(messageId, receivedStatus)
            it.onComplete()
        }.applyCompletableSchedulers()
    }


    fun clearRemoteConversation(
        targetId: String,
        conversationType: ConversationType
    ): Single<Boolean> {
        checkConnected()
        // Same server call as clearRemoteMessages, with the last flag false. On success only
        // MessageSender.clearConversation runs locally.
        return cocallApis.deleteConversationMessages(targetId, conversationType.code, false)
            .doOnSuccess { result ->
                if (result) {
                    MessageSender.clearConversation(targetId, conversationType)
                }
            }.applySingleSchedulers()
    }


    fun clearRemoteMessages(
        targetId: String,
        conversationType: ConversationType
    ): Single<Boolean> {
        checkConnected()
        // Same call with the flag true. On success the conversation's messages are cleared and the
        // conversation is also hidden locally.
        return cocallApis.deleteConversationMessages(targetId, conversationType.code, true)
            .doOnSuccess { result ->
                if (result) {
                    MessageSender.clearConversation(targetId, conversationType)
                    mConversationDao.hideConversation(targetId, conversationType)
                }
            }.applySingleSchedulers()
    }

    fun updateRemoteTop(
        targetId: String,
        conversationType: ConversationType,
        top: Boolean
    ): Single<Boolean> {
        checkConnected()
        // The local top flag follows the server only when the server returns true.
        return cocallApis.topConversation(targetId, conversationType.code, top)
            .doOnSuccess { result ->
                if (result) {
                    mConversationDao.setTop(targetId, conversationType, top)
                }
            }.applySingleSchedulers()
    }

    fun clearLocalConversationAsync(
        targetId: String,
        conversationType: ConversationType
    ): Single<Boolean> {
        checkConnected()
        // Only hides the conversation locally and always emits true. No server call is made.
        return Single.create<Boolean> {
            mConversationDao.hideConversation(targetId, conversationType)
            it.onSuccess(true)
        }.applySingleSchedulers()
    }

    fun sendCardMessage(
        targetId: String,
        conversationType: ConversationType,
        msgData: MsgCardData,
        callback: String? = null,
        callbackData: String? = null,
        callbackDataAlt: String? = null,
        pushedContent: List<String>? = null
    ) {
        checkConnected()
        // Forwards every argument unchanged. The card data is passed as an object, not serialised
        // here.
        MessageSender.sendCardMessage(targetId, conversationType, msgData, callback, callbackData, callbackDataAlt, pushedContent)
    }

    fun sendTextMessage(
        targetId: String,
        conversationType: ConversationType,
        content: String,
        referId: String?,
        pushTitle: String?,
        pushedContent: List<String>?
    ) {
        checkConnected()
        // The plain text is wrapped as the single text content item of a MsgNormalData and sent as
        // its JSON.
        val msgData = MsgNormalData(listOf(MsgNormalData.Content(MsgNormalData.CONTENT_TYPE_TEXT, content)))
        val dataJson = gson.toJson(msgData)
        // A referId becomes a one-entry ext map under the key "referId". A null referId sends no
        // ext at all.
        MessageSender.sendWithPreProcess(
            targetId,
            conversationType,
            MessageType.MSG_TYPE_NORMAL,
            dataJson,
            pushData = pushTitle,
            ext = referId?.let { mapOf("referId" to it) },
            receivers = pushedContent
        )
    }

    fun sendNormalMessage(
        targetId: String,
        conversationType: ConversationType,
        msgData: MsgNormalData,
        referId: String?,
        pushTitle: String?,
        mentionedInfo: MentionedInfo?,
        pushedContent: List<String>?
    ) {
        checkConnected()
        // The caller's MsgNormalData is serialised as it is, and unlike sendTextMessage the
        // mentionedInfo is passed through.
        val dataJson = gson.toJson(msgData)
        MessageSender.sendWithPreProcess(
            targetId,
            conversationType,
            1,
            dataJson,
            mentionedInfo = mentionedInfo,
            pushData = pushTitle,
            ext = referId?.let { mapOf("referId" to it) },
            receivers = pushedContent
        )
    }

    /**
     * Chooses a DAO query by which time bounds are set. Only maxTime gives a backward query, only
     * minTime a forward one, both give a range, and neither gives no time filter. Each case has a
     * variant that also filters by sender.
     */
    private fun searchMessages(
        targetId: String,
        conversationType: ConversationType,
        limit: Int,
        offset: Int,
        minTime: Long?,
        maxTime: Long?,
        senders: Collection<String>?
    ): Single<List<SearchMsgResult>> {
        // True only when senders is non-null and has at least one entry. An empty collection
        // behaves like null.
        val senderFilter = !(senders ?: emptyList<String>()).isNullOrEmpty()
        // Example: minTime = null and maxTime = 1000 with no senders takes this branch and calls
        // matchMessageBackward with 1000.
        return if (minTime == null && maxTime != null) {
            if (senderFilter) {
                mSearchDao.matchMessageBackwardWithSenders(
                    targetId,
                    conversationType,
                    maxTime,
                    senders ?: emptyList(),
                    limit,
                    offset
                )
                    .toSearchResults(targetId, conversationType)
            } else {
                mSearchDao.matchMessageBackward(targetId, conversationType, maxTime, limit, offset)
                    .toSearchResults(targetId, conversationType)
            }
        } else if (maxTime == null && minTime != null) {
            if (senderFilter) {
                mSearchDao.matchMessageForwardWithSenders(
                    targetId,
                    conversationType,
                    minTime,
                    senders ?: emptyList(),
                    limit,
                    offset
                )
                    .toSearchResults(targetId, conversationType)
            } else {
                mSearchDao.matchMessageForward(targetId, conversationType, minTime, limit, offset)
                    .toSearchResults(targetId, conversationType)
            }
        } else if (minTime != null && maxTime != null) {
            if (senderFilter) {
                mSearchDao.matchMessageWithSenders(
                    targetId,
                    conversationType,
                    minTime,
                    maxTime,
                    senders ?: emptyList(),
                    limit,
                    offset
                )
                    .toSearchResults(targetId, conversationType)
            } else {
                mSearchDao.matchMessage(
                    targetId,
                    conversationType,
                    minTime,
                    maxTime,
                    limit,
                    offset
                ).toSearchResults(targetId, conversationType)
            }
        } else {
            if (senderFilter) {
                mSearchDao.matchMessageWithSenders(targetId, conversationType, senders ?: emptyList(), limit, offset)
                    .toSearchResults(targetId, conversationType)
            } else {
                mSearchDao.matchMessage(targetId, conversationType, limit, offset)
                    .toSearchResults(targetId, conversationType)
            }
        }
    }

    /**
     * Target id and conversation type come from the caller's arguments, not from the row, since
     * these queries are limited to one conversation.
     */
    private fun Single<List<SearchResultDB>>.toSearchResults(
        targetId: String,
        conversationType: ConversationType
    ): Single<List<SearchMsgResult>> {
        return map { results ->
            results.map { ret ->
                SearchMsgResult(
                    ret.docId,
                    ret.messageId,
                    ret.content,
                    targetId,
                    conversationType,
                    ret.senderUserId,
                    ret.ts
                )
            }
        }.applySingleSchedulers()
    }

    /**
     * Rebuilds each result's content as a Spannable: marker tags are dropped and the text between
     * them gets the given style. Target and type are taken from each row, because
     * searchAllMessages spans conversations.
     */
    private fun Single<List<SearchResultDB>>.toSearchResultsStyled(
        style: CharacterStyle
    ): Single<List<SearchMsgResult>> {
        return map { results ->
            results.map {
                val ret = it.content
                val builder = SpannableStringBuilder()
                // Example: "ab" + opening tag + "cd" + closing tag + "ef" gives "abcdef" with only
                // "cd" styled. After the only match, lastEnd is 43 and the length is 45, so "ef"
                // is appended after the loop.
                val matcher = HIGHLIGHT_PATTERN.matcher(ret)
                val endAll = ret.length
                // Starts at 0, so content with no marker is appended whole after the loop.
                var lastEnd = 0
                while (matcher.find()) {
                    builder.append(matcher.group(1))
                    // CharacterStyle.wrap makes a new span object for each match. Setting one span
                    // instance twice on a Spannable would only move it, so earlier highlights
                    // would be lost.
                    builder.append(matcher.group(2), CharacterStyle.wrap(style), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    // matcher.end() is the index just past the closing tag, so the next find and
                    // the tail copy start after it.
                    lastEnd = matcher.end()
                }
                if (lastEnd >= 0 && lastEnd < endAll) {
                    val end = ret.substring(lastEnd, endAll)
                    builder.append(end)
                }
                SearchMsgResult(
                    it.docId,
                    it.messageId,
                    builder,
                    it.targetId,
                    it.conversationType,
                    it.senderUserId,
                    it.ts
                )
            }
        }.applySingleSchedulers()
    }

    // Words of up to four characters are wrapped in quotes for the full-text MATCH expression
    private fun buildSearchText(text: String): String {
        // Splits on single spaces only. For "hi there" the result is "\"hi\" there " — the short
        // word is quoted, and every word gets a trailing space.
        val words = text.split(" ")
        // The capacity leaves room for two quote characters per word on top of the original text.
        val searchText = StringBuilder(text.length + words.size * 2)
        for (word in words) {
            if (word.length <= 4) {
                searchText.append("\"")
                searchText.append(word)
                searchText.append("\"")
            } else {
                searchText.append(word)
            }
            searchText.append(" ")
        }
        return searchText.toString()
    }

    /**
     * Same time-bound and sender branching as searchMessages, but each query gets the built MATCH
     * text and its results go through toSearchResultsStyled. The style defaults to a red
     * foreground.
     */
    fun searchMessagesHighlight(
        targetId: String,
        conversationType: ConversationType,
        keyword: String?,
        limit: Int,
        offset: Int,
        minTime: Long? = null,
        maxTime: Long? = null,
        senders: Collection<String>? = null,
        style: CharacterStyle = ForegroundColorSpan(Color.RED)
    ): Single<List<SearchMsgResult>> {
        // A null or blank keyword falls back to the unhighlighted search. The style is then
        // ignored and contents keep their stored form.
        if (keyword.isNullOrBlank()) {
            return searchMessages(targetId, conversationType, limit, offset, minTime, maxTime, senders)
        }
        val senderFilter = !(senders ?: emptyList<String>()).isNullOrEmpty()
        return if (minTime == null && maxTime != null) {
            if (senderFilter) {
                mSearchDao.matchMessageBackwardHighlightWithSenders(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    maxTime,
                    senders ?: emptyList(),
                    limit,
                    offset
                ).toSearchResultsStyled(style)
            } else {
                mSearchDao.matchMessageBackwardHighlight(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    maxTime,
                    limit,
                    offset
                ).toSearchResultsStyled(style)
            }
        } else if (maxTime == null && minTime != null) {
            if (senderFilter) {
                mSearchDao.matchMessageForwardHighlightWithSenders(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    minTime,
                    senders ?: emptyList(),
                    limit,
                    offset
                )
                    .toSearchResultsStyled(style)
            } else {
                mSearchDao.matchMessageForwardHighlight(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    minTime,
                    limit,
                    offset
                )
                    .toSearchResultsStyled(style)
            }
        } else if (minTime != null && maxTime != null) {
            if (senderFilter) {
                mSearchDao.matchMessageHighlightWithSenders(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    minTime,
                    maxTime,
                    senders ?: emptyList(),
                    limit,
                    offset
                ).toSearchResultsStyled(style)
            } else {
                mSearchDao.matchMessageHighlight(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    minTime,
                    maxTime,
                    limit,
                    offset
                )
                    .toSearchResultsStyled(style)
            }
        } else {
            if (senderFilter) {
                mSearchDao.matchMessageHighlightWithSenders(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    senders ?: emptyList(),
                    limit,
                    offset
                )
                    .toSearchResultsStyled(style)
            } else {
                mSearchDao.matchMessageHighlight(
                    buildSearchText(keyword),
                    targetId,
                    conversationType,
                    limit,
                    offset
                )
                    .toSearchResultsStyled(style)
            }
        }
    }

    /**
     * Loads the message, removes it on the server when needed, and deletes the local copy only if
     * the result is true.
     */
    fun deleteMessage(messageId: String): Single<Boolean> {
        checkConnected()
        return mMessageDao.getMessageByIdSingle(messageId)
            .flatMap(ConversationSyncer::recallRemoteMessage)
            .doOnSuccess { if (it) MessageSender.deleteLocalMessage(messageId) }
            .applySingleSchedulers()
    }

    private fun recallRemoteMessage(message: Message): SingleSource<Boolean> {
        // A message without a globalId is treated as already removed on the server, so the Single
        // succeeds at once with true.
        val globalId = message.globalId ?: return Single.just(true)
        return cocallApis.deleteMessage(globalId, message.targetId, message.conversationType.code)
    }

    /**
     * Only messages that have a globalId are sent to the server. On success, every id in msgList
     * is deleted locally, including unsent ones.
     */
    fun deleteMessages(
        targetId: String,
        conversationType: ConversationType,
        msgList: List<String>
    ): Single<Boolean> {
        checkConnected()
        return mMessageDao.getMessagesByIds(msgList)
            .flatMap { messages ->
                val deleteIds = messages.mapNotNull { it.globalId?.toString() }
                if (deleteIds.isEmpty()) Single.just(true)
                else cocallApis.deleteMessages(NetDelMsgs(targetId, conversationType.code, deleteIds))
            }.doOnSuccess {
                if (it)
                    MessageSender.deleteMessages(targetId, conversationType, msgList)
            }.applySingleSchedulers()
    }

    /**
     * Type-filtered search with no keyword and no time bounds. It switches to the sender query
     * only when senders has entries.
     */
    private fun searchMessagesByType(
        targetId: String,
        conversationType: ConversationType,
        pType: Int,
        limit: Int,
        offset: Int,
        senders: Collection<String>?
    ): Single<List<SearchMsgResult>> {
        val senderFilter = !(senders ?: emptyList<String>()).isNullOrEmpty()
        return if (senderFilter) {
            mSearchDao.matchMessageByTypeWithSenders(
                targetId,
                conversationType,
                pType,
                senders ?: emptyList(),
                limit,
                offset
            ).toSearchResults(targetId, conversationType)
        } else {
            mSearchDao.matchMessageByType(targetId, conversationType, pType, limit, offset)
                .toSearchResults(targetId, conversationType)
        }
    }

    /**
     * Like searchMessagesByType but bounded by minTime and maxTime. Both bounds are required here.
     */
    private fun searchMessagesByTypeTime(
        targetId: String,
        conversationType: ConversationType,
        pType: Int,
        minTime: Long,
        maxTime: Long,
        limit: Int,
        offset: Int,
        senders: Collection<String>?
    ): Single<List<SearchMsgResult>> {
        val senderFilter = !(senders ?: emptyList<String>()).isNullOrEmpty()
        return if (senderFilter) {
            mSearchDao.matchMessageByTypeTimeWithSenders(
                targetId,
                conversationType,
                pType,
                minTime,
                maxTime,
                senders ?: emptyList(),
                limit,
                offset
            ).toSearchResults(targetId, conversationType)
        } else {
            mSearchDao.matchMessageByTypeTime(
                targetId,
                conversationType,
                pType,
                minTime,
                maxTime,
                limit,
                offset
            ).toSearchResults(targetId, conversationType)
        }
    }

    /**
     * A blank or null keyword delegates to searchMessagesByType and the style is not applied.
     * Otherwise results are styled.
     */
    fun searchMessagesByTypeHighlight(
        targetId: String,
        conversationType: ConversationType,
        keyword: String?,
        pType: Int,
        limit: Int,
        offset: Int,
        senders: Collection<String>?,
        style: CharacterStyle
    ): Single<List<SearchMsgResult>> {
        if (keyword.isNullOrBlank()) {
            return searchMessagesByType(targetId, conversationType, pType, limit, offset, senders)
        }
        val senderFilter = !(senders ?: emptyList<String>()).isNullOrEmpty()
        return if (senderFilter) {
            mSearchDao.matchMessageByTypeHighlightWithSenders(
                buildSearchText(keyword),
                targetId,
                conversationType,
                pType,
                senders ?: emptyList(),
                limit,
                offset
            ).toSearchResultsStyled(style)
        } else {
            mSearchDao.matchMessageByTypeHighlight(
                buildSearchText(keyword),
                targetId,
                conversationType,
                pType,
                limit,
                offset
            ).toSearchResultsStyled(style)
        }
    }

    /**
     * The keyword version of searchMessagesByTypeTime. The fallback on a blank keyword drops both
     * the keyword and the style.
     */
    fun searchMessagesByTypeTimeHighlight(
        targetId: String,
        conversationType: ConversationType,
        keyword: String?,
        pType: Int,
        minTime: Long,
        maxTime: Long,
        limit: Int,
        offset: Int,
        senders: Collection<String>?,
        style: CharacterStyle
    ): Single<List<SearchMsgResult>> {
        if (keyword.isNullOrBlank()) {
            return searchMessagesByTypeTime(
                targetId,
                conversationType,
                pType,
                minTime,
                maxTime,
                limit,
                offset,
                senders
            )
        }
        val senderFilter = !(senders ?: emptyList<String>()).isNullOrEmpty()
        return if (senderFilter) {
            mSearchDao.matchMessageByTypeTimeHighlightWithSenders(
                buildSearchText(keyword),
                targetId,
                conversationType,
                pType,
                minTime,
                maxTime,
                senders ?: emptyList(),
                limit,
                offset
            ).toSearchResultsStyled(style)
        } else {
            mSearchDao.matchMessageByTypeTimeHighlight(
                buildSearchText(keyword),
                targetId,
                conversationType,
                pType,
                minTime,
                maxTime,
                limit,
                offset
            ).toSearchResultsStyled(style)
        }
    }

    fun updateRemoteTodo(
        targetId: String,
        conversationType: ConversationType,
        todo: Boolean
    ): Single<Boolean> {
        checkConnected()
        return cocallApis.todoConversation(
            targetId,
            conversationType.code,
            todo
        ).doOnSuccess { result ->
            if (result)
                mConversationDao.setTodo(targetId, conversationType, todo)
        }.applySingleSchedulers()
    }

    /**
     * A non-null pushReceiver means a listener already exists, so a second call only logs a
     * warning.
     */
    private fun registerPushListener() {
        if (pushReceiver != null) {
            Logger.w("register push listener multiple times")
            return
        }
        // Flowable.create runs registerPushReceiver when subscribe is called, so pushReceiver is
        // set before this assignment returns. LATEST keeps only the newest push while onNetMessage
        // is busy; a push dropped this way shows up as a gap and leads to a sync.
        pushSubscription = Flowable.create(
            ConversationSyncer::registerPushReceiver,
            BackpressureStrategy.LATEST
        )
            .observeOn(Schedulers.newThread())
            .subscribe(
                ConversationSyncer::onNetMessage,
                ConversationSyncer::logPushError
            )
    }

    /**
     * Bridges broadcasts into the Flowable. Only pushes of type "im" are emitted; other types are
     * dropped here.
     */
    private fun registerPushReceiver(emitter: FlowableEmitter<NetMessageResult>) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Broadcasts without a "message" string extra are ignored, and malformed JSON is
                // logged and dropped without ending the stream.
                val pushData = intent?.getStringExtra("message") ?: return
                val pushInfo = try {
                    gson.fromJson(pushData, PushData::class.java)
                } catch (e: JsonSyntaxException) {
                    Logger.e(e, "parse pushData failed")
                    return
                }
                when (pushInfo.type) {
                    "im" -> {
                        // The nested message is serialised again and parsed as NetMessageResult,
                        // which turns Gson's generic value into the typed model.
                        val msgJson = gson.toJson(pushInfo.message)
                        val msg = gson.fromJson(msgJson, NetMessageResult::class.java)
                        emitter.onNext(msg)
                    }
                    // user state pushes are ignored here
                    "user_state" -> {}
                    else -> Logger.w("unknown pushType (${pushInfo.type})")
                }
            }
        }
        pushReceiver = receiver
        val filter = IntentFilter("com.zennotec.action.push.received")
        // From Android 13, an export flag is passed at registration. RECEIVER_NOT_EXPORTED means
        // only broadcasts from this app are delivered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext?.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mContext?.registerReceiver(receiver, filter)
        }
    }

    /**
     * Applies a push directly only when its id is exactly one above lastServerId. Example: with 41
     * stored, 42 is dispatched and saved, 40 or 41 is ignored, and 45 or a null cursor starts a
     * sync.
     */
    private fun onNetMessage(netMessage: NetMessageResult) {
        val pushServerId = netMessage.userMsgId
        val localServerId = MessageSender.lastServerId
        if (localServerId == null) {
            Logger.i("receive push msg, but local msg is empty, refresh: pushServerId=$pushServerId")
        } else if (pushServerId == localServerId + 1) {
            try {
                MessageSender.dispatch(netMessage)
                // The cursor advances only after dispatch returns. If dispatch throws, the code
                // falls through to startSync instead.
                MessageSender.lastServerId = pushServerId
                // The new id is saved as well as kept in memory, and the early return skips the
                // sync.
                MessageSender.saveLatestMsgId(pushServerId)
                return
            } catch (e: Exception) {
                Logger.e(e, "processNetMessage error")
            }
        } else if (pushServerId <= localServerId) {
            Logger.i("ignore push msg : localServerId=$localServerId, pushServerId=$pushServerId")
            return
        } else {
            Logger.i("receive push msg not in turn: localServerId=$localServerId, pushServerId=$pushServerId")
        }
        MessageSender.startSync()
    }

    private fun logPushError(throwable: Throwable) {
        Logger.e(throwable, "process push error")
    }

    fun refreshConversation(targetId: String, conversationType: ConversationType) {
        checkConnected()
        // Runs in GlobalScope without waiting, so the call returns before the read-state sync
        // finishes.
        GlobalScope.launch { ReadStateSyncTask(targetId, conversationType).run() }
    }

    /**
     * Checks that the message exists, has a server id and is a file message. It then records
     * filePath as the local file in the message data and finally reports the file to the server.
     */
    fun downloadMessageFile(
        messageId: String,
        fileId: String,
        filePath: String
    ): Single<Boolean> {
        checkConnected()
        return Single.create<Long> {
            val msg = mMessageDao.getMessageById(messageId)
            val globalId = msg?.globalId
            if (msg == null) {
                it.onError(RuntimeException("找不到对应的消息"))
            } else if (globalId == null) {
                it.onError(RuntimeException("未发送成功的消息无法操作"))
            } else if (msg.msgType != MessageType.MSG_TYPE_FILE) {
                it.onError(RuntimeException("不支持的消息类型"))
            } else {
                val data = msg.data?.let { json -> gson.fromJson(json, MsgFileData::class.java) }
                // The stored fileId must match the requested one. The data is rewritten before the
                // server call, so it stays changed even if that call fails.
                if (data != null && fileId == data.fileId) {
                    data.localFile = filePath
                    val dataJson = gson.toJson(data)
                    mMessageDao.updateData(messageId, dataJson)
                    it.onSuccess(globalId)
                } else {
                    it.onError(RuntimeException("未找到指定的文件ID"))
                }
            }
        }.flatMap { downloadFile(fileId, it) }
            .applySingleSchedulers()
    }

    /**
     * Only calls updateFileStatus with the file id and the message's server id; no file content is
     * fetched here.
     */
    private fun downloadFile(fileId: String, globalId: Long) =
        cocallApis.updateFileStatus(fileId, globalId)

    /**
     * Forwards each PagedList boundary event to the wrapped callback. When the callback is null,
     * every event is ignored.
     */
    class MessageBoundaryCallback(
        private val callback: PagedList.BoundaryCallback<Message>?
    ) : PagedList.BoundaryCallback<Message>() {
        override fun onItemAtEndLoaded(itemAtEnd: Message) {
            callback?.onItemAtEndLoaded(itemAtEnd)
        }

        override fun onItemAtFrontLoaded(itemAtFront: Message) {
            callback?.onItemAtFrontLoaded(itemAtFront)
        }

        override fun onZeroItemsLoaded() {
            callback?.onZeroItemsLoaded()
        }

    }

}
