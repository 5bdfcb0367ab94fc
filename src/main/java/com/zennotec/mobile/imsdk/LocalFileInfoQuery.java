/*
 * Runs a prepared query on the message DAO's database and returns a FileInfo built from the fileId
 * and localFile of the first row, or null when nothing matches. The statement stays bound until
 * finalize releases it, so call may be repeated.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.FileInfo;

import java.util.concurrent.Callable;

public final class LocalFileInfoQuery implements Callable<FileInfo> {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LocalFileInfoQuery(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = messageDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final FileInfo call() {
        FileInfo _result = null;
        Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The fileId and localFile columns are looked up by name, so the select list may put
            // them in any order. A missing column throws here, before the cursor moves.
            int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
            int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "localFile");
            if (_cursor.moveToFirst()) {
                String _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
                String _tmpLocalFile = _cursor.getString(_cursorIndexOfLocalFile);
                _result = new FileInfo(_tmpFileId, _tmpLocalFile);
            }
        } finally {
            _cursor.close();
        }
        // Remains null if moveToFirst failed, that is, for an empty result.
        return _result;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }
}
