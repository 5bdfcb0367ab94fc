/*
 * Suspending download contract, implemented by ThirdDownloadServiceImpl and bound through
 * DownloadFileModule; it returns the written file or throws.
 */
package cn.talrira.emp.jsapi.download.service

import java.io.File

/**
 * 类说明 ：从第三方接口下载文件服务。
 *
 */
interface ThirdDownloadService {

    suspend fun downloadFileAsync(
        url: String,
        path: File,
        fileName: String?,
        onProgress: (progress: Int) -> Unit
    ): File
}
