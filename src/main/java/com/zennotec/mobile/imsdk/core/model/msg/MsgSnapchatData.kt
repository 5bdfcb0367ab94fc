/*
 * Holds the content items of a burn-after-reading message and the time before they are destroyed
 * after reading, with constants for the text, picture and emotion content types.
 */
package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 阅后即焚消息数据
 *
 * @param datas 消息正文集合
 * @param burnTime 阅读后销毁时间
 */
data class MsgSnapchatData(
        var datas: List<Content>?,
        var burnTime: Int,
        var ext: String? = null
) {

    data class Content(var type: Int, var content: String? = null, var ext: String? = null,
                       var localFile: String? = null)

    companion object {
        const val CONTENT_TYPE_TEXT = 1
        const val CONTENT_TYPE_PIC = 2
        const val CONTENT_TYPE_EMOTION = 3
    }
}
