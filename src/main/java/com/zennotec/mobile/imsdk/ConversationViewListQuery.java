/*
 * Loads a list of ConversationView rows inside a database transaction and attaches to each row the
 * Message whose id is in its latestMessageId column. call() walks the cursor twice. The first pass
 * gathers the distinct non-null message ids into a map, and that map goes to
 * ConversationDao.fetchMessages. The second pass builds one ConversationView per row and looks up
 * its message in the same map. The same RoomSQLiteQuery object serves every call until finalize()
 * releases it.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationViewListQuery implements Callable {
  /**
   * The bound query that call() runs; it has to stay unreleased for as long as this object can
   * still be called.
   */
  public final RoomSQLiteQuery query;

  /**
   * Supplies both the database the query runs on and fetchMessages, which receives the collected
   * message ids.
   */
  public final ConversationDao database;

  public ConversationViewListQuery(ConversationDao database, RoomSQLiteQuery query) {
    this.database = database;
    this.query = query;
  }

  @Override
  public final Object call() {
    // The transaction spans the query and the message lookup. It is committed only once every row
    // has converted, and the outer finally ends it either way, so an exception leaves it
    // uncommitted.
    database.database.beginTransaction();
    try {
      final Cursor cursor = DBUtil.query(database.database, query, true, null);
      try {
        // Each column index is resolved once by name, and the lookup throws if the result set
        // lacks that column.
        final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
        final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(cursor, "readId");
        final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
        final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(cursor, "top");
        final int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
        final int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageId");
        final int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(cursor, "meeting");
        final int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(cursor, "todo");
        final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadMessageCount");
        final int _cursorIndexOfMentionedCount = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedCount");
        // Keys are latestMessageId values, and each one starts mapped to null; for rows with ids
        // "a", null, "a" the map ends up with the single key "a".
        final ArrayMap<String, Message> _collectionMessage = new ArrayMap<String, Message>();
        while (cursor.moveToNext()) {
          final String _tmpKey;
          if (cursor.isNull(_cursorIndexOfLatestMessageId)) {
            _tmpKey = null;
          } else {
            _tmpKey = cursor.getString(_cursorIndexOfLatestMessageId);
          }
          if (_tmpKey != null) {
            if (!_collectionMessage.containsKey(_tmpKey)) {
              _collectionMessage.put(_tmpKey, null);
            }
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts at row zero again;
        // without this the loop would find the cursor already past the end and return an empty
        // list.
        cursor.moveToPosition(-1);
        // Must come after the key pass and before any view is built, because the second pass only
        // reads messages out of this map.
        database.fetchMessages(_collectionMessage);
        // Sized to the row count, so an empty cursor yields an empty list rather than null.
        final java.util.List<ConversationView> _result = new ArrayList<ConversationView>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ConversationView _item;
          final String _tmpTargetId;
          _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
          final ConversationType _tmpConversationType;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfConversationType);
          // The stored integer code is turned back into the enum by ConversationType's parseCode.
          _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final Long _tmpReadId;
          // A SQL NULL readId stays null instead of being read as 0.
          if (cursor.isNull(_cursorIndexOfReadId)) {
            _tmpReadId = null;
          } else {
            _tmpReadId = cursor.getLong(_cursorIndexOfReadId);
          }
          final String _tmpDraft;
          _tmpDraft = cursor.getString(_cursorIndexOfDraft);
          final boolean _tmpTop;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfTop);
          // Flags are stored as integers, and any nonzero value counts as true.
          _tmpTop = _tmp_1 != 0;
          final boolean _tmpMuted;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfMuted);
          _tmpMuted = _tmp_2 != 0;
          final String _tmpLatestMessageId;
          _tmpLatestMessageId = cursor.getString(_cursorIndexOfLatestMessageId);
          final boolean _tmpMeeting;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfMeeting);
          _tmpMeeting = _tmp_3 != 0;
          final boolean _tmpTodo;
          final int _tmp_4;
          _tmp_4 = cursor.getInt(_cursorIndexOfTodo);
          _tmpTodo = _tmp_4 != 0;
          final int _tmpUnreadMessageCount;
          _tmpUnreadMessageCount = cursor.getInt(_cursorIndexOfUnreadCount);
          final int _tmpMentionedCount;
          _tmpMentionedCount = cursor.getInt(_cursorIndexOfMentionedCount);
          final Message _tmpMessageField;
          final String _tmpKey_1;
          if (cursor.isNull(_cursorIndexOfLatestMessageId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = cursor.getString(_cursorIndexOfLatestMessageId);
          }
          // A row with a null id, or with an id whose map entry is still null, gets a null
          // message; null is never put as a key, so get(null) finds nothing.
          _tmpMessageField = _collectionMessage.get(_tmpKey_1);
          _item = new ConversationView(_tmpTargetId,_tmpConversationType,_tmpUpdateTime,_tmpReadId,_tmpUnreadMessageCount,_tmpMentionedCount,_tmpDraft,_tmpTop,_tmpMuted,_tmpTodo,_tmpMeeting,_tmpLatestMessageId,_tmpMessageField);
          _result.add(_item);
        }
        // Marked successful only after all rows are built; the inner finally closes the cursor
        // before the outer one ends the transaction.
        database.database.setTransactionSuccessful();
        return _result;
      } finally {
        cursor.close();
      }
    } finally {
      database.database.endTransaction();
    }
  }

  @Override
  public final void finalize() {
    // Returns the query to Room's shared pool; because this only happens at garbage collection,
    // every call before that reuses the same bound arguments.
    query.release();
  }
}
