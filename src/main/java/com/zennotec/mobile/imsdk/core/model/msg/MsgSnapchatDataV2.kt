package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 阅后即焚消息数据
 * [T] 为[data]的类型
 *
 * @param type 数据类型
 * @param burnTime 阅读后销毁时间
 */
data class MsgSnapchatDataV2<T>(
        var type: Int,
        var burnTime: Int,
        var data: T
) {

    /**
     * Values for the type field, separating common data from file data.
     */
    companion object {
        /**
         * 通用类型
         */
        const val DATA_TYPE_COMMON = 1
        /**
         * 文件类型
         */
        const val DATA_TYPE_FILE = 2

    }
}
