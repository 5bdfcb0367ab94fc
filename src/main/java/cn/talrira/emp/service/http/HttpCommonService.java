/*
 * Generic JSON calls to addresses given at call time. Each returns the decoded JSON object without
 * the Response wrapper and sends its map as query, form fields, body or headers, as its annotation
 * says.
 */
package cn.talrira.emp.service.http;

import com.alibaba.fastjson.JSONObject;

import java9.util.concurrent.CompletableFuture;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpCommonService {

    @GET
    CompletableFuture<JSONObject> getJson(@Url String url);

    @FormUrlEncoded
    @POST
    CompletableFuture<JSONObject> postWithJsonForm(@Url String url, @FieldMap JSONObject param);

    @POST
    CompletableFuture<JSONObject> postWithJsonQuery(@Url String url, @QueryMap JSONObject param);

    /**
     * Declared the same as postWithJsonForm. Both send each entry as a form field, and Retrofit
     * rejects null keys or values.
     */
    @FormUrlEncoded
    @POST
    CompletableFuture<JSONObject> postFormWithJson(@Url String url, @FieldMap JSONObject param);


    @GET
    CompletableFuture<JSONObject> getWithJsonQuery(@Url String url, @QueryMap JSONObject param);

    @POST
    CompletableFuture<JSONObject> postWithJsonBody(@Url String url, @Body JSONObject param);

    @POST
    CompletableFuture<JSONObject> postWithJsonBody(@Url String url, @HeaderMap JSONObject header, @Body JSONObject param);
}
