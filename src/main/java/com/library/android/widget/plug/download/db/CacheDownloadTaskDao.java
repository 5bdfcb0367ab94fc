/*
 * greenDAO mapping between CacheDownloadTask objects and the CACHE_DOWNLOAD_TASK SQLite table,
 * plus lookups and deletes keyed on task id. The Properties ordinals, the column order in
 * createTable, the 1-based bind indexes and the cursor offsets all follow one column order, so
 * adding or moving a field means changing all four together. Inserts go through bindValues and get
 * the new row id back through updateKeyAfterInsert. Reads build new entities, or refill existing
 * ones, from a cursor starting at a given offset.
 */
package com.library.android.widget.plug.download.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

public class CacheDownloadTaskDao extends AbstractDao<CacheDownloadTask, Long> {
    public static final String TABLENAME = "CACHE_DOWNLOAD_TASK";

    public CacheDownloadTaskDao(DaoConfig config) {
        super(config);
    }

    public CacheDownloadTaskDao(DaoConfig config, DownloadDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement reads CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing. With false, an existing table makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'CACHE_DOWNLOAD_TASK' (" +
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'TASK_ID' TEXT," + // 1: taskId
                "'STATUS' INTEGER," + // 2: status
                "'APP_ID' TEXT," + // 3: appId
                "'PRIMARY_ID' TEXT," + // 4: primaryId
                "'USER_ID' TEXT," + // 5: userId
                "'TARGET_PATH' TEXT," + // 6: targetPath
                "'DOWNLOADED' INTEGER," + // 7: downloaded
                "'TOTAL_LENGTH' INTEGER," + // 8: totalLength
                "'CREATED_TIME' TEXT," + // 9: createdTime
                "'UPDATED_TIME' TEXT," + // 10: updatedTime
                "'DATA_INFO' TEXT);"); // 11: dataInfo
    }


    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CACHE_DOWNLOAD_TASK'";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, CacheDownloadTask entity) {
        // The statement is reused across entities, so it is cleared first. Any field left null
        // below is then left unbound and written as SQL NULL, not as a previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, one above the Properties ordinal. With a null id the _id
            // column gets NULL, and SQLite assigns the row id because _id is an INTEGER PRIMARY
            // KEY.
            stmt.bindLong(1, id);
        }

        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            // Integer fields are stored with bindLong, the only integer binding SQLiteStatement
            // offers.
            stmt.bindLong(3, status);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(4, appId);
        }

        String primaryId = entity.getPrimaryId();
        if (primaryId != null) {
            stmt.bindString(5, primaryId);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(6, userId);
        }

        String targetPath = entity.getTargetPath();
        if (targetPath != null) {
            stmt.bindString(7, targetPath);
        }

        Integer downloaded = entity.getDownloaded();
        if (downloaded != null) {
            stmt.bindLong(8, downloaded);
        }

        Integer totalLength = entity.getTotalLength();
        if (totalLength != null) {
            stmt.bindLong(9, totalLength);
        }

        String createdTime = entity.getCreatedTime();
        if (createdTime != null) {
            stmt.bindString(10, createdTime);
        }

        String updatedTime = entity.getUpdatedTime();
        if (updatedTime != null) {
            stmt.bindString(11, updatedTime);
        }

        String dataInfo = entity.getDataInfo();
        if (dataInfo != null) {
            stmt.bindString(12, dataInfo);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 counted from offset; the offset lets the same code read entities
        // from a wider joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheDownloadTask readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, because getInt or getLong would turn NULL into
        // 0 and lose the difference between unset and zero.
        CacheDownloadTask entity = new CacheDownloadTask(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // status
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // primaryId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // targetPath
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // downloaded
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // totalLength
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // createdTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // updatedTime
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // dataInfo
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheDownloadTask entity, int offset) {
        // Refills an existing instance in the same column order and overwrites every field, so
        // unset columns become null on the entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAppId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrimaryId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTargetPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDownloaded(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTotalLength(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreatedTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdatedTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDataInfo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected Long updateKeyAfterInsert(CacheDownloadTask entity, long rowId) {
        // Writes the SQLite row id back onto the entity so that it can be updated or deleted by
        // key after the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CacheDownloadTask entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO update rows of this entity in place.
        return true;
    }

    /**
     * 根据taskId获取最后一条数据
     * @param taskId
     */
    public CacheDownloadTask getTaskByTaskId(String taskId) {
        try {
            // The query requests no order, so "last" means the last row in whatever order the
            // query returns.
            List<CacheDownloadTask> cacheDownloadTaskList = queryBuilder().where(Properties.TaskId.eq(taskId)).build().list();
            if (cacheDownloadTaskList.size() > 0) {
                return cacheDownloadTaskList.get(cacheDownloadTaskList.size() - 1);
            } else{
                return null;
            }
        } catch (Exception e) {
            // A query error is printed and turned into a null result, the same value as finding no
            // match.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * <br>Description: 根据taskId删除数据
     * @param taskId
     */
    public boolean deleteByTaskId(String taskId){
        try {
            // Deleting without detaching leaves in place any entities of these rows that greenDAO
            // holds in memory.
            queryBuilder().where(Properties.TaskId.eq(taskId)).buildDelete().executeDeleteWithoutDetachingEntities();
            // Returns true even when no row matched; false is returned only when the delete
            // throws.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * <br>Description: 根据taskId相似数据删除(停止下载的时候，主要用于停止某类下载使用)
     * @param taskId
     */
    public boolean deleteAllLikeTaskId(String taskId){
        try {
            // Deletes by prefix: taskId "img" removes "img", "img-1" and "img_big". A % or _
            // inside taskId also acts as a LIKE wildcard.
            queryBuilder().where(Properties.TaskId.like(taskId + "%")).buildDelete().executeDeleteWithoutDetachingEntities();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Properties of entity CacheDownloadTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds the ordinal, Java type, field name, primary-key flag and column
         * name; only Id is the primary key, on column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property Status = new Property(2, Integer.class, "status", false, "STATUS");
        public final static Property AppId = new Property(3, String.class, "appId", false, "APP_ID");
        public final static Property PrimaryId = new Property(4, String.class, "primaryId", false, "PRIMARY_ID");
        public final static Property UserId = new Property(5, String.class, "userId", false, "USER_ID");
        public final static Property TargetPath = new Property(6, String.class, "targetPath", false, "TARGET_PATH");
        public final static Property Downloaded = new Property(7, Integer.class, "downloaded", false, "DOWNLOADED");
        public final static Property TotalLength = new Property(8, Integer.class, "totalLength", false, "TOTAL_LENGTH");
        public final static Property CreatedTime = new Property(9, String.class, "createdTime", false, "CREATED_TIME");
        public final static Property UpdatedTime = new Property(10, String.class, "updatedTime", false, "UPDATED_TIME");
        public final static Property DataInfo = new Property(11, String.class, "dataInfo", false, "DATA_INFO");
    }

}
