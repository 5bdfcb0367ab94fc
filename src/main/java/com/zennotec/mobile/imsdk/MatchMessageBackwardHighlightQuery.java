/*
 * Runs one prepared search query on the DAO's database and turns each row into a SearchResultDB,
 * returning them as a list in the query's order. SearchDaoImpl.matchMessageBackwardHighlight
 * builds the query and wraps this object in a Single.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MatchMessageBackwardHighlightQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * The pooled query goes back to Room only when this object is garbage collected, so call can run
   * the same bound query again until then.
   */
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
    // Passing false means no in-memory copy of the cursor is made, and null means the query has no
    // cancellation signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent, so these names must
      // stay in step with the aliases in SearchDaoImpl's select list.
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // The list is presized to the row count; an empty result gives an empty list.
      ArrayList results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // The constructor order differs from the lookup order above. The conversation type is read
        // as an int code and parsed back, and content holds the highlighted snippet.
        SearchResultDB searchResultDB = new SearchResultDB(
            cursor.getLong(docidIndex),
            cursor.getString(messageIdIndex),
            cursor.getString(contentIndex),
            cursor.getString(targetIdIndex),
            ConversationType.Companion.parseCode(cursor.getInt(conversationTypeIndex)),
            cursor.getString(senderUserIdIndex),
            cursor.getLong(tsIndex));
        results.add(searchResultDB);
      }
      return results;
    } finally {
      // Runs even if mapping a row throws, so the cursor is still closed.
      cursor.close();
    }
  }
}
