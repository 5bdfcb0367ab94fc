/*
 * Keeps groups and their members in two SQLite tables through Room: one row per group in
 * RoomGroupDetail, and member rows in RoomGroupMember linked to a group when
 * RoomGroupMember.groupId equals RoomGroupDetail.id. Writes go through two insert-or-replace
 * adapters and a set of reusable single-purpose UPDATE and DELETE statements, each run in its own
 * short transaction on the shared database object. Reads come back as LiveData or a coroutine
 * Flow, which re-run their query when the tables they watch change, or as a direct result on the
 * calling thread. The two group-detail reads first load the detail row, then fill its member list
 * with a second query batched by group id.
 */
package com.zennotec.emp.group.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.emp.group.db.model.DetailWithMembers;
import com.zennotec.emp.group.db.model.RoomGroupDetail;
import com.zennotec.emp.group.db.model.RoomGroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements GroupDao against one RoomDatabase. All state is held in final fields that the
 * constructor sets, and no method stores per-call data in a field, so each call builds, binds and
 * runs its own statement from these shared pieces.
 */
@SuppressWarnings("unchecked")
public final class GroupDao_Impl implements GroupDao {
  /**
   * Every statement, query and transaction in this class runs on this database object.
   * Transactions begun here on a thread that already holds one are nested in it, so a caller's
   * outer transaction decides whether the writes made here are finally committed.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole RoomGroupDetail objects; the SQL text and the bind order are both defined in the
   * constructor.
   */
  private final EntityInsertionAdapter<RoomGroupDetail> __insertionAdapterOfRoomGroupDetail;

  /**
   * Writes whole RoomGroupMember objects into RoomGroupMember with the same replace-on-conflict
   * rule as the detail adapter.
   */
  private final EntityInsertionAdapter<RoomGroupMember> __insertionAdapterOfRoomGroupMember;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text. acquire() hands out a compiled
   * statement for it and release() returns that statement for reuse, so every method that acquires
   * one must release it in a finally block after binding and executing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFav;

  private final SharedSQLiteStatement __preparedStmtOfSetName;

  private final SharedSQLiteStatement __preparedStmtOfSetIcon;

  private final SharedSQLiteStatement __preparedStmtOfSetLastMsgTimeInGroup;

  private final SharedSQLiteStatement __preparedStmtOfSetLastMsgTimeInMember;

  private final SharedSQLiteStatement __preparedStmtOfSetManage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMembers;

  private final SharedSQLiteStatement __preparedStmtOfChangeOwner;

  private final SharedSQLiteStatement __preparedStmtOfSetGroupManager;

  private final SharedSQLiteStatement __preparedStmtOfSetGroupSpeech;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that conflicts with an existing row on a primary key or
    // unique constraint makes SQLite delete the old row and insert the new one. Re-inserting a
    // group therefore overwrites every column, favorite and manage included, with whatever the
    // object carries, rather than merging with the stored values.
    this.__insertionAdapterOfRoomGroupDetail = new EntityInsertionAdapter<RoomGroupDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RoomGroupDetail` (`id`,`cid`,`name`,`icon`,`timestamp`,`gType`,`manage`,`memo`,`memoTime`,`memoUserId`,`favorite`,`noteName`,`speechType`,`speechAllowIds`,`speechRefuseIds`,`adminImids`,`lastMsgTime`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomGroupDetail value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.cid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cid);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.icon == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.icon);
        }
        if (value.timestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.timestamp);
        }
        if (value.gType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.gType);
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0. This is why queryFavGroup can
        // select favourites with favorite=1, and why the reads turn any non-zero value back into
        // true.
        _tmp = value.manage ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.memo == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.memo);
        }
        if (value.memoTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.memoTime);
        }
        if (value.memoUserId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.memoUserId);
        }
        final int _tmpFavorite;
        _tmpFavorite = value.favorite ? 1 : 0;
        stmt.bindLong(11, _tmpFavorite);
        if (value.noteName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.noteName);
        }
        if (value.speechType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.speechType);
        }
        if (value.speechAllowIds == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.speechAllowIds);
        }
        if (value.speechRefuseIds == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.speechRefuseIds);
        }
        if (value.adminImids == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.adminImids);
        }
        // lastMsgTime is a primitive long, so this path always binds a number and cannot write
        // NULL into that column.
        stmt.bindLong(17, value.lastMsgTime);
        if (value.status == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.status);
        }
      }
    };
    // Member rows follow the same replace-on-conflict rule. Which columns form the conflicting key
    // comes from the RoomGroupMember table definition, not from this SQL.
    this.__insertionAdapterOfRoomGroupMember = new EntityInsertionAdapter<RoomGroupMember>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RoomGroupMember` (`groupId`,`memberId`,`name`,`imid`,`icon`,`groupNickName`,`sourceType`,`lastMsgTime`,`status`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomGroupMember value) {
        if (value.groupId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.groupId);
        }
        if (value.memberId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.memberId);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        if (value.imid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imid);
        }
        if (value.icon == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.icon);
        }
        if (value.groupNickName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.groupNickName);
        }
        if (value.sourceType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.sourceType);
        }
        // The member's lastMsgTime is a primitive long and is always bound as a number at position
        // 8.
        stmt.bindLong(8, value.lastMsgTime);
        if (value.status == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.status);
        }
      }
    };
    // Each UPDATE text below is compiled when its shared statement is first acquired. The order of
    // the placeholders in the text, not the order of the Java method parameters, decides which
    // value each method binds first.
    this.__preparedStmtOfUpdateFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomGroupDetail SET favorite=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomGroupDetail SET name=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomGroupDetail SET icon=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLastMsgTimeInGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The extra condition lastMsgTime<? lets the time only move forward. With a stored value
        // of 100, a call with 90 matches no row and 100 stays, while a call with 120 changes it to
        // 120.
        final String _query = "UPDATE RoomGroupDetail SET lastMsgTime=? WHERE id=? AND lastMsgTime<?";
        return _query;
      }
    };
    this.__preparedStmtOfSetLastMsgTimeInMember = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same forward-only rule, applied to every member row of the group whose own
        // lastMsgTime is lower than the new value. Member rows that already hold a later time keep
        // it.
        final String _query = "UPDATE RoomGroupMember SET lastMsgTime=? WHERE groupId=? AND lastMsgTime<?";
        return _query;
      }
    };
    this.__preparedStmtOfSetManage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomGroupDetail SET manage=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement touches only RoomGroupDetail. The member rows of the group are removed
        // through the separate deleteMembers statement.
        final String _query = "DELETE FROM RoomGroupDetail WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMembers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches member rows by their groupId, so one execution can remove many rows for a single
        // group.
        final String _query = "DELETE FROM RoomGroupMember WHERE groupId=?";
        return _query;
      }
    };
    this.__preparedStmtOfChangeOwner = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only the cid column of the matching group row; every other detail column keeps
        // its stored value.
        final String _query = "UPDATE RoomGroupDetail SET cid=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetGroupManager = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE RoomGroupDetail SET adminImids=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetGroupSpeech = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three speech columns are written together in one statement, so a reader never sees
        // one of them updated without the other two.
        final String _query = "UPDATE RoomGroupDetail SET speechType=?, speechAllowIds=?, speechRefuseIds=? WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void insertRoomGroupDetail(final List<RoomGroupDetail> details) {
    // Room raises an error here if the call is made inside a coroutine-based suspending
    // transaction, which this blocking method cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomGroupDetail.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRoomGroupDetail(final RoomGroupDetail... details) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomGroupDetail.insert(details);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRoomGroupMember(final List<RoomGroupMember> member) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoomGroupMember.insert(member);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateFav(final String id, final boolean fav) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFav.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = fav ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // Binding happens before the transaction starts. The statement is released only after
    // endTransaction, inside the finally block, so a failing execute still hands the compiled
    // statement back for the next caller.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFav.release(_stmt);
    }
  }

  @Override
  public void setName(final String id, final String newName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetName.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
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
      __preparedStmtOfSetName.release(_stmt);
    }
  }

  @Override
  public void setIcon(final String id, final String newIcon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetIcon.acquire();
    int _argIndex = 1;
    if (newIcon == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newIcon);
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
      __preparedStmtOfSetIcon.release(_stmt);
    }
  }

  @Override
  public void setLastMsgTimeInGroup(final String id, final long lastMsgTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastMsgTimeInGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastMsgTime);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastMsgTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLastMsgTimeInGroup.release(_stmt);
    }
  }

  @Override
  public void setLastMsgTimeInMember(final String id, final long lastMsgTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetLastMsgTimeInMember.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, lastMsgTime);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastMsgTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetLastMsgTimeInMember.release(_stmt);
    }
  }

  @Override
  public void setManage(final String id, final boolean newManage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetManage.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = newManage ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfSetManage.release(_stmt);
    }
  }

  @Override
  public void deleteDetail(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDetail.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteDetail.release(_stmt);
    }
  }

  @Override
  public void deleteMembers(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMembers.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteMembers.release(_stmt);
    }
  }

  @Override
  public void changeOwner(final String groupId, final String heirId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeOwner.acquire();
    int _argIndex = 1;
    if (heirId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, heirId);
    }
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeOwner.release(_stmt);
    }
  }

  @Override
  public void setGroupManager(final String id, final String adminImids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGroupManager.acquire();
    int _argIndex = 1;
    if (adminImids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, adminImids);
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
      __preparedStmtOfSetGroupManager.release(_stmt);
    }
  }

  @Override
  public void setGroupSpeech(final String id, final String speechType,
      final String speechAllowIds, final String speechRefuseIds) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetGroupSpeech.acquire();
    int _argIndex = 1;
    if (speechType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, speechType);
    }
    _argIndex = 2;
    if (speechAllowIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, speechAllowIds);
    }
    _argIndex = 3;
    if (speechRefuseIds == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, speechRefuseIds);
    }
    _argIndex = 4;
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
      __preparedStmtOfSetGroupSpeech.release(_stmt);
    }
  }

  @Override
  public LiveData<DetailWithMembers> getGroupDetail(final String id) {
    final String _sql = "SELECT * FROM RoomGroupDetail WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The true flag marks the callable as transactional; the callable itself begins a transaction,
    // so the detail row and its member rows are read from one consistent state of the database.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomGroupMember","RoomGroupDetail"}, true, new Callable<DetailWithMembers>() {
      @Override
      public DetailWithMembers call() throws Exception {
        __db.beginTransaction();
        try {
          // Opens the cursor for the detail query. The cursor is closed in the inner finally,
          // before the transaction ends in the outer one.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are looked up by name once, because SELECT * gives positions that
            // depend on the table definition; a missing column throws here instead of giving wrong
            // values later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGType = CursorUtil.getColumnIndexOrThrow(_cursor, "gType");
            final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(_cursor, "manage");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfMemoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoTime");
            final int _cursorIndexOfMemoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "memoUserId");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
            final int _cursorIndexOfSpeechType = CursorUtil.getColumnIndexOrThrow(_cursor, "speechType");
            final int _cursorIndexOfSpeechAllowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechAllowIds");
            final int _cursorIndexOfSpeechRefuseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechRefuseIds");
            final int _cursorIndexOfAdminImids = CursorUtil.getColumnIndexOrThrow(_cursor, "adminImids");
            final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // First pass over the rows: each non-null id becomes a key mapped to a new empty list.
            // A repeated id keeps the list created first, so duplicate rows share one list.
            final ArrayMap<String, ArrayList<RoomGroupMember>> _collectionMembers = new ArrayMap<String, ArrayList<RoomGroupMember>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
              if (_tmpKey != null) {
                if (_collectionMembers.get(_tmpKey) == null) {
                  _collectionMembers.put(_tmpKey, new ArrayList<RoomGroupMember>());
                }
              }
            }
            // Moves back to before the first row, so that moveToFirst below reads the same row
            // again after the member fetch has run.
            _cursor.moveToPosition(-1);
            // Fills the lists inside _collectionMembers in place with every member row whose
            // groupId equals one of the keys; the map itself is not replaced.
            __fetchRelationshipRoomGroupMemberAscomZennotecEmpGroupDbModelRoomGroupMember(_collectionMembers);
            final DetailWithMembers _result;
            // Only the first row becomes the result. When the query matches no row, the LiveData
            // emits null rather than an empty DetailWithMembers.
            if(_cursor.moveToFirst()) {
              final RoomGroupDetail _tmpDetail;
              // A detail object is built unless every one of the 18 columns in this row is NULL.
              // In that case detail stays null, but members is still filled in.
              if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfGType) && _cursor.isNull(_cursorIndexOfManage) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfMemoTime) && _cursor.isNull(_cursorIndexOfMemoUserId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfNoteName) && _cursor.isNull(_cursorIndexOfSpeechType) && _cursor.isNull(_cursorIndexOfSpeechAllowIds) && _cursor.isNull(_cursorIndexOfSpeechRefuseIds) && _cursor.isNull(_cursorIndexOfAdminImids) && _cursor.isNull(_cursorIndexOfLastMsgTime) && _cursor.isNull(_cursorIndexOfStatus))) {
                _tmpDetail = new RoomGroupDetail();
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpDetail.id = null;
                } else {
                  _tmpDetail.id = _cursor.getString(_cursorIndexOfId);
                }
                if (_cursor.isNull(_cursorIndexOfCid)) {
                  _tmpDetail.cid = null;
                } else {
                  _tmpDetail.cid = _cursor.getString(_cursorIndexOfCid);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                  _tmpDetail.name = null;
                } else {
                  _tmpDetail.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                  _tmpDetail.icon = null;
                } else {
                  _tmpDetail.icon = _cursor.getString(_cursorIndexOfIcon);
                }
                if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                  _tmpDetail.timestamp = null;
                } else {
                  _tmpDetail.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
                }
                if (_cursor.isNull(_cursorIndexOfGType)) {
                  _tmpDetail.gType = null;
                } else {
                  _tmpDetail.gType = _cursor.getString(_cursorIndexOfGType);
                }
                final int _tmp;
                // On an Android SQLite cursor, getInt on a NULL column returns 0, so a NULL manage
                // value reads as false.
                _tmp = _cursor.getInt(_cursorIndexOfManage);
                _tmpDetail.manage = _tmp != 0;
                if (_cursor.isNull(_cursorIndexOfMemo)) {
                  _tmpDetail.memo = null;
                } else {
                  _tmpDetail.memo = _cursor.getString(_cursorIndexOfMemo);
                }
                if (_cursor.isNull(_cursorIndexOfMemoTime)) {
                  _tmpDetail.memoTime = null;
                } else {
                  _tmpDetail.memoTime = _cursor.getString(_cursorIndexOfMemoTime);
                }
                if (_cursor.isNull(_cursorIndexOfMemoUserId)) {
                  _tmpDetail.memoUserId = null;
                } else {
                  _tmpDetail.memoUserId = _cursor.getString(_cursorIndexOfMemoUserId);
                }
                final int _tmpFavorite;
                _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
                _tmpDetail.favorite = _tmpFavorite != 0;
                if (_cursor.isNull(_cursorIndexOfNoteName)) {
                  _tmpDetail.noteName = null;
                } else {
                  _tmpDetail.noteName = _cursor.getString(_cursorIndexOfNoteName);
                }
                if (_cursor.isNull(_cursorIndexOfSpeechType)) {
                  _tmpDetail.speechType = null;
                } else {
                  _tmpDetail.speechType = _cursor.getString(_cursorIndexOfSpeechType);
                }
                if (_cursor.isNull(_cursorIndexOfSpeechAllowIds)) {
                  _tmpDetail.speechAllowIds = null;
                } else {
                  _tmpDetail.speechAllowIds = _cursor.getString(_cursorIndexOfSpeechAllowIds);
                }
                if (_cursor.isNull(_cursorIndexOfSpeechRefuseIds)) {
                  _tmpDetail.speechRefuseIds = null;
                } else {
                  _tmpDetail.speechRefuseIds = _cursor.getString(_cursorIndexOfSpeechRefuseIds);
                }
                if (_cursor.isNull(_cursorIndexOfAdminImids)) {
                  _tmpDetail.adminImids = null;
                } else {
                  _tmpDetail.adminImids = _cursor.getString(_cursorIndexOfAdminImids);
                }
                // getLong returns 0 for a NULL lastMsgTime, so the field always gets a number.
                _tmpDetail.lastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmpDetail.status = null;
                } else {
                  _tmpDetail.status = _cursor.getString(_cursorIndexOfStatus);
                }
              }  else  {
                _tmpDetail = null;
              }
              final ArrayList<RoomGroupMember> _tmpMembersCollection;
              // Members are looked up by the same id string that served as the key in the first
              // pass. A null id or a missing key falls back to a new empty list, so members is
              // never null whenever a row exists.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpMembersCollection = _collectionMembers.get(_cursor.getString(_cursorIndexOfId));
              } else {
                _tmpMembersCollection = null;
              }
              final ArrayList<RoomGroupMember> _tmpMembers = _tmpMembersCollection == null ? new ArrayList<RoomGroupMember>() : _tmpMembersCollection;
              _result = new DetailWithMembers();
              _result.detail = _tmpDetail;
              _result.members = _tmpMembers;
            } else {
              _result = null;
            }
            // Marks the read-only transaction as successful so that endTransaction in the outer
            // finally commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when the callable is garbage collected, not after each run,
      // because every re-run of the LiveData uses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DetailWithMembers getGroupDetailSync(final String id) {
    final String _sql = "SELECT * FROM RoomGroupDetail WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check comes after binding but before the transaction; it throws if this blocking read is
    // called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
        final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
        final int _cursorIndexOfGType = CursorUtil.getColumnIndexOrThrow(_cursor, "gType");
        final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(_cursor, "manage");
        final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
        final int _cursorIndexOfMemoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoTime");
        final int _cursorIndexOfMemoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "memoUserId");
        final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
        final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
        final int _cursorIndexOfSpeechType = CursorUtil.getColumnIndexOrThrow(_cursor, "speechType");
        final int _cursorIndexOfSpeechAllowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechAllowIds");
        final int _cursorIndexOfSpeechRefuseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechRefuseIds");
        final int _cursorIndexOfAdminImids = CursorUtil.getColumnIndexOrThrow(_cursor, "adminImids");
        final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        // Same first pass as in getGroupDetail: one empty list per distinct non-null id, which the
        // member fetch below fills in place.
        final androidx.collection.ArrayMap<String, ArrayList<RoomGroupMember>> _collectionMembers = new androidx.collection.ArrayMap<String, ArrayList<RoomGroupMember>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
          if (_tmpKey != null) {
            if (_collectionMembers.get(_tmpKey) == null) {
              _collectionMembers.put(_tmpKey, new ArrayList<RoomGroupMember>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipRoomGroupMemberAscomZennotecEmpGroupDbModelRoomGroupMember(_collectionMembers);
        final DetailWithMembers _result;
        // Only the first row is used. No match returns null; a row whose columns are all NULL
        // gives a result with a null detail and an empty member list.
        if (_cursor.moveToFirst()) {
          final RoomGroupDetail _tmpDetail;
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfTimestamp) && _cursor.isNull(_cursorIndexOfGType) && _cursor.isNull(_cursorIndexOfManage) && _cursor.isNull(_cursorIndexOfMemo) && _cursor.isNull(_cursorIndexOfMemoTime) && _cursor.isNull(_cursorIndexOfMemoUserId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfNoteName) && _cursor.isNull(_cursorIndexOfSpeechType) && _cursor.isNull(_cursorIndexOfSpeechAllowIds) && _cursor.isNull(_cursorIndexOfSpeechRefuseIds) && _cursor.isNull(_cursorIndexOfAdminImids) && _cursor.isNull(_cursorIndexOfLastMsgTime) && _cursor.isNull(_cursorIndexOfStatus))) {
            _tmpDetail = new RoomGroupDetail();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpDetail.id = null;
            } else {
              _tmpDetail.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfCid)) {
              _tmpDetail.cid = null;
            } else {
              _tmpDetail.cid = _cursor.getString(_cursorIndexOfCid);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpDetail.name = null;
            } else {
              _tmpDetail.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpDetail.icon = null;
            } else {
              _tmpDetail.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpDetail.timestamp = null;
            } else {
              _tmpDetail.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            if (_cursor.isNull(_cursorIndexOfGType)) {
              _tmpDetail.gType = null;
            } else {
              _tmpDetail.gType = _cursor.getString(_cursorIndexOfGType);
            }
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfManage);
            _tmpDetail.manage = _tmp != 0;
            if (_cursor.isNull(_cursorIndexOfMemo)) {
              _tmpDetail.memo = null;
            } else {
              _tmpDetail.memo = _cursor.getString(_cursorIndexOfMemo);
            }
            if (_cursor.isNull(_cursorIndexOfMemoTime)) {
              _tmpDetail.memoTime = null;
            } else {
              _tmpDetail.memoTime = _cursor.getString(_cursorIndexOfMemoTime);
            }
            if (_cursor.isNull(_cursorIndexOfMemoUserId)) {
              _tmpDetail.memoUserId = null;
            } else {
              _tmpDetail.memoUserId = _cursor.getString(_cursorIndexOfMemoUserId);
            }
            final int _tmpFavorite;
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpDetail.favorite = _tmpFavorite != 0;
            if (_cursor.isNull(_cursorIndexOfNoteName)) {
              _tmpDetail.noteName = null;
            } else {
              _tmpDetail.noteName = _cursor.getString(_cursorIndexOfNoteName);
            }
            if (_cursor.isNull(_cursorIndexOfSpeechType)) {
              _tmpDetail.speechType = null;
            } else {
              _tmpDetail.speechType = _cursor.getString(_cursorIndexOfSpeechType);
            }
            if (_cursor.isNull(_cursorIndexOfSpeechAllowIds)) {
              _tmpDetail.speechAllowIds = null;
            } else {
              _tmpDetail.speechAllowIds = _cursor.getString(_cursorIndexOfSpeechAllowIds);
            }
            if (_cursor.isNull(_cursorIndexOfSpeechRefuseIds)) {
              _tmpDetail.speechRefuseIds = null;
            } else {
              _tmpDetail.speechRefuseIds = _cursor.getString(_cursorIndexOfSpeechRefuseIds);
            }
            if (_cursor.isNull(_cursorIndexOfAdminImids)) {
              _tmpDetail.adminImids = null;
            } else {
              _tmpDetail.adminImids = _cursor.getString(_cursorIndexOfAdminImids);
            }
            _tmpDetail.lastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpDetail.status = null;
            } else {
              _tmpDetail.status = _cursor.getString(_cursorIndexOfStatus);
            }
          } else {
            _tmpDetail = null;
          }
          final ArrayList<RoomGroupMember> _tmpMembersCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            _tmpMembersCollection = _collectionMembers.get(_cursor.getString(_cursorIndexOfId));
          } else {
            _tmpMembersCollection = null;
          }
          final ArrayList<RoomGroupMember> _tmpMembers = _tmpMembersCollection == null ? new ArrayList<RoomGroupMember>() : _tmpMembersCollection;
          _result = new DetailWithMembers();
          _result.detail = _tmpDetail;
          _result.members = _tmpMembers;
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<SearchGroupResult>> searchGroup(final Set<String> memberIds) {
    // DISTINCT compares the whole (groupId, lastMsgTime) pair, so member rows of one group with
    // different lastMsgTime values each give their own row. Only member rows with status 'ENABLED'
    // count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // A group with several members in memberIds produces one row, ordered by its lastMsgTime.
    _stringBuilder.append("SELECT DISTINCT groupId AS id,lastMsgTime ");
    _stringBuilder.append(" FROM RoomGroupMember");
    _stringBuilder.append(" WHERE memberId IN (");
    // One placeholder is appended per set element, so the SQL text changes with the size of the
    // set. For three ids the clause reads memberId IN (?,?,?) and _argCount is 3. SQLite accepts
    // an empty IN () list and matches nothing, so an empty set yields an empty list.
    final int _inputSize = memberIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status='ENABLED'");
    _stringBuilder.append(" ORDER BY lastMsgTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in the iteration order of the set. Every placeholder plays the same role, so
    // that order does not change the result. A null element binds NULL, which IN never matches.
    for (String _item : memberIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // createFlow re-runs the callable when RoomGroupMember changes. RoomGroupDetail is not
    // watched, so a change only to group details does not make the Flow emit again. The false flag
    // leaves the single query unwrapped by a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"RoomGroupMember"}, new Callable<List<SearchGroupResult>>() {
      @Override
      public List<SearchGroupResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position in SELECT order: 0 is groupId under the alias id, 1 is
          // lastMsgTime. The list is sized from getCount, and no matching rows give an empty list.
          final List<SearchGroupResult> _result = new ArrayList<SearchGroupResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchGroupResult _resultItem;
            _resultItem = new SearchGroupResult();
            if (_cursor.isNull(0)) {
              _resultItem.id = null;
            } else {
              _resultItem.id = _cursor.getString(0);
            }
            _resultItem.lastMsgTime = _cursor.getLong(1);
            _result.add(_resultItem);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement serves every emission of the Flow and is released only when the
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SearchGroupResult>> searchGroup(final String searchText) {
    final String _sql = "SELECT id,lastMsgTime FROM RoomGroupDetail WHERE name LIKE '%'||?||'%' AND status='ENABLED' ORDER BY lastMsgTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Watches only RoomGroupDetail, the one table this query reads, and runs the query without a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomGroupDetail"}, false, new Callable<List<SearchGroupResult>>() {
      @Override
      public List<SearchGroupResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Maps position 0 to id and position 1 to lastMsgTime. A NULL lastMsgTime reads as 0; an
          // empty result emits an empty list.
          final List<SearchGroupResult> _result = new ArrayList<SearchGroupResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchGroupResult _item;
            _item = new SearchGroupResult();
            if (_cursor.isNull(0)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(0);
            }
            _item.lastMsgTime = _cursor.getLong(1);
            _result.add(_item);
          }
          return _result;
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

  @Override
  public LiveData<List<SearchGroupResult>> searchGroup(final String searchText,
      final Set<String> memberIds) {
    // searchText takes the single placeholder of the first SELECT, and each member id takes one
    // placeholder of the second SELECT, so _argCount is 1 + memberIds.size(); two ids give three
    // arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Both branches keep only status 'ENABLED'. UNION drops duplicate rows, so a group found both
    // by name and by member appears once.
    _stringBuilder.append("SELECT id,lastMsgTime FROM RoomGroupDetail WHERE name LIKE '%'||");
    _stringBuilder.append("?");
    _stringBuilder.append("||'%' AND status='ENABLED'");
    _stringBuilder.append("UNION SELECT DISTINCT groupId AS id,lastMsgTime");
    _stringBuilder.append(" FROM RoomGroupMember");
    _stringBuilder.append(" WHERE memberId IN (");
    final int _inputSize = memberIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND status='ENABLED'");
    // ORDER BY after a UNION sorts the combined result of both SELECTs by lastMsgTime, newest
    // first. UNION removes only rows equal in both id and lastMsgTime, so a group whose detail
    // time differs from its member rows' time shows up once from each branch.
    _stringBuilder.append("ORDER BY lastMsgTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Index 1 already holds searchText, so the member ids start at 2 and run to memberIds.size() +
    // 1, in the set's iteration order.
    _argIndex = 2;
    for (String _item : memberIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Both tables are watched because rows come from RoomGroupDetail by name and from
    // RoomGroupMember by member id; a change to either one makes the LiveData query again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomGroupDetail","RoomGroupMember"}, false, new Callable<List<SearchGroupResult>>() {
      @Override
      public List<SearchGroupResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchGroupResult> _result = new ArrayList<SearchGroupResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchGroupResult _resultItem;
            _resultItem = new SearchGroupResult();
            if (_cursor.isNull(0)) {
              _resultItem.id = null;
            } else {
              _resultItem.id = _cursor.getString(0);
            }
            _resultItem.lastMsgTime = _cursor.getLong(1);
            _result.add(_resultItem);
          }
          return _result;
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

  @Override
  public LiveData<List<RoomGroupDetail>> queryFavGroup() {
    final String _sql = "SELECT * FROM RoomGroupDetail WHERE favorite=1 ORDER BY lastMsgTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomGroupDetail"}, true, new Callable<List<RoomGroupDetail>>() {
      @Override
      public List<RoomGroupDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          // Opens the favourites cursor inside the transaction begun above. It is closed in the
          // inner finally before endTransaction runs in the outer one.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGType = CursorUtil.getColumnIndexOrThrow(_cursor, "gType");
            final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(_cursor, "manage");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfMemoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoTime");
            final int _cursorIndexOfMemoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "memoUserId");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
            final int _cursorIndexOfSpeechType = CursorUtil.getColumnIndexOrThrow(_cursor, "speechType");
            final int _cursorIndexOfSpeechAllowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechAllowIds");
            final int _cursorIndexOfSpeechRefuseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechRefuseIds");
            final int _cursorIndexOfAdminImids = CursorUtil.getColumnIndexOrThrow(_cursor, "adminImids");
            final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // The capacity is preset from getCount. When no group is a favourite, the LiveData
            // emits an empty list, not null.
            final List<RoomGroupDetail> _result = new ArrayList<RoomGroupDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RoomGroupDetail _item;
              _item = new RoomGroupDetail();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfCid)) {
                _item.cid = null;
              } else {
                _item.cid = _cursor.getString(_cursorIndexOfCid);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _item.icon = null;
              } else {
                _item.icon = _cursor.getString(_cursorIndexOfIcon);
              }
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _item.timestamp = null;
              } else {
                _item.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
              }
              if (_cursor.isNull(_cursorIndexOfGType)) {
                _item.gType = null;
              } else {
                _item.gType = _cursor.getString(_cursorIndexOfGType);
              }
              // As in the single-group read, a NULL manage or favorite reads as 0 and becomes
              // false, and a NULL lastMsgTime becomes 0.
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfManage);
              _item.manage = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfMemo)) {
                _item.memo = null;
              } else {
                _item.memo = _cursor.getString(_cursorIndexOfMemo);
              }
              if (_cursor.isNull(_cursorIndexOfMemoTime)) {
                _item.memoTime = null;
              } else {
                _item.memoTime = _cursor.getString(_cursorIndexOfMemoTime);
              }
              if (_cursor.isNull(_cursorIndexOfMemoUserId)) {
                _item.memoUserId = null;
              } else {
                _item.memoUserId = _cursor.getString(_cursorIndexOfMemoUserId);
              }
              final int _tmpFavorite;
              _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
              _item.favorite = _tmpFavorite != 0;
              if (_cursor.isNull(_cursorIndexOfNoteName)) {
                _item.noteName = null;
              } else {
                _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
              }
              if (_cursor.isNull(_cursorIndexOfSpeechType)) {
                _item.speechType = null;
              } else {
                _item.speechType = _cursor.getString(_cursorIndexOfSpeechType);
              }
              if (_cursor.isNull(_cursorIndexOfSpeechAllowIds)) {
                _item.speechAllowIds = null;
              } else {
                _item.speechAllowIds = _cursor.getString(_cursorIndexOfSpeechAllowIds);
              }
              if (_cursor.isNull(_cursorIndexOfSpeechRefuseIds)) {
                _item.speechRefuseIds = null;
              } else {
                _item.speechRefuseIds = _cursor.getString(_cursorIndexOfSpeechRefuseIds);
              }
              if (_cursor.isNull(_cursorIndexOfAdminImids)) {
                _item.adminImids = null;
              } else {
                _item.adminImids = _cursor.getString(_cursorIndexOfAdminImids);
              }
              _item.lastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _item.status = null;
              } else {
                _item.status = _cursor.getString(_cursorIndexOfStatus);
              }
              _result.add(_item);
            }
            // Marks the read-only transaction successful so that endTransaction commits, then
            // returns the list built from every row of the cursor.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RoomGroupDetail>> queryAllGroups() {
    final String _sql = "SELECT * FROM RoomGroupDetail  ORDER BY lastMsgTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RoomGroupDetail"}, true, new Callable<List<RoomGroupDetail>>() {
      @Override
      public List<RoomGroupDetail> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final int _cursorIndexOfGType = CursorUtil.getColumnIndexOrThrow(_cursor, "gType");
            final int _cursorIndexOfManage = CursorUtil.getColumnIndexOrThrow(_cursor, "manage");
            final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
            final int _cursorIndexOfMemoTime = CursorUtil.getColumnIndexOrThrow(_cursor, "memoTime");
            final int _cursorIndexOfMemoUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "memoUserId");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
            final int _cursorIndexOfNoteName = CursorUtil.getColumnIndexOrThrow(_cursor, "noteName");
            final int _cursorIndexOfSpeechType = CursorUtil.getColumnIndexOrThrow(_cursor, "speechType");
            final int _cursorIndexOfSpeechAllowIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechAllowIds");
            final int _cursorIndexOfSpeechRefuseIds = CursorUtil.getColumnIndexOrThrow(_cursor, "speechRefuseIds");
            final int _cursorIndexOfAdminImids = CursorUtil.getColumnIndexOrThrow(_cursor, "adminImids");
            final int _cursorIndexOfLastMsgTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMsgTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // One RoomGroupDetail is built per row with the same column mapping as queryFavGroup.
            // An empty table yields an empty list.
            final List<RoomGroupDetail> _result = new ArrayList<RoomGroupDetail>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RoomGroupDetail _item;
              _item = new RoomGroupDetail();
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item.id = null;
              } else {
                _item.id = _cursor.getString(_cursorIndexOfId);
              }
              if (_cursor.isNull(_cursorIndexOfCid)) {
                _item.cid = null;
              } else {
                _item.cid = _cursor.getString(_cursorIndexOfCid);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _item.name = null;
              } else {
                _item.name = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfIcon)) {
                _item.icon = null;
              } else {
                _item.icon = _cursor.getString(_cursorIndexOfIcon);
              }
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _item.timestamp = null;
              } else {
                _item.timestamp = _cursor.getString(_cursorIndexOfTimestamp);
              }
              if (_cursor.isNull(_cursorIndexOfGType)) {
                _item.gType = null;
              } else {
                _item.gType = _cursor.getString(_cursorIndexOfGType);
              }
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfManage);
              _item.manage = _tmp != 0;
              if (_cursor.isNull(_cursorIndexOfMemo)) {
                _item.memo = null;
              } else {
                _item.memo = _cursor.getString(_cursorIndexOfMemo);
              }
              if (_cursor.isNull(_cursorIndexOfMemoTime)) {
                _item.memoTime = null;
              } else {
                _item.memoTime = _cursor.getString(_cursorIndexOfMemoTime);
              }
              if (_cursor.isNull(_cursorIndexOfMemoUserId)) {
                _item.memoUserId = null;
              } else {
                _item.memoUserId = _cursor.getString(_cursorIndexOfMemoUserId);
              }
              final int _tmpFavorite;
              _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
              _item.favorite = _tmpFavorite != 0;
              if (_cursor.isNull(_cursorIndexOfNoteName)) {
                _item.noteName = null;
              } else {
                _item.noteName = _cursor.getString(_cursorIndexOfNoteName);
              }
              if (_cursor.isNull(_cursorIndexOfSpeechType)) {
                _item.speechType = null;
              } else {
                _item.speechType = _cursor.getString(_cursorIndexOfSpeechType);
              }
              if (_cursor.isNull(_cursorIndexOfSpeechAllowIds)) {
                _item.speechAllowIds = null;
              } else {
                _item.speechAllowIds = _cursor.getString(_cursorIndexOfSpeechAllowIds);
              }
              if (_cursor.isNull(_cursorIndexOfSpeechRefuseIds)) {
                _item.speechRefuseIds = null;
              } else {
                _item.speechRefuseIds = _cursor.getString(_cursorIndexOfSpeechRefuseIds);
              }
              if (_cursor.isNull(_cursorIndexOfAdminImids)) {
                _item.adminImids = null;
              } else {
                _item.adminImids = _cursor.getString(_cursorIndexOfAdminImids);
              }
              _item.lastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _item.status = null;
              } else {
                _item.status = _cursor.getString(_cursorIndexOfStatus);
              }
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteMember(final String groupId, final List<String> memberIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM RoomGroupMember WHERE groupId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND memberId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, memberIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    for (String _item : memberIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs in its own transaction, and only rows that match both the group and one of
    // the listed member ids are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no column read or written here needs a type converter: every
   * value is a string, a long, or a boolean stored as an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills, in place, the list mapped to each group id with the RoomGroupMember rows whose groupId
   * equals that key. Callers create an empty list per key beforehand, and rows whose groupId is
   * not a key are skipped. This method opens no transaction of its own; both detail reads call it
   * inside theirs.
   */
  private void __fetchRelationshipRoomGroupMemberAscomZennotecEmpGroupDbModelRoomGroupMember(
      final ArrayMap<String, ArrayList<RoomGroupMember>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is run and the map is left as it is.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // One IN list may carry at most MAX_BIND_PARAMETER_CNT placeholders, so a larger map is split
    // into batches of that size and each batch goes through the single-query path below by
    // recursion. With a limit of N and 2N+5 keys, two full batches run inside the loop and the
    // remaining 5 run after it.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RoomGroupMember>> _tmpInnerMap = new ArrayMap<String, ArrayList<RoomGroupMember>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner maps hold the same list objects as _map, so the members added while a batch is
        // processed land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRoomGroupMemberAscomZennotecEmpGroupDbModelRoomGroupMember(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RoomGroupMember>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 here and no extra query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipRoomGroupMemberAscomZennotecEmpGroupDbModelRoomGroupMember(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly so that their positions are fixed; the constant indexes 0 to 8
    // below depend on this order.
    _stringBuilder.append("SELECT `groupId`,`memberId`,`name`,`imid`,`icon`,`groupNickName`,`sourceType`,`lastMsgTime`,`status` FROM `RoomGroupMember` WHERE `groupId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The member query runs without a transaction of its own and reads whatever the caller's
    // transaction sees.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 if groupId is absent from the cursor; then the method returns
      // early and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGroupId = 0;
      final int _cursorIndexOfMemberId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfImid = 3;
      final int _cursorIndexOfIcon = 4;
      final int _cursorIndexOfGroupNickName = 5;
      final int _cursorIndexOfSourceType = 6;
      final int _cursorIndexOfLastMsgTime = 7;
      final int _cursorIndexOfStatus = 8;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
        if (_tmpKey != null) {
          // Looks up the list for this row's groupId. A group with several member rows gets one
          // RoomGroupMember appended per row, in cursor order; a NULL groupId or an unknown key
          // adds nothing.
          final ArrayList<RoomGroupMember> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RoomGroupMember _member;
            _member = new RoomGroupMember();
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _member.groupId = null;
            } else {
              _member.groupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            if (_cursor.isNull(_cursorIndexOfMemberId)) {
              _member.memberId = null;
            } else {
              _member.memberId = _cursor.getString(_cursorIndexOfMemberId);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _member.name = null;
            } else {
              _member.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfImid)) {
              _member.imid = null;
            } else {
              _member.imid = _cursor.getString(_cursorIndexOfImid);
            }
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _member.icon = null;
            } else {
              _member.icon = _cursor.getString(_cursorIndexOfIcon);
            }
            if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
              _member.groupNickName = null;
            } else {
              _member.groupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
            }
            if (_cursor.isNull(_cursorIndexOfSourceType)) {
              _member.sourceType = null;
            } else {
              _member.sourceType = _cursor.getString(_cursorIndexOfSourceType);
            }
            // getLong returns 0 for a NULL lastMsgTime, so every member built here carries a
            // number.
            _member.lastMsgTime = _cursor.getLong(_cursorIndexOfLastMsgTime);
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _member.status = null;
            } else {
              _member.status = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpRelation.add(_member);
          }
        }
      }
    } finally {
      // The cursor is closed even on the early return above, since that return also passes through
      // this finally block.
      _cursor.close();
    }
  }
}
