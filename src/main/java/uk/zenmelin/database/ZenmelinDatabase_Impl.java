/*
 * Connects Room's open-helper lifecycle to the two tables. createOpenHelper wraps a delegate whose
 * callbacks create, drop, open and validate the schema. The invalidation tracker watches both
 * tables, and clearAllTables empties them in one transaction. The DAO getters create each DAO
 * lazily with double-checked locking, so callers share one instance. The SQL in createAllTables,
 * the column lists in onValidateSchema and the entity classes all describe the same schema and
 * must change together.
 */
package uk.zenmelin.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.zenmelin.feature.inbox.db.InboxDao;
import uk.zenmelin.feature.inbox.db.InboxDao_Impl;
import uk.zenmelin.feature.rewards.db.UserRewardsDao;
import uk.zenmelin.feature.rewards.db.UserRewardsDao_Impl;

/**
 * Room implementation of ZenmelinDatabase, found by Room.databaseBuilder through the _Impl name.
 * It creates the UserReward and Inbox tables, checks an existing schema against them on open, and
 * hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ZenmelinDatabase_Impl extends ZenmelinDatabase {
  // volatile lets the unlocked read in inboxDao see a fully built DAO written by another thread.
  // The same applies to _userRewardsDao.
  private volatile InboxDao _inboxDao;

  private volatile UserRewardsDao _userRewardsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries the schema version and must equal the version in @Database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id and is_used are NOT NULL. The reward columns are nullable because a reward
        // without a nested reward is stored with nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserReward` (`id` INTEGER NOT NULL, `is_used` INTEGER NOT NULL, `expire_at` INTEGER, `reward_id` INTEGER, `reward_name` TEXT, `reward_value` INTEGER, `reward_value_type` TEXT, PRIMARY KEY(`id`))");
        // Every column except title, message and type is NOT NULL, so a row must supply
        // relation_id, is_read and created_at.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Inbox` (`id` INTEGER NOT NULL, `title` TEXT, `message` TEXT, `type` TEXT, `relation_id` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here must stay identical to the first hash passed to RoomOpenHelper
        // with this delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e405bf26f80f1fc644641a4f1138bf9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the tables are rebuilt instead of migrated. Registered callbacks hear of it
        // only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `UserReward`");
        _db.execSQL("DROP TABLE IF EXISTS `Inbox`");
        // mCallbacks is null when no callback was registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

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
        // The connection is stored and the tracker set up before callbacks run, so a callback can
        // already query through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's standard step before migrating.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares each table found on disk with the entity's columns. A mismatch fails the
       * migration; with fallbackToDestructiveMigration the tables are then recreated.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 7 matches the seven columns. In each Column, the third argument is NOT NULL and
        // the fourth is the primary-key position. For example, id is true, 1 and expire_at is
        // false, 0.
        final HashMap<String, TableInfo.Column> _columnsUserReward = new HashMap<String, TableInfo.Column>(7);
        _columnsUserReward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReward.put("is_used", new TableInfo.Column("is_used", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReward.put("expire_at", new TableInfo.Column("expire_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReward.put("reward_id", new TableInfo.Column("reward_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReward.put("reward_name", new TableInfo.Column("reward_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReward.put("reward_value", new TableInfo.Column("reward_value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserReward.put("reward_value_type", new TableInfo.Column("reward_value_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The entity declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserReward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserReward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserReward = new TableInfo("UserReward", _columnsUserReward, _foreignKeysUserReward, _indicesUserReward);
        // Reads the table as it exists on disk, for comparison with the expected description.
        final TableInfo _existingUserReward = TableInfo.read(_db, "UserReward");
        // The first mismatch returns at once, so Inbox is not checked when UserReward already
        // differs.
        if (! _infoUserReward.equals(_existingUserReward)) {
          // The message names the entity class and prints both the expected and the found
          // description.
          return new RoomOpenHelper.ValidationResult(false, "UserReward(uk.zenmelin.feature.rewards.db.data.UserRewardDb).\n"
                  + " Expected:\n" + _infoUserReward + "\n"
                  + " Found:\n" + _existingUserReward);
        }
        final HashMap<String, TableInfo.Column> _columnsInbox = new HashMap<String, TableInfo.Column>(7);
        _columnsInbox.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInbox.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInbox.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInbox.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInbox.put("relation_id", new TableInfo.Column("relation_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInbox.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInbox.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInbox = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInbox = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInbox = new TableInfo("Inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
        final TableInfo _existingInbox = TableInfo.read(_db, "Inbox");
        if (! _infoInbox.equals(_existingInbox)) {
          return new RoomOpenHelper.ValidationResult(false, "Inbox(uk.zenmelin.feature.inbox.db.data.InboxDataDb).\n"
                  + " Expected:\n" + _infoInbox + "\n"
                  + " Found:\n" + _existingInbox);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3e405bf26f80f1fc644641a4f1138bf9", "4580456bdacfef39e827ad88f2491490");
    // configuration.name is the file name. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory set on the database builder.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must equal the SQL table names, or writes to the tables would notify no
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserReward","Inbox");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UserReward`");
      _db.execSQL("DELETE FROM `Inbox`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when a delete fails. It moves the WAL contents into the main file
      // before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the type converters each DAO needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserRewardsDao.class, UserRewardsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InboxDao.class, InboxDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, and getAutoMigrations returns an empty list to match.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public InboxDao inboxDao() {
    // Fast path without the lock, once the DAO exists.
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both missed the fast path still create
        // only one DAO.
        if(_inboxDao == null) {
          _inboxDao = new InboxDao_Impl(this);
        }
        return _inboxDao;
      }
    }
  }

  @Override
  public UserRewardsDao userRewardsDao() {
    // Same lazy, locked creation as inboxDao, for the rewards DAO.
    if (_userRewardsDao != null) {
      return _userRewardsDao;
    } else {
      synchronized(this) {
        if(_userRewardsDao == null) {
          _userRewardsDao = new UserRewardsDao_Impl(this);
        }
        return _userRewardsDao;
      }
    }
  }
}
