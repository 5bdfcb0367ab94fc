package com.zennotec.aphone.base.download

import java9.util.concurrent.CompletableFuture
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownLoadService {
    /** The file at url from the byte offset that range names ("bytes=N-"), streamed. */
    @Streaming
    @GET
    fun download(@Header("RANGE") range: String, @Url url: String?): CompletableFuture<ResponseBody>
}
