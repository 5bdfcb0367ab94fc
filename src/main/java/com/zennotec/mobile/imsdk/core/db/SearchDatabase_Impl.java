/*
 * Room database for message search, holding a full-text table of message text and a SearchMeta
 * table of per-message metadata. createOpenHelper wires a delegate that creates the schema at
 * version 1, runs registered callbacks on create, open and destructive migration, and on open
 * checks that the on-disk tables exactly match the expected columns and indexes. The invalidation
 * tracker watches both tables so observers of either are notified. searchDao() hands out one
 * lazily built SearchDaoImpl per database instance.
 */
package com.zennotec.mobile.imsdk.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zennotec.mobile.imsdk.SearchDao;
import com.zennotec.mobile.imsdk.SearchDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDatabase_Impl extends SearchDatabase {
    // Volatile so the unlocked read in searchDao() sees a fully published instance.
    public volatile SearchDaoImpl _searchDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 of the schema; the identity hash passed after the delegate is the same one
        // createAllTables writes into room_master_table, and Room compares the two when opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // FTS4 gives each row an implicit docid; the table holds only the content text,
                // tokenized with the mmicu tokenizer.
                _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContent` USING FTS4(`content` TEXT NOT NULL, tokenize=mmicu)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchMeta` (`docid` INTEGER NOT NULL, `targetId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `messageId` TEXT NOT NULL, `msgType` INTEGER NOT NULL, `senderUserId` TEXT NOT NULL, `ts` INTEGER NOT NULL, PRIMARY KEY(`docid`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchMeta_ts` ON `SearchMeta` (`ts`)");
                // Both composite indexes lead with targetId and conversationType and end with ts,
                // so per-conversation lookups, optionally narrowed by msgType, can be served in
                // timestamp order.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchMeta_targetId_conversationType_ts` ON `SearchMeta` (`targetId`, `conversationType`, `ts`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchMeta_targetId_conversationType_msgType_ts` ON `SearchMeta` (`targetId`, `conversationType`, `msgType`, `ts`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SearchMeta_messageId` ON `SearchMeta` (`messageId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0701f6402470a55b1f96d23a479973ef')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `SearchContent`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchMeta`");
                // Drops only the two data tables, then lets every registered callback react to the
                // destructive migration.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the invalidation tracker is initialized on the same
                // connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before any migration runs, so they do
                // not fire while tables are being changed.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashSet<String> _columnsSearchContent = new HashSet<String>(1);
                _columnsSearchContent.add("content");
                final FtsTableInfo _infoSearchContent = new FtsTableInfo("SearchContent", _columnsSearchContent, "CREATE VIRTUAL TABLE IF NOT EXISTS `SearchContent` USING FTS4(`content` TEXT NOT NULL, tokenize=mmicu)");
                final FtsTableInfo _existingSearchContent = FtsTableInfo.read(_db, "SearchContent");
                // A mismatch in the FTS columns or creation options yields an invalid result, and
                // Room refuses to open the database with this message.
                if (!_infoSearchContent.equals(_existingSearchContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchContent(com.zennotec.mobile.imsdk.core.db.model.SearchContent).\n"
                            + " Expected:\n" + _infoSearchContent + "\n"
                            + " Found:\n" + _existingSearchContent);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchMeta = new HashMap<String, TableInfo.Column>(7);
                // The arguments are name, type affinity, not-null, primary-key position and
                // default; docid is primary-key column 1 and every other column has 0.
                _columnsSearchMeta.put("docid", new TableInfo.Column("docid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMeta.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMeta.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMeta.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMeta.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMeta.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSearchMeta.put("ts", new TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchMeta = new HashSet<TableInfo.ForeignKey>(0);
                // The four expected indexes must mirror those created in createAllTables; adding
                // an index there without adding it here makes validation fail on the next open.
                final HashSet<TableInfo.Index> _indicesSearchMeta = new HashSet<TableInfo.Index>(4);
                _indicesSearchMeta.add(new TableInfo.Index("index_SearchMeta_ts", false, Arrays.asList("ts")));
                _indicesSearchMeta.add(new TableInfo.Index("index_SearchMeta_targetId_conversationType_ts", false, Arrays.asList("targetId", "conversationType", "ts")));
                _indicesSearchMeta.add(new TableInfo.Index("index_SearchMeta_targetId_conversationType_msgType_ts", false, Arrays.asList("targetId", "conversationType", "msgType", "ts")));
                _indicesSearchMeta.add(new TableInfo.Index("index_SearchMeta_messageId", false, Arrays.asList("messageId")));
                final TableInfo _infoSearchMeta = new TableInfo("SearchMeta", _columnsSearchMeta, _foreignKeysSearchMeta, _indicesSearchMeta);
                final TableInfo _existingSearchMeta = TableInfo.read(_db, "SearchMeta");
                if (!_infoSearchMeta.equals(_existingSearchMeta)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchMeta(com.zennotec.mobile.imsdk.core.db.model.SearchMeta).\n"
                            + " Expected:\n" + _infoSearchMeta + "\n"
                            + " Found:\n" + _existingSearchMeta);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0701f6402470a55b1f96d23a479973ef", "571ea991120cf895aa938664d1c30a71");
        // The helper is created from the configured factory, named after the configured database
        // file, with the Room callback driving create, open and migrate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
        // FTS4 keeps its text in the SearchContent_content shadow table, so writes there are
        // reported as changes to SearchContent.
        _shadowTablesMap.put("SearchContent", "SearchContent_content");
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchContent","SearchMeta");
    }

    @Override
    public final void clearAllTables() {
        // Room throws if this runs on the main thread, unless main-thread queries are allowed in
        // the configuration.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction, so a failure leaves neither table half-cleared.
            beginTransaction();
            _db.execSQL("DELETE FROM `SearchContent`");
            _db.execSQL("DELETE FROM `SearchMeta`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The WAL checkpoint and VACUUM run after the transaction ends; VACUUM is skipped when
            // an outer transaction is still open, since SQLite cannot vacuum inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SearchDao searchDao() {
        // Fast path without locking; the synchronized block re-checks so only one SearchDaoImpl is
        // ever stored.
        if (_searchDao != null) {
            return _searchDao;
        } else {
            synchronized(this) {
                if(_searchDao == null) {
                    _searchDao = new SearchDaoImpl(this);
                }
                return _searchDao;
            }
        }
    }
}
