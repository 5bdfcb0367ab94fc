/*
 * Runs a prepared query on the conversation DAO's database and returns the first column of the
 * first result row as an Integer, or null.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstIntegerQuery implements Callable<Integer> {
    public final ConversationDao dao;
    public final RoomSQLiteQuery statement;

    public FirstIntegerQuery(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Integer call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // An empty result and a SQL NULL in column 0 both yield null, so a caller cannot tell
            // the two apart.
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    return Integer.valueOf(_cursor.getInt(0));
                }
                return null;
            }
            return null;
        } finally {
            // Runs on every early return as well, so the cursor is closed whichever path is taken.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
