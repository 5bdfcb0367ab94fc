package com.zennotec.portal.net.helper;

import com.zennotec.portal.net.NetSdk;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Retrofit service of type T on the IM server (NetSdk's server URL), over the shared OkHttp client; reset
 * builds it anew (after the server changed).
 */
public class RetrofitHelper<T> {
    private T service;

    public RetrofitHelper(Class<T> serviceClass) {
        reset(serviceClass);
    }

    public void reset(Class<T> serviceClass) {
        service = new Retrofit.Builder()
                .baseUrl(NetSdk.getInstance().getServerUrl())
                .client(OkHttpHelper.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    public T getApiService() {
        return service;
    }
}
