/*
 * Runs a prepared Room query against the message DAO's database and maps every row to a Message.
 * It turns stored integers into enums, booleans and nullable numbers. All column indexes are
 * looked up by name before iterating, so a missing column throws before any row is read. Received
 * status and mention info are decoded by the DAO's converters, while conversation type, sent
 * status and direction are decoded here. The bound statement is released only in finalize, not
 * after each call, so the same task can run again.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.MessageDirection;
import com.zennotec.mobile.imsdk.core.model.SentStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MessageQuery implements Callable {
  public final RoomSQLiteQuery __statement;

  public final MessageDaoImpl dao;

  public MessageQuery(MessageDaoImpl messageDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
    dao = messageDaoImpl;
    __statement = roomSQLiteQuery;
  }

  public final void finalize() {
    __statement.release();
  }

  public final Object call() {
    Cursor cursor;
    ArrayList messages;
    cursor = DBUtil.query(dao.__db, __statement, false, null);
    try {
      // card, cardDigest and cardTemplate reach the Message through these three indexes, while
      // cardId and cardExt use the later lookups.
      int cardColumn = CursorUtil.getColumnIndexOrThrow(cursor, "card");
      int cardDigestColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
      int cardTemplateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
      int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
      int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
      int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
      int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
      int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
      int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "data");
      int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection");
      int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
      int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
      int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
      int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
      int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
      int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "globalId");
      int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus");
      int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
      int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "countable");
      int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
      int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo");
      int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "atMe");
      int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "searchData");
      int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic");
      int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "receivers");
      int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
      int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
      int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt");
      int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
      int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
      int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
      int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
      // The list is presized to the number of rows the cursor reports.
      messages = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String messageId = cursor.getString(columnIndexOrThrow);
        String targetId = cursor.getString(columnIndexOrThrow2);
        // The conversation type is stored as an int code and mapped back through parseCode.
        ConversationType conversationType = ConversationType.Companion.parseCode(cursor.getInt(columnIndexOrThrow3));
        int msgType = cursor.getInt(columnIndexOrThrow4);
        String tag = cursor.getString(columnIndexOrThrow5);
        String data = cursor.getString(columnIndexOrThrow6);
        // The direction is stored as an enum ordinal: a stored value outside 0..values().length-1
        // throws ArrayIndexOutOfBoundsException, and reordering the enum constants would change
        // what existing rows mean.
        MessageDirection messageDirection = MessageDirection.values()[cursor.getInt(columnIndexOrThrow7)];
        String senderUserId = cursor.getString(columnIndexOrThrow8);
        long receivedTime = cursor.getLong(columnIndexOrThrow9);
        // sentTime, readTime, serverId and globalId are checked with isNull, so a NULL column
        // becomes null rather than a number; receivedTime above has no such check.
        Long sentTime = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
        Long readTime = cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11));
        Long serverId = cursor.isNull(columnIndexOrThrow12) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow12));
        Long globalId = cursor.isNull(columnIndexOrThrow13) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow13));
        // duplicate card columns, read but unused
        cursor.getString(columnIndexOrThrow25);
        cursor.getString(columnIndexOrThrow27);
        cursor.getString(columnIndexOrThrow28);
        cursor.getString(columnIndexOrThrow29);
        cursor.getString(columnIndexOrThrow30);
        // After globalId the arguments are, in order: received status (null when the column is
        // NULL), sent status through parseCode, countable, progress, mention info, atMe,
        // searchData, hasPic, receivers, flag as a nullable Integer, and then cardId, card,
        // cardExt, cardDigest and cardTemplate. For atMe and hasPic, any nonzero value is true, so
        // 1 gives true and 0 gives false.
        messages.add(new Message(messageId, targetId, conversationType, msgType, tag, data, messageDirection, senderUserId, receivedTime, sentTime, readTime, serverId, globalId, dao.__converters.toReceivedStatus(cursor.isNull(columnIndexOrThrow14) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow14))), SentStatus.Companion.parseCode(cursor.isNull(columnIndexOrThrow15) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow15))), cursor.getInt(columnIndexOrThrow16), cursor.getInt(columnIndexOrThrow17), dao.__converters.parseMentionedInfo(cursor.getString(columnIndexOrThrow18)), cursor.getInt(columnIndexOrThrow19) != 0, cursor.getString(columnIndexOrThrow20), cursor.getInt(columnIndexOrThrow21) != 0, cursor.getString(columnIndexOrThrow22), cursor.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow23)), cursor.getString(columnIndexOrThrow24), cursor.getString(cardColumn), cursor.getString(columnIndexOrThrow26), cursor.getString(cardDigestColumn), cursor.getString(cardTemplateColumn)));
      }
      return messages;
    } finally {
      // The cursor is closed even on exception, and the statement is kept so the task can run
      // again.
      cursor.close();
    }
  }
}
