/*
 * Binder carrying a DownloadManager reference and a bound flag, both set by the caller; until set,
 * the service is null and the flag is false.
 */
package com.library.android.widget.plug.download;

import android.os.Binder;

/**
 * 绑定下载服务时返回的 Binder
 */
public class DownloadManagerBinder extends Binder {

    private DownloadManager service;
    private boolean bound;

    public DownloadManager getService() {
        return service;
    }

    public void setService(DownloadManager service) {
        this.service = service;
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }
}
