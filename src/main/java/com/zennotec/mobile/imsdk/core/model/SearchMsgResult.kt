package com.zennotec.mobile.imsdk.core.model

/**
 * As a data class, equals and hashCode cover all seven fields, content included.
 */
data class SearchMsgResult(
    // docid
    var docId: Long,
    // 消息id
    var messageId: String,
    // 消息内容
    var content: CharSequence,
    // 会话id
    var targetId: String,
    // 会话类型
    var conversationType: ConversationType,
    // 发送人id
    var senderUserId: String,
    // 时间戳
    var ts: Long) {
}
