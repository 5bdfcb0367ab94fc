/*
 * Maps the rows of a bound search query into SearchResultDB objects, run by the caller as a
 * Callable. It keeps the DAO and the bound query; call() walks the cursor once, and finalize()
 * releases the query when this object is collected.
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

/* Reads all search result rows of the query result. */
public final class MatchMessageByTypeTimeWithSendersQuery implements Callable<List<SearchResultDB>> {
    /**
     * Supplies the database that call() queries.
     */
    public final SearchDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MatchMessageByTypeTimeWithSendersQuery(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery query) {
        this.dao = searchDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // The bound query goes back to Room's pool only here, when the collector finalizes this
        // object.
        this.query.release();
    }

    @Override
    public final List<SearchResultDB> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Looking up all seven columns first makes a missing column fail with
            // IllegalArgumentException before any row is built.
            int docIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "docid");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int tsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ts");
            int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
            // Capacity from the row count; with no rows the loop never runs and the empty list is
            // returned.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long docId = cursor.getLong(docIdIndex);
                String content = cursor.getString(contentIndex);
                String messageId = cursor.getString(messageIdIndex);
                String senderUserId = cursor.getString(senderUserIdIndex);
                long ts = cursor.getLong(tsIndex);
                String targetId = cursor.getString(targetIdIndex);
                int conversationTypeCode = cursor.getInt(conversationTypeIndex);
                this.dao.__conversationTypeMapper.getClass();
                // Arguments go in constructor order, not reading order: docId, messageId, content,
                // targetId, the ConversationType parsed from its code, senderUserId, ts.
                results.add(new SearchResultDB(docId, messageId, content, targetId, ConversationType.Companion.parseCode(conversationTypeCode), senderUserId, ts));
            }
            return results;
        } finally {
            // Runs on every exit, so a failed lookup or row still closes the cursor.
            cursor.close();
        }
    }
}
