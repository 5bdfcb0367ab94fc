/*
 * greenDAO master for schema version 4: it registers the OfflineRes and DiskCache DAOs, creates
 * sessions over one database and supplies the open helpers. OpenHelper creates both tables in a
 * new file, and DevOpenHelper migrates older files through GreenDaoUpgradeUtils.
 */
package com.library.android.ui.browser.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.library.android.widget.utils.log.WidgetLogger;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
  /**
   * Raising this number makes SQLiteOpenHelper call onUpgrade for existing files stored with a
   * lower version.
   */
  public static final int SCHEMA_VERSION = 4;
  
  public DaoMaster(SQLiteDatabase db) {
    super(db, SCHEMA_VERSION);
    registerDaoClass(OfflineResDao.class);
    registerDaoClass(DiskCacheDao.class);
  }
  
  public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
    OfflineResDao.createTable(db, ifNotExists);
    DiskCacheDao.createTable(db,ifNotExists);
  }
  
  public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
    OfflineResDao.dropTable(db, ifExists);
    DiskCacheDao.dropTable(db,ifExists);
  }
  
  @Override
  public DaoSession newSession() {
    // Session identity scope: within one session, loading the same key returns the same cached
    // entity object.
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }
  
  @Override
  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }
  
  /**
   * Calls {@link #createAllTables(SQLiteDatabase, boolean)} in {@link #onCreate(SQLiteDatabase)} -
   */
  public static abstract class OpenHelper extends SQLiteOpenHelper {
    
    public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
      super(context, name, factory, SCHEMA_VERSION);
    }
    
    @Override
    public void onCreate(SQLiteDatabase db) {
      Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
      // ifNotExists is false because onCreate runs only when the database file is newly created.
      createAllTables(db, false);
    }
  }
  
  /** Upgrades the tables via GreenDaoUpgradeUtils. */
  public static class DevOpenHelper extends OpenHelper {
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
      super(context, name, factory);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Log.i("greenDAO",
          "Upgrading schema from version " + oldVersion + " to " + newVersion + " by GreenDaoUpgrade3" + ".upgradeTable()");
      try {
        // On an upgrade error the cache tables are dropped and created again, so the file marked
        // with the new version always holds the current tables.
        GreenDaoUpgradeUtils.upgradeDB(db, oldVersion, newVersion);
      } catch (Exception e) {
        WidgetLogger.e("UploadDB", e);
        dropAllTables(db, true);
        createAllTables(db, false);
      }
      
    }
    
  }
}
