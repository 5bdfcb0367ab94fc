/*
 * Loads the to-do conversation list for a prepared query and builds a ConversationView for each
 * row, attaching the latest Message of each one. call opens a transaction on the DAO's database
 * and reads the rows once to collect the latest message ids. It rewinds, asks the DAO's
 * fetchMessages to resolve those ids, then reads the rows again to build the views. The query is
 * kept across calls and released only in finalize.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TodoConversationViewCallable implements Callable {
    public final ConversationDao database;
    public final RoomSQLiteQuery query;

    public TodoConversationViewCallable(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = conversationDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * RoomSQLiteQuery.release puts the query back in Room's shared pool, so it must not be
     * executed afterwards.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // Keeping both passes and the message fetch in one transaction gives them one consistent
        // view; an exception skips setTransactionSuccessful, so endTransaction rolls back.
        this.database.database.beginTransaction();
        try {
            // With true, DBUtil may return an in-memory copy of the cursor; there is no
            // cancellation signal.
            Cursor cursor = DBUtil.query(this.database.database, this.query, true, null);
            try {
                int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                int conversationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
                int updateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
                int readIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readId");
                int draftIndex = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
                int topIndex = CursorUtil.getColumnIndexOrThrow(cursor, "top");
                int mutedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
                int latestMessageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageId");
                int meetingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meeting");
                int todoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo");
                int unreadMessageCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unreadMessageCount");
                int mentionedCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedCount");
                // Collect the latest message ids first so the messages can be loaded in one batch.
                ArrayMap<String, Message> latestMessages = new ArrayMap<>();
                // Duplicate latest message ids collapse to one ArrayMap key, and rows whose id is
                // NULL are left out.
                while (cursor.moveToNext()) {
                    if (!cursor.isNull(latestMessageIdIndex)) {
                        latestMessages.put(cursor.getString(latestMessageIdIndex), null);
                    }
                }
                // Moving back before the first row is what lets the second moveToNext loop see
                // every row again.
                cursor.moveToPosition(-1);
                // The second loop reads its values from this map; any id still mapped to null
                // produces a view with no latest message.
                this.database.fetchMessages(latestMessages);
                ArrayList<ConversationView> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String targetId = cursor.getString(targetIdIndex);
                    ConversationType type = ConversationType.Companion.parseCode(cursor.getInt(conversationTypeIndex));
                    long updateTime = cursor.getLong(updateTimeIndex);
                    // NULL becomes a null readId rather than 0.
                    Long readId = cursor.isNull(readIdIndex) ? null : Long.valueOf(cursor.getLong(readIdIndex));
                    String draft = cursor.getString(draftIndex);
                    boolean todo = true;
                    boolean top = cursor.getInt(topIndex) != 0;
                    boolean muted = cursor.getInt(mutedIndex) != 0;
                    String latestMessageId = cursor.getString(latestMessageIdIndex);
                    boolean meeting = cursor.getInt(meetingIndex) != 0;
                    if (cursor.getInt(todoIndex) == 0) {
                        todo = false;
                    }
                    int unreadMessageCount = cursor.getInt(unreadMessageCountIndex);
                    int mentionedCount = cursor.getInt(mentionedCountIndex);
                    // The unread and mentioned counts go into the constructor before draft; a NULL
                    // latestMessageId passes null without a map lookup.
                    result.add(new ConversationView(targetId, type, updateTime, readId, unreadMessageCount, mentionedCount, draft, top, muted, todo, meeting, latestMessageId, cursor.isNull(latestMessageIdIndex) ? null : latestMessages.get(cursor.getString(latestMessageIdIndex))));
                }
                this.database.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            this.database.database.endTransaction();
        }
    }
}
