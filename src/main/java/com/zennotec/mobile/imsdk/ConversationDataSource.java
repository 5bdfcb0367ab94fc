/*
 * Turns the rows of a paged Room query into ConversationView objects, attaching to each row the
 * Message named by its latestMessageId. The Room base class runs the query one page at a time and
 * passes each page's cursor to convertRows. convertRows walks that cursor twice: first to gather
 * the message ids, then, after factory.dao.fetchMessages has been given those ids, again to build
 * the views. The factory field is how convertRows reaches the dao.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;

public final class ConversationDataSource extends LimitOffsetDataSource<ConversationView> {
  public final ConversationViewDataSourceFactory factory;

  public ConversationDataSource(ConversationViewDataSourceFactory factory, RoomDatabase __db, RoomSQLiteQuery query,
      String... tables) {
    // The true argument makes the Room base class load each page inside a transaction, so the page
    // query and the message fetch made from convertRows see the same data; tables lists the tables
    // whose changes invalidate this source.
    super(__db, query, true, tables);
    this.factory = factory;
  }

  @Override
  public List<ConversationView> convertRows(Cursor _cursor) {
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
    final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
    final int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(_cursor, "readId");
    final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
    final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
    final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
    final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
    final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
    final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "todo");
    final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
    final int _cursorIndexOfMentionedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedCount");
    // Collect the latest message ids first, then load those messages in one batch
    final androidx.collection.ArrayMap<String, Message> _collectionMessage = new androidx.collection.ArrayMap<String, Message>();
    // First pass: the map's keys are message ids with null placeholder values. Rows whose
    // latestMessageId is NULL are skipped, and a repeated id is stored once, so two conversations
    // pointing at the same message yield a single key.
    while(_cursor.moveToNext()) {
      final String _tmpKey;
      if (!_cursor.isNull(_cursorIndexOfLatestMessageId)) {
        _tmpKey = _cursor.getString(_cursorIndexOfLatestMessageId);
        _collectionMessage.put(_tmpKey, null);
      }
    }
    // Rewinds to before the first row so that the second loop's moveToNext starts again at row 0;
    // without this the second loop would see no rows.
    _cursor.moveToPosition(-1);
    // Hands the whole id map to the dao in one call. The second pass then reads each message back
    // from this map, so an id that the map still maps to null leaves that conversation's latest
    // message null.
    factory.dao.fetchMessages(_collectionMessage);
    final List<ConversationView> _result = new ArrayList<ConversationView>(_cursor.getCount());
    // Second pass: one view per row, into a list presized to the cursor's row count.
    while(_cursor.moveToNext()) {
      final ConversationView _item;
      final String _tmpTargetId;
      _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
      final ConversationType _tmpConversationType;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfConversationType);
      // The stored integer code is mapped to a ConversationType by parseCode.
      _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
      final long _tmpUpdateTime;
      _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
      final Long _tmpReadId;
      // readId stays null for a NULL column instead of taking the 0 that getLong would return.
      if (_cursor.isNull(_cursorIndexOfReadId)) {
        _tmpReadId = null;
      } else {
        _tmpReadId = _cursor.getLong(_cursorIndexOfReadId);
      }
      final String _tmpDraft;
      _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
      final boolean _tmpTop;
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
      // Flags are stored as integers, and any nonzero value counts as true; for example, 2 gives
      // true and 0 gives false.
      _tmpTop = _tmp_1 != 0;
      final boolean _tmpMuted;
      final int _tmp_2;
      _tmp_2 = _cursor.getInt(_cursorIndexOfMuted);
      _tmpMuted = _tmp_2 != 0;
      final String _tmpLatestMessageId;
      _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
      final boolean _tmpMeeting;
      final int _tmp_3;
      _tmp_3 = _cursor.getInt(_cursorIndexOfMeeting);
      _tmpMeeting = _tmp_3 != 0;
      final boolean _tmpTodo;
      final int _tmp_4;
      _tmp_4 = _cursor.getInt(_cursorIndexOfTodo);
      _tmpTodo = _tmp_4 != 0;
      final int _tmpUnreadMessageCount;
      _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
      final int _tmpMentionedCount;
      _tmpMentionedCount = _cursor.getInt(_cursorIndexOfMentionedCount);
      final Message _tmpLatestMessage;
      // A NULL id gives no message and the map is not consulted; otherwise the id read from this
      // row is looked up in the map filled by the fetch above.
      if (!_cursor.isNull(_cursorIndexOfLatestMessageId)) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(_cursorIndexOfLatestMessageId);
        _tmpLatestMessage = _collectionMessage.get(_tmpKey_1);
      } else {
        _tmpLatestMessage = null;
      }
      _item = new ConversationView(_tmpTargetId,_tmpConversationType,_tmpUpdateTime,_tmpReadId,_tmpUnreadMessageCount,_tmpMentionedCount,_tmpDraft,_tmpTop,_tmpMuted,_tmpTodo,_tmpMeeting,_tmpLatestMessageId,_tmpLatestMessage);
      _result.add(_item);
    }
    return _result;
  }
}
