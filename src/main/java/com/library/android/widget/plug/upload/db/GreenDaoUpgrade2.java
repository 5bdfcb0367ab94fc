/*
 * Brings existing UPLOAD_TASK and UPLOAD_FILE tables up to the expected columns. It creates a
 * table if it is missing, then adds each listed column only when it is absent, so running it again
 * changes nothing. The two tables are handled in separate try blocks, so a failure on the task
 * table still lets the file table be processed. Errors are printed, not rethrown.
 */
package com.library.android.widget.plug.upload.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * description: 为上传任务表和上传文件表补充缺失的列
 */
public class GreenDaoUpgrade2 {
    public void upgradeTable(SQLiteDatabase db) {
        try {
            // Passing ifNotExists=true ensures the table exists before its columns are inspected,
            // without failing when it is already there.
            UploadTaskDao.createTable(db, true);
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_TASK", "TAG")) {
                // SQLite ALTER TABLE adds one column per statement, and existing rows get NULL in
                // the new column.
                db.execSQL("ALTER TABLE 'UPLOAD_TASK' ADD COLUMN 'TAG' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_TASK", "BATCH")) {
                // BATCH is the only column added as INTEGER; all the others are TEXT.
                db.execSQL("ALTER TABLE 'UPLOAD_TASK' ADD COLUMN 'BATCH' INTEGER");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_TASK", "BATCH_DATA")) {
                db.execSQL("ALTER TABLE 'UPLOAD_TASK' ADD COLUMN 'BATCH_DATA' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_TASK", "UPLOAD_HEADERS")) {
                db.execSQL("ALTER TABLE 'UPLOAD_TASK' ADD COLUMN 'UPLOAD_HEADERS' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_TASK", "APP_ID")) {
                db.execSQL("ALTER TABLE 'UPLOAD_TASK' ADD COLUMN 'APP_ID' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_TASK", "USER_ID")) {
                db.execSQL("ALTER TABLE 'UPLOAD_TASK' ADD COLUMN 'USER_ID' TEXT");
            }
        } catch (Exception e) {
            // Any exception here skips the remaining columns of this table only.
            e.printStackTrace();
        }
        try {
            // Same pattern for the file table, with a smaller column set: it has no BATCH or
            // BATCH_DATA.
            UploadFileDao.createTable(db, true);
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_FILE", "TAG")) {
                db.execSQL("ALTER TABLE 'UPLOAD_FILE' ADD COLUMN 'TAG' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_FILE", "UPLOAD_HEADERS")) {
                db.execSQL("ALTER TABLE 'UPLOAD_FILE' ADD COLUMN 'UPLOAD_HEADERS' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_FILE", "APP_ID")) {
                db.execSQL("ALTER TABLE 'UPLOAD_FILE' ADD COLUMN 'APP_ID' TEXT");
            }
            if (!GreenDaoUpgradeUtils.checkColumnExist(db, "UPLOAD_FILE", "USER_ID")) {
                db.execSQL("ALTER TABLE 'UPLOAD_FILE' ADD COLUMN 'USER_ID' TEXT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
