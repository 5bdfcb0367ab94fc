package com.zennotec.mobile.imsdk.core.model.msg

/**
 * @param receiver 阅读消息接收人
 * @param msgId 阅读消息id
 */
data class MsgReadData(
        var receiver: String,
        var msgId: Long
)
