package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateStatusNoShowStatement extends SharedSQLiteStatement {
    public UpdateStatusNoShowStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Same as UpdateStatusStatement, including the rule that readId keeps the larger value,
        // but show is left unchanged.
        return "UPDATE Conversation SET readId=(CASE WHEN readId>? THEN readId ELSE ? END), top=?, muted=?, todo=?,init=? WHERE targetId=? AND conversationType=?";
    }
}
