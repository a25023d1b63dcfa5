/*
 * Stores and reads OperateTemplate rows in the operateTemplate table through a RoomDatabase. Each
 * write runs in its own transaction, so a failure rolls that write back. Lookups and deletes go by
 * shoppingCartKey: deleteOne and the single-row lookup use an exact match, while deleteAll and
 * getAll match any key that contains the argument. Every method first asserts it is not inside a
 * suspending transaction, so a call from inside one fails before touching the database. The
 * insert, delete and shared statements are built once in the constructor and reused on every call.
 */
package com.sytenia.cloudseq.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytenia.cloudseq.net.bean.OperateTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OperateTemplateDao_Impl implements OperateTemplateDao {
  /**
   * The database shared by every query and transaction here.
   */
  private final RoomDatabase db;

  /**
   * The insert adapter writes all twelve columns; its statement is compiled once and reused.
   */
  private final EntityInsertionAdapter<OperateTemplate> insertionAdapterOfOperateTemplate;

  /**
   * The delete adapter matches a row on shoppingCartKey alone, whatever other fields the passed
   * object holds.
   */
  private final EntityDeletionOrUpdateAdapter<OperateTemplate> deletionAdapterOfOperateTemplate;

  /**
   * This statement backs deleteAll. It is handed out by acquire and must come back through release
   * before it can be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteAll;

  public OperateTemplateDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfOperateTemplate = new EntityInsertionAdapter<OperateTemplate>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a table constraint is skipped without error, and the
        // existing row stays unchanged.
        return "INSERT OR IGNORE INTO `operateTemplate` (`fCompanyCode`,`fId`,`fPdtlineName`,`fPdtlineNum`,`fRemark`,`fStDesc`,`fStName`,`fStNum`,`fStPdtPcount`,`fStPdtTcount`,`fStType`,`shoppingCartKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OperateTemplate value) {
        // The placeholder indices 1 to 12 follow the column order in the INSERT above. Each null
        // field binds SQL NULL, because a boxed null cannot go to bindString or bindLong.
        if (value.getFCompanyCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFCompanyCode());
        }
        if (value.getFId() == null) {
          stmt.bindNull(2);
        } else {
          // Integer fields are widened to long for binding and read back with getInt.
          stmt.bindLong(2, value.getFId());
        }
        if (value.getFPdtlineName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFPdtlineName());
        }
        if (value.getFPdtlineNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFPdtlineNum());
        }
        if (value.getFRemark() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFRemark());
        }
        if (value.getFStDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFStDesc());
        }
        if (value.getFStName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFStName());
        }
        if (value.getFStNum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFStNum());
        }
        if (value.getFStPdtPcount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFStPdtPcount());
        }
        if (value.getFStPdtTcount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getFStPdtTcount());
        }
        if (value.getFStType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFStType());
        }
        if (value.getShoppingCartKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShoppingCartKey());
        }
      }
    };
    this.deletionAdapterOfOperateTemplate = new EntityDeletionOrUpdateAdapter<OperateTemplate>(__db) {
      @Override
      public String createQuery() {
        // A null key binds NULL, and "= NULL" is never true, so no row is deleted.
        return "DELETE FROM `operateTemplate` WHERE `shoppingCartKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OperateTemplate value) {
        if (value.getShoppingCartKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShoppingCartKey());
        }
      }
    };
    this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The keyword is wrapped in % wildcards. For example, "A1" becomes "%A1%", which matches
        // the key "xA1y". Any % or _ inside the keyword also acts as a wildcard, and SQLite's LIKE
        // ignores ASCII case by default.
        final String _query = "delete FROM operateTemplate where shoppingCartKey LIKE '%' || ? || '%'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final OperateTemplate operateTemplate) {
    // The check comes before the transaction opens, so a misplaced call fails without leaving a
    // transaction open.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Without setTransactionSuccessful, endTransaction rolls back. An exception from insert
      // skips that line, so nothing is committed.
      insertionAdapterOfOperateTemplate.insert(operateTemplate);
      db.setTransactionSuccessful();
    } finally {
      // This runs even on failure, so the transaction is always closed.
      db.endTransaction();
    }
  }

  @Override
  public void deleteOne(final OperateTemplate operateTemplate) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle deletes the row whose shoppingCartKey matches this object's key. A missing row is
      // not an error.
      deletionAdapterOfOperateTemplate.handle(operateTemplate);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final String keyword) {
    db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts. It goes back to the shared slot in the
    // finally block.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null keyword makes the pattern '%' || NULL || '%' evaluate to NULL, and LIKE NULL matches
    // no row, so nothing is deleted.
    if (keyword == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyword);
    }
    db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so the caller cannot tell whether anything
      // matched.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement is released after the transaction ends, and on failure too, so the next
      // deleteAll call can reuse it.
      preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OperateTemplate> getAll(final String shoppingCartKey) {
    // The pattern works as in deleteAll. For example, "A1" returns every row whose key contains
    // A1, and a null argument returns an empty list.
    final String _sql = "SELECT * FROM operateTemplate where shoppingCartKey LIKE '%' || ? || '%'";
    // This takes a pooled query object with one argument slot. It is returned to the pool by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingCartKey);
    }
    db.assertNotSuspendingTransaction();
    // This is a plain read, so it opens no transaction.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing,
      // getColumnIndexOrThrow throws, and the finally block still closes the cursor.
      final int _cursorIndexOfFCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fCompanyCode");
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "fId");
      final int _cursorIndexOfFPdtlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtlineName");
      final int _cursorIndexOfFPdtlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtlineNum");
      final int _cursorIndexOfFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fRemark");
      final int _cursorIndexOfFStDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fStDesc");
      final int _cursorIndexOfFStName = CursorUtil.getColumnIndexOrThrow(_cursor, "fStName");
      final int _cursorIndexOfFStNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fStNum");
      final int _cursorIndexOfFStPdtPcount = CursorUtil.getColumnIndexOrThrow(_cursor, "fStPdtPcount");
      final int _cursorIndexOfFStPdtTcount = CursorUtil.getColumnIndexOrThrow(_cursor, "fStPdtTcount");
      final int _cursorIndexOfFStType = CursorUtil.getColumnIndexOrThrow(_cursor, "fStType");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      // The list is presized to the row count. With no matches it comes back empty, never null.
      final List<OperateTemplate> _result = new ArrayList<OperateTemplate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OperateTemplate _item;
        _item = new OperateTemplate();
        final String _tmpFCompanyCode;
        // isNull is checked before each read, so a NULL column stays null in the object instead of
        // becoming a primitive value.
        if (_cursor.isNull(_cursorIndexOfFCompanyCode)) {
          _tmpFCompanyCode = null;
        } else {
          _tmpFCompanyCode = _cursor.getString(_cursorIndexOfFCompanyCode);
        }
        _item.setFCompanyCode(_tmpFCompanyCode);
        final Integer _tmpFId;
        if (_cursor.isNull(_cursorIndexOfFId)) {
          _tmpFId = null;
        } else {
          _tmpFId = _cursor.getInt(_cursorIndexOfFId);
        }
        _item.setFId(_tmpFId);
        final String _tmpFPdtlineName;
        if (_cursor.isNull(_cursorIndexOfFPdtlineName)) {
          _tmpFPdtlineName = null;
        } else {
          _tmpFPdtlineName = _cursor.getString(_cursorIndexOfFPdtlineName);
        }
        _item.setFPdtlineName(_tmpFPdtlineName);
        final String _tmpFPdtlineNum;
        if (_cursor.isNull(_cursorIndexOfFPdtlineNum)) {
          _tmpFPdtlineNum = null;
        } else {
          _tmpFPdtlineNum = _cursor.getString(_cursorIndexOfFPdtlineNum);
        }
        _item.setFPdtlineNum(_tmpFPdtlineNum);
        final String _tmpFRemark;
        if (_cursor.isNull(_cursorIndexOfFRemark)) {
          _tmpFRemark = null;
        } else {
          _tmpFRemark = _cursor.getString(_cursorIndexOfFRemark);
        }
        _item.setFRemark(_tmpFRemark);
        final String _tmpFStDesc;
        if (_cursor.isNull(_cursorIndexOfFStDesc)) {
          _tmpFStDesc = null;
        } else {
          _tmpFStDesc = _cursor.getString(_cursorIndexOfFStDesc);
        }
        _item.setFStDesc(_tmpFStDesc);
        final String _tmpFStName;
        if (_cursor.isNull(_cursorIndexOfFStName)) {
          _tmpFStName = null;
        } else {
          _tmpFStName = _cursor.getString(_cursorIndexOfFStName);
        }
        _item.setFStName(_tmpFStName);
        final String _tmpFStNum;
        if (_cursor.isNull(_cursorIndexOfFStNum)) {
          _tmpFStNum = null;
        } else {
          _tmpFStNum = _cursor.getString(_cursorIndexOfFStNum);
        }
        _item.setFStNum(_tmpFStNum);
        final Integer _tmpFStPdtPcount;
        if (_cursor.isNull(_cursorIndexOfFStPdtPcount)) {
          _tmpFStPdtPcount = null;
        } else {
          _tmpFStPdtPcount = _cursor.getInt(_cursorIndexOfFStPdtPcount);
        }
        _item.setFStPdtPcount(_tmpFStPdtPcount);
        final Integer _tmpFStPdtTcount;
        if (_cursor.isNull(_cursorIndexOfFStPdtTcount)) {
          _tmpFStPdtTcount = null;
        } else {
          _tmpFStPdtTcount = _cursor.getInt(_cursorIndexOfFStPdtTcount);
        }
        _item.setFStPdtTcount(_tmpFStPdtTcount);
        final Integer _tmpFStType;
        if (_cursor.isNull(_cursorIndexOfFStType)) {
          _tmpFStType = null;
        } else {
          _tmpFStType = _cursor.getInt(_cursorIndexOfFStType);
        }
        _item.setFStType(_tmpFStType);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _item.setShoppingCartKey(_tmpShoppingCartKey);
        _result.add(_item);
      }
      // The cursor is closed and the query object released only after every row has been copied
      // into plain objects.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OperateTemplate getOperateTemplateByStNumAnProductNum(final String key) {
    // This is an exact match, unlike getAll. A null key never matches, so the method returns null.
    final String _sql = "SELECT * FROM operateTemplate WHERE shoppingCartKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFCompanyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fCompanyCode");
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "fId");
      final int _cursorIndexOfFPdtlineName = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtlineName");
      final int _cursorIndexOfFPdtlineNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtlineNum");
      final int _cursorIndexOfFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fRemark");
      final int _cursorIndexOfFStDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "fStDesc");
      final int _cursorIndexOfFStName = CursorUtil.getColumnIndexOrThrow(_cursor, "fStName");
      final int _cursorIndexOfFStNum = CursorUtil.getColumnIndexOrThrow(_cursor, "fStNum");
      final int _cursorIndexOfFStPdtPcount = CursorUtil.getColumnIndexOrThrow(_cursor, "fStPdtPcount");
      final int _cursorIndexOfFStPdtTcount = CursorUtil.getColumnIndexOrThrow(_cursor, "fStPdtTcount");
      final int _cursorIndexOfFStType = CursorUtil.getColumnIndexOrThrow(_cursor, "fStType");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      final OperateTemplate _result;
      // Only the first row is read. If several rows share the key, the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new OperateTemplate();
        final String _tmpFCompanyCode;
        if (_cursor.isNull(_cursorIndexOfFCompanyCode)) {
          _tmpFCompanyCode = null;
        } else {
          _tmpFCompanyCode = _cursor.getString(_cursorIndexOfFCompanyCode);
        }
        _result.setFCompanyCode(_tmpFCompanyCode);
        final Integer _tmpFId;
        if (_cursor.isNull(_cursorIndexOfFId)) {
          _tmpFId = null;
        } else {
          _tmpFId = _cursor.getInt(_cursorIndexOfFId);
        }
        _result.setFId(_tmpFId);
        final String _tmpFPdtlineName;
        if (_cursor.isNull(_cursorIndexOfFPdtlineName)) {
          _tmpFPdtlineName = null;
        } else {
          _tmpFPdtlineName = _cursor.getString(_cursorIndexOfFPdtlineName);
        }
        _result.setFPdtlineName(_tmpFPdtlineName);
        final String _tmpFPdtlineNum;
        if (_cursor.isNull(_cursorIndexOfFPdtlineNum)) {
          _tmpFPdtlineNum = null;
        } else {
          _tmpFPdtlineNum = _cursor.getString(_cursorIndexOfFPdtlineNum);
        }
        _result.setFPdtlineNum(_tmpFPdtlineNum);
        final String _tmpFRemark;
        if (_cursor.isNull(_cursorIndexOfFRemark)) {
          _tmpFRemark = null;
        } else {
          _tmpFRemark = _cursor.getString(_cursorIndexOfFRemark);
        }
        _result.setFRemark(_tmpFRemark);
        final String _tmpFStDesc;
        if (_cursor.isNull(_cursorIndexOfFStDesc)) {
          _tmpFStDesc = null;
        } else {
          _tmpFStDesc = _cursor.getString(_cursorIndexOfFStDesc);
        }
        _result.setFStDesc(_tmpFStDesc);
        final String _tmpFStName;
        if (_cursor.isNull(_cursorIndexOfFStName)) {
          _tmpFStName = null;
        } else {
          _tmpFStName = _cursor.getString(_cursorIndexOfFStName);
        }
        _result.setFStName(_tmpFStName);
        final String _tmpFStNum;
        if (_cursor.isNull(_cursorIndexOfFStNum)) {
          _tmpFStNum = null;
        } else {
          _tmpFStNum = _cursor.getString(_cursorIndexOfFStNum);
        }
        _result.setFStNum(_tmpFStNum);
        final Integer _tmpFStPdtPcount;
        if (_cursor.isNull(_cursorIndexOfFStPdtPcount)) {
          _tmpFStPdtPcount = null;
        } else {
          _tmpFStPdtPcount = _cursor.getInt(_cursorIndexOfFStPdtPcount);
        }
        _result.setFStPdtPcount(_tmpFStPdtPcount);
        final Integer _tmpFStPdtTcount;
        if (_cursor.isNull(_cursorIndexOfFStPdtTcount)) {
          _tmpFStPdtTcount = null;
        } else {
          _tmpFStPdtTcount = _cursor.getInt(_cursorIndexOfFStPdtTcount);
        }
        _result.setFStPdtTcount(_tmpFStPdtTcount);
        final Integer _tmpFStType;
        if (_cursor.isNull(_cursorIndexOfFStType)) {
          _tmpFStType = null;
        } else {
          _tmpFStType = _cursor.getInt(_cursorIndexOfFStType);
        }
        _result.setFStType(_tmpFStType);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _result.setShoppingCartKey(_tmpShoppingCartKey);
      } else {
        // No row was found, so the method returns null and callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released even when reading throws.
      _statement.release();
    }
  }

  /**
   * The empty list means this DAO needs no type converters, since every column is a String or
   * Integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
