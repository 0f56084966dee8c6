/*
 * Implements MyAppDatabase on Room's runtime: it supplies the SQLite open helper whose callback
 * creates, drops and checks the six entity tables, registers those tables for change tracking,
 * empties them on request and hands out one lazily built DAO per type. Room calls createOpenHelper
 * while building the database object; the RoomOpenHelper callback runs createAllTables for a new
 * file or validateMigration after migrations, and onOpen keeps the open database and starts the
 * tracker. The six table names recur in the CREATE, DROP and DELETE statements, the tracker list
 * and validateMigration, so changing an entity means changing all five together.
 */
package com.synorix.action.LocalDB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.synorix.action.Dao.AcDao;
import com.synorix.action.Dao.AcDao_Impl;
import com.synorix.action.Dao.DAOLoginDetail;
import com.synorix.action.Dao.DAOLoginDetail_Impl;
import com.synorix.action.Dao.DAOUserOTPLogin;
import com.synorix.action.Dao.DAOUserOTPLogin_Impl;
import com.synorix.action.Dao.DAOVoterList;
import com.synorix.action.Dao.DAOVoterList_Impl;
import com.synorix.action.Dao.DistrictDao;
import com.synorix.action.Dao.DistrictDao_Impl;
import com.synorix.action.Dao.PollingDao;
import com.synorix.action.Dao.PollingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class MyAppDatabase_Impl extends MyAppDatabase {
  // Each DAO field starts null and is set once by its accessor; volatile makes that write visible
  // to the unlocked read another thread does in the accessor.
  private volatile AcDao _acDao;

  private volatile DistrictDao _districtDao;

  private volatile PollingDao _pollingDao;

  private volatile DAOLoginDetail _dAOLoginDetail;

  private volatile DAOVoterList _dAOVoterList;

  private volatile DAOUserOTPLogin _dAOUserOTPLogin;

  // Only builds the helper; the callback below runs later, when the database file is first opened.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) passes schema version 2 to the SQLite callback, which compares it with the
    // version stored in the file to choose between creating, upgrading and downgrading.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs for a brand-new file. IF NOT EXISTS stops a repeated run from failing on tables
        // already present; every non-key column is nullable TEXT, matching the notNull=false
        // entries validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MasterAC` (`Id_Ac` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ACID` TEXT, `ACName` TEXT, `districtID` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserOTPLogin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IsSuccess` TEXT, `OTP` TEXT, `statusResult` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PollingStation_demo` (`Id_Ac` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ACID` TEXT, `PSID` TEXT, `PSName` TEXT, `RuralUrbanID` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MasterDistrict` (`Id_Dis` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DistID` TEXT, `Districtname` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoterList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Ac_ID` TEXT, `Address` TEXT, `District_ID` TEXT, `F_H_Name` TEXT, `Gender` TEXT, `IsSuccess` TEXT, `Is_Voted` TEXT, `PS_ID` TEXT, `Rural_Urban` TEXT, `mobile_no` TEXT, `name` TEXT, `voter_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `IsSuccess` TEXT, `Urban_Rural` TEXT, `User_Type` TEXT, `acno` TEXT, `dist_name` TEXT, `district_id` TEXT, `name` TEXT, `psno` TEXT, `statusResult` TEXT, `user_mobile_no` TEXT)");
        // room_master_table holds the schema identity hash so a later open can check the file was
        // built from this same schema; INSERT OR REPLACE on a fixed id keeps it to a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0816eb120d24cc3c2b932a4b2e5b9bf0\")");
      }

      // Used when Room rebuilds the file instead of migrating it, followed by createAllTables;
      // room_master_table is left in place and its row is replaced on recreation.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MasterAC`");
        _db.execSQL("DROP TABLE IF EXISTS `UserOTPLogin`");
        _db.execSQL("DROP TABLE IF EXISTS `PollingStation_demo`");
        _db.execSQL("DROP TABLE IF EXISTS `MasterDistrict`");
        _db.execSQL("DROP TABLE IF EXISTS `VoterList`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginDetails`");
      }

      // Forwards first creation to RoomDatabase.Callback objects added on the builder; the null
      // check covers a builder with no callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database on the RoomDatabase and sets up the invalidation tracker's
        // bookkeeping on it before any user callback sees the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations: for each table it builds the expected TableInfo and compares it
      // with what TableInfo.read finds in the file, throwing on the first mismatch so a wrong
      // migration fails at open rather than at a later query.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMasterAC = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, notNull and position in the primary key (0 means
        // not in it): Id_Ac is INTEGER, NOT NULL and key column 1, while ACID is nullable TEXT
        // outside the key.
        _columnsMasterAC.put("Id_Ac", new TableInfo.Column("Id_Ac", "INTEGER", true, 1));
        _columnsMasterAC.put("ACID", new TableInfo.Column("ACID", "TEXT", false, 0));
        _columnsMasterAC.put("ACName", new TableInfo.Column("ACName", "TEXT", false, 0));
        _columnsMasterAC.put("districtID", new TableInfo.Column("districtID", "TEXT", false, 0));
        // Empty sets state that the table is expected to have no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterAC = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterAC = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterAC = new TableInfo("MasterAC", _columnsMasterAC, _foreignKeysMasterAC, _indicesMasterAC);
        final TableInfo _existingMasterAC = TableInfo.read(_db, "MasterAC");
        // Any column difference, e.g. ACName read back as INTEGER, fails this equals check, and
        // the message prints both the expected and found layouts.
        if (! _infoMasterAC.equals(_existingMasterAC)) {
          throw new IllegalStateException("Migration didn't properly handle MasterAC(com.synorix.action.EntityDataModel.MasterAC).\n"
                  + " Expected:\n" + _infoMasterAC + "\n"
                  + " Found:\n" + _existingMasterAC);
        }
        // Same check for UserOTPLogin; the HashMap capacity given for each table equals its column
        // count, here 4.
        final HashMap<String, TableInfo.Column> _columnsUserOTPLogin = new HashMap<String, TableInfo.Column>(4);
        _columnsUserOTPLogin.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserOTPLogin.put("IsSuccess", new TableInfo.Column("IsSuccess", "TEXT", false, 0));
        _columnsUserOTPLogin.put("OTP", new TableInfo.Column("OTP", "TEXT", false, 0));
        _columnsUserOTPLogin.put("statusResult", new TableInfo.Column("statusResult", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserOTPLogin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserOTPLogin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserOTPLogin = new TableInfo("UserOTPLogin", _columnsUserOTPLogin, _foreignKeysUserOTPLogin, _indicesUserOTPLogin);
        final TableInfo _existingUserOTPLogin = TableInfo.read(_db, "UserOTPLogin");
        if (! _infoUserOTPLogin.equals(_existingUserOTPLogin)) {
          throw new IllegalStateException("Migration didn't properly handle UserOTPLogin(com.synorix.action.Model.UserOTPLogin).\n"
                  + " Expected:\n" + _infoUserOTPLogin + "\n"
                  + " Found:\n" + _existingUserOTPLogin);
        }
        // The Java variable drops the underscore, but the table name checked stays
        // PollingStation_demo, exactly as created above.
        final HashMap<String, TableInfo.Column> _columnsPollingStationDemo = new HashMap<String, TableInfo.Column>(5);
        _columnsPollingStationDemo.put("Id_Ac", new TableInfo.Column("Id_Ac", "INTEGER", true, 1));
        _columnsPollingStationDemo.put("ACID", new TableInfo.Column("ACID", "TEXT", false, 0));
        _columnsPollingStationDemo.put("PSID", new TableInfo.Column("PSID", "TEXT", false, 0));
        _columnsPollingStationDemo.put("PSName", new TableInfo.Column("PSName", "TEXT", false, 0));
        _columnsPollingStationDemo.put("RuralUrbanID", new TableInfo.Column("RuralUrbanID", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPollingStationDemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPollingStationDemo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPollingStationDemo = new TableInfo("PollingStation_demo", _columnsPollingStationDemo, _foreignKeysPollingStationDemo, _indicesPollingStationDemo);
        final TableInfo _existingPollingStationDemo = TableInfo.read(_db, "PollingStation_demo");
        if (! _infoPollingStationDemo.equals(_existingPollingStationDemo)) {
          throw new IllegalStateException("Migration didn't properly handle PollingStation_demo(com.synorix.action.EntityDataModel.PollingStation_demo).\n"
                  + " Expected:\n" + _infoPollingStationDemo + "\n"
                  + " Found:\n" + _existingPollingStationDemo);
        }
        // MasterDistrict keys on Id_Dis rather than id, so a migration must keep that column name
        // as the sole key column.
        final HashMap<String, TableInfo.Column> _columnsMasterDistrict = new HashMap<String, TableInfo.Column>(3);
        _columnsMasterDistrict.put("Id_Dis", new TableInfo.Column("Id_Dis", "INTEGER", true, 1));
        _columnsMasterDistrict.put("DistID", new TableInfo.Column("DistID", "TEXT", false, 0));
        _columnsMasterDistrict.put("Districtname", new TableInfo.Column("Districtname", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMasterDistrict = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMasterDistrict = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMasterDistrict = new TableInfo("MasterDistrict", _columnsMasterDistrict, _foreignKeysMasterDistrict, _indicesMasterDistrict);
        final TableInfo _existingMasterDistrict = TableInfo.read(_db, "MasterDistrict");
        if (! _infoMasterDistrict.equals(_existingMasterDistrict)) {
          throw new IllegalStateException("Migration didn't properly handle MasterDistrict(com.synorix.action.EntityDataModel.MasterDistrict).\n"
                  + " Expected:\n" + _infoMasterDistrict + "\n"
                  + " Found:\n" + _existingMasterDistrict);
        }
        // VoterList has 13 columns, all nullable TEXT except the INTEGER id key, including
        // Is_Voted, the field HomeFragment sets before calling updateUsers.
        final HashMap<String, TableInfo.Column> _columnsVoterList = new HashMap<String, TableInfo.Column>(13);
        _columnsVoterList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVoterList.put("Ac_ID", new TableInfo.Column("Ac_ID", "TEXT", false, 0));
        _columnsVoterList.put("Address", new TableInfo.Column("Address", "TEXT", false, 0));
        _columnsVoterList.put("District_ID", new TableInfo.Column("District_ID", "TEXT", false, 0));
        _columnsVoterList.put("F_H_Name", new TableInfo.Column("F_H_Name", "TEXT", false, 0));
        _columnsVoterList.put("Gender", new TableInfo.Column("Gender", "TEXT", false, 0));
        _columnsVoterList.put("IsSuccess", new TableInfo.Column("IsSuccess", "TEXT", false, 0));
        _columnsVoterList.put("Is_Voted", new TableInfo.Column("Is_Voted", "TEXT", false, 0));
        _columnsVoterList.put("PS_ID", new TableInfo.Column("PS_ID", "TEXT", false, 0));
        _columnsVoterList.put("Rural_Urban", new TableInfo.Column("Rural_Urban", "TEXT", false, 0));
        _columnsVoterList.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0));
        _columnsVoterList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVoterList.put("voter_id", new TableInfo.Column("voter_id", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoterList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoterList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoterList = new TableInfo("VoterList", _columnsVoterList, _foreignKeysVoterList, _indicesVoterList);
        final TableInfo _existingVoterList = TableInfo.read(_db, "VoterList");
        if (! _infoVoterList.equals(_existingVoterList)) {
          throw new IllegalStateException("Migration didn't properly handle VoterList(com.synorix.action.Model.VoterList).\n"
                  + " Expected:\n" + _infoVoterList + "\n"
                  + " Found:\n" + _existingVoterList);
        }
        // LoginDetails is the last table checked; getting past it without an exception lets the
        // open go ahead.
        final HashMap<String, TableInfo.Column> _columnsLoginDetails = new HashMap<String, TableInfo.Column>(11);
        _columnsLoginDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLoginDetails.put("IsSuccess", new TableInfo.Column("IsSuccess", "TEXT", false, 0));
        _columnsLoginDetails.put("Urban_Rural", new TableInfo.Column("Urban_Rural", "TEXT", false, 0));
        _columnsLoginDetails.put("User_Type", new TableInfo.Column("User_Type", "TEXT", false, 0));
        _columnsLoginDetails.put("acno", new TableInfo.Column("acno", "TEXT", false, 0));
        _columnsLoginDetails.put("dist_name", new TableInfo.Column("dist_name", "TEXT", false, 0));
        _columnsLoginDetails.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0));
        _columnsLoginDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLoginDetails.put("psno", new TableInfo.Column("psno", "TEXT", false, 0));
        _columnsLoginDetails.put("statusResult", new TableInfo.Column("statusResult", "TEXT", false, 0));
        _columnsLoginDetails.put("user_mobile_no", new TableInfo.Column("user_mobile_no", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginDetails = new TableInfo("LoginDetails", _columnsLoginDetails, _foreignKeysLoginDetails, _indicesLoginDetails);
        final TableInfo _existingLoginDetails = TableInfo.read(_db, "LoginDetails");
        if (! _infoLoginDetails.equals(_existingLoginDetails)) {
          throw new IllegalStateException("Migration didn't properly handle LoginDetails(com.synorix.action.Model.LoginDetails).\n"
                  + " Expected:\n" + _infoLoginDetails + "\n"
                  + " Found:\n" + _existingLoginDetails);
        }
      }
    }, "0816eb120d24cc3c2b932a4b2e5b9bf0", "3569c65460092da9158ddf2a20bc3f56");
    // Uses the context and file name from the Room builder's configuration and wires in the
    // callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configuration's factory, so whichever
    // SupportSQLiteOpenHelper.Factory the builder was given is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Tracks these six tables so observers registered by table name hear about writes; the names
    // must match the CREATE statements exactly.
    return new InvalidationTracker(this, "MasterAC","UserOTPLogin","PollingStation_demo","MasterDistrict","VoterList","LoginDetails");
  }

  // Deletes every row from all six tables but keeps the tables and room_master_table, so the
  // schema and its identity check stay valid.
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread unless the builder allowed main-thread queries, since the
    // VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so a failure part-way rolls back and no table is
      // left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MasterAC`");
      _db.execSQL("DELETE FROM `UserOTPLogin`");
      _db.execSQL("DELETE FROM `PollingStation_demo`");
      _db.execSQL("DELETE FROM `MasterDistrict`");
      _db.execSQL("DELETE FROM `VoterList`");
      _db.execSQL("DELETE FROM `LoginDetails`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception: endTransaction either commits or rolls back, then the
      // checkpoint copies write-ahead log pages into the main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped when this call was made
      // within an outer one that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the shared AcDao, creating it on first use with double-checked locking: the unlocked
  // read serves later calls, and the null test repeats inside the lock because two threads can
  // both see null outside it.
  @Override
  public AcDao acDao() {
    if (_acDao != null) {
      return _acDao;
    } else {
      synchronized(this) {
        if(_acDao == null) {
          _acDao = new AcDao_Impl(this);
        }
        return _acDao;
      }
    }
  }

  // Same lazy pattern for DistrictDao; the instance is built with this database and reused for its
  // lifetime.
  @Override
  public DistrictDao districtDao() {
    if (_districtDao != null) {
      return _districtDao;
    } else {
      synchronized(this) {
        if(_districtDao == null) {
          _districtDao = new DistrictDao_Impl(this);
        }
        return _districtDao;
      }
    }
  }

  // Locks on the database object itself, so every DAO accessor shares one monitor while creating
  // its instance.
  @Override
  public PollingDao pollingDao() {
    if (_pollingDao != null) {
      return _pollingDao;
    } else {
      synchronized(this) {
        if(_pollingDao == null) {
          _pollingDao = new PollingDao_Impl(this);
        }
        return _pollingDao;
      }
    }
  }

  // Creates DAOLoginDetail_Impl at most once; after that the volatile read returns it without
  // taking the lock.
  @Override
  public DAOLoginDetail daoLoginDetail() {
    if (_dAOLoginDetail != null) {
      return _dAOLoginDetail;
    } else {
      synchronized(this) {
        if(_dAOLoginDetail == null) {
          _dAOLoginDetail = new DAOLoginDetail_Impl(this);
        }
        return _dAOLoginDetail;
      }
    }
  }

  // Builds the voter DAO on first call; repeated calls, such as HomeFragment's read of the list
  // and its later updateUsers, get the same instance.
  @Override
  public DAOVoterList daoVoterList() {
    if (_dAOVoterList != null) {
      return _dAOVoterList;
    } else {
      synchronized(this) {
        if(_dAOVoterList == null) {
          _dAOVoterList = new DAOVoterList_Impl(this);
        }
        return _dAOVoterList;
      }
    }
  }

  // Last accessor, with the same locking as the others; a new DAO added to MyAppDatabase needs its
  // own field and accessor like this one.
  @Override
  public DAOUserOTPLogin daoUserOTPLogin() {
    if (_dAOUserOTPLogin != null) {
      return _dAOUserOTPLogin;
    } else {
      synchronized(this) {
        if(_dAOUserOTPLogin == null) {
          _dAOUserOTPLogin = new DAOUserOTPLogin_Impl(this);
        }
        return _dAOUserOTPLogin;
      }
    }
  }
}
