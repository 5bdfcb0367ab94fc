/*
 * Payload of a card message: a card id with optional content parameters, digest and template, the
 * template naming a code, version and parameters.
 */
package com.zennotec.mobile.imsdk.core.model.msg

/**
 * 卡片消息
 */
data class MsgCardData(
    // 卡片id
    var cardId: String,
    // 卡片内容参数
    var card: Map<String, Any>? = null,
    // 消息摘要
    var digest: String?,
    // 卡片模版信息
    var template: Template?
) {

    data class Template(
        var code: String,
        var version: String,
        var params: Map<String, Any>? = null
    )
}
