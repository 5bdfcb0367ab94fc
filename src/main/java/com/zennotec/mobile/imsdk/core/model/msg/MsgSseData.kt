/*
 * Carries one piece of streamed message text keyed by sseId; new instances default to markdown
 * type and start status, and the companion codes mark start, end or failure.
 */
package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 消息sse内容
 */
data class MsgSseData(

    //流式id，对应流式消息的唯一标识
    var sseId: String,

    //流式文本内容
    var text: String,

    //内容类型，转换方式，目前支持：md，markdown
    var type: String = TYPE_MARKDOWN,

    //流式状态，1：开始，2：结束，-1：失败
    var status: Int = STATUS_START,

    //扩展内容
    var ext: String?

) {

    companion object {

        const val TYPE_MARKDOWN = "md" //content类型为markdown

        const val STATUS_START = 1 //流式状态：开始

        const val STATUS_FAIL = -1 //流式状态：失败

        const val STATUS_END = 2 //流式状态：结束

    }
}
