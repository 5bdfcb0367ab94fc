package com.zennotec.aphone.base.download

import android.webkit.URLUtil
import java.io.File
import java.security.MessageDigest

object FileUtil {
    /** The name a download gets, from its URL, Content-Disposition and MIME type. */
    @JvmStatic
    fun guessFileName(url: String?, contentDisposition: String?, mimeType: String?): String? =
        URLUtil.guessFileName(url, contentDisposition, mimeType)

    /** MD5 of the file's bytes as lower-case hex, or null when it cannot be read. */
    @JvmStatic
    fun getFileMD5(file: File): String? = try {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buf = ByteArray(8192)
            while (true) {
                val len = input.read(buf)
                if (len == -1) break
                digest.update(buf, 0, len)
            }
        }
        digest.digest().joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
