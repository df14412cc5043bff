/*
 * Room implementation of UiorDatabase, holding a single trail_bookmark table keyed by trail_slug.
 * createOpenHelper wraps a delegate that creates, drops, validates and opens the schema, then
 * builds the SQLite helper from the supplied configuration. createInvalidationTracker tells Room
 * which table to watch for changes. When the database opens, the delegate records it and starts
 * the tracker before user callbacks run. trailBookmarkDao lazily builds one DAO that all callers
 * share, and clearAllTables empties the table away from the main thread.
 */
package taldevik.uior.semplice.it.core.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao;
import taldevik.uior.semplice.it.core.database.dao.TrailBookmarkDao_Impl;

public final class UiorDatabase_Impl extends UiorDatabase {
  /**
   * Volatile so that the unlocked null check in trailBookmarkDao sees a DAO fully built by another
   * thread.
   */
  private volatile TrailBookmarkDao _trailBookmarkDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 2; the two hash strings passed below must match the identity hash written
    // into room_master_table, or opening fails validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // trail_slug is the primary key, so each trail has at most one row. Neither column accepts
        // null, and bookmarked is stored as an INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `trail_bookmark` (`trail_slug` TEXT NOT NULL, `bookmarked` INTEGER NOT NULL, PRIMARY KEY(`trail_slug`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The id is fixed, so INSERT OR REPLACE keeps exactly one identity row however many times
        // this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebb80e56ea1cdacb0b05458239f6dd5e')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the app table is dropped here, and registered callbacks are told afterwards that
        // the migration was destructive.
        db.execSQL("DROP TABLE IF EXISTS `trail_bookmark`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is recorded and the invalidation tracker is set up before user onOpen
        // callbacks run, so those callbacks already find both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected shape: trail_slug is primary-key position 1, while bookmarked has position 0,
        // meaning it is not part of the key. Both columns are not-null and have no default.
        final HashMap<String, TableInfo.Column> _columnsTrailsBookmark = new HashMap<String, TableInfo.Column>(2);
        _columnsTrailsBookmark.put("trail_slug", new TableInfo.Column("trail_slug", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrailsBookmark.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrailsBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrailsBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrailsBookmark = new TableInfo("trail_bookmark", _columnsTrailsBookmark, _foreignKeysTrailsBookmark, _indicesTrailsBookmark);
        final TableInfo _existingTrailsBookmark = TableInfo.read(db, "trail_bookmark");
        // A difference in columns, types, nullability, key positions, foreign keys or indices
        // rejects the schema, and the message prints expected against found.
        if (!_infoTrailsBookmark.equals(_existingTrailsBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "trail_bookmark(taldevik.uior.semplice.it.core.database.model.TrailBookmarkEntity).\n"
                  + " Expected:\n" + _infoTrailsBookmark + "\n"
                  + " Found:\n" + _existingTrailsBookmark);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ebb80e56ea1cdacb0b05458239f6dd5e", "95c78928626272bf58680a2f0a8e2260");
    // Both the helper factory and the name come from the builder's configuration. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only trail_bookmark is observed; a new table must be listed here too, or queries on it will
    // not be invalidated.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trail_bookmark");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `trail_bookmark`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so the checkpoint happens even if the delete threw. VACUUM is
      // skipped while an enclosing transaction is still open, since SQLite cannot vacuum inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO implementation needs, keyed by DAO type, so Room can
    // check that they were provided.
    _typeConvertersMap.put(TrailBookmarkDao.class, TrailBookmarkDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set and the list in getAutoMigrations are both empty, so Room has no automatic
    // migrations for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public TrailBookmarkDao trailBookmarkDao() {
    // Fast path with no lock. The synchronized block checks again, so two threads racing here
    // still create only one TrailBookmarkDao_Impl.
    if (_trailBookmarkDao != null) {
      return _trailBookmarkDao;
    } else {
      synchronized(this) {
        if(_trailBookmarkDao == null) {
          _trailBookmarkDao = new TrailBookmarkDao_Impl(this);
        }
        return _trailBookmarkDao;
      }
    }
  }
}
