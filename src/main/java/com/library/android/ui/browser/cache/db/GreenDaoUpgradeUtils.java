package com.library.android.ui.browser.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs the table upgrades from the opened file's version up to the current schema.
 */
public class GreenDaoUpgradeUtils {

    public static void upgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception {
        if (oldVersion < 4 && newVersion >= 4) {
            new GreenDaoUpgrade4().upgradeTable(db);
        }
    }

    public static boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM pragma_table_info(?) WHERE name = ?", new String[]{tableName, columnName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
