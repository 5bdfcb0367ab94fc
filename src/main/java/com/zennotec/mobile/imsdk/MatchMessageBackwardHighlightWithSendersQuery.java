/*
 * Runs a search query outside any transaction and maps every result row, in cursor order, to a
 * SearchResultDB. call() resolves the seven column indexes once and converts each row. It closes
 * the cursor in a finally block even when a conversion throws, and finalize() returns the query to
 * Room's pool.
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

public final class MatchMessageBackwardHighlightWithSendersQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final SearchDaoImpl database;

  public MatchMessageBackwardHighlightWithSendersQuery(SearchDaoImpl database, RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final Object call() {
    // This is a single read with no follow-up lookup, so no transaction is opened around it.
    final Cursor cursor = DBUtil.query(database.database, query, false, null);
    try {
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
      // Sized to the row count; when no rows match, the result is an empty list rather than null.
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
        // The stored integer code is mapped back to the enum by ConversationType's parseCode.
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final long _tmpTs;
        _tmpTs = cursor.getLong(_cursorIndexOfTs);
        // Arguments follow the constructor's order, not the read order: messageId comes before
        // content, and senderUserId comes after conversationType.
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
    // The query is released only when this object is collected, so repeated calls reuse the same
    // bound arguments.
    query.release();
  }
}
