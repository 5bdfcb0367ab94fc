package com.zennotec.emp.im.base.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zennotec.emp.im.base.db.model.RoomShareFileEntity;

/**
 * The local store of groups' shared files (shareFile.db).
 */
@Database(entities = {RoomShareFileEntity.class}, version = 1, exportSchema = false)
public abstract class ShareFileDatabase extends RoomDatabase {
    public abstract ShareFileDao shareFileDao();
}
