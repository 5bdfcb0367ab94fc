package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TodoUpdateStatement extends SharedSQLiteStatement {
    public TodoUpdateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET todo=? WHERE targetId=? AND conversationType=?";
    }
}
