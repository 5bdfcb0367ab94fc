/*
 * Extracts 7z archives with commons-compress and checks whether an archive needs a password.
 * unZipFile reads entries one after another and writes each file under a target directory. It logs
 * any failure and rethrows it as ZipException. isEncrypted opens the archive with an empty
 * password and reads the first file entry, and counts any exception as encrypted.
 */
package net.cytenia.tbs.zip

import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipException

import org.apache.commons.compress.archivers.sevenz.SevenZFile

object SevenZipUtil {
    private const val TAG = "SevenZipUtil"

    @Throws(ZipException::class)
    fun unZipFile(fileName: String, password: String, newPath: String) {
        try {
            var targetPath = newPath
            SevenZFile(File(fileName), password.toCharArray()).use { sevenZFile ->
                val compressFileName = File(fileName).nameWithoutExtension
                // An archive with no entries also counts as all-matching, because all on an empty
                // list is true.
                val allStartWithName = sevenZFile.entries.all {
                    it.name.startsWith("$compressFileName/")
                }
                if (allStartWithName) {
                    Log.i(TAG, "all start with name,extract without name")
                    // Example: for fileName /a/docs.7z whose entries all start with docs/, a
                    // newPath of /out/docs/ becomes /out, so files land in /out/docs/... and not
                    // in /out/docs/docs/...; a newPath not ending in the name is left unchanged.
                    targetPath = newPath.replace(Regex("/" + Regex.escape(compressFileName) + "/?$"), "")
                }

                val buffer = ByteArray(4096)
                while (true) {
                    val zipEntry = sevenZFile.nextEntry ?: break
                    // Directory entries are skipped, and folders are created only as parents of
                    // files, so empty directories are not recreated.
                    if (zipEntry.isDirectory) continue

                    val newFile = File(targetPath + "/" + zipEntry.name)
                    val fileParent = newFile.parentFile
                    if (fileParent != null && !fileParent.exists()) {
                        fileParent.mkdirs()
                    }
                    val fileOutputStream = FileOutputStream(newFile)
                    fileOutputStream.use {
                        var length = 0
                        // read returns -1 at the end of the current entry, so the > 0 test stops
                        // at each entry's end.
                        while (sevenZFile.read(buffer).also { length = it } > 0) {
                            fileOutputStream.write(buffer, 0, length)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "unZipFile error:${e.message}", e)
            // Only the message carries over into the ZipException; the cause and stack trace
            // survive only in the log above.
            throw ZipException(e.message)
        }
    }

    fun isEncrypted(filePath: String): Boolean {
        val encrypted = try {
            SevenZFile(File(filePath), "".toCharArray()).use { sevenZFile ->
                // Reading the first file entry fails when a password is required
                while (true) {
                    val entry = sevenZFile.nextEntry ?: break
                    if (entry.isDirectory) continue
                    // Reading one buffer of data makes the library decrypt content, which triggers
                    // the failure for protected archives.
                    sevenZFile.read(ByteArray(4096))
                    break
                }
            }
            false
        } catch (e: Exception) {
            true
        }
        Log.i(TAG, "isEncrypted:${encrypted},filePath:${filePath}")
        return encrypted
    }
}
