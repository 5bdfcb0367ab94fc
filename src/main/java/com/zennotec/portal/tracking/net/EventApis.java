/*
 * Retrofit declaration that POSTs a prebuilt request body to the analysis upload path and returns
 * the Response asynchronously as a CompletableFuture.
 */
package com.zennotec.portal.tracking.net;

import cn.talrira.emp.service.http.Response;

import java9.util.concurrent.CompletableFuture;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventApis {
    @POST("/interface/talrira/i/analysis/upload")
    CompletableFuture<Response<Void>> eventUpload(@Body RequestBody collectPortalTracking);
}
