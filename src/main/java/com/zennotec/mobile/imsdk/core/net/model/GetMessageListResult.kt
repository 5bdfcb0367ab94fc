package com.zennotec.mobile.imsdk.core.net.model

/**
 * 获取消息记录接口的返回值
 */
data class GetMessageListResult(

    var msgs: List<NetMessageResult>,

    var latestUserMsgId: Long?

)
