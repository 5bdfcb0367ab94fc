package com.zennotec.mobile.imsdk

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgMergeData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2
import com.zennotec.mobile.imsdk.core.model.msg.MsgSseData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData
import io.reactivex.CompletableSource
import io.reactivex.ObservableEmitter
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.io.File
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object MessageSender {

    lateinit var cocallApis: ChatApi
    lateinit var mMessageDao: MessageDao
    lateinit var sseFactory: EventSource.Factory

    lateinit var mCurrentUserId: String

    /**
     * The context is held weakly, so this singleton does not keep it alive.
     */
    private val contextDelegate = WeakReferenceDelegate<Context?> { null }
    private var mContext by contextDelegate

    var imOptions: IMOptions? = null

    var initialized = false

    /**
     * A concurrent map is used because send calls and their completion callbacks may touch it from
     * different threads.
     */
    private val disposables = ConcurrentHashMap<String, Disposable>()

    fun sendMergeMessage(
        targetId: String, conversationType: ConversationType, msgData: MsgMergeData,
        fixedMsgId: List<String>?
    ) {
        val messageData = gson.toJson(msgData)
        sendWithPreProcess(
            targetId, conversationType, 7, messageData,
            msgHandler = ::sendMergeMsg, fixedMsgId = fixedMsgId
        )
    }

    fun sendFileMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        fixedMsgId: List<String>?
    ): String {
        // The type is guessed from the file name's extension only. An unknown extension gives null
        // or empty, which falls back to application/octet-stream.
        val fileNameMap = URLConnection.getFileNameMap()
        val contentType = fileNameMap.getContentTypeFor(filePath)
        val mediaType = when {
            TextUtils.isEmpty(contentType) -> MediaType.get("application/octet-stream")
            else -> MediaType.get(contentType)
        }

        val file = File(filePath)
        var status = SentStatus.SENDING
        val fileData = MsgFileData(name = file.name, mediaType = mediaType.toString(), localFile = filePath)
        // A missing path or a directory does not return early. The message is still built and
        // stored, only marked FAILED, so the caller always gets an id it can track.
        if (!file.exists() || !file.isFile) {
            Logger.e("can't find file: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.size = file.length()
            fileData.modifyTs = file.lastModified()
        }
        // Hashing runs even when the file check already failed. The outcome is the same, because
        // either failure alone leaves the status FAILED.
        val md5 = FileHasher.computeMd5(file)
        if (md5 == null) {
            Logger.e("md5 error: $filePath")
            status = SentStatus.FAILED
        } else {
            fileData.md5 = md5
        }
        val messageData = gson.toJson(fileData)

        val uid = UUID.randomUUID().toString()
        // A failed message is only saved locally and reported through the success or error
        // handlers. No upload or send is attempted.
        if (status == SentStatus.FAILED) {
            // This is device time plus the offset held in TimeConstants, the same clock
            // buildMessage uses, so failed and sent messages sort together.
            val now = System.currentTimeMillis() + TimeConstants.offsetMillis
            saveSendingMsg(
                Message(
                    uid, targetId, conversationType, 2, null, messageData,
                    MessageDirection.SEND, mCurrentUserId, now, now,
                    messageState = status
                )
            )
                .subscribe({ message -> handleSendSuccess(uid, message) }, { thr ->
                    handleSendError(uid, thr)
                })
        } else {
            val disposable = sendWithPreProcess(
                targetId,
                conversationType,
                2,
                messageData,
                uid,
                { message ->
                    sendFileMsg(
                        targetId,
                        conversationType,
                        filePath,
                        fileData,
                        message
                    )
                },
                fixedMsgId = fixedMsgId
            )
            // The key is the id returned to the caller, so the in-flight upload can be looked up
            // and disposed by that id.
            disposables[uid] = disposable
        }
        return uid
    }

    fun sendNormalMessage(
        targetId: String, conversationType: ConversationType, msgData: MsgNormalData, mentionedInfo: MentionedInfo?,
        fixedMsgId: List<String>?
    ) {
        // The message counts as having a picture if any content item has type 2. Scanning stops at
        // the first match.
        var hasImage = false
        for (content in msgData.datas) {
            if (2 == content.type) {
                hasImage = true
                break
            }
        }
        val messageData = gson.toJson(msgData)
        sendWithPreProcess(
            targetId, conversationType, 1, messageData,
            msgHandler = ::sendBuiltMsg, mentionedInfo = mentionedInfo,
            hasPic = hasImage,
            fixedMsgId = fixedMsgId
        )
    }

    // Rebuilds the given message under a fresh id and sends it, then updates the conversation.
    private fun sendViaCocall(
        targetId: String, conversationType: ConversationType, fixedMsgId: List<String>?,
        message: Message
    ): CompletableSource {
        // The rebuilt message gets a new random id and a fresh timestamp, so the original
        // message's id is not reused for this send. A null data field is sent as an empty string.
        val newMessage = buildMessage(
            targetId, conversationType, message.msgType, message.data ?: "",
            mentionedInfo = message.mentionedInfo, hasPic = message.hasPic,
            flag = message.flag, cardId = message.cardId
        )
        val sendData = getSendData(newMessage)
        return cocallApis
            .sendMessage(
                buildSendParam(
                    newMessage, sendData?.let { gson.fromJson(it, Map::class.java) }
                )
            ).flatMap { onMessageSentRetry(newMessage, fixedMsgId, targetId, it) }
            .flatMapCompletable { updateConversation(targetId, conversationType, it) }
    }

    /**
     * If the message data is missing, the stream is not opened and the emitter completes at once.
     */
    private fun openSseStream(msg: Message, emitter: ObservableEmitter<String>) {
        val msgData = msg.data?.let { gson.fromJson(it, MsgSseData::class.java) }
        if (msgData != null) {
            val sseId = msgData.sseId
            val dummyUrl = "http://172.16.192.134:9099/api/v1/chatgpt/connect?sseId=$sseId"
            val request = Request.Builder().url(dummyUrl).build()
            sseFactory.newEventSource(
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
                        emitter.onNext(data)
                    }

                    override fun onClosed(eventSource: EventSource) {
                        Log.e("SSE", "onClosed")
                    }

                    override fun onFailure(
                        eventSource: EventSource,
                        t: Throwable?,
                        response: Response?
                    ) {
                        Log.e("SSE", "onFailure: $t")
                        // A stream failure completes the emitter instead of signalling an error,
                        // so subscribers only see the stream end.
                        emitter.onComplete()
                    }
                })
        } else {
            emitter.onComplete()
        }
    }

    fun sendVoiceMessage(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        duration: Int,
        fixedMsgId: List<String>?
    ): String {
        val voiceData = MsgVoiceData(
            duration = duration, localFile = filePath
        )
        val messageData = gson.toJson(voiceData)
        val uid = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType, 3, messageData, uid,
            { message -> sendVoiceMsg(targetId, conversationType, filePath, voiceData, message) }, fixedMsgId = fixedMsgId
        )
        disposables[uid] = disposable
        return uid
    }

    fun sendSnapchatMessage2(
        targetId: String, conversationType: ConversationType,
        filePath: String, duration: Int, fixedMsgId: List<String>?
    ): String {
        val snapchatData = MsgSnapchatDataV2(
            1, 0, MsgSnapchatData(
                listOf(
                    MsgSnapchatData.Content(
                        url = filePath,
                        type = 2
                    )
                ), duration = duration
            )
        )
        val messageData = gson.toJson(snapchatData)
        val messageId = UUID.randomUUID().toString()
        val disposable = sendWithPreProcess(
            targetId, conversationType,
            12, messageData, messageId,
            { message -> sendSnapchatMsgV2(targetId, conversationType, filePath, snapchatData, message) }, fixedMsgId =  fixedMsgId
        )
        this.disposables[messageId] = disposable
        return messageId
    }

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
        languageToTranslate: String? = null
    ): Message {
        // Send time and receive time share one value, taken from the device clock plus the offset
        // in TimeConstants.
        val sentTime = System.currentTimeMillis() + TimeConstants.offsetMillis
        return Message(
            messageId,
            targetId,
            conversationType,
            msgType,
            languageToTranslate,
            data,
            MessageDirection.SEND,
            mCurrentUserId,
            sentTime,
            sentTime,
            messageState = SentStatus.SENDING,
            mentionedInfo = mentionedInfo,
            hasPic = hasPic,
            flag = flag,
            cardId = cardId
        )
    }

    // Stores the uploaded file id, then sends the message without local/remote file fields.
    private fun sendUploadedFileMsg(msgData: MsgFileData, msg: Message, fileId: String): SingleSource<*> {
        msgData.fileId = fileId
        val messageData = gson.toJson(msgData)
        // The local row is updated while localFile and the remote fields are still set, so the
        // stored copy keeps the path to the local file.
        mMessageDao.updateMessageData(msg.messageId, messageData)
        // These fields are cleared after saving so they stay out of the posted payload. This
        // mutates the caller's msgData object too.
        msgData.localFile = null
        msgData.remoteFile = null
        msgData.remoteFileId = null
        val dataMap = gson.fromJson(gson.toJson(msgData), Map::class.java)
        return cocallApis.postMessage(buildSendParam(msg, dataMap))
    }
}
