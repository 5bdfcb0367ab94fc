/*
 * Runs a message query once per call() and turns every row into a Message, with the same column
 * mapping as the paged source. call() opens the cursor through DBUtil, builds the list, and closes
 * the cursor in a finally block. Status and mention columns are decoded through the DAO's
 * converters. The query is handed back to Room only in finalize, so call() can run again any
 * number of times until then.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.MessageDirection;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.SentStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns Object; the actual value is an ArrayList of Message.
 */
public final class MessageQueryCallable implements Callable {
    public final MessageDaoImpl dao;
    /**
     * A pooled Room query whose arguments are already bound; this object holds it until it is
     * garbage-collected.
     */
    public final RoomSQLiteQuery query;

    public MessageQueryCallable(MessageDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Hands the query back to Room's pool only when this object is collected. Releasing it earlier
     * would let the pool reuse it while call() may still need it.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // The false means the cursor is not copied for sorting, and the null means no cancellation
        // signal is used.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        ArrayList<Message> result;
        // Everything after the query sits inside the try, so a missing column or a bad value still
        // reaches cursor.close().
        try {
            // Indices are looked up once, before the loop. A repeated name such as "card" resolves
            // to the same index each time.
            int cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            int cursorIndexOfCardDigest = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
            int cursorIndexOfCardTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
            int cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
            int cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            int cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
            int cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
            int cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
            int cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection");
            int cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
            int cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
            int cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
            int cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
            int cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(cursor, "globalId");
            int cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus");
            int cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
            int cursorIndexOfCountable = CursorUtil.getColumnIndexOrThrow(cursor, "countable");
            int cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int cursorIndexOfMentionedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo");
            int cursorIndexOfAtMe = CursorUtil.getColumnIndexOrThrow(cursor, "atMe");
            int cursorIndexOfSearchData = CursorUtil.getColumnIndexOrThrow(cursor, "searchData");
            int cursorIndexOfHasPic = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic");
            int cursorIndexOfReceivers = CursorUtil.getColumnIndexOrThrow(cursor, "receivers");
            int cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
            int cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int cursorIndexOfCard2 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            int cursorIndexOfCardExt = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt");
            int cursorIndexOfCardDigest2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
            int cursorIndexOfCardTemplate2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
            int cursorIndexOfCardId2 = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int cursorIndexOfCard3 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            // The count only sets the starting capacity; a query with no rows returns an empty
            // list.
            result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String card = cursor.getString(cursorIndexOfCard);
                String cardDigest = cursor.getString(cursorIndexOfCardDigest);
                String cardTemplate = cursor.getString(cursorIndexOfCardTemplate);
                String messageId = cursor.getString(cursorIndexOfMessageId);
                String targetId = cursor.getString(cursorIndexOfTargetId);
                ConversationType conversationType = ConversationType.Companion.parseCode(cursor.getInt(cursorIndexOfConversationType));
                int msgType = cursor.getInt(cursorIndexOfMsgType);
                String tag = cursor.getString(cursorIndexOfTag);
                String data = cursor.getString(cursorIndexOfData);
                // The stored value is treated as an ordinal into MessageDirection.values(); a
                // number outside that range throws, and the finally block then closes the cursor.
                MessageDirection messageDirection = MessageDirection.values()[cursor.getInt(cursorIndexOfMessageDirection)];
                String senderUserId = cursor.getString(cursorIndexOfSenderUserId);
                long receivedTime = cursor.getLong(cursorIndexOfReceivedTime);
                // The isNull guard keeps a NULL column as null instead of 0.
                Long sentTime = cursor.isNull(cursorIndexOfSentTime) ? null : Long.valueOf(cursor.getLong(cursorIndexOfSentTime));
                Long readTime = cursor.isNull(cursorIndexOfReadTime) ? null : Long.valueOf(cursor.getLong(cursorIndexOfReadTime));
                Long serverId = cursor.isNull(cursorIndexOfServerId) ? null : Long.valueOf(cursor.getLong(cursorIndexOfServerId));
                Long globalId = cursor.isNull(cursorIndexOfGlobalId) ? null : Long.valueOf(cursor.getLong(cursorIndexOfGlobalId));
                Integer receivedStatusCode = cursor.isNull(cursorIndexOfReceivedStatus) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfReceivedStatus));
                // The converters come from the DAO passed in, not from a SourceFactory owner as in
                // the paged source.
                ReceivedStatus receivedStatus = this.dao.__converters.toReceivedStatus(receivedStatusCode);
                Integer sentStatusCode = cursor.isNull(cursorIndexOfSentStatus) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfSentStatus));
                // A null code from a NULL column is passed through to parseCode unchanged.
                SentStatus sentStatus = SentStatus.Companion.parseCode(sentStatusCode);
                int countable = cursor.getInt(cursorIndexOfCountable);
                int progress = cursor.getInt(cursorIndexOfProgress);
                MentionedInfo mentionedInfo = this.dao.__converters.parseMentionedInfo(cursor.getString(cursorIndexOfMentionedInfo));
                // Non-zero means true, so a stored 1 or 5 both give true.
                boolean atMe = cursor.getInt(cursorIndexOfAtMe) != 0;
                String searchData = cursor.getString(cursorIndexOfSearchData);
                boolean hasPic = cursor.getInt(cursorIndexOfHasPic) != 0;
                String receivers = cursor.getString(cursorIndexOfReceivers);
                Integer flag = cursor.isNull(cursorIndexOfFlag) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFlag));
                String cardId = cursor.getString(cursorIndexOfCardId);
                // Repeated card columns are read but their values are not used.
                cursor.getString(cursorIndexOfCard2);
                String cardExt = cursor.getString(cursorIndexOfCardExt);
                cursor.getString(cursorIndexOfCardDigest2);
                cursor.getString(cursorIndexOfCardTemplate2);
                cursor.getString(cursorIndexOfCardId2);
                cursor.getString(cursorIndexOfCard3);
                // The positional order must match Message's constructor; the card values read at
                // the start of the row go near the end here.
                result.add(new Message(messageId, targetId, conversationType, msgType, tag, data, messageDirection,
                        senderUserId, receivedTime, sentTime, readTime, serverId, globalId, receivedStatus, sentStatus,
                        countable, progress, mentionedInfo, atMe, searchData, hasPic, receivers, flag, cardId, card,
                        cardExt, cardDigest, cardTemplate));
            }
        } finally {
            // Closing here releases the cursor on both normal and exceptional exit, while the
            // query itself stays held until finalize.
            cursor.close();
        }
        return result;
    }
}
