/*
 * Runs a prepared Room query on the search DAO's database and turns each row into a SearchResultDB
 * holding the document id, message id, content, target, conversation type, sender and timestamp.
 * As a Callable it can be handed to code that runs work later, and each call re-runs the same
 * bound statement. The statement goes back to Room's pool only in finalize, when the object is
 * collected.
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

public final class MatchMessageForwardWithSendersQuery implements Callable {
  public final RoomSQLiteQuery __statement;

  public final SearchDaoImpl dao;

  public MatchMessageForwardWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    dao = searchDaoImpl;
    __statement = roomSQLiteQuery;
  }

  public final void finalize() {
    __statement.release();
  }

  public final Object call() {
    Cursor cursor;
    ArrayList results;
    cursor = DBUtil.query(dao.database, __statement, false, null);
    try {
      int docidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      // The list is presized to the row count.
      results = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // The constructor takes messageId before content, which is not the order of the index
        // lookups above. The conversation type is stored as an int code.
        results.add(new SearchResultDB(cursor.getLong(docidIndex), cursor.getString(messageIdIndex), cursor.getString(contentIndex), cursor.getString(targetIdIndex), ConversationType.Companion.parseCode(cursor.getInt(conversationTypeIndex)), cursor.getString(senderUserIdIndex), cursor.getLong(tsIndex)));
      }
      return results;
    } finally {
      // Only the cursor is closed here; the statement stays open for later calls.
      cursor.close();
    }
  }
}
