/*
 * Room shared statement that deletes all SearchMeta rows with the bound messageId. Run it after
 * the content delete, which looks these rows up.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMetaByMessageIdStatement extends SharedSQLiteStatement {
  public DeleteMetaByMessageIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SearchMeta WHERE messageId = ?";
  }
}
