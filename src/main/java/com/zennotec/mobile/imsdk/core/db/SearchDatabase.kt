package com.zennotec.mobile.imsdk.core.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory
import com.zennotec.mobile.imsdk.SearchDao
import com.zennotec.mobile.imsdk.core.db.model.SearchContent
import com.zennotec.mobile.imsdk.core.db.model.SearchMeta

/**
 * Version 1 with no migrations. Any version bump drops and recreates the search data.
 */
@Database(
    entities = [SearchContent::class, SearchMeta::class],
    version = 1
)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): SearchDao

    companion object {
        @Volatile
        var instance: SearchDatabase? = null

        // Passphrase of the encrypted database; must be set before buildDatabase is called.
        lateinit var password: String

        /**
         * Uses the same cipher settings as ChatDatabase but its own password, which must be
         * assigned before this is called. Each call builds a new database object.
         */
        fun buildDatabase(context: Context): SearchDatabase {
            val optdId = SQLiteCipherSpec()
                .setPageSize(1024)
                .setKDFIteration(64000)

            val factory = WCDBOpenHelperFactory()
                .passphrase(password.toByteArray())
                .cipherSpec(optdId)
                .writeAheadLoggingEnabled(true)
                .asyncCheckpointEnabled(true)

            return Room
                .databaseBuilder(
                    context.applicationContext,
                    SearchDatabase::class.java,
                    "search.db"
                )
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
