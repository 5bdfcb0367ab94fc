package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFlagsStatement extends SharedSQLiteStatement {
    public UpdateFlagsStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Writes all four flags at once and leaves readId and show untouched.
        return "UPDATE Conversation SET top=?, muted=?, todo=?, init=? WHERE targetId=? AND conversationType=?";
    }
}
