/*
 * Plug that, on init, hands its params string to AsyncHttpHelper as the Application-ID header key,
 * and on termination resets AsyncHttpHelper.
 */
package com.library.android.widget.http.delegate;

import android.app.Application;

import com.library.android.widget.http.asynchttp.AsyncHttpHelper;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 转发请求插头：主请求客户端带上当前应用的 Application-ID 请求头
 */
public class ForwardHttpPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        // A null params leaves the helper's current key as it was, while terminalPlug resets
        // whatever params is.
        if (params != null) {
            AsyncHttpHelper.setAppIDHeaderKey(params);
        }
    }

    @Override
    public void terminalPlug(Application application, String params) {
        AsyncHttpHelper.reset();
    }
}
