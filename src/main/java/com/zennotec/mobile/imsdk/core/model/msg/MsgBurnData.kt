package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 消息销毁需要的数据
 */
data class MsgBurnData(
    // 消息id
    var msgId: Long
)
