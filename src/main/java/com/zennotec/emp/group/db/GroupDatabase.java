package com.zennotec.emp.group.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zennotec.emp.group.db.model.RoomGroupDetail;
import com.zennotec.emp.group.db.model.RoomGroupMember;

/**
 * The local store of the groups (group.db); GroupApp's migrations lead up to version 5.
 */
@Database(entities = {RoomGroupDetail.class, RoomGroupMember.class}, version = 5, exportSchema = false)
public abstract class GroupDatabase extends RoomDatabase {
    public abstract GroupDao groupDao();
}
