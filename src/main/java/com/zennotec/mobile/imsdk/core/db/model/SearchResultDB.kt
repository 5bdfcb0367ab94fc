/*
 * Holds one search result row: document id, message id and content, conversation, sender and
 * timestamp. Unlike SearchMeta, it carries the content but no msgType.
 */
package com.zennotec.mobile.imsdk.core.db.model

import com.zennotec.mobile.imsdk.core.model.ConversationType

data class SearchResultDB (
    var docId: Long = 0,
    var messageId: String = "",
    var content: String = "",
    var targetId: String = "",
    var conversationType: ConversationType = ConversationType.UNKNOWN,
    var senderUserId: String = "",
    var ts: Long = 0
)
