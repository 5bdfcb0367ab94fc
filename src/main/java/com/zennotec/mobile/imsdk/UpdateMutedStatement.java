/*
 * Shared Room UPDATE that sets one conversation's muted flag, bound first, followed by targetId
 * and conversation type code.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMutedStatement extends SharedSQLiteStatement {
    public UpdateMutedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET muted=? WHERE targetId=? AND conversationType=?";
    }
}
