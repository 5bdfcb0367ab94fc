/*
 * Provides MD5 hex digests and human-readable size labels. md5 hashes the Java serialization of
 * any object, and getFileMD5 streams a file's bytes through the digest in 1 KB chunks.
 * formatFileSize picks a unit by comparing the byte count against powers of 1024.
 */
package com.zennotec.aphone.remotefile

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.ObjectOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object RemoteFileUtil {
    val TAG: String = javaClass.name
    /**
     * Serializes with Java object serialization; a non-Serializable object raises an IOException
     * subclass, so the result is null.
     */
    private fun toByteArray(`object`: Any?): ByteArray? {
        val bos = ByteArrayOutputStream()
        var bytes: ByteArray? = null
        try {
            val oos = ObjectOutputStream(bos)
            oos.writeObject(`object`)
            oos.flush()
            bytes = bos.toByteArray()
            oos.close()
            bos.close()
        } catch (ex: IOException) {
            Log.e(TAG, "toByteArray", ex)
        }
        return bytes
    }

    /**
     * A null object yields an empty string rather than a digest.
     */
    fun md5(`object`: Any?): String {
        val hexString = StringBuilder()
        if (`object` == null) {
            return ""
        }
        val md: MessageDigest
        val hash: ByteArray
        try {
            md = MessageDigest.getInstance("MD5")
            hash = md.digest(toByteArray(`object`))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }
        for (b in hash) {
            // Masking turns a signed byte such as -1 into 255, giving "ff" instead of a negative
            // number.
            val value = b.toInt() and 0xFF
            // Pads single-digit values, so 0x0a becomes "0a" and every byte adds two characters.
            if (value < 0x10) hexString.append("0")
            hexString.append(Integer.toHexString(value))
        }
        return hexString.toString()
    }

    /**
     * Example: 1536 fails the first check, passes the second, giving 1536/1024 = "1.50 KB";
     * String.format uses the default locale for the decimal separator.
     */
    fun formatFileSize(fileSize: Long): String {
        var fileSizeString = ""
        if (fileSize < 1024) {
            fileSizeString = String.format("%.2f B", fileSize.toFloat())
        } else if (fileSize < 1024 * 1024) {
            fileSizeString = String.format("%.2f KB", fileSize / 1024f)
        } else if (fileSize < 1024 * 1024 * 1024) {
            fileSizeString = String.format("%.2f MB", fileSize / (1024 * 1024f))
        } else {
            fileSizeString =
                String.format("%.2f G", fileSize / (1024 * 1024 * 1024f))
        }
        return fileSizeString
    }

    /**
     * A null file throws NullPointerException at the !! check; a directory or missing path returns
     * null.
     */
    fun getFileMD5(file: File?): String? {
        if (!file!!.isFile) {
            return null
        }
        val digest: MessageDigest
        var `in`: FileInputStream
        val buffer = ByteArray(1024)
        var len: Int
        try {
            digest = MessageDigest.getInstance("MD5")
            `in` = FileInputStream(file)
            `in`.use {
                // len holds the count actually read, so a final partial chunk is hashed only for
                // its real bytes.
                while (`in`.read(buffer, 0, 1024).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure opening or reading the file returns null instead of a partial digest.
            return null
        }
        // Signum 1 keeps the digest positive; the padding puts back the leading zeros that
        // toString(16) drops, so the result is always 32 chars.
        val bigInt = BigInteger(1, digest.digest())
        return bigInt.toString(16).padStart(32, '0')
    }
}
