/*
 * Shared Room UPDATE that sets one conversation's pinned top flag, bound first, followed by
 * targetId and conversation type code.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateTopStatement extends SharedSQLiteStatement {
    public UpdateTopStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET top=? WHERE targetId=? AND conversationType=?";
    }
}
