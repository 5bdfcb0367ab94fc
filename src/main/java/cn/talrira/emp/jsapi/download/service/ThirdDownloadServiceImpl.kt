/*
 * Downloads a URL into a directory and returns the written file, reporting percent progress along
 * the way. The public method fetches the response through ThirdHttpApi and rejects unsuccessful
 * replies. It then picks a file name and checks that the file stays inside the target directory.
 * Finally it hands the body to DownloadUtils on the IO dispatcher, whose callbacks are bridged so
 * the caller suspends until the copy finishes or fails.
 */
package cn.talrira.emp.jsapi.download.service

import android.util.Log
import cn.talrira.emp.jsapi.download.http.ThirdHttpApi
import cn.talrira.emp.mvvm.retrofit.DownloadUtils
import com.zennotec.aphone.base.download.FileUtil
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class ThirdDownloadServiceImpl @Inject constructor(
    var httpApi: ThirdHttpApi
) : ThirdDownloadService {

    /**
     * 从第三方接口下载文件
     */
    override suspend fun downloadFileAsync(
        url: String,
        path: File,
        fileName: String?,
        onProgress: (progress: Int) -> Unit
    ): File {
        Log.i(TAG, "downloadFileAsync url:$url path:$path fileName:$fileName")
        val response = httpApi.downloadFileResponse(url)
        // Unsuccessful statuses fail fast, with the response's string form as the message, before
        // any file is created.
        if (!response.isSuccessful) {
            throw IOException(response.toString())
        }
        val contentDisposition = response.headers()["Content-Disposition"] ?: ""
        val contentType = response.headers()["Content-Type"] ?: ""
        // Name precedence is the caller's fileName first, then a name guessed from the URL and
        // headers, then the literal fallback "unknown".
        val finalFileName = fileName ?: FileUtil.guessFileName(url, contentDisposition, contentType)
        ?: "unknown"
        val file = File(path, finalFileName)
        // Blocks names that escape path; for example, path /data/dl with the name ../x resolves to
        // /data/x and throws.
        if (!isInsideDirectory(path, file)) {
            throw IOException("invalid file name: $finalFileName")
        }
        val body = response.body()!!
        return downloadFile(body, file) { onProgress(it) }
    }

    /**
     * 通过协程的方式异步下载文件
     * @param responseBody 下载请求返回对象
     * @return 下载成功，返回文件；下载失败抛出异常
     */
    private suspend fun downloadFile(
        responseBody: ResponseBody,
        file: File,
        onProgress: (progress: Int) -> Unit
    ): File = withContext(Dispatchers.IO) {
        // Suspends until either onFinish or onFailure resumes the continuation.
        suspendCancellableCoroutine<File> { continuation ->
            DownloadUtils.downloadFile(
                responseBody, file,
                object : DownloadUtils.ProgressDownloadListener {
                    override fun onStart() {
                    }

                    override fun onProgress(
                        progress: Int,
                        currentLength: Long,
                        totalLength: Long
                    ) {
                        onProgress(progress)
                    }

                    override fun onFinish() {
                        continuation.resume(file) {}
                    }

                    override fun onFailure(exception: Exception?) {
                        // A null exception is replaced with a generic IOException, so the caller
                        // still receives a throwable.
                        continuation.resumeWithException(exception ?: IOException("download file failed"))
                    }
                })
        }
    }

    /**
     * Compares canonical paths, so .. segments are resolved first. The added trailing separator
     * keeps /data/dl2/x from matching /data/dl, and the length check rejects a name that resolves
     * to the directory itself.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        val basePath = directory.canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        val filePath = file.canonicalPath
        return filePath.startsWith(prefix) && filePath.length > prefix.length
    }

    companion object {
        private val TAG = ThirdDownloadServiceImpl::class.simpleName
    }
}
