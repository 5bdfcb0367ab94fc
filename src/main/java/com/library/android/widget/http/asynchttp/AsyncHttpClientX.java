/*
 * Pairs an OkHttpClient from the shared HappOkhttpHelper with an option builder that collects
 * headers; AsyncHttpHelper keeps these by key and passes both into each request.
 */
package com.library.android.widget.http.asynchttp;

import com.library.android.widget.plug.request.helper.HappOkhttpHelper;
import com.library.android.widget.plug.request.helper.HappOkhttpOption;

import okhttp3.OkHttpClient;

public class AsyncHttpClientX {
    public OkHttpClient okHttpClient = null;
    public HappOkhttpOption.Builder happOkhttpOptionBuilder;

    public AsyncHttpClientX(boolean isNew, int httpPort, int httpsPort) {
        okHttpClient = HappOkhttpHelper.getInstance().cloneClient();
        happOkhttpOptionBuilder = new HappOkhttpOption.Builder();
    }

    public void addHeader(String key, String value) {
        happOkhttpOptionBuilder.addHeaders(key, value);
    }
}
