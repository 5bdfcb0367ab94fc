/*
 * Pairs a content string and optional ext with a list of entries, each recording a sender, type,
 * payload and send time.
 */
package com.zennotec.mobile.imsdk.core.model.msg

data class MsgMergeData(
    var content: String,
    var datas: List<Data>,
    var ext: String? = null,
) {
    /**
     * The payload is typed Any?, so readers must cast it themselves.
     */
    data class Data(
        var sender: String,
        var senderName: String? = null,
        var msgId: Long? = null,
        var mType: Int,
        var data: Any? = null,
        var sendTime: Long,
    )
}
