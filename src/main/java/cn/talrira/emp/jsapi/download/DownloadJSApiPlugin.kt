/*
 * Downloads the page's url into the external cache and replies with the saved path. A coroutine
 * runs the download while a dialog shows progress, and the dialog's cancel action stops the job
 * and sends the error reply itself.
 */
package cn.talrira.emp.jsapi.download

import android.util.Log

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.jsapi.download.service.ThirdDownloadService
import cn.talrira.emp.jsapi.storage.CallbackContext
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.config.BuildConfigUtil

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.util.UUID

@JSApiPluginAnno(registerToRoot = true, value = ["downloadFile"])
class DownloadJSApiPlugin : JSApiPlugin() {

    fun doDownloadFileIntoApp(options: JSApiObject) {
        // Shared between the coroutine and the cancel lambda, so a cancelled download sends no
        // second reply.
        var isCancel = false
        val entryPoint =
            EntryPointAccessors.fromApplication(
                BuildConfigUtil.getApplication(),
                ThirdDownloadServiceEntryPoint::class.java
            )
        val thirdDownloadService = entryPoint.getThirdDownloadService()
        val taskid = options.getString("taskid")
        val url = options.getString("url")
        // 使用 GlobalScope 来启动一个全局协程
        val job = GlobalScope.launch {
            withContext(Dispatchers.Main) {
                val file2 =
                    File(context.externalCacheDir, "downloadFileIntoApp/tmp/${UUID.randomUUID()}")
                // Progress arrives as a percentage and is scaled to a fraction for the dialog, so
                // 45 becomes 0.45.
                val callback: (Int) -> Unit = { p ->
                    val progress = p.toFloat() / 100
                    DialogHelper.setCurrentProgress(progress)
                    Log.i("DownloadJSApiPlugin", "downloadFileAsync   p: $progress")
                }
                // A missing url leaves file null, which falls through to the error branch.
                val file = url?.let { thirdDownloadService.downloadFileAsync(it, file2, null, callback) }
                if (file?.exists() == true) {
                    Log.i("DownloadJSApiPlugin", "success")
                    DialogHelper.dismissDialog()
                    // If the user cancelled after the download finished, the file is deleted and
                    // no success reply is sent.
                    if (isCancel) {
                        file.delete()
                        return@withContext
                    } else {
                        val cc = CallbackContext(options)
                        val json = JSONObject()
                        // The taskid value is returned under the key tasked, along with the
                        // absolute and raw paths.
                        json.put("tasked", taskid)
                        json.put("absolutePath", file.absolutePath)
                        json.put("filePath", file.path)
                        cc.success(json)
                    }
                } else {
                    Log.i("DownloadJSApiPlugin", "error")
                    DialogHelper.dismissDialog()
                    // The cancel lambda has already sent the error, so this path returns without
                    // replying.
                    if (isCancel) {
                        return@withContext
                    }
                    val cc = CallbackContext(options)
                    val json = JSONObject()
                    json.put("tasked", taskid)
                    cc.error(json)
                }
                Log.i("DownloadJSApiPlugin", "absolutePath: ${file?.absolutePath}----filePath:${file?.path}----${file?.exists()}")
            }
        }
        // The dialog is shown after launch. Its cancel callback sets the flag, cancels the job and
        // replies with an error carrying tasked.
        DialogHelper.showDownloadFileDialog(activity) {
            isCancel = true
            job.cancel()
            val cc = CallbackContext(options)
            val json = JSONObject()
            json.put("tasked", taskid)
            cc.error(json)
        }
    }

    /**
     * Lets the plugin pull ThirdDownloadService from the application's Hilt graph through
     * EntryPointAccessors.
     */
    interface ThirdDownloadServiceEntryPoint {
        fun getThirdDownloadService(): ThirdDownloadService
    }

}
