/*
 * Reusable Room statement that deletes every row of the Message table when it runs.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MessageDeleteStatement extends SharedSQLiteStatement {
  public MessageDeleteStatement(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  public final String createQuery() {
    return "DELETE FROM Message";
  }
}
