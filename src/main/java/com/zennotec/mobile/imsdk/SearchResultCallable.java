/*
 * Runs a prepared search query once and maps every row into a SearchResultDB. call reads the
 * cursor without a transaction and without copying it, resolving the column indexes once before
 * the row loop. finalize releases the statement, so call must run before the instance is
 * finalized.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchResultCallable implements Callable<List<SearchResultDB>> {
  public final SearchDaoImpl dao;
  public final RoomSQLiteQuery _statement;

  public SearchResultCallable(SearchDaoImpl dao, RoomSQLiteQuery _statement) {this.dao = dao; this._statement = _statement;}

  /**
   * Releasing returns the RoomSQLiteQuery to Room's pool, after which it must not run again.
   */
  public void finalize() {
    _statement.release();
  }

  @Override
  public List<SearchResultDB> call() {
    // false asks DBUtil for the live cursor rather than an in-memory copy, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      final List<SearchResultDB> _result = new ArrayList<SearchResultDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpDocid;
        _tmpDocid = _cursor.getLong(_cursorIndexOfDocid);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpSenderUserId;
        _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final ConversationType _tmpConversationType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConversationType);
        // The stored integer code becomes a ConversationType through parseCode.
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        final SearchResultDB _item;
        // The constructor order is docid, messageId, content, targetId, type, senderUserId, ts,
        // which differs from the order the columns were read in.
        _item = new SearchResultDB(_tmpDocid,_tmpMessageId,_tmpContent,_tmpTargetId,_tmpConversationType,_tmpSenderUserId,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when mapping throws, and the exception still propagates.
      _cursor.close();
    }
  }
}
