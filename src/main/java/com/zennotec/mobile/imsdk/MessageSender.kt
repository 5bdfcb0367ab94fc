package com.zennotec.mobile.imsdk

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.SearchContent
import com.zennotec.mobile.imsdk.core.db.model.SearchMeta
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.sse.EventSource
import java.util.concurrent.ConcurrentHashMap

/**
 * Suppressed because this singleton holds a Context.
 */
@SuppressLint("StaticFieldLeak")
internal object MessageSender {
    private lateinit var chatDataSource: ChatDataSource
    private lateinit var mMessageDao: MessageDao
    private lateinit var mConversationDao: ConversationDao
    private lateinit var mSearchDao: SearchDao
    private lateinit var chatDatabase: ChatDatabase
    private lateinit var mSearchRoom: SearchDatabase
    private lateinit var imApis: ImApis
    private lateinit var eventSourceFactory: EventSource.Factory
    private lateinit var mIMOpts: IMOptions
    var currentUserId: String? = null
    var currentUserName: String? = null
    /**
     * Volatile because these are written and read from different threads.
     */
    @Volatile
    var lastServerId: Long? = null
    @Volatile
    var historyMsgId: Long? = null
    @Volatile
    var historyMsgTime: Long? = null
    private var initialized: Boolean = false
    private var mContext: Context by CachedSupplier(NullInitializer)
    val cachedMessages = ArrayList<Message>()
    val sendingLiveData = MutableLiveData<Boolean>(false)
    val disposables = ConcurrentHashMap<String, Disposable>()
    /**
     * 30_000 ms is 30 seconds.
     */
    var timeoutMillis = 30_000
    val listenMsgIds = ArrayList<Long>()

    fun deleteMessages(
        msgList: List<String>,
        targetId: String,
        conversationType: ConversationType
    ) {
        // 1. delete messages
        mMessageDao.deleteByIds(msgList)
        // 2. check and update conversation
        val latestMessage = mMessageDao.getLatestByTarget(targetId, conversationType)
        // Runs after the delete so the lookup only sees what remains; with nothing left the
        // conversation's latest-message link is cleared rather than left pointing at a removed
        // row.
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

    fun clearConversationMessages(targetId: String, conversationType: ConversationType) {
        // 1. delete messages
        mMessageDao.deleteByTargetAndType(targetId, conversationType)
        // 2. update conversation latest message
        mConversationDao.clearLatestMessage(targetId, conversationType)
    }

    /**
     * Content and meta are separate tables; both must be cleared or searches can still hit
     * orphaned rows.
     */
    fun clearConversationSearch(targetId: String, conversationType: ConversationType) {
        mSearchDao.deleteContentByTarget(targetId, conversationType)
        mSearchDao.deleteMetaByTarget(targetId, conversationType)
    }

    fun getPreviousPicMessage(msg: Message): Maybe<Message> {
        return mMessageDao.getPrePicByTarget(
            msg.targetId, msg.conversationType, msg.receivedTime
        )
    }

    fun observeMessage(messageId: String): LiveData<String> {
        // Emits the message serialized, on the main thread. BUFFER keeps every emission rather
        // than dropping any.
        val flowable = mMessageDao.getMessageById(messageId)
            .flatMapObservable { msg -> toMessageObservable(msg) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toFlowable(BackpressureStrategy.BUFFER)
        // The LiveData subscribes only while it has active observers.
        return LiveDataReactiveStreams.fromPublisher(flowable)
    }

    /**
     * Strips device-local file paths before the data leaves the device. For types 1, 2, 3, 5 and 6
     * a null data throws, and type 5 also throws on a null cardId; any other type passes data
     * through unchanged.
     */
    private fun serializeMessageData(message: Message): String? {
        return when (message.msgType) {
            1 -> {
                gson.fromJson(message.data!!, MsgNormalData::class.java)
                    .also { msgData ->
                        // 去除本地文件路径
                        msgData.datas.forEach { cell ->
                            if (cell.type == 2) {
                                cell.localFile = null
                            }
                        }
                    }
                    .let { gson.toJson(it) }
            }
            2 -> {
                gson.fromJson(message.data!!, MsgFileData::class.java)
                    .also {
                        it.localFile = null
                    }
                    .let { gson.toJson(it) }
            }
            3 -> {
                gson.fromJson(message.data!!, MsgVoiceData::class.java)
                    .also {
                        it.localFile = null
                    }
                    .let { gson.toJson(it) }
            }
            5 -> {
                gson.fromJson(message.data!!, MsgCardData::class.java)
                    .also {
                        // Card fields live in their own columns, so they are folded back into the
                        // payload here. A null cardData or cardTemplate gives a null card or
                        // template.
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
            6 -> {
                gson.fromJson(message.data!!, MsgVideoData::class.java)
                    .also {
                        it.localFile = null
                    }
                    .let { gson.toJson(it) }
            }
            else -> message.data
        }
    }

    private fun deleteSearchIndex(msgList: List<String>) {
        mSearchDao.deleteContentByMessageIds(msgList)
        mSearchDao.deleteMetaByMessageIds(msgList)
    }

    /**
     * A non-empty searchData always wins. Otherwise only types 1 and 2 are indexed, and a parse
     * error logs and indexes nothing. For example, text "hi", an image and an unmapped emoji give
     * "hi[图片][表情]".
     */
    private fun indexSearchContent(message: Message) {
        val contentBuilder = StringBuilder()
        try {
            if (message.searchData.isNullOrEmpty()) {
                when (message.msgType) {
                    1 -> {
                        val messageData = message.data
                            ?.let { gson.fromJson(it, MsgNormalData::class.java) } ?: return
                        for (cell in messageData.datas) {
                            contentBuilder.append(
                                when (cell.type) {
                                    1 -> cell.content
                                    2 -> "[图片]"
                                    3 -> {
                                        val emojiMapping = mIMOpts.emotionMapping ?: emptyMap()
                                        // Emoji codes missing from the mapping, or no mapping at
                                        // all, fall back to "[表情]".
                                        emojiMapping[cell.content ?: ""] ?: "[表情]"
                                    }
                                    else -> cell.content
                                }
                            )
                        }
                    }
                    2 -> {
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

        // The content row goes in first because the meta row needs its generated id. Only one row
        // is inserted, so the id is at [0].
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

    private fun deleteMessageById(messageId: String, msg: Message): Completable {
        // a text message is only marked as deleted unless it holds nothing but one image
        val shouldDelete = if (1 == msg.msgType) {
            // If data is null or fails to hold exactly one image cell, the row is kept and only
            // its type is rewritten.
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
        // Wrapping this in a transaction makes the search entries go together or not at all.
        mSearchRoom.runInTransaction {
            deleteSearchEntries(messageId)
        }
        return Completable.complete()
    }

}
