/*
 * Reads and writes the KVEntity table through Room. Each row holds a long id and three byte-array
 * columns: key, orderKey and value. The constructor builds three statement adapters (insert,
 * delete by id, update by id) over the shared RoomDatabase. Every write method wraps its adapter
 * call in a transaction that commits only if the call returns. Every read method acquires a pooled
 * RoomSQLiteQuery, binds its arguments and runs it through DBUtil.query. It copies each cursor row
 * into a new KVEntity, then closes the cursor and releases the query in a finally block.
 */
package com.gardetia.cloud.storage.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class KVDao_Impl implements KVDao {
  /**
   * Database shared by the three adapters and by every query method; all transactions below begin
   * and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused by insertAll and insertKVEntity.
   */
  private final EntityInsertionAdapter<KVEntity> __insertionAdapterOfKVEntity;

  /**
   * Used by delete; binds only the id, so the other fields of the passed entity play no part in
   * which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<KVEntity> __deletionAdapterOfKVEntity;

  /**
   * Used by updateKVEntity; rewrites all four columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<KVEntity> __updateAdapterOfKVEntity;

  public KVDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKVEntity = new EntityInsertionAdapter<KVEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an id that already exists fail the statement with a constraint exception
        // instead of overwriting the row.
        return "INSERT OR ABORT INTO `KVEntity` (`id`,`key`,`orderKey`,`value`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KVEntity value) {
        // Placeholders are 1-based and follow the column list above: id is 1, key 2, orderKey 3,
        // value 4.
        stmt.bindLong(1, value.getId());
        // A null byte array is written as SQL NULL, because the blob binder takes only non-null
        // arrays; the same pattern is repeated for each blob column.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getKey());
        }
        if (value.getOrderKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getOrderKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getValue());
        }
      }
    };
    this.__deletionAdapterOfKVEntity = new EntityDeletionOrUpdateAdapter<KVEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so two entities with the same id delete the same row.
        return "DELETE FROM `KVEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KVEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfKVEntity = new EntityDeletionOrUpdateAdapter<KVEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and used in WHERE, so it cannot be changed through this call; OR
        // REPLACE resolves a conflict with another row by replacing it.
        return "UPDATE OR REPLACE `KVEntity` SET `id` = ?,`key` = ?,`orderKey` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KVEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindBlob(2, value.getKey());
        }
        if (value.getOrderKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getOrderKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindBlob(4, value.getValue());
        }
        // Slot 5 is the WHERE id; it is bound from the same getter as slot 1, so the row is looked
        // up by the id it already has.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertAll(KVEntity... kvEntities) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All passed entities go into one transaction. If any insert aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the earlier inserts of the same
      // call too.
      __insertionAdapterOfKVEntity.insert(kvEntities);
      // Marks the transaction for commit; it is reached only if the insert did not throw.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception: it commits when marked successful and rolls back
      // otherwise.
      __db.endTransaction();
    }
  }

  @Override
  public void insertKVEntity(KVEntity kv) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKVEntity.insert(kv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(KVEntity user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the one row with this id; an id with no row changes nothing and raises no
      // error.
      __deletionAdapterOfKVEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateKVEntity(KVEntity user) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row had this id, 0 when none did.
      _total +=__updateAdapterOfKVEntity.handle(user);
      __db.setTransactionSuccessful();
      // The count is returned inside try, but the finally block still ends (and commits) the
      // transaction before the caller gets it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KVEntity> getAll() {
    // No ORDER BY, so the list order is whatever SQLite yields; an empty table gives an empty
    // list, not null.
    final String _sql = "SELECT * FROM KVEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for a plain cursor with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; a missing column throws here rather
      // than on every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The row count presizes the list so adding each row does not grow it.
      final List<KVEntity> _result = new ArrayList<KVEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final KVEntity _item;
          _item = new KVEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final byte[] _tmpKey;
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          final byte[] _tmpOrderKey;
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
          _item.setOrderKey(_tmpOrderKey);
          final byte[] _tmpValue;
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if reading a row throws, returning the
      // query object to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KVEntity> loadAllByIds(long[] ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KVEntity WHERE id IN (");
    final int _inputSize = ids.length;
    // Writes one comma-separated "?" per id; for example, three ids give "SELECT * FROM KVEntity
    // WHERE id IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The query needs exactly one argument slot per id, and the loop below fills slots 1..n in
    // array order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The result has no ORDER BY, so row order is not tied to the order of ids. An id that has no
    // row is simply absent, and a repeated id still matches its row only once.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<KVEntity> _result = new ArrayList<KVEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final KVEntity _item_1;
          _item_1 = new KVEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final byte[] _tmpKey;
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
          _item_1.setKey(_tmpKey);
          final byte[] _tmpOrderKey;
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
          _item_1.setOrderKey(_tmpOrderKey);
          final byte[] _tmpValue;
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
          _item_1.setValue(_tmpValue);
          _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KVEntity> loadAllFetch(byte[] key) {
    // SQLite applies LIKE to the key text, so '%' and '_' bytes inside the key act as wildcards.
    // Results are sorted by orderKey bytes, with NULL first, and then by id to break ties.
    final String _sql = "SELECT * FROM KVEntity WHERE `key` LIKE ? ORDER BY orderKey,id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and "LIKE NULL" is never true, so a null key returns an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<KVEntity> _result = new ArrayList<KVEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final KVEntity _item;
          _item = new KVEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final byte[] _tmpKey;
          _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
          _item.setKey(_tmpKey);
          final byte[] _tmpOrderKey;
          _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
          _item.setOrderKey(_tmpOrderKey);
          final byte[] _tmpValue;
          _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
          _item.setValue(_tmpValue);
          _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KVEntity loadKVById(long id) {
    // IN with a single placeholder matches the same rows as "id = ?".
    final String _sql = "SELECT * FROM KVEntity WHERE id IN (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KVEntity _result;
      // An unknown id leaves the cursor empty and the method returns null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new KVEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final byte[] _tmpKey;
        _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        _result.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KVEntity loadLastKV() {
    // LIMIT 0,1 means skip 0 rows and take 1, giving the row with the largest id; an empty table
    // returns null.
    final String _sql = "SELECT * FROM KVEntity ORDER BY id DESC LIMIT 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KVEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new KVEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final byte[] _tmpKey;
        _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        _result.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public KVEntity loadKVBKey(byte[] key) {
    // Exact byte comparison of the key; a null key binds NULL, which matches no row, so the result
    // is null.
    final String _sql = "SELECT * FROM KVEntity WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KVEntity _result;
      // Only the first matching row is read; if several rows share the key, which one comes first
      // is not fixed because there is no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new KVEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final byte[] _tmpKey;
        _tmpKey = _cursor.getBlob(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final byte[] _tmpOrderKey;
        _tmpOrderKey = _cursor.getBlob(_cursorIndexOfOrderKey);
        _result.setOrderKey(_tmpOrderKey);
        final byte[] _tmpValue;
        _tmpValue = _cursor.getBlob(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
