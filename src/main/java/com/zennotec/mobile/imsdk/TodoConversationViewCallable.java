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

/**
 * Reads conversations and attaches each one's latest message, which is fetched in a single batch.
 */
public final class TodoConversationViewCallable implements Callable {
    public final ConversationDao database;
    public final RoomSQLiteQuery query;

    public TodoConversationViewCallable(ConversationDao conversationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = conversationDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // A single transaction covers both the conversation query and the message lookup, so
        // neither sees writes made between them.
        this.database.database.beginTransaction();
        try {
            // With true, Room may copy the cursor. The rows are traversed twice.
            Cursor query = DBUtil.query(this.database.database, this.query, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "targetId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "conversationType");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "updateTime");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "readId");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "draft");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "top");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "muted");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "latestMessageId");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "meeting");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "todo");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "unreadMessageCount");
                int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "mentionedCount");
                // Collect the latest message ids first so the messages can be loaded in one batch.
                ArrayMap<String, Message> arrayMap = new ArrayMap<>();
                // Null ids are left out, and duplicate ids share one map entry.
                while (query.moveToNext()) {
                    if (!query.isNull(columnIndexOrThrow8)) {
                        arrayMap.put(query.getString(columnIndexOrThrow8), null);
                    }
                }
                // The cursor must return to before the first row, or the mapping loop below would
                // produce an empty list.
                query.moveToPosition(-1);
                // The lookup writes messages into the existing map values. Unmatched ids stay
                // null.
                this.database.fetchMessages(arrayMap);
                ArrayList<ConversationView> arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    String string = query.getString(columnIndexOrThrow);
                    ConversationType type = ConversationType.Companion.parseCode(query.getInt(columnIndexOrThrow2));
                    long j = query.getLong(columnIndexOrThrow3);
                    Long valueOf = query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4));
                    String string2 = query.getString(columnIndexOrThrow5);
                    boolean z = true;
                    boolean z2 = query.getInt(columnIndexOrThrow6) != 0;
                    boolean z3 = query.getInt(columnIndexOrThrow7) != 0;
                    String string3 = query.getString(columnIndexOrThrow8);
                    boolean z4 = query.getInt(columnIndexOrThrow9) != 0;
                    if (query.getInt(columnIndexOrThrow10) == 0) {
                        z = false;
                    }
                    int i = query.getInt(columnIndexOrThrow11);
                    int i2 = query.getInt(columnIndexOrThrow12);
                    // Counts precede the draft in the constructor order. The message is null when
                    // there is no latest id or no matching row.
                    arrayList.add(new ConversationView(string, type, j, valueOf, i, i2, string2, z2, z3, z, z4, string3, query.isNull(columnIndexOrThrow8) ? null : arrayMap.get(query.getString(columnIndexOrThrow8))));
                }
                // The transaction is marked successful only after all rows are converted. Any
                // exception rolls it back through endTransaction.
                this.database.database.setTransactionSuccessful();
                return arrayList;
            } finally {
                query.close();
            }
        } finally {
            this.database.database.endTransaction();
        }
    }
}
