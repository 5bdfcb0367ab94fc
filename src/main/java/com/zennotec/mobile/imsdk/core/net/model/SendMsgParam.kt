/*
 * Holds the request values for sending one message. Six values are required; pushData, searchData,
 * mentionedInfo, ext and flag default to null, and countable defaults to false.
 */
package com.zennotec.mobile.imsdk.core.net.model

import com.zennotec.mobile.imsdk.core.model.MentionedInfo

data class SendMsgParam(
        var cid: String,
        var cType: Int,
        var clientMsgId: String,
        var mType: Int,
        var data: Map<String, Any>,
        var senderName: String,//发送者姓名


        var pushData: String? = null,
        var searchData: String? = null,
        var mentionedInfo: MentionedInfo? = null,
        var ext: Map<String, Any>? = null,
        var countable: Boolean = false,
        var flag:Int?=null
)
