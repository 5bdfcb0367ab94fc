/*
 * Holds a progress value starting at 0, with an optional fileId and msg.
 */
package com.zennotec.mobile.imsdk.core.net.model

data class SyncProgressResult(
    var progress: Int = 0,
    var fileId: String? = null,
    var msg: String? = null
)
