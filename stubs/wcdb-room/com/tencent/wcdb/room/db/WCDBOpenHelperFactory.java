// Stand-in for WCDB's Room open-helper factory (com.tencent.wcdb:room, served but built on the pre-AndroidX
// android.arch.persistence): hands on to AndroidX's FrameworkSQLiteOpenHelperFactory, so the database is the
// platform's SQLite and is not encrypted (passphrase and cipher spec are accepted only). WCDB's "mmicu" FTS
// tokenizer is registered on each connection as an alias of SQLite's "simple" tokenizer where the SQLite build
// allows it.
package com.tencent.wcdb.room.db;

import android.util.Log;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.tencent.wcdb.database.SQLiteCipherSpec;

public class WCDBOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private boolean writeAheadLoggingEnabled;

    public WCDBOpenHelperFactory passphrase(byte[] passphrase) {
        return this;
    }

    public WCDBOpenHelperFactory cipherSpec(SQLiteCipherSpec cipherSpec) {
        return this;
    }

    public WCDBOpenHelperFactory writeAheadLoggingEnabled(boolean enabled) {
        writeAheadLoggingEnabled = enabled;
        return this;
    }

    public WCDBOpenHelperFactory asyncCheckpointEnabled(boolean enabled) {
        return this;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(new SupportSQLiteOpenHelper.Callback(callback.version) {
                            @Override
                            public void onConfigure(SupportSQLiteDatabase db) {
                                try {
                                    db.query("SELECT fts3_tokenizer('mmicu', fts3_tokenizer('simple'))").close();
                                } catch (RuntimeException e) {
                                    Log.w("WCDBOpenHelperFactory", "no mmicu tokenizer: " + e.getMessage());
                                }
                                callback.onConfigure(db);
                            }

                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                callback.onCreate(db);
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                                callback.onUpgrade(db, oldVersion, newVersion);
                            }

                            @Override
                            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                                callback.onDowngrade(db, oldVersion, newVersion);
                            }

                            @Override
                            public void onOpen(SupportSQLiteDatabase db) {
                                callback.onOpen(db);
                            }

                            @Override
                            public void onCorruption(SupportSQLiteDatabase db) {
                                callback.onCorruption(db);
                            }
                        })
                        .build());
        helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
        return helper;
    }
}
