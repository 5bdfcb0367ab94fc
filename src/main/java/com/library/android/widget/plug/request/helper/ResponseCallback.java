/*
 * Callback contract for HappOkhttpHelper; which methods are called depends on isBais and on
 * whether the server answered.
 */
package com.library.android.widget.plug.request.helper;

import java.io.InputStream;

import okhttp3.Headers;

/**
 * 请求回调。isBais 为 true 时响应体以流的形式交给 onSuccess(int, Headers, InputStream)，否则以文本交给
 * onSuccess(int, Headers, String)。每个请求先 onStart，最后 onFinish。
 */
public interface ResponseCallback {

    /**
     * Also decides the thread: true keeps every callback on OkHttp's request thread instead of the
     * main thread.
     */
    boolean isBais();

    void onStart();

    void onProgress(long bytesWritten, long totalSize);

    /**
     * 响应体读取进度
     */
    void onResponseProgress(long bytesRead, long contentLength, boolean done);

    /**
     * 请求体发送进度
     */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);

    void onSuccess(int statusCode, Headers headers, InputStream stream);

    void onSuccess(int statusCode, Headers headers, String response);

    /**
     * 服务器返回了非 2xx 的响应
     */
    void onFailure(int statusCode, Headers headers, String response, HappOkhttpException error);

    /**
     * 没有得到响应(连接失败等)
     */
    void onFailure(HappOkhttpException error);

    /**
     * Sent instead of onFailure when a tagged call is cancelled before a response arrives, and
     * followed by onFinish.
     */
    void onCancel();

    void onFinish();
}
