/*
 * Turns the listener callbacks of DownloadUtils.downloadFile into a suspend function that runs on
 * the IO dispatcher and forwards each progress value to the caller's lambda.
 */
package cn.talrira.emp.mvvm.retrofit

import java.io.File
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody

internal suspend fun downloadFileAsync(
    responseBody: ResponseBody,
    file: File,
    onProgress: (progress: Int) -> Unit
): File = withContext(Dispatchers.IO) {
    // Suspends until the listener reports success, which returns the file, or failure, which
    // throws the given exception or an IOException when none is given.
    suspendCancellableCoroutine<File> {
        DownloadUtils.downloadFile(responseBody, file, object : DownloadUtils.ProgressDownloadListener {
            override fun onStart() {

            }

            override fun onProgress(progress: Int, currentLength: Long, totalLength: Long) {
                (onProgress.invoke(progress))
            }

            // The empty cancellation handler means a file arriving after cancellation is dropped.
            override fun onSuccess(file: File) {
                (it.resume(file) {})
            }

            override fun onFailure(exception: Exception?) {
                (it.resumeWithException(exception ?: IOException("download file failed")))
            }

            override fun onFinish() {

            }
        })
    }
}
