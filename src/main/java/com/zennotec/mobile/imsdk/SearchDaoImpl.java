package com.zennotec.mobile.imsdk;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zennotec.mobile.imsdk.core.db.model.SearchMeta;

/**
 * Room data access for the SearchContent and SearchMeta tables. Each shared delete statement is
 * acquired, bound, run inside a transaction, then released for reuse.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDaoImpl implements SearchDao {
  public final RoomDatabase database;

  public final SearchContentInsertAdapter __insertionAdapterOfSearchContent;

  public final EntityInsertionAdapter __insertionAdapterOfSearchMeta;

  // Codes written here with toCode are read back with ConversationType.Companion.parseCode, so the
  // two mappings must stay in step.
  public final ConversationTypeMapper __conversationTypeMapper = new ConversationTypeMapper();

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
        // On a constraint conflict the existing row is replaced rather than the insert failing.
        // The column order here fixes bind indexes 1 to 7 below.
        return "INSERT OR REPLACE INTO `SearchMeta` (`docid`,`targetId`,`conversationType`,`messageId`,`msgType`,`senderUserId`,`ts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchMeta value) {
        // docid links this row to the SearchContent row with the same docid, which the content
        // deletes look up.
        stmt.bindLong(1, value.getDocId());
        // Null strings bind as SQL NULL. Rows with a NULL targetId or messageId never match the "=
        // ?" deletes.
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
        // conversationType is stored as its integer code, not as a name.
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

  // Call this before deleteMetaByMessageId: the content row is found through SearchMeta, so once
  // the meta row is gone nothing matches.
  public final void deleteContentByMessageId(String messageId) {
    // Room throws here if the call comes from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement stmt = __preparedStmtOfDeleteContentByMessageId.acquire();
    // A null id binds NULL, and "messageId = NULL" matches nothing, so no row is deleted.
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
      // If setTransactionSuccessful was not reached, this rolls the transaction back. The
      // statement is released either way so later calls can reuse it.
      database.endTransaction();
      __preparedStmtOfDeleteContentByMessageId.release(stmt);
    }
  }

  // Removes every meta row for the id, so the content delete must run first.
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
}
