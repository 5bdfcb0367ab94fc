/*
 * Implements the Room database for the chat store: it creates the schema, checks it against what
 * is on disk, tracks table changes, clears all data, and hands out DAOs. Room calls
 * createOpenHelper first. Its RoomOpenHelper callback creates the tables and view on a new file,
 * drops them on a destructive migration, and validates the schema on open.
 * createInvalidationTracker tells Room which tables exist and which tables feed the
 * ConversationView view, so observers of the view are notified when either base table changes. The
 * three DAO getters share this instance as their database and each builds its DAO once under a
 * lock on this object.
 */
package com.zennotec.mobile.imsdk.core.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zennotec.mobile.imsdk.ConfigDao;
import com.zennotec.mobile.imsdk.ConversationDao;
import com.zennotec.mobile.imsdk.MessageDao;
import com.zennotec.mobile.imsdk.MessageDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ChatDatabase_Impl extends ChatDatabase {
       /**
        * Holds the cached DAO returned by chatDao. It stays null until the first call. It is
        * volatile so that a thread taking the unlocked fast path sees a fully built DAO once
        * another thread has published it inside the synchronized block.
        */
       public volatile ConfigDao _configDao;

        public volatile ConversationDao _conversationDao;

        /**
         * Declared as the concrete MessageDaoImpl, while messageDao exposes it only through the
         * MessageDao type.
         */
        public volatile MessageDaoImpl _messageDao;

        /**
         * Builds the SQLite open helper that Room uses for every connection. The RoomOpenHelper
         * callback holds all schema logic: create, drop, open hooks and validation. It is wrapped
         * in a SupportSQLiteOpenHelper configuration that takes the context and file name from
         * Room's DatabaseConfiguration. The helper is then made by the factory given in that
         * configuration.
         */
        @Override
        @NonNull
        public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
            // The 20 passed to the Delegate is the schema version. When it differs from the
            // version on disk, RoomOpenHelper runs migrations or the destructive path.
            final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
              // Runs only when the database file is new. Every statement uses IF NOT EXISTS except
              // the CREATE VIEW, so the view must not already exist when this runs.
              @Override
              public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                // Conversation has a composite primary key of targetId plus conversationType, so
                // one target can have one row per conversation type. The same two columns and
                // their order must appear in onValidateSchema as key positions 1 and 2.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversation` (`targetId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `readId` INTEGER NOT NULL, `draft` TEXT, `top` INTEGER NOT NULL, `muted` INTEGER NOT NULL, `latestMessageId` TEXT, `modifyTs` INTEGER NOT NULL, `meeting` INTEGER NOT NULL, `show` INTEGER NOT NULL, `init` INTEGER NOT NULL, `todo` INTEGER NOT NULL, PRIMARY KEY(`targetId`, `conversationType`))");
                // The column order in this composite index must match the Arrays.asList order in
                // the matching TableInfo.Index below. Otherwise validation sees a different index.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Conversation_conversationType_top_updateTime` ON `Conversation` (`conversationType`, `top`, `updateTime`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Conversation_show` ON `Conversation` (`show`)");
                // Message is keyed by messageId alone. Columns written without NOT NULL here, such
                // as sentTime, globalId and the card fields, must be declared non-null false in
                // onValidateSchema, or the schema check fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`messageId` TEXT NOT NULL, `targetId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `msgType` INTEGER NOT NULL, `tag` TEXT, `data` TEXT, `messageDirection` INTEGER NOT NULL, `senderUserId` TEXT, `receivedTime` INTEGER NOT NULL, `sentTime` INTEGER, `readTime` INTEGER, `serverId` INTEGER, `globalId` INTEGER, `receivedStatus` INTEGER, `sentStatus` INTEGER, `countable` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `mentionedInfo` TEXT, `atMe` INTEGER NOT NULL, `searchData` TEXT, `hasPic` INTEGER NOT NULL, `receivers` TEXT, `flag` INTEGER, `cardId` TEXT, `card` TEXT, `cardExt` TEXT, `cardDigest` TEXT, `cardTemplate` TEXT, PRIMARY KEY(`messageId`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_msgType` ON `Message` (`targetId`, `conversationType`, `msgType`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_atMe` ON `Message` (`targetId`, `conversationType`, `atMe`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_hasPic` ON `Message` (`targetId`, `conversationType`, `hasPic`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_tag` ON `Message` (`targetId`, `conversationType`, `tag`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_serverId` ON `Message` (`serverId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_globalId` ON `Message` (`globalId`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_sentStatus` ON `Message` (`sentStatus`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_cardId` ON `Message` (`cardId`)");
                // ReadReceipt keeps one readId per user in each conversation. Its key is targetId,
                // conversationType and user, which map to positions 1, 2 and 3 in validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceipt` (`targetId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `user` TEXT NOT NULL, `readId` INTEGER NOT NULL, PRIMARY KEY(`targetId`, `conversationType`, `user`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CardInfo` (`cardId` TEXT NOT NULL, `card` TEXT, `digest` TEXT, `template` TEXT, `ext` TEXT, PRIMARY KEY(`cardId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FileInfo` (`fileId` TEXT NOT NULL, `localFile` TEXT, PRIMARY KEY(`fileId`))");
                // FileStatus stores no value beyond its key. Each row is one distinct combination
                // of globalMsgId, fileId and user.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FileStatus` (`globalMsgId` INTEGER NOT NULL, `fileId` TEXT NOT NULL, `user` TEXT NOT NULL, PRIMARY KEY(`globalMsgId`, `fileId`, `user`))");
                // ConversationView lists only Conversation rows with show = 1 and adds two counts
                // computed from Message. Example: a conversation with init = 1 and readId = 100
                // has countable messages with globalId 99, 101 and 102, and only 102 has atMe = 1.
                // Then unreadMessageCount is 2 and mentionedCount is 1. If init is 0, both counts
                // are 0. Messages with a null globalId are not counted, because comparing NULL
                // with readId is never true.
                _db.execSQL("CREATE VIEW `ConversationView` AS SELECT c.*, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.countable = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as unreadMessageCount, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.atMe = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as mentionedCount FROM Conversation c WHERE c.show = 1");
                // room_master_table stores the schema identity hash in the row with id 42. The
                // string must equal the first hash passed to RoomOpenHelper below, or opening the
                // file later fails the identity check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5ba0427fc8dfa96796202d9d989b02a')");
              }

              // Room calls this on a destructive migration. It removes every table and the view
              // created above, then lets each registered callback react through
              // onDestructiveMigration. room_master_table is not dropped here.
              @Override
              public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Conversation`");
                _db.execSQL("DROP TABLE IF EXISTS `Message`");
                _db.execSQL("DROP TABLE IF EXISTS `ReadReceipt`");
                _db.execSQL("DROP TABLE IF EXISTS `Config`");
                _db.execSQL("DROP TABLE IF EXISTS `CardInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `FileInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `FileStatus`");
                _db.execSQL("DROP VIEW IF EXISTS `ConversationView`");
                // mCallbacks is null when no callbacks were added, so every loop over it checks
                // for null first.
                if (mCallbacks != null) {
                  for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onDestructiveMigration(_db);
                  }
                }
              }

              // Runs after createAllTables on a new file. It only forwards the event to the
              // registered callbacks, in the order they were added.
              @Override
              public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                  for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onCreate(_db);
                  }
                }
              }

              // Runs on every open, after creation or migration has finished.
              @Override
              public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // The database handle and the invalidation tracker are set up before the user
                // callbacks run. This way any query or observer those callbacks start finds a
                // ready database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                  for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                    mCallbacks.get(_i).onOpen(_db);
                  }
                }
              }

              // Before migrations run, this removes the FTS sync triggers through Room's DBUtil.
              // No FTS tables are declared here, which is why the shadow table map is empty.
              @Override
              public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
              }

              @Override
              public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
              }

              // Compares the expected shape of each table and the view with what TableInfo.read
              // and ViewInfo.read find on disk. Columns, key positions, nullability, indexes and
              // foreign keys are all compared. The first mismatch, in the order Conversation,
              // Message, ReadReceipt, Config, CardInfo, FileInfo, FileStatus and then
              // ConversationView, returns a failed result whose message shows the expected and
              // found descriptions.
              @Override
              @NonNull
              public RoomOpenHelper.ValidationResult onValidateSchema(
                  @NonNull final SupportSQLiteDatabase _db) {
                // The capacity of 13 matches the number of columns put below. In each
                // TableInfo.Column, the boolean means NOT NULL and the integer is the 1-based
                // primary key position, with 0 for columns outside the key.
                final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(13);
                _columnsConversation.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("readId", new TableInfo.Column("readId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("top", new TableInfo.Column("top", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("muted", new TableInfo.Column("muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("latestMessageId", new TableInfo.Column("latestMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("modifyTs", new TableInfo.Column("modifyTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("meeting", new TableInfo.Column("meeting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("show", new TableInfo.Column("show", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("init", new TableInfo.Column("init", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConversation.put("todo", new TableInfo.Column("todo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(2);
                _indicesConversation.add(new TableInfo.Index("index_Conversation_conversationType_top_updateTime", false, Arrays.asList("conversationType", "top", "updateTime")));
                _indicesConversation.add(new TableInfo.Index("index_Conversation_show", false, Arrays.asList("show")));
                final TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
                final TableInfo _existingConversation = TableInfo.read(_db, "Conversation");
                if (!_infoConversation.equals(_existingConversation)) {
                  return new RoomOpenHelper.ValidationResult(false, "Conversation(com.zennotec.mobile.imsdk.core.db.model.Conversation).\n"
                          + " Expected:\n" + _infoConversation + "\n"
                          + " Found:\n" + _existingConversation);
                }
                // There are 28 Message columns. messageId is the only column with key position 1,
                // which matches the single-column PRIMARY KEY in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(28);
                _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("msgType", new TableInfo.Column("msgType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("messageDirection", new TableInfo.Column("messageDirection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("receivedTime", new TableInfo.Column("receivedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("sentTime", new TableInfo.Column("sentTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("readTime", new TableInfo.Column("readTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("globalId", new TableInfo.Column("globalId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("receivedStatus", new TableInfo.Column("receivedStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("sentStatus", new TableInfo.Column("sentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("countable", new TableInfo.Column("countable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("mentionedInfo", new TableInfo.Column("mentionedInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("atMe", new TableInfo.Column("atMe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("searchData", new TableInfo.Column("searchData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("hasPic", new TableInfo.Column("hasPic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("receivers", new TableInfo.Column("receivers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("cardId", new TableInfo.Column("cardId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("cardExt", new TableInfo.Column("cardExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("cardDigest", new TableInfo.Column("cardDigest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMessage.put("cardTemplate", new TableInfo.Column("cardTemplate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
                // The eight indexes listed here must match, by name, uniqueness and column order,
                // the eight CREATE INDEX statements for Message.
                final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(8);
                _indicesMessage.add(new TableInfo.Index("index_Message_targetId_conversationType_msgType", false, Arrays.asList("targetId", "conversationType", "msgType")));
                _indicesMessage.add(new TableInfo.Index("index_Message_targetId_conversationType_atMe", false, Arrays.asList("targetId", "conversationType", "atMe")));
                _indicesMessage.add(new TableInfo.Index("index_Message_targetId_conversationType_hasPic", false, Arrays.asList("targetId", "conversationType", "hasPic")));
                _indicesMessage.add(new TableInfo.Index("index_Message_targetId_conversationType_tag", false, Arrays.asList("targetId", "conversationType", "tag")));
                _indicesMessage.add(new TableInfo.Index("index_Message_serverId", false, Arrays.asList("serverId")));
                _indicesMessage.add(new TableInfo.Index("index_Message_globalId", false, Arrays.asList("globalId")));
                _indicesMessage.add(new TableInfo.Index("index_Message_sentStatus", false, Arrays.asList("sentStatus")));
                _indicesMessage.add(new TableInfo.Index("index_Message_cardId", false, Arrays.asList("cardId")));
                final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                final TableInfo _existingMessage = TableInfo.read(_db, "Message");
                if (!_infoMessage.equals(_existingMessage)) {
                  return new RoomOpenHelper.ValidationResult(false, "Message(com.zennotec.mobile.imsdk.core.db.model.Message).\n"
                          + " Expected:\n" + _infoMessage + "\n"
                          + " Found:\n" + _existingMessage);
                }
                // Key positions 1, 2 and 3 follow the order of PRIMARY KEY(targetId,
                // conversationType, user). Swapping two of them would fail validation against a
                // table built by createAllTables.
                final HashMap<String, TableInfo.Column> _columnsReadReceipt = new HashMap<String, TableInfo.Column>(4);
                _columnsReadReceipt.put("targetId", new TableInfo.Column("targetId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadReceipt.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadReceipt.put("user", new TableInfo.Column("user", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsReadReceipt.put("readId", new TableInfo.Column("readId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysReadReceipt = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesReadReceipt = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoReadReceipt = new TableInfo("ReadReceipt", _columnsReadReceipt, _foreignKeysReadReceipt, _indicesReadReceipt);
                final TableInfo _existingReadReceipt = TableInfo.read(_db, "ReadReceipt");
                if (!_infoReadReceipt.equals(_existingReadReceipt)) {
                  return new RoomOpenHelper.ValidationResult(false, "ReadReceipt(com.zennotec.mobile.imsdk.core.db.model.ReadReceipt).\n"
                          + " Expected:\n" + _infoReadReceipt + "\n"
                          + " Found:\n" + _existingReadReceipt);
                }
                // Config is a name to value store. Both columns are NOT NULL, and name is the key,
                // so each name holds at most one value.
                final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
                _columnsConfig.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                final TableInfo _existingConfig = TableInfo.read(_db, "Config");
                if (!_infoConfig.equals(_existingConfig)) {
                  return new RoomOpenHelper.ValidationResult(false, "Config(com.zennotec.mobile.imsdk.core.db.model.Config).\n"
                          + " Expected:\n" + _infoConfig + "\n"
                          + " Found:\n" + _existingConfig);
                }
                final HashMap<String, TableInfo.Column> _columnsCardInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsCardInfo.put("cardId", new TableInfo.Column("cardId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardInfo.put("card", new TableInfo.Column("card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardInfo.put("digest", new TableInfo.Column("digest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardInfo.put("template", new TableInfo.Column("template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCardInfo.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCardInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCardInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCardInfo = new TableInfo("CardInfo", _columnsCardInfo, _foreignKeysCardInfo, _indicesCardInfo);
                final TableInfo _existingCardInfo = TableInfo.read(_db, "CardInfo");
                if (!_infoCardInfo.equals(_existingCardInfo)) {
                  return new RoomOpenHelper.ValidationResult(false, "CardInfo(com.zennotec.mobile.imsdk.core.db.model.CardInfo).\n"
                          + " Expected:\n" + _infoCardInfo + "\n"
                          + " Found:\n" + _existingCardInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsFileInfo = new HashMap<String, TableInfo.Column>(2);
                _columnsFileInfo.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileInfo.put("localFile", new TableInfo.Column("localFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFileInfo = new TableInfo("FileInfo", _columnsFileInfo, _foreignKeysFileInfo, _indicesFileInfo);
                final TableInfo _existingFileInfo = TableInfo.read(_db, "FileInfo");
                if (!_infoFileInfo.equals(_existingFileInfo)) {
                  return new RoomOpenHelper.ValidationResult(false, "FileInfo(com.zennotec.mobile.imsdk.core.db.model.FileInfo).\n"
                          + " Expected:\n" + _infoFileInfo + "\n"
                          + " Found:\n" + _existingFileInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsFileStatus = new HashMap<String, TableInfo.Column>(3);
                _columnsFileStatus.put("globalMsgId", new TableInfo.Column("globalMsgId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileStatus.put("fileId", new TableInfo.Column("fileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFileStatus.put("user", new TableInfo.Column("user", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFileStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFileStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFileStatus = new TableInfo("FileStatus", _columnsFileStatus, _foreignKeysFileStatus, _indicesFileStatus);
                final TableInfo _existingFileStatus = TableInfo.read(_db, "FileStatus");
                if (!_infoFileStatus.equals(_existingFileStatus)) {
                  return new RoomOpenHelper.ValidationResult(false, "FileStatus(com.zennotec.mobile.imsdk.core.db.model.FileStatus).\n"
                          + " Expected:\n" + _infoFileStatus + "\n"
                          + " Found:\n" + _existingFileStatus);
                }
                // ViewInfo compares the stored CREATE VIEW text, so this string must match the one
                // executed in createAllTables. Any edit to the view has to be made in both places.
                final ViewInfo _infoConversationView = new ViewInfo("ConversationView", "CREATE VIEW `ConversationView` AS SELECT c.*, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.countable = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as unreadMessageCount, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.atMe = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as mentionedCount FROM Conversation c WHERE c.show = 1");
                final ViewInfo _existingConversationView = ViewInfo.read(_db, "ConversationView");
                if (!_infoConversationView.equals(_existingConversationView)) {
                  return new RoomOpenHelper.ValidationResult(false, "ConversationView(com.zennotec.mobile.imsdk.core.db.model.ConversationView).\n"
                          + " Expected:\n" + _infoConversationView + "\n"
                          + " Found:\n" + _existingConversationView);
                }
                // Only when every table and the view match does RoomOpenHelper go on to open the
                // database normally.
                return new RoomOpenHelper.ValidationResult(true, null);
              }
            }, "c5ba0427fc8dfa96796202d9d989b02a", "84fe7821555c0516d6b747b307daa6f8");
            // The helper gets the context and file name from Room's configuration. The callback
            // built above drives create, upgrade, open and validation for that file.
            final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
            final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
            return _helper;
        }

        /**
         * Lists every observable table so Room can tell which queries to re-run after a write.
         */
        @Override
        @NonNull
        public InvalidationTracker createInvalidationTracker() {
            final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
            // Maps each view to the base tables it reads. A write to Message or Conversation then
            // also invalidates queries on ConversationView.
            final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
            final HashSet<String> _viewtablesConversationView = new HashSet<String>(2);
            _viewtablesConversationView.add("Message");
            _viewtablesConversationView.add("Conversation");
            // The key is the lower-cased view name, because the tracker looks up views by their
            // lower-cased names.
            _viewTables.put("conversationview", _viewtablesConversationView);
            // Only the seven real tables are registered. ConversationView is reached only through
            // the view map above.
            return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Conversation","Message","ReadReceipt","Config","CardInfo","FileInfo","FileStatus");
        }

        /**
         * Deletes every row from every entity table while keeping the schema and
         * room_master_table. This lets the database be reused without being recreated.
         */
        @Override
        public void clearAllTables() {
            // Room's check throws when called on the main thread. A delete across all tables plus
            // a VACUUM can block for a long time.
            super.assertNotMainThread();
            final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
            try {
                // All seven deletes share one transaction. If any statement throws,
                // setTransactionSuccessful is never reached, and endTransaction rolls back every
                // delete made so far.
                super.beginTransaction();
                _db.execSQL("DELETE FROM `Conversation`");
                _db.execSQL("DELETE FROM `Message`");
                _db.execSQL("DELETE FROM `ReadReceipt`");
                _db.execSQL("DELETE FROM `Config`");
                _db.execSQL("DELETE FROM `CardInfo`");
                _db.execSQL("DELETE FROM `FileInfo`");
                _db.execSQL("DELETE FROM `FileStatus`");
                super.setTransactionSuccessful();
            } finally {
                // The finally block ends the transaction even on failure, so the connection is not
                // left with an open transaction. The checkpoint and the VACUUM still run after a
                // rollback.
                super.endTransaction();
                // A full WAL checkpoint writes the logged changes back into the main file. The
                // returned cursor is closed at once because only the side effect is needed.
                _db.query("PRAGMA wal_checkpoint(FULL)").close();
                // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
                // transaction, the file is not compacted and only the rows are removed.
                if (!_db.inTransaction()) {
                    _db.execSQL("VACUUM");
                }
            }
        }

        /**
         * Returns the single ConfigDao for this database and creates it on first use. The unlocked
         * null check avoids locking once the DAO exists. The second check inside the lock stops
         * two racing threads from each building their own instance.
         */
        @Override
        public ConfigDao chatDao() {
            if (_configDao != null) {
                return _configDao;
            } else {
                // Locking on this instance means all three DAO getters share one lock. Building
                // one DAO briefly blocks a first call to the others.
                synchronized(this) {
                    if(_configDao == null) {
                        _configDao = new ConfigDao(this);
                    }
                    return _configDao;
                }
            }
        }

        /**
         * Returns the shared ConversationDao, built with this database on first use and cached in
         * _conversationDao.
         */
        @Override
        public ConversationDao conversationDao() {
            // Same double-checked lazy creation as chatDao.
            if (_conversationDao != null) {
                return _conversationDao;
            } else {
                synchronized(this) {
                    if(_conversationDao == null) {
                        _conversationDao = new ConversationDao(this);
                    }
                    return _conversationDao;
                }
            }
        }

        /**
         * Builds a MessageDaoImpl on first use and returns it as a MessageDao. Every later call
         * gets the same cached object.
         */
        @Override
        public MessageDao messageDao() {
            // Same double-checked lazy creation as chatDao.
            if (_messageDao != null) {
                return _messageDao;
            } else {
                synchronized(this) {
                    if(_messageDao == null) {
                        _messageDao = new MessageDaoImpl(this);
                    }
                    return _messageDao;
                }
            }
        }
      }
