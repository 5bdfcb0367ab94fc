/*
 * Shared Room UPDATE that sets latestMessageId to NULL for one conversation, matched by targetId
 * at 1 and type code at 2.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearLatestMessageStatement extends SharedSQLiteStatement {
    public ClearLatestMessageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET latestMessageId=null WHERE targetId=? AND conversationType=?";
    }
}
