/*
 * Retrofit interface with one GET request for the push configuration, returned as a future of the
 * service's Response envelope.
 */
package com.zennotec.portal.lib.push.net;

import cn.talrira.emp.service.http.Response;

import com.zennotec.portal.lib.push.data.PushNetConfig;

import java9.util.concurrent.CompletableFuture;

import retrofit2.http.GET;

public interface PushApis {
    //获取消息推送的配置
    @GET("/interface/talrira/i/config/push")
    CompletableFuture<Response<PushNetConfig>> getPushConfig();
}
