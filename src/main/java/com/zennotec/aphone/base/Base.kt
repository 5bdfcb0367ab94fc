/*
 * Initialises the app's shared helpers when the Application attaches its base context: the
 * Application is kept in a global field, then storage, class scanning, file types and directories
 * are set up, and a logcat collector may start. applicationCreate does nothing.
 */
package com.zennotec.aphone.base

import android.app.Application

import com.zennotec.aphone.base.classes.ClassTraversal
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.file.DirUtil
import com.zennotec.aphone.base.file.FileTypeUtils
import com.zennotec.aphone.base.log.LogcatManager
import com.zennotec.aphone.base.mmkv.MMKVUtil

object Base {

    /**
     * Reading this before applicationAttachBaseContext runs throws, because it is lateinit.
     */
    lateinit var application: Application

    @JvmStatic
    fun applicationCreate(application: Application) {

    }

    @JvmStatic
    fun applicationAttachBaseContext(application: Application) {
        this.application = application
        MMKVUtil.init(application)
        ClassTraversal.traverseClasses(application)
        FileTypeUtils.init(application)
        DirUtil.init(application, BuildConfigUtil.getJ_ECODE() ?: "")
        val useLogcatCollector = BuildConfigUtil.getBoolean("useLogcatCollector", true)
        if (useLogcatCollector) {
            LogcatManager.getInstance()
            val logcatCollectorStart = BuildConfigUtil.getBoolean("logcatCollectorStart", false)
            if (logcatCollectorStart) {
                // This runs after DirUtil.init, so the logcat directory is already known.
                LogcatManager.getInstance().start(DirUtil.getLogcatFileDir())
            }
        }
    }

}
