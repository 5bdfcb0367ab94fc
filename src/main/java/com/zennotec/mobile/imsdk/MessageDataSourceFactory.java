/*
 * Creates a new MessageDataSource each time paging asks for one. Every instance watches the
 * Message and CardInfo tables, shares this factory's single query, and gets the factory so rows
 * can reach the DAO's converters.
 */
package com.zennotec.mobile.imsdk;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.zennotec.mobile.imsdk.core.db.model.Message;

public final class MessageDataSourceFactory extends DataSource.Factory<Integer, Message> {
  public final RoomSQLiteQuery query;

  public final MessageDaoImpl database;

  public MessageDataSourceFactory(MessageDaoImpl database, RoomSQLiteQuery query) {
    super();
    this.database = database;
    this.query = query;
  }

  @Override
  public final DataSource create() {
    MessageDataSource _result = new MessageDataSource(this, database.__db, query, "Message", "CardInfo");
    return _result;
  }
}
