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
 * Maps every row of a search statement to a SearchResultDB; the statement must supply all seven
 * named columns.
 */
public final class MatchMessageBackwardWithSendersQuery implements Callable<List<SearchResultDB>> {
    public final SearchDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public MatchMessageBackwardWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = searchDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<SearchResultDB> call() {
        List<SearchResultDB> _result;
        SearchResultDB item;
        Cursor fetchCount = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are found once by name; a missing column throws before any row is mapped.
            int _cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(fetchCount, "docid");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(fetchCount, "content");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(fetchCount, "messageId");
            int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(fetchCount, "senderUserId");
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(fetchCount, "targetId");
            int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(fetchCount, "conversationType");
            int _cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(fetchCount, "ts");
            // Sized to the row count; zero rows gives an empty list rather than null.
            _result = new ArrayList<>(fetchCount.getCount());
            while (fetchCount.moveToNext()) {
                long _tmpDocid = fetchCount.getLong(_cursorIndexOfDocid);
                String _tmpContent = fetchCount.getString(_cursorIndexOfContent);
                String _tmpMessageId = fetchCount.getString(_cursorIndexOfMessageId);
                String _tmpSenderUserId = fetchCount.getString(_cursorIndexOfSenderUserId);
                String _tmpTargetId = fetchCount.getString(_cursorIndexOfTargetId);
                int i = fetchCount.getInt(_cursorIndexOfConversationType);
                ConversationType _tmpConversationType = ConversationType.Companion.parseCode(i);
                long _tmpTs = fetchCount.getLong(_cursorIndexOfTs);
                // Argument order differs from the read order: messageId before content,
                // senderUserId after the conversation type.
                item = new SearchResultDB(_tmpDocid, _tmpMessageId, _tmpContent, _tmpTargetId, _tmpConversationType, _tmpSenderUserId, _tmpTs);
                _result.add(item);
            }
            return _result;
        } finally {
            // Closed in finally, so a failure while mapping still releases the cursor.
            fetchCount.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
