/*
 * Singleton key/value store over the DISK_CACHE table in happ_cache.db, opened with its own
 * DevOpenHelper and a session separate from CacheDbHelper's. Values are written with
 * insertDiskCacheResource or updateDiskCache and read back by key with getDiskCacheResource.
 */
package com.library.android.ui.browser.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class LocalCacheDbHelper {
    private static DaoMaster.DevOpenHelper helper;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;

    private static SQLiteDatabase db;
    private static DiskCacheDao diskCacheDao;

    private static LocalCacheDbHelper instance;

    private LocalCacheDbHelper(Context context) {
        helper = new DaoMaster.DevOpenHelper(context, "happ_cache.db", null);
        db = helper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        diskCacheDao = mDaoSession.getDiskCacheDao();
        diskCacheDao.getDatabase();
    }

    /**
     * 获取单例
     *
     * @param context
     * @return
     */
    public static synchronized LocalCacheDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalCacheDbHelper(context);
        }
        return instance;
    }

    /**
     * 插入disk cache
     */
    public void insertDiskCacheResource(DiskCache cache) {
        // Adds a row even when the key already exists, because CKEY is not unique.
        diskCacheDao.insert(cache);
    }

    /**
     * 更新disk cache
     *
     * @param key
     * @param value
     */
    public void updateDiskCache(String key, String value) {
        // Upsert by key: when no row exists a new one is inserted; otherwise only the first
        // matching row gets the value, so with two rows for key k the second stays unchanged.
        List<DiskCache> dbList = diskCacheDao.queryBuilder().where(DiskCacheDao.Properties.CKey.eq(key)).list();
        if (dbList == null || dbList.size() == 0) {
            DiskCache cache = new DiskCache();
            cache.setCKey(key);
            cache.setCValue(value);
            //如果在缓存已经没这个key了，插入缓存
            diskCacheDao.insert(cache);
        } else {
            DiskCache o = dbList.get(0);
            o.setCValue(value);
            diskCacheDao.insertOrReplace(o);
        }
    }

    public DiskCache getDiskCacheResource(String key) {
        QueryBuilder<DiskCache> qb = diskCacheDao.queryBuilder();
        qb.where(DiskCacheDao.Properties.CKey.eq(key));
        // Each qb.list() call runs the query again; when several rows share the key the first one
        // returned wins, and a missing key gives null.
        if (qb.list() != null && qb.list().size() != 0) {
            return qb.list().get(0);
        }
        return null;
    }

}
