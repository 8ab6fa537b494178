/*
 * Stores and reads GridPairBean rows in one SQLite table through the RoomDatabase passed to the
 * constructor. It offers a single-row insert that replaces on conflict, a list insert that aborts
 * on conflict, a multi-row update matched by id, a delete of every row, and two reads that map
 * each row back into a new bean. Each of the four writes runs in its own transaction, which is
 * always ended in a finally block. Neither read opens an explicit transaction. The three statement
 * adapters and the delete statement are built once in the constructor and reused by every later
 * call on the same database.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_trade.dao.GridPairBeanDao;
import com.dornebex.mark.api_trade.model.GridPairBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and assigned only in the constructor, so one instance is bound to one
 * database for its whole life.
 */
public final class GridPairBeanDaoImpl implements GridPairBeanDao {
  /**
   * Every adapter and query below is compiled against this database, and every transaction in the
   * methods begins and ends on it.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert(GridPairBean). OR REPLACE means a constraint conflict removes the old row
   * and writes this one instead of failing.
   */
  public final EntityInsertionAdapter<GridPairBean> __insertionAdapterOfGridPairBean;

  /**
   * Used only by insert(List). OR ABORT makes a constraint conflict throw, so a caller of the list
   * insert must expect an exception where the single insert would replace.
   */
  public final EntityInsertionAdapter<GridPairBean> __insertionAdapterOfGridPairBean_1;

  /**
   * Used only by update(GridPairBean...). It rewrites every column of the row whose id equals the
   * bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<GridPairBean> __updateAdapterOfGridPairBean;

  /**
   * One compiled statement reused across deleteAll calls. Each call acquires it and releases it
   * again rather than compiling anew.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds adapters and statement objects here; no SQL runs until a method is called.
   */
  public GridPairBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGridPairBean = new EntityInsertionAdapter<GridPairBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column. For example, a
        // bean with id 0 is written with id NULL, while a bean with id 7 is written with id 7. The
        // column list fixes the order of parameters 1 to 16 in bind.
        return "INSERT OR REPLACE INTO `GridPairBean` (`id`,`top`,`bottom`,`min_grid`,`max_grid`,`status`,`fee_rate`,`symbol`,`base_symbol`,`quote_symbol`,`price_step`,`qty_step`,`qty_min`,`quote_qty_step`,`quote_qty_min`,`home_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridPairBean value) {
        // Parameter indexes must match the column order in createQuery: 1 is id and 16 is
        // home_order. Moving a column on one side without the other would write values into the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable String field binds an explicit SQL
        // NULL instead. A bean with top == null stores NULL in the top column.
        if (value.getTop() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTop());
        }
        if (value.getBottom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBottom());
        }
        // min_grid, max_grid and status come from int getters, so they are never null and are
        // bound with bindLong directly.
        stmt.bindLong(4, value.getMin_grid());
        stmt.bindLong(5, value.getMax_grid());
        stmt.bindLong(6, value.getStatus());
        if (value.getFee_rate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFee_rate());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSymbol());
        }
        if (value.getBase_symbol() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBase_symbol());
        }
        if (value.getQuote_symbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuote_symbol());
        }
        if (value.getPrice_step() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice_step());
        }
        if (value.getQty_step() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQty_step());
        }
        if (value.getQty_min() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQty_min());
        }
        if (value.getQuote_qty_step() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuote_qty_step());
        }
        if (value.getQuote_qty_min() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuote_qty_min());
        }
        if (value.getHome_order() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHome_order());
        }
      }
    };
    this.__insertionAdapterOfGridPairBean_1 = new EntityInsertionAdapter<GridPairBean>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling of id as the replacing adapter; only the conflict
        // clause differs.
        return "INSERT OR ABORT INTO `GridPairBean` (`id`,`top`,`bottom`,`min_grid`,`max_grid`,`status`,`fee_rate`,`symbol`,`base_symbol`,`quote_symbol`,`price_step`,`qty_step`,`qty_min`,`quote_qty_step`,`quote_qty_min`,`home_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridPairBean value) {
        // Binding is identical to the replacing adapter, so a change to the columns must be made
        // in both bind methods and in the update adapter.
        stmt.bindLong(1, value.getId());
        if (value.getTop() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTop());
        }
        if (value.getBottom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBottom());
        }
        // Primitive int fields again go straight to bindLong with no null branch.
        stmt.bindLong(4, value.getMin_grid());
        stmt.bindLong(5, value.getMax_grid());
        stmt.bindLong(6, value.getStatus());
        if (value.getFee_rate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFee_rate());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSymbol());
        }
        if (value.getBase_symbol() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBase_symbol());
        }
        if (value.getQuote_symbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuote_symbol());
        }
        if (value.getPrice_step() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice_step());
        }
        if (value.getQty_step() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQty_step());
        }
        if (value.getQty_min() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQty_min());
        }
        if (value.getQuote_qty_step() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuote_qty_step());
        }
        if (value.getQuote_qty_min() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuote_qty_min());
        }
        if (value.getHome_order() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHome_order());
        }
      }
    };
    this.__updateAdapterOfGridPairBean = new EntityDeletionOrUpdateAdapter<GridPairBean>(__db) {
      @Override
      public String createQuery() {
        // Sets all sixteen columns, including id, and matches the target row by id through a
        // seventeenth parameter.
        return "UPDATE OR ABORT `GridPairBean` SET `id` = ?,`top` = ?,`bottom` = ?,`min_grid` = ?,`max_grid` = ?,`status` = ?,`fee_rate` = ?,`symbol` = ?,`base_symbol` = ?,`quote_symbol` = ?,`price_step` = ?,`qty_step` = ?,`qty_min` = ?,`quote_qty_step` = ?,`quote_qty_min` = ?,`home_order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GridPairBean value) {
        // Parameters 1 to 16 are the new column values, in the same order and with the same null
        // handling as the insert adapters.
        stmt.bindLong(1, value.getId());
        if (value.getTop() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTop());
        }
        if (value.getBottom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBottom());
        }
        stmt.bindLong(4, value.getMin_grid());
        stmt.bindLong(5, value.getMax_grid());
        stmt.bindLong(6, value.getStatus());
        if (value.getFee_rate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFee_rate());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSymbol());
        }
        if (value.getBase_symbol() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBase_symbol());
        }
        if (value.getQuote_symbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getQuote_symbol());
        }
        if (value.getPrice_step() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPrice_step());
        }
        if (value.getQty_step() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQty_step());
        }
        if (value.getQty_min() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQty_min());
        }
        if (value.getQuote_qty_step() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getQuote_qty_step());
        }
        if (value.getQuote_qty_min() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getQuote_qty_min());
        }
        if (value.getHome_order() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getHome_order());
        }
        // The WHERE parameter reuses the bean's own id, so a row's id is rewritten to the same
        // value and never changes. A bean whose id matches no row updates nothing and raises no
        // error.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 is true for every row, so this empties the table.
        return "delete from GridPairBean where 1=1";
      }
    };
  }

  /**
   * Returns an empty list: every column is an int or a String, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(GridPairBean rate) {
    // Checks, before any work, that the call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Beginning the transaction before inserting lets a failed insert roll back when
    // endTransaction runs without setTransactionSuccessful having been called.
    __db.beginTransaction();
    try {
      // A null bean is not checked here and goes straight to the adapter.
      __insertionAdapterOfGridPairBean.insert(rate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GridPairBean... riskRate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per bean, rebinding parameters 1 to 17 each time.
      __updateAdapterOfGridPairBean.handleMultiple(riskRate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block. This returns the statement for reuse even when the delete throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is dropped, so callers cannot
      // tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GridPairBean> queryBuilder() {
    String _sql = "SELECT * FROM GridPairBean";
    // Acquires a pooled query that takes zero bound arguments; it goes back to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as is rather than a copy, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up once, by name, before the loop. The mapping therefore does not
      // depend on the order that SELECT * returns, and a missing column throws here instead of
      // yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final int _cursorIndexOfMinGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_grid");
      final int _cursorIndexOfMaxGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_grid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_rate");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfBaseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol");
      final int _cursorIndexOfQuoteSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_symbol");
      final int _cursorIndexOfPriceStep = CursorUtil.getColumnIndexOrThrow(_cursor, "price_step");
      final int _cursorIndexOfQtyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_step");
      final int _cursorIndexOfQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_min");
      final int _cursorIndexOfQuoteQtyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_qty_step");
      final int _cursorIndexOfQuoteQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_qty_min");
      final int _cursorIndexOfHomeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "home_order");
      // Sizing the list to the cursor's row count avoids regrowth. An empty table gives an empty
      // list, never null.
      final List<GridPairBean> _result = new ArrayList<GridPairBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GridPairBean _item;
        _item = new GridPairBean();
        final int _tmpId;
        // The int columns are read with getInt and have no null branch, matching the int setters
        // on the bean.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTop;
        // isNull is checked first so that a SQL NULL comes back as a Java null rather than as a
        // converted value.
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmpTop = null;
        } else {
          _tmpTop = _cursor.getString(_cursorIndexOfTop);
        }
        _item.setTop(_tmpTop);
        final String _tmpBottom;
        if (_cursor.isNull(_cursorIndexOfBottom)) {
          _tmpBottom = null;
        } else {
          _tmpBottom = _cursor.getString(_cursorIndexOfBottom);
        }
        _item.setBottom(_tmpBottom);
        final int _tmpMin_grid;
        _tmpMin_grid = _cursor.getInt(_cursorIndexOfMinGrid);
        _item.setMin_grid(_tmpMin_grid);
        final int _tmpMax_grid;
        _tmpMax_grid = _cursor.getInt(_cursorIndexOfMaxGrid);
        _item.setMax_grid(_tmpMax_grid);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpFee_rate;
        if (_cursor.isNull(_cursorIndexOfFeeRate)) {
          _tmpFee_rate = null;
        } else {
          _tmpFee_rate = _cursor.getString(_cursorIndexOfFeeRate);
        }
        _item.setFee_rate(_tmpFee_rate);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpBase_symbol;
        if (_cursor.isNull(_cursorIndexOfBaseSymbol)) {
          _tmpBase_symbol = null;
        } else {
          _tmpBase_symbol = _cursor.getString(_cursorIndexOfBaseSymbol);
        }
        _item.setBase_symbol(_tmpBase_symbol);
        final String _tmpQuote_symbol;
        if (_cursor.isNull(_cursorIndexOfQuoteSymbol)) {
          _tmpQuote_symbol = null;
        } else {
          _tmpQuote_symbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
        }
        _item.setQuote_symbol(_tmpQuote_symbol);
        final String _tmpPrice_step;
        if (_cursor.isNull(_cursorIndexOfPriceStep)) {
          _tmpPrice_step = null;
        } else {
          _tmpPrice_step = _cursor.getString(_cursorIndexOfPriceStep);
        }
        _item.setPrice_step(_tmpPrice_step);
        final String _tmpQty_step;
        if (_cursor.isNull(_cursorIndexOfQtyStep)) {
          _tmpQty_step = null;
        } else {
          _tmpQty_step = _cursor.getString(_cursorIndexOfQtyStep);
        }
        _item.setQty_step(_tmpQty_step);
        final String _tmpQty_min;
        if (_cursor.isNull(_cursorIndexOfQtyMin)) {
          _tmpQty_min = null;
        } else {
          _tmpQty_min = _cursor.getString(_cursorIndexOfQtyMin);
        }
        _item.setQty_min(_tmpQty_min);
        final String _tmpQuote_qty_step;
        if (_cursor.isNull(_cursorIndexOfQuoteQtyStep)) {
          _tmpQuote_qty_step = null;
        } else {
          _tmpQuote_qty_step = _cursor.getString(_cursorIndexOfQuoteQtyStep);
        }
        _item.setQuote_qty_step(_tmpQuote_qty_step);
        final String _tmpQuote_qty_min;
        if (_cursor.isNull(_cursorIndexOfQuoteQtyMin)) {
          _tmpQuote_qty_min = null;
        } else {
          _tmpQuote_qty_min = _cursor.getString(_cursorIndexOfQuoteQtyMin);
        }
        _item.setQuote_qty_min(_tmpQuote_qty_min);
        final String _tmpHome_order;
        if (_cursor.isNull(_cursorIndexOfHomeOrder)) {
          _tmpHome_order = null;
        } else {
          _tmpHome_order = _cursor.getString(_cursorIndexOfHomeOrder);
        }
        _item.setHome_order(_tmpHome_order);
        // Each row yields a separate bean, so changing one returned bean does not affect the
        // others or the database.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws, so a failed
      // read does not hold onto the statement or the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GridPairBean> queryBuilderBySymbol(String symbol) {
    // Matching uses SQL equality, so a null argument binds NULL and symbol=NULL is never true; a
    // call with null therefore returns an empty list. Likewise, a symbol with no stored rows
    // returns an empty list.
    String _sql = "SELECT * FROM GridPairBean where symbol=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // There is a single placeholder, so the only index used is 1.
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name exactly as in queryBuilder, so a schema change must
      // update both readers.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "bottom");
      final int _cursorIndexOfMinGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "min_grid");
      final int _cursorIndexOfMaxGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "max_grid");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fee_rate");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfBaseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "base_symbol");
      final int _cursorIndexOfQuoteSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_symbol");
      final int _cursorIndexOfPriceStep = CursorUtil.getColumnIndexOrThrow(_cursor, "price_step");
      final int _cursorIndexOfQtyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_step");
      final int _cursorIndexOfQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "qty_min");
      final int _cursorIndexOfQuoteQtyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_qty_step");
      final int _cursorIndexOfQuoteQtyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_qty_min");
      final int _cursorIndexOfHomeOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "home_order");
      // The list is presized to the cursor's row count. One row per matching symbol gives one bean
      // each, and duplicates in the table stay duplicates here.
      final List<GridPairBean> _result = new ArrayList<GridPairBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GridPairBean _item;
        _item = new GridPairBean();
        final int _tmpId;
        // Here too the int columns are read without a null check, and each nullable String column
        // is checked with isNull first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTop;
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmpTop = null;
        } else {
          _tmpTop = _cursor.getString(_cursorIndexOfTop);
        }
        _item.setTop(_tmpTop);
        final String _tmpBottom;
        if (_cursor.isNull(_cursorIndexOfBottom)) {
          _tmpBottom = null;
        } else {
          _tmpBottom = _cursor.getString(_cursorIndexOfBottom);
        }
        _item.setBottom(_tmpBottom);
        final int _tmpMin_grid;
        _tmpMin_grid = _cursor.getInt(_cursorIndexOfMinGrid);
        _item.setMin_grid(_tmpMin_grid);
        final int _tmpMax_grid;
        _tmpMax_grid = _cursor.getInt(_cursorIndexOfMaxGrid);
        _item.setMax_grid(_tmpMax_grid);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpFee_rate;
        if (_cursor.isNull(_cursorIndexOfFeeRate)) {
          _tmpFee_rate = null;
        } else {
          _tmpFee_rate = _cursor.getString(_cursorIndexOfFeeRate);
        }
        _item.setFee_rate(_tmpFee_rate);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpBase_symbol;
        if (_cursor.isNull(_cursorIndexOfBaseSymbol)) {
          _tmpBase_symbol = null;
        } else {
          _tmpBase_symbol = _cursor.getString(_cursorIndexOfBaseSymbol);
        }
        _item.setBase_symbol(_tmpBase_symbol);
        final String _tmpQuote_symbol;
        if (_cursor.isNull(_cursorIndexOfQuoteSymbol)) {
          _tmpQuote_symbol = null;
        } else {
          _tmpQuote_symbol = _cursor.getString(_cursorIndexOfQuoteSymbol);
        }
        _item.setQuote_symbol(_tmpQuote_symbol);
        final String _tmpPrice_step;
        if (_cursor.isNull(_cursorIndexOfPriceStep)) {
          _tmpPrice_step = null;
        } else {
          _tmpPrice_step = _cursor.getString(_cursorIndexOfPriceStep);
        }
        _item.setPrice_step(_tmpPrice_step);
        final String _tmpQty_step;
        if (_cursor.isNull(_cursorIndexOfQtyStep)) {
          _tmpQty_step = null;
        } else {
          _tmpQty_step = _cursor.getString(_cursorIndexOfQtyStep);
        }
        _item.setQty_step(_tmpQty_step);
        final String _tmpQty_min;
        if (_cursor.isNull(_cursorIndexOfQtyMin)) {
          _tmpQty_min = null;
        } else {
          _tmpQty_min = _cursor.getString(_cursorIndexOfQtyMin);
        }
        _item.setQty_min(_tmpQty_min);
        final String _tmpQuote_qty_step;
        if (_cursor.isNull(_cursorIndexOfQuoteQtyStep)) {
          _tmpQuote_qty_step = null;
        } else {
          _tmpQuote_qty_step = _cursor.getString(_cursorIndexOfQuoteQtyStep);
        }
        _item.setQuote_qty_step(_tmpQuote_qty_step);
        final String _tmpQuote_qty_min;
        if (_cursor.isNull(_cursorIndexOfQuoteQtyMin)) {
          _tmpQuote_qty_min = null;
        } else {
          _tmpQuote_qty_min = _cursor.getString(_cursorIndexOfQuoteQtyMin);
        }
        _item.setQuote_qty_min(_tmpQuote_qty_min);
        final String _tmpHome_order;
        if (_cursor.isNull(_cursorIndexOfHomeOrder)) {
          _tmpHome_order = null;
        } else {
          _tmpHome_order = _cursor.getString(_cursorIndexOfHomeOrder);
        }
        _item.setHome_order(_tmpHome_order);
        // The beans are added in cursor order, the order SQLite returned the matching rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup in the finally block mirrors queryBuilder: the cursor is closed first, then the
      // pooled statement is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<? extends GridPairBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the aborting adapter, unlike insert(GridPairBean), which uses the replacing one.
      // Inserting the same conflicting bean alone replaces the old row, while inserting it inside
      // a list throws.
      __insertionAdapterOfGridPairBean_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
