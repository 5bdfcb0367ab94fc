/*
 * Room insertion adapter that writes a Config as a name/value row with INSERT OR REPLACE; bind
 * fills the two placeholders from the object.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.db.model.Config;

public final class ConfigInsertionAdapter extends EntityInsertionAdapter {
  public ConfigInsertionAdapter(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
    // The cast throws ClassCastException for any argument that is not a Config.
    Config config = (Config) obj;
    // A null field is written as SQL NULL through bindNull rather than passed to bindString.
    if (config.getName() == null) {
      supportSQLiteStatement.bindNull(1);
    } else {
      supportSQLiteStatement.bindString(1, config.getName());
    }
    if (config.getValue() == null) {
      supportSQLiteStatement.bindNull(2);
    } else {
      supportSQLiteStatement.bindString(2, config.getValue());
    }
  }

  public final String createQuery() {
    return "INSERT OR REPLACE INTO `Config` (`name`,`value`) VALUES (?,?)";
  }
}
