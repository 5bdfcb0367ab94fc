/*
 * Plug whose init creates the CacheDownloadManager singleton, which registers its broadcast
 * receiver; termination does nothing, so the receiver and the queue stay alive.
 */
package com.library.android.widget.plug.download.delegate;

import android.app.Application;

import com.library.android.widget.plug.download.group.CacheDownloadManager;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 下载插头：准备离线缓存下载管理器
 */
public class DownloadPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        CacheDownloadManager.getInstance(application);
    }

    @Override
    public void terminalPlug(Application application, String params) {
    }
}
