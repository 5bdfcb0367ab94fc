package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatusStatement extends SharedSQLiteStatement {
    public UpdateStatusStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // readId keeps the larger of the stored and bound values, so bind it twice. Example:
        // stored 8 with given 5 stays 8. This statement also sets show to 1.
        return "UPDATE Conversation SET readId=(CASE WHEN readId>? THEN readId ELSE ? END), top=?, muted=?, todo=?, init=?, show = 1 WHERE targetId=? AND conversationType=?";
    }
}
