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
 * Turns the query's cursor rows into a list of SearchResultDB.
 */
public final class MatchMessageBackwardHighlightQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  @Override
  public final void finalize() {
    query.release();
  }

  public MatchMessageBackwardHighlightQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
    this.dao = searchDaoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    // maybeCopy is false, so rows stream from the live cursor; there is no cancellation signal.
    Cursor cursorQuery = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // All seven columns must be present in the result, or this throws.
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "docid");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "messageId");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "senderUserId");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "ts");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversationType");
      // Pre-sized to the row count; zero rows gives an empty list, never null.
      ArrayList arrayList = new ArrayList(cursorQuery.getCount());
      while (cursorQuery.moveToNext()) {
        // Positional arguments follow the SearchResultDB constructor, not the lookup order above.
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
      // Closes the cursor whether the loop completes or throws.
      cursorQuery.close();
    }
  }
}
