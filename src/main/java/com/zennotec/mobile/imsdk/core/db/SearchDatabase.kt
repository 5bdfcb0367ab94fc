package com.zennotec.mobile.imsdk.core.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.tencent.wcdb.database.SQLiteCipherSpec
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory
import com.zennotec.mobile.imsdk.ImSdkMarker

/**
 * Version 1 with no migrations. Any version bump drops and recreates the search data.
 */
@Database(
    entities = [Meta::class],
    version = 1
)
abstract class SearchDatabase : RoomDatabase() {
    abstract fun searchDao(): ImSdkMarker

    companion object {
        @Volatile
        private var INSTANCE: SearchDatabase? = null

        // Passphrase of the encrypted database; must be set before createDatabase is called.
        lateinit var PASSWORD: String

        /**
         * Uses the same cipher settings as ChatDatabase but its own PASSWORD, which must be
         * assigned before this is called. Each call builds a new database object.
         */
        fun createDatabase(context: Context): SearchDatabase {
            val optdId = SQLiteCipherSpec()
                .setPageSize(1024)
                .setKDFIteration(64000)

            val factory = WCDBOpenHelperFactory()
                .passphrase(PASSWORD.toByteArray())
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
