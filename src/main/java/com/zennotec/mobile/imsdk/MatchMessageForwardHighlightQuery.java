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
 * Reads every row of the bound query into SearchResultDB objects.
 */
public final class MatchMessageForwardHighlightQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  @Override
  public final void finalize() {
    query.release();
  }

  public MatchMessageForwardHighlightQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
    this.dao = searchDaoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    // Reads the live cursor without copying it first, and the read cannot be cancelled.
    Cursor cursorQuery = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // A missing column throws, so the query must select docid, content, messageId, senderUserId,
      // ts, targetId and conversationType.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "docid");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "messageId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "senderUserId");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ts");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversationType");
      ArrayList arrayList = new ArrayList(cursorQuery.getCount());
      while (cursorQuery.moveToNext()) {
        // The type column is decoded through parseCode. ts and docid read as 0 when NULL.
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
      // Closed in finally, so a failed row never leaks the cursor.
      cursorQuery.close();
    }
  }
}
