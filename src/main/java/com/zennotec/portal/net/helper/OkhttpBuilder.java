package com.zennotec.portal.net.helper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Client settings for the portal (IM host) requests; callers may change them before building.
 */
public class OkhttpBuilder {
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS);

    public OkHttpClient.Builder getBuilder() {
        return builder;
    }
}
