/*
 * Runs one bound Room query and turns each result row into a SearchResultDB, returning them in
 * cursor order. The SearchDaoImpl supplies the database and the conversation type mapper. The
 * caller supplies the bound statement. call opens the cursor, resolves the seven column positions
 * once, converts every row and closes the cursor. The statement goes back to Room's pool only in
 * finalize, so call can run more than once while the object is reachable.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchMessageHighlightInRangeWithSendersQuery implements Callable<List<SearchResultDB>> {
  public final RoomSQLiteQuery _statement;

  public final SearchDaoImpl dao;

  public MatchMessageHighlightInRangeWithSendersQuery(SearchDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public void finalize() {
    // Releasing on garbage collection rather than after call keeps the bound statement usable for
    // repeated calls.
    _statement.release();
  }

  @Override
  public List<SearchResultDB> call() {
    // false skips copying the cursor and null passes no cancellation signal. Any later failure
    // still reaches the finally block that closes the cursor.
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      // Positions are looked up once before the loop, not per row. A result without one of these
      // columns throws before any row is read.
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      // Presizing by row count avoids regrowth. Zero rows give an empty list, never null.
      final List<SearchResultDB> _result = new ArrayList<SearchResultDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResultDB _item;
        final long _tmpDocid;
        _tmpDocid = _cursor.getLong(_cursorIndexOfDocid);
        final java.lang.String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final java.lang.String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final java.lang.String _tmpSenderUserId;
        _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
        final java.lang.String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final ConversationType _tmpConversationType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConversationType);
        // Dereferencing the mapper makes a null mapper fail here, although the code is parsed by
        // the static companion.
        dao.__conversationTypeMapper.getClass();
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        // Arguments are positional and messageId precedes content, unlike the read order above.
        // Swapping two String arguments would compile and silently mix fields.
        _item = new SearchResultDB(_tmpDocid,_tmpMessageId,_tmpContent,_tmpTargetId,_tmpConversationType,_tmpSenderUserId,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
