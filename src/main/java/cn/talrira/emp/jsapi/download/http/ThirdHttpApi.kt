/*
 * Retrofit endpoint that sends a GET to any full URL given at call time; @Streaming leaves the
 * body unbuffered so large files can be copied from the stream.
 */
package cn.talrira.emp.jsapi.download.http

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ThirdHttpApi {
    @Streaming
    @GET
    suspend fun downloadFileResponse(
        @Url url: String
    ): Response<ResponseBody>
}
