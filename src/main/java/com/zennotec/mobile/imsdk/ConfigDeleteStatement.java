/*
 * Reusable Room statement that removes every row of the Config table when it runs.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ConfigDeleteStatement extends SharedSQLiteStatement {
  public ConfigDeleteStatement(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  public final String createQuery() {
    return "DELETE FROM Config";
  }
}
