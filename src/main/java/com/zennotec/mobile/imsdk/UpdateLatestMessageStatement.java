/*
 * Shared Room UPDATE that sets latestMessageId and updateTime and marks the conversation shown,
 * with no time condition, so updateTime can move backwards.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLatestMessageStatement extends SharedSQLiteStatement {
    public UpdateLatestMessageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET latestMessageId=?, updateTime=?, show = 1 WHERE targetId=? AND conversationType=?";
    }
}
