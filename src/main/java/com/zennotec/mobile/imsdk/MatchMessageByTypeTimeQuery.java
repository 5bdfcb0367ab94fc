/*
 * Turns every row of a bound search query into a SearchResultDB, for a caller that runs it as a
 * Callable. It keeps the DAO, whose database is queried, and the statement. call() reads the rows,
 * and finalize() hands the statement back once this object is collected, so call() must come
 * before that.
 */
package com.zennotec.mobile.imsdk;

import com.zennotec.mobile.imsdk.core.model.ConversationType;

public final class MatchMessageByTypeTimeQuery implements java.util.concurrent.Callable<java.util.List<com.zennotec.mobile.imsdk.core.db.model.SearchResultDB>> {
    public final com.zennotec.mobile.imsdk.SearchDaoImpl daoImpl;
    /**
     * The query with its arguments already bound; only finalize() releases it.
     */
    public final androidx.room.RoomSQLiteQuery _statement;

    public MatchMessageByTypeTimeQuery(com.zennotec.mobile.imsdk.SearchDaoImpl searchDaoImpl,
            androidx.room.RoomSQLiteQuery _statement) {
        this.daoImpl = searchDaoImpl;
        this._statement = _statement;
    }

    @Override
    public final void finalize() {
        // Returns the statement to Room's pool; nothing here releases it sooner, so it stays held
        // while this callable is reachable.
        _statement.release();
    }

    @Override
    public final java.util.List<com.zennotec.mobile.imsdk.core.db.model.SearchResultDB> call() throws
            Exception {
        // Runs the statement directly, without copying the cursor into memory and with no
        // cancellation signal.
        final android.database.Cursor _cursor = androidx.room.util.DBUtil.query(daoImpl.database, _statement, false, null);
        try {
            // Each column is looked up by name once, before the loop; a result lacking any of
            // these seven columns throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfDocid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
            final int _cursorIndexOfContent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfMessageId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            final int _cursorIndexOfSenderUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
            final int _cursorIndexOfTs = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
            final int _cursorIndexOfTargetId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            final int _cursorIndexOfConversationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
            // Sized to the row count; with no matches the loop ends at once and an empty list is
            // returned.
            final java.util.List<com.zennotec.mobile.imsdk.core.db.model.SearchResultDB> _result = new java.util.ArrayList<com.zennotec.mobile.imsdk.core.db.model.SearchResultDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final com.zennotec.mobile.imsdk.core.db.model.SearchResultDB _item;
                final long _tmpDocid;
                _tmpDocid = _cursor.getLong(_cursorIndexOfDocid);
                final java.lang.String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                final java.lang.String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final java.lang.String _tmpSenderUserId;
                _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                final long _tmpTs;
                _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                final java.lang.String _tmpTargetId;
                _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                final com.zennotec.mobile.imsdk.core.model.ConversationType _tmpConversationType;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfConversationType);
                _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
                // The constructor takes the fields in another order than they are read: docid,
                // messageId, content, targetId, type, sender, ts.
                _item = new com.zennotec.mobile.imsdk.core.db.model.SearchResultDB(_tmpDocid,_tmpMessageId,_tmpContent,_tmpTargetId,_tmpConversationType,_tmpSenderUserId,_tmpTs);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor on every exit, also when a column is missing or a row fails to
            // map.
            _cursor.close();
        }
    }
}
