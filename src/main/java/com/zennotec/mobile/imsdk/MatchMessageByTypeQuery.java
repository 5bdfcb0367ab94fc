/*
 * Executes the query prepared by SearchDaoImpl.matchMessageByType and collects the rows as
 * SearchResultDB objects, one per row in cursor order, newest first.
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

public final class MatchMessageByTypeQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * Releasing the pooled RoomSQLiteQuery is left to garbage collection; until then call may run
   * the same bound query again.
   */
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
    // false skips copying the cursor into memory, and null leaves the query without a cancellation
    // signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // Indexes are resolved once before the loop; a missing alias throws IllegalArgumentException
      // instead of producing wrong data.
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // Sized to the row count, so no matching rows gives an empty list, not null.
      ArrayList results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // content is the raw message text here because the query was built without a keyword;
        // conversationType is stored as an int code and parsed back.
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
      // Closes the cursor whether the loop completes or throws.
      cursor.close();
    }
  }
}
