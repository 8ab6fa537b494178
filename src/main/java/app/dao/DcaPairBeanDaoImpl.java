/*
 * Stores and reads DcaPairBean rows in a SQLite table through the Room library, mapping the seven
 * bean fields to seven columns. The constructor builds reusable statements on the shared database.
 * Each write method runs its statement inside a transaction that commits only once
 * setTransactionSuccessful is reached, so an exception thrown mid-call rolls the whole call back.
 * The two read methods map each cursor row into a new bean and turn the quote_currency text back
 * into an object through DcaPairQuoteConverter, reversing the conversion applied on write.
 * isSupportDCA and updateData hand off to the interface's DefaultImpls, with this DAO as the
 * receiver.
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

import com.dornebex.mark.api_trade.converter.DcaPairQuoteConverter;
import com.dornebex.mark.api_trade.dao.DcaPairBeanDao;
import com.dornebex.mark.api_trade.model.DcaPairBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DcaPairBeanDaoImpl implements DcaPairBeanDao {
  // Database shared by every adapter and query below; each write method begins and ends its own
  // transaction on it.
  public final RoomDatabase __db;

  // Adapter used by the single-bean insert; its REPLACE clause overwrites a row with a clashing
  // key instead of failing.
  public final EntityInsertionAdapter<DcaPairBean> __insertionAdapterOfDcaPairBean;

  // Adapter used by the list insert; its ABORT clause makes a key clash throw, which rolls back
  // the whole batch in insert(List).
  public final EntityInsertionAdapter<DcaPairBean> __insertionAdapterOfDcaPairBean_1;

  // Adapter for update; it binds the bean's id both as the new id and as the WHERE key, so a row
  // is matched by id and its id stays the same.
  public final EntityDeletionOrUpdateAdapter<DcaPairBean> __updateAdapterOfDcaPairBean;

  // Shared statement that deletes every row; it must be acquired before each use and released
  // after it.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DcaPairBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDcaPairBean = new EntityInsertionAdapter<DcaPairBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a bean with id 0 is inserted without an
        // explicit id, while a bean with id 5 is written with id 5.
        return "INSERT OR REPLACE INTO `DcaPairBean` (`id`,`base_currency`,`base_currency_max`,`base_currency_min`,`base_currency_step`,`price_scale`,`quote_currency`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DcaPairBean value) {
        // Parameter order must follow the column list in the query: 1 is id, 2 to 5 are the base
        // currency strings, 6 is price_scale and 7 is the converted quote.
        statement.bindLong(1, value.id);
        // Each nullable string is checked first, so a null field becomes SQL NULL rather than
        // being passed to bindString.
        if (value.base_currency == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.base_currency);
        }
        if (value.base_currency_max == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.base_currency_max);
        }
        if (value.base_currency_min == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.base_currency_min);
        }
        if (value.base_currency_step == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.base_currency_step);
        }
        // price_scale is a primitive int, so it is always bound as a number and never as NULL.
        statement.bindLong(6, value.price_scale);
        // quote_currency is stored as text; when the converter returns null, the column gets NULL.
        final String _tmp = DcaPairQuoteConverter.objectToString(value.quote_currency);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDcaPairBean_1 = new EntityInsertionAdapter<DcaPairBean>(__db) {
      @Override
      public String createQuery() {
        // Binds the same columns as the REPLACE adapter above; only the conflict clause differs.
        return "INSERT OR ABORT INTO `DcaPairBean` (`id`,`base_currency`,`base_currency_max`,`base_currency_min`,`base_currency_step`,`price_scale`,`quote_currency`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DcaPairBean value) {
        statement.bindLong(1, value.id);
        if (value.base_currency == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.base_currency);
        }
        if (value.base_currency_max == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.base_currency_max);
        }
        if (value.base_currency_min == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.base_currency_min);
        }
        if (value.base_currency_step == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.base_currency_step);
        }
        statement.bindLong(6, value.price_scale);
        final String _tmp = DcaPairQuoteConverter.objectToString(value.quote_currency);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
      }
    };
    this.__updateAdapterOfDcaPairBean = new EntityDeletionOrUpdateAdapter<DcaPairBean>(__db) {
      @Override
      public String createQuery() {
        // The eighth placeholder is the WHERE key; a bean whose id matches no row changes nothing
        // and raises no error.
        return "UPDATE OR ABORT `DcaPairBean` SET `id` = ?,`base_currency` = ?,`base_currency_max` = ?,`base_currency_min` = ?,`base_currency_step` = ?,`price_scale` = ?,`quote_currency` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DcaPairBean value) {
        statement.bindLong(1, value.id);
        if (value.base_currency == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.base_currency);
        }
        if (value.base_currency_max == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.base_currency_max);
        }
        if (value.base_currency_min == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.base_currency_min);
        }
        if (value.base_currency_step == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.base_currency_step);
        }
        statement.bindLong(6, value.price_scale);
        final String _tmp = DcaPairQuoteConverter.objectToString(value.quote_currency);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Binds the key for the WHERE clause after the seven SET values, reusing the same id as
        // parameter 1.
        statement.bindLong(8, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The always-true 1=1 condition makes this statement delete every row of the table.
        final String _query = "DELETE FROM DcaPairBean where 1=1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DcaPairBean bean) {
    // The check throws when called from inside a suspending transaction; after it, the transaction
    // wraps the write so it commits only if setTransactionSuccessful is reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so inserting a bean whose id already exists overwrites that row.
      __insertionAdapterOfDcaPairBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as happens when the insert throws, rolls the
      // write back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends DcaPairBean> bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the ABORT adapter, and all beans are written in one transaction. If one bean clashes
      // with an existing key, the exception leaves none of them stored. An empty list writes
      // nothing and commits.
      __insertionAdapterOfDcaPairBean_1.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DcaPairBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update statement once per bean in the varargs array; all the updates commit
      // together or none do.
      __updateAdapterOfDcaPairBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // it is not handed out again while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which this method ignores.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public boolean isSupportDCA(final String currency) {
    // Delegates to the interface's default implementation and passes this DAO, so that logic runs
    // against this instance.
    return DcaPairBeanDao.DefaultImpls.isSupportDCA(this, currency);
  }

  @Override
  public List<DcaPairBean> queryBuilder() {
    final String _sql = "SELECT * FROM DcaPairBean";
    // The 0 is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop; a missing column throws here instead
      // of letting the loop read the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfBaseCurrencyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_max");
      final int _cursorIndexOfBaseCurrencyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_min");
      final int _cursorIndexOfBaseCurrencyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_step");
      final int _cursorIndexOfPriceScale = CursorUtil.getColumnIndexOrThrow(_cursor, "price_scale");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<DcaPairBean> _result = new ArrayList<DcaPairBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DcaPairBean _item;
        // A fresh bean is created per row and filled field by field, so no bean is shared between
        // rows.
        _item = new DcaPairBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.base_currency = _tmpBase_currency;
        final String _tmpBase_currency_max;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyMax)) {
          _tmpBase_currency_max = null;
        } else {
          _tmpBase_currency_max = _cursor.getString(_cursorIndexOfBaseCurrencyMax);
        }
        _item.base_currency_max = _tmpBase_currency_max;
        final String _tmpBase_currency_min;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyMin)) {
          _tmpBase_currency_min = null;
        } else {
          _tmpBase_currency_min = _cursor.getString(_cursorIndexOfBaseCurrencyMin);
        }
        _item.base_currency_min = _tmpBase_currency_min;
        final String _tmpBase_currency_step;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyStep)) {
          _tmpBase_currency_step = null;
        } else {
          _tmpBase_currency_step = _cursor.getString(_cursorIndexOfBaseCurrencyStep);
        }
        _item.base_currency_step = _tmpBase_currency_step;
        final int _tmpPrice_scale;
        _tmpPrice_scale = _cursor.getInt(_cursorIndexOfPriceScale);
        _item.price_scale = _tmpPrice_scale;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        // Reverses the conversion applied on write; a NULL column passes null to the converter.
        _item.quote_currency = DcaPairQuoteConverter.stringToObject(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DcaPairBean> queryBuilderByCurrency(final String currency) {
    final String _sql = "SELECT * FROM DcaPairBean WHERE base_currency= ?";
    // One bind argument, the currency to match against base_currency.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currency binds NULL, and base_currency = NULL is never true in SQL, so the result is
    // then an empty list.
    if (currency == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currency);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfBaseCurrencyMax = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_max");
      final int _cursorIndexOfBaseCurrencyMin = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_min");
      final int _cursorIndexOfBaseCurrencyStep = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency_step");
      final int _cursorIndexOfPriceScale = CursorUtil.getColumnIndexOrThrow(_cursor, "price_scale");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final List<DcaPairBean> _result = new ArrayList<DcaPairBean>(_cursor.getCount());
      // Each matching row is mapped exactly as in queryBuilder, including the quote conversion.
      while (_cursor.moveToNext()) {
        final DcaPairBean _item;
        _item = new DcaPairBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.base_currency = _tmpBase_currency;
        final String _tmpBase_currency_max;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyMax)) {
          _tmpBase_currency_max = null;
        } else {
          _tmpBase_currency_max = _cursor.getString(_cursorIndexOfBaseCurrencyMax);
        }
        _item.base_currency_max = _tmpBase_currency_max;
        final String _tmpBase_currency_min;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyMin)) {
          _tmpBase_currency_min = null;
        } else {
          _tmpBase_currency_min = _cursor.getString(_cursorIndexOfBaseCurrencyMin);
        }
        _item.base_currency_min = _tmpBase_currency_min;
        final String _tmpBase_currency_step;
        if (_cursor.isNull(_cursorIndexOfBaseCurrencyStep)) {
          _tmpBase_currency_step = null;
        } else {
          _tmpBase_currency_step = _cursor.getString(_cursorIndexOfBaseCurrencyStep);
        }
        _item.base_currency_step = _tmpBase_currency_step;
        final int _tmpPrice_scale;
        _tmpPrice_scale = _cursor.getInt(_cursorIndexOfPriceScale);
        _item.price_scale = _tmpPrice_scale;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.quote_currency = DcaPairQuoteConverter.stringToObject(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateData(final List<? extends DcaPairBean> list) {
    // Delegates to the interface's default implementation with this DAO as the receiver; what gets
    // written is decided there.
    DcaPairBeanDao.DefaultImpls.updateData(this, list);
  }

  // The quote converter is called through static methods, so no converter instance has to be
  // supplied and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
