/*
 * Holds the preview screen's state as LiveData and runs its download, open and online-preview
 * actions. initData stores the file details and builds a local path from md5 and type. If that
 * file already exists, it marks the download as done; either way it registers a progress listener
 * with PreviewModel. The hasdownload flag switches the download button between starting a download
 * and emitting openFileEvent with the local file, which the fragment observes. The online preview
 * asks the server for a preview URL and forwards it to MicroAppService.
 */
package com.zennotec.aphone.remotefile

import android.app.Application
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.microapp.MicroAppService
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.config.ServerConfig
import com.zennotec.aphone.base.download.DownloadProgressListener
import com.zennotec.aphone.base.file.DirUtil
import com.zennotec.aphone.base.file.FileTypeUtils
import com.xiaojinzi.component.impl.service.ServiceManager
import java.io.File
import javax.inject.Inject

class PreviewViewModel @Inject constructor(
        application: Application,
        model: PreviewModel?
) : BaseViewModel<PreviewModel>(application, model) {
    var versionName = MutableLiveData<String>()

    var md5 = MutableLiveData<String>()
    var liveFileName = MutableLiveData<String>()
    var type = MutableLiveData<String>()
    var url = MutableLiveData<String>()
    var liveFileSize = MutableLiveData<Long>()
    /**
     * A plain copy of the size, because liveFileSize is set with postValue and may not hold the
     * value yet when getFileSize reads it.
     */
    var mFileSize: Long = 0


    var downloadProgress = MutableLiveData<Int>()
    var downloadBtnTextId = MutableLiveData(R.string.h5_file_download_btn)
    var downloadBtnEnable = MutableLiveData(true)
    var downloadProgressText = MutableLiveData<String>("")
    var downloadProgressVisible = MutableLiveData(View.GONE)

    /**
     * True once the local file is complete. It decides whether onDownloadClick downloads the file
     * or opens it.
     */
    private var hasdownload = false
    /**
     * A SingleLiveEvent, so each open request reaches the fragment's observer once.
     */
    val openFileEvent = SingleLiveEvent<File>()

    /**
     * Set directly in initData so the icon getters see the name without waiting for a posted
     * value.
     */
    var mFileName = ""
    private var file = File(DirUtil.getFileSaveDir(false), "${md5.value}.${type.value}")

    fun initData(
        fileUrl: String,
        fileName: String,
        fileType: String,
        fileSize: Long,
        fileMd5: String
    ) {
        url.postValue(fileUrl)
        liveFileName.postValue(fileName)
        mFileName = fileName
        type.postValue(fileType)
        liveFileSize.postValue(fileSize)
        mFileSize = fileSize
        md5.postValue(fileMd5)
        // The local name is md5 plus type, so md5 abc and type pdf give abc.pdf in the save
        // directory. The same remote file therefore maps to the same local copy on later visits.
        file = File(DirUtil.getFileSaveDir(false), "${fileMd5}.${fileType}")
        // A copy already on disk is reused: the button turns into open-in-other-app without any
        // download.
        if (file.exists()) {
            downloadFinish()
        }
        // The callbacks below update state only through postValue, so they may run off the main
        // thread.
        model?.init(fileUrl, file.absolutePath, object : DownloadProgressListener {
            override fun onStart() {
                downloading()
            }

            override fun onProgress(
                currentLength: Long,
                totalLength: Long,
                progress: Int,
                done: Boolean
            ) {
                downloadProgress.postValue(progress)
                // With a positive total, the text shows both the current and total sizes.
                // Otherwise it shows only the bytes received so far.
                if (totalLength > 0){
                    downloadProgressText.postValue(
                        getString(
                            R.string.h5_file_download_progress_tv,
                            RemoteFileUtil.formatFileSize(currentLength),
                            RemoteFileUtil.formatFileSize(totalLength)
                        )
                    )
                }else{
                    downloadProgressText.postValue(
                        getString(
                            R.string.h5_file_download_progress_tv2,
                            RemoteFileUtil.formatFileSize(currentLength)
                        )
                    )
                }
            }

            override fun onFailure(throwable: Throwable?) {
                downloadFail()
            }

            override fun onFinish(file: File?) {
                downloadFinish()
            }
        })
    }

    /**
     * Sends the current url, or an empty string when none is set, to the server. On success it
     * opens the returned previewUrl as a micro app page titled 文件预览.
     */
    fun onPreviewClick(view: View?) {
        model?.getPreviewUrl(url.value?:"")?.onComplete(object :
            IHttpCallback<JSONObject> {
            override fun onSuccess(data: JSONObject?, timestamp: Long) {
                // A null body or a missing previewUrl ends the handler without opening anything.
                data ?: return
                var previewUrl: String = data.getString("previewUrl") ?: return
                // Only an explicit empParams of false from the server appends empParams=false to
                // the query. True, or an absent key, leaves the URL as returned.
                if (data.containsKey("empParams")) {
                    val empParams = data.getBoolean("empParams")
                    if (!empParams) {
                        previewUrl = Uri.parse(previewUrl)
                            .buildUpon()
                            .appendQueryParameter("empParams", "false")
                            .build()
                            .toString()
                    }
                }
                // 通过服务调用
                val microAppService: MicroAppService =
                    ServiceManager.get(MicroAppService::class.java)!!
                // The !! throws if no MicroAppService is registered with ServiceManager.
                microAppService.forward(previewUrl, "文件预览", java.util.HashMap())
            }

            override fun onError(code: Int, msg: String) {
            }
        })
    }

    /**
     * Disables the button while the download runs, so onDownloadClick cannot start it a second
     * time.
     */
    fun downloading() {
        hasdownload = false
        downloadProgressVisible.postValue(View.VISIBLE)
        downloadBtnEnable.postValue(false)
        downloadBtnTextId.postValue(R.string.remotefile_button_downloading)
    }

    /**
     * Reached both when a download finishes and when initData finds the file already on disk. It
     * re-enables the button as an open action and hides the progress area.
     */
    fun downloadFinish() {
        hasdownload = true
        downloadBtnTextId.postValue(R.string.remotefile_open_in_other_app)
        downloadProgressVisible.postValue(View.GONE)
        downloadBtnEnable.postValue(true)
    }

    /**
     * Resets the button so a new download can start. The progress area is not hidden, so the
     * failure text stays visible.
     */
    fun downloadFail() {
        hasdownload = false
        downloadBtnEnable.postValue(true)
        downloadBtnTextId.postValue(R.string.remotefile_button_start_download)
        downloadProgressText.postValue(getString(R.string.remotefile_download_failure))
    }


    fun fileDownload() {
        model?.downloadStart()
    }

    /**
     * Before completion this starts the download. After completion it sets openFileEvent with
     * value rather than postValue, so it must be called on the main thread.
     */
    fun onDownloadClick(view: View?) {
        if (!hasdownload) {
            fileDownload()
        } else {
            openFileEvent.value = file
        }
    }

    /**
     * Returns the UI to the start-download state with progress at zero. The progress area stays as
     * it was, so the cancel text can show.
     */
    fun onCancelClick(view: View?) {
        model?.downloadCancel()
        downloadProgress.postValue(0)
        downloadProgressText.postValue(getString(R.string.h5_file_download_cancel))
        downloadBtnEnable.postValue(true)
        downloadBtnTextId.postValue(R.string.remotefile_button_start_download)
        hasdownload = false
    }


    /**
     * Reads the server config on every call and treats the feature as on when the config gives no
     * value.
     */
    fun previewBtnVisible(): Int {
        return if (ServerConfig().getBoolean("function_list.app_preview_file", true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Hides the download button only when the server config turns off local file storage; it
     * defaults to on.
     */
    fun downloadBtnVisible(): Int {
        return if (ServerConfig().getBoolean("secret_config.app_file_local_storage", true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Both icon getters work from mFileName, not from the type argument.
     */
    fun getFileTypeImageId(): Int {
        return FileTypeUtils.fileTypeImageId(mFileName)
    }

    fun gerFileTypeIcon() : Drawable? {
        return FileTypeUtils.fileTypeImage(mFileName)
    }


    /**
     * Formats mFileSize, which stays 0 when neither size argument was supplied.
     */
    fun getFileSize() : String {
        return RemoteFileUtil.formatFileSize(mFileSize)
    }

}
