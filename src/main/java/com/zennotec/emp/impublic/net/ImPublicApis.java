/*
 * Declares the Retrofit endpoints for public-account and push-history calls, each a POST to a
 * PathConst path that yields a CompletableFuture.
 */
package com.zennotec.emp.impublic.net;

import cn.talrira.emp.service.http.Response;

import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.impublic.data.PublicTop;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImPublicApis {
    /**
     * Unlike the other calls, this one sends its argument as a URL query parameter and returns the
     * raw response body as a String rather than a typed Response.
     */
    @POST(PathConst.PUBLIC_HISTORY)
    CompletableFuture<String> getPublicHistory(@Query("channelId") String channelId);

    @POST(PathConst.PUBLIC_TOP)
    CompletableFuture<Response<List<PublicTop>>> getPublicTop(@Body RequestBody channelId);

    @POST(PathConst.IM_PUBLIC_GET_INFO)
    CompletableFuture<Response<ImPublicInfo>> getImPublicInfo(@Body RequestBody id);

    @POST(PathConst.PUBLIC_ALL)
    CompletableFuture<Response<List<ImPublicInfo>>> getAllPublic(@Body RequestBody channelId);

    @POST(PathConst.PUBLIC_SUBSCRIBE)
    CompletableFuture<Response<Void>> subscribePublic(@Body RequestBody channelId);
}
