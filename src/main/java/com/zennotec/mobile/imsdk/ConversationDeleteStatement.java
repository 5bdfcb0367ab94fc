/*
 * Reusable Room statement that deletes every row of the Conversation table when it runs.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConversationDeleteStatement extends SharedSQLiteStatement {
  public ConversationDeleteStatement(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  public final String createQuery() {
    return "DELETE FROM Conversation";
  }
}
