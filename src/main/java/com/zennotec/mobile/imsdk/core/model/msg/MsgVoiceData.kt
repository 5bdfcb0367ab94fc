package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 消息语音内容
 */
data class MsgVoiceData(

    //语音地址
    var voice: String? = null,

    //语音时长
    var duration: Int = 0,

    //扩展内容
    var ext: String? = null,

    //语音地址，优先展示本地语音，不为空时可通过voice找到发送中的文件状态
    var localFile: String? = null

)
