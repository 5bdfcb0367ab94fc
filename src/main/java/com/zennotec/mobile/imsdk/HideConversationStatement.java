/*
 * Shared Room UPDATE that hides one conversation by setting show to 0, matched by targetId and
 * then conversation type code.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HideConversationStatement extends SharedSQLiteStatement {
    public HideConversationStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE Conversation SET show = 0 WHERE targetId=? AND conversationType=?";
    }
}
