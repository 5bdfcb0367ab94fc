/*
 * Reads and writes name/value rows of the Config table through Room. getConfig runs a
 * parameterised SELECT and maps only the first matching row into a Config, returning null when no
 * row matches. insertConfig passes a Config to the insertion adapter's INSERT OR REPLACE statement
 * inside a transaction.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.Config;

public final class ConfigDao implements ChatDao {
  public final RoomDatabase __db;
  public final ConfigInsertionAdapter __insertionAdapterOfConfig;

  public ConfigDao(RoomDatabase roomDatabase) {
    this.__db = roomDatabase;
    this.__insertionAdapterOfConfig = new ConfigInsertionAdapter(roomDatabase);
    new ConversationDeleteStatement(roomDatabase);
    new MessageDeleteStatement(roomDatabase);
    new ConfigDeleteStatement(roomDatabase);
  }

  public final Config getConfig(String name) {
    // The query is acquired with one argument slot, which is bound at index 1 because SQLite
    // parameter indices start at 1.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Config WHERE name=?", 1);
    statement.bindString(1, name);
    Config config = null;
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, statement, false, null);
    try {
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
      if (cursor.moveToFirst()) {
        config = new Config(cursor.getString(nameIndex), cursor.getString(valueIndex));
      }
      return config;
    } finally {
      cursor.close();
      statement.release();
    }
  }

  public final void insertConfig(Config config) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfConfig.insert(config);
      // Without this call, endTransaction rolls the insert back.
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
