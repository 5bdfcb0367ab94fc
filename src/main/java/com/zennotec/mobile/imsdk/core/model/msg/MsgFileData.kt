/*
 * Holds metadata for a message's file and its local and remote copies.
 */
package com.zennotec.mobile.imsdk.core.model.msg

/**
 * Only name must be given; type defaults to 1 and every other field to null.
 */
data class MsgFileData(
    var fileId: String? = null,
    var name: String,
    var md5: String? = null,
    var size: Long? = null,
    var type: Int = 1,
    var mimeType: String? = null,
    var modifyTs: Long? = null,
    var localFile: String? = null,
    var remoteFile: String? = null,
    var remoteFileId: String? = null,
)
