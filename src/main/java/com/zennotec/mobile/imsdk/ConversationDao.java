/*
 * Room data access for the Conversation and ReadReceipt tables and the ConversationView, plus a
 * batch loader that fills a map of Message rows by id. The direct update and insert methods each
 * acquire a shared prepared statement or insertion adapter, bind parameters in the order of its
 * SQL, run it in its own transaction and release it in finally. getConversation and fetchMessages
 * read on the calling thread. The list and lookup methods instead return LiveData, a paging
 * factory or a Single built from queries bound by the private query helper. Conversation types are
 * stored and bound as integer codes through the converter.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.db.model.Conversation;
import com.zennotec.mobile.imsdk.core.db.model.ConversationView;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MentionedInfo;
import com.zennotec.mobile.imsdk.core.model.MessageDirection;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.SentStatus;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Single;

/**
 * Implements MessageFlagDao; the statement fields below are created once in the constructor and
 * reused across calls on this DAO.
 */
public final class ConversationDao implements MessageFlagDao {
    /**
     * Maps ConversationType values to the integer codes stored in conversationType columns, and
     * decodes received-status codes and mention text when rows are read.
     */
    public final ModelConverter converter = new ModelConverter();
    /**
     * Database that every query and transaction in this class runs against.
     */
    public final RoomDatabase database;
    /**
     * Adapters that write whole rows with INSERT OR REPLACE, binding fields in the order of their
     * column lists.
     */
    public final EntityInsertionAdapter<Conversation> conversationInsertionAdapter;
    public final EntityInsertionAdapter<ReadReceipt> receiptInsertionAdapter;
    /**
     * Prepared UPDATEs, one per statement class; a method acquires one, binds it, executes it and
     * releases it in finally so the compiled statement can be reused.
     */
    public final UpdateLatestIfOlderStatement updateLatestIfOlderStatement;
    public final UpdateLatestMessageStatement updateLatestMessageStatement;
    public final AdvanceReadIdStatement advanceReadIdStatement;
    public final SetReadIdStatement setReadIdStatement;
    public final UpdateTopStatement updateTopStatement;
    public final UpdateMutedStatement updateMutedStatement;
    public final TodoUpdateStatement todoUpdateStatement;
    public final HideConversationStatement hideConversationStatement;
    public final ClearLatestMessageStatement clearLatestMessageStatement;
    public final UpdateStatusStatement updateStatusStatement;
    public final UpdateStatusNoShowStatement updateStatusNoShowStatement;
    public final UpdateFlagsStatement updateFlagsStatement;
    public final UpdateDraftStatement updateDraftStatement;

    /**
     * Fills the values of the given map with the messages whose id is the key.
     * Large key sets are queried in chunks of 999.
     */
    public final void fetchMessages(ArrayMap<String, Message> map) {
        // keySet is a view of the map, so its size and iteration order drive both the placeholders
        // and the bindings below.
        Set<String> keys = map.keySet();
        // Returns before an empty IN () query could be built.
        if (keys.isEmpty()) {
            return;
        }
        // SQLite's default limit on bound parameters is 999, so larger maps are split: for example
        // 2500 keys run as chunks of 999, 999 and 502, each through the direct path below.
        if (map.size() > 999) {
            ArrayMap<String, Message> chunk = new ArrayMap<>(999);
            int size = map.size();
            // index walks the caller's map by position through keyAt; count is how many keys the
            // current chunk holds.
            int index = 0;
            int count = 0;
            while (index < size) {
                // Keys go in with null values; the recursive call fills in the ones it finds.
                chunk.put(map.keyAt(index), null);
                index++;
                // count is incremented before the comparison, so adding the 999th key triggers the
                // flush.
                if (++count == 999) {
                    fetchMessages(chunk);
                    // Copies the chunk's values back over the same keys, so a key with no stored
                    // message ends up null in the caller's map.
                    map.putAll((Map) chunk);
                    chunk = new ArrayMap<>(999);
                    count = 0;
                }
            }
            // Flushes the remainder, such as the last 502 of 2500 keys; when the size is an exact
            // multiple of 999, count is 0 here and no empty query runs.
            if (count > 0) {
                fetchMessages(chunk);
                map.putAll((Map) chunk);
            }
            return;
        }
        // At most 999 keys reach this point, one placeholder per key inside IN (...).
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `messageId`,`targetId`,`conversationType`,`msgType`,`tag`,`data`,`messageDirection`,`senderUserId`,`receivedTime`,`sentTime`,`readTime`,`serverId`,`globalId`,`receivedStatus`,`sentStatus`,`countable`,`progress`,`mentionedInfo`,`atMe`,`searchData`,`hasPic`,`receivers`,`flag`,`cardId`,`card`,`cardExt`,`cardDigest`,`cardTemplate` FROM `Message` WHERE `messageId` IN (");
        int keyCount = keys.size();
        StringUtil.appendPlaceholders(builder, keyCount);
        // One bind argument per key; placeholders are numbered from 1 in key-set iteration order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), keyCount + 0);
        int argIndex = 1;
        for (String key : keys) {
            // A null key binds NULL, which an IN comparison never matches, so that key gets no
            // row.
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The query runs on the calling thread; the cursor is closed in finally on every path,
        // including the early return.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int keyColumn = CursorUtil.getColumnIndex(cursor, "messageId");
            // Without a messageId column no row can be matched to a key, so the map is left as it
            // was.
            if (keyColumn == -1) {
                return;
            }
            // Each index is -1 when the cursor lacks that column; the reads below then use null, 0
            // or false and do not touch the cursor.
            int messageIdColumn = CursorUtil.getColumnIndex(cursor, "messageId");
            int targetIdColumn = CursorUtil.getColumnIndex(cursor, "targetId");
            int conversationTypeColumn = CursorUtil.getColumnIndex(cursor, "conversationType");
            int msgTypeColumn = CursorUtil.getColumnIndex(cursor, "msgType");
            int tagColumn = CursorUtil.getColumnIndex(cursor, "tag");
            int dataColumn = CursorUtil.getColumnIndex(cursor, "data");
            int messageDirectionColumn = CursorUtil.getColumnIndex(cursor, "messageDirection");
            int senderUserIdColumn = CursorUtil.getColumnIndex(cursor, "senderUserId");
            int receivedTimeColumn = CursorUtil.getColumnIndex(cursor, "receivedTime");
            int sentTimeColumn = CursorUtil.getColumnIndex(cursor, "sentTime");
            int readTimeColumn = CursorUtil.getColumnIndex(cursor, "readTime");
            int serverIdColumn = CursorUtil.getColumnIndex(cursor, "serverId");
            int globalIdColumn = CursorUtil.getColumnIndex(cursor, "globalId");
            int receivedStatusColumn = CursorUtil.getColumnIndex(cursor, "receivedStatus");
            int sentStatusColumn = CursorUtil.getColumnIndex(cursor, "sentStatus");
            int countableColumn = CursorUtil.getColumnIndex(cursor, "countable");
            int progressColumn = CursorUtil.getColumnIndex(cursor, "progress");
            int mentionedInfoColumn = CursorUtil.getColumnIndex(cursor, "mentionedInfo");
            int atMeColumn = CursorUtil.getColumnIndex(cursor, "atMe");
            int searchDataColumn = CursorUtil.getColumnIndex(cursor, "searchData");
            int hasPicColumn = CursorUtil.getColumnIndex(cursor, "hasPic");
            int receiversColumn = CursorUtil.getColumnIndex(cursor, "receivers");
            int flagColumn = CursorUtil.getColumnIndex(cursor, "flag");
            int cardIdColumn = CursorUtil.getColumnIndex(cursor, "cardId");
            int cardColumn = CursorUtil.getColumnIndex(cursor, "card");
            int cardExtColumn = CursorUtil.getColumnIndex(cursor, "cardExt");
            int cardDigestColumn = CursorUtil.getColumnIndex(cursor, "cardDigest");
            int cardTemplateColumn = CursorUtil.getColumnIndex(cursor, "cardTemplate");
            while (cursor.moveToNext()) {
                // Rows whose messageId is NULL cannot be matched to a key and are skipped.
                if (!cursor.isNull(keyColumn)) {
                    String key = cursor.getString(keyColumn);
                    // Only keys the caller asked for are filled; if two rows had the same id, the
                    // later one would overwrite the earlier.
                    if (map.containsKey(key)) {
                        String messageId = messageIdColumn == -1 ? null : cursor.getString(messageIdColumn);
                        String targetId = targetIdColumn == -1 ? null : cursor.getString(targetIdColumn);
                        ConversationType conversationType;
                        if (conversationTypeColumn == -1) {
                            conversationType = null;
                        } else {
                            // The column holds an integer code, and parseCode turns it back into
                            // the enum.
                            int typeCode = cursor.getInt(conversationTypeColumn);
                            conversationType = ConversationType.Companion.parseCode(typeCode);
                        }
                        // msgType defaults to 0 when the column is missing.
                        int msgType = msgTypeColumn == -1 ? 0 : cursor.getInt(msgTypeColumn);
                        String tag = tagColumn == -1 ? null : cursor.getString(tagColumn);
                        String data = dataColumn == -1 ? null : cursor.getString(dataColumn);
                        MessageDirection direction;
                        if (messageDirectionColumn == -1) {
                            direction = null;
                        } else {
                            int directionCode = cursor.getInt(messageDirectionColumn);
                            // The stored value is an ordinal into MessageDirection.values(), so 1
                            // maps to the second constant; a value outside the array throws.
                            direction = MessageDirection.values()[directionCode];
                        }
                        String senderUserId = senderUserIdColumn == -1 ? null : cursor.getString(senderUserIdColumn);
                        long receivedTime = receivedTimeColumn == -1 ? 0L : cursor.getLong(receivedTimeColumn);
                        // Nullable numeric columns are checked with isNull first, so SQL NULL
                        // stays null and does not become 0.
                        Long sentTime = sentTimeColumn == -1 || cursor.isNull(sentTimeColumn) ? null
                                : Long.valueOf(cursor.getLong(sentTimeColumn));
                        Long readTime;
                        if (readTimeColumn == -1 || cursor.isNull(readTimeColumn)) {
                            readTime = null;
                        } else {
                            readTime = cursor.getLong(readTimeColumn);
                        }
                        Long serverId;
                        if (serverIdColumn == -1 || cursor.isNull(serverIdColumn)) {
                            serverId = null;
                        } else {
                            serverId = cursor.getLong(serverIdColumn);
                        }
                        Long globalId;
                        if (globalIdColumn == -1 || cursor.isNull(globalIdColumn)) {
                            globalId = null;
                        } else {
                            globalId = cursor.getLong(globalIdColumn);
                        }
                        ReceivedStatus receivedStatus;
                        if (receivedStatusColumn == -1) {
                            receivedStatus = null;
                        } else {
                            Integer receivedCode;
                            if (cursor.isNull(receivedStatusColumn)) {
                                receivedCode = null;
                            } else {
                                receivedCode = cursor.getInt(receivedStatusColumn);
                            }
                            // A NULL status code is passed on to the converter as null.
                            receivedStatus = converter.toReceivedStatus(receivedCode);
                        }
                        SentStatus sentStatus;
                        if (sentStatusColumn == -1) {
                            sentStatus = null;
                        } else {
                            Integer sentCode;
                            if (cursor.isNull(sentStatusColumn)) {
                                sentCode = null;
                            } else {
                                sentCode = cursor.getInt(sentStatusColumn);
                            }
                            sentStatus = SentStatus.Companion.parseCode(sentCode);
                        }
                        int countable;
                        if (countableColumn == -1) {
                            countable = 0;
                        } else {
                            countable = cursor.getInt(countableColumn);
                        }
                        int progress;
                        if (progressColumn == -1) {
                            progress = 0;
                        } else {
                            progress = cursor.getInt(progressColumn);
                        }
                        MentionedInfo mentionedInfo;
                        if (mentionedInfoColumn == -1) {
                            mentionedInfo = null;
                        } else {
                            String mentionedText = cursor.getString(mentionedInfoColumn);
                            mentionedInfo = converter.parseMentionedInfo(mentionedText);
                        }
                        boolean atMe;
                        // Stored as an integer; any non-zero value reads as true.
                        if (atMeColumn == -1 || cursor.getInt(atMeColumn) == 0) {
                            atMe = false;
                        } else {
                            atMe = true;
                        }
                        String searchData;
                        if (searchDataColumn == -1) {
                            searchData = null;
                        } else {
                            searchData = cursor.getString(searchDataColumn);
                        }
                        boolean hasPic;
                        if (hasPicColumn == -1 || cursor.getInt(hasPicColumn) == 0) {
                            hasPic = false;
                        } else {
                            hasPic = true;
                        }
                        String receivers;
                        if (receiversColumn == -1) {
                            receivers = null;
                        } else {
                            receivers = cursor.getString(receiversColumn);
                        }
                        Integer flag;
                        if (flagColumn == -1 || cursor.isNull(flagColumn)) {
                            flag = null;
                        } else {
                            flag = cursor.getInt(flagColumn);
                        }
                        String cardId;
                        if (cardIdColumn == -1) {
                            cardId = null;
                        } else {
                            cardId = cursor.getString(cardIdColumn);
                        }
                        String card;
                        if (cardColumn == -1) {
                            card = null;
                        } else {
                            card = cursor.getString(cardColumn);
                        }
                        String cardExt;
                        if (cardExtColumn == -1) {
                            cardExt = null;
                        } else {
                            cardExt = cursor.getString(cardExtColumn);
                        }
                        String cardDigest;
                        if (cardDigestColumn == -1) {
                            cardDigest = null;
                        } else {
                            cardDigest = cursor.getString(cardDigestColumn);
                        }
                        String cardTemplate = cardTemplateColumn == -1 ? null : cursor.getString(cardTemplateColumn);
                        // Replaces the key's existing value with the message built from this row.
                        map.put(key,
                                new Message(messageId, targetId, conversationType, msgType, tag, data, direction,
                                senderUserId, receivedTime, sentTime, readTime, serverId, globalId, receivedStatus,
                                sentStatus, countable, progress, mentionedInfo, atMe, searchData, hasPic, receivers,
                                flag, cardId, card, cardExt, cardDigest, cardTemplate));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Sets show to 0 for the matching conversation and returns the number of rows changed, 0 when
     * none matches; the row itself is kept.
     */
    public final int hideConversation(String targetId, ConversationType type) {
        // Rejects calls made inside a suspending transaction before any work starts.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = hideConversationStatement.acquire();
        if (targetId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, targetId);
        }
        // The type is bound as its integer code, the form the conversationType column stores.
        statement.bindLong(2, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        // setTransactionSuccessful is reached only when the update returns, so an exception rolls
        // the transaction back.
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs before release, and the statement is returned even when the
            // update throws.
            database.endTransaction();
            hideConversationStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Reads one Conversation by targetId and type on the calling thread; returns null when no row
     * matches and reads only the first row otherwise.
     */
    public final Conversation getConversation(String targetId, ConversationType type) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Conversation WHERE targetId=? AND conversationType=?",
                2);
        if (targetId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, targetId);
        }
        query.bindLong(2, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        Conversation conversation;
        try {
            // OrThrow: a column missing from the result fails here rather than yielding a -1 index
            // later.
            int targetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
            int conversationTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
            int updateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
            int readIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "readId");
            int draftColumn = CursorUtil.getColumnIndexOrThrow(cursor, "draft");
            int topColumn = CursorUtil.getColumnIndexOrThrow(cursor, "top");
            int mutedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "muted");
            int latestMessageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "latestMessageId");
            int modifyTsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "modifyTs");
            int meetingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "meeting");
            int showColumn = CursorUtil.getColumnIndexOrThrow(cursor, "show");
            int initColumn = CursorUtil.getColumnIndexOrThrow(cursor, "init");
            int todoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo");
            if (cursor.moveToFirst()) {
                String storedTargetId = cursor.getString(targetIdColumn);
                int typeCode = cursor.getInt(conversationTypeColumn);
                ConversationType conversationType = ConversationType.Companion.parseCode(typeCode);
                long updateTime = cursor.getLong(updateTimeColumn);
                long readId = cursor.getLong(readIdColumn);
                String draft = cursor.getString(draftColumn);
                // Booleans are stored as integers; any non-zero value reads as true.
                boolean top = cursor.getInt(topColumn) != 0;
                boolean muted = cursor.getInt(mutedColumn) != 0;
                String latestMessageId = cursor.getString(latestMessageIdColumn);
                long modifyTs = cursor.getLong(modifyTsColumn);
                boolean meeting = cursor.getInt(meetingColumn) != 0;
                boolean show = cursor.getInt(showColumn) != 0;
                boolean init = cursor.getInt(initColumn) != 0;
                boolean todo = cursor.getInt(todoColumn) != 0;
                conversation = new Conversation(storedTargetId, conversationType, updateTime, readId, draft, top, muted,
                        latestMessageId, modifyTs, meeting, show, init, todo);
            } else {
                // No matching row: null is returned rather than an exception.
                conversation = null;
            }
        } finally {
            // The cursor is closed and the pooled query released in finally, even when reading
            // throws.
            cursor.close();
            query.release();
        }
        return conversation;
    }

    /**
     * Sets latestMessageId and updateTime and shows the conversation with no time check, so
     * updateTime can move backwards; returns rows changed.
     */
    public final int setLatestMessage(String targetId, ConversationType type, String latestMessageId, long updateTime) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateLatestMessageStatement.acquire();
        // Parameter order follows the SQL: latestMessageId, updateTime, targetId, type code; a
        // null id stores NULL.
        if (latestMessageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, latestMessageId);
        }
        statement.bindLong(2, updateTime);
        if (targetId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, targetId);
        }
        statement.bindLong(4, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLatestMessageStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Sets latestMessageId to NULL and leaves updateTime and show unchanged; returns rows changed.
     */
    public final int clearLatestMessage(String targetId, ConversationType type) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = clearLatestMessageStatement.acquire();
        if (targetId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, targetId);
        }
        statement.bindLong(2, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearLatestMessageStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Pins or unpins one conversation, the state that ORDER BY top DESC lifts in the list queries;
     * returns rows changed.
     */
    public final int setTop(String targetId, ConversationType type, boolean top) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateTopStatement.acquire();
        // Booleans are bound as 1 or 0.
        statement.bindLong(1, (long) (top ? 1 : 0));
        if (targetId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, targetId);
        }
        statement.bindLong(3, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateTopStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * 主动推进会话已读标记, 要求新 id 大于会话现有 id, 否则不更新.
     *
     * @param targetId sessionID
     * @param type 会话类型
     * @param readId 新 id
     * @return n lines updated.
     */
    public final int advanceReadIdAndShow(String targetId, ConversationType type, long readId) {
        // readId is bound at 1 as the new value and at 4 as the lower bound. With stored 10,
        // readId 12 writes 12, sets show to 1 and returns 1, while 10 or 9 returns 0 and leaves
        // show as it was.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = advanceReadIdStatement.acquire();
        statement.bindLong(1, readId);
        if (targetId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, targetId);
        }
        statement.bindLong(3, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        statement.bindLong(4, readId);
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            advanceReadIdStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Guarded form of setLatestMessage: updateTime is bound at 2 as the new value and at 5 as the
     * bound of updateTime <= ?. With stored 100, a new time of 100 or 150 updates and shows the
     * conversation and returns 1, while 90 returns 0, so an older message does not replace a newer
     * one.
     */
    public final int setLatestMessageIfOlder(String targetId, ConversationType type, String latestMessageId, long updateTime) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateLatestIfOlderStatement.acquire();
        if (latestMessageId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, latestMessageId);
        }
        statement.bindLong(2, updateTime);
        if (targetId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, targetId);
        }
        statement.bindLong(4, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        statement.bindLong(5, updateTime);
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateLatestIfOlderStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Sets the flag that listTodoConversations filters on, bound first as 1 or 0; returns rows
     * changed.
     */
    public final int setTodo(String targetId, ConversationType type, boolean todo) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = todoUpdateStatement.acquire();
        statement.bindLong(1, (long) (todo ? 1 : 0));
        if (targetId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, targetId);
        }
        statement.bindLong(3, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            todoUpdateStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Sets the muted flag, bound first as 1 or 0; returns 0 when the conversation is not stored.
     */
    public final int setMuted(String targetId, ConversationType type, boolean muted) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = updateMutedStatement.acquire();
        statement.bindLong(1, (long) (muted ? 1 : 0));
        if (targetId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, targetId);
        }
        statement.bindLong(3, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateMutedStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * 更新为新 id, 要求原 id 小于新 id, 否则不更新.
     *
     * @return n lines updated.
     */
    public final int setReadId(String targetId, ConversationType type, long readId) {
        // Same readId guard as advanceReadIdAndShow, with readId bound at 1 and 4, but show is not
        // touched, so a hidden conversation stays hidden.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = setReadIdStatement.acquire();
        statement.bindLong(1, readId);
        if (targetId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, targetId);
        }
        statement.bindLong(3, ConversationTypeCodeHelper.INSTANCE.toCode(converter, type, "value"));
        statement.bindLong(4, readId);
        database.beginTransaction();
        int updatedRows;
        try {
            updatedRows = statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            setReadIdStatement.release(statement);
        }
        return updatedRows;
    }

    /**
     * Builds the insertion adapters and prepared statements once for this database, so later calls
     * reuse them and do not create new ones.
     */
    public ConversationDao(RoomDatabase database) {
        this.database = database;
        conversationInsertionAdapter = new EntityInsertionAdapter<Conversation>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Conversation conversation) {
                if (conversation.getTargetId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, conversation.getTargetId());
                }
                // The type goes through the same converter used by the readers, so stored codes
                // round-trip through parseCode.
                statement.bindLong(2, ConversationDao.this.converter.conversationTypeToCode(conversation.getConversationType()));
                statement.bindLong(3, conversation.getUpdateTime());
                statement.bindLong(4, conversation.getReadId());
                if (conversation.getDraft() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, conversation.getDraft());
                }
                statement.bindLong(6, (long) (conversation.getTop() ? 1 : 0));
                statement.bindLong(7, (long) (conversation.getMuted() ? 1 : 0));
                if (conversation.getLatestMessageId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, conversation.getLatestMessageId());
                }
                statement.bindLong(9, conversation.getModifyTs());
                statement.bindLong(10, (long) (conversation.getMeeting() ? 1 : 0));
                statement.bindLong(11, (long) (conversation.getShow() ? 1 : 0));
                statement.bindLong(12, (long) (conversation.getInit() ? 1 : 0));
                statement.bindLong(13, (long) (conversation.getTodo() ? 1 : 0));
            }

            @Override
            public final String createQuery() {
                // OR REPLACE: a row that conflicts on a unique key is deleted and the new one
                // written, so inserting also overwrites an existing conversation in full.
                return "INSERT OR REPLACE INTO `Conversation` (`targetId`,`conversationType`,`updateTime`,`readId`,`draft`,`top`,`muted`,`latestMessageId`,`modifyTs`,`meeting`,`show`,`init`,`todo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        receiptInsertionAdapter = new EntityInsertionAdapter<ReadReceipt>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, ReadReceipt receipt) {
                if (receipt.getTargetId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, receipt.getTargetId());
                }
                statement.bindLong(2, ConversationDao.this.converter.conversationTypeToCode(receipt.getConversationType()));
                if (receipt.getUser() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, receipt.getUser());
                }
                statement.bindLong(4, receipt.getReadId());
            }

            @Override
            public final String createQuery() {
                // A conflicting receipt row is replaced whatever its stored readId, which the
                // guarded receipt UPDATE would refuse when the new readId is not larger.
                return "INSERT OR REPLACE INTO `ReadReceipt` (`targetId`,`conversationType`,`user`,`readId`) VALUES (?,?,?,?)";
            }
        };
        updateLatestIfOlderStatement = new UpdateLatestIfOlderStatement(database);
        updateLatestMessageStatement = new UpdateLatestMessageStatement(database);
        advanceReadIdStatement = new AdvanceReadIdStatement(database);
        setReadIdStatement = new SetReadIdStatement(database);
        new UpdateMeetingStatement(database);
        updateTopStatement = new UpdateTopStatement(database);
        updateMutedStatement = new UpdateMutedStatement(database);
        todoUpdateStatement = new TodoUpdateStatement(database);
        hideConversationStatement = new HideConversationStatement(database);
        clearLatestMessageStatement = new ClearLatestMessageStatement(database);
        updateStatusStatement = new UpdateStatusStatement(database);
        updateStatusNoShowStatement = new UpdateStatusNoShowStatement(database);
        updateFlagsStatement = new UpdateFlagsStatement(database);
        new UpdateReceiptReadIdStatement(database);
        updateDraftStatement = new UpdateDraftStatement(database);
    }

    /**
     * The whole list is written in one transaction: if any row fails, endTransaction runs without
     * setTransactionSuccessful and every row is rolled back.
     */
    public final void insertReceiptList(List<ReadReceipt> readStateList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            receiptInsertionAdapter.insert(readStateList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts or replaces the given conversations in one all-or-nothing transaction.
     */
    public final void insertConversations(Conversation... conversations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            conversationInsertionAdapter.insert(conversations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Varargs form of insertReceiptList, with the same all-or-nothing transaction.
     */
    public final void insertReceipts(ReadReceipt... receipts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            receiptInsertionAdapter.insert(receipts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Binds targetId, if given, at 1; the conversation type codes follow. */
    private RoomSQLiteQuery query(String sql, String targetId, ConversationType... types) {
        // With a targetId the type codes start at index 2; without one they start at 1. ("a", T)
        // binds 1="a" and 2=T's code, while (null, A, B) binds the two codes at 1 and 2. SQL
        // containing targetId=? therefore needs a non-null targetId, or its placeholders shift.
        int offset = targetId == null ? 0 : 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, offset + types.length);
        if (targetId != null) {
            query.bindString(1, targetId);
        }
        for (int i = 0; i < types.length; i++) {
            query.bindLong(offset + i + 1, converter.conversationTypeToCode(types[i]));
        }
        return query;
    }

    /**
     * One placeholder per type, comma-separated: three types give "?,?,?", matching the codes
     * query() binds.
     */
    private static String typeList(ConversationType... types) {
        StringBuilder builder = StringUtil.newStringBuilder();
        StringUtil.appendPlaceholders(builder, types.length);
        return builder.toString();
    }

    /** Pinned conversations first, then the most recently updated. */
    public final DataSource.Factory<Integer, ConversationView> listConversationPaged() {
        // The query has no parameters and is handed to the factory that serves the paged list from
        // it.
        return new ConversationViewDataSourceFactory(this, query("SELECT * FROM ConversationView ORDER BY top DESC, updateTime DESC", null));
    }

    @SuppressWarnings("unchecked")
    public final LiveData<List<ConversationView>> listAllConversations() {
        // Watches Message as well as ConversationView, so a write to either reruns the query; true
        // makes Room run the callable inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Message", "ConversationView"}, true,
                new ConversationViewCallable(this, query("SELECT * FROM ConversationView ORDER BY top DESC, updateTime DESC", null)));
    }

    @SuppressWarnings("unchecked")
    public final LiveData<List<ConversationView>> listTodoConversations() {
        return database.getInvalidationTracker().createLiveData(new String[]{"Message", "ConversationView"}, true,
                new TodoConversationViewCallable(this, query("SELECT * FROM ConversationView WHERE todo = 1 ORDER BY top DESC, updateTime DESC", null)));
    }

    /** Conversations of the given types, pinned first, then the most recently updated. */
    public final LiveData<List<ConversationView>> listConversations(ConversationType... types) {
        // Type codes are bound after typeList's placeholders, in the order given.
        return database.getInvalidationTracker().createLiveData(new String[]{"Message", "ConversationView"}, true,
                new PinnedFirstConversationViewListQuery(this, query("SELECT * FROM ConversationView WHERE conversationType IN (" + typeList(types) + ") ORDER BY top DESC, updateTime DESC", null, types)));
    }

    /** Conversations of the given types, the most recently updated first, pinned or not. */
    @SuppressWarnings("unchecked")
    public final LiveData<List<ConversationView>> listConversationsByUpdateTime(ConversationType... types) {
        // Without the top DESC key, pinned rows are not lifted above more recently updated ones.
        return database.getInvalidationTracker().createLiveData(new String[]{"Message", "ConversationView"}, true,
                new ConversationViewListQuery(this, query("SELECT * FROM ConversationView WHERE conversationType IN (" + typeList(types) + ") ORDER BY updateTime DESC", null, types)));
    }

    @SuppressWarnings("unchecked")
    public final LiveData<ConversationView> getConversationView(String targetId, ConversationType type) {
        // targetId is bound at 1 and the type code at 2; the LiveData emits again when Message or
        // ConversationView changes.
        return database.getInvalidationTracker().createLiveData(new String[]{"Message", "ConversationView"}, true,
                new ConversationViewQuery(this, query("SELECT * FROM ConversationView WHERE targetId=? AND conversationType=?", targetId, type)));
    }

    public final LiveData<List<ReadReceipt>> getReadReceipts(String targetId, ConversationType type) {
        // Watches only ReadReceipt, and false runs the query without a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"ReadReceipt"}, false,
                new ReadReceiptListQuery(this, query("SELECT * FROM ReadReceipt WHERE targetId=? AND conversationType=?", targetId, type)));
    }

    /** Emits the number of rows changed, 0 when the conversation is not stored. */
    @SuppressWarnings("unchecked")
    public final Single<Integer> updateDraft(String targetId, ConversationType type, String draft) {
        // Nothing touches the database until subscription; the work then runs on the subscribing
        // thread unless a scheduler is applied.
        return Single.fromCallable(new UpdateConversationCallable(this, draft, targetId, type));
    }

    /** Server state: readId only moves forward; top, muted and todo are taken; init is set. */
    public final int updateConversationStatus(String targetId, ConversationType type, long readId, boolean top, boolean muted, boolean todo) {
        // Delegates to MessageFlagDao's default implementation, passing false, 0 and null for its
        // last three parameters, and returns its row count.
        return MessageFlagDao.DefaultImpls.updateMessageFlags(this, targetId, type, readId, top, muted, todo, false, 0, null);
    }

    public final int updateConversationFlags(String targetId, ConversationType type, boolean top, boolean muted, boolean todo) {
        // Flags-only counterpart of updateConversationStatus: no readId is passed, followed by the
        // same trailing false, 0 and null.
        return MessageFlagDao.DefaultImpls.updateConversationFlags(this, targetId, type, top, muted, todo, false, 0, null);
    }
}
