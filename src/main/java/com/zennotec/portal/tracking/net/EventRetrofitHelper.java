/*
 * Serializes a list of TrackingEvent objects to JSON with fastjson and sends it as a UTF-8 JSON
 * body through the Retrofit EventApis service.
 */
package com.zennotec.portal.tracking.net;

import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.service.http.Response;

import com.alibaba.fastjson.JSON;
import com.zennotec.portal.tracking.TrackingEvent;

import java.util.List;

import java9.util.concurrent.CompletableFuture;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EventRetrofitHelper {

    /**
     * Static, so each new helper recreates the service and replaces it for every instance.
     */
    private static EventApis apiService;

    public EventRetrofitHelper() {
        apiService = RetrofitManager.getInstance().retrofit().create(EventApis.class);
    }

    public CompletableFuture<Response<Void>> eventUpload(List<TrackingEvent> events) {
        RequestBody body = RequestBody.create(
            MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(events));
        return apiService.eventUpload(body);
    }
}
