/*
 * Room DAO for a full-text message index kept in two tables: SearchContent holds the searchable
 * text and SearchMeta holds per-message metadata, joined on docid. Inserts and deletes run
 * synchronously, each in its own database transaction, through Room insertion adapters, shared
 * prepared statements or freshly compiled SQL. Every match method builds its SQL and arguments
 * through search and hands the pooled query to a Callable inside a lazy RxJava Single. For a
 * message or a conversation, content deletes must run before meta deletes, since they find their
 * docids through SearchMeta.
 */
package com.zennotec.mobile.imsdk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.db.model.SearchContent;
import com.zennotec.mobile.imsdk.core.db.model.SearchMeta;
import com.zennotec.mobile.imsdk.core.db.model.SearchResultDB;
import com.zennotec.mobile.imsdk.core.model.ConversationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * The suppressed warnings cover the raw Single cast in single and the raw-typed SearchMeta adapter
 * field.
 */
@SuppressWarnings({"unchecked", "deprecation", "rawtypes"})
public final class SearchDaoImpl implements SearchDao {
  // Used by every statement here and read by the result Callables through this field to run their
  // queries.
  public final RoomDatabase database;

  public final SearchContentInsertAdapter __insertionAdapterOfSearchContent;

  public final EntityInsertionAdapter __insertionAdapterOfSearchMeta;

  // Converts ConversationType values to the integer codes stored in SearchMeta.conversationType,
  // both when inserting and when filtering.
  public final ConversationTypeMapper __conversationTypeMapper = new ConversationTypeMapper();

  // Room shared statements, reused between calls when not already in use; each caller must release
  // what it acquires.
  public final DeleteContentByMessageIdStatement __preparedStmtOfDeleteContentByMessageId;

  public final DeleteMetaByMessageIdStatement __preparedStmtOfDeleteMetaByMessageId;

  public final DeleteContentByTargetStatement __preparedStmtOfDeleteContentByTarget;

  public final DeleteMetaByTargetStatement __preparedStmtOfDeleteMetaByTarget;

  public SearchDaoImpl(RoomDatabase database) {
    this.database = database;
    this.__insertionAdapterOfSearchContent = new SearchContentInsertAdapter(database);
    this.__insertionAdapterOfSearchMeta = new EntityInsertionAdapter<SearchMeta>(database) {
      @Override
      public String createQuery() {
        // The column list fixes bind positions 1 to 7 used below; INSERT OR REPLACE overwrites a
        // row that conflicts on a unique constraint.
        return "INSERT OR REPLACE INTO `SearchMeta` (`docid`,`targetId`,`conversationType`,`messageId`,`msgType`,`senderUserId`,`ts`) VALUES (?,?,?,?,?,?,?)";
      }

      // Nullable text fields bind SQL NULL explicitly; numeric fields are bound directly, with the
      // conversation type stored as its mapper code.
      @Override
      public void bind(SupportSQLiteStatement stmt, SearchMeta value) {
        // docId must equal the rowid insertContent returned for this message's text, because
        // searches join the two tables on docid; otherwise the message never appears in results.
        stmt.bindLong(1, value.getDocId());
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        stmt.bindLong(3, __conversationTypeMapper.toCode(value.getConversationType()));
        if (value.getMessageId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMessageId());
        }
        stmt.bindLong(5, value.getMsgType());
        if (value.getSenderUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSenderUserId());
        }
        stmt.bindLong(7, value.getTs());
      }
    };
    this.__preparedStmtOfDeleteContentByMessageId = new DeleteContentByMessageIdStatement(database);
    this.__preparedStmtOfDeleteMetaByMessageId = new DeleteMetaByMessageIdStatement(database);
    this.__preparedStmtOfDeleteContentByTarget = new DeleteContentByTargetStatement(database);
    this.__preparedStmtOfDeleteMetaByTarget = new DeleteMetaByTargetStatement(database);
  }

  // Removes one message's text from the index. Call it before deleteMetaByMessageId, because its
  // subquery finds the docid in SearchMeta and finds nothing once that row is gone.
  public final void deleteContentByMessageId(String messageId) {
    // Room's guard against running this blocking work inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the finally block returns it even if the delete
    // throws.
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteContentByMessageId.acquire();
    // A null id binds SQL NULL, and messageId = NULL is never true, so nothing is deleted.
    if (messageId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, messageId);
    }
    // Without setTransactionSuccessful, the endTransaction in finally rolls the delete back.
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteContentByMessageId.release(stmt);
    }
  }

  // Follows the same flow as deleteContentByMessageId but against SearchMeta; run it second so the
  // content delete can still resolve the docid.
  public final void deleteMetaByMessageId(String messageId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteMetaByMessageId.acquire();
    if (messageId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, messageId);
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      __preparedStmtOfDeleteMetaByMessageId.release(stmt);
    }
  }

  // %s becomes either the raw content column or a snippet call, and the aliases must match the
  // names the result Callables look up. The WHERE clause is left open for search to append
  // conditions.
  private static final String COLUMNS = "SELECT m.docid AS docid, %s AS content, m.messageId AS messageId, m.senderUserId AS senderUserId, m.targetId AS targetId, m.conversationType AS conversationType, m.ts AS ts FROM SearchContent JOIN SearchMeta m ON SearchContent.docid = m.docid WHERE ";

  /**
   * Builds one search: a keyword matches the full text and its hits are marked with
   * <tusc_cc_highlight> tags; without one every indexed message qualifies. Each other filter
   * applies only when given. Newest first.
   */
  private RoomSQLiteQuery search(String keyword, String targetId, ConversationType type, Integer msgType,
      Long minTime, Long maxTime, Collection<String> senders, int limit, int offset) {
    // With a keyword, the content column becomes a snippet around the hits, with ... marking
    // elided text. The -1 lets SQLite choose the column, and 64 bounds the snippet length in
    // tokens.
    StringBuilder sql = new StringBuilder(String.format(COLUMNS, keyword == null ? "SearchContent.content"
        : "snippet(SearchContent, '<tusc_cc_highlight>', '</tusc_cc_highlight>', '...', -1, 64)"));
    // Values are appended in the same order as their ? markers, so each condition adds its SQL and
    // its values together.
    List<Object> args = new ArrayList<>();
    // The constant 1 keeps the WHERE clause valid when there is no keyword, so every later
    // condition can start with AND.
    sql.append(keyword == null ? "1" : "SearchContent MATCH ?");
    if (keyword != null) args.add(keyword);
    // Target and conversation type are filtered as a pair: the type is bound only when a targetId
    // is present, so a type given without a target is ignored.
    if (targetId != null) {
      sql.append(" AND m.targetId = ? AND m.conversationType = ?");
      args.add(targetId);
      args.add(__conversationTypeMapper.toCode(type));
    }
    if (msgType != null) {
      sql.append(" AND m.msgType = ?");
      args.add(msgType);
    }
    // Both bounds are inclusive: minTime 100 and maxTime 200 keep ts 100 and ts 200.
    if (minTime != null) {
      sql.append(" AND m.ts >= ?");
      args.add(minTime);
    }
    if (maxTime != null) {
      sql.append(" AND m.ts <= ?");
      args.add(maxTime);
    }
    // null skips the sender filter; an empty collection produces IN (), which SQLite accepts and
    // which matches no row.
    if (senders != null) {
      sql.append(" AND m.senderUserId IN (");
      StringUtil.appendPlaceholders(sql, senders.size());
      sql.append(")");
      args.addAll(senders);
    }
    // Paging uses an offset after the newest-first sort: limit 20 with offset 40 returns the 41st
    // to 60th newest matches.
    sql.append(" ORDER BY m.ts DESC LIMIT ? OFFSET ?");
    args.add(limit);
    args.add(offset);
    // Example: keyword hi, a target, minTime 100, limit 20 and offset 0 give MATCH ? AND
    // m.targetId = ? AND m.conversationType = ? AND m.ts >= ? ... LIMIT ? OFFSET ?, with six
    // values. The query taken from Room's pool is sized to exactly that count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql.toString(), args.size());
    for (int i = 0; i < args.size(); i++) {
      Object arg = args.get(i);
      // Numeric arguments bind as long at 1-based positions; any other argument must be a String,
      // or the cast throws ClassCastException.
      if (arg instanceof Number) {
        _statement.bindLong(i + 1, ((Number) arg).longValue());
      } else {
        _statement.bindString(i + 1, (String) arg);
      }
    }
    // The Callable that receives the query owns it; MatchMessageByTypeQuery, for one, releases it
    // back to Room's pool in finalize.
    return _statement;
  }

  // Single.fromCallable defers the query until subscription and runs it again for each subscriber.
  // The raw cast assumes the Callable returns a List of SearchResultDB, as the ArrayList-building
  // Callables do.
  private static Single<List<SearchResultDB>> single(Callable<?> callable) {
    return (Single) Single.fromCallable(callable);
  }

  // Inserts all texts in one transaction, so either every row is written or none is. The array
  // holds the new docids in argument order, ready to use as SearchMeta docIds.
  @Override
  public long[] insertContent(SearchContent... contents) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfSearchContent.insertAndReturnIdsArray(contents);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Writes one metadata row in its own transaction; insert it after insertContent so its docId
  // refers to an existing content row.
  @Override
  public void insertMeta(SearchMeta meta) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfSearchMeta.insert(meta);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Runs one ad hoc update or delete. Unlike the shared statements, this statement is compiled for
  // each call and closed afterwards.
  private void execute(String sql, Collection<?> args) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = database.compileStatement(sql);
    int index = 1;
    // Values bind in the collection's iteration order starting at index 1: numbers as long,
    // anything else cast to String.
    for (Object arg : args) {
      if (arg instanceof Number) {
        stmt.bindLong(index++, ((Number) arg).longValue());
      } else {
        stmt.bindString(index++, (String) arg);
      }
    }
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Errors from close are swallowed so they cannot replace an exception thrown by the delete.
      try {
        stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  // Builds a comma-separated list of ? markers: count 3 gives ?,?,? and count 0 gives an empty
  // string.
  private static String placeholders(int count) {
    StringBuilder builder = StringUtil.newStringBuilder();
    StringUtil.appendPlaceholders(builder, count);
    return builder.toString();
  }

  // Batch form of deleteContentByMessageId; run it before deleteMetaByMessageIds with the same
  // ids. An empty list produces IN (), which deletes nothing.
  @Override
  public void deleteContentByMessageIds(List<String> messageIds) {
    execute("DELETE FROM SearchContent WHERE docid IN (SELECT docid FROM SearchMeta WHERE messageId IN (" + placeholders(messageIds.size()) + "))", messageIds);
  }

  @Override
  public void deleteMetaByMessageIds(List<String> messageIds) {
    execute("DELETE FROM SearchMeta WHERE messageId IN (" + placeholders(messageIds.size()) + ")", messageIds);
  }

  // Removes a whole conversation's text from the index; it must come before deleteMetaByTarget,
  // since the docids are found through SearchMeta.
  @Override
  public void deleteContentByTarget(String targetId, ConversationType conversationType) {
    runTargetStatement(__preparedStmtOfDeleteContentByTarget, targetId, conversationType);
  }

  @Override
  public void deleteMetaByTarget(String targetId, ConversationType conversationType) {
    runTargetStatement(__preparedStmtOfDeleteMetaByTarget, targetId, conversationType);
  }

  // Shared body of the two target deletes: binds targetId at 1 and the type code at 2, runs the
  // statement in its own transaction and releases the statement afterwards.
  private void runTargetStatement(SharedSQLiteStatement statement, String targetId, ConversationType conversationType) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = statement.acquire();
    stmt.bindString(1, targetId);
    stmt.bindLong(2, MapperTypeCodeHelper.INSTANCE.toCode(__conversationTypeMapper, conversationType, "value"));
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      statement.release(stmt);
    }
  }

  // Keyword search across all conversations; results carry highlighted snippets instead of raw
  // text.
  @Override
  public Single<List<SearchResultDB>> matchMessageForAll(String text, int limit, int offset) {
    return single(new SearchResultCallable(this, search(text, null, null, null, null, null, null, limit, offset)));
  }

  // Without a keyword, this lists one conversation's messages with raw content, newest first.
  @Override
  public Single<List<SearchResultDB>> matchMessage(String targetId, ConversationType conversationType, int limit, int offset) {
    return single(new SearchResultCursorCallable(this, search(null, targetId, conversationType, null, null, null, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageWithSenders(String targetId, ConversationType conversationType, Collection<String> senders, int limit, int offset) {
    return single(new SearchResultListQuery(this, search(null, targetId, conversationType, null, null, null, senders, limit, offset)));
  }

  // The long bounds autobox to Long, so both ts conditions are always applied.
  @Override
  public Single<List<SearchResultDB>> matchMessage(String targetId, ConversationType conversationType, long minTime, long maxTime, int limit, int offset) {
    return single(new MatchMessageInRangeQuery(this, search(null, targetId, conversationType, null, minTime, maxTime, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageWithSenders(String targetId, ConversationType conversationType, long minTime, long maxTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageInRangeWithSendersQuery(this, search(null, targetId, conversationType, null, minTime, maxTime, senders, limit, offset)));
  }

  // Backward applies only ts <= maxTime; the newest qualifying messages come first, so increasing
  // the offset pages further back in time.
  @Override
  public Single<List<SearchResultDB>> matchMessageBackward(String targetId, ConversationType conversationType, long maxTime, int limit, int offset) {
    return single(new MatchMessageBackwardQuery(this, search(null, targetId, conversationType, null, null, maxTime, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageBackwardWithSenders(String targetId, ConversationType conversationType, long maxTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageBackwardWithSendersQuery(this, search(null, targetId, conversationType, null, null, maxTime, senders, limit, offset)));
  }

  // Forward applies only ts >= minTime, and the order stays newest first: with minTime 100 and
  // messages at 100, 200 and 300, limit 2 returns 300 then 200.
  @Override
  public Single<List<SearchResultDB>> matchMessageForward(String targetId, ConversationType conversationType, long minTime, int limit, int offset) {
    return single(new MatchMessageForwardQuery(this, search(null, targetId, conversationType, null, minTime, null, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageForwardWithSenders(String targetId, ConversationType conversationType, long minTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageForwardWithSendersQuery(this, search(null, targetId, conversationType, null, minTime, null, senders, limit, offset)));
  }

  // The highlight variants pass the keyword, so rows must satisfy MATCH and content holds the
  // snippet; the other filters work as in the plain variants.
  @Override
  public Single<List<SearchResultDB>> matchMessageHighlight(String text, String targetId, ConversationType conversationType, int limit, int offset) {
    return single(new MatchMessageHighlightQuery(this, search(text, targetId, conversationType, null, null, null, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageHighlightWithSenders(String text, String targetId, ConversationType conversationType, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageHighlightWithSendersQuery(this, search(text, targetId, conversationType, null, null, null, senders, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageHighlight(String text, String targetId, ConversationType conversationType, long minTime, long maxTime, int limit, int offset) {
    return single(new MatchMessageHighlightInRangeQuery(this, search(text, targetId, conversationType, null, minTime, maxTime, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageHighlightWithSenders(String text, String targetId, ConversationType conversationType, long minTime, long maxTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageHighlightInRangeWithSendersQuery(this, search(text, targetId, conversationType, null, minTime, maxTime, senders, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageBackwardHighlight(String text, String targetId, ConversationType conversationType, long maxTime, int limit, int offset) {
    return single(new MatchMessageBackwardHighlightQuery(this, search(text, targetId, conversationType, null, null, maxTime, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageBackwardHighlightWithSenders(String text, String targetId, ConversationType conversationType, long maxTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageBackwardHighlightWithSendersQuery(this, search(text, targetId, conversationType, null, null, maxTime, senders, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageForwardHighlight(String text, String targetId, ConversationType conversationType, long minTime, int limit, int offset) {
    return single(new MatchMessageForwardHighlightQuery(this, search(text, targetId, conversationType, null, minTime, null, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageForwardHighlightWithSenders(String text, String targetId, ConversationType conversationType, long minTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageForwardHighlightWithSendersQuery(this, search(text, targetId, conversationType, null, minTime, null, senders, limit, offset)));
  }

  // msgType autoboxes to Integer, which adds m.msgType = ? to the conversation filter.
  @Override
  public Single<List<SearchResultDB>> matchMessageByType(String targetId, ConversationType conversationType, int msgType, int limit, int offset) {
    return single(new MatchMessageByTypeQuery(this, search(null, targetId, conversationType, msgType, null, null, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeWithSenders(String targetId, ConversationType conversationType, int msgType, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageByTypeWithSendersQuery(this, search(null, targetId, conversationType, msgType, null, null, senders, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeTime(String targetId, ConversationType conversationType, int msgType, long minTime, long maxTime, int limit, int offset) {
    return single(new MatchMessageByTypeTimeQuery(this, search(null, targetId, conversationType, msgType, minTime, maxTime, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeTimeWithSenders(String targetId, ConversationType conversationType, int msgType, long minTime, long maxTime, Collection<String> senders, int limit, int offset) {
    return single(new MatchMessageByTypeTimeWithSendersQuery(this, search(null, targetId, conversationType, msgType, minTime, maxTime, senders, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeHighlight(String text, String targetId, ConversationType conversationType, int msgType, int limit, int offset) {
    return single(new SearchResultCursorCallable(this, search(text, targetId, conversationType, msgType, null, null, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeHighlightWithSenders(String text, String targetId, ConversationType conversationType, int msgType, Collection<String> senders, int limit, int offset) {
    return single(new SearchResultCallable(this, search(text, targetId, conversationType, msgType, null, null, senders, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeTimeHighlight(String text, String targetId, ConversationType conversationType, int msgType, long minTime, long maxTime, int limit, int offset) {
    return single(new SearchResultCursorCallable(this, search(text, targetId, conversationType, msgType, minTime, maxTime, null, limit, offset)));
  }

  @Override
  public Single<List<SearchResultDB>> matchMessageByTypeTimeHighlightWithSenders(String text, String targetId, ConversationType conversationType, int msgType, long minTime, long maxTime, Collection<String> senders, int limit, int offset) {
    return single(new SearchResultListQuery(this, search(text, targetId, conversationType, msgType, minTime, maxTime, senders, limit, offset)));
  }
}
