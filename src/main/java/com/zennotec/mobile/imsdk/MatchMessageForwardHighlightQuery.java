/*
 * Runs the query built by SearchDaoImpl.matchMessageForwardHighlight and copies every row into a
 * SearchResultDB, preserving the newest-first order set in SQL. The list is returned as the value
 * of the Single that wraps this object.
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

public final class MatchMessageForwardHighlightQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * Room's pooled query is returned only when the collector finalizes this object, so repeated
   * calls reuse the same bindings.
   */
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
    // The cursor is not copied into memory, and the query has no cancellation signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Column positions come from the aliases SearchDaoImpl selects; a renamed alias makes this
      // throw IllegalArgumentException.
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // Presized to the cursor's row count; no rows give an empty list.
      ArrayList results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // content carries the snippet with highlight tags around the keyword hits, and the stored
        // type code is converted back with parseCode.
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
      // Executes on both normal exit and exceptions, so the cursor is closed either way.
      cursor.close();
    }
  }
}
