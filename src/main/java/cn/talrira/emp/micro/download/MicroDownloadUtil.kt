/*
 * Downloads a file from a URL in the background, saves it in /sdcard/Download and then opens it.
 * downloadFile launches a coroutine that shows a start toast on the main thread, runs
 * downloadFileAsync on the IO dispatcher, then shows a completion toast and opens the file on the
 * main thread. downloadFileAsync sends the cookies CookieManager holds for the URL, chooses a file
 * name and passes the response body to the private downloadFile. That method turns the
 * callback-based DownloadUtils into a suspend call. Any failure is only logged, and no error toast
 * is shown.
 */
package cn.talrira.emp.micro.download

import android.content.Context
import android.net.Uri
import android.util.Log
import cn.talrira.emp.mvvm.retrofit.DownloadUtils
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import cn.talrira.emp.mvvm.util.ViewUtils
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.download.FileUtil
import com.zennotec.aphone.base.file.FileOpenUtil
import java.io.File
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.future.await
import okhttp3.ResponseBody

object MicroDownloadUtil {
    private val TAG = MicroDownloadUtil::class.simpleName
    fun downloadFile(
        context: Context,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // GlobalScope runs the download apart from any caller lifecycle, so leaving the calling
        // screen does not stop it.
        GlobalScope.launch {
            try {
                toastAsync("开始下载")
                val file = downloadFileAsync(context, url, userAgent, contentDisposition, mimetype, contentLength)
                toastAsync("下载完成,文件保存在" + file.absolutePath)
                previewFileAsync(context, file)
            } catch (e: Exception) {
                Log.e(TAG, "downloadFile error", e)
            }
        }
    }

    private suspend fun toastAsync(s: String) {
        withContext(Dispatchers.Main) {
            // Toasts appear unless the "micro_download_toast" config flag reads false, with true
            // passed as the default.
            if (BuildConfigUtil.getBoolean("micro_download_toast", true)){
                ViewUtils.toast(s)
            }
        }
    }

    private suspend fun previewFileAsync(context: Context, file: File) = withContext(Dispatchers.Main) {
        FileOpenUtil.openFile(context,file)
    }

    private suspend fun downloadFileAsync(
        context: Context,
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long): File =  withContext(Dispatchers.IO){
        val downloadHttpApi: MicroDownloadHttpApi = RetrofitManager.getInstance().create(MicroDownloadHttpApi::class.java)
        // 同步cookie
        val syncManager = CookieSyncManager.createInstance(context)
        syncManager.sync()
        // A URL with no stored cookies sends an empty cookie string.
        val cookie = CookieManager.getInstance().getCookie(url) ?: ""
        val contentResponse = downloadHttpApi.downloadFileResponse(url,cookie).await()
        // A response that is not successful throws here, and the catch in downloadFile logs it.
        if (!contentResponse.isSuccessful) throw IOException(contentResponse.toString())
        val header = contentResponse.headers()
        val disposition = header["Content-Disposition"] ?: ""
        val type = header["Content-Type"] ?: ""
        val encodeFilename = Uri.parse(url).getQueryParameter("filename")
        // The name comes from the URL's decoded filename query parameter, else a name guessed from
        // the URL, Content-Disposition and Content-Type, else "unknown". For example,
        // "...?filename=a.pdf" gives "a.pdf".
        val filename = encodeFilename ?: FileUtil.guessFileName(url,disposition,type) ?: "unknown"
        val downloadDir = File("/sdcard/Download")
        val file = File(downloadDir, filename)
        // Rejects names that resolve outside the Download folder. For example, "../x" resolves to
        // /sdcard/x, which lacks the "/sdcard/Download/" prefix.
        if (!file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
            throw IOException("invalid file name: $filename")
        }
        // The progress callback here ignores the progress values.
        downloadFile(contentResponse.body()!!, file) {
            // do nothing
        }
    }

    private suspend fun downloadFile(
        responseBody: ResponseBody,
        file: File,
        progressCallback: (Int) -> Unit
    ):File = withContext(Dispatchers.IO){
        // Suspends until DownloadUtils calls onFinish or onFailure. On cancellation, the lambda
        // given to resume does nothing.
        suspendCancellableCoroutine(){cont->
            DownloadUtils.downloadFile(responseBody, file,object : DownloadUtils.ProgressDownloadListener{
                override fun onStart() {

                }

                override fun onProgress(progress: Int, currentLength: Long, totalLength: Long) {
                    progressCallback(progress)
                }

                override fun onFinish() {
                    cont.resume(file){_->}
                }

                override fun onFailure(e: Exception?) {
                    // A null exception is replaced by a generic IOException, so the coroutine
                    // still fails.
                    cont.resumeWithException(e ?: IOException("download file failed"))
                }

            })
        }
    }
}
