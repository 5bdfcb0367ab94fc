/*
 * Implements ShareFileDao on a RoomDatabase: each write runs in its own transaction, and each read
 * is wrapped in LiveData driven by Room's invalidation tracker. Inserts go through one
 * EntityInsertionAdapter that binds all 21 columns. The four fixed UPDATE statements are
 * SharedSQLiteStatement objects created once in the constructor and reused across calls. delete
 * instead compiles a fresh statement on each call because its placeholder count depends on the
 * input. Both reads map cursor rows back to RoomShareFileEntity through one converter that writes
 * the entity's public fields directly.
 */
package com.zennotec.emp.im.base.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.emp.im.base.db.model.RoomShareFileEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShareFileDao_Impl implements ShareFileDao {
  // Every statement, transaction and LiveData in this class comes from this one database instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RoomShareFileEntity> __insertionAdapterOfRoomShareFileEntity;

  // Each shared statement is handed out by acquire and given back by release, so its compiled SQL
  // is reused across calls instead of being compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloading;

  public ShareFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoomShareFileEntity = new EntityInsertionAdapter<RoomShareFileEntity>(__db) {
      @Override
      public String createQuery() {
        // This column order fixes the 1-based indexes used in bind below: id is 1, progress 18,
        // status 21. Changing one without the other writes values into the wrong columns. OR
        // REPLACE carries out the DAO's REPLACE conflict strategy.
        return "INSERT OR REPLACE INTO `RoomShareFileEntity` (`id`,`parentId`,`name`,`groupId`,`createrId`,`updaterId`,`type`,`createTime`,`updateTime`,`size`,`mimeType`,`senderId`,`sendTime`,`fileId`,`fileURL`,`fileExt`,`localPath`,`progress`,`hash`,`isDownloading`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomShareFileEntity value) {
        // Each String column binds NULL when its field is null, since bindString does not accept a
        // null value.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.parentId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.parentId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.groupId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.groupId);
        }
        if (value.createrId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.createrId);
        }
        if (value.updaterId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.updaterId);
        }
        // int and long fields go through bindLong with no null branch, so an unset primitive is
        // stored as 0.
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.createTime);
        stmt.bindLong(9, value.updateTime);
        stmt.bindLong(10, value.size);
        if (value.mimeType == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mimeType);
        }
        if (value.senderId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.senderId);
        }
        stmt.bindLong(13, value.sendTime);
        if (value.fileId == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fileId);
        }
        if (value.fileURL == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.fileURL);
        }
        if (value.fileExt == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.fileExt);
        }
        if (value.localPath == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.localPath);
        }
        stmt.bindLong(18, value.progress);
        if (value.hash == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.hash);
        }
        stmt.bindLong(20, value.isDownloading);
        stmt.bindLong(21, value.status);
      }
    };
    this.__preparedStmtOfUpdateName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomShareFileEntity SET name = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomShareFileEntity SET localPath = ? WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomShareFileEntity SET progress = ? WHERE fileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloading = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomShareFileEntity SET isDownloading = ? WHERE fileId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertShareFile(final RoomShareFileEntity entity) {
    // Room's guard against running this blocking call while a suspending transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomShareFileEntity.insert(entity);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertShareFile(final List<RoomShareFileEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so either every row is written or, on an
      // exception, none are.
      __insertionAdapterOfRoomShareFileEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String[] ids) {
    __db.assertNotSuspendingTransaction();
    // The IN clause is built on each call with one placeholder per id; for three ids the SQL
    // becomes DELETE FROM RoomShareFileEntity WHERE id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM RoomShareFileEntity WHERE id IN (");
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A freshly compiled statement is used instead of a shared one because the SQL text changes
    // with ids.length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled from index 1 in array order. A null element binds NULL, which the IN
    // test never matches, so that entry deletes nothing.
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateName(final String id, final String name) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; release in finally returns it for reuse
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateName.acquire();
    int _argIndex = 1;
    // The SQL's first placeholder is the new name and the second is the id, the reverse of the
    // parameters' order, so name binds at 1 and id at 2.
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateName.release(_stmt);
    }
  }

  @Override
  public void updateLocalPath(final String fileId, final String localPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalPath.acquire();
    int _argIndex = 1;
    // Same placement as the rename: localPath at 1 and fileId at 2. A null localPath stores NULL,
    // clearing the saved path on every row with this fileId.
    if (localPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, localPath);
    }
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalPath.release(_stmt);
    }
  }

  @Override
  public void updateDownloadProgress(final String fileId, final int progress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadProgress.acquire();
    int _argIndex = 1;
    // progress is an int, so it binds without a null check; it is stored as given, with no
    // clamping to a range.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadProgress.release(_stmt);
    }
  }

  @Override
  public void updateDownloading(final String fileId, final int isDownloading) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloading.acquire();
    int _argIndex = 1;
    // isDownloading binds as a plain integer; the caller's values are stored unchanged.
    _stmt.bindLong(_argIndex, isDownloading);
    _argIndex = 2;
    if (fileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloading.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RoomShareFileEntity>> getShareFileEntities(final String groupId) {
    final String _sql = "SELECT * FROM RoomShareFileEntity WHERE groupId = ? AND status = 1";
    // acquire takes a query object from Room's pool sized for one argument. It is bound once here
    // and reused by every re-run of the query below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // While the LiveData has observers, Room re-runs call whenever a write invalidates the
    // RoomShareFileEntity table. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomShareFileEntity"}, false, new Callable<List<RoomShareFileEntity>>() {
      @Override
      public List<RoomShareFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count. No matching rows gives an empty list, never
          // null.
          final List<RoomShareFileEntity> _result = new ArrayList<RoomShareFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_RoomShareFileEntity(_cursor));
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so a failure in the converter does not leave it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this Callable is garbage-collected, because the
        // LiveData may re-run it at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<RoomShareFileEntity> getShareFileEntity(final String id) {
    final String _sql = "SELECT * FROM RoomShareFileEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomShareFileEntity"}, false, new Callable<RoomShareFileEntity>() {
      @Override
      public RoomShareFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // moveToFirst is false when no row has this id, and the LiveData then emits null.
          // Observers must handle null, for example after the row is deleted.
          return _cursor.moveToFirst() ? __entityCursorConverter_RoomShareFileEntity(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Every column maps to a String, int or long field, so no type converters are needed.
    return Collections.emptyList();
  }

  // Column indexes are looked up by name on every call, so the mapping works with any column order
  // from SELECT *. getColumnIndexOrThrow throws IllegalArgumentException if a column is absent.
  private RoomShareFileEntity __entityCursorConverter_RoomShareFileEntity(Cursor _cursor) {
    final RoomShareFileEntity _entity = new RoomShareFileEntity();
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
    final int _cursorIndexOfCreaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "createrId");
    final int _cursorIndexOfUpdaterId = CursorUtil.getColumnIndexOrThrow(_cursor, "updaterId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
    final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
    final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
    final int _cursorIndexOfFileURL = CursorUtil.getColumnIndexOrThrow(_cursor, "fileURL");
    final int _cursorIndexOfFileExt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExt");
    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
    final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
    final int _cursorIndexOfIsDownloading = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloading");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    // Each String column is checked with isNull before it is read, so SQL NULL becomes a Java null
    // field.
    if (_cursor.isNull(_cursorIndexOfId)) {
      _entity.id = null;
    } else {
      _entity.id = _cursor.getString(_cursorIndexOfId);
    }
    if (_cursor.isNull(_cursorIndexOfParentId)) {
      _entity.parentId = null;
    } else {
      _entity.parentId = _cursor.getString(_cursorIndexOfParentId);
    }
    if (_cursor.isNull(_cursorIndexOfName)) {
      _entity.name = null;
    } else {
      _entity.name = _cursor.getString(_cursorIndexOfName);
    }
    if (_cursor.isNull(_cursorIndexOfGroupId)) {
      _entity.groupId = null;
    } else {
      _entity.groupId = _cursor.getString(_cursorIndexOfGroupId);
    }
    if (_cursor.isNull(_cursorIndexOfCreaterId)) {
      _entity.createrId = null;
    } else {
      _entity.createrId = _cursor.getString(_cursorIndexOfCreaterId);
    }
    if (_cursor.isNull(_cursorIndexOfUpdaterId)) {
      _entity.updaterId = null;
    } else {
      _entity.updaterId = _cursor.getString(_cursorIndexOfUpdaterId);
    }
    // Primitive columns are read straight into their fields, with no null check.
    _entity.type = _cursor.getInt(_cursorIndexOfType);
    _entity.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
    _entity.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
    _entity.size = _cursor.getLong(_cursorIndexOfSize);
    if (_cursor.isNull(_cursorIndexOfMimeType)) {
      _entity.mimeType = null;
    } else {
      _entity.mimeType = _cursor.getString(_cursorIndexOfMimeType);
    }
    if (_cursor.isNull(_cursorIndexOfSenderId)) {
      _entity.senderId = null;
    } else {
      _entity.senderId = _cursor.getString(_cursorIndexOfSenderId);
    }
    _entity.sendTime = _cursor.getLong(_cursorIndexOfSendTime);
    if (_cursor.isNull(_cursorIndexOfFileId)) {
      _entity.fileId = null;
    } else {
      _entity.fileId = _cursor.getString(_cursorIndexOfFileId);
    }
    if (_cursor.isNull(_cursorIndexOfFileURL)) {
      _entity.fileURL = null;
    } else {
      _entity.fileURL = _cursor.getString(_cursorIndexOfFileURL);
    }
    if (_cursor.isNull(_cursorIndexOfFileExt)) {
      _entity.fileExt = null;
    } else {
      _entity.fileExt = _cursor.getString(_cursorIndexOfFileExt);
    }
    if (_cursor.isNull(_cursorIndexOfLocalPath)) {
      _entity.localPath = null;
    } else {
      _entity.localPath = _cursor.getString(_cursorIndexOfLocalPath);
    }
    _entity.progress = _cursor.getInt(_cursorIndexOfProgress);
    if (_cursor.isNull(_cursorIndexOfHash)) {
      _entity.hash = null;
    } else {
      _entity.hash = _cursor.getString(_cursorIndexOfHash);
    }
    // isDownloading comes back as the raw int that updateDownloading or the insert stored.
    _entity.isDownloading = _cursor.getInt(_cursorIndexOfIsDownloading);
    _entity.status = _cursor.getInt(_cursorIndexOfStatus);
    return _entity;
  }
}
