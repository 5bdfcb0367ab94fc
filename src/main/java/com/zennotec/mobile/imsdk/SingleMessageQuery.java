/*
 * Runs a prepared Room query through the message DAO and builds one Message from the first row of
 * the result, ignoring any further rows. Every column index is resolved by name before the cursor
 * moves, so a missing column throws even when the result is empty. The DAO's converters or enum
 * parse helpers turn stored values into conversation type, direction, received and sent status and
 * mentioned info. Nullable numeric columns are checked with isNull so they come through as null.
 * The cursor is closed in finally, and the query is released only on finalize.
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

import java.util.concurrent.Callable;

/* Reads the first message row of the query result, or null when there is none. */
public final class SingleMessageQuery implements Callable<Message> {
    public final MessageDaoImpl dao;
    public final RoomSQLiteQuery query;

    public SingleMessageQuery(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery query) {
        this.dao = messageDaoImpl;
        this.query = query;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Message call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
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
            int cardIndex = CursorUtil.getColumnIndexOrThrow(cursor, "card");
            int cardExtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt");
            int cardDigestIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
            int cardTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
            // moveToFirst returns false on an empty result, which sends control to the null return
            // below.
            if (cursor.moveToFirst()) {
                String messageId = cursor.getString(messageIdIndex);
                String targetId = cursor.getString(targetIdIndex);
                // Reading the field throws NullPointerException when the DAO has no converters,
                // before any parsing; the code itself is parsed by
                // ConversationType.Companion.parseCode.
                this.dao.__converters.getClass();
                ConversationType conversationType = ConversationType.Companion.parseCode(cursor.getInt(conversationTypeIndex));
                int msgType = cursor.getInt(msgTypeIndex);
                String tag = cursor.getString(tagIndex);
                String data = cursor.getString(dataIndex);
                this.dao.__converters.getClass();
                // The stored int is used as the enum ordinal, so 0 maps to the first declared
                // MessageDirection, and a value outside the declared range throws
                // ArrayIndexOutOfBoundsException.
                MessageDirection messageDirection = MessageDirection.values()[cursor.getInt(messageDirectionIndex)];
                String senderUserId = cursor.getString(senderUserIdIndex);
                long receivedTime = cursor.getLong(receivedTimeIndex);
                // getLong on a NULL column does not yield null, so each nullable long is checked
                // with isNull first; a NULL sentTime becomes null, while a stored 0 stays 0.
                Long sentTime = cursor.isNull(sentTimeIndex) ? null : Long.valueOf(cursor.getLong(sentTimeIndex));
                Long readTime = cursor.isNull(readTimeIndex) ? null : Long.valueOf(cursor.getLong(readTimeIndex));
                Long serverId = cursor.isNull(serverIdIndex) ? null : Long.valueOf(cursor.getLong(serverIdIndex));
                Long globalId = cursor.isNull(globalIdIndex) ? null : Long.valueOf(cursor.getLong(globalIdIndex));
                // Received status goes through the converter instance, while sent status below
                // goes through SentStatus.Companion.parseCode; both receive null for a NULL
                // column.
                ReceivedStatus receivedStatus = this.dao.__converters.toReceivedStatus(cursor.isNull(receivedStatusIndex) ? null : Integer.valueOf(cursor.getInt(receivedStatusIndex)));
                this.dao.__converters.getClass();
                SentStatus sentStatus = SentStatus.Companion.parseCode(cursor.isNull(sentStatusIndex) ? null : Integer.valueOf(cursor.getInt(sentStatusIndex)));
                int countable = cursor.getInt(countableIndex);
                int progress = cursor.getInt(progressIndex);
                MentionedInfo mentionedInfo = this.dao.__converters.parseMentionedInfo(cursor.getString(mentionedInfoIndex));
                // Any nonzero stored value counts as true, so 1 and 2 both give atMe true, and
                // only 0 gives false.
                boolean atMe = false;
                if (cursor.getInt(atMeIndex) != 0) {
                    atMe = true;
                }
                // hasPic uses the same nonzero rule as atMe, and flag keeps NULL as null; the
                // remaining string columns are passed as read.
                Message message = new Message(messageId, targetId, conversationType, msgType, tag, data, messageDirection, senderUserId, receivedTime, sentTime, readTime, serverId, globalId, receivedStatus, sentStatus, countable, progress, mentionedInfo, atMe, cursor.getString(searchDataIndex), cursor.getInt(hasPicIndex) != 0, cursor.getString(receiversIndex), cursor.isNull(flagIndex) ? null : Integer.valueOf(cursor.getInt(flagIndex)), cursor.getString(cardIdIndex), cursor.getString(cardIndex), cursor.getString(cardExtIndex), cursor.getString(cardDigestIndex), cursor.getString(cardTemplateIndex));
                return message;
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}
