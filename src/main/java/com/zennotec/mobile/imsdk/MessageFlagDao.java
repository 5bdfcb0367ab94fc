/*
 * Offers static helpers that update flag columns through shared precompiled statements held by a
 * ConversationDao. Each helper checks that no suspending transaction is active and acquires its
 * statement. It then binds values in placeholder order, runs the update inside a transaction,
 * releases the statement and returns the number of rows changed.
 */
package com.zennotec.mobile.imsdk;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.model.ConversationType;

public interface MessageFlagDao {
    final class DefaultImpls {
        public static int updateMessageFlags(MessageFlagDao flagDao, String targetId, ConversationType type,
                long messageId, boolean ack, boolean read, boolean event, boolean group, int mask, Object handler) {
            // Throws ClassCastException unless flagDao is a ConversationDao.
            ConversationDao impl = (ConversationDao) flagDao;
            // Room's check that the caller is not inside a suspending transaction, which this
            // blocking transaction must not be mixed with.
            impl.database.assertNotSuspendingTransaction();
            // The shared statement is taken for exclusive use and handed back in the finally block
            // even if the update throws.
            SupportSQLiteStatement statement = impl.updateStatusNoShowStatement.acquire();
            // The message id fills the first two placeholders. Bind positions must match the
            // placeholder order of the shared statement's SQL.
            statement.bindLong(1, messageId);
            statement.bindLong(2, messageId);
            // Booleans are stored as 1 or 0, so ack=true binds 1 and ack=false binds 0.
            statement.bindLong(3, (long) (ack ? 1 : 0));
            statement.bindLong(4, (long) (read ? 1 : 0));
            statement.bindLong(5, (long) (event ? 1 : 0));
            statement.bindLong(6, 1);
            // A null targetId is bound as SQL NULL instead of failing.
            if (targetId == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, targetId);
            }
            statement.bindLong(8, ConversationTypeCodeHelper.INSTANCE.toCode(impl.converter, type, "value"));
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the change back.
            impl.database.beginTransaction();
            int executeUpdateDelete;
            try {
                executeUpdateDelete = statement.executeUpdateDelete();
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
                impl.updateStatusNoShowStatement.release(statement);
            }
            // Zero when no row matched the target and type.
            return executeUpdateDelete;
        }

        public static int updateConversationFlags(MessageFlagDao flagDao, String targetId, ConversationType type,
                boolean ack, boolean read, boolean event, boolean group, int mask, Object handler) {
            ConversationDao impl = (ConversationDao) flagDao;
            impl.database.assertNotSuspendingTransaction();
            // Same steps as updateMessageFlags without the message id. The three flags plus the
            // constant 1 take slots 1 to 4, targetId slot 5 and the conversation type code slot 6.
            SupportSQLiteStatement statement = impl.updateFlagsStatement.acquire();
            statement.bindLong(1, (long) (ack ? 1 : 0));
            statement.bindLong(2, (long) (read ? 1 : 0));
            statement.bindLong(3, (long) (event ? 1 : 0));
            statement.bindLong(4, 1);
            if (targetId == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, targetId);
            }
            statement.bindLong(6, ConversationTypeCodeHelper.INSTANCE.toCode(impl.converter, type, "value"));
            impl.database.beginTransaction();
            int executeUpdateDelete;
            try {
                executeUpdateDelete = statement.executeUpdateDelete();
                impl.database.setTransactionSuccessful();
            } finally {
                impl.database.endTransaction();
                impl.updateFlagsStatement.release(statement);
            }
            return executeUpdateDelete;
        }
    }
}
