/*
 * Reads one integer from a prepared query on the conversation DAO's database: column 0 of the
 * first row, boxed, or null.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstIntegerQueryAlt implements Callable<Integer> {
    public final ConversationDao dao;
    public final RoomSQLiteQuery statement;

    public FirstIntegerQueryAlt(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // No row means null; a row whose first column is SQL NULL also means null, so callers
            // see the same value for both.
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    return Integer.valueOf(_cursor.getInt(0));
                }
                return null;
            }
            return null;
        } finally {
            // Closing in finally covers each of the three return paths above.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
