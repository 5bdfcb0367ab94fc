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
 * Builds one SearchResultDB per row of the bound query.
 */
public final class MatchMessageHighlightWithSendersQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  @Override
  public final void finalize() {
    query.release();
  }

  public MatchMessageHighlightWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
    this.dao = searchDaoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    // The cursor is read directly, not copied, and cannot be cancelled.
    Cursor cursorQuery = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent from the result.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "docid");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "messageId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "senderUserId");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ts");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversationType");
      ArrayList arrayList = new ArrayList(cursorQuery.getCount());
      while (cursorQuery.moveToNext()) {
        // Constructor order is docid, messageId, content, targetId, type, sender, ts. NULL strings
        // stay null.
        SearchResultDB searchResultDB = new SearchResultDB(
            cursorQuery.getLong(columnIndexOrThrow),
            cursorQuery.getString(columnIndexOrThrow3),
            cursorQuery.getString(columnIndexOrThrow2),
            cursorQuery.getString(columnIndexOrThrow6),
            ConversationType.Companion.parseCode(cursorQuery.getInt(columnIndexOrThrow7)),
            cursorQuery.getString(columnIndexOrThrow4),
            cursorQuery.getLong(columnIndexOrThrow5));
        arrayList.add(searchResultDB);
      }
      return arrayList;
    } finally {
      // Always closed, including when a row fails to map.
      cursorQuery.close();
    }
  }
}
