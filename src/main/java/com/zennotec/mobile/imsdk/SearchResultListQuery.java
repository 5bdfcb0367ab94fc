/*
 * Executes one bound Room query and converts every result row into a SearchResultDB, keeping
 * cursor order. The SearchDaoImpl provides the database and the conversation type mapper. call
 * resolves the seven column positions once, reads all rows and always closes its cursor. The
 * statement returns to Room's pool only in finalize, so call may run repeatedly while the object
 * lives.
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
public final class SearchResultListQuery implements Callable<List<SearchResultDB>> {
  public final RoomSQLiteQuery _statement;

  public final SearchDaoImpl dao;

  public SearchResultListQuery(SearchDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  @Override
  public void finalize() {
    // Deferring release to garbage collection keeps the bound statement valid for later calls.
    _statement.release();
  }

  @Override
  public List<SearchResultDB> call() {
    // No cursor copy and no cancellation signal. The finally block closes the cursor even when a
    // lookup or conversion throws.
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      final int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
      // Capacity equals the row count, so no regrowth. An empty result returns an empty list, not
      // null.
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
        // Dereferencing the mapper makes a null mapper fail here, while parsing itself uses the
        // static companion.
        dao.__conversationTypeMapper.getClass();
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final long _tmpTs;
        _tmpTs = _cursor.getLong(_cursorIndexOfTs);
        // messageId comes before content in this positional call, the reverse of the read order
        // above. Swapping two String arguments would compile and silently mix fields.
        _item = new SearchResultDB(_tmpDocid,_tmpMessageId,_tmpContent,_tmpTargetId,_tmpConversationType,_tmpSenderUserId,_tmpTs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
