/*
 * Wraps the tbs zip extractor so that callers catch this package's own wrong-password exception
 * instead of the library's.
 */
package com.zennotec.aphone.base.util

import java.io.IOException

object ZipUtil {

    class ZipWrongPasswordException : IOException()

    /**
     * 解压zip文件
     * @param fileName 压缩文件路径
     * @param password 压缩文件密码
     * @param newPath 解压完成路径
     */
    suspend fun unZipFile(fileName: String?, password: String?, newPath: String?) {
        try {
            net.cytenia.tbs.zip.ZipUtil.unZipFile(fileName,password,newPath)
        }catch (e : net.cytenia.tbs.zip.ZipUtil.ZipWrongPasswordException){
            // Rethrown as an IOException subtype, and the library exception is not kept as its
            // cause.
            throw ZipWrongPasswordException()
        }
    }

}
