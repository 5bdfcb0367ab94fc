package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads one integer from the first column of the first row.
 */
public final class FirstIntegerQueryAlt implements Callable<Integer> {
    public final ConversationDao dao;
    public final RoomSQLiteQuery statement;

    public FirstIntegerQueryAlt(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        Cursor fetchCount = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Returns null for an empty result and also for SQL NULL, so the two cases look the
            // same to callers.
            if (fetchCount.moveToFirst()) {
                if (!fetchCount.isNull(0)) {
                    return Integer.valueOf(fetchCount.getInt(0));
                }
                return null;
            }
            return null;
        } finally {
            fetchCount.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
