/*
 * Runs a prepared search query on the search DAO's database and builds one SearchResultDB per row,
 * in the order the cursor yields them. Columns are resolved by name, and conversationType is
 * parsed from its stored integer code. The statement remains bound until finalize, so call can run
 * more than once.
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

public final class MatchMessageForwardQuery implements Callable<List<SearchResultDB>> {
    public final SearchDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MatchMessageForwardQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = searchDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<SearchResultDB> call() {
        List<SearchResultDB> _result;
        SearchResultDB item;
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // In this query ts is looked up before targetId and conversationType. Because access
            // is by name, this does not change the result, but a missing column still throws here.
            int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(_cursor, "docid");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
            int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(_cursor, "ts");
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
            // Presized from getCount; an empty result returns an empty list.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                long _tmpDocid = _cursor.getLong(_cursorIndexOfDocid);
                String _tmpContent = _cursor.getString(_cursorIndexOfContent);
                String _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                String _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
                long _tmpTs = _cursor.getLong(_cursorIndexOfTs);
                String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                int _tmp = _cursor.getInt(_cursorIndexOfConversationType);
                ConversationType _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
                // Although ts is read before targetId here, it is still passed last to the
                // constructor, after senderUserId.
                item = new SearchResultDB(_tmpDocid, _tmpMessageId, _tmpContent, _tmpTargetId, _tmpConversationType, _tmpSenderUserId, _tmpTs);
                _result.add(item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
