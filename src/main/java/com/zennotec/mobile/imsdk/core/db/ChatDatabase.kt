/*
 * Opens the encrypted Room database file "chat.db", which holds conversations, messages, read
 * receipts, cards and file records. buildDatabase combines a WCDB cipher setup, keyed by the
 * companion's password, with a Room builder that registers one migration for each schema step from
 * 7 to 20. The companion's instance and password are shared state: password must be assigned
 * before buildDatabase runs, and buildDatabase returns a new object without storing it in
 * instance. Each migration brings an older file up by one version, so Room can run them in a chain
 * up to version 20.
 */
package com.zennotec.mobile.imsdk.core.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory
import androidx.room.RoomDatabase
import com.zennotec.mobile.imsdk.ConfigDao
import com.zennotec.mobile.imsdk.ConversationDao
import com.zennotec.mobile.imsdk.MessageDao
import com.zennotec.mobile.imsdk.core.db.model.CardInfo
import com.zennotec.mobile.imsdk.core.db.model.Config
import com.zennotec.mobile.imsdk.core.db.model.Conversation
import com.zennotec.mobile.imsdk.core.db.model.ConversationView
import com.zennotec.mobile.imsdk.core.db.model.FileInfo
import com.zennotec.mobile.imsdk.core.db.model.FileStatus
import com.zennotec.mobile.imsdk.core.db.model.Message
import com.zennotec.mobile.imsdk.core.db.model.ReadReceipt

/**
 * Version 20 must equal the target of the last registered migration. After migrating, Room
 * compares the resulting tables, indices and the view with these entity definitions and fails to
 * open the database if they differ.
 */
@Database(
    entities = [Conversation::class, Message::class, ReadReceipt::class, Config::class, CardInfo::class, FileInfo::class, FileStatus::class],
    views = [ConversationView::class],
    version = 20
)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatDao(): ConfigDao
    abstract fun conversationDao(): ConversationDao
    abstract fun messageDao(): MessageDao

    companion object {
        @Volatile
        var instance: ChatDatabase? = null

        // Passphrase of the encrypted database; must be set before buildDatabase is called.
        lateinit var password: String

        /**
         * Builds a new database object on every call. password must already be assigned, or an
         * UninitializedPropertyAccessException is thrown.
         */
        fun buildDatabase(context: Context): ChatDatabase {
            // The page size and KDF iteration count are part of the cipher setup. An existing file
            // opens only with the same values it was created with, so changing them makes current
            // data unreadable.
            val optdId = SQLiteCipherSpec()
                .setPageSize(1024)
                .setKDFIteration(64000)

            // The passphrase bytes are password encoded as UTF-8. Changing either the password or
            // the encoding makes the existing file unreadable.
            val factory = WCDBOpenHelperFactory()
                .passphrase(password.toByteArray())
                .cipherSpec(optdId)
                .writeAheadLoggingEnabled(true)
                .asyncCheckpointEnabled(true)

            // Room applies the registered migrations one step at a time. For example, a file at
            // version 15 runs 15→16 up to 19→20. If no chain of migrations reaches 20, as for any
            // version below 7, fallbackToDestructiveMigration drops and recreates the tables and
            // all stored data is lost.
            return Room
                .databaseBuilder(
                    context.applicationContext,
                    ChatDatabase::class.java,
                    "chat.db"
                )
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .addMigrations(migration7To8)
                .addMigrations(migration8To9)
                .addMigrations(migration9To10)
                .addMigrations(migration10To11)
                .addMigrations(migration11To12)
                .addMigrations(migration12To13)
                .addMigrations(migration13To14)
                .addMigrations(migration14To15)
                .addMigrations(migration15To16)
                .addMigrations(migration16To17)
                .addMigrations(migration17To18)
                .addMigrations(migration18To19)
                .addMigrations(migration19To20)
                .build()
        }

        /**
         * SQLite cannot change a view in place, so every view change here drops and recreates it.
         * This version adds the room name from MucRoom for conversations of type 3.
         */
        private val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP VIEW IF EXISTS `ConversationView`")
                // unreadMessageCount counts a conversation's countable messages whose globalId is
                // above readId, or all of them if readId is null, and only when init is 1. For
                // example, with readId 100 and countable messages 100, 101 and 102, the count is
                // 2. Only conversations with show = 1 appear in the view.
                database.execSQL(
                    """
                    CREATE VIEW `ConversationView` AS SELECT c.*, muc.name, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.countable = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as unreadMessageCount FROM Conversation c LEFT JOIN MucRoom muc ON c.targetId = muc.id AND c.conversationType = 3 WHERE c.show = 1
                    """.trimIndent()
                )
            }
        }

        /**
         * Adds mention and search columns to Message and a mentionedCount to the view.
         * mentionedCount uses the same readId rule as the unread count, but counts rows with atMe
         * = 1 instead of countable ones.
         */
        private val migration8To9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `mentionedInfo` TEXT")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `atMe` INTEGER NOT NULL DEFAULT 'null'")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `searchData` TEXT")
                // This index replaces the older one that also included receivedTime.
                database.execSQL("DROP INDEX `index_Message_targetId_conversationType_msgType_receivedTime`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_msgType` ON `Message` (`targetId`, `conversationType`, `msgType`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_atMe` ON `Message` (`targetId`, `conversationType`, `atMe`)")
                database.execSQL("DROP VIEW IF EXISTS `ConversationView`")
                database.execSQL(
                    """
                    CREATE VIEW `ConversationView` AS SELECT c.*, muc.name, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.countable = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as unreadMessageCount, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.atMe = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as mentionedCount FROM Conversation c LEFT JOIN MucRoom muc ON c.targetId = muc.id AND c.conversationType = 3 WHERE c.show = 1
                    """.trimIndent()
                )
            }
        }

        /**
         * Adds a picture flag with its own index, and the ReadReceipt table, which is keyed by
         * conversation and user.
         */
        private val migration9To10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `hasPic` INTEGER NOT NULL DEFAULT 'null'")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_hasPic` ON `Message` (`targetId`, `conversationType`, `hasPic`)")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceipt` (`targetId` TEXT NOT NULL, `conversationType` INTEGER NOT NULL, `user` TEXT NOT NULL, `readId` INTEGER NOT NULL, PRIMARY KEY(`targetId`, `conversationType`, `user`))")
            }
        }

        private val migration10To11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `receivers` TEXT")
            }
        }

        private val migration11To12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Conversation` ADD COLUMN `todo` INTEGER NOT NULL DEFAULT 0")
            }
        }

        private val migration12To13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `flag` INTEGER")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `cardId` TEXT")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `card` TEXT")
                database.execSQL("CREATE TABLE IF NOT EXISTS `CardInfo` (`cardId` TEXT NOT NULL, `card` TEXT, PRIMARY KEY(`cardId`))")
            }
        }

        /**
         * The view stops joining MucRoom and no longer exposes a room name, so its columns are the
         * Conversation columns plus the two counts.
         */
        private val migration13To14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP VIEW IF EXISTS `ConversationView`")
                database.execSQL(
                    """
                    CREATE VIEW `ConversationView` AS SELECT c.*, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.countable = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as unreadMessageCount, (SELECT COUNT(*) FROM Message m WHERE c.init = 1 AND m.targetId = c.targetId AND m.conversationType = c.conversationType AND m.atMe = 1 AND (c.readId IS NULL OR m.globalId > c.readId)) as mentionedCount FROM Conversation c WHERE c.show = 1
                    """.trimIndent()
                )

                // Only the rows of the three Muc tables are deleted; the tables themselves stay in
                // place.
                database.execSQL("DELETE FROM `MucRoom`")
                database.execSQL("DELETE FROM `MucMember`")
                database.execSQL("DELETE FROM `MucFile`")
            }
        }

        /**
         * Maps a file id to a local file path; localFile may be null.
         */
        private val migration14To15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `FileInfo` (`fileId` TEXT NOT NULL, `localFile` TEXT, PRIMARY KEY(`fileId`))")
            }
        }

        /**
         * The card ext, digest and template columns are added to both CardInfo and Message, here
         * and in the next migration.
         */
        private val migration15To16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `CardInfo` ADD COLUMN `ext` TEXT")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `cardExt` TEXT")
            }
        }

        private val migration16To17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `CardInfo` ADD COLUMN `digest` TEXT")
                database.execSQL("ALTER TABLE `CardInfo` ADD COLUMN `template` TEXT")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `cardDigest` TEXT")
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `cardTemplate` TEXT")
            }
        }

        /**
         * The index on this column is only added in 19→20.
         */
        private val migration17To18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE `Message` ADD COLUMN `tag` TEXT")
            }
        }

        /**
         * One row for each combination of message, file and user; the composite key keeps that
         * combination from appearing twice.
         */
        private val migration18To19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `FileStatus` (`globalMsgId` INTEGER NOT NULL, `fileId` TEXT NOT NULL, `user` TEXT NOT NULL, PRIMARY KEY(`globalMsgId`, `fileId`, `user`))")
            }
        }

        /**
         * Adds only indices, for lookups by cardId and by conversation plus tag, so no data in the
         * file changes.
         */
        private val migration19To20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_cardId` ON `Message` (`cardId`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_targetId_conversationType_tag` ON `Message` (`targetId`, `conversationType`, `tag`)")
            }
        }
    }
}
