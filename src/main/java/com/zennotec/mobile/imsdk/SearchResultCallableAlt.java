package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs the search query on each call and converts every returned row into a SearchResultDB.
 */
public final class SearchResultCallableAlt implements Callable {
    public final SearchDaoImpl database;
    public final RoomSQLiteQuery query;

    public SearchResultCallableAlt(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = searchDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Releasing happens only at collection time, which keeps the query usable across repeated
     * call() invocations.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // With false, the rows are read straight from the cursor with no in-memory copy.
        Cursor query = DBUtil.query(this.database.database, this.query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "docid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "messageId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "senderUserId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "targetId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "conversationType");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "ts");
            ArrayList<SearchResultDB> arrayList = new ArrayList<>(query.getCount());
            while (true) {
                if (!query.moveToNext()) {
                    break;
                }
                long j = query.getLong(columnIndexOrThrow);
                String string = query.getString(columnIndexOrThrow2);
                String string2 = query.getString(columnIndexOrThrow3);
                String string3 = query.getString(columnIndexOrThrow4);
                String string4 = query.getString(columnIndexOrThrow5);
                ConversationType type = ConversationType.Companion.parseCode(query.getInt(columnIndexOrThrow6));
                long j2 = query.getLong(columnIndexOrThrow7);
                // Arguments are not in column order. The message id precedes the content, and the
                // sender id follows the conversation type.
                arrayList.add(new SearchResultDB(j, string2, string, string4, type, string3, j2));
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor even if a required column is missing.
            query.close();
        }
    }
}
