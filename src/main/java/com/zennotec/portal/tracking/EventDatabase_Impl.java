/*
 * A Room database at schema version 1 whose only table is eventtracking. createOpenHelper hands a
 * delegate that creates, drops, opens and validates that table to the configured SQLite
 * open-helper factory. The invalidation tracker watches eventtracking, clearAllTables empties it,
 * and eventDao hands out one EventDao_Impl per database instance. The CREATE statement, the checks
 * in onValidateSchema and the queries in EventDao_Impl must all describe the same five columns.
 */
package com.zennotec.portal.tracking;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDatabase_Impl extends EventDatabase {
    private volatile EventDao _eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version, and Room compares the identity hash stored in room_master_table
        // with the hash passed below to detect a changed schema on open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT keeps SQLite from reusing ids of deleted rows, and time is the
                // only required column besides id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `eventtracking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `targetId` TEXT, `detail` TEXT, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must equal the one passed to RoomOpenHelper below, or Room treats the
                // file as having another schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c5e2f6d0b8a41e7a6f1d3c2b9e8a7f0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration, after which Room creates the tables again, and
                // registered callbacks hear of it after the drop.
                _db.execSQL("DROP TABLE IF EXISTS `eventtracking`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker started before user callbacks run,
                // so a callback can already use both.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
                // Column arguments are name, type, not-null flag, primary-key position (1 for id,
                // 0 otherwise), default value and origin, so id and time must be NOT NULL.
                _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("targetId", new TableInfo.Column("targetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("eventtracking", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existing = TableInfo.read(_db, "eventtracking");
                // Any difference between the expected and the actual table, such as a missing
                // detail column, gives a failed result carrying both descriptions, which Room
                // raises as an error.
                if (!_info.equals(_existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "eventtracking(com.zennotec.portal.tracking.TrackingEvent).\n"
                            + " Expected:\n" + _info + "\n"
                            + " Found:\n" + _existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "4c5e2f6d0b8a41e7a6f1d3c2b9e8a7f0", "d2b7a1e5f3c94b6a8e0f7c2d1a9b3e64");
        // The file name and the callback go into the configuration, and the factory from the
        // builder decides how SQLite is opened.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // With no shadow tables or views, only writes to eventtracking notify observers of Room
        // queries.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventtracking");
    }

    @Override
    public void clearAllTables() {
        // The method does blocking disk work, so it refuses the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `eventtracking`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, so the transaction never stays open.
            super.endTransaction();
            // The write-ahead log is checkpointed into the main file, and VACUUM runs only outside
            // any enclosing transaction, because SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventDao eventDao() {
        // With double-checked lazy creation, the volatile field lets later calls skip the lock,
        // and the lock keeps two threads from making two DAOs.
        if (_eventDao != null) {
            return _eventDao;
        } else {
            synchronized (this) {
                if (_eventDao == null) {
                    _eventDao = new EventDao_Impl(this);
                }
                return _eventDao;
            }
        }
    }
}
