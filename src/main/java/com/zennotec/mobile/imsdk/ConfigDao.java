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

  /**
   * Returns null when no row has this name; only the first row is read.
   */
  public final Config getConfig(String str) {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Config WHERE name=?", 1);
    acquire.bindString(1, str);
    Config config = null;
    // Room throws here if a suspending transaction is open on this thread.
    this.__db.assertNotSuspendingTransaction();
    Cursor query = DBUtil.query(this.__db, acquire, false, null);
    try {
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "name");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "value");
      if (query.moveToFirst()) {
        config = new Config(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2));
      }
      return config;
    } finally {
      query.close();
      // Runs even when reading fails, so the cursor is closed and the statement is returned to the
      // pool.
      acquire.release();
    }
  }

  /**
   * Without setTransactionSuccessful, endTransaction rolls the insert back.
   */
  public final void insertConfig(Config config) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfConfig.insert(config);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
