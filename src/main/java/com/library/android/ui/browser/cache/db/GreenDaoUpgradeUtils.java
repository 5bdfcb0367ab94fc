package com.library.android.ui.browser.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Runs the table upgrades from the opened file's version up to the current schema.
 */
public class GreenDaoUpgradeUtils {

    public static void upgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception {
        // Only one step exists, and it runs when the file is older than 4 and the target is 4 or
        // later: 2 to 5 runs it, 4 to 5 does not.
        if (oldVersion < 4 && newVersion >= 4) {
            new GreenDaoUpgrade4().upgradeTable(db);
        }
    }

    public static boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("PRAGMA table_info(\"" + tableName.replace("\"", "\"\"") + "\")", null);
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameIndex);
                if (name != null && name.equals(columnName)) {
                    return true;
                }
            }
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
