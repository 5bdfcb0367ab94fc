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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row of the bound query into a list of Message. The query must select all 28 message
 * columns under the exact names looked up below.
 */
public final class MessageListCallableAlt implements Callable<List<Message>> {
  public final MessageDaoImpl dao;
  public final RoomSQLiteQuery _statement;

  public MessageListCallableAlt(MessageDaoImpl dao, RoomSQLiteQuery _statement) {this.dao = dao; this._statement = _statement;}

  /**
   * The statement is released only when this object is collected, not at the end of call(). call()
   * can therefore run more than once on the same bound statement.
   */
  public void finalize() {
    _statement.release();
  }

  @Override
  public List<Message> call() {
    // The rows are read straight from the live cursor, with no cancellation signal. The cursor
    // must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the query lacks the column. A renamed or
      // dropped column fails here, before any row is read.
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(_cursor, "msgType");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "messageDirection");
      final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderUserId");
      final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedTime");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(_cursor, "globalId");
      final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedStatus");
      final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sentStatus");
      final int _cursorIndexOfCountable = CursorUtil.getColumnIndexOrThrow(_cursor, "countable");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMentionedInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionedInfo");
      final int _cursorIndexOfAtMe = CursorUtil.getColumnIndexOrThrow(_cursor, "atMe");
      final int _cursorIndexOfSearchData = CursorUtil.getColumnIndexOrThrow(_cursor, "searchData");
      final int _cursorIndexOfHasPic = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPic");
      final int _cursorIndexOfReceivers = CursorUtil.getColumnIndexOrThrow(_cursor, "receivers");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfCardExt = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExt");
      final int _cursorIndexOfCardDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDigest");
      final int _cursorIndexOfCardTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTemplate");
      // Sized from the row count. An empty result gives an empty list, never null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpMessageId;
        // getString returns null for a NULL column, so any String field of the Message may be
        // null.
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final ConversationType _tmpConversationType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConversationType);
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        final MessageDirection _tmpMessageDirection;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMessageDirection);
        // The stored int is used as an ordinal. Reordering the MessageDirection constants changes
        // the meaning of existing rows. A value outside 0 to values().length - 1 throws
        // ArrayIndexOutOfBoundsException.
        _tmpMessageDirection = MessageDirection.values()[_tmp_1];
        final String _tmpSenderUserId;
        _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
        final long _tmpReceivedTime;
        // receivedTime is read without a null check, so a NULL here becomes 0.
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        final Long _tmpSentTime;
        // The column is checked first because getLong returns 0 for NULL. This keeps an unset time
        // apart from a real 0; the same applies to the three columns below.
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _tmpSentTime = null;
        } else {
          _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final Long _tmpGlobalId;
        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
          _tmpGlobalId = null;
        } else {
          _tmpGlobalId = _cursor.getLong(_cursorIndexOfGlobalId);
        }
        final ReceivedStatus _tmpReceivedStatus;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfReceivedStatus);
        }
        // A NULL status reaches the converter as a null Integer, not as 0.
        _tmpReceivedStatus = dao.__converters.toReceivedStatus(_tmp_2);
        final SentStatus _tmpSentStatus;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSentStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSentStatus);
        }
        // parseCode receives null when the column is NULL.
        _tmpSentStatus = SentStatus.Companion.parseCode(_tmp_3);
        final int _tmpCountable;
        _tmpCountable = _cursor.getInt(_cursorIndexOfCountable);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final MentionedInfo _tmpMentionedInfo;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfMentionedInfo);
        // The raw text, possibly null, is turned into MentionedInfo by the converter.
        _tmpMentionedInfo = dao.__converters.parseMentionedInfo(_tmp_4);
        final boolean _tmpAtMe;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAtMe);
        // Any nonzero value counts as true, so 2 reads as true.
        _tmpAtMe = _tmp_5 != 0;
        final String _tmpSearchData;
        _tmpSearchData = _cursor.getString(_cursorIndexOfSearchData);
        final boolean _tmpHasPic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPic);
        _tmpHasPic = _tmp_6 != 0;
        final String _tmpReceivers;
        _tmpReceivers = _cursor.getString(_cursorIndexOfReceivers);
        final Integer _tmpFlag;
        // flag stays null for NULL instead of falling back to 0.
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        final String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        final String _tmpCard;
        _tmpCard = _cursor.getString(_cursorIndexOfCard);
        final String _tmpCardExt;
        _tmpCardExt = _cursor.getString(_cursorIndexOfCardExt);
        final String _tmpCardDigest;
        _tmpCardDigest = _cursor.getString(_cursorIndexOfCardDigest);
        final String _tmpCardTemplate;
        _tmpCardTemplate = _cursor.getString(_cursorIndexOfCardTemplate);
        // The arguments are positional and must follow the order of Message's constructor.
        _result.add(new Message(_tmpMessageId,_tmpTargetId,_tmpConversationType,_tmpMsgType,_tmpTag,_tmpData,_tmpMessageDirection,_tmpSenderUserId,_tmpReceivedTime,_tmpSentTime,_tmpReadTime,_tmpServerId,_tmpGlobalId,_tmpReceivedStatus,_tmpSentStatus,_tmpCountable,_tmpProgress,_tmpMentionedInfo,_tmpAtMe,_tmpSearchData,_tmpHasPic,_tmpReceivers,_tmpFlag,_tmpCardId,_tmpCard,_tmpCardExt,_tmpCardDigest,_tmpCardTemplate));
      }
      return _result;
    } finally {
      // Runs even when a lookup or conversion throws, so the cursor is closed on every path.
      _cursor.close();
    }
  }
}
