package com.zennotec.aphone.base.log

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Copies the app's logcat output into a file of the given directory, one file per start.
 */
class LogcatManager private constructor() {
    private var process: Process? = null

    @Synchronized
    fun start(dir: String) {
        if (process != null) return
        try {
            val file = File(dir).apply { mkdirs() }
                .resolve("logcat_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".log")
            process = Runtime.getRuntime().exec(arrayOf("logcat", "-v", "time", "-f", file.absolutePath))
        } catch (e: Exception) {
        }
    }

    @Synchronized
    fun stop() {
        process?.destroy()
        process = null
    }

    companion object {
        private val INSTANCE by lazy { LogcatManager() }

        @JvmStatic
        fun getInstance(): LogcatManager = INSTANCE
    }
}
