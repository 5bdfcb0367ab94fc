/*
 * greenDAO data access object that maps DiskCache entities to the DISK_CACHE table, with columns
 * _id, CKEY and CVALUE. The Property ordinals, the one-based bind indexes in bindValues and the
 * cursor offsets in readKey and readEntity all follow the same column order. Adding or moving a
 * column therefore means changing all of them together.
 */
package com.library.android.ui.browser.cache.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class DiskCacheDao extends AbstractDao<DiskCache, Long> {

    public static final String TABLENAME = "DISK_CACHE";

    /**
     * Properties of entity DiskCache.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key column _id; LocalCacheDbHelper queries by CKey through
         * these constants.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CKey = new Property(1, String.class, "CKey", false, "CKEY");
        public final static Property CValue = new Property(2, String.class, "CValue", false, "CVALUE");
    }


    public DiskCacheDao(DaoConfig config) {
        super(config);
    }

    public DiskCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // CKEY has no unique constraint, so one key can appear in several rows.
        db.execSQL("CREATE TABLE " + constraint + "'DISK_CACHE' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'CKEY' TEXT," + // 1: CKey
                "'CVALUE' TEXT);"); // 2: CValue
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'DISK_CACHE'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DiskCache entity) {
        // Clearing first makes a null field bind SQL NULL instead of a value left over from the
        // previous entity bound to this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // With a null id nothing is bound to _id, and SQLite assigns the rowid because an INTEGER
        // PRIMARY KEY column aliases it.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String CKey = entity.getCKey();
        if (CKey != null) {
            stmt.bindString(2, CKey);
        }

        String CValue = entity.getCValue();
        if (CValue != null) {
            stmt.bindString(3, CValue);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same reader
        // works when other columns come before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public DiskCache readEntity(Cursor cursor, int offset) {
        DiskCache entity = new DiskCache( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CKey
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CValue
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, DiskCache entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected Long updateKeyAfterInsert(DiskCache entity, long rowId) {
        // The rowid that SQLite generated is written back into the entity, so the entity can later
        // be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(DiskCache entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO update entities in place by their _id key.
        return true;
    }
}
