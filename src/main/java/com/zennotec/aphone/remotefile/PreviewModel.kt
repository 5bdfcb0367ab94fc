/*
 * Data layer for the preview screen: it asks the server for a preview URL through httpApi and owns
 * the DownloadManager for one file. init must run before downloadStart or downloadCancel. Until
 * then, or if getInstance returned null, those two calls do nothing because downloadManager is
 * null.
 */
package com.zennotec.aphone.remotefile

import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.repository.IDataRepository
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.download.DownloadManager
import com.zennotec.aphone.base.download.DownloadProgressListener
import java.io.File
import javax.inject.Inject

class PreviewModel @Inject constructor(
        dataRepository: IDataRepository
) : BaseModel(dataRepository) {


    private var downloadManager: DownloadManager? = null

    fun getPreviewUrl(fileUrl: String): HttpCallback<JSONObject> {
        val params = JSONObject()
        params["downloadUrl"] = fileUrl
        return HttpCallback.of(httpApi.getPreviewUrl(params))
    }

    fun init(fileUrl: String, localPath: String, downloadListener: DownloadProgressListener) {
        val file = File(localPath)
        // Creates any missing parent directories so the download can write to localPath.
        if (!file.exists()) {
            file.parentFile.mkdirs()
        }
        // When getInstance returns null, no listener is attached and the manager stays null.
        downloadManager = DownloadManager.Companion.getInstance(fileUrl, localPath)?.apply {
                setProgressListener(downloadListener)
            }
    }

    fun downloadStart() {
        downloadManager?.start()
    }

    fun downloadCancel() {
        downloadManager?.cancel()
    }
}
