/*
 * Pages Message rows for Room's limit/offset paging. The base LimitOffsetDataSource runs the query
 * for each page and hands that page's cursor to convertRows, which turns each row into a Message.
 * Two conversions go through factory.database.__converters: the received status and the mentioned
 * info. The rest are direct column reads, enum decoding and nonzero-int booleans. The table names
 * given to the constructor decide which writes invalidate the data source.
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

public final class MessageDataSource extends LimitOffsetDataSource<Message> {
  /**
   * Kept so each row can reach factory.database.__converters for the received-status and mention
   * conversions.
   */
  public final MessageDataSourceFactory factory;

  @Override
  public final List<Message> convertRows(Cursor cursor) {
    // card, cardDigest, cardTemplate and cardId are each resolved more than once further down; a
    // lookup by the same name returns the same index, so the repeated reads return the same
    // values.
    final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(cursor, "card");
    final int _cursorIndexOfCardDigest = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
    final int _cursorIndexOfCardTemplate = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
    final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
    final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(cursor, "conversationType");
    final int _cursorIndexOfMsgType = CursorUtil.getColumnIndexOrThrow(cursor, "msgType");
    final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(cursor, "tag");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(cursor, "data");
    final int _cursorIndexOfMessageDirection = CursorUtil.getColumnIndexOrThrow(cursor, "messageDirection");
    final int _cursorIndexOfSenderUserId = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
    final int _cursorIndexOfReceivedTime = CursorUtil.getColumnIndexOrThrow(cursor, "receivedTime");
    final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(cursor, "sentTime");
    final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(cursor, "readTime");
    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(cursor, "serverId");
    final int _cursorIndexOfGlobalId = CursorUtil.getColumnIndexOrThrow(cursor, "globalId");
    final int _cursorIndexOfReceivedStatus = CursorUtil.getColumnIndexOrThrow(cursor, "receivedStatus");
    final int _cursorIndexOfSentStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sentStatus");
    final int _cursorIndexOfCountable = CursorUtil.getColumnIndexOrThrow(cursor, "countable");
    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
    final int _cursorIndexOfMentionedInfo = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedInfo");
    final int _cursorIndexOfAtMe = CursorUtil.getColumnIndexOrThrow(cursor, "atMe");
    final int _cursorIndexOfSearchData = CursorUtil.getColumnIndexOrThrow(cursor, "searchData");
    final int _cursorIndexOfHasPic = CursorUtil.getColumnIndexOrThrow(cursor, "hasPic");
    final int _cursorIndexOfReceivers = CursorUtil.getColumnIndexOrThrow(cursor, "receivers");
    final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(cursor, "flag");
    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
    final int _cursorIndexOfCard_1 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
    final int _cursorIndexOfCardExt = CursorUtil.getColumnIndexOrThrow(cursor, "cardExt");
    final int _cursorIndexOfCardDigest_1 = CursorUtil.getColumnIndexOrThrow(cursor, "cardDigest");
    final int _cursorIndexOfCardTemplate_1 = CursorUtil.getColumnIndexOrThrow(cursor, "cardTemplate");
    final int _cursorIndexOfCardId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
    final int _cursorIndexOfCard_2 = CursorUtil.getColumnIndexOrThrow(cursor, "card");
    // One Message per row of the current page, in cursor order.
    final java.util.List<Message> _result = new ArrayList<Message>(cursor.getCount());
    while(cursor.moveToNext()) {
      final Message _item;
      final String _tmpCard;
      _tmpCard = cursor.getString(_cursorIndexOfCard);
      final String _tmpCardDigest;
      _tmpCardDigest = cursor.getString(_cursorIndexOfCardDigest);
      final String _tmpCardTemplateId;
      _tmpCardTemplateId = cursor.getString(_cursorIndexOfCardTemplate);
      final String _tmpMessageId;
      _tmpMessageId = cursor.getString(_cursorIndexOfMessageId);
      final String _tmpTargetId;
      _tmpTargetId = cursor.getString(_cursorIndexOfTargetId);
      final ConversationType _tmpConversationType;
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfConversationType);
      // conversationType is stored as an integer code and decoded by ConversationType's parseCode.
      _tmpConversationType = ConversationType.Companion.parseCode(_tmp);
      final int _tmpMsgType;
      _tmpMsgType = cursor.getInt(_cursorIndexOfMsgType);
      final String _tmpTag;
      _tmpTag = cursor.getString(_cursorIndexOfTag);
      final String _tmpData;
      _tmpData = cursor.getString(_cursorIndexOfData);
      final MessageDirection _tmpMessageDirection;
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfMessageDirection);
      // messageDirection is stored as the enum's ordinal, so a stored 0 means the first constant;
      // a value outside the range of constants throws ArrayIndexOutOfBoundsException.
      _tmpMessageDirection = MessageDirection.values()[_tmp_1];
      final String _tmpSenderUserId;
      _tmpSenderUserId = cursor.getString(_cursorIndexOfSenderUserId);
      final long _tmpReceivedTime;
      _tmpReceivedTime = cursor.getLong(_cursorIndexOfReceivedTime);
      final Long _tmpSentTime;
      // sentTime, readTime, serverId and globalId keep SQL NULL as a null Long rather than reading
      // it as 0.
      if (cursor.isNull(_cursorIndexOfSentTime)) {
        _tmpSentTime = null;
      } else {
        _tmpSentTime = cursor.getLong(_cursorIndexOfSentTime);
      }
      final Long _tmpReadTime;
      if (cursor.isNull(_cursorIndexOfReadTime)) {
        _tmpReadTime = null;
      } else {
        _tmpReadTime = cursor.getLong(_cursorIndexOfReadTime);
      }
      final Long _tmpServerId;
      if (cursor.isNull(_cursorIndexOfServerId)) {
        _tmpServerId = null;
      } else {
        _tmpServerId = cursor.getLong(_cursorIndexOfServerId);
      }
      final Long _tmpGlobalId;
      if (cursor.isNull(_cursorIndexOfGlobalId)) {
        _tmpGlobalId = null;
      } else {
        _tmpGlobalId = cursor.getLong(_cursorIndexOfGlobalId);
      }
      final ReceivedStatus _tmpReceivedStatus;
      final Integer _tmp_2;
      // The code is passed on as a nullable Integer, so a NULL column reaches toReceivedStatus as
      // null.
      if (cursor.isNull(_cursorIndexOfReceivedStatus)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfReceivedStatus);
      }
      // Needs the DAO's converters instance, which is reached through the factory kept by this
      // data source.
      _tmpReceivedStatus = factory.database.__converters.toReceivedStatus(_tmp_2);
      final SentStatus _tmpSentStatus;
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfSentStatus)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfSentStatus);
      }
      // Unlike receivedStatus, the sent status is decoded by SentStatus's own parseCode, which
      // also receives null for a NULL column.
      _tmpSentStatus = SentStatus.Companion.parseCode(_tmp_3);
      final int _tmpCountable;
      _tmpCountable = cursor.getInt(_cursorIndexOfCountable);
      final int _tmpProgress;
      _tmpProgress = cursor.getInt(_cursorIndexOfProgress);
      final String _tmp_4;
      _tmp_4 = cursor.getString(_cursorIndexOfMentionedInfo);
      final MentionedInfo _tmpMentionedInfo;
      // mentionedInfo is stored as a string and parsed back into a MentionedInfo by the database's
      // converter.
      _tmpMentionedInfo = factory.database.__converters.parseMentionedInfo(_tmp_4);
      final boolean _tmpAtMe;
      final int _tmp_5;
      _tmp_5 = cursor.getInt(_cursorIndexOfAtMe);
      // atMe and hasPic are integer flags, and any nonzero value means true.
      _tmpAtMe = _tmp_5 != 0;
      final String _tmpSearchData;
      _tmpSearchData = cursor.getString(_cursorIndexOfSearchData);
      final boolean _tmpHasPic;
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfHasPic);
      _tmpHasPic = _tmp_6 != 0;
      final String _tmpReceivers;
      _tmpReceivers = cursor.getString(_cursorIndexOfReceivers);
      final Integer _tmpFlag;
      // flag is the one integer column kept nullable; NULL stays null instead of 0.
      if (cursor.isNull(_cursorIndexOfFlag)) {
        _tmpFlag = null;
      } else {
        _tmpFlag = cursor.getInt(_cursorIndexOfFlag);
      }
      final String _tmp_7;
      // The cardId value goes to Message right after flag.
      _tmp_7 = cursor.getString(_cursorIndexOfCardId);
      // The repeated card columns are read but their values are not used.
      cursor.getString(_cursorIndexOfCard_1);
      final String _tmpCardExtId;
      _tmpCardExtId = cursor.getString(_cursorIndexOfCardExt);
      cursor.getString(_cursorIndexOfCardDigest_1);
      cursor.getString(_cursorIndexOfCardTemplate_1);
      cursor.getString(_cursorIndexOfCardId_1);
      cursor.getString(_cursorIndexOfCard_2);
      // Arguments follow the Message constructor, not the read order: the card fields come last as
      // cardId, card, cardExt, cardDigest, cardTemplate.
      _item = new Message(_tmpMessageId,_tmpTargetId,_tmpConversationType,_tmpMsgType,_tmpTag,_tmpData,_tmpMessageDirection,_tmpSenderUserId,_tmpReceivedTime,_tmpSentTime,_tmpReadTime,_tmpServerId,_tmpGlobalId,_tmpReceivedStatus,_tmpSentStatus,_tmpCountable,_tmpProgress,_tmpMentionedInfo,_tmpAtMe,_tmpSearchData,_tmpHasPic,_tmpReceivers,_tmpFlag,_tmp_7,_tmpCard,_tmpCardExtId,_tmpCardDigest,_tmpCardTemplateId);
      _result.add(_item);
    }
    return _result;
  }

  public MessageDataSource(MessageDataSourceFactory factory,
      RoomDatabase db, RoomSQLiteQuery query, String... tables) {
    // false tells the base class not to wrap its page queries in a transaction; the tables listed
    // are the ones it observes, and a write to any of them invalidates this data source.
    super(db, query, false, tables);
    this.factory = factory;
  }
}
