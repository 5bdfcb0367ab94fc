/*
 * Shared Room UPDATE that sets one conversation's meeting flag, bound first, followed by targetId
 * and conversation type code.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMeetingStatement extends SharedSQLiteStatement {
    public UpdateMeetingStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET meeting=? WHERE targetId=? AND conversationType=?";
    }
}
