/*
 * Implements AppDatabase on SQLite for Room. createOpenHelper supplies a version-1 delegate that
 * creates the wareHouse, operateTemplate, shoppingCartProduct and subOpsType tables, records the
 * schema hash, and forwards create, open and destructive-migration events to the registered
 * callbacks. createInvalidationTracker names the same four tables so Room can tell observers which
 * table changed, and clearAllTables empties all four in one transaction. Each DAO accessor builds
 * its implementation once, lazily, and gives every caller that same instance. No migrations or
 * auto-migrations are supplied.
 */
package com.sytenia.cloudseq.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room builds for AppDatabase: the four tables match the columns the DAO
 * implementations bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile, so the lock-free read at the top of its accessor sees a DAO fully
  // built by another thread.
  private volatile WareHouseDao _wareHouseDao;

  private volatile OperateTemplateDao _operateTemplateDao;

  private volatile ShoppingCartProductDao _shoppingCartProductDao;

  private volatile SubOpsTypeDao _subOpsTypeDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 is the schema version; RoomOpenHelper uses it with the two hash strings passed below
    // to decide whether to create, migrate or just open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // wareHouseKey alone identifies a row. insertTime, updateTime and wareHouseType are NOT
        // NULL, so every inserted entity must supply them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wareHouse` (`wareHouseNum` TEXT, `wareHouseName` TEXT, `storehouse` TEXT, `wareHouseCompanyName` TEXT, `insertTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `wareHouseType` INTEGER NOT NULL, `productLineNum` TEXT, `curAppCompanyCode` TEXT, `userId` INTEGER, `objectStr` TEXT, `objectInt` INTEGER, `wareHouseKey` TEXT NOT NULL, PRIMARY KEY(`wareHouseKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `operateTemplate` (`fCompanyCode` TEXT, `fId` INTEGER, `fPdtlineName` TEXT, `fPdtlineNum` TEXT, `fRemark` TEXT, `fStDesc` TEXT, `fStName` TEXT, `fStNum` TEXT, `fStPdtPcount` INTEGER, `fStPdtTcount` INTEGER, `fStType` INTEGER, `shoppingCartKey` TEXT NOT NULL, PRIMARY KEY(`shoppingCartKey`))");
        // The composite key (shoppingCartKey, fPdtnum) lets a product number appear once under
        // each cart key, and again under a different key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `shoppingCartProduct` (`fDeliverytype` TEXT, `fId` TEXT, `fPdtcername` TEXT, `fPdtmodel` TEXT, `fPdtname` TEXT, `fPdtnum` TEXT NOT NULL, `fPdtsort` TEXT, `fPdttype` TEXT, `fQty` INTEGER, `fRemark` TEXT, `fSpec` TEXT, `fUnitname` TEXT, `shoppingCartKey` TEXT NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`shoppingCartKey`, `fPdtnum`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `subOpsType` (`opsTypeId` TEXT, `opsTypeName` TEXT, `opsTypeAliasName` TEXT, `opsTypeDesc` TEXT, `pdtLineId` TEXT, `pdtLineName` TEXT, `supPdtLineId` TEXT, `supPdtLineName` TEXT, `opsTypeImages` TEXT, `fTempnums` TEXT, `fOpstypenum` TEXT, `itemCount` INTEGER, `shoppingCartKey` TEXT NOT NULL, PRIMARY KEY(`shoppingCartKey`))");
        // Room keeps the schema identity in row 42 of room_master_table; INSERT OR REPLACE
        // overwrites an existing row instead of failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '240b392719b3efbe340e1dd1546a1f69')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // All tables are dropped before onDestructiveMigration is sent, so callbacks see the empty
        // schema.
        db.execSQL("DROP TABLE IF EXISTS `wareHouse`");
        db.execSQL("DROP TABLE IF EXISTS `operateTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `shoppingCartProduct`");
        db.execSQL("DROP TABLE IF EXISTS `subOpsType`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwarded only after createAllTables has built a new database file, so callbacks see the
        // fresh tables.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is stored and invalidation tracking is started before user callbacks
        // run, so a callback that queries or observes finds the database ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migration steps run; none of the four
        // tables here is created as a full-text table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "240b392719b3efbe340e1dd1546a1f69", "240b392719b3efbe340e1dd1546a1f69");
    // The helper opens the file named in the configuration, which AppDatabase.getInstance sets to
    // cloudseq.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean there are no shadow tables and no views. The table names must match
    // those created above.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "wareHouse", "operateTemplate", "shoppingCartProduct", "subOpsType");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, which
    // AppDatabase.getInstance does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure partway through leaves every table as
      // it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wareHouse`");
      _db.execSQL("DELETE FROM `operateTemplate`");
      _db.execSQL("DELETE FROM `shoppingCartProduct`");
      _db.execSQL("DELETE FROM `subOpsType`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pending pages into the main file.
      // VACUUM then runs only when no outer transaction is still open, because SQLite refuses
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation reports, so Room can check
    // they were registered.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WareHouseDao.class, WareHouseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OperateTemplateDao.class, OperateTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShoppingCartProductDao.class, ShoppingCartProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubOpsTypeDao.class, SubOpsTypeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set and the list below are empty because the database uses no auto-migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public WareHouseDao wareHouseDao() {
    // This is the lock-free path once the DAO exists. The second null check inside the lock stops
    // two racing first callers from creating two DAOs.
    if (_wareHouseDao != null) {
      return _wareHouseDao;
    }
    synchronized (this) {
      if (_wareHouseDao == null) {
        _wareHouseDao = new WareHouseDao_Impl(this);
      }
      return _wareHouseDao;
    }
  }

  @Override
  public OperateTemplateDao operateTemplateDao() {
    // This accessor and the two below follow the same build-once pattern as wareHouseDao.
    if (_operateTemplateDao != null) {
      return _operateTemplateDao;
    }
    synchronized (this) {
      if (_operateTemplateDao == null) {
        _operateTemplateDao = new OperateTemplateDao_Impl(this);
      }
      return _operateTemplateDao;
    }
  }

  @Override
  public ShoppingCartProductDao shoppingCartProductDao() {
    if (_shoppingCartProductDao != null) {
      return _shoppingCartProductDao;
    }
    synchronized (this) {
      if (_shoppingCartProductDao == null) {
        _shoppingCartProductDao = new ShoppingCartProductDao_Impl(this);
      }
      return _shoppingCartProductDao;
    }
  }

  @Override
  public SubOpsTypeDao subOpsTypeDao() {
    if (_subOpsTypeDao != null) {
      return _subOpsTypeDao;
    }
    synchronized (this) {
      if (_subOpsTypeDao == null) {
        _subOpsTypeDao = new SubOpsTypeDao_Impl(this);
      }
      return _subOpsTypeDao;
    }
  }
}
