/*
 * Lazily creates a single Room database file named shareFile.db for the whole process, built
 * against the application context from Base. It hands the database out through a double-checked
 * singleton, so every caller of getShareFileDb shares the same instance.
 */
package com.zennotec.emp.im.base.db;

import androidx.room.Room;

import com.zennotec.aphone.base.Base;

/**
 * 共享文件数据库
 *
 */
public class ShareFileDbCreator {


    /**
     * Volatile so a thread that skips the lock still sees a fully constructed instance.
     */
    private static volatile ShareFileDbCreator instance = null;
    private ShareFileDatabase shareFileDb;

    private ShareFileDbCreator() {
        shareFileDb = Room.databaseBuilder(Base.INSTANCE.getApplication(), ShareFileDatabase.class, "shareFile.db")
                .build();
    }

    public static ShareFileDbCreator getInstance() {
        if (instance == null) {
            synchronized (ShareFileDbCreator.class) {
                if (instance == null) {
                    instance = new ShareFileDbCreator();
                }
            }
        }
        return instance;
    }

    public ShareFileDatabase getShareFileDb() {
        return shareFileDb;
    }

}
