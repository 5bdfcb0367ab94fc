/*
 * Serializable state for one cache task group: its database record, its file records, a subscriber
 * and the byte total shown as progress. CacheDownloadManager and DownloadTaskManager share and
 * change the same instance, and the executor link is transient, so it is not serialized.
 */
package com.library.android.widget.plug.download.model;

import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.download.group.DownloadTaskManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 离线缓存任务组：任务组记录、要下载的文件、订阅者和已下载大小
 */
public class CacheDownloadModel implements Serializable {

    /**
     * Defaults to false; getDownloadModel sets it to true for groups it loads from the database.
     */
    private boolean valid;
    private CacheDownloadTask cacheDownloadTask;
    /**
     * Starts as an empty list, and setDownloadFiles replaces the reference; DownloadTaskManager
     * reads it by index, so it must not shrink while a download runs.
     */
    private List<DownloadFile> downloadFiles = new ArrayList<>();
    /**
     * Holds one subscriber per group, and setting a new one replaces the old.
     */
    private DownloadSubscriber downloadSubscribers;
    /**
     * Bytes of finished files plus the current file's progress, updated by
     * CacheDownloadManager.publishDownloading and by the success callback.
     */
    private long downloadSize;

    /**
     * 正在下载时的执行者，等待中或已停止时为 null
     */
    private transient DownloadTaskManager downloadTaskManager;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public CacheDownloadTask getCacheDownloadTask() {
        return cacheDownloadTask;
    }

    public void setCacheDownloadTask(CacheDownloadTask cacheDownloadTask) {
        this.cacheDownloadTask = cacheDownloadTask;
    }

    public List<DownloadFile> getDownloadFiles() {
        return downloadFiles;
    }

    public void setDownloadFiles(List<DownloadFile> downloadFiles) {
        this.downloadFiles = downloadFiles;
    }

    public DownloadSubscriber getDownloadSubscribers() {
        return downloadSubscribers;
    }

    public void setDownloadSubscribers(DownloadSubscriber downloadSubscribers) {
        this.downloadSubscribers = downloadSubscribers;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public DownloadTaskManager getDownloadTaskManager() {
        return downloadTaskManager;
    }

    public void setDownloadTaskManager(DownloadTaskManager downloadTaskManager) {
        this.downloadTaskManager = downloadTaskManager;
    }
}
