/*
 * Shared Room UPDATE that writes one conversation's draft text, bound first, followed by targetId
 * and conversation type code.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateDraftStatement extends SharedSQLiteStatement {
    public UpdateDraftStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET draft=? WHERE targetId=? AND conversationType=?";
    }
}
