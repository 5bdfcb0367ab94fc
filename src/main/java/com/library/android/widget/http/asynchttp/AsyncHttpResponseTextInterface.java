/*
 * Declares the callbacks a response handler passes to its subclass for one request: start, byte
 * progress, success or failure with the body as a JSON object, cancel and finish.
 */
package com.library.android.widget.http.asynchttp;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.plug.request.helper.HappOkhttpException;

import okhttp3.Headers;

/**
 * 响应处理器给子类的回调：响应文本已按 JSON 解析
 */
public interface AsyncHttpResponseTextInterface {

    void onAsyncStart();

    void onAsyncProgress(long bytesWritten, long totalSize);

    void onAsyncSuccess(int statusCode, Headers headers, JSONObject response);

    void onAsyncFailure(int statusCode, Headers headers, JSONObject errorResponse, HappOkhttpException throwable);

    void onAsyncCancel();

    void onAsyncFinish();
}
