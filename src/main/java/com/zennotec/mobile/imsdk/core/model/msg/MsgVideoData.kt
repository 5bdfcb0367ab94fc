package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 消息视频内容
 */
data class MsgVideoData(

    //视频地址
    var video: String? = null,

    //视频时长
    var duration: Int = 0,

    //视频摘要
    var content: String? = null,

    //扩展内容
    var ext: String? = null,

    //视频地址，优先展示本地视频，不为空时可通过video找到发送中的文件状态
    var localFile: String? = null

)
