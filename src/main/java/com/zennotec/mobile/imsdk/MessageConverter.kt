/*
 * Turns server message records into local Message rows and sorts messages for display and
 * notification. toMessage derives the id, the direction, the mention flag and the JSON payload
 * fields relative to the current user, isVisible filters raw server records, and shouldNotify
 * judges an already converted Message.
 */
package com.zennotec.mobile.imsdk

import com.google.gson.JsonPrimitive
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.extensions.gson
import com.zennotec.mobile.imsdk.core.model.ConversationType
import com.zennotec.mobile.imsdk.core.model.MentionedInfo
import com.zennotec.mobile.imsdk.core.model.MessageDirection
import com.zennotec.mobile.imsdk.core.model.MessageFlag
import com.zennotec.mobile.imsdk.core.model.MessageType
import com.zennotec.mobile.imsdk.core.model.SentStatus
import com.zennotec.mobile.imsdk.core.net.model.NetMessageResult
import java.util.UUID

object MessageConverter {
    fun toMessage(netMsg: NetMessageResult, currentUserId: String): Message {
        // A clientId entry that is present must be a JSON primitive, or the cast throws.
        val clientId = (netMsg.ext?.get("clientId") as JsonPrimitive?)?.asString
        val cId = netMsg.cid
        val cType = ConversationType.parseCode(netMsg.cType)
        val sendTime = netMsg.sendTime
        // Client ids shorter than a UUID are replaced by a freshly generated one
        val messageId = clientId?.takeIf { it.length >= 32 } ?: generateUuid()

        val mentionedInfo = netMsg.mentionedInfo
        // This is null when there is no mention info or no type, and atMe then falls back to
        // false; TYPE_ALL mentions everyone, while TYPE_PART mentions only users in userIdList.
        val mentionType = mentionedInfo?.type?.let {
            when (it) {
                MentionedInfo.TYPE_ALL -> true
                MentionedInfo.TYPE_PART -> mentionedInfo.userIdList.contains(currentUserId)

                else -> false
            }
        }
        // Both times take the server send time and the status is fixed at SENT; receivers are kept
        // as JSON only on the current user's own messages.
        return Message(
            messageId = messageId,
            targetId = cId,
            conversationType = cType,
            msgType = netMsg.mType,
            tag = netMsg.tag,
            data = netMsg.data?.let { gson.toJson(it) },
            messageDirection = if (netMsg.sender == currentUserId) MessageDirection.SEND else MessageDirection.RECEIVE,
            senderUserId = netMsg.sender,
            receivedTime = sendTime,
            sentTime = sendTime,
            serverId = netMsg.userMsgId,
            globalId = netMsg.id,
            sentStatus = SentStatus.SENT,
            countable = netMsg.countable,
            mentionedInfo = netMsg.mentionedInfo,
            atMe = mentionType ?: false,
            searchData = netMsg.searchData,
            receivers = if (netMsg.sender == currentUserId) netMsg.receivers?.let { gson.toJson(it) } else null,
        )
    }

    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Only user-content types count, and a message with no sender or one sent by userId never
     * notifies; for example, a MSG_TYPE_VOICE message from another user gives true.
     */
    fun shouldNotify(msg: Message, userId: String): Boolean {
        return (msg.msgType == MessageType.MSG_TYPE_NORMAL || msg.msgType == MessageType.MSG_TYPE_FILE || msg.msgType == MessageType.MSG_TYPE_VOICE || msg.msgType == MessageType.MSG_TYPE_LOCATION || msg.msgType == MessageType.MSG_TYPE_CARD ||
                msg.msgType == MessageType.MSG_TYPE_VIDEO || msg.msgType == MessageType.MSG_TYPE_MERGE || msg.msgType == MessageType.MSG_TYPE_SNAPCHAT || msg.msgType == MessageType.MSG_TYPE_SNAPCHAT_V2 || msg.msgType == MessageType.MSG_TYPE_MIS ||
                msg.msgType == MessageType.MSG_TYPE_BROADCAST || msg.msgType == MessageType.MSG_TYPE_BURN) && msg.senderUserId != null && userId != msg.senderUserId
    }

    fun isVisible(msg: NetMessageResult, userId: String): Boolean {
        // A flag that MessageFlag.isShow rejects hides the record, while a null flag does not.
        if (msg.flag?.let { !MessageFlag.isShow(it) } == true) return false

        if (msg.mType == MessageType.MSG_TYPE_DELETE || msg.mType == MessageType.MSG_TYPE_FILE_STATUS || msg.mType == MessageType.MSG_TYPE_READ_STATUS || msg.mType == MessageType.MSG_TYPE_BURN || msg.mType == MessageType.MSG_TYPE_NOTIFY_RECALL || msg.mType == MessageType.MSG_TYPE_NOTIFY_DELETE) {
            return false
        }

        // Meeting notices stay visible unless data.oper is invite, join or quit, and missing data
        // or a missing oper keeps them visible.
        if (msg.mType == MessageType.MSG_TYPE_NOTIFY_MEETING) {
            val oper = msg.data?.get("oper") as JsonPrimitive?
            if ("invite" == oper?.asString || "join" == oper?.asString || "quit" == oper?.asString) {
                return false
            }
        }
        return true
    }
}
