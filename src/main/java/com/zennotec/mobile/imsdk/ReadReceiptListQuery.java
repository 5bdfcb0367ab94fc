/*
 * Runs a prepared query on the conversation DAO's database and maps every row to a ReadReceipt
 * made of target id, conversation type, user and read id, in cursor order. The statement is
 * released in finalize rather than after call, so the object can be called again.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReadReceiptListQuery implements Callable<List<ReadReceipt>> {
    public final ConversationDao dao;
    public final RoomSQLiteQuery statement;

    public ReadReceiptListQuery(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<ReadReceipt> call() {
        List<ReadReceipt> _result;
        ReadReceipt item;
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // targetId, conversationType, user and readId are all required; any one missing throws
            // here, before rows are read.
            int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
            int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
            int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            int _cursorIndexOfReadId = CursorUtil.getColumnIndexOrThrow(_cursor, "readId");
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
                int _tmp = _cursor.getInt(_cursorIndexOfConversationType);
                // The stored integer code is decoded into the enum through parseCode.
                ConversationType _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
                String _tmpUser = _cursor.getString(_cursorIndexOfUser);
                // Unlike the nullable readId in the conversation view list, this one is read as a
                // primitive long with no null check.
                long _tmpReadId = _cursor.getLong(_cursorIndexOfReadId);
                item = new ReadReceipt(_tmpTargetId, _tmpConversationType, _tmpUser, _tmpReadId);
                _result.add(item);
            }
            // An empty list, not null, when no receipts match.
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
