/*
 * Maps the rows of the query built by SearchDaoImpl.matchMessageByTypeWithSenders into a list of
 * SearchResultDB objects. The type and sender filters live in that query, not here.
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

public final class MatchMessageByTypeWithSendersQuery implements Callable {
  public final SearchDaoImpl dao;

  public final RoomSQLiteQuery query;

  /**
   * The query is released to Room's pool only at garbage collection, so it stays usable for
   * repeated calls before then.
   */
  @Override
  public final void finalize() {
    query.release();
  }

  public MatchMessageByTypeWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
    this.dao = searchDaoImpl;
    this.query = query;
  }

  @Override
  public final Object call() {
    // The cursor reads directly from the database, with no copy and no cancellation signal.
    Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
    try {
      // These names must match the aliases in SearchDaoImpl's select list, or the lookup throws
      // IllegalArgumentException before any row is read.
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // Capacity equals the row count; zero rows give an empty list.
      ArrayList results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // The arguments follow the SearchResultDB constructor order: docid, messageId, content,
        // targetId, type, sender and ts. content is raw text because no keyword is given.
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
      // The finally block closes the cursor even when reading a row fails.
      cursor.close();
    }
  }
}
