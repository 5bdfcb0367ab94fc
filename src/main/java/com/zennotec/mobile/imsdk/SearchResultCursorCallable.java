/*
 * Runs a search query per call() and maps each row into a SearchResultDB. Column indices are
 * resolved once, the rows are copied into a list, and the cursor is closed in finally. The pooled
 * query is released only when this object is garbage-collected.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SearchResultCursorCallable implements Callable {
    public final SearchDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SearchResultCursorCallable(SearchDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Releasing only on collection keeps the query usable for repeated call() invocations.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // The query runs on the DAO's database with no sort copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        ArrayList<SearchResultDB> result;
        try {
            int cursorIndexOfDocid = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
            int cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            int cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            int cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
            int cursorIndexOfTs = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
            // The count is only a capacity hint; no rows gives an empty list.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long docid = cursor.getLong(cursorIndexOfDocid);
                String content = cursor.getString(cursorIndexOfContent);
                String messageId = cursor.getString(cursorIndexOfMessageId);
                String senderUserId = cursor.getString(cursorIndexOfSenderUserId);
                String targetId = cursor.getString(cursorIndexOfTargetId);
                // The conversation type is stored as a code and turned back into an enum by
                // parseCode.
                ConversationType conversationType = ConversationType.Companion.parseCode(cursor.getInt(cursorIndexOfConversationType));
                long ts = cursor.getLong(cursorIndexOfTs);
                // SearchResultDB takes messageId before content, which is not the order the
                // columns are read in.
                result.add(new SearchResultDB(docid, messageId, content, targetId, conversationType, senderUserId, ts));
            }
        } finally {
            cursor.close();
        }
        return result;
    }
}
