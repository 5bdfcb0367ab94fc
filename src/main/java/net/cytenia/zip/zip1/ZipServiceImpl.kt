/*
 * Extracts zip archives with zip4j on the IO dispatcher. It picks a file-name charset, applies the
 * password, adjusts the output folder and checks entry paths before extracting. getCharset reduces
 * its result to UTF-8 or GBK, using header flags first and the detector as a fallback. Zip4j
 * failures are turned into ZipUtil.ZipWrongPasswordException or java.util.zip.ZipException.
 */
package net.cytenia.zip.zip1

import android.util.Log

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.lingala.zip4j.core.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.FileHeader
import net.cytenia.tbs.zip.ZipService
import net.cytenia.tbs.zip.ZipUtil
import net.cytenia.zip.zip1.cpdetector.EncodingDetector

class ZipServiceImpl : ZipService {
    companion object {
        private const val TAG = "ZipServiceImpl"
    }

    override suspend fun unZipFile(fileName: String, password: String, newPath: String) {
        return withContext(Dispatchers.IO) {
            try {
                val charset = ZipUtil.getCharsetWithCache(fileName)
                Log.i(TAG, "getCharset:$charset")
                val zipFile = ZipFile(fileName)
                zipFile.setFileNameCharset(charset)
                // The password is set only for encrypted archives and non-empty input. Extracting
                // an encrypted archive without it fails and is reported through the catch below.
                if (zipFile.isEncrypted && password.isNotEmpty()) {
                    zipFile.setPassword(password.toCharArray())
                }
                var path = newPath
                val nameWithoutExtension = File(fileName).nameWithoutExtension
                // The archive already wraps its entries in a folder named after it
                if ((zipFile.fileHeaders as List<FileHeader>).all {
                        it.fileName.startsWith("$nameWithoutExtension/")
                    }) {
                    Log.i(TAG, "all start with name,extract without name")
                    // For example, with newPath "/data/out/photos/" and photos.zip whose entries
                    // all start with "photos/", the path becomes "/data/out", so files are not
                    // nested twice. An archive with no entries also matches, because all is true
                    // on an empty list.
                    path = newPath.replace(Regex("/" + Regex.escape(nameWithoutExtension) + "/?$"), "")
                }
                // This runs before extractAll, so an entry such as "../x" stops the whole
                // extraction before any file is written.
                checkEntriesInside(zipFile.fileHeaders as List<FileHeader>, path)
                withMeasureTimeMillis(
                    { Log.i(TAG, "unZipFile time:$it ms") }
                ) {
                    zipFile.extractAll(path)
                }
            } catch (e: ZipException) {
                // Code 5 is treated as a wrong password. Other codes are still checked for
                // "password" in the message.
                if (e.code == 5) {
                    throw ZipUtil.ZipWrongPasswordException()
                } else {
                    if (e.message?.lowercase()?.contains("password") == true) {
                        throw ZipUtil.ZipWrongPasswordException()
                    } else {
                        throw java.util.zip.ZipException(e.message)
                    }
                }
            }
        }
    }

    override suspend fun isEncrypted(filePath: String): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                val charset = ZipUtil.getCharsetWithCache(filePath)
                Log.i(TAG, "getCharset:$charset")
                val zipFile = ZipFile(filePath).apply {
                    setFileNameCharset(charset)
                }
                zipFile.isEncrypted
            } catch (e: Exception) {
                Log.e(TAG, "isEncrypted error:${e.message} ", e)
                // Any failure, including an unreadable file, is reported as not encrypted.
                false
            }
        }
    }

    override fun getCharset(filePath: String): String {
        val result = withMeasureTimeMillis(
            { Log.i(TAG, "getCharset time:${it}ms") }
        ) {
            val zipFile = ZipFile(filePath)
            (getCharsetByFileHeaders(zipFile) ?: EncodingDetector.getCharset(zipFile.file))
                .let {
                    // Only names starting with "utf" in any case map to UTF-8. A null result or a
                    // name like "Big5" becomes GBK.
                    if (it != null && it.startsWith("utf", true)) "UTF-8" else "GBK"
                }
        }
        return result
    }

    private fun checkEntriesInside(headers: List<FileHeader>, destPath: String) {
        val base = File(destPath).canonicalFile
        // The trailing separator keeps a sibling like "/data/out2" from passing as inside
        // "/data/out".
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        headers.forEach { header ->
            val target = File(base, header.fileName).canonicalFile
            // A target equal to the base, such as an entry "./", is allowed.
            if (target != base && !target.path.startsWith(prefix)) {
                throw ZipException("entry outside of target directory")
            }
        }
    }

    private fun getCharsetByFileHeaders(zipFile: ZipFile): String? {
        val time = System.currentTimeMillis()
        val zipHeaders = zipFile.fileHeaders
        // A single header with the UTF-8 flag is enough to pick UTF-8.
        return if (zipHeaders.any { (it as? FileHeader)?.isFileNameUTF8Encoded == true }) {
            Log.i(TAG, "fileHeader any isFileNameUTF8Encoded")
            "UTF-8"
        } else {
            null
        }
    }
}

/**
 * Passes the elapsed milliseconds to log after block returns. If block throws, log is never
 * called.
 */
inline fun <T> withMeasureTimeMillis(log: (Long) -> Unit, block: () -> T): T {
    val startTime = System.currentTimeMillis()
    val result = block()
    val endTime = System.currentTimeMillis()
    log(endTime - startTime)
    return result
}
