/*
 * Loads ConversationView rows, each paired with its latest Message, inside one database
 * transaction, so the conversation rows and the messages fetched for them come from the same
 * database state. The cursor is walked twice. The first pass gathers every non-null
 * latestMessageId into an ArrayMap, and the DAO's fetchMessages then fills that map in one batch.
 * The second pass builds each view and takes its message from the map. Row order is whatever the
 * prepared statement returns.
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
import java.util.List;
import java.util.concurrent.Callable;

public final class PinnedFirstConversationViewListQuery implements Callable<List<ConversationView>> {
    public final ConversationDao dao;
    public final RoomSQLiteQuery statement;

    public PinnedFirstConversationViewListQuery(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<ConversationView> call() {
        List<ConversationView> _result;
        // The transaction opens before the query. endTransaction in the outer finally commits only
        // if setTransactionSuccessful was reached.
        this.dao.database.beginTransaction();
        try {
            Cursor _cursor = DBUtil.query(this.dao.database, this.statement, true, null);
            try {
                int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
                int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
                int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
                int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(_cursor, "readId");
                int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
                int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
                int _cursorIndexOfMuted = CursorUtil.getColumnIndexOrThrow(_cursor, "muted");
                int _cursorIndexOfLatestMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMessageId");
                int _cursorIndexOfMeeting = CursorUtil.getColumnIndexOrThrow(_cursor, "meeting");
                int _cursorIndexOfTodo = CursorUtil.getColumnIndexOrThrow(_cursor, "todo");
                int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
                int _cursorIndexOfMentionedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedCount");
                // Collect the latest message ids first, then load those messages in one batch.
                ArrayMap<String, Message> _collectionLatestMessage = new ArrayMap<>();
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfLatestMessageId)) {
                        // Keys start with null values. Duplicate ids collapse into one key, so two
                        // conversations sharing a latest message cause that message to be fetched
                        // once.
                        _collectionLatestMessage.put(_cursor.getString(_cursorIndexOfLatestMessageId), null);
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row 0; without it the second loop would find no rows left.
                _cursor.moveToPosition(-1);
                // The lookups below read whatever this map holds after the call, so an id that
                // fetchMessages leaves mapped to null gives that conversation a null latest
                // message.
                this.dao.fetchMessages(_collectionLatestMessage);
                _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                    Message _tmpLatestMessage = null;
                    int _tmp = _cursor.getInt(_cursorIndexOfConversationType);
                    ConversationType _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
                    long _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                    // Only readId is kept nullable; a SQL NULL there becomes a null Long instead
                    // of 0.
                    Long _tmpReadId = _cursor.isNull(_cursorIndexOfReadId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfReadId));
                    String _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                    int _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
                    boolean _tmpTop = _tmp_1 != 0;
                    int _tmp_2 = _cursor.getInt(_cursorIndexOfMuted);
                    boolean _tmpMuted = _tmp_2 != 0;
                    String _tmpLatestMessageId = _cursor.getString(_cursorIndexOfLatestMessageId);
                    int _tmp_3 = _cursor.getInt(_cursorIndexOfMeeting);
                    boolean _tmpMeeting = _tmp_3 != 0;
                    int _tmp_4 = _cursor.getInt(_cursorIndexOfTodo);
                    boolean _tmpTodo = _tmp_4 != 0;
                    int _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
                    int _tmpMentionedCount = _cursor.getInt(_cursorIndexOfMentionedCount);
                    // A conversation with no latestMessageId skips the map lookup and keeps a null
                    // latest message.
                    if (!_cursor.isNull(_cursorIndexOfLatestMessageId)) {
                        String _tmpKey2 = _cursor.getString(_cursorIndexOfLatestMessageId);
                        _tmpLatestMessage = _collectionLatestMessage.get(_tmpKey2);
                    }
                    _result.add(new ConversationView(_tmpTargetId, _tmpConversationType, _tmpUpdateTime, _tmpReadId, _tmpUnreadMessageCount, _tmpMentionedCount, _tmpDraft, _tmpTop, _tmpMuted, _tmpTodo, _tmpMeeting, _tmpLatestMessageId, _tmpLatestMessage));
                }
                // Reached only after both passes finish. An exception in either pass leaves the
                // transaction unmarked, so endTransaction rolls it back.
                this.dao.database.setTransactionSuccessful();
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
        return _result;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
