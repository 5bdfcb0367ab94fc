/*
 * Room shared statement that removes the SearchContent row for the first SearchMeta entry with the
 * bound messageId. It must run while that SearchMeta row still exists.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteContentByMessageIdStatement extends SharedSQLiteStatement {
  public DeleteContentByMessageIdStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM SearchContent WHERE docid = (SELECT docid FROM SearchMeta WHERE messageId = ? LIMIT 1)";
  }
}
