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
 * Runs the search query once per call and maps every row to a SearchResultDB.
 */
public final class SearchResultCallable implements Callable {
    public final SearchDaoImpl database;
    public final RoomSQLiteQuery query;

    public SearchResultCallable(SearchDaoImpl searchDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = searchDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * The query is released only when this object is collected, not after call(), so call() can
     * run more than once.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // With false, the cursor is read directly rather than copied into memory first.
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
                // The constructor order differs from the column order. The message id comes before
                // the content, and the sender comes after the conversation type.
                arrayList.add(new SearchResultDB(j, string2, string, string4, type, string3, j2));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even when a column lookup throws.
            query.close();
        }
    }
}
