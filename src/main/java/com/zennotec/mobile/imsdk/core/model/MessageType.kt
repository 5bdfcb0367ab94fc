/*
 * Defines message type codes as plain Int constants, so nothing limits a value to this list, and
 * the codes are sparse, with gaps such as 0x09 to 0x0A and 0x35 to 0x63. MSG_TYPE_RECALL (0xFE)
 * and MSG_TYPE_NOTIFY_RECALL (0x6E) are separate codes, as are MSG_TYPE_DELETE (0xFF) and
 * MSG_TYPE_NOTIFY_DELETE (0x73).
 */
package com.zennotec.mobile.imsdk.core.model

/**
 * Every code fits in one byte except MSG_TYPE_COMMAND, 0x100 (256), which a byte-sized field would
 * truncate to 0.
 */
object MessageType {

    /** 未知消息类型 */
    const val MSG_TYPE_UNKOWN           = 0x00

    /** 普通消息类型 */
    const val MSG_TYPE_NORMAL           = 0x01

    /** 文件消息类型 */
    const val MSG_TYPE_FILE             = 0x02

    /** 语音消息类型 */
    const val MSG_TYPE_VOICE            = 0x03

    /** 位置消息类型 */
    const val MSG_TYPE_LOCATION         = 0x04

    /** 卡片消息类型 */
    const val MSG_TYPE_CARD             = 0x05

    /** 视频消息类型 */
    const val MSG_TYPE_VIDEO            = 0x06

    /** 转载消息类型 */
    const val MSG_TYPE_MERGE            = 0x07

    /** 同步消息类型 */
    const val MSG_TYPE_SSE              = 0x08

    /** 阅后即焚消息类型 */
    const val MSG_TYPE_SNAPCHAT         = 0x0B

    /** 阅后即焚消息类型(二期) */
    const val MSG_TYPE_SNAPCHAT_V2      = 0x0C

    /** mis消息推送 */
    const val MSG_TYPE_MIS              = 0x33

    /** 广播消息推送 */
    const val MSG_TYPE_BROADCAST        = 0x34

    /** 数据通知消息 */
    const val MSG_TYPE_NOTIFY_MUC       = 0x64

    /** 会议通知消息 */
    const val MSG_TYPE_NOTIFY_MEETING   = 0x65

    /** 通知类消息 */
    const val MSG_TYPE_NOTIFY           = 0x66

    /** 撤回消息 */
    const val MSG_TYPE_NOTIFY_RECALL    = 0x6E

    /** 阅后即焚消息 */
    const val MSG_TYPE_BURN             = 0x6F

    /** 阅后即焚消息会话状态更新 */
    const val MSG_TYPE_FILE_STATUS      = 0x70

    /** 已读未读同步消息类型 */
    const val MSG_TYPE_READ_STATUS      = 0x71

    /** 会话状态更新 */
    const val SESSION_STATUS            = 0x72

    /** 删除会话消息通知 */
    const val MSG_TYPE_NOTIFY_DELETE    = 0x73

    /** 更新消息通知  */
    const val MSG_TYPE_NOTIFY_UPDATE    = 0x74

    /** 撤回指令消息 */
    const val MSG_TYPE_RECALL           = 0xFE

    /** 删除会话消息 */
    const val MSG_TYPE_DELETE           = 0xFF

    /** 端内路由消息 */
    const val MSG_TYPE_COMMAND          = 0x100

}
