/*
 * Mutable holder for one message record: its conversation key, ids, type, payload maps, sender,
 * receivers and send time.
 */
package com.zennotec.mobile.imsdk.core.net.model

import com.zennotec.mobile.imsdk.core.model.MentionedInfo

/**
 * Only countable (1) and flag (null) have defaults, so every other field must be passed; data and
 * ext are untyped maps whose values may be null.
 */
data class NetMessageResult(
    var cid: String,
    var cType: Int,
    var id: Long,
    var mType: Int,
    var tag: String?,
    var data: Map<String, Any?>?,
    var searchData: String?,
    var sender: String?,
    var receivers: Set<String>?,
    var termType: String?,
    var sendTime: Long,
    var mentionedInfo: MentionedInfo?,
    var ext: Map<String, Any?>?,
    var countable: Int = 1,
    var userMsgId: Long,
    var source: String?,
    var flag: Int? = null
)
