/*
 * Runs a search query and turns every result row, in cursor order, into a SearchResultDB, with no
 * transaction around the read. call() resolves the seven column indexes once, converts row by row,
 * and always closes the cursor in its finally block. finalize() returns the query to Room's pool.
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

public final class MatchMessageInRangeQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final SearchDaoImpl database;

  public MatchMessageInRangeQuery(SearchDaoImpl database, RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final Object call() {
    // A single read with no follow-up lookup, so the query runs without a transaction.
    final Cursor cursor = DBUtil.query(database.database, query, false, null);
    try {
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      // Capacity equals the row count; no matching rows means an empty list is returned, not null.
      final java.util.List<SearchResultDB> _result = new ArrayList<SearchResultDB>(cursor.getCount());
      while(cursor.moveToNext()) {
        final SearchResultDB _item;
        final long _tmpDocid;
        _tmpDocid = cursor.getLong(_cursorIndexOfDocid);
        final String _tmpContent;
        _tmpContent = cursor.getString(_cursorIndexOfContent);
        final String _tmpMessageId;
        _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSenderUserId;
        _tmpSenderUserId = cursor.getString(_cursorIndexOfSenderUserId);
        final String _tmpTargetId;
        _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
        final ConversationType _tmpConversationType;
        final int _tmp;
        _tmp = cursor.getInt(_cursorIndexOfConversationType);
        // The conversation type comes back from its stored integer code through ConversationType's
        // parseCode.
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final long _tmpTs;
        _tmpTs = cursor.getLong(_cursorIndexOfTs);
        // The constructor takes messageId before content and senderUserId after conversationType,
        // which differs from the order the columns are read above.
        _item = new SearchResultDB(_tmpDocid,_tmpMessageId,_tmpContent,_tmpTargetId,_tmpConversationType,_tmpSenderUserId,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // The pooled query is released only at garbage collection, so it must not be handed to another
    // user before then.
    query.release();
  }
}
