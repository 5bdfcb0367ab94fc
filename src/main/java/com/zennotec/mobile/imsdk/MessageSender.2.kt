package com.zennotec.mobile.imsdk

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import com.zennotec.mobile.imsdk.core.db.model.CardInfo
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.FileStatus
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.model.ConversationKey
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MessageFlag
import com.zennotec.mobile.imsdk.core.net.model.GetMessageListResult
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import kotlin.jvm.internal.Ref
import kotlin.properties.Delegates

internal object MessageSender {
    private val cachedMessages = ArrayList<Message>()
    private val listenMsgIds = ArrayList<Long>()

    private var mContext: Context by Delegates.notNull()

    private lateinit var mCurrentUserId: String
    private lateinit var cocallApis: CocallApis
    private lateinit var mMessageDao: MessageDao
    private lateinit var mConversationDao: ConversationDao
    private lateinit var searchDatabase: SearchDatabase
    private lateinit var chatRepository: ChatRepository

    private var initialized = false

    /**
     * Processes one fetched page. The Ref holders and conversationUpdateMap carry results back to
     * the caller, and the map keeps entries from earlier pages, so one map can gather the newest
     * message per conversation over several calls. The emitter only ever receives errors from
     * here.
     */
    private fun handleFetchedMessages(
        msg: Ref.ObjectRef<NetMessageResult?>,
        reFetch: Ref.BooleanRef,
        conversationUpdateMap: MutableMap<ConversationKey, Pair<String, Long>>,
        preFetchStartTime: Long,
        emitter: ObservableEmitter<Any>,
        result: GetMessageListResult,
    ) {
        // On an empty page nothing is written, and msg and reFetch keep their previous values.
        if (result.msgs.isNotEmpty()) {
            // 记录本次拉取的第一条消息
            msg.element = result.msgs[0]
            // 所有消息都晚于该时间时需要重新拉取
            reFetch.element = result.msgs.all { it.sendTime > preFetchStartTime }

            // 待插入的卡片列表
            val cardInfoMap = mutableMapOf<String, CardInfo>()
            // 卡片标签 cardId -> tag
            val caseTagMap = mutableMapOf<String, String>()
            val filteredMsgs = result.msgs.filter {
                // A true value means the message is dropped from the message table; the filter
                // keeps a message only when this ends as false.
                var filtered = when (it.mType) {
                    // 以下类型的消息不插入消息表
                    110, 115, 111, 113, 255, 114 -> {
                        true
                    }
                    // 解散群或本人退出的消息不插入消息表
                    100 -> {
                        val data = it.data
                        val operatorId =
                            ((data?.get("operator")) as JsonPrimitive?)?.asString
                        val operate =
                            ((data?.get("oper")) as JsonPrimitive?)?.asString
                        if ("dismiss" == operate) {
                            true
                        } else if ("quit" == operate) {
                            // A quit by another member is kept and shown. Only the current user's
                            // own quit is dropped.
                            mCurrentUserId == operatorId
                        } else {
                            false
                        }
                    }
                    // 记录文件发送状态
                    112 -> {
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
                        // Type 112 is always dropped, even when the file status insert fails. A
                        // missing or mistyped field is logged and is not rethrown.
                        true
                    }
                    116 -> {
                        val data = it.data
                        val action =
                            ((data?.get("action")) as JsonPrimitive?)
                        if ("listen" == action?.asString) {
                            val msgId =
                                ((data?.get("msgId")) as JsonPrimitive?)?.asLong
                            if (msgId != null) {
                                // Listen ids build up in this shared list across calls, and
                                // duplicates are not removed.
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
                if (it.mType == 5) {
                    val msgData = it.data
                    if (msgData != null) {
                        val cardId = (msgData["cardId"] as JsonPrimitive?)?.asString
                        val card = (msgData["card"] as JsonObject?)?.toString()
                        val digest = (msgData["digest"] as JsonPrimitive?)?.asString
                        val template = (msgData["template"] as JsonObject?)?.toString()
                        val tag = (msgData["tag"] as JsonPrimitive?)?.asString
                        if (cardId != null) {
                            // When several messages carry the same cardId, the last one in the
                            // page wins and only one CardInfo per id is inserted.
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
                    val flag = it.flag
                    if (flag != null) {
                        filtered = !MessageFlag.isShow(flag)
                    }
                }
                !filtered
            }

            val messages = filteredMsgs.map { netMessage ->
                // 转换为待插入的消息
                val insertMessage = MessageConverter.toMessage(netMessage, mCurrentUserId)
                if (netMessage.mType == 1) {
                    // 图文消息中含有图片时设置标志位
                    val msgData = netMessage.data
                    val datas = msgData?.get("datas") as JsonArray?
                    if (datas != null) {
                        // The loop does not stop at the first match. Any entry of type 2 marks the
                        // message as having a picture.
                        for (data in datas) {
                            if (2 == data.asJsonObject.get("type").asInt) {
                                insertMessage.hasPic = true
                            }
                        }
                    }
                } else if (netMessage.mType == 6) {
                    insertMessage.hasPic = true
                } else if (netMessage.mType == 5) {
                    // 卡片消息记录卡片id
                    val msgData = netMessage.data
                    if (msgData != null) {
                        val cardId = (msgData["cardId"] as JsonPrimitive?)?.asString
                        insertMessage.cardId = cardId
                    }
                }

                val targetId = insertMessage.targetId
                val conversationType = insertMessage.conversationType

                // The key is built from the type code, the same form used later for
                // ConversationType.parseCode.
                val key = ConversationKey(targetId, conversationType.code)
                // 记录各会话需要更新的最新消息，收听消息除外
                if (!run {
                        netMessage.mType == 116 &&
                                "listen" == (netMessage.data?.get("action") as JsonPrimitive?)?.asString
                    }) {
                    val originSavedMessage = conversationUpdateMap[key]
                    // The comparison is strict, so on equal receivedTime the message seen first
                    // stays. An invisible message never replaces the stored one, even when it is
                    // newer. For example, stored time 1000 and a visible message at 1200 replace
                    // it, but an invisible one at 1500 does not.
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
            // Messages are written before the search index and the card tables.
            mMessageDao.insertMessages(messages)
            saveToSearchIndex(messages)

            caseTagMap.forEach {
                if (!mMessageDao.isExistCardInfo(it.key)) {
                    mMessageDao.updateTagByCardId(it.value, it.key)
                }
            }
            // The batch insert is skipped when the page holds no card with a cardId.
            if (cardInfoMap.isNotEmpty()) {
                mMessageDao.insertCardInfos(cardInfoMap.values)
            }

            // A null result means no conversation needed a check, so nothing is subscribed.
            val typeAndIds: Single<List<Conversation>>? =
                if (conversationUpdateMap.isEmpty()) {
                    null
                } else {
                    val createConversationCids = ArrayList<ConversationKey>()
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
                                    conversationId = conversationId,
                                    conversationType = type,
                                    updateTime = lastMsgTime,
                                    lastMsgId = lastMsgId,
                                )
                            )
                            when (type) {
                                // Only new single chats are requested from the server. Other new
                                // types get just the bare row. With no new single chat, an empty
                                // id list is passed.
                                ConversationType.SINGLE -> {
                                    // 单聊会话需要向服务器请求会话信息
                                    createConversationCids.add(mutableEntry.key)
                                }
                                else ->
                                    Unit
                            }
                        }
                    }
                    //请求服务器获取没有登记的会话的信息
                    cocallApis.getConversations(conversationIds = createConversationCids)
                }

            // Server results only refresh the cached title, icon and mute settings. A request
            // failure is passed to the emitter.
            typeAndIds?.subscribe(
                { mutableList ->
                    val conversations: List<Conversation> = mutableList
                    conversations.forEach { conv ->
                        if (ConversationType.isSingle(conv.conversationType)) {
                            // For a single chat the user info is preferred. The muc data is used
                            // only when there is no user info.
                            if (conv.userInfoJson != null) {
                                val contactInfo = JsonUtils.fromJson<ContactInfo>(conv.userInfoJson)
                                if (contactInfo != null) {
                                    mConversationDao.updateCidInfoCache(
                                        ConversationKey(
                                            conv.conversationId,
                                            conv.conversationType.code
                                        ),
                                        contactInfo.name,
                                        userIcon = contactInfo.smallUrl
                                    )
                                }
                            } else if (conv.mucJson != null) {
                                val muc = JsonUtils.fromJson<Muc>(conv.mucJson)
                                if (muc != null) {
                                    mConversationDao.updateCidInfoCache(
                                        ConversationKey(
                                            conv.conversationId,
                                            conv.conversationType.code
                                        ),
                                        cacheTitle = muc.name,
                                        needMute = muc.needMute,
                                        msgNotice = muc.msgNotice
                                    )
                                }
                            }
                        } else {
                            if (conv.mucJson != null) {
                                val muc = JsonUtils.fromJson<Muc>(conv.mucJson)
                                if (muc != null) {
                                    mConversationDao.updateCidInfoCache(
                                        ConversationKey(
                                            conv.conversationId,
                                            conv.conversationType.code
                                        ),
                                        cacheTitle = muc.name,
                                        needMute = muc.needMute,
                                        msgNotice = muc.msgNotice
                                    )
                                }
                            }
                        }
                        if (conv.conversationType == ConversationType.MUC) {
                            conv.mucJson?.let { mucJson ->
                                val muc = JsonUtils.fromJson<Muc>(mucJson)
                                muc?.let {
                                    mConversationDao.updateCidInfoCache(
                                        ConversationKey(
                                            conv.conversationId,
                                            conv.conversationType.code
                                        ),
                                        cacheTitle = it.name,
                                        needMute = it.needMute,
                                        msgNotice = it.msgNotice
                                    )
                                }
                            }
                        }
                    }
                }, {
                    emitter.onError(it)
                })
        }
    }

    /**
     * Does nothing when the message id is not stored.
     */
    private fun deleteMessageById(messageId: String) {
        val message = mMessageDao.getMessageById(messageId)
        if (message != null) {
            mMessageDao.deleteByMessageId(messageId)
            // 删除后用会话中剩余的最新消息更新会话，没有消息时清除会话的最新消息
            val conversationId = message.targetId
            val conversationType = message.conversationType
            // The conversation's latest message is taken again from the messages left. If none are
            // left, the latest message is cleared.
            mMessageDao.getLatestByTarget(conversationId, conversationType)?.let {
                mConversationDao.setLatestMessage(
                    targetId = it.targetId,
                    conversationType = it.conversationType,
                    lastMsgId = it.messageId,
                    updateTime = it.receivedTime
                )
            } ?: run {
                mConversationDao.clearLatestMessage(conversationId, conversationType)
            }
        }
    }

}
