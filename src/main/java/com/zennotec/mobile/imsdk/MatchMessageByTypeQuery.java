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
 * Maps the bound query's rows to SearchResultDB.
 */
public final class MatchMessageByTypeQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  @Override
  public final void finalize() {
    query.release();
  }

  public MatchMessageByTypeQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
    this.dao = searchDaoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    // No in-memory copy of the cursor is made, and no cancellation signal is passed.
    Cursor cursorQuery = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Each required column must appear in the result or the lookup throws.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "docid");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "messageId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "senderUserId");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ts");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversationType");
      ArrayList arrayList = new ArrayList(cursorQuery.getCount());
      while (cursorQuery.moveToNext()) {
        // Arguments are positional: docid, messageId, content, targetId, type, sender, ts. NULL
        // text columns give null.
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
      // Closes the cursor on both success and failure.
      cursorQuery.close();
    }
  }
}
