/*
 * Reads the results of the query from SearchDaoImpl.matchMessageHighlightWithSenders, which
 * combines the keyword, conversation and sender filters, into SearchResultDB objects in
 * newest-first order.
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

public final class MatchMessageHighlightWithSendersQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * The query stays bound and reusable until garbage collection triggers this release back to
   * Room's pool.
   */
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
    // Reads the database cursor directly, with no in-memory copy and no cancellation signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // If SearchDaoImpl's select list stops providing any of these aliases, the lookup throws
      // IllegalArgumentException before the loop starts.
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // Presized to the row count, so an empty match set returns an empty list.
      ArrayList results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // content is the snippet with highlight tags; the numeric conversation type code is mapped
        // back with parseCode.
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
      // Closing happens in finally, so a failure while reading rows still closes the cursor.
      cursor.close();
    }
  }
}
