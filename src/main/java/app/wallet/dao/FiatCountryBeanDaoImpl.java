/*
 * Stores and reads FiatCountryBean rows in one SQLite table through Room. The constructor builds
 * four statements on the same RoomDatabase: a replacing insert, an aborting insert, an update
 * keyed on id, and a delete of every row. Each write method first checks that it is not inside a
 * suspending transaction, then runs its statement in its own transaction. queryBuilder reads the
 * whole table back into beans. Every statement binds columns in one fixed order: id,
 * alpha_two_code, alpha_three_code, name_cn, name_en, name_ru, type.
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

import com.dornebex.mark.api_wallet.dao.FiatCountryBeanDao;
import com.dornebex.mark.api_wallet.model.FiatCountryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FiatCountryBeanDaoImpl implements FiatCountryBeanDao {
  /**
   * Every adapter and query uses this database, and its transactions wrap each write.
   */
  public final RoomDatabase __db;

  // Single inserts replace an existing row with the same id
  public final EntityInsertionAdapter<FiatCountryBean> __insertionAdapterOfFiatCountryBean;

  // List inserts abort on conflict
  public final EntityInsertionAdapter<FiatCountryBean> __insertionAdapterOfFiatCountryBean_1;

  public final EntityDeletionOrUpdateAdapter<FiatCountryBean> __updateAdapterOfFiatCountryBean;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public FiatCountryBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiatCountryBean = new EntityInsertionAdapter<FiatCountryBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the bean's id is 0, so an id of 0 is never stored
        // literally; an id of 7 is stored as 7.
        return "INSERT OR REPLACE INTO `FiatCountryBean` (`id`,`alpha_two_code`,`alpha_three_code`,`name_cn`,`name_en`,`name_ru`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiatCountryBean value) {
        // Placeholder positions 1 to 7 follow the column list in the query above, so adding or
        // reordering a column means changing both.
        stmt.bindLong(1, value.getId());
        // Each nullable string column gets bindNull for a null value, because bindString does not
        // accept null.
        if (value.getAlpha_two_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlpha_two_code());
        }
        if (value.getAlpha_three_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlpha_three_code());
        }
        if (value.getName_cn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_cn());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_en());
        }
        if (value.getName_ru() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_ru());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__insertionAdapterOfFiatCountryBean_1 = new EntityInsertionAdapter<FiatCountryBean>(__db) {
      @Override
      public String createQuery() {
        // This differs from the replacing insert only in its conflict clause, so a bean whose id
        // already exists makes the statement fail instead of overwriting the row.
        return "INSERT OR ABORT INTO `FiatCountryBean` (`id`,`alpha_two_code`,`alpha_three_code`,`name_cn`,`name_en`,`name_ru`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiatCountryBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getAlpha_two_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlpha_two_code());
        }
        if (value.getAlpha_three_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlpha_three_code());
        }
        if (value.getName_cn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_cn());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_en());
        }
        if (value.getName_ru() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_ru());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
      }
    };
    this.__updateAdapterOfFiatCountryBean = new EntityDeletionOrUpdateAdapter<FiatCountryBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id with the same value the WHERE clause matches, so the key never
        // changes. A bean whose id matches no row changes nothing.
        return "UPDATE OR ABORT `FiatCountryBean` SET `id` = ?,`alpha_two_code` = ?,`alpha_three_code` = ?,`name_cn` = ?,`name_en` = ?,`name_ru` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiatCountryBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getAlpha_two_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlpha_two_code());
        }
        if (value.getAlpha_three_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAlpha_three_code());
        }
        if (value.getName_cn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName_cn());
        }
        if (value.getName_en() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName_en());
        }
        if (value.getName_ru() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName_ru());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        // WHERE `id` = ?
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 matches every row, so this empties the table.
        final String _query = "delete from FiatCountryBean where 1=1";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a long or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(FiatCountryBean countryBean) {
    // Fails fast when this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFiatCountryBean.insert(countryBean);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(FiatCountryBean... countryBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each element, all inside this one transaction. A
      // failure on any element under OR ABORT undoes the earlier updates in the batch.
      __updateAdapterOfFiatCountryBean.handleMultiple(countryBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from a shared cache before the transaction begins. The finally block
    // returns it for reuse after endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<FiatCountryBean> queryBuilder() {
    final String _sql = "SELECT * FROM FiatCountryBean";
    // This query has no bind arguments, so it is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws here
      // rather than returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlphaTwoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha_two_code");
      final int _cursorIndexOfAlphaThreeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "alpha_three_code");
      final int _cursorIndexOfNameCn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_cn");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
      final int _cursorIndexOfNameRu = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ru");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The list is sized to the row count up front; an empty table yields an empty list, not
      // null.
      final List<FiatCountryBean> _result = new ArrayList<FiatCountryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FiatCountryBean _item;
        _item = new FiatCountryBean();
        // The id is read as an int although the inserts bind it as a long.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpAlpha_two_code;
        // Each string column is checked with isNull first, so a NULL in the database becomes a
        // null field rather than being read through getString.
        if (_cursor.isNull(_cursorIndexOfAlphaTwoCode)) {
          _tmpAlpha_two_code = null;
        } else {
          _tmpAlpha_two_code = _cursor.getString(_cursorIndexOfAlphaTwoCode);
        }
        _item.setAlpha_two_code(_tmpAlpha_two_code);
        final String _tmpAlpha_three_code;
        if (_cursor.isNull(_cursorIndexOfAlphaThreeCode)) {
          _tmpAlpha_three_code = null;
        } else {
          _tmpAlpha_three_code = _cursor.getString(_cursorIndexOfAlphaThreeCode);
        }
        _item.setAlpha_three_code(_tmpAlpha_three_code);
        final String _tmpName_cn;
        if (_cursor.isNull(_cursorIndexOfNameCn)) {
          _tmpName_cn = null;
        } else {
          _tmpName_cn = _cursor.getString(_cursorIndexOfNameCn);
        }
        _item.setName_cn(_tmpName_cn);
        final String _tmpName_en;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpName_en = null;
        } else {
          _tmpName_en = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setName_en(_tmpName_en);
        final String _tmpName_ru;
        if (_cursor.isNull(_cursorIndexOfNameRu)) {
          _tmpName_ru = null;
        } else {
          _tmpName_ru = _cursor.getString(_cursorIndexOfNameRu);
        }
        _item.setName_ru(_tmpName_ru);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<? extends FiatCountryBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If an id is already present, OR ABORT
      // throws and endTransaction rolls back the rows from this list. For example, with ids 0, 0
      // and 5 where 5 already exists, the two rows inserted first are undone.
      __insertionAdapterOfFiatCountryBean_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
