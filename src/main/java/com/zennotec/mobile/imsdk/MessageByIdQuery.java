/*
 * Loads at most one Message from a bound Room query: the first result row, or null when there are
 * no rows. Column positions are resolved once by name. Each column is then read and converted:
 * nullable columns become null boxed values, codes become enums through the DAO's converters or
 * companion parsers, and integer flags become booleans. The values are passed positionally to the
 * Message constructor. The cursor closes when call ends, while the statement is released back to
 * Room's pool only in finalize.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageByIdQuery implements Callable<Message> {
  // Bound query owned by this object. It stays valid until finalize releases it, so it must not be
  // released elsewhere while call may still run.
  public final RoomSQLiteQuery _statement;

  public final MessageDaoImpl dao;

  public MessageByIdQuery(MessageDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  // Returns the statement to Room's shared pool when this object is garbage-collected, not after
  // call, so later calls can execute the same bound statement again.
  @Override
  public void finalize() {
    _statement.release();
  }

  @Override
  public Message call() {
    // The false argument skips copying the cursor and null means no cancellation signal. Any
    // exception after this point still reaches the finally block that closes the cursor.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Each lookup throws if the named column is absent, so a query missing any of these columns
      // fails before a row is read.
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfCardDigest = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDigest");
      final int _cursorIndexOfCardTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTemplate");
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
      // Repeated names are looked up again under new variables; the same name on the same cursor
      // resolves to the same position as the first lookup.
      final int _cursorIndexOfCard1 = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfCardExt = CursorUtil.getColumnIndexOrThrow(_cursor, "cardExt");
      final int _cursorIndexOfCardDigest1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cardDigest");
      final int _cursorIndexOfCardTemplate1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTemplate");
      final int _cursorIndexOfCardId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
      final int _cursorIndexOfCard2 = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final Message _result;
      // Only the first row is converted and further rows are ignored. An empty result yields null
      // rather than an exception, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final java.lang.String _tmpCard;
        _tmpCard = _cursor.getString(_cursorIndexOfCard);
        final java.lang.String _tmpCardDigest;
        _tmpCardDigest = _cursor.getString(_cursorIndexOfCardDigest);
        final java.lang.String _tmpCardTemplate;
        _tmpCardTemplate = _cursor.getString(_cursorIndexOfCardTemplate);
        final java.lang.String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final java.lang.String _tmpTargetId;
        _tmpTargetId = _cursor.getString(_cursorIndexOfTargetId);
        final ConversationType _tmpConversationType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfConversationType);
        // Dereferencing the converters makes a null converter object fail here; the code itself is
        // parsed by the static companion.
        dao.__converters.getClass();
        _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
        final int _tmpMsgType;
        _tmpMsgType = _cursor.getInt(_cursorIndexOfMsgType);
        final java.lang.String _tmpTag;
        _tmpTag = _cursor.getString(_cursorIndexOfTag);
        final java.lang.String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        final MessageDirection _tmpMessageDirection;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfMessageDirection);
        dao.__converters.getClass();
        // Maps the stored integer by enum ordinal, so a stored 1 gives the second constant. A
        // negative value, or one not below the number of constants, throws
        // ArrayIndexOutOfBoundsException, and reordering the MessageDirection constants changes
        // how existing rows are read.
        _tmpMessageDirection = MessageDirection.values()[_tmp_1];
        final java.lang.String _tmpSenderUserId;
        _tmpSenderUserId = _cursor.getString(_cursorIndexOfSenderUserId);
        final long _tmpReceivedTime;
        // receivedTime is a primitive long with no null check, unlike the time and id columns
        // below.
        _tmpReceivedTime = _cursor.getLong(_cursorIndexOfReceivedTime);
        final java.lang.Long _tmpSentTime;
        // Checking isNull first keeps an SQL NULL distinct from a stored 0, which a primitive long
        // cannot express. The same pattern repeats for readTime, serverId, globalId, the two
        // status codes and flag.
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _tmpSentTime = null;
        } else {
          _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final java.lang.Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final java.lang.Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        final java.lang.Long _tmpGlobalId;
        if (_cursor.isNull(_cursorIndexOfGlobalId)) {
          _tmpGlobalId = null;
        } else {
          _tmpGlobalId = _cursor.getLong(_cursorIndexOfGlobalId);
        }
        final java.lang.Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReceivedStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfReceivedStatus);
        }
        final ReceivedStatus _tmpReceivedStatus;
        // The possibly null Integer is passed to the DAO's converter. How null maps to a
        // ReceivedStatus depends on that converter.
        _tmpReceivedStatus = dao.__converters.toReceivedStatus(_tmp_2);
        final java.lang.Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfSentStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfSentStatus);
        }
        final SentStatus _tmpSentStatus;
        dao.__converters.getClass();
        // The sent status code reaches the companion parser as a nullable Integer, whereas the
        // conversation type above is read as a primitive int.
        _tmpSentStatus = SentStatus.Companion.parseCode(_tmp_3);
        final int _tmpCountable;
        _tmpCountable = _cursor.getInt(_cursorIndexOfCountable);
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final MentionedInfo _tmpMentionedInfo;
        final java.lang.String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfMentionedInfo);
        // The raw mentionedInfo text is turned into a MentionedInfo object by the DAO's converter.
        _tmpMentionedInfo = dao.__converters.parseMentionedInfo(_tmp_4);
        final boolean _tmpAtMe;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfAtMe);
        // Any nonzero value counts as true, so 1 and 2 both give true and only 0 gives false.
        // hasPic below uses the same rule.
        _tmpAtMe = _tmp_5 != 0;
        final java.lang.String _tmpSearchData;
        _tmpSearchData = _cursor.getString(_cursorIndexOfSearchData);
        final boolean _tmpHasPic;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasPic);
        _tmpHasPic = _tmp_6 != 0;
        final java.lang.String _tmpReceivers;
        _tmpReceivers = _cursor.getString(_cursorIndexOfReceivers);
        final java.lang.Integer _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
        }
        final java.lang.String _tmpCardId;
        _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
        // The repeated card columns are read but their values are not used.
        _cursor.getString(_cursorIndexOfCard1);
        final java.lang.String _tmpCardExt;
        _tmpCardExt = _cursor.getString(_cursorIndexOfCardExt);
        _cursor.getString(_cursorIndexOfCardDigest1);
        _cursor.getString(_cursorIndexOfCardTemplate1);
        _cursor.getString(_cursorIndexOfCardId1);
        _cursor.getString(_cursorIndexOfCard2);
        // Arguments are positional. The card values read first from the cursor go near the end,
        // after cardId, so moving any of the many String arguments would compile and silently swap
        // fields.
        _result = new Message(_tmpMessageId,_tmpTargetId,_tmpConversationType,_tmpMsgType,_tmpTag,_tmpData,_tmpMessageDirection,_tmpSenderUserId,_tmpReceivedTime,_tmpSentTime,_tmpReadTime,_tmpServerId,_tmpGlobalId,_tmpReceivedStatus,_tmpSentStatus,_tmpCountable,_tmpProgress,_tmpMentionedInfo,_tmpAtMe,_tmpSearchData,_tmpHasPic,_tmpReceivers,_tmpFlag,_tmpCardId,_tmpCard,_tmpCardExt,_tmpCardDigest,_tmpCardTemplate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a Message, null or an exception leaves the try block, so the cursor is never
      // left open by this method.
      _cursor.close();
    }
  }
}
