/*
 * Builds the shared OkHttp helper eagerly when the plug starts. When the plug stops, it cancels
 * requests made through AsyncHttpHelper; calls made through HappOkhttpHelper are not cancelled
 * here.
 */
package com.library.android.widget.plug.request.delegate;

import android.app.Application;

import com.library.android.widget.http.asynchttp.AsyncHttpHelper;
import com.library.android.widget.plug.request.helper.HappOkhttpHelper;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 请求插头：准备共用的请求客户端
 */
public class RequestPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        HappOkhttpHelper.getInstance();
    }

    @Override
    public void terminalPlug(Application application, String params) {
        AsyncHttpHelper.cancelAllRequests();
    }
}
