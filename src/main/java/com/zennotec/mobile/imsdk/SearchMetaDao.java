/*
 * Static helpers that run single-row style UPDATE or DELETE statements through MessageDaoImpl's
 * shared prepared statements, substituting fixed values for some arguments and ignoring the
 * trailing mask and marker. Every helper follows one sequence: assert it is not inside a
 * suspending transaction, acquire the prepared statement, bind parameters by 1-based index,
 * execute inside a transaction, and return the affected row count. The finally block ends the
 * transaction and hands the statement back, so the pooled statement is returned whether or not the
 * update succeeds.
 */
package com.zennotec.mobile.imsdk;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.model.SentStatus;

/**
 * Static bridges for calls that leave out optional arguments. Each one casts the dao to
 * MessageDaoImpl, so any other implementation throws ClassCastException.
 */
public interface SearchMetaDao {
    final class DefaultImpls {
        // Default-argument bridge: the status always falls back to FAILED.
        public static int markFailed(SearchMetaDao dao, String messageId, SentStatus status, int mask, Object marker) {
            // The status argument is never read; the bound value comes from this local.
            SentStatus failedStatus = SentStatus.FAILED;
            MessageDaoImpl impl = (MessageDaoImpl) dao;
            // Room throws here when the calling thread is inside a coroutine-based transaction,
            // where this blocking call must not run.
            impl.__db.assertNotSuspendingTransaction();
            // The acquired statement is shared with other callers of MessageDaoImpl and must be
            // released, which the finally block does after ending the transaction.
            final SupportSQLiteStatement _stmt = impl.__preparedStmtOfMarkFailed.acquire();
            // The converter returns a nullable Integer; a null code is bound as SQL NULL rather
            // than unboxed, which would throw NullPointerException.
            final Integer _tmp = impl.__converters.sentStatusToCode(failedStatus);
            if (_tmp == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _tmp.intValue());
            }
            if (messageId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, messageId);
            }
            // setTransactionSuccessful is reached only if executeUpdateDelete did not throw, so a
            // failure makes endTransaction roll the update back.
            impl.__db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                impl.__db.setTransactionSuccessful();
                return _result;
            } finally {
                impl.__db.endTransaction();
                impl.__preparedStmtOfMarkFailed.release(_stmt);
            }
        }

        // Default-argument bridge: the type and flag always fall back to 254 and false.
        public static int clearTargetByType(SearchMetaDao dao, String targetId, int msgType, boolean flag, int mask, Object marker) {
            MessageDaoImpl impl = (MessageDaoImpl) dao;
            impl.__db.assertNotSuspendingTransaction();
            final SupportSQLiteStatement _stmt = impl.__preparedStmtOfClearTargetByType.acquire();
            // msgType and flag are ignored: index 1 always gets 254 and index 2 gets 0, i.e.
            // false. For example, clearTargetByType(dao, "t1", 5, true, 0, null) binds 254, 0,
            // "t1".
            _stmt.bindLong(1, 254);
            _stmt.bindLong(2, 0);
            if (targetId == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindString(3, targetId);
            }
            impl.__db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                impl.__db.setTransactionSuccessful();
                return _result;
            } finally {
                impl.__db.endTransaction();
                impl.__preparedStmtOfClearTargetByType.release(_stmt);
            }
        }

        // Default-argument bridge: the status always falls back to SENT.
        public static int markSent(SearchMetaDao dao, long remoteId, long sentTime, long sequence, String messageId,
                SentStatus status, int mask, Object marker) {
            SentStatus sentStatus = SentStatus.SENT;
            MessageDaoImpl impl = (MessageDaoImpl) dao;
            impl.__db.assertNotSuspendingTransaction();
            final SupportSQLiteStatement _stmt = impl.__preparedStmtOfMarkSent.acquire();
            // The first three slots take the arguments as given; status goes to slot 4 and
            // messageId to slot 5.
            _stmt.bindLong(1, remoteId);
            _stmt.bindLong(2, sentTime);
            _stmt.bindLong(3, sequence);
            final Integer _tmp = impl.__converters.sentStatusToCode(sentStatus);
            if (_tmp == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindLong(4, _tmp.intValue());
            }
            if (messageId == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindString(5, messageId);
            }
            impl.__db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                impl.__db.setTransactionSuccessful();
                return _result;
            } finally {
                impl.__db.endTransaction();
                impl.__preparedStmtOfMarkSent.release(_stmt);
            }
        }

        // Default-argument bridge: the status always falls back to SENT.
        public static int markSent(SearchMetaDao dao, long remoteId, long sentTime, long sequence, String messageId,
                String extra, SentStatus status, int mask, Object marker) {
            SentStatus sentStatus = SentStatus.SENT;
            MessageDaoImpl impl = (MessageDaoImpl) dao;
            impl.__db.assertNotSuspendingTransaction();
            // Uses a different prepared statement from the overload above: extra takes slot 4,
            // which moves the status code to 5 and messageId to 6.
            final SupportSQLiteStatement _stmt = impl.__preparedStmtOfMarkSent_1.acquire();
            _stmt.bindLong(1, remoteId);
            _stmt.bindLong(2, sentTime);
            _stmt.bindLong(3, sequence);
            if (extra == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindString(4, extra);
            }
            final Integer _tmp = impl.__converters.sentStatusToCode(sentStatus);
            if (_tmp == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindLong(5, _tmp.intValue());
            }
            if (messageId == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindString(6, messageId);
            }
            impl.__db.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                impl.__db.setTransactionSuccessful();
                return _result;
            } finally {
                impl.__db.endTransaction();
                impl.__preparedStmtOfMarkSent_1.release(_stmt);
            }
        }
    }
}
