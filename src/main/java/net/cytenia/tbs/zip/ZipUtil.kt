/*
 * Extracts archives on the IO dispatcher and logs how long it took. Paths with a 7z extension, in
 * any letter case, go to SevenZipUtil, and all others go to a service implementation found through
 * ServiceLoader. Afterwards it prunes Thumbs.db, .DS_Store and __MACOSX entries from the output
 * folder. Encryption checks use the same extension split. Archive charsets come from the service
 * and are cached per path in a concurrent map until clearCache empties it.
 */
package net.cytenia.tbs.zip

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ZipUtil {

    private const val TAG = "ZipUtil"

    /**
     * The first ZipService registered with ServiceLoader is loaded on first use; first() throws if
     * none is registered.
     */
    private val zipService by lazy {
        ServiceLoader.load(ZipService::class.java).first()
    }


    /**
     * 解压文件
     * @param fileName 压缩包路径
     * @param password 解压密码，为null表示不加密
     * @param newPath 解压后的路径
     */
    @Throws(ZipException::class, ZipWrongPasswordException::class)
    suspend fun unZipFile(fileName: String?, password: String?, newPath: String?) = withContext(Dispatchers.IO) {
        withMeasureTimeMillis(log = { Log.i(TAG, "unZipFile time:${it}ms") }) {
            // The extension is lowercased, so both "A.7Z" and "a.7z" go to SevenZipUtil; a null
            // password is passed on as an empty string.
            if (File(fileName).extension.lowercase() == "7z") {
                SevenZipUtil.unZipFile(fileName!!, password ?: "", newPath!!)
            } else {
                zipService.unZipFile(fileName!!, password ?: "", newPath!!)
            }

            // 删除特定文件、文件夹
            try {
                // Cleanup errors are only logged, not rethrown, so a finished extraction is not
                // reported as failed.
                deleteAllFilesByNameWithTry(newPath!!, "Thumbs.db")
                deleteAllFilesByNameWithTry(newPath, ".DS_Store")
                deleteAllFoldersByNameWithTry(newPath, "__MACOSX")
            } catch (e: Exception) {
                Log.e(TAG, "unZipFile delete resource files error:${e.message}", e)
            }
        }
    }

    /**
     * 递归删除所有文件夹下指定名称的文件夹
     */
    private fun deleteAllFoldersByNameWithTry(newPath: String, folderName: String) {
        try {
            // A bottom-up walk visits children before their parent folder, and deleteRecursively
            // then removes each matching folder with everything inside it.
            File(newPath).walkBottomUp()
                .filter { it.name == folderName }
                .forEach {
                    try {
                        it.deleteRecursively()
                    } catch (e: Exception) {
                        Log.e(TAG, "deleteAllFoldersByNameWithTry error:${e.message}", e)
                    }
                }
        } catch (e: Exception) {
            Log.e(TAG, "deleteAllFoldersByNameWithTry error:${e.message}", e)
        }
    }

    /**
     * 递归删除所有文件夹下指定名称的文件
     */
    private fun deleteAllFilesByNameWithTry(newPath: String, fileName: String) {
        try {
            File(newPath).walkTopDown()
                .filter { it.name == fileName }
                .forEach {
                    try {
                        it.delete()
                    } catch (e: Exception) {
                        Log.e(TAG, "deleteAllFilesByNameWithTry error:${e.message}", e)
                    }
                }
        } catch (e: Exception) {
            Log.e(TAG, "deleteAllFilesByNameWithTry error:${e.message}", e)
        }
    }

    /**
     * 检查压缩包是否加密
     */
    suspend fun isEncrypted(filePath: String): Boolean = withContext(Dispatchers.IO) {
        if (File(filePath).extension.lowercase() == "7z") {
            SevenZipUtil.isEncrypted(filePath)
        } else {
            zipService.isEncrypted(filePath)
        }
    }

    private val fileCharsetCache: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * 获取压缩包文件字符集，结果按路径缓存
     */
    @Throws(net.lingala.zip4j.exception.ZipException::class)
    fun getCharsetWithCache(filePath: String): String? {
        // A cache hit skips the service; a null charset is never stored, so the next call asks the
        // service again.
        return (fileCharsetCache[filePath] ?: zipService.getCharset(filePath)?.also {
            fileCharsetCache[filePath] = it
        }).also {
            Log.i(TAG, "getCharsetWithCache:$it")
        }
    }

    fun clearCache() {
        fileCharsetCache.clear()
    }

    class ZipWrongPasswordException : IOException()
}

/**
 * Returns the block's result and passes the elapsed wall-clock milliseconds to log; if block
 * throws, nothing is logged.
 */
private inline fun <T> withMeasureTimeMillis(log: (Long) -> Unit, block: () -> T) = run {
    var startTime = System.currentTimeMillis()
    val result = block()
    log(System.currentTimeMillis() - startTime)
    result
}
