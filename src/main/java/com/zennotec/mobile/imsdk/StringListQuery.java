/*
 * Runs a prepared query on the message DAO's database and collects the first column of every row
 * as a String list, in cursor order.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StringListQuery implements Callable<List<String>> {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public StringListQuery(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = messageDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<String> call() {
        List<String> _result;
        String _item;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Read by position 0, not by name, so the query's first selected column must hold
                // the wanted value. A SQL NULL in that column is added to the list as null.
                _item = _cursor.getString(0);
                _result.add(_item);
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
