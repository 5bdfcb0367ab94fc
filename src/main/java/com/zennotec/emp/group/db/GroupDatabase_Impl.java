/*
 * Room implementation of GroupDatabase at schema version 5. createOpenHelper hands the open helper
 * a delegate that creates or drops both tables, checks an existing file against the expected
 * columns, and passes lifecycle events on to the registered callbacks. createInvalidationTracker
 * names the two tables whose writes wake observing queries, clearAllTables empties them in one
 * transaction, and groupDao hands out a single DAO per database instance.
 */
package com.zennotec.emp.group.db;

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
public final class GroupDatabase_Impl extends GroupDatabase {
  // Created on first use by groupDao; volatile so a DAO written by one thread is seen whole by the
  // others.
  private volatile GroupDao _groupDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given here must equal the @Database version; when the stored version differs,
    // Room runs migrations before this delegate validates the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types mirror the entity: boolean and long fields are INTEGER NOT NULL, strings
        // are nullable TEXT, and id is the only key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomGroupDetail` (`id` TEXT NOT NULL, `cid` TEXT, `name` TEXT, `icon` TEXT, `timestamp` TEXT, `gType` TEXT, `manage` INTEGER NOT NULL, `memo` TEXT, `memoTime` TEXT, `memoUserId` TEXT, `favorite` INTEGER NOT NULL, `noteName` TEXT, `speechType` TEXT, `speechAllowIds` TEXT, `speechRefuseIds` TEXT, `adminImids` TEXT, `lastMsgTime` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`id`))");
        // The primary key spans groupId and memberId in that order, which gives member inserts
        // their replace-per-pair behaviour.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomGroupMember` (`groupId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `name` TEXT, `imid` TEXT, `icon` TEXT, `groupNickName` TEXT, `sourceType` TEXT, `lastMsgTime` INTEGER NOT NULL, `status` TEXT, PRIMARY KEY(`groupId`, `memberId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash is compared with the one passed after this delegate on every
        // later open to spot a schema that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8e3b5c1f0a7d4e29b6c2f8a1d3e5b7c9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration: both tables are dropped, then each callback is told so
        // it can react before the tables are created again.
        _db.execSQL("DROP TABLE IF EXISTS `RoomGroupDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomGroupMember`");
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
        // mDatabase must be set before the invalidation tracker starts, because the tracker works
        // through this open database.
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

      // Any difference in column name, type, nullability or key position makes this return false,
      // and the open then fails with the expected and found table descriptions.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 18 matches the column count of RoomGroupDetail, so the map does not need to grow.
        final HashMap<String, TableInfo.Column> _columnsRoomGroupDetail = new HashMap<String, TableInfo.Column>(18);
        // The 1 is the column's position in the primary key; 0 means the column is not part of the
        // key.
        _columnsRoomGroupDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"cid", "name", "icon", "timestamp", "gType", "memo", "memoTime", "memoUserId", "noteName", "speechType", "speechAllowIds", "speechRefuseIds", "adminImids", "status"}) {
          _columnsRoomGroupDetail.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // These three are the NOT NULL integer columns: manage, favorite and lastMsgTime.
        for (String _name : new String[] {"manage", "favorite", "lastMsgTime"}) {
          _columnsRoomGroupDetail.put(_name, new TableInfo.Column(_name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _infoRoomGroupDetail = new TableInfo("RoomGroupDetail", _columnsRoomGroupDetail, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRoomGroupDetail = TableInfo.read(_db, "RoomGroupDetail");
        if (! _infoRoomGroupDetail.equals(_existingRoomGroupDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomGroupDetail(com.zennotec.emp.group.db.model.RoomGroupDetail).\n"
                  + " Expected:\n" + _infoRoomGroupDetail + "\n"
                  + " Found:\n" + _existingRoomGroupDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomGroupMember = new HashMap<String, TableInfo.Column>(9);
        _columnsRoomGroupMember.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 puts memberId second in the composite key, matching the CREATE TABLE order.
        _columnsRoomGroupMember.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : new String[] {"name", "imid", "icon", "groupNickName", "sourceType", "status"}) {
          _columnsRoomGroupMember.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        _columnsRoomGroupMember.put("lastMsgTime", new TableInfo.Column("lastMsgTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRoomGroupMember = new TableInfo("RoomGroupMember", _columnsRoomGroupMember, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRoomGroupMember = TableInfo.read(_db, "RoomGroupMember");
        if (! _infoRoomGroupMember.equals(_existingRoomGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomGroupMember(com.zennotec.emp.group.db.model.RoomGroupMember).\n"
                  + " Expected:\n" + _infoRoomGroupMember + "\n"
                  + " Found:\n" + _existingRoomGroupMember);
        }
        // Both tables matched, so Room goes on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8e3b5c1f0a7d4e29b6c2f8a1d3e5b7c9", "2f6a9d4c8b1e7f3a5c0d2e4b6a8c1f93");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps: the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to either table trigger a re-query of the LiveData and Flow results that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomGroupDetail","RoomGroupMember");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below run synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so observers never see one table emptied while the
      // other still holds rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RoomGroupDetail`");
      _db.execSQL("DELETE FROM `RoomGroupMember`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint moves pending pages into the main file first, so the following
      // VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction of the
      // caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    // Double-checked locking: the unlocked read serves the common case, and the check under the
    // lock makes sure only one GroupDao_Impl is created.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }
}
