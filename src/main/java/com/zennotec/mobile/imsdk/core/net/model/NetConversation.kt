package com.zennotec.mobile.imsdk.core.net.model

import com.google.gson.JsonPrimitive

/**
 * 会话信息
 */
data class NetConversation(

    //会话ID
    var cid: String,

    //会话类型
    var cType: Int,

    //会话已读ID
    var readId: Long?,

    //最新消息时间
    var updateTime: Long,

    //是否置顶
    var top: Boolean = false,

    //是否免打扰
    var muted: Boolean = false,

    //朋友圈是否存在新动态
    var todo: Boolean = false,

    //当前用户在该会话中不同终端读取到的最大消息id缓存
    var readMap: Map<String, JsonPrimitive>? = null

)
