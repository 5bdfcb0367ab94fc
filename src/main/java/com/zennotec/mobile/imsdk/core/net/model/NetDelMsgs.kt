/*
 * Holds a conversation key (cid, cType) and a non-null list of message id strings.
 */
package com.zennotec.mobile.imsdk.core.net.model

data class NetDelMsgs(
    var cid: String,
    var cType: Int,
    var msgIds: List<String>
)
