/*
 * Stores, reads and deletes WareHouse rows in the Room table wareHouse, matching rows by
 * wareHouseKey. The constructor builds three write helpers once and reuses them: a delete-by-key
 * adapter, a shared statement that deletes rows with updateTime below a cutoff, and an upsert
 * adapter that pairs a 13-column INSERT with a full-row UPDATE. Each write runs in its own
 * transaction, marked successful only after its statement returns without throwing. The two reads
 * bind their arguments into a pooled RoomSQLiteQuery and copy each cursor row, column by column,
 * into a new WareHouse. Every public DAO method first calls assertNotSuspendingTransaction on the
 * database.
 */
package com.sytenia.cloudseq.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytenia.cloudseq.net.bean.WareHouse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WareHouseDao_Impl implements WareHouseDao {
  // The database that runs every transaction and query here; each adapter and shared statement is
  // also built on it, so they prepare their SQL against the same connection pool.
  private final RoomDatabase __db;

  // Deletes one row per entity by matching its wareHouseKey; deleteAll is its only caller.
  private final EntityDeletionOrUpdateAdapter<WareHouse> __deletionAdapterOfWareHouse;

  // Reusable compiled DELETE for deleteByOption; each use must be bracketed by acquire and release
  // so the statement returns to the shared slot.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByOption;

  // Performs an insert first and falls back to the paired UPDATE when the insert hits a unique-key
  // conflict, so one call either adds or overwrites a row.
  private final EntityUpsertionAdapter<WareHouse> __upsertionAdapterOfWareHouse;

  // Only the SQL text and binding rules are supplied here; the statements are prepared when an
  // adapter first acquires them, so building the DAO runs no SQL.
  public WareHouseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfWareHouse = new EntityDeletionOrUpdateAdapter<WareHouse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `wareHouse` WHERE `wareHouseKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WareHouse entity) {
        // A null key binds SQL NULL, and `= NULL` is never true, so an entity without a key
        // deletes nothing.
        if (entity.getWareHouseKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWareHouseKey());
        }
      }
    };
    this.__preparedStmtOfDeleteByOption = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The comparison is strict. With a cutoff of 1000, a row with updateTime 999 is deleted
        // and a row with updateTime 1000 is kept.
        final String _query = "delete FROM wareHouse where updateTime <?";
        return _query;
      }
    };
    // The insertion half of the upsert; bind positions 1 to 13 below must follow the column order
    // in the INSERT text exactly.
    this.__upsertionAdapterOfWareHouse = new EntityUpsertionAdapter<WareHouse>(new EntityInsertionAdapter<WareHouse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT INTO `wareHouse` (`wareHouseNum`,`wareHouseName`,`storehouse`,`wareHouseCompanyName`,`insertTime`,`updateTime`,`wareHouseType`,`productLineNum`,`curAppCompanyCode`,`userId`,`objectStr`,`objectInt`,`wareHouseKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WareHouse entity) {
        if (entity.getWareHouseNum() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWareHouseNum());
        }
        if (entity.getWareHouseName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWareHouseName());
        }
        if (entity.getStorehouse() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStorehouse());
        }
        if (entity.getWareHouseCompanyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWareHouseCompanyName());
        }
        // insertTime, updateTime and wareHouseType are bound as numbers with no null branch, so
        // these three columns never receive NULL from this adapter; the int wareHouseType is
        // widened to long.
        statement.bindLong(5, entity.getInsertTime());
        statement.bindLong(6, entity.getUpdateTime());
        statement.bindLong(7, entity.getWareHouseType());
        if (entity.getProductLineNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductLineNum());
        }
        if (entity.getCurAppCompanyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCurAppCompanyCode());
        }
        // userId is boxed, so null is bound as SQL NULL rather than 0, and any other value is
        // stored as a long.
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUserId());
        }
        if (entity.getObjectStr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getObjectStr());
        }
        if (entity.getObjectInt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getObjectInt());
        }
        // The key goes last, at position 13, matching its place at the end of the column list.
        if (entity.getWareHouseKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getWareHouseKey());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<WareHouse>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET rewrites all 13 columns, including the key, and the WHERE clause uses a 14th
        // placeholder. Both placeholders are bound from the same getter, so a row's key is only
        // rewritten to its own value.
        return "UPDATE `wareHouse` SET `wareHouseNum` = ?,`wareHouseName` = ?,`storehouse` = ?,`wareHouseCompanyName` = ?,`insertTime` = ?,`updateTime` = ?,`wareHouseType` = ?,`productLineNum` = ?,`curAppCompanyCode` = ?,`userId` = ?,`objectStr` = ?,`objectInt` = ?,`wareHouseKey` = ? WHERE `wareHouseKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WareHouse entity) {
        if (entity.getWareHouseNum() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getWareHouseNum());
        }
        if (entity.getWareHouseName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWareHouseName());
        }
        if (entity.getStorehouse() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStorehouse());
        }
        if (entity.getWareHouseCompanyName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWareHouseCompanyName());
        }
        statement.bindLong(5, entity.getInsertTime());
        statement.bindLong(6, entity.getUpdateTime());
        // Same rule as the insert: the three primitive columns are always bound as numbers, never
        // NULL.
        statement.bindLong(7, entity.getWareHouseType());
        if (entity.getProductLineNum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProductLineNum());
        }
        if (entity.getCurAppCompanyCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCurAppCompanyCode());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getUserId());
        }
        if (entity.getObjectStr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getObjectStr());
        }
        if (entity.getObjectInt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getObjectInt());
        }
        if (entity.getWareHouseKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getWareHouseKey());
        }
        // Position 14 fills the WHERE clause. A null key matches no row, so such an update changes
        // nothing.
        if (entity.getWareHouseKey() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getWareHouseKey());
        }
      }
    });
  }

  @Override
  public void deleteAll(final List<WareHouse> wareHouseList) {
    // All deletions share one transaction: if any delete throws, none of the list's deletions
    // commit. An empty list commits without changing any row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each entity's key in turn and runs the shared DELETE once per list element, in list
      // order.
      __deletionAdapterOfWareHouse.handleMultiple(wareHouseList);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception; without the successful mark set just above, ending the
      // transaction rolls back every delete in it.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByOption(final long updateTime) {
    // Deletes every row whose updateTime is strictly less than the given value, inside a
    // transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByOption.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction begins; the acquired statement belongs to this
    // call until it is released.
    _stmt.bindLong(_argIndex, updateTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and in finally, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteByOption.release(_stmt);
    }
  }

  @Override
  public void insertModalityWareHouseType(final WareHouse wareHouse) {
    // Adds the row, or replaces the row that has the same key, inside a single transaction so that
    // a failure leaves the table unchanged.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfWareHouse.upsert(wareHouse);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public WareHouse getOneByOptions(final String wareHouseKey) {
    // Returns the first row whose key equals the argument, or null when none does.
    final String _sql = "SELECT * FROM wareHouse WHERE wareHouseKey = ?";
    // Takes a pooled query with one argument slot; it is returned to the pool in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `= NULL` matches nothing, so passing null always yields a
    // null result.
    if (wareHouseKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wareHouseKey);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the live cursor instead of copying it into memory, and the null
    // argument means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before any row is read; a missing column
      // throws here rather than during row copying.
      final int _cursorIndexOfWareHouseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseNum");
      final int _cursorIndexOfWareHouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseName");
      final int _cursorIndexOfStorehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "storehouse");
      final int _cursorIndexOfWareHouseCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseCompanyName");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWareHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseType");
      final int _cursorIndexOfProductLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineNum");
      final int _cursorIndexOfCurAppCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "curAppCompanyCode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectStr = CursorUtil.getColumnIndexOrThrow(_cursor, "objectStr");
      final int _cursorIndexOfObjectInt = CursorUtil.getColumnIndexOrThrow(_cursor, "objectInt");
      final int _cursorIndexOfWareHouseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseKey");
      final WareHouse _result;
      // Only the first row is copied. If several rows share the key, the rest are ignored; an
      // empty cursor gives null.
      if (_cursor.moveToFirst()) {
        _result = new WareHouse();
        final String _tmpWareHouseNum;
        if (_cursor.isNull(_cursorIndexOfWareHouseNum)) {
          _tmpWareHouseNum = null;
        } else {
          _tmpWareHouseNum = _cursor.getString(_cursorIndexOfWareHouseNum);
        }
        _result.setWareHouseNum(_tmpWareHouseNum);
        final String _tmpWareHouseName;
        if (_cursor.isNull(_cursorIndexOfWareHouseName)) {
          _tmpWareHouseName = null;
        } else {
          _tmpWareHouseName = _cursor.getString(_cursorIndexOfWareHouseName);
        }
        _result.setWareHouseName(_tmpWareHouseName);
        final String _tmpStorehouse;
        if (_cursor.isNull(_cursorIndexOfStorehouse)) {
          _tmpStorehouse = null;
        } else {
          _tmpStorehouse = _cursor.getString(_cursorIndexOfStorehouse);
        }
        _result.setStorehouse(_tmpStorehouse);
        final String _tmpWareHouseCompanyName;
        if (_cursor.isNull(_cursorIndexOfWareHouseCompanyName)) {
          _tmpWareHouseCompanyName = null;
        } else {
          _tmpWareHouseCompanyName = _cursor.getString(_cursorIndexOfWareHouseCompanyName);
        }
        _result.setWareHouseCompanyName(_tmpWareHouseCompanyName);
        final long _tmpInsertTime;
        // The primitive columns are read without the null check used for the text columns, because
        // the entity setters take primitives.
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _result.setInsertTime(_tmpInsertTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpWareHouseType;
        _tmpWareHouseType = _cursor.getInt(_cursorIndexOfWareHouseType);
        _result.setWareHouseType(_tmpWareHouseType);
        final String _tmpProductLineNum;
        if (_cursor.isNull(_cursorIndexOfProductLineNum)) {
          _tmpProductLineNum = null;
        } else {
          _tmpProductLineNum = _cursor.getString(_cursorIndexOfProductLineNum);
        }
        _result.setProductLineNum(_tmpProductLineNum);
        final String _tmpCurAppCompanyCode;
        if (_cursor.isNull(_cursorIndexOfCurAppCompanyCode)) {
          _tmpCurAppCompanyCode = null;
        } else {
          _tmpCurAppCompanyCode = _cursor.getString(_cursorIndexOfCurAppCompanyCode);
        }
        _result.setCurAppCompanyCode(_tmpCurAppCompanyCode);
        // userId is read as an Integer and checked for NULL first, so a missing value stays null
        // instead of becoming 0.
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpObjectStr;
        if (_cursor.isNull(_cursorIndexOfObjectStr)) {
          _tmpObjectStr = null;
        } else {
          _tmpObjectStr = _cursor.getString(_cursorIndexOfObjectStr);
        }
        _result.setObjectStr(_tmpObjectStr);
        final Integer _tmpObjectInt;
        if (_cursor.isNull(_cursorIndexOfObjectInt)) {
          _tmpObjectInt = null;
        } else {
          _tmpObjectInt = _cursor.getInt(_cursorIndexOfObjectInt);
        }
        _result.setObjectInt(_tmpObjectInt);
        final String _tmpWareHouseKey;
        if (_cursor.isNull(_cursorIndexOfWareHouseKey)) {
          _tmpWareHouseKey = null;
        } else {
          _tmpWareHouseKey = _cursor.getString(_cursorIndexOfWareHouseKey);
        }
        _result.setWareHouseKey(_tmpWareHouseKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen in finally, so both run on every
      // path, including when row copying throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WareHouse> getAllByOptions(final Integer wareHouseType, final String productLineNum,
      final String curAppCompanyCode, final Integer userId) {
    // All four filters must match, and rows come back newest updateTime first.
    final String _sql = "SELECT * FROM wareHouse WHERE wareHouseType = ? and productLineNum = ? and curAppCompanyCode = ? and userId = ? order by updateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Each null filter binds NULL, and `= NULL` never matches, so passing null for any of the four
    // arguments yields an empty list.
    if (wareHouseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, wareHouseType);
    }
    // The argument index is set explicitly before each bind, so each value lands in the
    // placeholder for its filter in the order the WHERE clause lists them.
    _argIndex = 2;
    if (productLineNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productLineNum);
    }
    _argIndex = 3;
    if (curAppCompanyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, curAppCompanyCode);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getOneByOptions, the column indexes are resolved once, so the loop below only reads
      // by position.
      final int _cursorIndexOfWareHouseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseNum");
      final int _cursorIndexOfWareHouseName = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseName");
      final int _cursorIndexOfStorehouse = CursorUtil.getColumnIndexOrThrow(_cursor, "storehouse");
      final int _cursorIndexOfWareHouseCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseCompanyName");
      final int _cursorIndexOfInsertTime = CursorUtil.getColumnIndexOrThrow(_cursor, "insertTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWareHouseType = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseType");
      final int _cursorIndexOfProductLineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "productLineNum");
      final int _cursorIndexOfCurAppCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "curAppCompanyCode");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfObjectStr = CursorUtil.getColumnIndexOrThrow(_cursor, "objectStr");
      final int _cursorIndexOfObjectInt = CursorUtil.getColumnIndexOrThrow(_cursor, "objectInt");
      final int _cursorIndexOfWareHouseKey = CursorUtil.getColumnIndexOrThrow(_cursor, "wareHouseKey");
      // Capacity comes from the row count; with no matches the loop never runs and an empty list,
      // not null, is returned.
      final List<WareHouse> _result = new ArrayList<WareHouse>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, keeping the
      // updateTime-descending order.
      while (_cursor.moveToNext()) {
        final WareHouse _item;
        _item = new WareHouse();
        final String _tmpWareHouseNum;
        if (_cursor.isNull(_cursorIndexOfWareHouseNum)) {
          _tmpWareHouseNum = null;
        } else {
          _tmpWareHouseNum = _cursor.getString(_cursorIndexOfWareHouseNum);
        }
        _item.setWareHouseNum(_tmpWareHouseNum);
        final String _tmpWareHouseName;
        if (_cursor.isNull(_cursorIndexOfWareHouseName)) {
          _tmpWareHouseName = null;
        } else {
          _tmpWareHouseName = _cursor.getString(_cursorIndexOfWareHouseName);
        }
        _item.setWareHouseName(_tmpWareHouseName);
        final String _tmpStorehouse;
        if (_cursor.isNull(_cursorIndexOfStorehouse)) {
          _tmpStorehouse = null;
        } else {
          _tmpStorehouse = _cursor.getString(_cursorIndexOfStorehouse);
        }
        _item.setStorehouse(_tmpStorehouse);
        final String _tmpWareHouseCompanyName;
        if (_cursor.isNull(_cursorIndexOfWareHouseCompanyName)) {
          _tmpWareHouseCompanyName = null;
        } else {
          _tmpWareHouseCompanyName = _cursor.getString(_cursorIndexOfWareHouseCompanyName);
        }
        _item.setWareHouseCompanyName(_tmpWareHouseCompanyName);
        // Same primitive handling as the single-row read: the time and type columns are copied
        // without a null check.
        final long _tmpInsertTime;
        _tmpInsertTime = _cursor.getLong(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpWareHouseType;
        _tmpWareHouseType = _cursor.getInt(_cursorIndexOfWareHouseType);
        _item.setWareHouseType(_tmpWareHouseType);
        final String _tmpProductLineNum;
        if (_cursor.isNull(_cursorIndexOfProductLineNum)) {
          _tmpProductLineNum = null;
        } else {
          _tmpProductLineNum = _cursor.getString(_cursorIndexOfProductLineNum);
        }
        _item.setProductLineNum(_tmpProductLineNum);
        final String _tmpCurAppCompanyCode;
        if (_cursor.isNull(_cursorIndexOfCurAppCompanyCode)) {
          _tmpCurAppCompanyCode = null;
        } else {
          _tmpCurAppCompanyCode = _cursor.getString(_cursorIndexOfCurAppCompanyCode);
        }
        _item.setCurAppCompanyCode(_tmpCurAppCompanyCode);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final String _tmpObjectStr;
        if (_cursor.isNull(_cursorIndexOfObjectStr)) {
          _tmpObjectStr = null;
        } else {
          _tmpObjectStr = _cursor.getString(_cursorIndexOfObjectStr);
        }
        _item.setObjectStr(_tmpObjectStr);
        final Integer _tmpObjectInt;
        if (_cursor.isNull(_cursorIndexOfObjectInt)) {
          _tmpObjectInt = null;
        } else {
          _tmpObjectInt = _cursor.getInt(_cursorIndexOfObjectInt);
        }
        _item.setObjectInt(_tmpObjectInt);
        final String _tmpWareHouseKey;
        if (_cursor.isNull(_cursorIndexOfWareHouseKey)) {
          _tmpWareHouseKey = null;
        } else {
          _tmpWareHouseKey = _cursor.getString(_cursorIndexOfWareHouseKey);
        }
        _item.setWareHouseKey(_tmpWareHouseKey);
        // Each row becomes its own new WareHouse, so the returned objects share no state with one
        // another.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and pooled query are returned in finally, even when mapping a row throws partway
      // through the list.
      _statement.release();
    }
  }

  // Returns an empty list: every column maps to a string or an integer type, so the entity needs
  // no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
