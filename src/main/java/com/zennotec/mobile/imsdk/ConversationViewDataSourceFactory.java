/*
 * Builds paging data sources that page ConversationView rows out of the conversation DAO's
 * database, all driven by the one prepared statement held here. Each create call returns a new
 * ConversationDataSource bound to that statement and to the Message and ConversationView table
 * names.
 */
package com.zennotec.mobile.imsdk;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.zennotec.mobile.imsdk.core.db.model.ConversationView;

public final class ConversationViewDataSourceFactory extends DataSource.Factory<Integer, ConversationView> {
    public final ConversationDao dao;
    public final RoomSQLiteQuery statement;

    public ConversationViewDataSourceFactory(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = conversationDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final DataSource<Integer, ConversationView> create() {
        return new ConversationDataSource(this, this.dao.database, this.statement, "Message", "ConversationView");
    }
}
