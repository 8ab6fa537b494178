/*
 * Stores LiteHomeTaskBean objects in a SQLite table through Room and reads them back. The
 * constructor builds four reusable statement helpers over one shared database: a replacing insert,
 * an aborting insert, an update keyed on settle_time, and a delete of every row. Each write method
 * runs inside its own transaction and commits only if the statement returns without throwing. The
 * read method maps every row back into a new bean. In both directions, nullable Booleans travel as
 * NULL or as the integers 1 and 0, the amount and currency fields as text, and settle_time as an
 * integer. Every method first asserts that no suspending transaction is open on the calling
 * thread.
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

import com.dornebex.mark.api_home.dao.LiteHomeTaskBeanDao;
import com.dornebex.mark.api_home.model.LiteHomeTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiteHomeTaskBeanDaoImpl implements LiteHomeTaskBeanDao {
  // The database shared by every helper built in the constructor and by every DAO method; all
  // transactions begin and end on this object.
  public final RoomDatabase __db;

  // Used only by the single-item insert. INSERT OR REPLACE means a row that breaks a uniqueness
  // constraint on the table is deleted before the new row is written, rather than raising an
  // error.
  public final EntityInsertionAdapter<LiteHomeTaskBean> __insertionAdapterOfLiteHomeTaskBean;

  // Used only by the list insert. INSERT OR ABORT raises an exception on a constraint conflict,
  // and because that happens before the transaction is marked successful, the whole list rolls
  // back, including rows already inserted from it.
  public final EntityInsertionAdapter<LiteHomeTaskBean> __insertionAdapterOfLiteHomeTaskBean_1;

  // Update helper whose statement matches rows by settle_time, not by any other column, so
  // settle_time acts as the key for updates.
  public final EntityDeletionOrUpdateAdapter<LiteHomeTaskBean> __updateAdapterOfLiteHomeTaskBean;

  // One compiled delete statement that is reused across calls. It is acquired and released around
  // each use in deleteAll.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helpers and keeps the database reference. No rows are read or written until
  // one of the DAO methods is called.
  public LiteHomeTaskBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiteHomeTaskBean = new EntityInsertionAdapter<LiteHomeTaskBean>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder indices that bind must follow: step1
        // through step6 are 1 to 6, the four display flags are 7 to 10, and settle_amount,
        // dual_currency_exp_amount, dual_currency_exp_currency, settle_time and receive_amount are
        // 11 to 15.
        return "INSERT OR REPLACE INTO `LiteHomeTaskBean` (`step1`,`step2`,`step3`,`step4`,`step5`,`step6`,`display`,`display_process_bar`,`display_dual_currency_exp`,`display_fixed_exp`,`settle_amount`,`dual_currency_exp_amount`,`dual_currency_exp_currency`,`settle_time`,`receive_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteHomeTaskBean value) {
        final Integer _tmp;
        // Converts the Boolean to a nullable integer so a missing value stays NULL in the column
        // instead of becoming false. For example, true binds 1, false binds 0 and null binds NULL.
        // The getter is called twice, so it must return the same value both times.
        _tmp = value.getStep1() == null ? null : (value.getStep1() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getStep2() == null ? null : (value.getStep2() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getStep3() == null ? null : (value.getStep3() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getStep4() == null ? null : (value.getStep4() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getStep5() == null ? null : (value.getStep5() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.getStep6() == null ? null : (value.getStep6() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_5);
        }
        final Integer _tmp_6;
        // The four display flags use the same Boolean to 1, 0 or NULL conversion as the step
        // columns, at indices 7 to 10.
        _tmp_6 = value.getDisplay() == null ? null : (value.getDisplay() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.getDisplay_process_bar() == null ? null : (value.getDisplay_process_bar() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.getDisplay_dual_currency_exp() == null ? null : (value.getDisplay_dual_currency_exp() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.getDisplay_fixed_exp() == null ? null : (value.getDisplay_fixed_exp() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_9);
        }
        // Text columns are bound as strings when present and as NULL otherwise. An empty string is
        // stored as-is and is distinct from NULL.
        if (value.getSettle_amount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSettle_amount());
        }
        if (value.getDual_currency_exp_amount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDual_currency_exp_amount());
        }
        if (value.getDual_currency_exp_currency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDual_currency_exp_currency());
        }
        // settle_time is unboxed and bound as an integer at index 14. It is the same value the
        // update statement later uses to find the row.
        if (value.getSettle_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSettle_time());
        }
        if (value.getReceive_amount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReceive_amount());
        }
      }
    };
    this.__insertionAdapterOfLiteHomeTaskBean_1 = new EntityInsertionAdapter<LiteHomeTaskBean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and placeholder order as the replacing insert; only the conflict clause
        // differs, which is why a second adapter exists.
        return "INSERT OR ABORT INTO `LiteHomeTaskBean` (`step1`,`step2`,`step3`,`step4`,`step5`,`step6`,`display`,`display_process_bar`,`display_dual_currency_exp`,`display_fixed_exp`,`settle_amount`,`dual_currency_exp_amount`,`dual_currency_exp_currency`,`settle_time`,`receive_amount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteHomeTaskBean value) {
        final Integer _tmp;
        _tmp = value.getStep1() == null ? null : (value.getStep1() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getStep2() == null ? null : (value.getStep2() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getStep3() == null ? null : (value.getStep3() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getStep4() == null ? null : (value.getStep4() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getStep5() == null ? null : (value.getStep5() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.getStep6() == null ? null : (value.getStep6() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getDisplay() == null ? null : (value.getDisplay() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.getDisplay_process_bar() == null ? null : (value.getDisplay_process_bar() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.getDisplay_dual_currency_exp() == null ? null : (value.getDisplay_dual_currency_exp() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.getDisplay_fixed_exp() == null ? null : (value.getDisplay_fixed_exp() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_9);
        }
        if (value.getSettle_amount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSettle_amount());
        }
        if (value.getDual_currency_exp_amount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDual_currency_exp_amount());
        }
        if (value.getDual_currency_exp_currency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDual_currency_exp_currency());
        }
        if (value.getSettle_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSettle_time());
        }
        if (value.getReceive_amount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReceive_amount());
        }
      }
    };
    this.__updateAdapterOfLiteHomeTaskBean = new EntityDeletionOrUpdateAdapter<LiteHomeTaskBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 15 fill the SET list and placeholder 16 fills the WHERE key. Every row
        // sharing the bean's settle_time is overwritten. A bean whose settle_time is null binds
        // NULL to the key, and because "settle_time = NULL" is never true in SQL, that update
        // changes no rows and raises no error.
        return "UPDATE OR ABORT `LiteHomeTaskBean` SET `step1` = ?,`step2` = ?,`step3` = ?,`step4` = ?,`step5` = ?,`step6` = ?,`display` = ?,`display_process_bar` = ?,`display_dual_currency_exp` = ?,`display_fixed_exp` = ?,`settle_amount` = ?,`dual_currency_exp_amount` = ?,`dual_currency_exp_currency` = ?,`settle_time` = ?,`receive_amount` = ? WHERE `settle_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiteHomeTaskBean value) {
        final Integer _tmp;
        _tmp = value.getStep1() == null ? null : (value.getStep1() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getStep2() == null ? null : (value.getStep2() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.getStep3() == null ? null : (value.getStep3() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.getStep4() == null ? null : (value.getStep4() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.getStep5() == null ? null : (value.getStep5() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.getStep6() == null ? null : (value.getStep6() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getDisplay() == null ? null : (value.getDisplay() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.getDisplay_process_bar() == null ? null : (value.getDisplay_process_bar() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.getDisplay_dual_currency_exp() == null ? null : (value.getDisplay_dual_currency_exp() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = value.getDisplay_fixed_exp() == null ? null : (value.getDisplay_fixed_exp() ? 1 : 0);
        if (_tmp_9 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_9);
        }
        if (value.getSettle_amount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSettle_amount());
        }
        if (value.getDual_currency_exp_amount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDual_currency_exp_amount());
        }
        if (value.getDual_currency_exp_currency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDual_currency_exp_currency());
        }
        if (value.getSettle_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getSettle_time());
        }
        if (value.getReceive_amount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReceive_amount());
        }
        // Binds settle_time a second time as the WHERE key. Because the SET clause writes the same
        // value, an update never changes a row's settle_time.
        if (value.getSettle_time() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getSettle_time());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 is true for every row, so the statement empties the table and leaves
        // its schema in place.
        final String _query = "delete from LiteHomeTaskBean where 1=1";
        return _query;
      }
    };
  }

  @Override
  public void insert(LiteHomeTaskBean task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts a single row. The rowid that the adapter can return is not used here.
      __insertionAdapterOfLiteHomeTaskBean.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LiteHomeTaskBean... tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLiteHomeTaskBean.handleMultiple(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and is released in the
    // finally block. Releasing it there, even when the delete fails, lets later calls reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows deleted is returned by this call but discarded, so the caller cannot
      // tell whether the table was already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LiteHomeTaskBean> queryBuilder() {
    // The lowercase table name still matches `LiteHomeTaskBean`, because SQLite compares table
    // names without regard to case.
    final String _sql = "SELECT * FROM litehometaskbean";
    // Acquires a pooled query with zero bind arguments, because the SQL has no placeholders. The
    // query is returned to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, before the loop, rather than per row. A missing column
      // makes this throw an IllegalArgumentException before any row is read.
      final int _cursorIndexOfStep1 = CursorUtil.getColumnIndexOrThrow(_cursor, "step1");
      final int _cursorIndexOfStep2 = CursorUtil.getColumnIndexOrThrow(_cursor, "step2");
      final int _cursorIndexOfStep3 = CursorUtil.getColumnIndexOrThrow(_cursor, "step3");
      final int _cursorIndexOfStep4 = CursorUtil.getColumnIndexOrThrow(_cursor, "step4");
      final int _cursorIndexOfStep5 = CursorUtil.getColumnIndexOrThrow(_cursor, "step5");
      final int _cursorIndexOfStep6 = CursorUtil.getColumnIndexOrThrow(_cursor, "step6");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfDisplayProcessBar = CursorUtil.getColumnIndexOrThrow(_cursor, "display_process_bar");
      final int _cursorIndexOfDisplayDualCurrencyExp = CursorUtil.getColumnIndexOrThrow(_cursor, "display_dual_currency_exp");
      final int _cursorIndexOfDisplayFixedExp = CursorUtil.getColumnIndexOrThrow(_cursor, "display_fixed_exp");
      final int _cursorIndexOfSettleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_amount");
      final int _cursorIndexOfDualCurrencyExpAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_currency_exp_amount");
      final int _cursorIndexOfDualCurrencyExpCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "dual_currency_exp_currency");
      final int _cursorIndexOfSettleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_time");
      final int _cursorIndexOfReceiveAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "receive_amount");
      // The list is sized from the cursor's row count, so it does not have to grow while the rows
      // are added.
      final List<LiteHomeTaskBean> _result = new ArrayList<LiteHomeTaskBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LiteHomeTaskBean _item;
        // A fresh bean is created for every row and filled only through its setters, so it must
        // have a no-argument constructor and a setter for each column.
        _item = new LiteHomeTaskBean();
        final Boolean _tmpStep1;
        final Integer _tmp;
        // The isNull check keeps SQL NULL as a null Boolean. Without it, getInt would return 0 and
        // the value would wrongly read as false.
        if (_cursor.isNull(_cursorIndexOfStep1)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfStep1);
        }
        // Any non-zero integer reads as true. For example, a stored 1 gives true, a stored 0 gives
        // false, and a stored 2 also gives true.
        _tmpStep1 = _tmp == null ? null : _tmp != 0;
        _item.setStep1(_tmpStep1);
        final Boolean _tmpStep2;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStep2)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfStep2);
        }
        _tmpStep2 = _tmp_1 == null ? null : _tmp_1 != 0;
        _item.setStep2(_tmpStep2);
        final Boolean _tmpStep3;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfStep3)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfStep3);
        }
        _tmpStep3 = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setStep3(_tmpStep3);
        final Boolean _tmpStep4;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfStep4)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfStep4);
        }
        _tmpStep4 = _tmp_3 == null ? null : _tmp_3 != 0;
        _item.setStep4(_tmpStep4);
        final Boolean _tmpStep5;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStep5)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfStep5);
        }
        _tmpStep5 = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.setStep5(_tmpStep5);
        final Boolean _tmpStep6;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStep6)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfStep6);
        }
        _tmpStep6 = _tmp_5 == null ? null : _tmp_5 != 0;
        _item.setStep6(_tmpStep6);
        final Boolean _tmpDisplay;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDisplay)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfDisplay);
        }
        _tmpDisplay = _tmp_6 == null ? null : _tmp_6 != 0;
        _item.setDisplay(_tmpDisplay);
        final Boolean _tmpDisplay_process_bar;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDisplayProcessBar)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayProcessBar);
        }
        _tmpDisplay_process_bar = _tmp_7 == null ? null : _tmp_7 != 0;
        _item.setDisplay_process_bar(_tmpDisplay_process_bar);
        final Boolean _tmpDisplay_dual_currency_exp;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDisplayDualCurrencyExp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfDisplayDualCurrencyExp);
        }
        _tmpDisplay_dual_currency_exp = _tmp_8 == null ? null : _tmp_8 != 0;
        _item.setDisplay_dual_currency_exp(_tmpDisplay_dual_currency_exp);
        final Boolean _tmpDisplay_fixed_exp;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDisplayFixedExp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfDisplayFixedExp);
        }
        _tmpDisplay_fixed_exp = _tmp_9 == null ? null : _tmp_9 != 0;
        _item.setDisplay_fixed_exp(_tmpDisplay_fixed_exp);
        // Text columns come back as null when NULL and otherwise as the stored string, unchanged.
        final String _tmpSettle_amount;
        if (_cursor.isNull(_cursorIndexOfSettleAmount)) {
          _tmpSettle_amount = null;
        } else {
          _tmpSettle_amount = _cursor.getString(_cursorIndexOfSettleAmount);
        }
        _item.setSettle_amount(_tmpSettle_amount);
        final String _tmpDual_currency_exp_amount;
        if (_cursor.isNull(_cursorIndexOfDualCurrencyExpAmount)) {
          _tmpDual_currency_exp_amount = null;
        } else {
          _tmpDual_currency_exp_amount = _cursor.getString(_cursorIndexOfDualCurrencyExpAmount);
        }
        _item.setDual_currency_exp_amount(_tmpDual_currency_exp_amount);
        final String _tmpDual_currency_exp_currency;
        if (_cursor.isNull(_cursorIndexOfDualCurrencyExpCurrency)) {
          _tmpDual_currency_exp_currency = null;
        } else {
          _tmpDual_currency_exp_currency = _cursor.getString(_cursorIndexOfDualCurrencyExpCurrency);
        }
        _item.setDual_currency_exp_currency(_tmpDual_currency_exp_currency);
        final Long _tmpSettle_time;
        // settle_time is read as a long and boxed, so NULL stays null and large values are not
        // truncated to an int.
        if (_cursor.isNull(_cursorIndexOfSettleTime)) {
          _tmpSettle_time = null;
        } else {
          _tmpSettle_time = _cursor.getLong(_cursorIndexOfSettleTime);
        }
        _item.setSettle_time(_tmpSettle_time);
        final String _tmpReceive_amount;
        if (_cursor.isNull(_cursorIndexOfReceiveAmount)) {
          _tmpReceive_amount = null;
        } else {
          _tmpReceive_amount = _cursor.getString(_cursorIndexOfReceiveAmount);
        }
        _item.setReceive_amount(_tmpReceive_amount);
        // Rows are appended in the order the cursor visits them.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query returned to
      // the pool. The returned list holds plain beans and does not depend on the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(List<? extends LiteHomeTaskBean> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiteHomeTaskBean_1.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps directly to an integer, a long or a string, so
  // no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
