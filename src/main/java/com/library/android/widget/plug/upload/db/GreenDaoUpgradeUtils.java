package com.library.android.widget.plug.upload.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 上传数据库按版本升级表结构
 */
public class GreenDaoUpgradeUtils {

    public static void upgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception {
        // The step runs only when the upgrade crosses version 2: going from 1 to 3 runs it, going
        // from 2 to 3 skips it.
        if (oldVersion < 2 && newVersion >= 2) {
            new GreenDaoUpgrade2().upgradeTable(db);
        }
    }

    public static boolean checkColumnExist(SQLiteDatabase db, String tableName, String columnName) {
        Cursor cursor = null;
        try {
            // Double quotes inside the table name are doubled so the name stays one quoted
            // identifier; a missing table yields no rows and so false, and the column match is
            // case-sensitive.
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
