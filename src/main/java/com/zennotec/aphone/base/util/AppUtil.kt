/*
 * Delegates to the utilcode library to read the app's version name and to install an APK file.
 */
package com.zennotec.aphone.base.util

import com.blankj.utilcode.util.AppUtils
import java.io.File

object AppUtil {
    val appVersionName: String
        get() {
            return AppUtils.getAppVersionName()
        }

    fun installApp(apkFile: File) {
        com.blankj.utilcode.util.installApp(apkFile)
    }
}
