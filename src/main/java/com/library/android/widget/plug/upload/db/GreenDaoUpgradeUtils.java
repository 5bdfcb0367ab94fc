package com.library.android.widget.plug.upload.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 上传数据库按版本升级表结构
 */
public class GreenDaoUpgradeUtils {

    public static void upgradeDB(SQLiteDatabase db, int oldVersion, int newVersion) throws Exception {
        if (oldVersion < 2 && newVersion >= 2) {
            new GreenDaoUpgrade2().upgradeTable(db);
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
