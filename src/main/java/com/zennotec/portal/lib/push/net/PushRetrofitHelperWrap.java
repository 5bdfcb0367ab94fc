/*
 * Creates the PushApis proxy from the shared Retrofit instance and wraps the config request in an
 * HttpCallback.
 */
package com.zennotec.portal.lib.push.net;

import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;

import com.zennotec.portal.lib.push.data.PushNetConfig;

public class PushRetrofitHelperWrap {
    /**
     * Static, so each constructor call replaces the proxy for every instance.
     */
    private static PushApis  apiService;

    public PushRetrofitHelperWrap() {
        apiService = RetrofitManager.getInstance().retrofit().create(PushApis.class);
    }

    /**
     * 获取消息推送的配置
     *
     * @return 推送配置的请求回调
     */
    public HttpCallback<PushNetConfig> getPushConfig() {
        return HttpCallback.of(apiService.getPushConfig());
    }

}
