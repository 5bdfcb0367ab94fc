/*
 * Implements ShareFileDatabase on top of Room's open helper, around one table,
 * RoomShareFileEntity. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and
 * checks the schema of that table and records the schema hash. createInvalidationTracker watches
 * the same table name. clearAllTables empties it. shareFileDao hands every caller one lazily built
 * ShareFileDao_Impl. Room calls the two create methods while it initialises the database, and
 * onOpen stores the open database before any callbacks run.
 */
package com.zennotec.emp.im.base.db;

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
public final class ShareFileDatabase_Impl extends ShareFileDatabase {
  // Volatile, so the unlocked null check in shareFileDao sees a fully constructed instance that
  // another thread published.
  private volatile ShareFileDao _shareFileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version and has to agree with version = 1 on
    // ShareFileDatabase, or the open helper treats the stored database as needing migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The 21 columns and their NOT NULL flags have to match, one for one, the expectations
        // built in onValidateSchema, or a freshly created database would fail its own validation;
        // id is the only key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomShareFileEntity` (`id` TEXT NOT NULL, `parentId` TEXT, `name` TEXT, `groupId` TEXT, `createrId` TEXT, `updaterId` TEXT, `type` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `size` INTEGER NOT NULL, `mimeType` TEXT, `senderId` TEXT, `sendTime` INTEGER NOT NULL, `fileId` TEXT, `fileURL` TEXT, `fileExt` TEXT, `localPath` TEXT, `progress` INTEGER NOT NULL, `hash` TEXT, `isDownloading` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds a single row (id 42) whose identity hash is written with INSERT
        // OR REPLACE, so re-running creation never adds a second row; the open helper compares
        // this value with the first hash string passed to its constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1c7e9a3b2f4a6c8e0d1f3b5a7c9e2d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: the table is dropped and then each registered callback is
        // told, so listeners can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `RoomShareFileEntity`");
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
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, because both act on the now-open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // There is only schema version 1 and no migrations, so the pre- and post-migration hooks do
      // nothing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 21 is the column count; each Column gives name, SQL type, not-null flag
        // and key position (1 for id, 0 for columns outside the key).
        final HashMap<String, TableInfo.Column> _columnsRoomShareFileEntity = new HashMap<String, TableInfo.Column>(21);
        _columnsRoomShareFileEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("createrId", new TableInfo.Column("createrId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("updaterId", new TableInfo.Column("updaterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("mimeType", new TableInfo.Column("mimeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("sendTime", new TableInfo.Column("sendTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("fileURL", new TableInfo.Column("fileURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("fileExt", new TableInfo.Column("fileExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("isDownloading", new TableInfo.Column("isDownloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomShareFileEntity.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRoomShareFileEntity = new TableInfo("RoomShareFileEntity", _columnsRoomShareFileEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read takes the table's real schema from SQLite; equals compares columns,
        // foreign keys and indices with the expected set, so any drift in type, nullability or key
        // fails here.
        final TableInfo _existingRoomShareFileEntity = TableInfo.read(_db, "RoomShareFileEntity");
        if (! _infoRoomShareFileEntity.equals(_existingRoomShareFileEntity)) {
          // A false result carries the expected and found schemas in its message, and the open
          // helper treats it as a failed open rather than using a mismatched table.
          return new RoomOpenHelper.ValidationResult(false, "RoomShareFileEntity(com.zennotec.emp.im.base.db.model.RoomShareFileEntity).\n"
                  + " Expected:\n" + _infoRoomShareFileEntity + "\n"
                  + " Found:\n" + _existingRoomShareFileEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1c7e9a3b2f4a6c8e0d1f3b5a7c9e2d", "b8e2f4a6c0d3e5f7a9b1c3d5e7f9a2b4");
    // The SQLite configuration reuses the context and file name from Room's configuration and
    // plugs in the callback above, so creation, validation and opening all go through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty; the tracked name has
    // to equal the table name used in createAllTables for change notifications to fire.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomShareFileEntity");
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread rejects calls from the main thread, since the delete and VACUUM
    // below block on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs inside a transaction, and endTransaction sits in finally, so a failing
    // DELETE rolls back and the transaction is still closed.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RoomShareFileEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main file before VACUUM; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when the caller was not
      // already inside an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShareFileDao shareFileDao() {
    // Fast path without locking once the DAO exists; the null check is repeated inside
    // synchronized so that two racing threads still create only one ShareFileDao_Impl.
    if (_shareFileDao != null) {
      return _shareFileDao;
    } else {
      synchronized(this) {
        if(_shareFileDao == null) {
          _shareFileDao = new ShareFileDao_Impl(this);
        }
        return _shareFileDao;
      }
    }
  }
}
