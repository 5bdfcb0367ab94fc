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
 * Maps search rows from the query to SearchResultDB objects.
 */
public final class MatchMessageForwardHighlightWithSendersQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  @Override
  public final void finalize() {
    query.release();
  }

  public MatchMessageForwardHighlightWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
    this.dao = searchDaoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    // false: the cursor is not copied into memory first. null: no cancellation signal is used.
    Cursor cursorQuery = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Throws if the query does not select all seven columns.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "docid");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "messageId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "senderUserId");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ts");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversationType");
      ArrayList arrayList = new ArrayList(cursorQuery.getCount());
      while (cursorQuery.moveToNext()) {
        // Argument order (docid, messageId, content, targetId, type, sender, ts) differs from
        // lookup order. A NULL ts reads as 0.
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
      // Runs even if mapping throws; an empty result returns an empty list.
      cursorQuery.close();
    }
  }
}
