/*
 * Pairs a search document id with its message's conversation, sender, type and timestamp. Every
 * field has a default of zero, empty or UNKNOWN.
 */
package com.zennotec.mobile.imsdk.core.db.model

import com.zennotec.mobile.imsdk.core.model.ConversationType

data class SearchMeta (
    var docId: Long = 0,
    var targetId: String = "",
    var conversationType: ConversationType = ConversationType.UNKNOWN,
    var messageId: String = "",
    var msgType: Int = 0,
    var senderUserId: String = "",
    var ts: Long = 0

)
