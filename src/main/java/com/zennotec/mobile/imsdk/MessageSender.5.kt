package com.zennotec.mobile.imsdk

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.model.CardInfo
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.FileStatus
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.listener.OnReceiveMessageListener
import com.zennotec.mobile.imsdk.core.model.ConversationKey
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MessageFlag
import com.zennotec.mobile.imsdk.core.model.msg.MsgCardData
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

object MessageSender {
    private lateinit var cocallApi: CocallApis
    private lateinit var chatDatabase: ChatDatabase
    private lateinit var messageDao: MessageDao
    private lateinit var chatRepository: SearchDao
    private lateinit var conversationDao: ConversationDao
    lateinit var currentUserId: String
    private var initialized = false

    private var mContext: Context? by WeakReferenceDelegate { null }
    private val cachedMessages = ArrayList<OnReceiveMessageListener>()
    private val disposables = ConcurrentHashMap<String, Disposable>()
    private val listenMsgIds = ArrayList<Long>()

    /**
     * 接收到网络消息, 构建成Message准备保存
     */
    private fun dispatch(result: NetMessageResult) {
        // Type 255 is dropped before any other handling, so it never reaches the database or the
        // listeners.
        if (result.mType == 255) return

        // File status (112) only records a FileStatus row and returns. A missing or malformed
        // field is logged and not rethrown, so one bad record cannot break dispatch.
        if (result.mType == 112) {
            val data = result.data
            if (data != null) {
                try {
                    val msgId = (data["msgId"] as JsonPrimitive).asLong
                    val fileId = (data["fileId"] as JsonPrimitive).asString
                    val receiver = (data["receiver"] as JsonPrimitive).asString
                    messageDao.insertFileStatuses(FileStatus(msgId, fileId, receiver))
                } catch (e: Exception) {
                    Logger.e(e, "data format error (type=112): $data")
                }
            } else {
                Logger.w("data is null (type=112): $result")
            }

            return
        }

        if (result.mType == 113) {
            try {
                val data = result.data
                val cid = result.cid
                val conversationType = ConversationType.parseCode(result.cType)
                if (data != null) {
                    val receiver = (data["receiver"] as JsonPrimitive).asString
                    val msgId = (data["msgId"] as JsonPrimitive).asLong
                    // A read notice for the current user moves the local readId. One for any other
                    // member is stored as a ReadReceipt for that member.
                    if (receiver == currentUserId) {
                        conversationDao.setReadId(cid, conversationType, msgId)
                    } else {
                        val conversationReadStatus = ReadReceipt(cid, conversationType, receiver, msgId)
                        conversationDao.insertReceipts(conversationReadStatus)
                    }
                } else {
                    Logger.w("msg format error: readStatusMsg data is null (id=${result.id})")
                }
            } catch (e: Exception) {
                Logger.e(e, "msg format error")
            }
            return
        }
        if (result.mType == 114) {
            val data = result.data
            val cid = result.cid
            val conversationType = ConversationType.parseCode(result.cType)

            // Each setting is optional. A missing key stays null and leaves the stored value
            // unchanged for an existing conversation.
            val isTop = (data?.get("top") as JsonPrimitive?)?.asBoolean
            val isMuted = (data?.get("muted") as JsonPrimitive?)?.asBoolean
            val todo = (data?.get("todo") as JsonPrimitive?)?.asBoolean
            val readId = (data?.get("readId") as JsonPrimitive?)?.asLong

            val c = conversationDao.getConversation(cid, conversationType)
            if (c != null) {
                isTop?.let {
                    conversationDao.setTop(cid, conversationType, it)
                }
                isMuted?.let {
                    conversationDao.setMuted(cid, conversationType, it)
                }
                todo?.let {
                    conversationDao.setTodo(cid, conversationType, it)
                }
                // An existing conversation whose init flag is false is refreshed from the server
                // after its flags are applied.
                if (!c.init) {
                    ConversationSyncer.refreshConversation(cid, conversationType)
                }
            } else {
                // An unknown conversation is created from this message alone: absent flags default
                // to false and an absent readId to 0, with init set to true.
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
                conversationDao.insertConversations(conversation)
            }
            return
        }

        // 若message是本人发送的, 则更新此conversation.readId
        if (result.sender != null) {
            // This runs before the duplicate check, so a repeated copy of the user's own message
            // still advances readId.
            val sender = result.sender
            if (sender == currentUserId) {
                val conversationId = result.cid
                val conversationType = ConversationType.parseCode(result.cType)
                val globalId1 = result.id
                conversationDao.setReadId(conversationId, conversationType, globalId1)
            }
        }

        val globalId = result.id
        // A message already stored under this global id stops here, so neither the row nor its
        // unread receipt is written twice.
        if (messageDao.getMessageByGlobalId(globalId) != null) {
            return
        }

        // 將 NetMessageResult 轉換成 Message
        val message = MessageConverter.toMessage(result, currentUserId)

        // 产生一条未读回执
        if (MessageConverter.shouldNotify(message, currentUserId)) {
            val sender = message.senderUserId
            val globalId1 = message.globalId
            if (sender != null && globalId1 != null) {
                val conversationId = message.targetId
                val conversationType1 = message.conversationType
                val conversationReadStatus = ReadReceipt(conversationId, conversationType1, sender, globalId1)
                conversationDao.insertReceipts(conversationReadStatus)
            }
        }

        if (cachedMessages.isNotEmpty()) {
            for (msgListener in cachedMessages) {
                // Listeners are asked in list order, and the first that returns true consumes the
                // message. It is then never saved, and the type handling below (deletes, clears,
                // notifies) is skipped too.
                if (msgListener.onReceived(message)) {
                    // 若某个监听者已处理消息, 则不再抛出
                    return
                }
            }
        }

        val userId = message.messageId
        val conversationId = message.targetId
        val conversationType = message.conversationType
        val receivedTime = message.receivedTime

        if (result.mType == 1) {
            // 标记是否含有图片
            val data = result.data
            (data?.get("datas") as JsonArray?)?.forEach {
                val asJsonObject = it.asJsonObject
                // One entry of type 2 in "datas" is enough to set hasPic.
                if (2 == asJsonObject.get("type").asInt) {
                    message.hasPic = true
                }
            }
            val flag = result.flag
            if (flag != null) {
                // A flag that fails isShow ends dispatch before saving. A missing flag lets the
                // message be saved.
                if (!MessageFlag.isShow(flag)) {
                    return
                }
            }
        } else if (result.mType == 6) {
            message.hasPic = true
            val flag = result.flag
            if (flag != null) {
                if (!MessageFlag.isShow(flag)) {
                    return
                }
            }
        } else if (result.mType == 5) {
            val data = result.data
            if (data != null) {
                val cardId = (data["cardId"] as JsonPrimitive?)?.asString
                val card = (data["card"] as JsonObject?)?.toString()
                val digest = (data["digest"] as JsonPrimitive?)?.asString
                val template = (data["template"] as JsonObject?)?.toString()

                // Card info and its tag are stored only when cardId is present. The tag update
                // needs a tag as well.
                if (cardId != null) {
                    message.cardId = cardId
                    // 保存card
                    messageDao.insertCardInfos(CardInfo(cardId, card, digest, template))

                    // 更新卡片标签
                    val tag = (data["tag"] as JsonPrimitive?)?.asString
                    tag?.let { messageDao.updateTagByCardId(it, cardId) }
                }
            }

            val flag = result.flag
            if (flag != null) {
                if (!MessageFlag.isShow(flag)) {
                    return
                }
            }
        } else if (result.mType == 111) {
            val data = result.data
            // Types 111, 110 and 116 with action "listen" act on an earlier message by its msgId
            // and return without saving anything themselves.
            val msgId = data?.get("msgId") as JsonPrimitive?
            msgId?.let { cleanupByGlobalId(it.asLong) }
            return
        } else if (result.mType == 110) {
            val data = result.data
            val msgId = data?.get("msgId") as JsonPrimitive?
            msgId?.let { deleteMessageAndIndex(it.asLong) }
            return
        } else if (result.mType == 116) {
            val data = result.data
            val action = data?.get("action") as JsonPrimitive?
            if ("listen" == action?.asString) {
                val data1 = result.data
                val msgId = data1?.get("msgId") as JsonPrimitive?
                msgId?.let { deleteByGlobalId(it.asLong) }
                return
            }
            val flag = result.flag
            if (flag != null && !MessageFlag.isShow(flag)) {
                return
            }
        } else if (result.mType == 115) {
            val data = result.data
            val type = data?.get("type") as JsonPrimitive?
            val action = type?.asInt
            // Action 1 clears all messages of the conversation. Action 2 removes only the listed
            // ids. Any other action does nothing, and every action returns without saving.
            if (action == 1) {
                // 删除指定会话的所有消息
                clearConversation(conversationId, conversationType)
                val hidden = data?.get("hidden") as JsonPrimitive?
                val needHide = hidden?.asBoolean
                // 需要隐藏会话
                if (needHide == null || needHide) {
                    conversationDao.hideConversation(conversationId, conversationType)
                }
            } else if (action == 2) {
                // 删除指定消息
                val mids = ArrayList<Long>()
                val msgIds = data?.get("msgIds") as JsonArray?
                msgIds?.forEach { mids.add(it.asLong) }
                removeMessagesByConversation(conversationId, conversationType, mids)
            }
            return
        } else if (result.mType == 102) {
            val json = message.data
            val data = if (json == null) null else gson.fromJson(json, MsgNotifyData::class.java)
            if (data != null) {
                // The notify broadcast fires even when the flag below keeps the message from being
                // saved.
                broadcastNotify(data, message.receivedTime)
            }
            val flag = result.flag
            if (flag != null) {
                if (!MessageFlag.isShow(flag)) {
                    return
                }
            }
        } else {
            val flag = result.flag
            if (flag != null && !MessageFlag.isShow(flag)) {
                return
            }
        }

        // 保存进数据库、并更新Conversation信息
        val shouldUpdateMembers = Ref.BooleanRef()
        // The message and its conversation changes are applied in one transaction. applyMessage
        // sets shouldUpdateMembers when the local group lacks conversation info.
        chatDatabase.runInTransaction {
            applyMessage(message, result, ref = shouldUpdateMembers)
        }

        // Indexing happens after the transaction, so it only sees a message that has been written.
        indexMessage(message)

        if (shouldUpdateMembers.element) {
            // 发现本地群聊缺少会话信息, 重新同步一遍
            cocallApi
                .getConversations(listOf(ConversationKey(message.targetId, conversationType.code)))
                .subscribe(::handleConversationsSynced, ::handleConversationsError)
        }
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
        val card = msgData.card
        val digest = msgData.digest
        val template = msgData.template
        val data = gson.toJson(msgData)

        // The card info is written before the message goes out, so the sent card can be resolved
        // locally.
        val preSendWork = Completable
            .create { emitter -> saveCardInfo(cardId, card, digest, template, emitter) }
        sendWithPreProcess(targetId, conversationType, 5, data, notify = desc, subtitle = subtitle,
            pushGroups = pushGroups, mentionUserIds = mentionList, flag = 1, cardId = cardId, preSendWork = preSendWork)
    }

    /**
     * 存入卡片数据
     */
    private fun saveCardInfo(
        cardId: String,
        card: Map<*, *>?,
        digest: String?,
        template: MsgCardData.Template?,
        it: CompletableEmitter
    ) {
        // A null card or template is stored as null rather than as JSON text.
        val cardJson = if (card == null) null else gson.toJson(card)
        val templateJson = if (template == null) null else gson.toJson(template)
        messageDao.insertCardInfos(CardInfo(cardId, cardJson, digest, templateJson))
        it.onComplete()
    }

    private fun onFileUploaded(msgData: MsgFileData, msg: Message, fileId: String): Single<HashMap<String, String>> {
        msgData.fileId = fileId
        val data = gson.toJson(msgData)
        // The stored data keeps localFile together with the new fileId. localFile is cleared only
        // afterwards, so the server payload omits the local path.
        messageDao.updateData(msg.messageId, data)
        msgData.localFile = null
        val dataJson1 = gson.toJson(msgData)
        val content = gson.fromJson(dataJson1, Map::class.java) as Map<*, *>

        val apiBody = toSendParam(msg, content, 12)
        return cocallApi.sendMessage(apiBody)
    }

    /**
     * 发送文件消息
     */
    fun sendFileMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        desc: String?,
        subtitle: String?,
        mentionList: List<String>?
    ): String {
        val fileSend = MsgNormalData.Content(2, desc = desc, subtitle = subtitle, path = filePath)
        val fileMsgData = MsgNormalData(contents = listOf(fileSend))
        val dataJson = gson.toJson(fileMsgData)

        // The sid is the key for this send in disposables and is returned so the caller can refer
        // to the pending send.
        val sid = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(targetId, conversationType, 1, dataJson, sid,
            Function { msg ->
                sendNormalMsg(targetId, conversationType, filePath, fileMsgData, msg)
            }, mentionUserIds = mentionList,
            isMessageInitialized = true)
        disposables[sid] = disposable
        return sid
    }

}
