/*
 * Implements the message store on Room. Inserts and most writes are prepared once in the
 * constructor and all go through a few helpers. Writes go through insert(), which commits an
 * adapter batch in one transaction, or update(), which binds a shared statement with bindArgs and
 * commits it alone. Reads bind a pooled RoomSQLiteQuery through query(). Each read then runs at
 * once on the caller's thread, or is handed to a callable for Single, Maybe or LiveData, or to a
 * paging factory. Enum values are converted to stored codes by ModelConverter before binding;
 * bindArgs would otherwise bind them through toString.
 */
package com.zennotec.mobile.imsdk;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.db.model.CardInfo;
import com.zennotec.mobile.imsdk.core.db.model.FileInfo;
import com.zennotec.mobile.imsdk.core.db.model.FileStatus;
import com.zennotec.mobile.imsdk.core.db.model.Message;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.ReceivedStatus;
import com.zennotec.mobile.imsdk.core.model.SentStatus;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Room data access for the Message, CardInfo, FileInfo and FileStatus tables (MessageDao). The
 * callables and data sources beside this class map the cursors; the shared statements are acquired,
 * bound, run in a transaction and released.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDaoImpl implements MessageDao, SearchMetaDao {
  /** With the card columns of CardInfo, which the mapping of card messages reads first. */
  private static final String SELECT_WITH_CARD = "SELECT c.card as card, c.digest as cardDigest, c.template as cardTemplate, * FROM Message m LEFT JOIN CardInfo c ON m.cardId = c.cardId";

  // Public so the callables and paging factories, such as SourceFactory below, can reach the
  // database.
  public final RoomDatabase __db;

  // Turns ConversationType, ReceivedStatus, SentStatus and mention info into stored column values;
  // queries and updates must bind the same codes the inserts wrote.
  public final ModelConverter __converters = new ModelConverter();

  // Each adapter replaces on conflict, so re-inserting an entity overwrites the stored row as a
  // whole.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityInsertionAdapter<CardInfo> __insertionAdapterOfCardInfo;

  private final EntityInsertionAdapter<FileStatus> __insertionAdapterOfFileStatus;

  private final EntityInsertionAdapter<FileInfo> __insertionAdapterOfFileInfo;

  public final SharedSQLiteStatement __preparedStmtOfMarkFailed;

  // Backs updateMsgType.
  public final SharedSQLiteStatement __preparedStmtOfClearTargetByType;

  // Binds globalId, sentTime, serverId, sentStatus, then messageId.
  public final SharedSQLiteStatement __preparedStmtOfMarkSent;

  // Like the statement above, with data bound fourth, before sentStatus.
  public final SharedSQLiteStatement __preparedStmtOfMarkSent_1;

  // Deletes every row with the given globalId, which can be more than one.
  public final SharedSQLiteStatement deleteByGlobalIdStatement;

  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceivers;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReceivedStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSentStatusByStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTagByCardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMessageId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTargetAndType;

  // Builds adapters and statements once per DAO; no statement is compiled until it is first
  // acquired.
  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the argument order in bind below position for position; the
        // card columns are written into Message too.
        return "INSERT OR REPLACE INTO `Message` (`messageId`,`targetId`,`conversationType`,`msgType`,`tag`,`data`,`messageDirection`,`senderUserId`,`receivedTime`,`sentTime`,`readTime`,`serverId`,`globalId`,`receivedStatus`,`sentStatus`,`countable`,`progress`,`mentionedInfo`,`atMe`,`searchData`,`hasPic`,`receivers`,`flag`,`cardId`,`card`,`cardExt`,`cardDigest`,`cardTemplate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // messageDirection is stored by ordinal, so reordering that enum would change how existing
        // rows read back; getCardData fills the card column.
        bindArgs(stmt, value.getMessageId(), value.getTargetId(),
            __converters.conversationTypeToCode(value.getConversationType()), value.getMsgType(),
            value.getTag(), value.getData(), value.getMessageDirection().ordinal(), value.getSenderUserId(),
            value.getReceivedTime(), value.getSentTime(), value.getReadTime(), value.getServerId(),
            value.getGlobalId(), __converters.receivedStatusToCode(value.getReceivedStatus()),
            __converters.sentStatusToCode(value.getSentStatus()), value.getCountable(), value.getProgress(),
            __converters.mentionedInfoToString(value.getMentionedInfo()), value.getAtMe(),
            value.getSearchData(), value.getHasPic(), value.getReceivers(), value.getFlag(), value.getCardId(),
            value.getCardData(), value.getCardExt(), value.getCardDigest(), value.getCardTemplate());
      }
    };
    this.__insertionAdapterOfCardInfo = new EntityInsertionAdapter<CardInfo>(__db) {
      @Override
      public String createQuery() {
        // A conflicting CardInfo replaces the old row outright, digest and template included.
        return "INSERT OR REPLACE INTO `CardInfo` (`cardId`,`card`,`digest`,`template`,`ext`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardInfo value) {
        bindArgs(stmt, value.getCardId(), value.getCard(), value.getDigest(), value.getTemplate(), value.getExt());
      }
    };
    this.__insertionAdapterOfFileStatus = new EntityInsertionAdapter<FileStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FileStatus` (`globalMsgId`,`fileId`,`user`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileStatus value) {
        bindArgs(stmt, value.getGlobalMsgId(), value.getFileId(), value.getUser());
      }
    };
    this.__insertionAdapterOfFileInfo = new EntityInsertionAdapter<FileInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `FileInfo` (`fileId`,`localFile`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileInfo value) {
        bindArgs(stmt, value.getFileId(), value.getLocalFile());
      }
    };
    // Sets one message's sentStatus to whatever code is bound, which is why updateSentStatus
    // reuses it.
    this.__preparedStmtOfMarkFailed = statement("UPDATE Message SET sentStatus=? WHERE messageId=?");
    this.__preparedStmtOfClearTargetByType = statement("UPDATE Message SET msgType=?, countable=? WHERE messageId=?");
    this.__preparedStmtOfMarkSent = statement("UPDATE Message SET globalId=?, sentTime=?, serverId=?, sentStatus=? WHERE messageId=?");
    this.__preparedStmtOfMarkSent_1 = statement("UPDATE Message SET globalId=?, sentTime=?, serverId=?, data=?, sentStatus=? WHERE messageId=?");
    this.deleteByGlobalIdStatement = statement("DELETE FROM Message WHERE globalId=?");
    this.__preparedStmtOfUpdateData = statement("UPDATE Message SET data=? WHERE messageId=?");
    this.__preparedStmtOfUpdateProgress = statement("UPDATE Message SET progress=? WHERE messageId=?");
    this.__preparedStmtOfUpdateReceivers = statement("UPDATE Message SET receivers=? WHERE messageId=?");
    this.__preparedStmtOfUpdateReceivedStatus = statement("UPDATE Message SET receivedStatus=? WHERE messageId=?");
    // Touches every message in the old status: with old A and new B, all A rows become B in one
    // statement.
    this.__preparedStmtOfUpdateSentStatusByStatus = statement("UPDATE Message SET sentStatus=? WHERE sentStatus=?");
    // Updates every message that shares the card, not one message.
    this.__preparedStmtOfUpdateTagByCardId = statement("UPDATE Message SET tag=? WHERE cardId=?");
    this.__preparedStmtOfDeleteByMessageId = statement("DELETE FROM Message WHERE messageId=?");
    // Empties a whole conversation.
    this.__preparedStmtOfDeleteByTargetAndType = statement("DELETE FROM Message WHERE targetId=? AND conversationType=?");
  }

  // Wraps fixed SQL in a SharedSQLiteStatement; the subclass only supplies the query.
  private SharedSQLiteStatement statement(final String sql) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return sql;
      }
    };
  }

  /** Binds args at 1..n: null as NULL, Boolean as 0/1, whole numbers as long, the rest as text. */
  private static void bindArgs(SupportSQLiteProgram stmt, Object... args) {
    // Example: args ("m1", 3, true, null) bind position 1 to text m1, 2 to 3, 3 to 1 and 4 to
    // NULL.
    for (int i = 0; i < args.length; i++) {
      Object arg = args[i];
      if (arg == null) {
        stmt.bindNull(i + 1);
      } else if (arg instanceof Boolean) {
        stmt.bindLong(i + 1, ((Boolean) arg) ? 1 : 0);
      } else if (arg instanceof Number) {
        // Every Number goes through longValue, so a Double of 2.7 would bind as 2.
        stmt.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        // Anything else, an unconverted enum included, binds through toString.
        stmt.bindString(i + 1, arg.toString());
      }
    }
  }

  /** Runs one shared statement in its own transaction; returns the number of rows changed. */
  private int update(SharedSQLiteStatement statement, Object... args) {
    // Room's check that this blocking call is not made inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, or a new one if that is in use.
    final SupportSQLiteStatement _stmt = statement.acquire();
    bindArgs(_stmt, args);
    __db.beginTransaction();
    try {
      // The result is the row count, zero when nothing matched; the DAO methods here discard it.
      final int _result = _stmt.executeUpdateDelete();
      // Without this, the endTransaction below rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even after a failure, so the next call can reuse the
      // statement.
      statement.release(_stmt);
    }
  }

  private RoomSQLiteQuery query(String sql, Object... args) {
    // Pooled by argument count, which must equal the number of placeholders; whoever runs the
    // query must release it, as first() does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    bindArgs(_statement, args);
    return _statement;
  }

  private int code(ConversationType type) {
    return __converters.conversationTypeToCode(type);
  }

  // The whole batch commits together; if one row throws, endTransaction rolls back every row of
  // the batch. An empty batch commits nothing.
  private <T> void insert(EntityInsertionAdapter<T> adapter, Iterable<? extends T> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMessages(List<Message> messages) {
    insert(__insertionAdapterOfMessage, messages);
  }

  @Override
  public void insertCardInfos(Collection<CardInfo> cardInfos) {
    insert(__insertionAdapterOfCardInfo, cardInfos);
  }

  @Override
  public void insertFileStatuses(FileStatus... fileStatuses) {
    insert(__insertionAdapterOfFileStatus, Arrays.asList(fileStatuses));
  }

  @Override
  public void insertFileInfo(FileInfo fileInfo) {
    insert(__insertionAdapterOfFileInfo, Arrays.asList(fileInfo));
  }

  @Override
  public Message getMessageById(String messageId) {
    __db.assertNotSuspendingTransaction();
    // Runs now on the caller's thread and joins CardInfo for the card columns.
    return new MessageByIdQuery(this, query(SELECT_WITH_CARD + " WHERE messageId = ?", messageId)).call();
  }

  @Override
  public Single<Message> getMessageByIdSingle(String messageId) {
    // The query is bound now but runs on each subscription; in RxJava 2, Single.fromCallable turns
    // a null result into an error.
    return Single.fromCallable(new MessageLookupQuery(this, query(SELECT_WITH_CARD + " WHERE messageId = ?", messageId)));
  }

  @Override
  public LiveData<Message> getMessageByIdLive(String messageId) {
    // Reads Message columns only, with no CardInfo join, and re-runs after any write to Message,
    // even to other rows.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false,
        new SingleMessageQuery(this, query("SELECT * FROM Message WHERE messageId = ?", messageId)));
  }

  @Override
  public Message getMessageByGlobalId(long globalId) {
    __db.assertNotSuspendingTransaction();
    // Several rows can share a globalId; with no ORDER BY, SQLite picks which one LIMIT 1 keeps.
    return new SingleMessageQuery(this, query("SELECT * FROM Message WHERE globalId = ? LIMIT 1", globalId)).call();
  }

  @Override
  public LiveData<Message> getMessageByGlobalIdLive(long globalId) {
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false,
        new SingleMessageQuery(this, query("SELECT * FROM Message WHERE globalId = ? LIMIT 1", globalId)));
  }

  @Override
  public List<Message> getMessagesByGlobalId(long globalId) {
    __db.assertNotSuspendingTransaction();
    return new MessageListCallable(this, query("SELECT * FROM Message WHERE globalId = ?", globalId)).call();
  }

  @Override
  public Single<List<Message>> getMessagesByIds(List<String> messageIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(SELECT_WITH_CARD + " WHERE messageId IN (");
    // One placeholder per id: three ids give IN (?,?,?), with the ids bound at positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, messageIds.size());
    _stringBuilder.append(")");
    return (Single) Single.fromCallable(new MessageQuery(this, query(_stringBuilder.toString(), messageIds.toArray())));
  }

  @Override
  public Message getLatestByTarget(String targetId, ConversationType conversationType) {
    __db.assertNotSuspendingTransaction();
    // Newest by receivedTime, with ties going to the larger globalId: two rows at 100 with
    // globalId 5 and 7 yield 7.
    return new SingleMessageQuery(this, query("SELECT * FROM Message WHERE targetId=? AND conversationType=? ORDER BY receivedTime DESC, globalId DESC LIMIT 1",
        targetId, code(conversationType))).call();
  }

  @Override
  public Maybe<Message> getPrePicByTarget(String targetId, ConversationType conversationType, long receivedTime) {
    // Only picture messages strictly before receivedTime; Maybe.fromCallable completes empty when
    // the callable returns null.
    return Maybe.fromCallable(new SingleMessageQuery(this, query("SELECT * FROM Message WHERE targetId=? AND conversationType=? AND hasPic=1 AND receivedTime < ? ORDER BY receivedTime DESC, globalId DESC LIMIT 1",
        targetId, code(conversationType), receivedTime)));
  }

  @Override
  public LiveData<List<Message>> getPicMessages(String targetId, ConversationType conversationType) {
    // Oldest first, unlike the paged queries, and without card columns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Message"}, false,
        new MessageListCallable(this, query("SELECT * FROM Message WHERE targetId=? AND conversationType=? AND hasPic=1 ORDER BY receivedTime, globalId",
            targetId, code(conversationType))));
  }

  @Override
  public Single<List<Message>> getPicMessagesByLimit(String targetId, ConversationType conversationType, int offset, int limit) {
    // limit is bound before offset to follow LIMIT ? OFFSET ?; offset 20 and limit 10 give the
    // 21st to 30th newest picture messages.
    return (Single) Single.fromCallable(new MessageQueryCallable(this, query(SELECT_WITH_CARD + " WHERE targetId=? AND conversationType=? AND hasPic=1 ORDER BY receivedTime DESC, globalId DESC LIMIT ? OFFSET ?",
        targetId, code(conversationType), limit, offset)));
  }

  @Override
  public DataSource.Factory<Integer, Message> getMessagesSourceFactory(String targetId, ConversationType conversationType) {
    // The same bound query backs every data source the factory creates.
    return new MessageDataSourceFactory(this, query(SELECT_WITH_CARD + " WHERE targetId=? AND conversationType=? ORDER BY receivedTime DESC, globalId DESC",
        targetId, code(conversationType)));
  }

  @Override
  public DataSource.Factory<Integer, Message> listMessagesPaged(String targetId, ConversationType conversationType, int msgType) {
    // SourceFactory below observes CardInfo as well, so card changes reload the pages.
    return new SourceFactory(this, query(SELECT_WITH_CARD + " WHERE targetId=? AND conversationType=? AND msgType=? ORDER BY receivedTime DESC, globalId DESC",
        targetId, code(conversationType), msgType));
  }

  /** Reads the first column of the first row as a long, or null. */
  private Long first(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor, since only one row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL aggregate, as from max over an empty table, comes back as null rather than 0.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
    } finally {
      // The finally closes the cursor and returns the pooled query even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countMessagesAfter(String targetId, ConversationType conversationType, long receivedTime) {
    // COUNT(*) always returns one row, so intValue never unboxes null. Example: rows at 100, 200
    // and 300 with receivedTime 200 count 1.
    return first(query("SELECT COUNT(*) FROM Message WHERE targetId=? AND conversationType=? AND receivedTime > ?",
        targetId, code(conversationType), receivedTime)).intValue();
  }

  @Override
  public Long getMaxServerId() {
    // Null when Message is empty or every serverId is NULL.
    return first(query("SELECT max(serverId) FROM Message"));
  }

  @Override
  public boolean isExistCardInfo(String cardId) {
    return first(query("SELECT COUNT(*) FROM CardInfo WHERE cardId=?", cardId)) > 0;
  }

  @Override
  public LiveData<List<String>> getFileReceivers(long globalMsgId, String fileId) {
    // Observes FileStatus only and returns one user per matching row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"FileStatus"}, false,
        new StringListQuery(this, query("SELECT user FROM FileStatus WHERE globalMsgId=? AND fileId=?", globalMsgId, fileId)));
  }

  @Override
  public void updateData(String messageId, String data) {
    // Argument order follows the placeholders: value first, messageId last.
    update(__preparedStmtOfUpdateData, data, messageId);
  }

  @Override
  public void updateProgress(String messageId, int progress) {
    update(__preparedStmtOfUpdateProgress, progress, messageId);
  }

  @Override
  public void updateReceivers(String receivers, String messageId) {
    // receivers is bound first to match SET receivers=?, though the parameters arrive in that
    // order only here.
    update(__preparedStmtOfUpdateReceivers, receivers, messageId);
  }

  @Override
  public void updateReceivedStatus(String messageId, ReceivedStatus receivedStatus) {
    update(__preparedStmtOfUpdateReceivedStatus, __converters.receivedStatusToCode(receivedStatus), messageId);
  }

  @Override
  public void updateSentStatus(String messageId, SentStatus sentStatus) {
    // Uses the markFailed statement, which sets any given sentStatus.
    update(__preparedStmtOfMarkFailed, __converters.sentStatusToCode(sentStatus), messageId);
  }

  @Override
  public void updateSentStatusByStatus(SentStatus newStatus, SentStatus oldStatus) {
    // The new code fills SET and the old one fills WHERE.
    update(__preparedStmtOfUpdateSentStatusByStatus, __converters.sentStatusToCode(newStatus), __converters.sentStatusToCode(oldStatus));
  }

  @Override
  public void updateMsgType(String messageId, int msgType, int countable) {
    // Uses the ClearTargetByType statement, which sets msgType and countable.
    update(__preparedStmtOfClearTargetByType, msgType, countable, messageId);
  }

  @Override
  public void updateTagByCardId(String tag, String cardId) {
    update(__preparedStmtOfUpdateTagByCardId, tag, cardId);
  }

  @Override
  public void markSent(long sentTime, long serverId, long globalId, String messageId) {
    // Passes globalId first, then sentTime and serverId; all three are long, so a wrong order
    // would still compile.
    SearchMetaDao.DefaultImpls.markSent(this, globalId, sentTime, serverId, messageId, null, 0, null);
  }

  @Override
  public void markSentWithData(long sentTime, long serverId, long globalId, String messageId, String data) {
    // Same reordering as markSent, with data after messageId.
    SearchMetaDao.DefaultImpls.markSent(this, globalId, sentTime, serverId, messageId, data, null, 0, null);
  }

  @Override
  public void markFailed(String messageId) {
    SearchMetaDao.DefaultImpls.markFailed(this, messageId, null, 0, null);
  }

  @Override
  public void clearTargetByType(String messageId) {
    // Delegates with fixed extra arguments; messageId is the only caller input.
    SearchMetaDao.DefaultImpls.clearTargetByType(this, messageId, 254, false, 0, null);
  }

  @Override
  public void deleteByMessageId(String messageId) {
    update(__preparedStmtOfDeleteByMessageId, messageId);
  }

  @Override
  public void deleteByIds(List<String> messageIds) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM Message WHERE messageId IN (");
    StringUtil.appendPlaceholders(_stringBuilder, messageIds.size());
    _stringBuilder.append(")");
    // Compiled fresh on each call because the placeholder count depends on the list size: two ids
    // give IN (?,?).
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    bindArgs(_stmt, messageIds.toArray());
    __db.beginTransaction();
    try {
      // One statement deletes all listed rows; ids with no row are ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByTargetAndType(String targetId, ConversationType conversationType) {
    // Removes every message of the conversation in one statement.
    update(__preparedStmtOfDeleteByTargetAndType, targetId, code(conversationType));
  }

  /**
   * Paged source of one conversation's messages of one type, with their card columns.
   */
  public static final class SourceFactory extends DataSource.Factory<Integer, Message> {
    /**
     * Read in create() for the database each new source queries.
     */
    public final MessageDaoImpl owner;

    public final RoomSQLiteQuery query;

    public SourceFactory(MessageDaoImpl owner, RoomSQLiteQuery query) {
      this.owner = owner;
      this.query = query;
    }

    @Override
    public DataSource<Integer, Message> create() {
      // Returns a new source on each call, since a paging source is dropped once invalidated; it
      // reloads on writes to Message or CardInfo.
      return new MessageLimitOffsetDataSource(this, owner.__db, query, "Message", "CardInfo");
    }
  }
}
