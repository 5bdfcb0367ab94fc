/*
 * Room insertion adapter that writes only the content column of SearchContent, leaving docid for
 * SQLite to assign. INSERT OR REPLACE overwrites any row that conflicts on a unique constraint.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.db.model.SearchContent;

public final class SearchContentInsertAdapter extends EntityInsertionAdapter<SearchContent> {
  public SearchContentInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `SearchContent` (`content`) VALUES (?)";
  }

  /**
   * Null content is bound as SQL NULL at position 1, the only parameter.
   */
  @Override
  public void bind(SupportSQLiteStatement stmt, SearchContent value) {
    if (value.getContent() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getContent());
    }
  }
}
