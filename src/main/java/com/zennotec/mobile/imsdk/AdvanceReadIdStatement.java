/*
 * Shared Room UPDATE that raises a conversation's readId and sets show to 1, only when the stored
 * readId is below the new value.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AdvanceReadIdStatement extends SharedSQLiteStatement {
    public AdvanceReadIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET readId=?, show = 1 WHERE targetId=? AND conversationType=? AND readId < ?";
    }
}
