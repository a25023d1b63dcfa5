/*
 * Stores shopping-cart product rows in the SQLite table shoppingCartProduct through Room, and
 * converts them to and from ShoppingCartProduct objects. The constructor builds four reusable
 * write helpers on the shared RoomDatabase. Two of them, a delete and an update, find a row by the
 * pair shoppingCartKey plus fPdtnum. A third deletes rows whose key contains a search string, and
 * the fourth is an upsert that inserts and falls back to an update. Each write method runs in its
 * own transaction that commits only when no exception escapes. Each read method binds its
 * arguments, runs a pooled query and copies every cursor row, column by column, into a new object.
 */
package com.sytenia.cloudseq.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sytenia.cloudseq.net.bean.ShoppingCartProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO interface against one RoomDatabase. Every method runs synchronously on the
 * caller's thread and returns only after the statement has finished.
 */
public final class ShoppingCartProductDao_Impl implements ShoppingCartProductDao {
  /**
   * Shared by every adapter, prepared statement and query below. All transactions in this class
   * begin and end on this instance.
   */
  private final RoomDatabase db;

  /**
   * Deletes one row per entity, matched on shoppingCartKey and fPdtnum. The other columns of the
   * entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<ShoppingCartProduct> __deletionAdapterOfShoppingCartProduct;

  /**
   * Overwrites all fourteen columns of the row whose shoppingCartKey and fPdtnum equal the
   * entity's. Only updateQty uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ShoppingCartProduct> __updateAdapterOfShoppingCartProduct;

  /**
   * Reusable statement for deleteAll. It is acquired and released around each call, so calls must
   * not overlap on the same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Combines an insert adapter with an update adapter. insertProductDetailList relies on it to add
   * new rows or overwrite existing ones.
   */
  private final EntityUpsertionAdapter<ShoppingCartProduct> __upsertionAdapterOfShoppingCartProduct;

  /**
   * Only wires the adapters to db and runs no SQL. Each adapter pairs a query string with a bind
   * method whose placeholder numbers must match that string's column order.
   */
  public ShoppingCartProductDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__deletionAdapterOfShoppingCartProduct = new EntityDeletionOrUpdateAdapter<ShoppingCartProduct>(db) {
      @Override
      public String createQuery() {
        // The two placeholders take the entity's key pair in this order, so bind below must set
        // index 1 to shoppingCartKey and index 2 to fPdtnum.
        return "DELETE FROM `shoppingCartProduct` WHERE `shoppingCartKey` = ? AND `fPdtnum` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingCartProduct entity) {
        // A null key part is bound as SQL NULL. Because `column = NULL` is never true in SQL, an
        // entity whose key is null deletes nothing and raises no error.
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getShoppingCartKey());
        }
        if (entity.getFPdtnum() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFPdtnum());
        }
      }
    };
    this.__updateAdapterOfShoppingCartProduct = new EntityDeletionOrUpdateAdapter<ShoppingCartProduct>(db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 carry the new values in column order and 15 to 16 carry the match
        // key. OR ABORT undoes this one statement if it breaks a constraint, and the transaction
        // that wraps it then ends without commit.
        return "UPDATE OR ABORT `shoppingCartProduct` SET `fDeliverytype` = ?,`fId` = ?,`fPdtcername` = ?,`fPdtmodel` = ?,`fPdtname` = ?,`fPdtnum` = ?,`fPdtsort` = ?,`fPdttype` = ?,`fQty` = ?,`fRemark` = ?,`fSpec` = ?,`fUnitname` = ?,`shoppingCartKey` = ?,`itemType` = ? WHERE `shoppingCartKey` = ? AND `fPdtnum` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingCartProduct entity) {
        // Each nullable getter is checked first, because bindString does not accept a Java null; a
        // null value is written as SQL NULL instead.
        if (entity.getFDeliverytype() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFDeliverytype());
        }
        if (entity.getFId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFId());
        }
        if (entity.getFPdtcername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFPdtcername());
        }
        if (entity.getFPdtmodel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFPdtmodel());
        }
        if (entity.getFPdtname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFPdtname());
        }
        if (entity.getFPdtnum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFPdtnum());
        }
        if (entity.getFPdtsort() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFPdtsort());
        }
        if (entity.getFPdttype() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFPdttype());
        }
        if (entity.getFQty() == null) {
          statement.bindNull(9);
        } else {
          // fQty is an Integer, so it is unboxed and widened to long for bindLong. A null quantity
          // stays NULL in the row.
          statement.bindLong(9, entity.getFQty());
        }
        if (entity.getFRemark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFRemark());
        }
        if (entity.getFSpec() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFSpec());
        }
        if (entity.getFUnitname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFUnitname());
        }
        // The key is written back as a SET value here, and bound again below as the WHERE value.
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShoppingCartKey());
        }
        // itemType comes from a primitive int, so there is no null branch and a value is always
        // written.
        statement.bindLong(14, entity.getItemType());
        // The WHERE key comes from the same entity as the SET values, so this update can only
        // rewrite the row that already holds the entity's current key. For example, an entity
        // whose key changed from A to B updates the row keyed B, if one exists, and leaves row A
        // untouched.
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getShoppingCartKey());
        }
        if (entity.getFPdtnum() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFPdtnum());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Substring match on the key, not equality: a keyword of A1 removes rows keyed A1, XA1 and
        // A10. SQLite's LIKE ignores ASCII case, and any % or _ inside the keyword also acts as a
        // wildcard.
        return "delete FROM shoppingCartProduct WHERE shoppingCartKey LIKE '%' || ? || '%' ";
      }
    };
    // The first adapter supplies the insert and the second the fallback update. The upsert runs
    // the insert for an entity and, only if SQLite reports a unique-constraint conflict, runs the
    // update for that same entity.
    this.__upsertionAdapterOfShoppingCartProduct = new EntityUpsertionAdapter<ShoppingCartProduct>(new EntityInsertionAdapter<ShoppingCartProduct>(db) {
      @Override
      public String createQuery() {
        // A plain INSERT with no OR REPLACE or OR IGNORE clause, so a duplicate key raises the
        // constraint error that the upsert needs to switch to the update.
        return "INSERT INTO `shoppingCartProduct` (`fDeliverytype`,`fId`,`fPdtcername`,`fPdtmodel`,`fPdtname`,`fPdtnum`,`fPdtsort`,`fPdttype`,`fQty`,`fRemark`,`fSpec`,`fUnitname`,`shoppingCartKey`,`itemType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingCartProduct entity) {
        // Placeholder numbers 1 to 14 follow the column list of the INSERT above. Reordering
        // either one without the other would store values in the wrong columns.
        if (entity.getFDeliverytype() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFDeliverytype());
        }
        if (entity.getFId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFId());
        }
        if (entity.getFPdtcername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFPdtcername());
        }
        if (entity.getFPdtmodel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFPdtmodel());
        }
        if (entity.getFPdtname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFPdtname());
        }
        if (entity.getFPdtnum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFPdtnum());
        }
        if (entity.getFPdtsort() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFPdtsort());
        }
        if (entity.getFPdttype() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFPdttype());
        }
        if (entity.getFQty() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFQty());
        }
        if (entity.getFRemark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFRemark());
        }
        if (entity.getFSpec() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFSpec());
        }
        if (entity.getFUnitname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFUnitname());
        }
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShoppingCartKey());
        }
        // Always bound, for the same reason as in the update adapter: the value is a primitive
        // int.
        statement.bindLong(14, entity.getItemType());
      }
    }, new EntityDeletionOrUpdateAdapter<ShoppingCartProduct>(db) {
      @Override
      public String createQuery() {
        // The fallback used after an insert conflict. It sets all columns and matches on
        // shoppingCartKey and fPdtnum, like the update adapter, but without the OR ABORT clause.
        return "UPDATE `shoppingCartProduct` SET `fDeliverytype` = ?,`fId` = ?,`fPdtcername` = ?,`fPdtmodel` = ?,`fPdtname` = ?,`fPdtnum` = ?,`fPdtsort` = ?,`fPdttype` = ?,`fQty` = ?,`fRemark` = ?,`fSpec` = ?,`fUnitname` = ?,`shoppingCartKey` = ?,`itemType` = ? WHERE `shoppingCartKey` = ? AND `fPdtnum` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ShoppingCartProduct entity) {
        if (entity.getFDeliverytype() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFDeliverytype());
        }
        if (entity.getFId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFId());
        }
        if (entity.getFPdtcername() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFPdtcername());
        }
        if (entity.getFPdtmodel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFPdtmodel());
        }
        if (entity.getFPdtname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFPdtname());
        }
        if (entity.getFPdtnum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getFPdtnum());
        }
        if (entity.getFPdtsort() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFPdtsort());
        }
        if (entity.getFPdttype() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFPdttype());
        }
        if (entity.getFQty() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFQty());
        }
        if (entity.getFRemark() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFRemark());
        }
        if (entity.getFSpec() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFSpec());
        }
        if (entity.getFUnitname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getFUnitname());
        }
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getShoppingCartKey());
        }
        statement.bindLong(14, entity.getItemType());
        // The key pair is bound a second time as the match condition, after the fourteen SET
        // values.
        if (entity.getShoppingCartKey() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getShoppingCartKey());
        }
        if (entity.getFPdtnum() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFPdtnum());
        }
      }
    });
  }

  /**
   * Removes one entity's row inside a transaction, so a failure leaves the table unchanged.
   */
  @Override
  public void deleteOne(final ShoppingCartProduct productDetail) {
    // Room check that fails fast when this blocking call is made on a thread inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The row count that handle returns is discarded, so a missing row causes no error.
      __deletionAdapterOfShoppingCartProduct.handle(productDetail);
      db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed. If setTransactionSuccessful was not
      // reached, endTransaction rolls back.
      db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<ShoppingCartProduct> productDetailList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the delete once for each element within the single transaction. A failure on any
      // element rolls back the deletes already done for earlier elements.
      __deletionAdapterOfShoppingCartProduct.handleMultiple(productDetailList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Despite the name, it writes every column of the matched row from the entity, not just fQty.
   * Callers must pass a fully populated object, or other columns will be overwritten with its
   * nulls.
   */
  @Override
  public void updateQty(final ShoppingCartProduct productDetail) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // If no row has the entity's key pair, zero rows change and the call still commits without
      // error.
      __updateAdapterOfShoppingCartProduct.handle(productDetail);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Deletes every row whose key contains keyWord as a substring, inside one transaction.
   */
  @Override
  public void deleteAll(final String keyWord) {
    db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, so it must be released in the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // A null keyword makes the pattern NULL, so LIKE matches no row and nothing is deleted.
    if (keyWord == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, keyWord);
    }
    db.beginTransaction();
    try {
      // The number of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released only after the transaction has ended, which returns the statement for reuse by
      // the next deleteAll call.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Adds or overwrites each product in the list within one transaction, so a failure part-way
   * through leaves no rows from this call.
   */
  @Override
  public void insertProductDetailList(final List<ShoppingCartProduct> productDetailList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Processes the list element by element: a key pair already present is updated in place, and
      // a new key pair is inserted.
      __upsertionAdapterOfShoppingCartProduct.upsert(productDetailList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns the rows whose key equals shoppingCartKey exactly, in the order SQLite returns them.
   * The result is an empty list when nothing matches, and also for a null key, because `= NULL`
   * never matches.
   */
  @Override
  public List<ShoppingCartProduct> getAll(final String shoppingCartKey) {
    final String _sql = "SELECT * FROM shoppingCartProduct where shoppingCartKey = ?";
    // Takes a pooled query object sized for one argument. It is returned to the pool by release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingCartKey);
    }
    db.assertNotSuspendingTransaction();
    // The false argument returns the cursor without copying it first. The null argument means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result throws, instead of silently reading the wrong data.
      final int _cursorIndexOfFDeliverytype = CursorUtil.getColumnIndexOrThrow(_cursor, "fDeliverytype");
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "fId");
      final int _cursorIndexOfFPdtcername = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtcername");
      final int _cursorIndexOfFPdtmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtmodel");
      final int _cursorIndexOfFPdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtname");
      final int _cursorIndexOfFPdtnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtnum");
      final int _cursorIndexOfFPdtsort = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtsort");
      final int _cursorIndexOfFPdttype = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdttype");
      final int _cursorIndexOfFQty = CursorUtil.getColumnIndexOrThrow(_cursor, "fQty");
      final int _cursorIndexOfFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fRemark");
      final int _cursorIndexOfFSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "fSpec");
      final int _cursorIndexOfFUnitname = CursorUtil.getColumnIndexOrThrow(_cursor, "fUnitname");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Sized to the row count so the list does not grow while it is being filled.
      final List<ShoppingCartProduct> _result = new ArrayList<ShoppingCartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShoppingCartProduct _item;
        _item = new ShoppingCartProduct();
        final String _tmpFDeliverytype;
        // Each nullable column is tested with isNull first, so an SQL NULL becomes a Java null
        // instead of a default string.
        if (_cursor.isNull(_cursorIndexOfFDeliverytype)) {
          _tmpFDeliverytype = null;
        } else {
          _tmpFDeliverytype = _cursor.getString(_cursorIndexOfFDeliverytype);
        }
        _item.setFDeliverytype(_tmpFDeliverytype);
        final String _tmpFId;
        if (_cursor.isNull(_cursorIndexOfFId)) {
          _tmpFId = null;
        } else {
          _tmpFId = _cursor.getString(_cursorIndexOfFId);
        }
        _item.setFId(_tmpFId);
        final String _tmpFPdtcername;
        if (_cursor.isNull(_cursorIndexOfFPdtcername)) {
          _tmpFPdtcername = null;
        } else {
          _tmpFPdtcername = _cursor.getString(_cursorIndexOfFPdtcername);
        }
        _item.setFPdtcername(_tmpFPdtcername);
        final String _tmpFPdtmodel;
        if (_cursor.isNull(_cursorIndexOfFPdtmodel)) {
          _tmpFPdtmodel = null;
        } else {
          _tmpFPdtmodel = _cursor.getString(_cursorIndexOfFPdtmodel);
        }
        _item.setFPdtmodel(_tmpFPdtmodel);
        final String _tmpFPdtname;
        if (_cursor.isNull(_cursorIndexOfFPdtname)) {
          _tmpFPdtname = null;
        } else {
          _tmpFPdtname = _cursor.getString(_cursorIndexOfFPdtname);
        }
        _item.setFPdtname(_tmpFPdtname);
        final String _tmpFPdtnum;
        if (_cursor.isNull(_cursorIndexOfFPdtnum)) {
          _tmpFPdtnum = null;
        } else {
          _tmpFPdtnum = _cursor.getString(_cursorIndexOfFPdtnum);
        }
        _item.setFPdtnum(_tmpFPdtnum);
        final String _tmpFPdtsort;
        if (_cursor.isNull(_cursorIndexOfFPdtsort)) {
          _tmpFPdtsort = null;
        } else {
          _tmpFPdtsort = _cursor.getString(_cursorIndexOfFPdtsort);
        }
        _item.setFPdtsort(_tmpFPdtsort);
        final String _tmpFPdttype;
        if (_cursor.isNull(_cursorIndexOfFPdttype)) {
          _tmpFPdttype = null;
        } else {
          _tmpFPdttype = _cursor.getString(_cursorIndexOfFPdttype);
        }
        _item.setFPdttype(_tmpFPdttype);
        // fQty stays null for a NULL cell; only present values are read with getInt and boxed.
        final Integer _tmpFQty;
        if (_cursor.isNull(_cursorIndexOfFQty)) {
          _tmpFQty = null;
        } else {
          _tmpFQty = _cursor.getInt(_cursorIndexOfFQty);
        }
        _item.setFQty(_tmpFQty);
        final String _tmpFRemark;
        if (_cursor.isNull(_cursorIndexOfFRemark)) {
          _tmpFRemark = null;
        } else {
          _tmpFRemark = _cursor.getString(_cursorIndexOfFRemark);
        }
        _item.setFRemark(_tmpFRemark);
        final String _tmpFSpec;
        if (_cursor.isNull(_cursorIndexOfFSpec)) {
          _tmpFSpec = null;
        } else {
          _tmpFSpec = _cursor.getString(_cursorIndexOfFSpec);
        }
        _item.setFSpec(_tmpFSpec);
        final String _tmpFUnitname;
        if (_cursor.isNull(_cursorIndexOfFUnitname)) {
          _tmpFUnitname = null;
        } else {
          _tmpFUnitname = _cursor.getString(_cursorIndexOfFUnitname);
        }
        _item.setFUnitname(_tmpFUnitname);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _item.setShoppingCartKey(_tmpShoppingCartKey);
        // Read with getInt and no null test, matching the primitive int that the entity holds.
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single row by the exact pair shoppingCartKey plus fPdtnum, the same pair the delete
   * and update adapters match on. It returns null when no row matches or when either argument is
   * null.
   */
  @Override
  public ShoppingCartProduct getOneShoppingCartProduct(final String shoppingCartKey,
      final String fPdtnum) {
    final String _sql = "select * from shoppingCartProduct where  shoppingCartKey = ? and fPdtnum = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (shoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shoppingCartKey);
    }
    // The argument index is set before each bind, so it matches the placeholder order in the SQL:
    // key first, then fPdtnum.
    _argIndex = 2;
    if (fPdtnum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fPdtnum);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFDeliverytype = CursorUtil.getColumnIndexOrThrow(_cursor, "fDeliverytype");
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "fId");
      final int _cursorIndexOfFPdtcername = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtcername");
      final int _cursorIndexOfFPdtmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtmodel");
      final int _cursorIndexOfFPdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtname");
      final int _cursorIndexOfFPdtnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtnum");
      final int _cursorIndexOfFPdtsort = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtsort");
      final int _cursorIndexOfFPdttype = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdttype");
      final int _cursorIndexOfFQty = CursorUtil.getColumnIndexOrThrow(_cursor, "fQty");
      final int _cursorIndexOfFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fRemark");
      final int _cursorIndexOfFSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "fSpec");
      final int _cursorIndexOfFUnitname = CursorUtil.getColumnIndexOrThrow(_cursor, "fUnitname");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final ShoppingCartProduct _result;
      // Only the first row is mapped; any further rows the query returns are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ShoppingCartProduct();
        final String _tmpFDeliverytype;
        if (_cursor.isNull(_cursorIndexOfFDeliverytype)) {
          _tmpFDeliverytype = null;
        } else {
          _tmpFDeliverytype = _cursor.getString(_cursorIndexOfFDeliverytype);
        }
        _result.setFDeliverytype(_tmpFDeliverytype);
        final String _tmpFId;
        if (_cursor.isNull(_cursorIndexOfFId)) {
          _tmpFId = null;
        } else {
          _tmpFId = _cursor.getString(_cursorIndexOfFId);
        }
        _result.setFId(_tmpFId);
        final String _tmpFPdtcername;
        if (_cursor.isNull(_cursorIndexOfFPdtcername)) {
          _tmpFPdtcername = null;
        } else {
          _tmpFPdtcername = _cursor.getString(_cursorIndexOfFPdtcername);
        }
        _result.setFPdtcername(_tmpFPdtcername);
        final String _tmpFPdtmodel;
        if (_cursor.isNull(_cursorIndexOfFPdtmodel)) {
          _tmpFPdtmodel = null;
        } else {
          _tmpFPdtmodel = _cursor.getString(_cursorIndexOfFPdtmodel);
        }
        _result.setFPdtmodel(_tmpFPdtmodel);
        final String _tmpFPdtname;
        if (_cursor.isNull(_cursorIndexOfFPdtname)) {
          _tmpFPdtname = null;
        } else {
          _tmpFPdtname = _cursor.getString(_cursorIndexOfFPdtname);
        }
        _result.setFPdtname(_tmpFPdtname);
        final String _tmpFPdtnum;
        if (_cursor.isNull(_cursorIndexOfFPdtnum)) {
          _tmpFPdtnum = null;
        } else {
          _tmpFPdtnum = _cursor.getString(_cursorIndexOfFPdtnum);
        }
        _result.setFPdtnum(_tmpFPdtnum);
        final String _tmpFPdtsort;
        if (_cursor.isNull(_cursorIndexOfFPdtsort)) {
          _tmpFPdtsort = null;
        } else {
          _tmpFPdtsort = _cursor.getString(_cursorIndexOfFPdtsort);
        }
        _result.setFPdtsort(_tmpFPdtsort);
        final String _tmpFPdttype;
        if (_cursor.isNull(_cursorIndexOfFPdttype)) {
          _tmpFPdttype = null;
        } else {
          _tmpFPdttype = _cursor.getString(_cursorIndexOfFPdttype);
        }
        _result.setFPdttype(_tmpFPdttype);
        final Integer _tmpFQty;
        if (_cursor.isNull(_cursorIndexOfFQty)) {
          _tmpFQty = null;
        } else {
          _tmpFQty = _cursor.getInt(_cursorIndexOfFQty);
        }
        _result.setFQty(_tmpFQty);
        final String _tmpFRemark;
        if (_cursor.isNull(_cursorIndexOfFRemark)) {
          _tmpFRemark = null;
        } else {
          _tmpFRemark = _cursor.getString(_cursorIndexOfFRemark);
        }
        _result.setFRemark(_tmpFRemark);
        final String _tmpFSpec;
        if (_cursor.isNull(_cursorIndexOfFSpec)) {
          _tmpFSpec = null;
        } else {
          _tmpFSpec = _cursor.getString(_cursorIndexOfFSpec);
        }
        _result.setFSpec(_tmpFSpec);
        final String _tmpFUnitname;
        if (_cursor.isNull(_cursorIndexOfFUnitname)) {
          _tmpFUnitname = null;
        } else {
          _tmpFUnitname = _cursor.getString(_cursorIndexOfFUnitname);
        }
        _result.setFUnitname(_tmpFUnitname);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _result.setShoppingCartKey(_tmpShoppingCartKey);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        // No row was found, so the caller receives null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Totals fQty over every row whose key contains preShoppingCartKey as a substring.
   */
  @Override
  public Integer getAllShoppingCartProductQty(final String preShoppingCartKey) {
    // SUM skips NULL quantities, so rows holding 2, NULL and 3 give 5. With no matching rows, or
    // only NULL quantities, SUM yields NULL.
    final String _sql = "select sum(fQty) from shoppingCartProduct where shoppingCartKey LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (preShoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preShoppingCartKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate query always returns exactly one row, so moveToFirst succeeds and the else
      // branch only acts as a guard.
      if (_cursor.moveToFirst()) {
        // A NULL sum is passed through as null, not 0, so callers must handle null when the cart
        // is empty.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAll, but the key matches as a substring through LIKE, so keys from several
   * carts that share the search text are returned together.
   */
  @Override
  public List<ShoppingCartProduct> getAllShoppingCartProductList(final String preShoppingCartKey) {
    // A null argument makes the pattern NULL, so the method returns an empty list.
    final String _sql = "select * from shoppingCartProduct where  shoppingCartKey LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (preShoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preShoppingCartKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFDeliverytype = CursorUtil.getColumnIndexOrThrow(_cursor, "fDeliverytype");
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "fId");
      final int _cursorIndexOfFPdtcername = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtcername");
      final int _cursorIndexOfFPdtmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtmodel");
      final int _cursorIndexOfFPdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtname");
      final int _cursorIndexOfFPdtnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtnum");
      final int _cursorIndexOfFPdtsort = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtsort");
      final int _cursorIndexOfFPdttype = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdttype");
      final int _cursorIndexOfFQty = CursorUtil.getColumnIndexOrThrow(_cursor, "fQty");
      final int _cursorIndexOfFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fRemark");
      final int _cursorIndexOfFSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "fSpec");
      final int _cursorIndexOfFUnitname = CursorUtil.getColumnIndexOrThrow(_cursor, "fUnitname");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is filled in cursor order, and no ORDER BY is applied.
      final List<ShoppingCartProduct> _result = new ArrayList<ShoppingCartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShoppingCartProduct _item;
        _item = new ShoppingCartProduct();
        final String _tmpFDeliverytype;
        if (_cursor.isNull(_cursorIndexOfFDeliverytype)) {
          _tmpFDeliverytype = null;
        } else {
          _tmpFDeliverytype = _cursor.getString(_cursorIndexOfFDeliverytype);
        }
        _item.setFDeliverytype(_tmpFDeliverytype);
        final String _tmpFId;
        if (_cursor.isNull(_cursorIndexOfFId)) {
          _tmpFId = null;
        } else {
          _tmpFId = _cursor.getString(_cursorIndexOfFId);
        }
        _item.setFId(_tmpFId);
        final String _tmpFPdtcername;
        if (_cursor.isNull(_cursorIndexOfFPdtcername)) {
          _tmpFPdtcername = null;
        } else {
          _tmpFPdtcername = _cursor.getString(_cursorIndexOfFPdtcername);
        }
        _item.setFPdtcername(_tmpFPdtcername);
        final String _tmpFPdtmodel;
        if (_cursor.isNull(_cursorIndexOfFPdtmodel)) {
          _tmpFPdtmodel = null;
        } else {
          _tmpFPdtmodel = _cursor.getString(_cursorIndexOfFPdtmodel);
        }
        _item.setFPdtmodel(_tmpFPdtmodel);
        final String _tmpFPdtname;
        if (_cursor.isNull(_cursorIndexOfFPdtname)) {
          _tmpFPdtname = null;
        } else {
          _tmpFPdtname = _cursor.getString(_cursorIndexOfFPdtname);
        }
        _item.setFPdtname(_tmpFPdtname);
        final String _tmpFPdtnum;
        if (_cursor.isNull(_cursorIndexOfFPdtnum)) {
          _tmpFPdtnum = null;
        } else {
          _tmpFPdtnum = _cursor.getString(_cursorIndexOfFPdtnum);
        }
        _item.setFPdtnum(_tmpFPdtnum);
        final String _tmpFPdtsort;
        if (_cursor.isNull(_cursorIndexOfFPdtsort)) {
          _tmpFPdtsort = null;
        } else {
          _tmpFPdtsort = _cursor.getString(_cursorIndexOfFPdtsort);
        }
        _item.setFPdtsort(_tmpFPdtsort);
        final String _tmpFPdttype;
        if (_cursor.isNull(_cursorIndexOfFPdttype)) {
          _tmpFPdttype = null;
        } else {
          _tmpFPdttype = _cursor.getString(_cursorIndexOfFPdttype);
        }
        _item.setFPdttype(_tmpFPdttype);
        final Integer _tmpFQty;
        if (_cursor.isNull(_cursorIndexOfFQty)) {
          _tmpFQty = null;
        } else {
          _tmpFQty = _cursor.getInt(_cursorIndexOfFQty);
        }
        _item.setFQty(_tmpFQty);
        final String _tmpFRemark;
        if (_cursor.isNull(_cursorIndexOfFRemark)) {
          _tmpFRemark = null;
        } else {
          _tmpFRemark = _cursor.getString(_cursorIndexOfFRemark);
        }
        _item.setFRemark(_tmpFRemark);
        final String _tmpFSpec;
        if (_cursor.isNull(_cursorIndexOfFSpec)) {
          _tmpFSpec = null;
        } else {
          _tmpFSpec = _cursor.getString(_cursorIndexOfFSpec);
        }
        _item.setFSpec(_tmpFSpec);
        final String _tmpFUnitname;
        if (_cursor.isNull(_cursorIndexOfFUnitname)) {
          _tmpFUnitname = null;
        } else {
          _tmpFUnitname = _cursor.getString(_cursorIndexOfFUnitname);
        }
        _item.setFUnitname(_tmpFUnitname);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _item.setShoppingCartKey(_tmpShoppingCartKey);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the substring search to rows whose itemType equals the given value, for example
   * itemType 1 with text A1 returns only type-1 rows whose key contains A1.
   */
  @Override
  public List<ShoppingCartProduct> getAllShoppingCartProductListByItemType(
      final String preShoppingCartKey, final int itemType) {
    final String _sql = "select * from shoppingCartProduct where  itemType = ? and shoppingCartKey LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // itemType fills the first placeholder and the key text the second, matching their order in
    // the WHERE clause.
    _statement.bindLong(_argIndex, itemType);
    _argIndex = 2;
    if (preShoppingCartKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, preShoppingCartKey);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfFDeliverytype = CursorUtil.getColumnIndexOrThrow(_cursor, "fDeliverytype");
      final int _cursorIndexOfFId = CursorUtil.getColumnIndexOrThrow(_cursor, "fId");
      final int _cursorIndexOfFPdtcername = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtcername");
      final int _cursorIndexOfFPdtmodel = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtmodel");
      final int _cursorIndexOfFPdtname = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtname");
      final int _cursorIndexOfFPdtnum = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtnum");
      final int _cursorIndexOfFPdtsort = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdtsort");
      final int _cursorIndexOfFPdttype = CursorUtil.getColumnIndexOrThrow(_cursor, "fPdttype");
      final int _cursorIndexOfFQty = CursorUtil.getColumnIndexOrThrow(_cursor, "fQty");
      final int _cursorIndexOfFRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "fRemark");
      final int _cursorIndexOfFSpec = CursorUtil.getColumnIndexOrThrow(_cursor, "fSpec");
      final int _cursorIndexOfFUnitname = CursorUtil.getColumnIndexOrThrow(_cursor, "fUnitname");
      final int _cursorIndexOfShoppingCartKey = CursorUtil.getColumnIndexOrThrow(_cursor, "shoppingCartKey");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final List<ShoppingCartProduct> _result = new ArrayList<ShoppingCartProduct>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ShoppingCartProduct _item;
        _item = new ShoppingCartProduct();
        final String _tmpFDeliverytype;
        if (_cursor.isNull(_cursorIndexOfFDeliverytype)) {
          _tmpFDeliverytype = null;
        } else {
          _tmpFDeliverytype = _cursor.getString(_cursorIndexOfFDeliverytype);
        }
        _item.setFDeliverytype(_tmpFDeliverytype);
        final String _tmpFId;
        if (_cursor.isNull(_cursorIndexOfFId)) {
          _tmpFId = null;
        } else {
          _tmpFId = _cursor.getString(_cursorIndexOfFId);
        }
        _item.setFId(_tmpFId);
        final String _tmpFPdtcername;
        if (_cursor.isNull(_cursorIndexOfFPdtcername)) {
          _tmpFPdtcername = null;
        } else {
          _tmpFPdtcername = _cursor.getString(_cursorIndexOfFPdtcername);
        }
        _item.setFPdtcername(_tmpFPdtcername);
        final String _tmpFPdtmodel;
        if (_cursor.isNull(_cursorIndexOfFPdtmodel)) {
          _tmpFPdtmodel = null;
        } else {
          _tmpFPdtmodel = _cursor.getString(_cursorIndexOfFPdtmodel);
        }
        _item.setFPdtmodel(_tmpFPdtmodel);
        final String _tmpFPdtname;
        if (_cursor.isNull(_cursorIndexOfFPdtname)) {
          _tmpFPdtname = null;
        } else {
          _tmpFPdtname = _cursor.getString(_cursorIndexOfFPdtname);
        }
        _item.setFPdtname(_tmpFPdtname);
        final String _tmpFPdtnum;
        if (_cursor.isNull(_cursorIndexOfFPdtnum)) {
          _tmpFPdtnum = null;
        } else {
          _tmpFPdtnum = _cursor.getString(_cursorIndexOfFPdtnum);
        }
        _item.setFPdtnum(_tmpFPdtnum);
        final String _tmpFPdtsort;
        if (_cursor.isNull(_cursorIndexOfFPdtsort)) {
          _tmpFPdtsort = null;
        } else {
          _tmpFPdtsort = _cursor.getString(_cursorIndexOfFPdtsort);
        }
        _item.setFPdtsort(_tmpFPdtsort);
        final String _tmpFPdttype;
        if (_cursor.isNull(_cursorIndexOfFPdttype)) {
          _tmpFPdttype = null;
        } else {
          _tmpFPdttype = _cursor.getString(_cursorIndexOfFPdttype);
        }
        _item.setFPdttype(_tmpFPdttype);
        final Integer _tmpFQty;
        if (_cursor.isNull(_cursorIndexOfFQty)) {
          _tmpFQty = null;
        } else {
          _tmpFQty = _cursor.getInt(_cursorIndexOfFQty);
        }
        _item.setFQty(_tmpFQty);
        final String _tmpFRemark;
        if (_cursor.isNull(_cursorIndexOfFRemark)) {
          _tmpFRemark = null;
        } else {
          _tmpFRemark = _cursor.getString(_cursorIndexOfFRemark);
        }
        _item.setFRemark(_tmpFRemark);
        final String _tmpFSpec;
        if (_cursor.isNull(_cursorIndexOfFSpec)) {
          _tmpFSpec = null;
        } else {
          _tmpFSpec = _cursor.getString(_cursorIndexOfFSpec);
        }
        _item.setFSpec(_tmpFSpec);
        final String _tmpFUnitname;
        if (_cursor.isNull(_cursorIndexOfFUnitname)) {
          _tmpFUnitname = null;
        } else {
          _tmpFUnitname = _cursor.getString(_cursorIndexOfFUnitname);
        }
        _item.setFUnitname(_tmpFUnitname);
        final String _tmpShoppingCartKey;
        if (_cursor.isNull(_cursorIndexOfShoppingCartKey)) {
          _tmpShoppingCartKey = null;
        } else {
          _tmpShoppingCartKey = _cursor.getString(_cursorIndexOfShoppingCartKey);
        }
        _item.setShoppingCartKey(_tmpShoppingCartKey);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The entity's columns are all strings and ints that bind directly, so this DAO needs no type
   * converters and the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
