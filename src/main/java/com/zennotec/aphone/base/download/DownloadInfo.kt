package com.zennotec.aphone.base.download

import com.alibaba.fastjson.annotation.JSONField

/**
 * State of one download, saved as JSON between runs so that it can resume.
 */
class DownloadInfo {
    var url: String? = null
    var savePath: String? = null
    var progress: Int = 0
    var readLength: Long = 0
    var contentLength: Long = 0
    var saveLength: Long = 0
    var lastPackLength: Long = 0

    @JSONField(serialize = false, deserialize = false)
    var service: DownLoadService? = null

    override fun toString(): String =
        "DownloadInfo(url=$url, savePath=$savePath, progress=$progress, readLength=$readLength, contentLength=$contentLength)"
}
