/*
 * Turns each row of the query prepared by SearchDaoImpl.matchMessageForwardHighlightWithSenders
 * into a SearchResultDB. The keyword, lower time bound and sender set are applied in that SQL, so
 * this class only reads and maps the rows.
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

public final class MatchMessageForwardHighlightWithSendersQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * The pooled query is released only when this object is finalized, so call may execute it more
   * than once before then.
   */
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
    // No cursor copy is made and the query cannot be cancelled through a signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // All seven names are resolved up front and must match SearchDaoImpl's select aliases; a
      // missing one throws IllegalArgumentException.
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // Initial capacity is the row count; an empty cursor yields an empty list.
      ArrayList results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // content holds the highlighted snippet, not the stored text, and conversationType is
        // rebuilt from its integer code.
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
      // The finally block guarantees the cursor is closed even if a row fails to map.
      cursor.close();
    }
  }
}
