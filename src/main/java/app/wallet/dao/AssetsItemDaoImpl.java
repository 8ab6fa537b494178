/*
 * Room-style data access for the AssetsItemBean table, mapping each bean's nine fields to columns
 * and back. The constructor prepares four statements against one database: an insert that replaces
 * on conflict, an insert that aborts on conflict, an update keyed by id, and a delete of every
 * row. Each write method wraps its statement in a transaction that commits only if the statement
 * finishes, so a thrown error leaves the table as it was. queryBuilder reads the whole table into
 * a new list of beans.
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

import com.dornebex.mark.api_wallet.dao.AssetsItemBeanDao;
import com.dornebex.mark.api_wallet.model.AssetsItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetsItemDaoImpl implements AssetsItemBeanDao {
  // The database every statement here is compiled against and whose transactions the methods open.
  public final RoomDatabase __db;

  // Used by the single-bean insert; INSERT OR REPLACE overwrites a row that clashes on the key or
  // another unique constraint.
  public final EntityInsertionAdapter<AssetsItemBean> __insertionAdapterOfAssetsItemBean;

  // Used by the list insert; INSERT OR ABORT makes a clash throw, which rolls back the whole list.
  public final EntityInsertionAdapter<AssetsItemBean> __insertionAdapterOfAssetsItemBean_1;

  public final EntityDeletionOrUpdateAdapter<AssetsItemBean> __updateAdapterOfAssetsItemBean;

  // One compiled delete statement, acquired and released around each deleteAll call so it can be
  // reused.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetsItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetsItemBean = new EntityInsertionAdapter<AssetsItemBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite generates the key for an integer
        // primary key instead of storing the row under 0; an id of 5 is bound as 5.
        return "INSERT OR REPLACE INTO `AssetsItemBean` (`id`,`balance`,`frozen_balance`,`currency`,`available_balance`,`toUsd`,`toBtc`,`address`,`isEffective`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetsItemBean value) {
        stmt.bindLong(1, value.getId());
        // Each nullable text field is bound as SQL NULL when its getter returns null, since
        // bindString rejects null.
        if (value.getBalance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBalance());
        }
        if (value.getFrozen_balance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrozen_balance());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getAvailable_balance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvailable_balance());
        }
        if (value.getToUsd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToUsd());
        }
        if (value.getToBtc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToBtc());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        final int _tmp;
        // The boolean is stored as the integer 1 or 0; queryBuilder maps any nonzero value back to
        // true.
        _tmp = value.getIsEffective() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__insertionAdapterOfAssetsItemBean_1 = new EntityInsertionAdapter<AssetsItemBean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the replacing adapter; only the conflict clause differs.
        return "INSERT OR ABORT INTO `AssetsItemBean` (`id`,`balance`,`frozen_balance`,`currency`,`available_balance`,`toUsd`,`toBtc`,`address`,`isEffective`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetsItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getBalance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBalance());
        }
        if (value.getFrozen_balance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrozen_balance());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getAvailable_balance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvailable_balance());
        }
        if (value.getToUsd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToUsd());
        }
        if (value.getToBtc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToBtc());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        final int _tmp;
        _tmp = value.getIsEffective() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__updateAdapterOfAssetsItemBean = new EntityDeletionOrUpdateAdapter<AssetsItemBean>(__db) {
      @Override
      public String createQuery() {
        // id is both set and matched, and bind gives both slots the same value, so a row keeps its
        // key; a bean whose id matches no row changes nothing.
        return "UPDATE OR ABORT `AssetsItemBean` SET `id` = ?,`balance` = ?,`frozen_balance` = ?,`currency` = ?,`available_balance` = ?,`toUsd` = ?,`toBtc` = ?,`address` = ?,`isEffective` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetsItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getBalance() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBalance());
        }
        if (value.getFrozen_balance() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFrozen_balance());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getAvailable_balance() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvailable_balance());
        }
        if (value.getToUsd() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToUsd());
        }
        if (value.getToBtc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getToBtc());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        final int _tmp;
        _tmp = value.getIsEffective() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Slot 10 is the WHERE id, bound from the same getter as slot 1.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from AssetsItemBean where 1=1";
        return _query;
      }
    };
  }

  // Empty: every column here is a plain string, integer or boolean, so no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AssetsItemBean info) {
    // Throws if this thread is inside a suspending Room transaction, where this blocking call must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetsItemBean.insert(info);
      // Marking success before endTransaction is what commits; if insert throws, this is skipped
      // and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends AssetsItemBean> info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows go in one at a time inside the one transaction, so a conflict on the third of five
      // rows throws and discards the first two as well.
      __insertionAdapterOfAssetsItemBean_1.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AssetsItemBean... users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per bean; an empty array runs nothing and commits an
      // empty transaction.
      __updateAdapterOfAssetsItemBean.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The 1=1 condition matches every row, so this empties the table; the returned count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AssetsItemBean> queryBuilder() {
    // No ORDER BY, so SQLite decides the order of the returned beans.
    final String _sql = "SELECT * FROM AssetsItemBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used as returned, without copying; null: no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once, before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfFrozenBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "frozen_balance");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "available_balance");
      final int _cursorIndexOfToUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "toUsd");
      final int _cursorIndexOfToBtc = CursorUtil.getColumnIndexOrThrow(_cursor, "toBtc");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIsEffective = CursorUtil.getColumnIndexOrThrow(_cursor, "isEffective");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<AssetsItemBean> _result = new ArrayList<AssetsItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AssetsItemBean _item;
        _item = new AssetsItemBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBalance;
        // Each text column is checked for SQL NULL first, so a NULL stays null in the bean.
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        }
        _item.setBalance(_tmpBalance);
        final String _tmpFrozen_balance;
        if (_cursor.isNull(_cursorIndexOfFrozenBalance)) {
          _tmpFrozen_balance = null;
        } else {
          _tmpFrozen_balance = _cursor.getString(_cursorIndexOfFrozenBalance);
        }
        _item.setFrozen_balance(_tmpFrozen_balance);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpAvailable_balance;
        if (_cursor.isNull(_cursorIndexOfAvailableBalance)) {
          _tmpAvailable_balance = null;
        } else {
          _tmpAvailable_balance = _cursor.getString(_cursorIndexOfAvailableBalance);
        }
        _item.setAvailable_balance(_tmpAvailable_balance);
        final String _tmpToUsd;
        if (_cursor.isNull(_cursorIndexOfToUsd)) {
          _tmpToUsd = null;
        } else {
          _tmpToUsd = _cursor.getString(_cursorIndexOfToUsd);
        }
        _item.setToUsd(_tmpToUsd);
        final String _tmpToBtc;
        if (_cursor.isNull(_cursorIndexOfToBtc)) {
          _tmpToBtc = null;
        } else {
          _tmpToBtc = _cursor.getString(_cursorIndexOfToBtc);
        }
        _item.setToBtc(_tmpToBtc);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.setAddress(_tmpAddress);
        final boolean _tmpIsEffective;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEffective);
        _tmpIsEffective = _tmp != 0;
        _item.setIsEffective(_tmpIsEffective);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released in finally so the cursor and pooled query are freed even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
