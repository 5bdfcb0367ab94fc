/*
 * Each call returns a new client that also keeps the base client's timeouts and cookie jar.
 */
package com.library.android.widget.plug.request.helper;

import okhttp3.OkHttpClient;

/**
 * 给同步请求使用的客户端，与异步请求共用连接池
 */
public class RequestHelper {

    public static OkHttpClient getRequestClient() {
        return HappOkhttpHelper.getInstance().cloneClient();
    }
}
