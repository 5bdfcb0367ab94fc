/*
 * Lazily opens the upload and download greenDAO databases on first request and hands out one
 * cached session per database for the life of the process. Both getters are synchronized on the
 * class, so concurrent first calls open each database once; the application from OutletCenter must
 * be available by the time of that first call.
 */
package com.library.android.widget.plug.upload.db;

import com.library.android.widget.outlet.OutletCenter;
import com.library.android.widget.plug.download.db.DownloadDaoMaster;
import com.library.android.widget.plug.download.db.DownloadDaoSession;

/**
 * 上传、下载数据库的会话，第一次使用时打开数据库
 */
public class GreenDaoUtils {

    private static final String UPLOAD_DB_NAME = "happ_upload.db";
    private static final String DOWNLOAD_DB_NAME = "happ_download.db";

    private static UploadDaoSession uploadDaoSession;
    private static DownloadDaoSession downloadDaoSession;

    /**
     * getWritableDatabase runs any pending create or upgrade through the helper before the session
     * is built on top of it.
     */
    public static synchronized UploadDaoSession getUploadDaoSession() {
        if (uploadDaoSession == null) {
            UploadDaoMaster.DevOpenHelper helper = new UploadDaoMaster.DevOpenHelper(
                    OutletCenter.getHappOutlet().getApplication(), UPLOAD_DB_NAME, null);
            uploadDaoSession = new UploadDaoMaster(helper.getWritableDatabase()).newSession();
        }
        return uploadDaoSession;
    }

    public static synchronized DownloadDaoSession getDownloadDaoSession() {
        if (downloadDaoSession == null) {
            DownloadDaoMaster.DevOpenHelper helper = new DownloadDaoMaster.DevOpenHelper(
                    OutletCenter.getHappOutlet().getApplication(), DOWNLOAD_DB_NAME, null);
            downloadDaoSession = new DownloadDaoMaster(helper.getWritableDatabase()).newSession();
        }
        return downloadDaoSession;
    }
}
