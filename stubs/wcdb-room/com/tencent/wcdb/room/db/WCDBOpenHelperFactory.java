// Stand-in for WCDB's Room open-helper factory (com.tencent.wcdb:room, served but built on the pre-AndroidX
// android.arch.persistence): hands on to AndroidX's FrameworkSQLiteOpenHelperFactory, so the database is the
// platform's SQLite and is not encrypted (passphrase and cipher spec are accepted only). WCDB's "mmicu" FTS
// tokenizer does not exist there: tables that Room creates with it get SQLite's ICU tokenizer, which also
// splits Chinese text into words.
package com.tencent.wcdb.room.db;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.tencent.wcdb.database.SQLiteCipherSpec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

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

    /**
     * The flag is dropped here, whereas in WCDB it makes checkpoints of the write-ahead log run on
     * a background thread.
     */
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
                                // Only onCreate, onUpgrade and onDowngrade get the rewriting
                                // proxy, so SQL run from onConfigure, onOpen or onCorruption
                                // reaches SQLite with any mmicu tokenizer unchanged.
                                callback.onConfigure(db);
                            }

                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                callback.onCreate(withIcuTokenizer(db));
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                                callback.onUpgrade(withIcuTokenizer(db), oldVersion, newVersion);
                            }

                            @Override
                            public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                                callback.onDowngrade(withIcuTokenizer(db), oldVersion, newVersion);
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

    // the database, with "tokenize=mmicu" in the SQL it executes read as "tokenize=icu"
    private static SupportSQLiteDatabase withIcuTokenizer(SupportSQLiteDatabase db) {
        return (SupportSQLiteDatabase) Proxy.newProxyInstance(SupportSQLiteDatabase.class.getClassLoader(),
                new Class<?>[]{SupportSQLiteDatabase.class}, (proxy, method, args) -> {
                    if (method.getName().equals("execSQL") && args[0] instanceof String) {
                        args[0] = ((String) args[0]).replace("tokenize=mmicu", "tokenize=icu");
                    }
                    try {
                        return method.invoke(db, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
