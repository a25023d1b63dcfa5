/*
 * Maps `SubOpsType` objects to and from rows of the `subOpsType` table, using `shoppingCartKey` as
 * the column that identifies a row for deletes, updates and single-row lookups. The constructor
 * builds reusable statement adapters once, and the write methods use them, each wrapped in its own
 * transaction that commits only if no exception escapes. Reads copy each cursor row column by
 * column into a fresh `SubOpsType`, keeping SQL NULL as Java null. Two methods match rows by
 * substring of the key through `LIKE`, while the others need the key to be exactly equal.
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

import com.sytenia.cloudseq.net.bean.SubOpsType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubOpsTypeDao_Impl implements SubOpsTypeDao {
  // Database every statement and transaction here runs against; the adapters below are built from
  // this same instance, so they share its connection and transaction state.
  private final RoomDatabase __db;

  // Deletes one row per entity, found by that entity's `shoppingCartKey`; `deleteOne` and the list
  // form of `deleteAll` both use it.
  private final EntityDeletionOrUpdateAdapter<SubOpsType> __deletionAdapterOfSubOpsType;

  // Substring delete statement; it is acquired and released around each call of
  // `deleteAll(String)`, so one compiled statement can be reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Pairs an INSERT with an UPDATE: Room's upsertion adapter runs the insert first and, if it
  // fails on a unique-key conflict, runs the update for the same entity instead, so `insert` never
  // leaves two rows for one key.
  private final EntityUpsertionAdapter<SubOpsType> __upsertionAdapterOfSubOpsType;

  // Only builds the adapters and the shared statement; no SQL runs until a DAO method is called.
  public SubOpsTypeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfSubOpsType = new EntityDeletionOrUpdateAdapter<SubOpsType>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A row with the same key is removed whatever its other columns hold; a null key binds
        // NULL, and `= NULL` is never true in SQL, so such an entity deletes nothing.
        return "DELETE FROM `subOpsType` WHERE `shoppingCartKey` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubOpsType entity) {
        // Null is bound explicitly because `bindString` does not accept null.
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShoppingCartKey());
        }
      }
    };
    // The query text is supplied once here and reused for every `deleteAll(String)` call, with
    // only the keyword rebound each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The keyword is wrapped in `%` on both sides, so keyword `A1` gives pattern `%A1%`, which
        // removes keys such as `XA1Y` or `A1`; any `%` or `_` inside the keyword also act as
        // wildcards, and SQLite's LIKE ignores ASCII case by default, so `a1` matches too.
        final String _query = "delete FROM subOpsType where shoppingCartKey LIKE '%' || ? || '%'";
        return _query;
      }
    };
    this.__upsertionAdapterOfSubOpsType = new EntityUpsertionAdapter<SubOpsType>(new EntityInsertionAdapter<SubOpsType>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes the placeholder numbers used in `bind` below: position 1 is
        // `opsTypeId`, position 13 is `shoppingCartKey`.
        return "INSERT INTO `subOpsType` (`opsTypeId`,`opsTypeName`,`opsTypeAliasName`,`opsTypeDesc`,`pdtLineId`,`pdtLineName`,`supPdtLineId`,`supPdtLineName`,`opsTypeImages`,`fTempnums`,`fOpstypenum`,`itemCount`,`shoppingCartKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubOpsType entity) {
        // Each of the 13 fields follows the same rule: a null getter result binds SQL NULL at its
        // position, otherwise the value is bound as text.
        if (entity.getOpsTypeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOpsTypeId());
        }
        if (entity.getOpsTypeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOpsTypeName());
        }
        if (entity.getOpsTypeAliasName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOpsTypeAliasName());
        }
        if (entity.getOpsTypeDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOpsTypeDesc());
        }
        if (entity.getPdtLineId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPdtLineId());
        }
        if (entity.getPdtLineName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPdtLineName());
        }
        if (entity.getSupPdtLineId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSupPdtLineId());
        }
        if (entity.getSupPdtLineName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSupPdtLineName());
        }
        if (entity.getOpsTypeImages() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOpsTypeImages());
        }
        if (entity.getFTempnums() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFTempnums());
        }
        if (entity.getFOpstypenum() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFOpstypenum());
        }
        // `itemCount` is the only numeric column; the boxed Integer is widened to long for
        // `bindLong`, and a null count is stored as NULL rather than 0.
        if (entity.getItemCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getItemCount());
        }
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShoppingCartKey());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<SubOpsType>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Thirteen SET placeholders, then a fourteenth in the WHERE clause; the row to overwrite
        // is found by the entity's current key, and every column, the key included, is rewritten
        // from the entity.
        return "UPDATE `subOpsType` SET `opsTypeId` = ?,`opsTypeName` = ?,`opsTypeAliasName` = ?,`opsTypeDesc` = ?,`pdtLineId` = ?,`pdtLineName` = ?,`supPdtLineId` = ?,`supPdtLineName` = ?,`opsTypeImages` = ?,`fTempnums` = ?,`fOpstypenum` = ?,`itemCount` = ?,`shoppingCartKey` = ? WHERE `shoppingCartKey` = ?";
      }

      // Positions 1 to 13 match the INSERT binding exactly, so a conflicting insert and its
      // fallback update store the same values.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SubOpsType entity) {
        if (entity.getOpsTypeId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getOpsTypeId());
        }
        if (entity.getOpsTypeName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOpsTypeName());
        }
        if (entity.getOpsTypeAliasName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOpsTypeAliasName());
        }
        if (entity.getOpsTypeDesc() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOpsTypeDesc());
        }
        if (entity.getPdtLineId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPdtLineId());
        }
        if (entity.getPdtLineName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPdtLineName());
        }
        if (entity.getSupPdtLineId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getSupPdtLineId());
        }
        if (entity.getSupPdtLineName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getSupPdtLineName());
        }
        if (entity.getOpsTypeImages() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getOpsTypeImages());
        }
        if (entity.getFTempnums() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFTempnums());
        }
        if (entity.getFOpstypenum() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFOpstypenum());
        }
        if (entity.getItemCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getItemCount());
        }
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShoppingCartKey());
        }
        // The key is bound a second time, at position 14, for the WHERE clause; it and position 13
        // always carry the same value, so the key of the matched row does not change.
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getShoppingCartKey());
        }
      }
    });
  }

  // Removes the row whose key equals the given object's key; a non-matching key is a silent no-op.
  @Override
  public void deleteOne(final SubOpsType subOpsType) {
    // Room's guard that this blocking call is not made from inside a suspending transaction; it
    // runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubOpsType.handle(subOpsType);
      // Marking success before `endTransaction` is what commits; if `handle` throws, this line is
      // skipped and the finally block rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed object by key in one transaction, so either all deletes commit or, if one
  // throws, none do.
  @Override
  public void deleteAll(final List<SubOpsType> subOpsTypeList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, running its single-row delete once per element; duplicate
      // entries just delete nothing the second time.
      __deletionAdapterOfSubOpsType.handleMultiple(subOpsTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose key contains `keyword` as a substring, using the same `LIKE` pattern
  // shown for the shared statement above.
  @Override
  public void deleteAll(final String keyword) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if it is already in use; it must be handed
    // back through `release` in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null keyword makes `'%' || NULL || '%'` evaluate to NULL, and `LIKE NULL` is never true,
    // so nothing is deleted.
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    // Binding happens before the transaction begins; only the execution itself sits inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after `endTransaction` and sits in the finally block so the statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Despite the name, this is an upsert: a new key adds a row, an existing key overwrites that
  // row's columns in place.
  @Override
  public void insert(final SubOpsType subOpsType) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Insert-then-update happens inside this one transaction, so a failure in either step rolls
      // the whole write back.
      __upsertionAdapterOfSubOpsType.upsert(subOpsType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row whose key contains `keyword`; the result is never null, only empty when
  // nothing matches, including when `keyword` is null.
  @Override
  public List<SubOpsType> getAll(final String keyword) {
    // Same substring pattern as `deleteAll(String)`, so calling this with a keyword lists exactly
    // the rows that call would delete.
    final String _sql = "SELECT * FROM subOpsType where shoppingCartKey LIKE '%' || ? || '%'";
    // Borrows a pooled query object sized for one argument; it is released in the finally block
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for the live cursor without copying it and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; if a column were absent, this
      // throws instead of reading the wrong field.
      final int _cursorIndexOfOpsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeId");
      final int _cursorIndexOfOpsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeName");
      final int _cursorIndexOfOpsTypeAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeAliasName");
      final int _cursorIndexOfOpsTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeDesc");
      final int _cursorIndexOfPdtLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdtLineId");
      final int _cursorIndexOfPdtLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdtLineName");
      final int _cursorIndexOfSupPdtLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "supPdtLineId");
      final int _cursorIndexOfSupPdtLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "supPdtLineName");
      final int _cursorIndexOfOpsTypeImages = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeImages");
      final int _cursorIndexOfFTempnums = CursorUtil.getColumnIndexOrThrow(_cursor, "fTempnums");
      final int _cursorIndexOfFOpstypenum = CursorUtil.getColumnIndexOrThrow(_cursor, "fOpstypenum");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      // Presized to the row count, so adding all rows does not grow the list.
      final List<SubOpsType> _result = new ArrayList<SubOpsType>(_cursor.getCount());
      // Each pass builds a new object, so the returned items share no state with one another.
      while (_cursor.moveToNext()) {
        final SubOpsType _item;
        _item = new SubOpsType();
        final String _tmpOpsTypeId;
        // Every column is checked for NULL first so that a missing value stays null instead of
        // becoming an empty string or zero.
        if (_cursor.isNull(_cursorIndexOfOpsTypeId)) {
          _tmpOpsTypeId = null;
        } else {
          _tmpOpsTypeId = _cursor.getString(_cursorIndexOfOpsTypeId);
        }
        _item.setOpsTypeId(_tmpOpsTypeId);
        final String _tmpOpsTypeName;
        if (_cursor.isNull(_cursorIndexOfOpsTypeName)) {
          _tmpOpsTypeName = null;
        } else {
          _tmpOpsTypeName = _cursor.getString(_cursorIndexOfOpsTypeName);
        }
        _item.setOpsTypeName(_tmpOpsTypeName);
        final String _tmpOpsTypeAliasName;
        if (_cursor.isNull(_cursorIndexOfOpsTypeAliasName)) {
          _tmpOpsTypeAliasName = null;
        } else {
          _tmpOpsTypeAliasName = _cursor.getString(_cursorIndexOfOpsTypeAliasName);
        }
        _item.setOpsTypeAliasName(_tmpOpsTypeAliasName);
        final String _tmpOpsTypeDesc;
        if (_cursor.isNull(_cursorIndexOfOpsTypeDesc)) {
          _tmpOpsTypeDesc = null;
        } else {
          _tmpOpsTypeDesc = _cursor.getString(_cursorIndexOfOpsTypeDesc);
        }
        _item.setOpsTypeDesc(_tmpOpsTypeDesc);
        final String _tmpPdtLineId;
        if (_cursor.isNull(_cursorIndexOfPdtLineId)) {
          _tmpPdtLineId = null;
        } else {
          _tmpPdtLineId = _cursor.getString(_cursorIndexOfPdtLineId);
        }
        _item.setPdtLineId(_tmpPdtLineId);
        final String _tmpPdtLineName;
        if (_cursor.isNull(_cursorIndexOfPdtLineName)) {
          _tmpPdtLineName = null;
        } else {
          _tmpPdtLineName = _cursor.getString(_cursorIndexOfPdtLineName);
        }
        _item.setPdtLineName(_tmpPdtLineName);
        final String _tmpSupPdtLineId;
        if (_cursor.isNull(_cursorIndexOfSupPdtLineId)) {
          _tmpSupPdtLineId = null;
        } else {
          _tmpSupPdtLineId = _cursor.getString(_cursorIndexOfSupPdtLineId);
        }
        _item.setSupPdtLineId(_tmpSupPdtLineId);
        final String _tmpSupPdtLineName;
        if (_cursor.isNull(_cursorIndexOfSupPdtLineName)) {
          _tmpSupPdtLineName = null;
        } else {
          _tmpSupPdtLineName = _cursor.getString(_cursorIndexOfSupPdtLineName);
        }
        _item.setSupPdtLineName(_tmpSupPdtLineName);
        final String _tmpOpsTypeImages;
        if (_cursor.isNull(_cursorIndexOfOpsTypeImages)) {
          _tmpOpsTypeImages = null;
        } else {
          _tmpOpsTypeImages = _cursor.getString(_cursorIndexOfOpsTypeImages);
        }
        _item.setOpsTypeImages(_tmpOpsTypeImages);
        final String _tmpFTempnums;
        if (_cursor.isNull(_cursorIndexOfFTempnums)) {
          _tmpFTempnums = null;
        } else {
          _tmpFTempnums = _cursor.getString(_cursorIndexOfFTempnums);
        }
        _item.setFTempnums(_tmpFTempnums);
        final String _tmpFOpstypenum;
        if (_cursor.isNull(_cursorIndexOfFOpstypenum)) {
          _tmpFOpstypenum = null;
        } else {
          _tmpFOpstypenum = _cursor.getString(_cursorIndexOfFOpstypenum);
        }
        _item.setFOpstypenum(_tmpFOpstypenum);
        // `itemCount` is kept as a boxed Integer: a NULL cell gives null, while a stored 5 is read
        // with `getInt` and boxed to 5.
        final Integer _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {
          _tmpItemCount = null;
        } else {
          _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        }
        _item.setItemCount(_tmpItemCount);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _item.setShoppingCartKey(_tmpShoppingCartKey);
        _result.add(_item);
      }
      // The cursor is fully read before returning; the list holds plain objects that stay valid
      // after the cursor closes.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a single row by exact key match, not by substring; a null argument matches nothing
  // because `= NULL` is never true.
  @Override
  public SubOpsType getSubOpsTypeByIdAnProductNum(final String shoppingCartKey) {
    // No LIMIT is given, so if several rows share the key, only the first row the cursor returns
    // is used.
    final String _sql = "SELECT * FROM subOpsType WHERE shoppingCartKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingCartKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOpsTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeId");
      final int _cursorIndexOfOpsTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeName");
      final int _cursorIndexOfOpsTypeAliasName = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeAliasName");
      final int _cursorIndexOfOpsTypeDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeDesc");
      final int _cursorIndexOfPdtLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "pdtLineId");
      final int _cursorIndexOfPdtLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdtLineName");
      final int _cursorIndexOfSupPdtLineId = CursorUtil.getColumnIndexOrThrow(_cursor, "supPdtLineId");
      final int _cursorIndexOfSupPdtLineName = CursorUtil.getColumnIndexOrThrow(_cursor, "supPdtLineName");
      final int _cursorIndexOfOpsTypeImages = CursorUtil.getColumnIndexOrThrow(_cursor, "opsTypeImages");
      final int _cursorIndexOfFTempnums = CursorUtil.getColumnIndexOrThrow(_cursor, "fTempnums");
      final int _cursorIndexOfFOpstypenum = CursorUtil.getColumnIndexOrThrow(_cursor, "fOpstypenum");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      final SubOpsType _result;
      // `moveToFirst` returning false means no row matched, which takes the else branch and yields
      // null.
      if (_cursor.moveToFirst()) {
        _result = new SubOpsType();
        final String _tmpOpsTypeId;
        if (_cursor.isNull(_cursorIndexOfOpsTypeId)) {
          _tmpOpsTypeId = null;
        } else {
          _tmpOpsTypeId = _cursor.getString(_cursorIndexOfOpsTypeId);
        }
        _result.setOpsTypeId(_tmpOpsTypeId);
        final String _tmpOpsTypeName;
        if (_cursor.isNull(_cursorIndexOfOpsTypeName)) {
          _tmpOpsTypeName = null;
        } else {
          _tmpOpsTypeName = _cursor.getString(_cursorIndexOfOpsTypeName);
        }
        _result.setOpsTypeName(_tmpOpsTypeName);
        final String _tmpOpsTypeAliasName;
        if (_cursor.isNull(_cursorIndexOfOpsTypeAliasName)) {
          _tmpOpsTypeAliasName = null;
        } else {
          _tmpOpsTypeAliasName = _cursor.getString(_cursorIndexOfOpsTypeAliasName);
        }
        _result.setOpsTypeAliasName(_tmpOpsTypeAliasName);
        final String _tmpOpsTypeDesc;
        if (_cursor.isNull(_cursorIndexOfOpsTypeDesc)) {
          _tmpOpsTypeDesc = null;
        } else {
          _tmpOpsTypeDesc = _cursor.getString(_cursorIndexOfOpsTypeDesc);
        }
        _result.setOpsTypeDesc(_tmpOpsTypeDesc);
        final String _tmpPdtLineId;
        if (_cursor.isNull(_cursorIndexOfPdtLineId)) {
          _tmpPdtLineId = null;
        } else {
          _tmpPdtLineId = _cursor.getString(_cursorIndexOfPdtLineId);
        }
        _result.setPdtLineId(_tmpPdtLineId);
        final String _tmpPdtLineName;
        if (_cursor.isNull(_cursorIndexOfPdtLineName)) {
          _tmpPdtLineName = null;
        } else {
          _tmpPdtLineName = _cursor.getString(_cursorIndexOfPdtLineName);
        }
        _result.setPdtLineName(_tmpPdtLineName);
        final String _tmpSupPdtLineId;
        if (_cursor.isNull(_cursorIndexOfSupPdtLineId)) {
          _tmpSupPdtLineId = null;
        } else {
          _tmpSupPdtLineId = _cursor.getString(_cursorIndexOfSupPdtLineId);
        }
        _result.setSupPdtLineId(_tmpSupPdtLineId);
        final String _tmpSupPdtLineName;
        if (_cursor.isNull(_cursorIndexOfSupPdtLineName)) {
          _tmpSupPdtLineName = null;
        } else {
          _tmpSupPdtLineName = _cursor.getString(_cursorIndexOfSupPdtLineName);
        }
        _result.setSupPdtLineName(_tmpSupPdtLineName);
        final String _tmpOpsTypeImages;
        if (_cursor.isNull(_cursorIndexOfOpsTypeImages)) {
          _tmpOpsTypeImages = null;
        } else {
          _tmpOpsTypeImages = _cursor.getString(_cursorIndexOfOpsTypeImages);
        }
        _result.setOpsTypeImages(_tmpOpsTypeImages);
        final String _tmpFTempnums;
        if (_cursor.isNull(_cursorIndexOfFTempnums)) {
          _tmpFTempnums = null;
        } else {
          _tmpFTempnums = _cursor.getString(_cursorIndexOfFTempnums);
        }
        _result.setFTempnums(_tmpFTempnums);
        final String _tmpFOpstypenum;
        if (_cursor.isNull(_cursorIndexOfFOpstypenum)) {
          _tmpFOpstypenum = null;
        } else {
          _tmpFOpstypenum = _cursor.getString(_cursorIndexOfFOpstypenum);
        }
        _result.setFOpstypenum(_tmpFOpstypenum);
        final Integer _tmpItemCount;
        if (_cursor.isNull(_cursorIndexOfItemCount)) {
          _tmpItemCount = null;
        } else {
          _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        }
        _result.setItemCount(_tmpItemCount);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _result.setShoppingCartKey(_tmpShoppingCartKey);
      } else {
        // Callers must handle null: it is returned both for an unknown key and for a null key.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column is stored as text or an integer, so no type converters are needed
  // to read or write this entity.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
