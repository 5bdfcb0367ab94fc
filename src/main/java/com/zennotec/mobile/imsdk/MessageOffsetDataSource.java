/*
 * Maps the rows of one page of a paged Message query into Message objects. LimitOffsetDataSource
 * runs the query with limit and offset for each page and passes the cursor to convertRows.
 * convertRows resolves every column index once, then reads each row field by field. It converts
 * enums, nullable numbers, flags and mention data before calling the Message constructor. Received
 * status and mention data are decoded by the converters held on the factory's DAO, so the factory
 * must be set before any page loads.
 */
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
 * Each instance serves one generation of paged data; the factory builds a new one whenever Paging
 * asks for it.
 */
public final class MessageOffsetDataSource extends LimitOffsetDataSource<Message> {
    public final MessageOffsetDataSourceFactory factory;

    @Override
    public final List<Message> convertRows(Cursor cursor) {
        // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException, which fails
        // the page load.
        int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
        int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
        int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
        int msgTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
        int tagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
        int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
        int messageDirectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection");
        int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
        int receivedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
        int sentTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
        int readTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
        int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
        int globalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "globalId");
        int receivedStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus");
        int sentStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
        int countableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countable");
        int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
        int mentionedInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo");
        int atMeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "atMe");
        int searchDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchData");
        int hasPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic");
        int receiversIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receivers");
        int flagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
        int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
        // The column named card is read into cardData.
        int cardDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card");
        int cardExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt");
        int cardDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
        int cardTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
        // The list is presized to the page's row count, and each loop pass adds exactly one
        // Message.
        List<Message> messages = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String messageId = cursor.getString(messageIdIndex);
            String targetId = cursor.getString(targetIdIndex);
            // parseCode turns the stored integer code into a ConversationType.
            ConversationType type = ConversationType.Companion.parseCode(cursor.getInt(conversationTypeIndex));
            int msgType = cursor.getInt(msgTypeIndex);
            String tag = cursor.getString(tagIndex);
            String data = cursor.getString(dataIndex);
            // The stored integer is used as an ordinal, so 0 gives the first MessageDirection
            // constant and 1 the second; any value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            MessageDirection messageDirection = MessageDirection.values()[cursor.getInt(messageDirectionIndex)];
            String senderUserId = cursor.getString(senderUserIdIndex);
            long receivedTime = cursor.getLong(receivedTimeIndex);
            // These four nullable columns become null Longs for NULL instead of 0, which is what a
            // bare getLong would return.
            Long sentTime = cursor.isNull(sentTimeIndex) ? null : Long.valueOf(cursor.getLong(sentTimeIndex));
            Long readTime = cursor.isNull(readTimeIndex) ? null : Long.valueOf(cursor.getLong(readTimeIndex));
            Long serverId = cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex));
            Long globalId = cursor.isNull(globalIdIndex) ? null : Long.valueOf(cursor.getLong(globalIdIndex));
            // Received status goes through the DAO's converters, with a NULL column passed in as a
            // null Integer.
            ReceivedStatus receivedStatus = this.factory.dao.__converters.toReceivedStatus(cursor.isNull(receivedStatusIndex) ? null : Integer.valueOf(cursor.getInt(receivedStatusIndex)));
            // Sent status is parsed directly by SentStatus, which also receives null for a NULL
            // column.
            SentStatus sentStatus = SentStatus.Companion.parseCode(cursor.isNull(sentStatusIndex) ? null : Integer.valueOf(cursor.getInt(sentStatusIndex)));
            int countable = cursor.getInt(countableIndex);
            int progress = cursor.getInt(progressIndex);
            // The mention data is stored as a string and decoded by the DAO's converters.
            MentionedInfo mentionedInfo = this.factory.dao.__converters.parseMentionedInfo(cursor.getString(mentionedInfoIndex));
            // Any nonzero integer counts as true for atMe and hasPic; only 0 is false.
            boolean atMe = cursor.getInt(atMeIndex) != 0;
            String searchData = cursor.getString(searchDataIndex);
            boolean hasPic = cursor.getInt(hasPicIndex) != 0;
            String receivers = cursor.getString(receiversIndex);
            // flag stays null for NULL, unlike the countable and progress ints, which read NULL as
            // 0.
            Integer flag = cursor.isNull(flagIndex) ? null : Integer.valueOf(cursor.getInt(flagIndex));
            String cardId = cursor.getString(cardIdIndex);
            String cardData = cursor.getString(cardDataIndex);
            String cardExt = cursor.getString(cardExtIndex);
            String cardDigest = cursor.getString(cardDigestIndex);
            String cardTemplate = cursor.getString(cardTemplateIndex);
            // The constructor arguments follow the order in which the columns were read, ending
            // with the five card fields.
            messages.add(new Message(messageId, targetId, type, msgType, tag, data, messageDirection, senderUserId, receivedTime, sentTime, readTime, serverId, globalId, receivedStatus, sentStatus, countable, progress, mentionedInfo, atMe, searchData, hasPic, receivers, flag, cardId, cardData, cardExt, cardDigest, cardTemplate));
        }
        return messages;
    }

    /**
     * The trailing table names are the ones Room watches; a change to any of them invalidates this
     * data source.
     */
    public MessageOffsetDataSource(MessageOffsetDataSourceFactory messageOffsetDataSourceFactory, RoomDatabase roomDatabase, RoomSQLiteQuery roomSQLiteQuery, String... strArr) {
        // Passing false means Room does not wrap each page's count and load queries in a
        // transaction.
        super(roomDatabase, roomSQLiteQuery, false, strArr);
        this.factory = messageOffsetDataSourceFactory;
    }
}
