/*
 * Plug lifecycle for uploads: starting the plug calls UploadManagerUtils.init, and ending it shuts
 * down the upload timer's executor and drops every registered timer task, so progress publishing
 * stops.
 */
package com.library.android.widget.plug.upload.delegate;

import android.app.Application;

import com.library.android.widget.plug.upload.service.UploadManagerUtils;
import com.library.android.widget.plug.upload.timer.UploadTimer;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 上传插头：启动上传计时器和上传请求客户端
 */
public class UploadPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        UploadManagerUtils.init();
    }

    @Override
    public void terminalPlug(Application application, String params) {
        UploadTimer.getInstance().stopScheduledExecutorService();
    }
}
