/*
 * Exposes a JavaScript-callable openRemoteFile method that, inside the block passed to
 * PermissionUtils.forceRequirePermission with the storage permission below, copies the caller's
 * file description (size, URL, name, type, md5) into an Intent and starts PreviewActivity. The
 * caller's success function runs only after startActivity returns; any exception while building or
 * starting the Intent is printed and the error function runs instead.
 */
package com.zennotec.aphone.remotefile

import android.Manifest
import android.content.Intent
import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno
import cn.talrira.emp.mvvm.util.PermissionUtils
import cn.talrira.emp.service.jsapi.api.JSApiFunction
import cn.talrira.emp.service.jsapi.api.JSApiObject
import cn.talrira.emp.service.jsapi.api.JSApiPlugin

/**
 * 远程附件打开
 */
@JSApiPluginAnno(
    value = ["remoteFile"],
    registerToRoot = true
)
class RemoteFileJSApiPlugin : JSApiPlugin() {

    /**
     * 打开附件
     */
    fun openRemoteFile(args: JSApiObject?) {
        PermissionUtils.forceRequirePermission(activity, permissions) {
            try {
                // With args null or no "size" given, the preview receives 0.
                val fileSize: Long = args?.getLong("size") ?: 0L
                val downUrl: String = args?.getString("fileUrl", "").orEmpty()
                val fileName: String = args?.getString("name").orEmpty()
                val fileType: String = args?.getString("type").orEmpty()
                val md5: String = args?.getString("md5") ?: ""

                val intent = Intent(context, PreviewActivity::class.java)
                // Starting an activity from a non-Activity context requires a new task, so this
                // flag is set.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("md5", md5)
                intent.putExtra("name", fileName)
                intent.putExtra("type", fileType)
                intent.putExtra("size", fileSize)
                intent.putExtra("url", downUrl)
                context.startActivity(intent)

                // Success only means the start request did not throw, not that the preview loaded.
                val successCallback: JSApiFunction? = args?.getFunction("success")
                successCallback?.call()
            } catch (e: Exception) {
                e.printStackTrace()
                val errorCallback: JSApiFunction? = args?.getFunction("error")
                errorCallback?.call()
            }
        }
    }

    /**
     * The getter builds a fresh one-element array on every access.
     */
    private val permissions: Array<String>
        private get() = arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
}
