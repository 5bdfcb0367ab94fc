/*
 * Retrofit interface for the chat backend. Each return type sets how the call is delivered:
 * LiveData for the preview-type list and the app config, and a CompletableFuture for the file
 * preview.
 */
package com.zennotec.im.net;

import androidx.lifecycle.LiveData;

import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.base.model.AppConfig;
import com.zennotec.base.model.FilePreview;
import com.zennotec.portal.net.HttpResponse;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MessageApis {

    /**
     * The leading slash makes this path resolve from the host root of the base URL. The preview
     * path has no leading slash, so it stays relative and inserts ecode as a path segment.
     */
    @GET("/portal-chat/api/v1/chat/file/types/preview")
    LiveData<HttpResponse<List<String>>> getPreviewTypes();

    /**
     * 文件预览
     */
    @POST("interface/{ecode}/i/docviewer/preview")
    CompletableFuture<Response<FilePreview>> getFilePreview(@Path("ecode")String ecode, @Body JSONObject object);

    /**
     * 获取应用配置
     */
    @GET("/portal-endpoint/api/v1/app/configs/{id}")
    LiveData<HttpResponse<AppConfig>> getAppConfig(@Path("id") String id);


}
