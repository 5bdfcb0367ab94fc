package com.zennotec.mobile.imsdk

import android.text.TextUtils
import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.model.FileInfo
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatData
import com.zennotec.mobile.imsdk.core.model.msg.MsgSnapchatDataV2
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import com.zennotec.mobile.imsdk.core.net.model.SyncProgressResult
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URLConnection
import kotlin.jvm.internal.Ref
import okhttp3.MediaType
import okhttp3.sse.EventSource

// This file shows part of the MessageSender object: the methods that send and upload
// message content, record file info, poll sync progress and update conversation state.
// Members used here that are declared in other parts of the object:
//   fun toSendParam(msg: Message, map: Map<*, *>? = ..., ...)
//   fun deleteLocalMessage(userMsgId)
//   fun startSync()
//   fun saveLatestMsgId(serverId: Long)
//   fun fetchHistoryPage(start: Long, end: Long, count: Int, cursor: Long, order: Int, emitter: ObservableEmitter<*>)
//   fun saveSyncFile(targetId: String, conversationType: ConversationType, messageId: String, fileId: String, fileUrl: String, fileName: String, fileSize: Long, fileMd5: String)
//   fun onFileUploaded(msgData: MsgFileData, msg: Message, fileId: String)
//   fun uploadNormalContent(msgData: MsgNormalData, msg: Message, fileId: String)
//   fun uploadSnapchatContent(msgData: MsgSnapchatData, msg: Message, fileId: String)
//   fun uploadSnapchatContentV2(msgDataV2: MsgSnapchatDataV2, msg: Message, fileId: String)
//   fun uploadSnapchatFile(msgDataV2: MsgSnapchatDataV2, msgData: MsgFileData, msg: Message, fileId: String)
//   fun uploadVideoContent(msgData: MsgVideoData, msg: Message, fileId: String)
//   fun uploadFileMessage(msgData: MsgFileData, msg: Message, fileId: String)
//   fun uploadFile(resp: retrofit2.Response<*>, mediaType: MediaType, file: File, messageId: String)
internal object MessageSender {
    lateinit var mMessageDao: SearchMetaDao
    lateinit var mConversationDao: MessageFlagDao
    lateinit var chatRepository: ImSdkMarker
    private lateinit var cocallApis: ChatApi
    var eventSourceFactory: EventSource.Factory? = null
    var imOptions: IMOptions? = null
    var currentUserName: String? = null
    @Volatile
    var lastServerId: Long? = null
    private var isSyncing: Boolean = false

    private fun attachData(msg: Message, data: String): Message {
        msg.data = data
        return msg
    }

    private fun onSendResult(msg: Message, sendResult: SendMsgResult): Message {
        // The local copy is removed using the userMsgId returned by the server, and the message
        // passed in is returned unchanged.
        deleteLocalMessage(sendResult.userMsgId)
        return msg
    }

    private fun sendNormalMsg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgData: MsgNormalData,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        1,
        filePath
    ).flatMap { fileId ->
        uploadNormalContent(msgData, msg, fileId)
    }

    private fun sendSnapchatMsg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgData: MsgSnapchatData,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        1,
        filePath
    ).flatMap { fileId ->
        uploadSnapchatContent(msgData, msg, fileId)
    }

    private fun sendSnapchatV2Msg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgDataV2: MsgSnapchatDataV2,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        11,
        filePath
    ).flatMap { fileId ->
        uploadSnapchatContentV2(msgDataV2, msg, fileId)
    }

    private fun sendSnapchatV2FileMsg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgDataV2: MsgSnapchatDataV2,
        msgData: MsgFileData,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        12,
        filePath
    ).flatMap { fileId ->
        uploadSnapchatFile(msgDataV2, msgData, msg, fileId)
    }

    internal fun sendVoiceMsg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgData: MsgVoiceData,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        2,
        filePath
    ).flatMap { fileId ->
        sendVoiceData(msgData, msg, fileId)
    }

    private fun sendVoiceData(msgData: MsgVoiceData, msg: Message, fileId: String): Single<out Any> {
        // The local row keeps the JSON with localFile set, and the copy that is sent has localFile
        // cleared, so this order must stay.
        msgData.voice = fileId
        val dataJson = gson.toJson(msgData)
        val messageId = msg.messageId
        (mMessageDao as MessageDaoImpl).updateData(messageId, dataJson)
        msgData.localFile = null
        val cleanJson = gson.toJson(msgData)
        // Converting to a map lets toSendParam merge the message data into the request parameters.
        val mapData = gson.fromJson(cleanJson, MutableMap::class.java)
        return cocallApis.sendMessage(toSendParam(msg, mapData))
    }

    private fun sendVideoMsg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgData: MsgVideoData,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        2,
        filePath
    ).flatMap { fileId ->
        uploadVideoContent(msgData, msg, fileId)
    }

    private fun sendFileMsg(
        targetId: String,
        conversationType: ConversationType,
        filePath: String,
        msgData: MsgFileData,
        msg: Message,
    ): Single<out Any> = uploadFile(
        targetId,
        conversationType,
        msg.messageId,
        2,
        filePath
    ).flatMap { fileId ->
        onFileUploaded(msgData, msg, fileId)
    }

    /**
     * No local file is uploaded here; the file id emitted by saveSyncFile is used for the file
     * message.
     */
    private fun sendSyncFileMessage(
        targetId: String,
        conversationType: ConversationType,
        fileId: String,
        fileUrl: String,
        fileName: String,
        fileSize: Long,
        fileMd5: String,
        msgData: MsgFileData,
        msg: Message,
    ): Single<out Any> = saveSyncFile(
        targetId,
        conversationType,
        msg.messageId,
        fileId,
        fileUrl,
        fileName,
        fileSize,
        fileMd5
    ).flatMap { savedFileId ->
        uploadFileMessage(msgData, msg, savedFileId)
    }

    /**
     * Uses the forward endpoint with no upload step, so msg must already carry its content.
     */
    private fun sendBuiltMsg(msg: Message): Single<out Any> =
        cocallApis.forwardMessage(toSendParam(msg))

    private fun insertFileInfo(fileId: String, saveFile: String?, emitter: CompletableEmitter) {
        val dao = mMessageDao as MessageDaoImpl
        val fileInfo = FileInfo(fileId, saveFile)
        // The insert runs in its own transaction; endTransaction in finally closes it even when
        // the insert throws.
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.fileInfoAdapter.insert(fileInfo)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        // Completion is signalled only after the transaction ends; if the insert throws, the
        // exception leaves without completing the emitter.
        emitter.onComplete()
    }

    private fun updateConversation(
        targetId: String,
        conversationType: ConversationType,
        msg: Message,
    ): Completable {
        // Server ids are expected to be consecutive: with 41 stored, id 42 is stored as the new
        // latest, while 44 or a missing id triggers a resync and leaves 41 stored.
        val lastIdValue = lastServerId
        val msgServerId = msg.serverId
        if (lastIdValue != null && (msgServerId == null || msgServerId != lastIdValue + 1L)) {
            // a gap in server ids: resync instead of advancing the stored id
            startSync()
        } else {
            // This branch is also taken when nothing is stored yet, so msg.serverId must be
            // non-null here.
            lastServerId = msg.serverId
            saveLatestMsgId(msg.serverId!!)
        }
        // The read id advances even when a resync was started; globalId must be non-null.
        val globalId = msg.globalId!!
        (mConversationDao as ConversationDao).advanceReadIdAndShow(targetId, conversationType, globalId)
        return Completable.complete()
    }

    private fun markListened(messageId: String, msg: Message): Completable {
        val message = (mMessageDao as MessageDaoImpl).getMessageById(messageId)
        // A missing message or a null received status leaves the database untouched, yet the
        // Completable still completes.
        message?.receivedStatus?.let {
            it.setListened()
            (mMessageDao as MessageDaoImpl).updateReceivedStatus(messageId, it)
        }
        return Completable.complete()
    }

    /**
     * Fails early, before any network call, when the path is not an existing regular file or its
     * MD5 cannot be computed.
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
            Logger.e(fileNotFoundException.message, *arrayOfNulls(0))
            return Single.error(fileNotFoundException)
        }
        val fileMd5 = FileHasher.computeMd5(file)
        if (fileMd5 == null) {
            val md5Exception = RuntimeException("md5 error: $filePath")
            Logger.e(md5Exception.message, *arrayOfNulls(0))
            return Single.error(md5Exception)
        }
        // The content type is looked up from the file name only; unknown names fall back to
        // application/octet-stream.
        val mediaType: MediaType = URLConnection.getFileNameMap().getContentTypeFor(filePath)
            .let { contentType ->
                if (TextUtils.isEmpty(contentType)) {
                    MediaType.get("application/octet-stream")
                } else {
                    MediaType.get(contentType)
                }
            }
        // The presign request runs on the IO scheduler, and its response goes to the overload that
        // performs the actual upload.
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

    /**
     * Polls until the server reports either a file id or a message, blocking the calling thread
     * between requests, so call it only off the main thread.
     */
    private fun pollSyncResult(
        messageId: String,
        requestId: String,
    ): String {
        // Starts below any real progress value, so a first report of 0 is still written to the
        // message.
        var lastProgress = -1
        var syncResult: SyncProgressResult? = null
        var finished = false
        while (true) {
            try {
                // An unsuccessful HTTP status throws out of the loop, while an IOException is
                // logged and the same request is retried on the next pass.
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
            // Missing progress keeps the previous value, and only increases reach the database:
            // reports of 10, 10, 35 cause two writes, 10 and 35.
            val currentProgress = syncResult?.progress ?: lastProgress
            if (currentProgress > lastProgress) {
                (mMessageDao as MessageDaoImpl).updateProgress(messageId, currentProgress)
                lastProgress = currentProgress
            }
            Thread.sleep(2000L)
        }
        val fileId = syncResult?.fileId
        // A finished sync without a file id fails with the server's message as the error text.
        if (fileId.isNullOrEmpty()) {
            throw RuntimeException(syncResult?.msg)
        }
        return fileId
    }

    private fun subscribeHistoryPage(
        start: Long,
        end: Long,
        count: Int,
        cursor: Long,
        order: Int,
        emitter: ObservableEmitter<*>,
    ) {
        fetchHistoryPage(start, end, count, cursor, order, emitter)
    }

    private fun resolveFirstMessageId(id: Long, msgId: Ref.ObjectRef<String?>) {
        // Only the first match is used; with no match msgId.element keeps its previous value.
        val messages = (mMessageDao as MessageDaoImpl).findMessagesById(id)
        if (messages.isNotEmpty()) {
            val message = messages[0]
            msgId.element = message.messageId
            mMessageDao.updateStatus(message.messageId)
        }
    }

}
