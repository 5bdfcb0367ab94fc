/*
 * Starts an install intent for the file after granting read access on its URI, and returns
 * silently if either is null.
 */
package com.blankj.utilcode.util

import android.content.Intent
import java.io.File

fun installApp(file: File?) {
    val app = Utils.getApp()
    val uri = getInstallAppUri(file) ?: return
    val intent = UtilsBridge.getInstallAppIntent(uri) ?: return
    app.grantUriPermission(app.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
    app.startActivity(intent)
}
