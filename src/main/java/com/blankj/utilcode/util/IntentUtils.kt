/*
 * Gives a URI for an existing file, or null if there is none: from Android N on, a FileProvider
 * content URI under the app's utilcode.fileprovider authority, and before that a plain file URI.
 */
package com.blankj.utilcode.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

fun getInstallAppUri(file: File?): Uri?{
    if (!UtilsBridge.isFileExists(file)) return null
    val uri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        uri = FileProvider.getUriForFile(
            Utils.getApp() as Context,
            "${Utils.getApp().packageName}.utilcode.fileprovider",
            file!!
        )
    } else {
        uri = Uri.fromFile(file)
    }
    return uri
}
