/*
 * Room shared statement that deletes a conversation's SearchMeta rows, with targetId bound at
 * position 1 and the type code at position 2.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMetaByTargetStatement extends SharedSQLiteStatement {
  public DeleteMetaByTargetStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SearchMeta WHERE targetId = ? AND conversationType = ?";
  }
}
