/*
 * Computes a file's MD5 as a lowercase 32-character hex string by reading it in 4096-byte chunks,
 * and returns null when the path is missing or is a directory.
 */
package com.zennotec.mobile.imsdk

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object FileHashUtil {
    private val TAG = FileHashUtil::class.java.simpleName

    private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    fun computeMd5(file: File): String? {
        if (!file.exists() || !file.isFile) {
            Log.e(TAG, "file not exist or is a folder: ${file.path}")

            return null
        }
        val md5Digest = MessageDigest.getInstance("MD5")

        val fin = FileInputStream(file)

        // use closes the stream even if a read throws, but I/O errors are not caught and reach the
        // caller.
        fin.use {
            val buff = ByteArray(4096)

            var i = fin.read(buff)
            while (i != -1) {
                md5Digest.update(buff, 0, i)
                i = fin.read(buff)
            }
        }

        val compressedMD5 = md5Digest.digest()
        // Two hex characters per digest byte
        val result = CharArray(32)

        var index = 0
        var i = 0
        while (i < 32) {
            val b = compressedMD5[i / 2].toInt()

            // Masking removes sign extension: byte 0xAB becomes the Int -85, (b ushr 4) and 0x0f
            // gives 10, which is 'a', and b and 0x0f gives 11, which is 'b'.
            result[index++] = HEX_DIGITS[b ushr 4 and 0x0f]
            result[index++] = HEX_DIGITS[b and 0x0f]
            i += 2
        }

        return String(result)
    }
}
