package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.MessageDirection;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.SentStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging source that turns rows of the factory's query into Message objects, loading pages by
 * LIMIT and OFFSET.
 */
public final class MessageOffsetDataSource extends LimitOffsetDataSource<Message> {
    public final MessageOffsetDataSourceFactory factory;

    @Override
    public final List<Message> convertRows(Cursor cursor) {
        // Columns are looked up by name once per page, so the query must select all 28 columns; a
        // missing one throws before any row is read.
        int indexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
        int indexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
        int indexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
        int indexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
        int indexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
        int indexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        int indexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection");
        int indexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
        int indexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
        int indexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
        int indexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
        int indexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
        int indexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "globalId");
        int indexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus");
        int indexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
        int indexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "countable");
        int indexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
        int indexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo");
        int indexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "atMe");
        int indexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "searchData");
        int indexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic");
        int indexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "receivers");
        int indexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        int indexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
        int indexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
        int indexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt");
        int indexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
        int indexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
        List<Message> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String string = cursor.getString(indexOrThrow);
            String string2 = cursor.getString(indexOrThrow2);
            // The conversation type is stored as an integer code and mapped back through
            // parseCode.
            ConversationType type = ConversationType.Companion.parseCode(cursor.getInt(indexOrThrow3));
            int i = cursor.getInt(indexOrThrow4);
            String string3 = cursor.getString(indexOrThrow5);
            String string4 = cursor.getString(indexOrThrow6);
            // The direction is stored as an enum ordinal. A stored 1 becomes values()[1], the
            // second declared constant. An out-of-range value throws, and reordering the enum
            // changes the meaning of existing rows.
            MessageDirection toMessageDirection = MessageDirection.values()[cursor.getInt(indexOrThrow7)];
            String string5 = cursor.getString(indexOrThrow8);
            long j = cursor.getLong(indexOrThrow9);
            // Nullable columns are checked with isNull first so an absent time or id stays null
            // instead of being read as a number.
            Long valueOf = cursor.isNull(indexOrThrow10) ? null : Long.valueOf(cursor.getLong(indexOrThrow10));
            Long valueOf2 = cursor.isNull(indexOrThrow11) ? null : Long.valueOf(cursor.getLong(indexOrThrow11));
            Long valueOf3 = cursor.isNull(indexOrThrow12) ? null : Long.valueOf(cursor.getLong(indexOrThrow12));
            Long valueOf4 = cursor.isNull(indexOrThrow13) ? null : Long.valueOf(cursor.getLong(indexOrThrow13));
            // Both statuses accept null. The received status goes through the dao's converter,
            // while the sent status uses parseCode directly.
            ReceivedStatus receivedStatus = this.factory.dao.__converters.toReceivedStatus(cursor.isNull(indexOrThrow14) ? null : Integer.valueOf(cursor.getInt(indexOrThrow14)));
            SentStatus sentStatus = SentStatus.Companion.parseCode(cursor.isNull(indexOrThrow15) ? null : Integer.valueOf(cursor.getInt(indexOrThrow15)));
            int i2 = cursor.getInt(indexOrThrow16);
            int i3 = cursor.getInt(indexOrThrow17);
            MentionedInfo mentionedInfo = this.factory.dao.__converters.parseMentionedInfo(cursor.getString(indexOrThrow18));
            // Flags are stored as integers, and any nonzero value counts as true.
            boolean z2 = cursor.getInt(indexOrThrow19) != 0;
            String string6 = cursor.getString(indexOrThrow20);
            boolean z3 = cursor.getInt(indexOrThrow21) != 0;
            String string7 = cursor.getString(indexOrThrow22);
            Integer valueOf5 = cursor.isNull(indexOrThrow23) ? null : Integer.valueOf(cursor.getInt(indexOrThrow23));
            String string8 = cursor.getString(indexOrThrow24);
            String string9 = cursor.getString(indexOrThrow25);
            String string10 = cursor.getString(indexOrThrow26);
            String string11 = cursor.getString(indexOrThrow27);
            String string12 = cursor.getString(indexOrThrow28);
            // Arguments are positional and must follow the Message constructor's parameter order,
            // which here matches the column order above.
            arrayList.add(new Message(string, string2, type, i, string3, string4, toMessageDirection, string5, j, valueOf, valueOf2, valueOf3, valueOf4, receivedStatus, sentStatus, i2, i3, mentionedInfo, z2, string6, z3, string7, valueOf5, string8, string9, string10, string11, string12));
        }
        return arrayList;
    }

    public MessageOffsetDataSource(MessageOffsetDataSourceFactory messageOffsetDataSourceFactory, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, String... strArr) {
        // Passing false means the page query is not run inside a transaction. The listed table
        // names are observed, and a change to them invalidates this source.
        super(roomDatabase, roomSQLiteQuery, false, strArr);
        this.factory = messageOffsetDataSourceFactory;
    }
}
