/*
 * Retrofit API fetching a file from any absolute URL, with optional Cookie header, asynchronously.
 */
package cn.talrira.emp.micro.download

import java.util.concurrent.CompletableFuture

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MicroDownloadHttpApi {
    /**
     * The body is streamed rather than buffered, so callers must read and close it.
     */
    @Streaming
    @GET
    fun downloadFileResponse(@Url url:String, @Header("Cookie") cookie:String?):CompletableFuture<Response<ResponseBody>>
}
