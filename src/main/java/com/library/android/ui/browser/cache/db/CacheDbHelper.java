/*
 * Keeps the offline resource index: a singleton opens happ_cache.db through greenDAO and mirrors
 * OfflineRes rows in a static map keyed by resource key, which CDRRouter reads. On construction
 * the map is filled first from the CacheInit.db assets file and then from the database, so a
 * database row replaces an asset entry with the same key. Each insert and delete method touches
 * either the table or the map, or both, so callers must update both to keep them in step. Static
 * members share state with the instance, so getInstance must have run before the static methods
 * are used.
 */
package com.library.android.ui.browser.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CacheDbHelper {
    private static String TAG = "CacheDbHelper";
    public static final String CACHE_FOLDER_NAME = "cdr";

    private static DaoMaster.DevOpenHelper helper;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;

    private static SQLiteDatabase db;
    private static Context mContext;
    private static OfflineResDao mOfflineResDao;

    private static HashMap<String, OfflineRes> mOfflineResMap = new HashMap<>();
    private static boolean isLocalCacheOn = false;

    private static CacheDbHelper instance;

    private CacheDbHelper(Context context) {
        // Only the application context is kept, both for the open helper and in mContext.
        helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), "happ_cache.db", null);
        db = helper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
        mOfflineResDao = mDaoSession.getOfflineResDao();
        mOfflineResDao.getDatabase();
        mContext = context.getApplicationContext();
        init();
    }

    /**
     * 获取单例
     *
     * @param context
     * @return
     */
    public static synchronized CacheDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDbHelper(context);
        }
        return instance;
    }

    private void init() {
        mOfflineResMap = new HashMap<>();
        String localCacheStr = WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties", "local.cache");
        // A missing or blank local.cache value means false; Boolean.valueOf is true only for
        // "true" in any letter case.
        isLocalCacheOn = Boolean.valueOf(StringUtils.isBlank(localCacheStr) ? "false" : localCacheStr);
        loadPackageResources();
        loadDbResources();
    }

    public void insertResToDb(OfflineRes res) {
        mOfflineResDao.insertOrReplace(res);
    }

    public void delResFromDb(String key) {

        // Removes every row with this key but leaves the map entry in place.
        List<OfflineRes> offlineRes = mOfflineResDao.queryBuilder().where(OfflineResDao.Properties.Key.eq(key)).list();
        for (OfflineRes res : offlineRes) {
            mOfflineResDao.delete(res);
        }

    }

    public void insertResInTx(ArrayList<OfflineRes> list) {
        mOfflineResDao.insertOrReplaceInTx(list);
    }

    private static void loadPackageResources() {
        // Entries are re-keyed by each value's own getKey rather than by the stored map key; a
        // missing or empty file adds nothing.
        HashMap<String, OfflineRes> resMap = (HashMap) WidgetFileUtils.readObjectFromAssetsFile("CacheInit.db");
        if (resMap != null && resMap.size() > 0) {
            for (OfflineRes res : resMap.values()) {
                mOfflineResMap.put(res.getKey(), res);
            }
        }
    }

    public void loadDbResources() {
        for (OfflineRes res : mOfflineResDao.loadAll()) {
            mOfflineResMap.put(res.getKey(), res);
        }

    }

    public void delAllResources() {
        mOfflineResDao.deleteAll();
        mOfflineResMap.clear();
    }

    public void delAllPackageResources() {
        // Only rows typed packageRes leave the table and the map; asset entries that were never
        // stored in the table stay in the map.
        List<OfflineRes> resList = mOfflineResDao.queryBuilder().where(OfflineResDao.Properties.Type.eq("packageRes")).list();
        for (OfflineRes res : resList) {
            mOfflineResDao.delete(res);
            mOfflineResMap.remove(res.getKey());
        }

    }

    public static void delAllCacheByDb() {
        // Deletes the file at each row's val path but keeps the rows and the map entries.
        List<OfflineRes> resList = mOfflineResDao.loadAll();
        for (OfflineRes res : resList) {
            WidgetFileUtils.deleteFile(res.getVal());
        }

    }

    public static boolean delCacheDir() {
        // Clears the map and the table, reloads the asset entries, then deletes the cdr directory
        // and returns whether that deletion succeeded.
        File cacheDir = new File(getCachePath());
        mOfflineResMap.clear();
        mOfflineResDao.deleteAll();
        loadPackageResources();
        return WidgetFileUtils.deleteDir(cacheDir);
    }

    public HashMap<String, OfflineRes> getOfflineResMap() {
        // Returns the live map, so later inserts and deletes are visible to callers.
        return mOfflineResMap;
    }

    public void insertResToMap(OfflineRes res) {
        mOfflineResMap.put(res.getKey(), res);
    }

    public void delResFromMap(String key) {
        mOfflineResMap.remove(key);
    }

    public boolean isLocalCacheOn() {
        return isLocalCacheOn;
    }

    public static String getCachePath() {
        return mContext.getCacheDir() + "/cdr";
    }
}
