/*
 * Resends a stored outgoing message. It loads the message, marks it SENDING, gets any media not
 * yet on the server uploaded or synced, then posts the payload JSON through the send or forward
 * API. Media results are written back into the stored data, and the sent JSON has the local paths
 * cleared. On success it records the server ids, the receivers and the conversation's latest
 * message, or marks the message SENT and starts a sync when the returned user message id does not
 * follow the last known one. On failure it marks the message failed, and until either outcome the
 * subscription is kept in MessageSender.disposables under the message id.
 */
package com.zennotec.mobile.imsdk

import android.text.TextUtils

import com.orhanobut.logger.Logger
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MessageType
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.model.msg.MsgFileData
import com.zennotec.mobile.imsdk.core.model.msg.MsgNormalData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVideoData
import com.zennotec.mobile.imsdk.core.model.msg.MsgVoiceData
import com.zennotec.mobile.imsdk.core.net.model.SendMsgParam

import io.reactivex.Single

class ResendMessageTask(
  val messageId: String,
  val receiverIds: List<String>?
) {

  fun run() {
    // A missing message ends the task silently and leaves its status untouched.
    val message = MessageSender.mMessageDao.getMessageById(messageId) ?: return
    MessageSender.mMessageDao.updateSentStatus(messageId, SentStatus.SENDING)
    var forwardNotificationMessage = false
    // Each branch yields a Single of the rewritten payload JSON when media must first reach the
    // server, or null when the stored data can be sent as it is.
    val needResave = when (message.msgType) {
      MessageType.MSG_TYPE_NORMAL -> {
        val data = gson.fromJson(message.data!!, MsgNormalData::class.java)
        // Only a message made of exactly one picture whose content is still empty needs an upload;
        // multi-part or already uploaded messages are sent unchanged.
        if (data.datas.size == 1
          && data.datas[0].type == MsgNormalData.CONTENT_TYPE_PIC
          && TextUtils.isEmpty(data.datas[0].content)
        ) {
          MessageSender.uploadFile(
            message.targetId,
            message.conversationType,
            message.messageId,
            1,
            data.datas[0].localFile!!
          ).map {
            data.datas[0].content = it

            // The saved copy still holds localFile, so the device path stays in the database; it
            // is cleared only in the JSON returned for sending.
            MessageSender.mMessageDao.updateData(
              messageId,
              gson.toJson(data)
            )
            data.datas[0].localFile = null
            gson.toJson(data)
          }
        } else null
      }
      MessageType.MSG_TYPE_FILE -> {
        val data = gson.fromJson(message.data!!, MsgFileData::class.java)
        // A file with a fileId is already on the server; otherwise a non-empty remoteFile means it
        // is saved on the server from remoteFileId through saveSyncFile, else the local file is
        // uploaded.
        if (data.fileId.isNullOrEmpty()) {
          if (data.remoteFile.isNullOrEmpty()) {
            MessageSender.uploadFile(
              message.targetId,
              message.conversationType,
              message.messageId,
              2,
              data.localFile!!
            ).map {
              data.fileId = it
              MessageSender.mMessageDao.updateData(
                messageId,
                gson.toJson(data)
              )
              data.localFile = null
              gson.toJson(data)
            }
          } else {
            MessageSender.saveSyncFile(
              message.targetId,
              message.conversationType,
              message.messageId,
              data.remoteFileId!!,
              data.remoteFile!!,
              data.name,
              data.size!!,
              data.md5!!
            ).map {
              data.fileId = it
              MessageSender.mMessageDao.updateData(
                messageId,
                gson.toJson(data)
              )
              data.localFile = null
              data.remoteFile = null
              data.remoteFileId = null
              gson.toJson(data)
            }
          }
        } else null
      }
      MessageType.MSG_TYPE_VOICE -> {
        val data = gson.fromJson(message.data!!, MsgVoiceData::class.java)
        if (TextUtils.isEmpty(data.voice)) {
          MessageSender.uploadFile(
            message.targetId,
            message.conversationType,
            message.messageId,
            2,
            data.localFile!!
          ).map {
            data.voice = it

            MessageSender.mMessageDao.updateData(
              messageId,
              gson.toJson(data)
            )
            data.localFile = null
            gson.toJson(data)
          }
        } else null
      }
      MessageType.MSG_TYPE_VIDEO -> {
        val data = gson.fromJson(message.data!!, MsgVideoData::class.java)
        if (TextUtils.isEmpty(data.video)) {
          MessageSender.uploadFile(
            message.targetId,
            message.conversationType,
            message.messageId,
            2,
            data.localFile!!
          ).map {
            data.video = it

            MessageSender.mMessageDao.updateData(
              messageId,
              gson.toJson(data)
            )
            data.localFile = null
            gson.toJson(data)
          }
        } else null
      }
      MessageType.MSG_TYPE_MERGE -> {
        // Merge messages go through forwardMessage instead of sendMessage, and their data is never
        // rewritten.
        forwardNotificationMessage = true
        null
      }
      else -> {
        null
      }
    }

    (needResave ?: Single.create<String> {
      // Without a rewrite the stored data is sent, and null data becomes an empty string before
      // parsing.
      it.onSuccess(message.data ?: "")
    }).flatMap { json ->
      @Suppress("UNCHECKED_CAST")
      val data = gson.fromJson(json, Map::class.java) as Map<String, Any>
      val request = SendMsgParam(
        message.targetId,
        message.conversationType.code,
        message.messageId,
        message.msgType,
        data,
        MessageSender.mCurrentUserName,
        mentionedInfo = message.mentionedInfo,
        countable = true,
        flag = message.flag
      )
      if (forwardNotificationMessage) {
        MessageSender.cocallApis.forwardMessage(request)
      } else {
        MessageSender.cocallApis.sendMessage(request)
      }
    }.subscribe({
      val serverId = MessageSender.lastServerId
      // lastServerId only advances when the new userMsgId is exactly one past it (41 then 42), or
      // when none is known yet; a gap such as 41 then 44 takes the else branch, which marks the
      // message SENT and starts a sync.
      if (serverId == null || serverId + 1 == it.userMsgId) {
        MessageSender.lastServerId = it.userMsgId
        MessageSender.saveLatestMsgId(it.userMsgId)
        // When the server returns a new message, its data replaces the stored payload.
        if (it.newMsg == null) {
          MessageSender.mMessageDao.markSent(
            it.sendTime,
            it.userMsgId,
            it.msgId,
            message.messageId
          )
        } else {
          MessageSender.mMessageDao.markSentWithData(
            it.sendTime,
            it.userMsgId,
            it.msgId,
            message.messageId,
            it.newMsg?.data?.let { newData -> gson.toJson(newData) }
          )
        }
        MessageSender.mConversationDao.setLatestMessageIfOlder(
          message.targetId,
          message.conversationType,
          message.messageId,
          it.sendTime
        )
        // Both a null and a non-empty list take this branch; only an empty list falls through to
        // the single-chat default.
        if (receiverIds?.isEmpty() != true) {
          MessageSender.mMessageDao.updateReceivers(
            gson.toJson(receiverIds),
            message.messageId
          )
        } else if (message.conversationType == ConversationType.SINGLE) {
          // An empty receiver list in a single chat means both participants
          val receivers = setOf(MessageSender.mCurrentUserId, message.targetId)
          MessageSender.mMessageDao.updateReceivers(
            gson.toJson(receivers),
            message.messageId
          )
        }
      } else {
        MessageSender.mMessageDao.updateSentStatus(
          message.messageId,
          SentStatus.SENT
        )
        MessageSender.startSync()
      }
      // The entry is removed on both success and failure, so the map only holds resends still in
      // progress.
      MessageSender.disposables.remove(messageId)
      // This runs for both the in-order and the out-of-order case.
      MessageSender.mConversationDao.advanceReadIdAndShow(
        message.targetId,
        message.conversationType,
        it.msgId
      )
    }, {
      Logger.e(it, "resend msg failed")
      MessageSender.disposables.remove(messageId)
      MessageSender.mMessageDao
        .markFailed(message.messageId)
    }).apply {
      // The subscription is stored under the message id while the resend is in progress.
      MessageSender.disposables[messageId] = this
    }
  }
}
