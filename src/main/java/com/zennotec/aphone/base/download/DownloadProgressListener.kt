package com.zennotec.aphone.base.download

import java.io.File

/**
 * Progress of one download: start, bytes received of the total (0 or less when unknown) as a
 * percentage, and the end: the finished file or the failure.
 */
interface DownloadProgressListener {
    fun onStart()

    fun onProgress(currentLength: Long, totalLength: Long, progress: Int, done: Boolean)

    fun onFinish(file: File?)

    fun onFailure(throwable: Throwable?)
}
