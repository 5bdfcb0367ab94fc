/*
 * Holds the ids and sendTime returned for a sent message; newMsg may be null.
 */
package com.zennotec.mobile.imsdk.core.net.model

data class SendMsgResult(
        var msgId: Long,
        var userMsgId: Long,
        var sendTime: Long,
        var newMsg: NetMessageResult?
)
