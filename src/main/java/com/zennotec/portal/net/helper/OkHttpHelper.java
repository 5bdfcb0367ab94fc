/*
 * Lazily builds one process-wide OkHttpClient from OkhttpBuilder's settings, with 20-second
 * connect, read and write timeouts.
 */
package com.zennotec.portal.net.helper;

import okhttp3.OkHttpClient;

/**
 * The one client the portal file transfers share.
 */
public class OkHttpHelper {
    private static volatile OkHttpHelper instance;
    private final OkHttpClient okHttpClient = new OkhttpBuilder().getBuilder().build();

    private OkHttpHelper() {
    }

    public static OkHttpHelper getInstance() {
        // With double-checked locking, the volatile field lets callers skip the lock once the
        // holder exists, and the lock stops two first callers from building two clients.
        if (instance == null) {
            synchronized (OkHttpHelper.class) {
                if (instance == null) {
                    instance = new OkHttpHelper();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
