/*
 * Suspending archive operations. unZipFile may throw java.util.zip.ZipException or ZipUtil's
 * wrong-password exception, and getCharset returns null unless an implementation overrides it.
 */
package net.cytenia.tbs.zip

import net.lingala.zip4j.exception.ZipException

interface ZipService {

    @Throws(java.util.zip.ZipException::class, ZipUtil.ZipWrongPasswordException::class)
    suspend fun unZipFile(fileName: String, password: String, newPath: String)

    suspend fun isEncrypted(filePath: String): Boolean

    @Deprecated("")
    @Throws(ZipException::class)
    fun getCharset(filePath: String): String? = null

}
