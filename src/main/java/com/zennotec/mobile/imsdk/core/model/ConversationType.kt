/*
 * Lists conversation kinds with their codes; parseCode maps a code back through a hand-written
 * table, so a new constant needs its own branch there, and any other code, such as 4 or -1, yields
 * UNKNOWN.
 */
package com.zennotec.mobile.imsdk.core.model

enum class ConversationType(val code: Int) {

    UNKNOWN(-1),

    /** 单聊 */
    SINGLE(1),

    /** 系统消息 */
    SYSTEM(2),

    /** 群聊 */
    MUC(3),

    /** 应用消息 */
    APP(11)

    ;

    companion object {
        fun parseCode(code: Int): ConversationType {
            return when (code) {
                1 -> SINGLE
                2 -> SYSTEM
                3 -> MUC
                11 -> APP
                else -> UNKNOWN
            }
        }
    }
}
