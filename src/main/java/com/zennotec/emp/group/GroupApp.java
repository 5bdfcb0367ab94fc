/*
 * Owns the app's single Room GroupDatabase, stored in group.db, which getInstance creates lazily
 * with double-checked locking. The constructor attaches four migrations that add columns step by
 * step from schema 1 to 5, and it allows queries on the main thread.
 */
package com.zennotec.emp.group;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zennotec.aphone.base.Base;
import com.zennotec.emp.group.db.GroupDatabase;

public class GroupApp {
    private static volatile GroupApp instance;

    private GroupDatabase groupDb;

    /**
     * Field initializers run before this constructor body, so the migration fields declared below
     * are already set when addMigrations reads them.
     */
    private GroupApp(){
        groupDb = Room.databaseBuilder(Base.INSTANCE.getApplication(),
                GroupDatabase.class, "group.db")
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3,MIGRATION_3_4, MIGRATION_4_5)
                .allowMainThreadQueries()
                .build();
    }

    public static GroupApp getInstance(){
        // The volatile field lets this unlocked check see a fully built instance; the second check
        // inside the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (GroupApp.class) {
                if (instance == null) {
                    instance = new GroupApp();
                }
            }
        }
        return instance;
    }

    public GroupDatabase getGroupDb() {
        return groupDb;
    }
    /**
     * Room chains these by version: a database at version 2 runs 2→3, then 3→4, then 4→5. The
     * added TEXT columns are nullable, so existing rows get null.
     */
    private Migration MIGRATION_1_2 = new Migration( 1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `noteName` TEXT");
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `speechType` TEXT");
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `speechAllowIds` TEXT");
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `speechRefuseIds` TEXT");
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `adminImids` TEXT");
        }};
    private Migration MIGRATION_2_3 = new Migration( 2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite needs a default when adding a NOT NULL column, so existing rows start with
            // lastMsgTime 0.
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `lastMsgTime` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `RoomGroupMember` ADD COLUMN `lastMsgTime` INTEGER NOT NULL DEFAULT 0");
        }
    };
    private Migration MIGRATION_3_4 = new Migration( 3,4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `RoomGroupDetail` ADD COLUMN `status` TEXT");
        }
    };
    private Migration MIGRATION_4_5 = new Migration( 4,5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `RoomGroupMember` ADD COLUMN `status` TEXT");
        }
    };
}
