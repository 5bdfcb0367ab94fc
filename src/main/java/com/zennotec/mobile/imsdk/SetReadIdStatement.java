/*
 * Shared Room UPDATE that moves readId forward only; a row whose stored readId is not below the
 * bound bound value is left unchanged.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetReadIdStatement extends SharedSQLiteStatement {
    public SetReadIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET readId=? WHERE targetId=? AND conversationType=? AND readId < ?";
    }
}
