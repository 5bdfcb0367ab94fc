/*
 * greenDAO master for the upload schema. It registers the task and file DAOs, creates or drops
 * their tables, and opens sessions that share the registered DAO configs. OpenHelper builds the
 * tables on a fresh database, and DevOpenHelper handles version changes by calling
 * GreenDaoUpgradeUtils.upgradeDB.
 */
package com.library.android.widget.plug.upload.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.library.android.widget.utils.log.WidgetLogger;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class UploadDaoMaster extends AbstractDaoMaster {
    /**
     * SQLiteOpenHelper compares this with the version stored in the database file and calls
     * onUpgrade when the stored one is lower.
     */
    public static final int SCHEMA_VERSION = 2;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        UploadTaskDao.createTable(db, ifNotExists);
        UploadFileDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        UploadTaskDao.dropTable(db, ifExists);
        UploadFileDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is passed because onCreate only runs on an empty database, where neither table
            // can exist.
            createAllTables(db, false);
        }
    }

    public UploadDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which both newSession overloads hand to every session.
        registerDaoClass(UploadTaskDao.class);
        registerDaoClass(UploadFileDao.class);
    }

    @Override
    public UploadDaoSession newSession() {
        // The Session identity scope makes a session return the same entity instance for the same
        // key.
        return new UploadDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public UploadDaoSession newSession(IdentityScopeType type) {
        return new UploadDaoSession(db, type, daoConfigMap);
    }

    /**
     * Migrates existing tables in {@link #onUpgrade(SQLiteDatabase, int, int)} instead of dropping them.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            try {
                // Exceptions are logged and not rethrown, so the helper still records newVersion
                // even if the migration stopped partway.
                GreenDaoUpgradeUtils.upgradeDB(db,oldVersion, newVersion);
            } catch (Exception e) {
                WidgetLogger.e("UploadDB", e);
            }

        }
    }

}
