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

/**
 * Maps every row of a search statement to a SearchResultDB; all seven named columns must be
 * present.
 */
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
        Cursor fetchCount = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Looked up by name, so reading ts before targetId here changes nothing; a missing
            // column throws.
            int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(fetchCount, "docid");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(fetchCount, "content");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(fetchCount, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(fetchCount, "senderUserId");
            int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(fetchCount, "ts");
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(fetchCount, "targetId");
            int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(fetchCount, "conversationType");
            // Presized to the row count; an empty result gives an empty list.
            _result = new ArrayList<>(fetchCount.getCount());
            while (fetchCount.moveToNext()) {
                long _tmpDocid = fetchCount.getLong(_cursorIndexOfDocid);
                String _tmpContent = fetchCount.getString(_cursorIndexOfContent);
                String _tmpMessageId = fetchCount.getString(_cursorIndexOfMessageId);
                String _tmpSenderUserId = fetchCount.getString(_cursorIndexOfSenderUserId);
                long _tmpTs = fetchCount.getLong(_cursorIndexOfTs);
                String _tmpTargetId = fetchCount.getString(_cursorIndexOfTargetId);
                int i = fetchCount.getInt(_cursorIndexOfConversationType);
                ConversationType _tmpConversationType = ConversationType.Companion.parseCode(i);
                // Constructor order is fixed and differs from the read order: messageId before
                // content, senderUserId after the type.
                item = new SearchResultDB(_tmpDocid, _tmpMessageId, _tmpContent, _tmpTargetId, _tmpConversationType, _tmpSenderUserId, _tmpTs);
                _result.add(item);
            }
            return _result;
        } finally {
            // Closed on every exit path, including an exception while mapping.
            fetchCount.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
