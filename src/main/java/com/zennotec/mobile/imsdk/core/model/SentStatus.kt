/*
 * Gives each message sending state a numeric code spaced by ten, and parseCode turns a stored code
 * back into its state.
 */
package com.zennotec.mobile.imsdk.core.model

/**
 * 消息发送状态。
 */
enum class SentStatus(val code: Int) {
    SENDING(10),
    FAILED(20),
    SENT(30),
    RECEIVED(40),
    READ(50),
    DESTROYED(60),
    CANCELED(70);

    companion object {
        /**
         * 根据状态码解析为状态
         */
        fun parseCode(code: Int?): SentStatus? {
            return when (code) {
                SENDING.code -> SENDING
                FAILED.code -> FAILED
                SENT.code -> SENT
                RECEIVED.code -> RECEIVED
                READ.code -> READ
                DESTROYED.code -> DESTROYED
                CANCELED.code -> CANCELED
                // A null code yields null, but any unknown code such as 15 falls back to SENDING
                // instead of null.
                null -> null
                else -> SENDING
            }
        }
    }
}
