/*
 * Static wrappers that insert or update task-group rows and file rows through the download DAO
 * session from GreenDaoUtils; each one is a single synchronous DAO call.
 */
package com.library.android.widget.plug.download.data;

import com.library.android.widget.plug.download.db.CacheDownloadTask;
import com.library.android.widget.plug.download.db.DownloadFile;
import com.library.android.widget.plug.upload.db.GreenDaoUtils;

/**
 * 下载数据库操作类
 */
public class DownloadDBManager {

    public static void insertDownloadGroup(CacheDownloadTask cacheDownloadTask) {
        GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().insert(cacheDownloadTask);
    }

    /**
     * update finds the row by the entity's key, so the task must already be stored;
     * CacheDownloadManager.setStatus checks getId() before it calls here.
     */
    public static void updateDownloadGroup(CacheDownloadTask cacheDownloadTask) {
        GreenDaoUtils.getDownloadDaoSession().getCacheDownloadTaskDao().update(cacheDownloadTask);
    }

    public static void insertDownloadFile(DownloadFile downloadFile) {
        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().insert(downloadFile);
    }

    public static void updateDownloadFile(DownloadFile downloadFile) {
        GreenDaoUtils.getDownloadDaoSession().getDownloadFileDao().update(downloadFile);
    }
}
