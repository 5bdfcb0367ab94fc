/*
 * Wraps each response body so that every read reports the bytes consumed so far and the percentage
 * to the listener, and calls onFinish(null) when the source is exhausted.
 */
package com.zennotec.aphone.base.download

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio

/**
 * Reports to the listener how much of each response body has been read, and its end.
 */
class DownloadInterceptor(private val listener: DownloadProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body is passed through unwrapped.
        val body = response.body() ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }

    private class ProgressResponseBody(
        private val body: ResponseBody,
        private val listener: DownloadProgressListener,
    ) : ResponseBody() {
        /**
         * Lazy, so the counting wrapper is built once and every source() call returns the same
         * stream and the same running total.
         */
        private val source: BufferedSource by lazy {
            Okio.buffer(object : ForwardingSource(body.source()) {
                private var totalRead = 0L

                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    val total = contentLength()
                    // End-of-stream (-1) is not added to the total; with 2000 total bytes and 500
                    // read, progress is 100*500/2000=25.
                    if (read != -1L) totalRead += read
                    // An unknown length (-1) or a zero length reports progress 0.
                    val progress = if (total > 0) (100 * totalRead / total).toInt() else 0
                    listener.onProgress(totalRead, total, progress, read == -1L)
                    // End of stream reports onFinish with a null file after the final onProgress
                    // with done set to true.
                    if (read == -1L) listener.onFinish(null)
                    return read
                }
            })
        }

        override fun contentType(): MediaType? = body.contentType()

        override fun contentLength(): Long = body.contentLength()

        override fun source(): BufferedSource = source
    }
}
