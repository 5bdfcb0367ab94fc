/*
 * Wraps a request body so that each written chunk passes through a ProgressSink, which reports
 * bytes written and the total length to the listener.
 */
package com.zennotec.mobile.imsdk

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.Okio

class ProgressRequestBody(
    val mRequestBody: RequestBody,
    val mProgressListener: (Long, Long) -> Unit
) : RequestBody() {
    override fun contentType(): MediaType? {
        return mRequestBody.contentType()
    }

    override fun contentLength(): Long {
        return mRequestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        val progressSink = ProgressSink(sink, this)
        val bufferedSink = Okio.buffer(progressSink)

        mRequestBody.writeTo(bufferedSink)
        // Flushing pushes the buffered tail through ProgressSink so that the final progress call
        // happens before writeTo returns.
        bufferedSink.flush()
    }
}
