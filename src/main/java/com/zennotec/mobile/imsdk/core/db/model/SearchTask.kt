package com.zennotec.mobile.imsdk.core.db.model

/**
 *  构建索引进度
 */
data class SearchTask(
    // 已经构建了索引的消息时间戳
    var latestMsgTs: Long
)
