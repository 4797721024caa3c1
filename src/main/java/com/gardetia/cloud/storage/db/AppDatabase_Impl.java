/*
 * Supplies the concrete Room plumbing behind AppDatabase. It provides the open helper that
 * creates, validates and migrates the single KVEntity table at schema version 3, an invalidation
 * tracker for that table, a full-table clear, and a lazily created KVDao. Room calls
 * createOpenHelper and createInvalidationTracker while the database is being built. The delegate's
 * callbacks then run as SQLite creates, opens or upgrades the file.
 */
package com.gardetia.cloud.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile so the lazily created DAO is seen correctly by threads that read it outside the lock
   * in kvDao().
   */
  private volatile KVDao _kVDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version. The identity hash strings passed after the delegate are checked on
    // open against the value stored in room_master_table, so a file whose schema differs from this
    // class is detected.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the INTEGER primary key, and key, orderKey and value are nullable BLOB columns.
        // onValidateSchema below expects exactly this layout. The master-table row records the
        // identity hash that later opens check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KVEntity` (`id` INTEGER NOT NULL, `key` BLOB, `orderKey` BLOB, `value` BLOB, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1d6c3ee9b2f87c996e0f588b24b6bd67')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, each registered callback is told of the destructive
        // migration. The null check covers the case where there is no callback list.
        _db.execSQL("DROP TABLE IF EXISTS `KVEntity`");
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
        // mDatabase is set and the invalidation tracker is initialised before the user callbacks
        // run, so callbacks that query or observe tables see a ready database.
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
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout: four columns, with id as the not-null primary key at
        // position 1 and the three BLOB columns nullable with no key position, plus no foreign
        // keys and no indices. This is compared with what TableInfo.read finds in the file. Any
        // difference, such as a missing orderKey column, produces a failed result whose message
        // shows both layouts, and Room then raises an error instead of opening.
        final HashMap<String, TableInfo.Column> _columnsKVEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsKVEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKVEntity.put("key", new TableInfo.Column("key", "BLOB", false, 0, null, 1));
        _columnsKVEntity.put("orderKey", new TableInfo.Column("orderKey", "BLOB", false, 0, null, 1));
        _columnsKVEntity.put("value", new TableInfo.Column("value", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKVEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKVEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKVEntity = new TableInfo("KVEntity", _columnsKVEntity, _foreignKeysKVEntity, _indicesKVEntity);
        final TableInfo _existingKVEntity = TableInfo.read(_db, "KVEntity");
        if (! _infoKVEntity.equals(_existingKVEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "KVEntity(com.gardetia.cloud.storage.db.KVEntity).\n"
                  + " Expected:\n" + _infoKVEntity + "\n"
                  + " Found:\n" + _existingKVEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1d6c3ee9b2f87c996e0f588b24b6bd67", "a351b93d9b8c4a0e2d8b26693953ae9a");
    // The configured factory creates the SQLite helper with the database name and this
    // RoomOpenHelper as its callback. That is how the delegate methods above get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks changes on KVEntity only; no shadow tables or views are involved.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KVEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. endTransaction in finally closes it whether or not the
      // delete threw, and the delete is committed only if setTransactionSuccessful was reached.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KVEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Cleanup runs after the transaction ends: first a FULL WAL checkpoint, then VACUUM, but
      // only when no outer transaction is still open, because SQLite cannot VACUUM inside a
      // transaction. The checkpoint cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public KVDao kvDao() {
    // Double-checked lazy creation: once the DAO exists, the fast path skips locking. The second
    // null check inside the lock stops two threads from each creating a KVDao_Impl.
    if (_kVDao != null) {
      return _kVDao;
    } else {
      synchronized(this) {
        if(_kVDao == null) {
          _kVDao = new KVDao_Impl(this);
        }
        return _kVDao;
      }
    }
  }
}
