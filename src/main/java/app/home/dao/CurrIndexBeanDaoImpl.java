/*
 * Room DAO for CurrIndexBean rows, each holding an id, three nullable string columns and a long
 * TIME, all in one table. The constructor builds reusable statement adapters on the given
 * database. Each write method runs its adapter inside a transaction that commits only when
 * setTransactionSuccessful is reached, so an exception rolls the whole call back. A single insert
 * replaces on conflict and a list insert aborts; update matches rows by id; deleteAll empties the
 * table; queryBuilder maps every row to a new bean.
 */
package app.home.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_home.dao.CurrIndexBeanDao;
import com.dornebex.mark.api_home.model.CurrIndexBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrIndexBeanDaoImpl implements CurrIndexBeanDao {
  // Shared by every adapter and statement; each method first asserts it is not inside a suspending
  // transaction.
  public final RoomDatabase __db;

  // Used by the single-bean insert: a row whose id already exists is replaced, not rejected.
  public final EntityInsertionAdapter<CurrIndexBean> __insertionAdapterOfCurrIndexBean;

  // Used by the list insert: a conflicting id makes the statement throw, which skips
  // setTransactionSuccessful and rolls back the whole list.
  public final EntityInsertionAdapter<CurrIndexBean> __insertionAdapterOfCurrIndexBean_1;

  public final EntityDeletionOrUpdateAdapter<CurrIndexBean> __updateAdapterOfCurrIndexBean;

  // One compiled statement reused across calls; it must be acquired and released around each use.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CurrIndexBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrIndexBean = new EntityInsertionAdapter<CurrIndexBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so for an integer primary key SQLite assigns a
        // fresh id rather than storing 0.
        return "INSERT OR REPLACE INTO `CurrIndexBean` (`id`,`BTC`,`ETH`,`BCH`,`TIME`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrIndexBean value) {
        // Parameter indexes follow the column order in createQuery; null strings need bindNull
        // because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getBTC() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBTC());
        }
        if (value.getETH() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getETH());
        }
        if (value.getBCH() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBCH());
        }
        // TIME is a primitive long, so it always binds a value and never NULL.
        stmt.bindLong(5, value.getTIME());
      }
    };
    this.__insertionAdapterOfCurrIndexBean_1 = new EntityInsertionAdapter<CurrIndexBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CurrIndexBean` (`id`,`BTC`,`ETH`,`BCH`,`TIME`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrIndexBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getBTC() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBTC());
        }
        if (value.getETH() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getETH());
        }
        if (value.getBCH() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBCH());
        }
        stmt.bindLong(5, value.getTIME());
      }
    };
    this.__updateAdapterOfCurrIndexBean = new EntityDeletionOrUpdateAdapter<CurrIndexBean>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice: parameter 1 sets it and parameter 6 selects the row, so a bean
        // rewrites the row that already has its id.
        return "UPDATE OR ABORT `CurrIndexBean` SET `id` = ?,`BTC` = ?,`ETH` = ?,`BCH` = ?,`TIME` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrIndexBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getBTC() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBTC());
        }
        if (value.getETH() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getETH());
        }
        if (value.getBCH() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBCH());
        }
        stmt.bindLong(5, value.getTIME());
        // A bean whose id matches no row changes nothing and raises no error.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 matches every row.
        final String _query = "delete from CurrIndexBean where 1=1";
        return _query;
      }
    };
  }

  // No type converters are needed because every column is a plain string or number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CurrIndexBean indexBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrIndexBean.insert(indexBean);
      // Must run before endTransaction; without it endTransaction rolls back the insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CurrIndexBean... indexBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per bean in the same transaction; an empty array commits with no
      // change.
      __updateAdapterOfCurrIndexBean.handleMultiple(indexBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement returns to
    // the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CurrIndexBean> queryBuilder() {
    final String _sql = "SELECT * FROM CurrIndexBean";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBTC = CursorUtil.getColumnIndexOrThrow(_cursor, "BTC");
      final int _cursorIndexOfETH = CursorUtil.getColumnIndexOrThrow(_cursor, "ETH");
      final int _cursorIndexOfBCH = CursorUtil.getColumnIndexOrThrow(_cursor, "BCH");
      final int _cursorIndexOfTIME = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<CurrIndexBean> _result = new ArrayList<CurrIndexBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrIndexBean _item;
        _item = new CurrIndexBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBTC;
        // Checking isNull keeps a SQL NULL as a Java null in the bean.
        if (_cursor.isNull(_cursorIndexOfBTC)) {
          _tmpBTC = null;
        } else {
          _tmpBTC = _cursor.getString(_cursorIndexOfBTC);
        }
        _item.setBTC(_tmpBTC);
        final String _tmpETH;
        if (_cursor.isNull(_cursorIndexOfETH)) {
          _tmpETH = null;
        } else {
          _tmpETH = _cursor.getString(_cursorIndexOfETH);
        }
        _item.setETH(_tmpETH);
        final String _tmpBCH;
        if (_cursor.isNull(_cursorIndexOfBCH)) {
          _tmpBCH = null;
        } else {
          _tmpBCH = _cursor.getString(_cursorIndexOfBCH);
        }
        _item.setBCH(_tmpBCH);
        final long _tmpTIME;
        _tmpTIME = _cursor.getLong(_cursorIndexOfTIME);
        _item.setTIME(_tmpTIME);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released on every path, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<? extends CurrIndexBean> currIndexBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list path uses the abort-on-conflict adapter, unlike the single insert above.
      __insertionAdapterOfCurrIndexBean_1.insert(currIndexBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
