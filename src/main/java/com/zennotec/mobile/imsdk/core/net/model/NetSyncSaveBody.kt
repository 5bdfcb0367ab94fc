/*
 * Holds a conversation key (cid, ctype) plus a file's id, URL, name, size and MD5 string, all
 * non-null.
 */
package com.zennotec.mobile.imsdk.core.net.model

data class NetSyncSaveBody(
    var cid: String,
    var ctype: Int,
    var fileId: String ,
    var fileUrl: String,
    var fileName: String,
    var fileSize: Long,
    var fileMd5: String
)
