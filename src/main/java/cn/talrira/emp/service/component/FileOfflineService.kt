package cn.talrira.emp.service.component

import androidx.lifecycle.LiveData

/**
 * fileUrl identifies the cached file across save, status, progress and version calls.
 */
interface FileOfflineService {

    /**
     * save url to file and return file status and path
     * */
    suspend fun saveFile(fileUrl: String, forceRefresh: Boolean = false): SaveFileResult

    /**
     * save file version for the url and file path
     * */
    suspend fun saveFileVersion(
        fileUrl: String,
        filePath: String
    ): SaveFileVersionResult

    /**
     * request file status
     * */
    suspend fun queryFileStatus(fileUrl: String): SaveFileResult

    /**
     * request cache file progress LiveData
     * */
    suspend fun onSaveFileProgress(fileUrl: String): LiveData<SaveFileProgressResult>

    /**
     * request latest file version
     * */
    suspend fun queryFileVersionLatest(fileUrl: String): SaveFileVersionResult

    /**
     * upload file to the network
     * */
    suspend fun uploadFile(url: String, params: String, filePath: String, fileName: String): UploadFileResult

    /**
     * query the file upload queue
     * */
    suspend fun queryFileUploadQueue(): List<UploadFileResult>

    /**
     * file upload progress LiveData
     * */
    suspend fun onUploadFileProgress(id: String): LiveData<UploadFileProgressResult>


    /**
     * Mirrors SaveFileResult, but progress has no default.
     */
    data class SaveFileProgressResult(
        val fileStatus: String,
        val filePath: String?,
        val progress: Float
    )

    /**
     * Callers that report no progress get 0f.
     */
    data class SaveFileResult(
        val fileStatus: String,
        val filePath: String?,
        val progress: Float = 0f
    )

    /**
     * filePath is nullable, so a result may carry no local path for fileUrl.
     */
    data class SaveFileVersionResult(
        val fileUrl: String,
        val filePath: String?
    )

    /**
     * id is the key passed to onUploadFileProgress. progress defaults to 0f when not reported.
     */
    data class UploadFileResult(
        val id: String,
        val fileName: String,
        val status: String,
        val progress: Float = 0F
    )

    data class UploadFileProgressResult(
        val id: String,
        val fileName: String,
        val status: String,
        val progress: Float
    )
}
