/*
 * Downloads a URL to a local file, with resume support. Bytes go first to a ".temp" file next to
 * the target, and the progress state is saved as JSON in MMKV under the URL's hash code. start()
 * builds an OkHttp/Retrofit client and sends a ranged request from the bytes already saved. The
 * interceptor reports back through this class's onProgress and onFinish. Finished files are
 * MD5-checked, renamed to the target and announced to observers on the UI thread. A static
 * registry keeps one manager per URL and path pair until it finishes or is cancelled.
 */
package com.zennotec.aphone.base.download

import android.text.TextUtils
import android.util.Log
import cn.talrira.emp.mvvm.retrofit.CertificateUtil
import cn.talrira.emp.mvvm.retrofit.CompletableFutureCallAdapterFactory
import cn.talrira.emp.mvvm.retrofit.FastJsonConverterFactory
import cn.talrira.emp.mvvm.retrofit.HttpsUtils
import cn.talrira.emp.mvvm.retrofit.LiveDataCallAdapterFactory
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ThreadUtils
import com.king.retrofit.retrofithelper.RetrofitHelper
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.mmkv.MMKVUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.Date
import java.util.concurrent.TimeUnit
import java9.util.concurrent.CompletableFuture
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.apache.commons.lang3.StringUtils
import retrofit2.Retrofit

/**
 * 下载管理。
 */
class DownloadManager : DownloadProgressListener {
    /**
     * Receives the bytes while downloading. Its path is always the target path plus ".temp" unless
     * setFilePath replaces it.
     */
    private var tempFile: File? = null
    /**
     * Final target. Its existence alone makes isDownloadFinish true and getProgress return 100.
     */
    private var outFile: File? = null
    private var service: DownLoadService? = null //通过Retrofit生成的service接口
    /**
     * Holds the URL, save path and length counters. It is the object serialized to MMKV after
     * every written chunk and restored by readTmpFile.
     */
    private var info: DownloadInfo = DownloadInfo()
    private var progressObserver: DownloadProgressListener? = null //对外的观察者
    /**
     * Timestamp of the last throttled progress notification, used by onProgress to space updates
     * more than 1000 ms apart.
     */
    var lastTimestamp: Long = 0 //上次通知进度的时间
    private var currentRead: Long = 0
    private var isDownloading: Boolean = false //是否正在下载
    /**
     * Extra observers keyed by an identifier, so adding the same identifier again replaces the
     * earlier observer.
     */
    private var progressObserverList = HashMap<String, DownloadProgressListener>() //对外的观察者
    private var future: CompletableFuture<ResponseBody>? = null
    private var md5: String = ""
    /**
     * Counts MD5 mismatches in onFinish; the third one ends in a failure callback instead of a
     * restart.
     */
    public var retryCount: Int = 0

    companion object {
        /**
         * Registry of live managers, guarded by the synchronized companion methods so the same
         * pair never gets two instances.
         */
        private val downloadList = ArrayList<DownloadManager>()

        /**
         * Returns the registered manager whose target path and URL both match, or creates and
         * registers a new one.
         */
        @Synchronized
        private fun getDownload(fileUrl: String, filePath: String): DownloadManager {
            downloadList.forEach {
                if (filePath == it?.outFile?.absolutePath && fileUrl == it?.info?.url) {
                    return it
                }
            }
            var download = DownloadManager(fileUrl, filePath)
            downloadList.add(download)
            return download
        }

        /**
         * Drops the matching manager, so the next getInstance builds a fresh one that reloads
         * saved state.
         */
        @Synchronized
        private fun delDownload(fileUrl: String, filePath: String) {
            downloadList.forEach {
                if (filePath == it?.outFile?.absolutePath && fileUrl == it?.info?.url) {
                    downloadList.remove(it)
                    return
                }
            }
        }

        /**
         * Replaces the single main listener on the shared instance; listeners added with
         * addProgressListener are kept.
         */
        @JvmStatic
        fun getInstance(
            fileUrl: String,
            filePath: String,
            listener: DownloadProgressListener?
        ): DownloadManager {
            var download = getDownload(fileUrl, filePath)
            download.setProgressListener(listener)
            return download
        }

        @JvmStatic
        fun getInstance(fileUrl: String, filePath: String): DownloadManager {
            return getDownload(fileUrl, filePath)
        }
    }

    /**
     * Leaves the files, service and URL unset, so start() or downLoad() cannot run until paths and
     * URL are supplied.
     */
    constructor()

    constructor(fileUrl: String, filePath: String) {
        init(fileUrl, filePath, null)
    }

    constructor(fileUrl: String, filePath: String, listener: DownloadProgressListener?) {
        init(fileUrl, filePath, listener)
    }


    /**
     * Resets the counters to zero and points savePath at the temp file rather than the target.
     */
    private fun initBaseInfo(fileUrl: String, filePath: String) {
        outFile = File(filePath)
        tempFile = File("$filePath.temp")
        info!!.savePath = tempFile!!.absolutePath
        info!!.url = fileUrl
        info!!.progress = 0
        info!!.readLength = 0
        info!!.contentLength = 0
    }

    private fun init(fileUrl: String, filePath: String, listener: DownloadProgressListener?) {
        initBaseInfo(fileUrl, filePath)
        // Looks up the saved JSON by the URL hash, the same key that saveTmpFile writes under.
        val tmpString = getTmpString(fileUrl.hashCode().toString() + "")
        Log.d(
            "clearCache",
            "tmpString: $tmpString ; filePath:$filePath ;\n url:$fileUrl"
        )
        var tempFileExists = tempFile != null && tempFile!!.exists()
        Log.d(
            "clearCache",
            "tempFileExists:" + tempFileExists + "\n tempFile:" + (if (tempFile == null) "" else tempFile!!.absolutePath)
        )
        // With saved state, the counters are restored so the next request resumes. Without it, any
        // stray temp file and key are removed and the counters are reset.
        if (!TextUtils.isEmpty(tmpString)) {
            readTmpFile()
        } else {
            clearCache()
            initBaseInfo(fileUrl, filePath)
        }
        setProgressListener(listener)

    }

    /**
     * 设置文件的MD5值,用于校验MD5，不相等会进行重试下载
     */
    fun setMd5(md5: String) {
        this.md5 = md5
    }

    /**
     * Only changes the URL. The MMKV key is derived from the URL each time, so later saves and
     * reads use the new key.
     */
    fun setFileUrl(fileUrl: String?) {
        info!!.url = fileUrl
    }

    /**
     * Changes only the temp path and savePath; outFile keeps its constructor value.
     */
    fun setFilePath(filePath: String?) {
        tempFile = File(filePath)
        info!!.savePath = tempFile!!.absolutePath
    }

    /**
     * 判断文件是否在下载(从本地状态文件中读取)
     */
    fun isDownloading(): Boolean {
        val string = MMKVUtil.getDefault().getString("${info?.url?.hashCode() ?: 0}")
        return string != null && string.isNotEmpty()
    }

    /**
     * 判断是否有剩余的需要下载的文件(从本地状态文件中读取)
     */
    fun mustContinue(): Boolean {
        val string = MMKVUtil.getDefault().getString("${info?.url?.hashCode() ?: 0}")
        return string != null && string.isNotEmpty()
    }

    /**
     * In-memory flag, set by start() and resume() and cleared on finish, failure or cancel.
     */
    fun isDownloadDoing(): Boolean {
        return isDownloading
    }

    /**
     * 获取文件下载进度
     */
    fun getProgress(): Int {
        if (isDownloadFinish()) {
            return 100
        }
        return info!!.progress
    }

    fun isDownloadFinish(): Boolean {
        return outFile != null && outFile!!.exists()
    }


    /**
     * 清除临时文件和状态文件
     */
    fun clearCache() {
        Log.d(
            "clearCache",
            "clearCache"
        )
        MMKVUtil.getDefault().remove("${info?.url?.hashCode() ?: 0}")
        if (tempFile != null && tempFile!!.exists()) {
            tempFile!!.delete()
        }
    }


    /**
     * Called when the body has been fully read. It verifies the temp file, moves it to the target
     * and clears the saved state.
     */
    override fun onFinish(file: File?) {
        if (tempFile != null && tempFile!!.exists()) {
            if (!StringUtils.isEmpty(md5)) {
                val fileMD5 = FileUtil.getFileMD5(tempFile!!)
                // contains() lets md5 hold more than one accepted hash. On a mismatch the temp
                // file and saved state are deleted and the download restarts from zero; on the
                // third mismatch, observers get a failure instead and no restart happens.
                if (!fileMD5.isNullOrEmpty() && !md5.contains(fileMD5)) {
                    cancel()
                    if (++retryCount >= 3) {
                        doFailureCallback(Throwable("文件校验失败,服务端文件有问题"))
                        return
                    }
                    start()
                    return
                }
            }
            // Removing the key marks the download as no longer pending for isDownloading() and
            // mustContinue().
            tempFile?.renameTo(outFile)
            info!!.readLength = 0
            MMKVUtil.getDefault().remove("${info?.url?.hashCode() ?: 0}")
            isDownloading = false
            doFinishCallback()
        } else {
            // Reached when no temp file exists, for example after cancel() deleted it.
            doFailureCallback(Throwable("文件出错,服务端文件有问题"))
            isDownloading = false
        }
    }

    override fun onStart() {}

    override fun onFailure(throwable: Throwable?) {}


    /**
     * Each observer gets its own UI-thread post, and the main listener is notified before the
     * keyed ones.
     */
    private fun doStartCallback() {
        if (progressObserver != null) {
            ThreadUtils.runOnUiThread(Runnable {
                progressObserver?.onStart()
            })
        }
        if (progressObserverList.isNotEmpty()) {
            for ((_, value) in progressObserverList) {
                ThreadUtils.runOnUiThread(Runnable {
                    value.onStart()
                })
            }
        }
    }

    private fun doProgressCallback() {
        if (progressObserver != null) {
            ThreadUtils.runOnUiThread(Runnable {
                progressObserver?.onProgress(info!!.readLength, info!!.contentLength, info!!.progress, false)
            })
        }
        if (progressObserverList.isNotEmpty()) {
            for ((_, value) in progressObserverList) {
                ThreadUtils.runOnUiThread(Runnable {
                    value.onProgress(info!!.readLength, info!!.contentLength, info!!.progress, false)
                })
            }
        }
    }

    /**
     * Always reports progress 100 with done true before onFinish. After posting, the manager is
     * removed from the registry.
     */
    private fun doFinishCallback() {
        if (progressObserver != null) {
            ThreadUtils.runOnUiThread(Runnable {
                progressObserver?.onProgress(info!!.readLength, info!!.contentLength, 100, true)
                progressObserver?.onFinish(outFile!!)
            })
        }
        if (progressObserverList.isNotEmpty()) {
            for ((_, value) in progressObserverList) {
                ThreadUtils.runOnUiThread(Runnable {
                    value.onProgress(info!!.readLength, info!!.contentLength, 100, true)
                    value.onFinish(outFile!!)
                })
            }
        }
        delDownload(info.url ?: "", outFile?.absolutePath ?: "")
    }

    private fun doFailureCallback(throwable: Throwable) {
        if (progressObserver != null) {
            ThreadUtils.runOnUiThread(Runnable {
                progressObserver?.onFailure(throwable)
            })
        }
        if (progressObserverList.isNotEmpty()) {
            for ((_, value) in progressObserverList) {
                ThreadUtils.runOnUiThread(Runnable {
                    value.onFailure(throwable)
                })
            }
        }
    }

    /**
     * 进度更新状态回调
     */
    override fun onProgress(currentLength: Long, totalLength: Long, progress: Int, done: Boolean) {
        //续传时返回的长度只是剩余部分，需补上已下载的长度
        val cl: Long = if (info!!.contentLength > totalLength) {
            currentLength + (info!!.contentLength - totalLength)
        } else {
            info!!.contentLength = totalLength
            currentLength
        }
        info!!.readLength = cl
        // Integer percentage; the totalLength guard keeps a zero or unknown length from dividing
        // by zero.
        info!!.progress = if (totalLength > 0) (100 * info!!.readLength / info!!.contentLength).toInt() else 0
        val curTimestamp = Date().time
        // The first call only starts the clock, so it sends no update.
        if (lastTimestamp == 0L)
            lastTimestamp = curTimestamp
        // Below 100% updates are throttled to at most about one per second; reaching 100% is
        // always reported.
        if (info!!.progress < 100) {
            if (curTimestamp - lastTimestamp > 1000) {
                doProgressCallback()
                lastTimestamp = curTimestamp
            }
        } else {
            doProgressCallback()
        }
    }

    private fun saveTmpFile() {
        // Runs after every chunk, so the saved state trails the file by at most one buffer.
        val jsonStr = JSON.toJSONString(info)
        MMKVUtil.getDefault().saveString("${info?.url?.hashCode() ?: 0}", jsonStr)
    }

    private fun readTmpFile() {
        val tmpString = getTmpString("${info?.url?.hashCode() ?: 0}")
        if (TextUtils.isEmpty(tmpString))
            return
        info = JSON.parseObject(tmpString, DownloadInfo::class.java)
        // readLength is taken from the temp file's real size, not the saved value, so the next
        // Range request starts exactly where the bytes end. Example: a 250-byte temp file with
        // contentLength 1000 gives progress 25.
        val fileLength = tempFile!!.length()
        Log.d(
            "clearCache",
            "readTmpFile: fileLength:$fileLength"
        )
        info!!.readLength = fileLength
        info!!.progress = if (info!!.contentLength > 0) (100 * info!!.readLength / info!!.contentLength).toInt() else 0
    }

    private fun getTmpString(fileUrl: String): String {
        val tmpString = MMKVUtil.getDefault().getString(fileUrl, "")
        Log.d(
            "downloadManage",
            "readTmp:$tmpString"
        )
        return tmpString ?: ""
    }

    /**
     * Does nothing while a download is in progress. Otherwise it builds a fresh client each call
     * with an 8 s connect timeout and 500 s read/write timeouts.
     */
    fun start() {
        if (isDownloading)
            return
        isDownloading = true
        // The interceptor receives this manager as its DownloadProgressListener, which routes
        // progress and completion into onProgress and onFinish.
        var interceptor = DownloadInterceptor(this)
        var clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(8, TimeUnit.SECONDS)
        clientBuilder.readTimeout(500, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(500, TimeUnit.SECONDS)
        clientBuilder.addInterceptor(interceptor)
        clientBuilder.hostnameVerifier { s, session ->
            HttpsUtils.HostnameVerifier.verify(
                s,
                session
            )
        }
        // TLS uses the app's bundled certificates and the custom hostname verifier from
        // HttpsUtils.
        var certificates =
            CertificateUtil.getCertificates(BuildConfigUtil.getApplication())
        val sslParams = HttpsUtils.getSslSocketFactory(*certificates)
        clientBuilder.sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
        var baseUrl = RetrofitHelper.getInstance().baseUrl
        baseUrl = baseUrl ?: HttpUrl.parse("https://download.example")
        var retrofitBuilder = Retrofit.Builder()
            .client(clientBuilder.build())
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .addCallAdapterFactory(CompletableFutureCallAdapterFactory.create())
            .baseUrl(baseUrl).build()
        // The service is created once; later starts reuse the instance stored in info.
        if (service == null) {
            service = retrofitBuilder.create(DownLoadService::class.java)
            info!!.service = service
        } else {
            service = info!!.service
        }
        downLoad()//开始下载这个请求
        doStartCallback()
    }

    /**
     * Requires service to be set, so start() must have run at least once before resume() calls
     * this.
     */
    private fun downLoad() {
        Log.d(
            "DownloadManager",
            info.toString()
        )
        // The Range header "bytes=N-" asks only for the bytes after those already in the temp
        // file.
        future =
            service!!.download("bytes=" + info!!.readLength + "-", info!!.url)
        future?.thenApplyAsync<Void?> { t ->
            Thread {
                try {
                    // Thread.run() executes the body directly, so the write happens inside this
                    // async stage.
                    writeFile(t!!, File(info!!.savePath), info!!)
                } catch (e: IOException) {
                    Log.e(
                        "DownloadManager",
                        e.toString()
                    )
                    // An IOException whose message contains "CANCEL" is treated as a pause or
                    // cancel, so no failure is reported and the flag stays as it is.
                    if (e.message?.contains("CANCEL") != true) {
                        isDownloading = false
                        doFailureCallback(e)
                    }
                }
            }.run()
            null
        }?.exceptionally { e ->
            Log.e("DownloadManager", e.toString())
            isDownloading = false
            doFailureCallback(e)
            null
        }
    }

    @Throws(IOException::class)
    private fun writeFile(body: ResponseBody, file: File, info: DownloadInfo) {
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        val input = body.byteStream()
        // Opens the stream in append mode, so new bytes extend the partial temp file matching the
        // Range offset.
        val fos = FileOutputStream(file, true)
        Log.d(
            "clearCache",
            "writeFile: $fos."
        )
        // 4096-byte buffer.
        val buf = ByteArray(1024 shl 2)
        val total = body.contentLength()
        try {
            while (true) {
                val len = input.read(buf)
                if (len == -1)
                    break;
                fos.write(buf, 0, len)
                info.saveLength += len.toLong()
                info.lastPackLength = len.toLong()
                saveTmpFile()
            }
        } finally {
            input.close()
            fos.close()
        }

    }

    @Throws(IOException::class)
    private fun writeCache(response: ResponseBody, file: File, info: DownloadInfo) {
        if (!file.parentFile.exists())
            file.parentFile.mkdirs()
        val allLength = if (info.contentLength == 0L) {
            response.contentLength()
        } else {
            info.contentLength
        }
        if (allLength > 0) {
            writeFileByFileChannel(response, file, info, allLength)
        } else {
            writeFileByOutputStream(response, file, info)
        }
    }

    /**
     * 单线程下载文件至本地
     *
     * @param response okhttpResponse
     * @param file 要下载的文件位置
     */
    @Throws(IOException::class)
    private fun writeFileByOutputStream(response: ResponseBody, file: File, info: DownloadInfo) {
        // Opens without append, so the file is rewritten from its first byte.
        val fos = FileOutputStream(file.absoluteFile)
        val buf = ByteArray(1024 shl 2)
        while (true) {
            val len = response.byteStream().read(buf)
            if (len == -1)
                break;
            fos.write(buf, 0, len)
            info.saveLength += len.toLong()
            info.lastPackLength = len.toLong()
            saveTmpFile()
        }
        response.byteStream().close()
        fos.close()
    }

    /**
     * 通过文件通道的内存映射写入文件
     */
    @Throws(IOException::class)
    private fun writeFileByFileChannel(
        response: ResponseBody,
        file: File,
        info: DownloadInfo,
        allLength: Long
    ) {
        val raf = RandomAccessFile(file, "rwd")
        val channelOut = raf.channel
        //内存映像区域
        val mappedBuffer = channelOut.map(
            FileChannel.MapMode.READ_WRITE,
            info.readLength,
            allLength - info.readLength
        )
        val buf = ByteArray(1024 shl 2)
        while (true) {
            val len = response.byteStream().read(buf)
            if (len == -1)
                break
            mappedBuffer.put(buf, 0, len)
            info.saveLength += len.toLong()
            info.lastPackLength = len.toLong()
            saveTmpFile()
        }
        response.byteStream().close()
        channelOut?.close()
        raf.close()
    }

    /**
     * 暂停
     */
    fun pause() {
        // Cancelling with interrupt stops the pending request. The temp file and saved state stay,
        // so a later resume continues from them.
        future?.cancel(true)
    }

    /**
     * 停止
     */
    fun cancel() {
        Log.d(
            "clearCache",
            "cancel"
        )
        pause()
        clearCache()
        delDownload(info.url ?: "", outFile?.absolutePath ?: "")
        info!!.readLength = 0
        info!!.progress = 0
        isDownloading = false
    }

    /**
     * 继续下载
     */
    fun resume() {
        isDownloading = true
        downLoad()
    }

    /**
     * Replaces the single main listener; null removes it.
     */
    fun setProgressListener(progressObserver: DownloadProgressListener?) {
        this.progressObserver = progressObserver
    }

    fun addProgressListener(identify: String, progressObserver: DownloadProgressListener) {
        this.progressObserverList[identify] = progressObserver
    }

}
