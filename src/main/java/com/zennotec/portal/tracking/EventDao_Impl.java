/*
 * Reads and writes the eventtracking table for EventDao on top of Room's RoomDatabase. Inserts go
 * through one insertion adapter, deletes go through one reusable statement, and reads build
 * TrackingEvent objects from a cursor. Writes run at once on the caller's thread, each in its own
 * transaction, while getAll returns a Single that queries only when subscribed. The insert's
 * column list must keep the order of bind positions 1 to 5.
 */
package com.zennotec.portal.tracking;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TrackingEvent> __insertionAdapterOfTrackingEvent;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public EventDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrackingEvent = new EntityInsertionAdapter<TrackingEvent>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next
                // AUTOINCREMENT id, and any other id replaces the row with that id. An event with
                // id 0 is added as new, and one with id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `eventtracking` (`id`,`type`,`targetId`,`detail`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TrackingEvent value) {
                stmt.bindLong(1, value.getId());
                // Nullable text fields are bound as SQL NULL, and id and time are bound as numbers
                // with no null check.
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                if (value.getTargetId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTargetId());
                }
                if (value.getDetail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDetail());
                }
                stmt.bindLong(5, value.getTime());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM eventtracking";
            }
        };
    }

    @Override
    public void insert(final TrackingEvent... event) {
        // Room refuses to run this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // All events of one call share a transaction. If any insert throws, endTransaction runs
        // without setTransactionSuccessful, which rolls back the whole batch, and the exception
        // reaches the caller.
        try {
            __insertionAdapterOfTrackingEvent.insert(event);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in finally, so the
        // next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Single<List<TrackingEvent>> getAll() {
        final String _sql = "SELECT * FROM eventtracking";
        // The query object is taken from Room's pool when getAll is called and goes back to the
        // pool after the Single has run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(() -> {
            // Runs on whichever thread subscribes, since fromCallable adds no scheduler.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Columns are found by name, and a missing one throws, which the Single delivers
                // as an error.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
                final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                // An empty table yields an empty list, not an error.
                final List<TrackingEvent> _result = new ArrayList<TrackingEvent>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(new TrackingEvent(
                            _cursor.getLong(_cursorIndexOfId),
                            _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType),
                            _cursor.isNull(_cursorIndexOfTargetId) ? null : _cursor.getString(_cursorIndexOfTargetId),
                            _cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail),
                            _cursor.getLong(_cursorIndexOfTime)));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }
}
