/*
 * Writes two string values for every conversation row that matches a conversation type, using the
 * DAO's shared draft-update statement inside a transaction. call() binds three parameters, runs
 * the update, and returns the number of rows changed.
 */
package com.zennotec.mobile.imsdk;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.concurrent.Callable;

public final class UpdateConversationCallable implements Callable {
    public final ConversationDao dao;
    public final String firstValue;
    public final ConversationType secondValue;
    public final String thirdValue;

    /**
     * The parameters come in the order first, third, second; callers must pass the
     * ConversationType last.
     */
    public UpdateConversationCallable(ConversationDao dao, String firstValue, String thirdValue, ConversationType secondValue) {
        this.dao = dao;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object call() {
        // The statement is shared through the DAO, so it is handed back in the finally block even
        // if the update fails.
        SupportSQLiteStatement statement = this.dao.updateDraftStatement.acquire();
        String first = this.firstValue;
        if (first == null) {
            // A null string is bound as SQL NULL, which clears the column rather than skipping it.
            statement.bindNull(1);
        } else {
            statement.bindString(1, first);
        }
        String third = this.thirdValue;
        if (third == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, third);
        }
        // The enum is stored as its integer code from the DAO's converter.
        statement.bindLong(3, this.dao.converter.conversationTypeToCode(this.secondValue));
        this.dao.database.beginTransaction();
        Integer updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            // The transaction is marked successful only after the update returns; if the update
            // throws, endTransaction rolls it back.
            this.dao.database.setTransactionSuccessful();
        } finally {
            this.dao.database.endTransaction();
            this.dao.updateDraftStatement.release(statement);
        }
        // The row count is boxed as an Integer; 0 means no row matched.
        return updatedRows;
    }
}
