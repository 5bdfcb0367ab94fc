/*
 * Shared Room UPDATE setting latestMessageId and updateTime and showing the conversation, only
 * when the stored updateTime is not later: stored 100 accepts 100, rejects 90.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLatestIfOlderStatement extends SharedSQLiteStatement {
    public UpdateLatestIfOlderStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET latestMessageId=?, updateTime=?, show = 1 WHERE targetId=? AND conversationType=? AND updateTime <= ?";
    }
}
