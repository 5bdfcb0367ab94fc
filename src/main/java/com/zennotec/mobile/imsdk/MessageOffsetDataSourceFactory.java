/*
 * Builds MessageOffsetDataSource pages that share this factory's DAO and query.
 */
package com.zennotec.mobile.imsdk;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import com.zennotec.mobile.imsdk.core.db.model.Message;

public final class MessageOffsetDataSourceFactory extends DataSource.Factory<Integer, Message> {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery query;

    @Override
    public final DataSource create() {
        // Each new source watches the Message table, so writes to that table invalidate it and
        // Paging calls create again.
        return new MessageOffsetDataSource(this, this.dao.__db, this.query, "Message");
    }

    public MessageOffsetDataSourceFactory(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = messageDaoImpl;
        this.query = roomSQLiteQuery;
    }
}
