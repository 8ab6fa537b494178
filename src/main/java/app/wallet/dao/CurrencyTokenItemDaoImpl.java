/*
 * Room-style data access for the CurrencyTokenItemBean table, with a replacing insert, an aborting
 * list insert, an id-keyed update, a delete of every row and a full-table read. Five fields map to
 * plain text or integer columns; the tokenInfos list is stored as one JSON text column, written
 * through TokenInfoConverter.toJson10 and read back through fromJson. One converter instance is
 * shared by all three write adapters and the query. Each write commits inside its own transaction
 * only if its statement finishes.
 */
package app.wallet.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.wallet.data.TokenInfoConverter;

import com.dornebex.mark.api_wallet.dao.CurrencyTokenItemBeanDao;
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyTokenItemDaoImpl implements CurrencyTokenItemBeanDao {
  public final RoomDatabase __db;

  // Single-bean insert; a clash on a unique column replaces the existing row.
  public final EntityInsertionAdapter<CurrencyTokenItemBean> __insertionAdapterOfCurrencyTokenItemBean;

  // List insert; a clash throws and the enclosing transaction discards the whole list.
  public final EntityInsertionAdapter<CurrencyTokenItemBean> __insertionAdapterOfCurrencyTokenItemBean_1;

  public final EntityDeletionOrUpdateAdapter<CurrencyTokenItemBean> __updateAdapterOfCurrencyTokenItemBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Built here with the DAO, so the database is asked to supply no converter.
  public final TokenInfoConverter __tokenInfoConverter = new TokenInfoConverter();

  public CurrencyTokenItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyTokenItemBean = new EntityInsertionAdapter<CurrencyTokenItemBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL so SQLite can assign the key; tokenInfos, the
        // sixth column, holds the list as JSON text.
        return "INSERT OR REPLACE INTO `CurrencyTokenItemBean` (`id`,`tokenShowName`,`fullName`,`icon`,`currency`,`tokenInfos`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyTokenItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTokenShowName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenShowName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        final String _tmp;
        // Gson writes a null list as the text null, so column 6 receives that text rather than SQL
        // NULL; an empty list becomes [].
        _tmp = __tokenInfoConverter.toJson10(value.getTokenInfos());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCurrencyTokenItemBean_1 = new EntityInsertionAdapter<CurrencyTokenItemBean>(__db) {
      @Override
      public String createQuery() {
        // Identical binding to the replacing adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `CurrencyTokenItemBean` (`id`,`tokenShowName`,`fullName`,`icon`,`currency`,`tokenInfos`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyTokenItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTokenShowName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenShowName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        final String _tmp;
        _tmp = __tokenInfoConverter.toJson10(value.getTokenInfos());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__updateAdapterOfCurrencyTokenItemBean = new EntityDeletionOrUpdateAdapter<CurrencyTokenItemBean>(__db) {
      @Override
      public String createQuery() {
        // The id is both set and matched with the same value, so rows keep their keys.
        return "UPDATE OR ABORT `CurrencyTokenItemBean` SET `id` = ?,`tokenShowName` = ?,`fullName` = ?,`icon` = ?,`currency` = ?,`tokenInfos` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyTokenItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTokenShowName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenShowName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        final String _tmp;
        _tmp = __tokenInfoConverter.toJson10(value.getTokenInfos());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // The WHERE slot, bound from the same getter as slot 1.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CurrencyTokenItemBean where 1=1";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // No row id is returned, and a replaced row is not reported.
  @Override
  public void insert(final CurrencyTokenItemBean info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrencyTokenItemBean.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends CurrencyTokenItemBean> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans go in one transaction; a conflict throws and rolls back every row of the list.
      __insertionAdapterOfCurrencyTokenItemBean_1.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CurrencyTokenItemBean... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per bean; beans whose id matches no row are skipped without error.
      __updateAdapterOfCurrencyTokenItemBean.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in finally, after endTransaction, so the
    // shared statement stays reusable after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // 1=1 matches every row, so the table is emptied.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CurrencyTokenItemBean> queryBuilder() {
    // Whole table, in the order SQLite returns it.
    final String _sql = "SELECT * FROM CurrencyTokenItemBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTokenShowName = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenShowName");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTokenInfos = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenInfos");
      final List<CurrencyTokenItemBean> _result = new ArrayList<CurrencyTokenItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrencyTokenItemBean _item;
        _item = new CurrencyTokenItemBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTokenShowName;
        if (_cursor.isNull(_cursorIndexOfTokenShowName)) {
          _tmpTokenShowName = null;
        } else {
          _tmpTokenShowName = _cursor.getString(_cursorIndexOfTokenShowName);
        }
        _item.setTokenShowName(_tmpTokenShowName);
        final String _tmpFullName;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFullName = null;
        } else {
          _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        }
        _item.setFullName(_tmpFullName);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        // A NULL column is read as null text; fromJson returns null for both NULL and an empty
        // string, so the bean's list is then null rather than empty.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTokenInfos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTokenInfos);
        }
        _item.setTokenInfos(__tokenInfoConverter.fromJson(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and pooled query released even if decoding a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
