/*
 * Room turns this interface into the SQL access for the RoomShareFileEntity table. Inserts replace
 * existing rows, deletes and renames go by id, and local path, progress and downloading flag go by
 * fileId. The two reads return LiveData that re-runs its query when the table changes.
 */
package com.zennotec.emp.im.base.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zennotec.emp.im.base.db.model.RoomShareFileEntity;

import java.util.List;

/**
 * Reads and writes the shared-file rows; a row is keyed by its id.
 */
@Dao
public interface ShareFileDao {
    /**
     * REPLACE deletes any existing row with the same primary key before inserting, so a
     * re-inserted item overwrites local columns such as localPath and progress with whatever the
     * new object holds.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShareFile(RoomShareFileEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShareFile(List<RoomShareFileEntity> entities);

    @Query("DELETE FROM RoomShareFileEntity WHERE id IN (:ids)")
    void delete(String[] ids);

    @Query("UPDATE RoomShareFileEntity SET name = :name WHERE id = :id")
    void updateName(String id, String name);

    /**
     * Matched by fileId, not id, so every row sharing that fileId receives the update; the
     * progress and downloading updates below work the same way.
     */
    @Query("UPDATE RoomShareFileEntity SET localPath = :localPath WHERE fileId = :fileId")
    void updateLocalPath(String fileId, String localPath);

    @Query("UPDATE RoomShareFileEntity SET progress = :progress WHERE fileId = :fileId")
    void updateDownloadProgress(String fileId, int progress);

    @Query("UPDATE RoomShareFileEntity SET isDownloading = :isDownloading WHERE fileId = :fileId")
    void updateDownloading(String fileId, int isDownloading);

    @Query("SELECT * FROM RoomShareFileEntity WHERE groupId = :groupId AND status = 1")
    LiveData<List<RoomShareFileEntity>> getShareFileEntities(String groupId);

    @Query("SELECT * FROM RoomShareFileEntity WHERE id = :id")
    LiveData<RoomShareFileEntity> getShareFileEntity(String id);
}
