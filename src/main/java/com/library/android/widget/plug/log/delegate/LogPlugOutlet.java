/*
 * When the plug starts, it switches WebView remote debugging on or off for the whole process from
 * one config flag. Stopping the plug leaves that setting as it is.
 */
package com.library.android.widget.plug.log.delegate;

import android.app.Application;
import android.webkit.WebView;

import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 日志插头：按配置开启 WebView 调试
 */
public class LogPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        WebView.setWebContentsDebuggingEnabled(WidgetConfigProperties.DEBUG_OPENED);
    }

    @Override
    public void terminalPlug(Application application, String params) {
    }
}
