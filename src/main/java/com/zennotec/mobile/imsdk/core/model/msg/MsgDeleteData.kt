/*
 * Delete request whose type is one of the two companion constants, conversation or message, with
 * optional message ids.
 */
package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 删除消息需要的数据
 */
data class MsgDeleteData(
    var type: Int,
    var msgIds: List<Long>?
) {
    companion object {
        // 删除会话
        const val TYPE_CONVERSATION = 1

        // 删除消息
        const val TYPE_MSG = 2
    }
}
