// Stand-in for RetrofitHelper (com.github.jenly1314:retrofit-helper, not served here): holds the app's base
// URL and hands out OkHttp client builders. Only the members the app calls.
package com.king.retrofit.retrofithelper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class RetrofitHelper {
    private static final RetrofitHelper INSTANCE = new RetrofitHelper();
    private volatile HttpUrl baseUrl;

    private RetrofitHelper() {
    }

    public static RetrofitHelper getInstance() {
        return INSTANCE;
    }

    /** @throws IllegalArgumentException if the URL is not a valid http or https URL */
    public void setBaseUrl(String url) {
        baseUrl = HttpUrl.get(url);
    }

    /** null until a base URL is set */
    public HttpUrl getBaseUrl() {
        return baseUrl;
    }

    public OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder();
    }
}
