/*
 * Turns caller arguments into calls on the Retrofit interface ImPublicApis and wraps each returned
 * call in HttpCallback or AsyncCallback without running it.
 */
package com.zennotec.emp.impublic.net;

import cn.talrira.emp.mvvm.callback.AsyncCallback;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.emp.im.base.data.ImPublicInfo;
import com.zennotec.emp.impublic.data.PublicTop;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the request bodies of ImPublicApis from the callers' arguments; the caller attaches onComplete.
 */
public class ImPublicRetrofitHelperWrap {
    /**
     * Built once for each wrapper instance from the Retrofit instance that RetrofitManager
     * supplies.
     */
    private final ImPublicApis apiService = RetrofitManager.getInstance().retrofit().create(ImPublicApis.class);

    /**
     * Every POST body is the object's JSON text sent as UTF-8 JSON. For example,
     * getPublicTop("c1", 5) sends an object with channelId "c1" and num 5.
     */
    private static RequestBody json(JSONObject body) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body.toJSONString());
    }

    public HttpCallback<ImPublicInfo> getImPublicInfo(String mCid) {
        return HttpCallback.of(apiService.getImPublicInfo(json(new JSONObject().fluentPut("mCid", mCid))));
    }

    public HttpCallback<List<ImPublicInfo>> getAllPublic() {
        // Sends an empty object {} as the body.
        return HttpCallback.of(apiService.getAllPublic(json(new JSONObject())));
    }

    /**
     * The channel's history as an HTML page.
     */
    public AsyncCallback<String> getPublicHistory(String channelId) {
        // The channel id goes to the API as a plain argument rather than inside a JSON body, and
        // the HTML comes back through AsyncCallback instead of HttpCallback.
        return AsyncCallback.of(apiService.getPublicHistory(channelId));
    }

    /**
     * The channel's latest num articles.
     */
    public HttpCallback<List<PublicTop>> getPublicTop(String channelId, int num) {
        return HttpCallback.of(apiService.getPublicTop(json(new JSONObject().fluentPut("channelId", channelId).fluentPut("num", num))));
    }

    public HttpCallback<Void> subscribePublic(String mCid, boolean subscribe) {
        // The flag is sent as a JSON boolean under the key subscribe.
        return HttpCallback.of(apiService.subscribePublic(json(new JSONObject().fluentPut("mCid", mCid).fluentPut("subscribe", subscribe))));
    }
}
