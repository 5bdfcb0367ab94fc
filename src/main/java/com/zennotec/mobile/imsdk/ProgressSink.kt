package com.zennotec.mobile.imsdk

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressSink(
    sink: Sink,
    private val owner: ProgressRequestBody
) : ForwardingSink(sink) {
    private var bytesWritten = 0L
    private var totalBytes = 0L

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)

        // Counted after the delegate write returns, so a failing write never advances progress.
        bytesWritten += byteCount

        // Total length is read lazily from the wrapped body on the first write
        if(totalBytes == 0L) {
            // When the length is unknown this is -1, not 0, so it is read once.
            totalBytes = owner.mRequestBody.contentLength()
        }

        owner.mProgressListener(bytesWritten, totalBytes)
    }
}
