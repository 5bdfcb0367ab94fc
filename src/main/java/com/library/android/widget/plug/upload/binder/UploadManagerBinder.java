/*
 * Plain holder for the bound UploadManager and two flags: each getter returns whatever its setter
 * last stored, so getService returns null until setService has been called, and both flags start
 * false.
 */
package com.library.android.widget.plug.upload.binder;

import android.os.Binder;

import com.library.android.widget.plug.upload.service.UploadManager;

/**
 * 绑定上传服务时返回的 Binder
 */
public class UploadManagerBinder extends Binder {

    private UploadManager service;
    private boolean bound;
    private boolean hasUploadingTask;

    public UploadManager getService() {
        return service;
    }

    public void setService(UploadManager service) {
        this.service = service;
    }

    public boolean isBound() {
        return bound;
    }

    public void setBound(boolean bound) {
        this.bound = bound;
    }

    public boolean isHasUploadingTask() {
        return hasUploadingTask;
    }

    public void setHasUploadingTask(boolean hasUploadingTask) {
        this.hasUploadingTask = hasUploadingTask;
    }
}
