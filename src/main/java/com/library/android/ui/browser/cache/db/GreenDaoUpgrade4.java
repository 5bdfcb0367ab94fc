/*
 * Adds the HEADERS and TAG columns to OFFLINE_RES when they are missing, and makes sure both cache
 * tables exist.
 */
package com.library.android.ui.browser.cache.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * 添加tag与headers字段.
 */
public class GreenDaoUpgrade4 {

    public void upgradeTable(SQLiteDatabase db) throws Exception {
        try {
            //字段不存在时才添加
            boolean columnExist = GreenDaoUpgradeUtils.checkColumnExist(db, "OFFLINE_RES", "HEADERS");
            // Each column is checked first because ALTER TABLE ADD COLUMN fails on an existing
            // column, so running this step twice does no damage.
            if (!columnExist) {
                db.execSQL("ALTER TABLE 'OFFLINE_RES' ADD COLUMN 'HEADERS' TEXT");
            }
            boolean tagExist = GreenDaoUpgradeUtils.checkColumnExist(db, "OFFLINE_RES", "TAG");
            if (!tagExist) {
                db.execSQL("ALTER TABLE 'OFFLINE_RES' ADD COLUMN 'TAG' TEXT");
            }
            // Creating with IF NOT EXISTS leaves existing tables untouched.
            OfflineResDao.createTable(db, true);
            //增加缓存表
            DiskCacheDao.createTable(db, true);
        } catch (Exception e) {
            throw e;
        }
    }
}
