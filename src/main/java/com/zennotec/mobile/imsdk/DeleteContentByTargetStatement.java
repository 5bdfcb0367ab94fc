/*
 * Room shared statement that deletes every SearchContent row whose docid SearchMeta lists for the
 * bound target and conversation type. Run it before the matching SearchMeta delete.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteContentByTargetStatement extends SharedSQLiteStatement {
  public DeleteContentByTargetStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SearchContent WHERE docid IN (SELECT docid FROM SearchMeta WHERE targetId = ? AND conversationType = ?)";
  }
}
