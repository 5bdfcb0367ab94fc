package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a prepared Room query and maps every row to a SearchResultDB; the statement is kept for
 * reruns.
 */
public final class MatchMessageForwardWithSendersQuery implements Callable {
  public final RoomSQLiteQuery __statement;

  public final SearchDaoImpl dao;

  public MatchMessageForwardWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    dao = searchDaoImpl;
    __statement = roomSQLiteQuery;
  }

  /**
   * Releases the statement only when this object is garbage collected.
   */
  public final void finalize() {
    __statement.release();
  }

  public final Object call() {
    Cursor cursor;
    ArrayList arrayList;
    cursor = DBUtil.query(dao.database, __statement, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // Column order differs from the constructor order: docid, messageId, content, targetId,
        // conversationType, senderUserId, ts.
        arrayList.add(new SearchResultDB(cursor.getLong(columnIndexOrThrow), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow6), ConversationType.Companion.parseCode(cursor.getInt(columnIndexOrThrow7)), cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5)));
      }
      return arrayList;
    } finally {
      cursor.close();
    }
  }
}
