/*
 * Stores, updates, clears and lists TradePairItemBean rows in one SQLite table through Room. The
 * constructor builds four reusable statements over the shared RoomDatabase: two inserts that
 * differ only in conflict policy, one update keyed on id, and one delete of every row. Each public
 * write wraps one of these statements in its own transaction, so a failure leaves nothing half
 * written. Every write binds the same fifteen columns in the same order, and queryBuilder reads
 * those columns back by name into fresh beans.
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

import com.dornebex.mark.api_trade.dao.TradePairItemBeanDao;
import com.dornebex.mark.api_trade.model.TradePairItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once in the constructor, so one instance can serve all calls for
 * the database it was given.
 */
public final class TradePairItemBeanDaoImpl implements TradePairItemBeanDao {
  /**
   * Supplies the connections and transactions that every adapter and method below runs on.
   */
  public final RoomDatabase database;

  /**
   * Backs the single-item insert, where a row whose key already exists is replaced rather than
   * rejected.
   */
  public final EntityInsertionAdapter<TradePairItemBean> insertReplaceAdapter;

  /**
   * Backs the list insert, where a key conflict aborts the statement and throws, which rolls back
   * the whole batch.
   */
  public final EntityInsertionAdapter<TradePairItemBean> insertAbortAdapter;

  /**
   * Backs update, matching rows by the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<TradePairItemBean> updateAdapter;

  /**
   * Holds the delete-everything statement so it can be reused across calls instead of rebuilt each
   * time.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Nothing is written to the database here; the adapters only keep the database and their SQL
   * until a method below uses them.
   */
  public TradePairItemBeanDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertReplaceAdapter = new EntityInsertionAdapter<TradePairItemBean>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL and leaves any other id alone: a bean with id 0 is
        // inserted with a NULL id, one with id 7 keeps 7. The column list order fixes the bind
        // indexes used below.
        return "INSERT OR REPLACE INTO `TradePairItemBean` (`id`,`base_currency`,`quote_min_amount`,`quote_max_amount`,`base_min_amount`,`base_max_amount`,`pair`,`quote_currency`,`quote_precision`,`base_precision`,`spread_alarm_threshold`,`support_limit`,`has_volume`,`rfq_kyc_level`,`limit_kyc_level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairItemBean value) {
        // Indexes 1 to 15 follow the column list above. Each string getter is tested for null so a
        // missing value is stored as SQL NULL through bindNull instead of being passed to
        // bindString.
        stmt.bindLong(1, value.getId());
        if (value.getBase_currency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_currency());
        }
        if (value.getQuote_min_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuote_min_amount());
        }
        if (value.getQuote_max_amount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuote_max_amount());
        }
        if (value.getBase_min_amount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBase_min_amount());
        }
        if (value.getBase_max_amount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBase_max_amount());
        }
        if (value.getPair() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPair());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuote_currency());
        }
        // The precisions come from primitive getters, so they have no null case and are always
        // bound as numbers.
        stmt.bindLong(9, value.getQuote_precision());
        stmt.bindLong(10, value.getBase_precision());
        if (value.getSpread_alarm_threshold() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpread_alarm_threshold());
        }
        if (value.getSupport_limit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSupport_limit());
        }
        // The boolean is stored as an integer: true binds 1, false binds 0.
        stmt.bindLong(13, (long) (value.getHas_volume() ? 1 : 0));
        if (value.getRfq_kyc_level() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRfq_kyc_level());
        }
        if (value.getLimit_kyc_level() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLimit_kyc_level());
        }
      }
    };
    // Binds exactly like the replace adapter; only the conflict clause in its SQL differs.
    this.insertAbortAdapter = new EntityInsertionAdapter<TradePairItemBean>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate key fail the statement with an exception instead of
        // overwriting the existing row.
        return "INSERT OR ABORT INTO `TradePairItemBean` (`id`,`base_currency`,`quote_min_amount`,`quote_max_amount`,`base_min_amount`,`base_max_amount`,`pair`,`quote_currency`,`quote_precision`,`base_precision`,`spread_alarm_threshold`,`support_limit`,`has_volume`,`rfq_kyc_level`,`limit_kyc_level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairItemBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getBase_currency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_currency());
        }
        if (value.getQuote_min_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuote_min_amount());
        }
        if (value.getQuote_max_amount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuote_max_amount());
        }
        if (value.getBase_min_amount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBase_min_amount());
        }
        if (value.getBase_max_amount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBase_max_amount());
        }
        if (value.getPair() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPair());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuote_currency());
        }
        stmt.bindLong(9, value.getQuote_precision());
        stmt.bindLong(10, value.getBase_precision());
        if (value.getSpread_alarm_threshold() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpread_alarm_threshold());
        }
        if (value.getSupport_limit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSupport_limit());
        }
        stmt.bindLong(13, (long) (value.getHas_volume() ? 1 : 0));
        if (value.getRfq_kyc_level() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRfq_kyc_level());
        }
        if (value.getLimit_kyc_level() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLimit_kyc_level());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<TradePairItemBean>(database) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: the first fifteen set every column in insert order, and the
        // sixteenth is the id in the WHERE clause, so setting id to the same value keeps the row's
        // key.
        return "UPDATE OR ABORT `TradePairItemBean` SET `id` = ?,`base_currency` = ?,`quote_min_amount` = ?,`quote_max_amount` = ?,`base_min_amount` = ?,`base_max_amount` = ?,`pair` = ?,`quote_currency` = ?,`quote_precision` = ?,`base_precision` = ?,`spread_alarm_threshold` = ?,`support_limit` = ?,`has_volume` = ?,`rfq_kyc_level` = ?,`limit_kyc_level` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairItemBean value) {
        // Unlike the inserts there is no nullif here, so an id of 0 is bound as 0 and only matches
        // a row whose id is actually 0.
        stmt.bindLong(1, value.getId());
        if (value.getBase_currency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_currency());
        }
        if (value.getQuote_min_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQuote_min_amount());
        }
        if (value.getQuote_max_amount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuote_max_amount());
        }
        if (value.getBase_min_amount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBase_min_amount());
        }
        if (value.getBase_max_amount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBase_max_amount());
        }
        if (value.getPair() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPair());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQuote_currency());
        }
        stmt.bindLong(9, value.getQuote_precision());
        stmt.bindLong(10, value.getBase_precision());
        if (value.getSpread_alarm_threshold() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpread_alarm_threshold());
        }
        if (value.getSupport_limit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSupport_limit());
        }
        stmt.bindLong(13, (long) (value.getHas_volume() ? 1 : 0));
        if (value.getRfq_kyc_level() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRfq_kyc_level());
        }
        if (value.getLimit_kyc_level() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLimit_kyc_level());
        }
        // The id is bound a second time for the WHERE clause: a bean with id 7 rewrites row 7, and
        // if no row 7 exists nothing changes and no error is raised.
        stmt.bindLong(16, value.getId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The condition 1=1 is true for every row, so all rows are removed while the table itself
        // remains.
        final String _query = "delete from TradePairItemBean where 1=1";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to a string, an int or a
   * boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(TradePairItemBean person) {
    // Room's check against blocking calls inside a suspending transaction runs before any work
    // starts.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Uses the replace policy, so inserting a bean whose id already exists overwrites that row.
      insertReplaceAdapter.insert(person);
      // Marking success is what lets endTransaction commit; if insert throws, this line is skipped
      // and the transaction rolls back.
      database.setTransactionSuccessful();
    } finally {
      // Running in finally guarantees the transaction is closed even when the insert throws.
      database.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends TradePairItemBean> people) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All items go through one transaction with the abort policy: if the third of five items
      // hits an existing key, the exception skips the success mark and none of the five are kept.
      // An empty list writes nothing and commits.
      insertAbortAdapter.insert(people);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(TradePairItemBean... people) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Each bean is updated in turn inside the same transaction; the affected-row count the
      // adapter returns is dropped, and an empty argument list changes nothing.
      updateAdapter.handleMultiple(people);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends,
    // inside finally, so it is handed back even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but not used.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<TradePairItemBean> queryBuilder() {
    // With no WHERE or ORDER BY, every row is returned and the query itself sets no order.
    final String _sql = "SELECT * FROM TradePairItemBean";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a column
      // missing from the table throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_min_amount");
      final int _cursorIndexOfQuoteMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_max_amount");
      final int _cursorIndexOfBaseMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_min_amount");
      final int _cursorIndexOfBaseMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_max_amount");
      final int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_precision");
      final int _cursorIndexOfBasePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "base_precision");
      final int _cursorIndexOfSpreadAlarmThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "spread_alarm_threshold");
      final int _cursorIndexOfSupportLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "support_limit");
      final int _cursorIndexOfHasVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "has_volume");
      final int _cursorIndexOfRfqKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "rfq_kyc_level");
      final int _cursorIndexOfLimitKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_kyc_level");
      // The list is sized to the row count; an empty table yields an empty list, never null.
      final List<TradePairItemBean> _result = new ArrayList<TradePairItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TradePairItemBean _item;
        _item = new TradePairItemBean();
        final int _tmpId;
        // The id is read back as an int although the insert binds it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        // Each string column is tested for NULL first, so a stored NULL comes back as a null
        // field.
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_min_amount;
        if (_cursor.isNull(_cursorIndexOfQuoteMinAmount)) {
          _tmpQuote_min_amount = null;
        } else {
          _tmpQuote_min_amount = _cursor.getString(_cursorIndexOfQuoteMinAmount);
        }
        _item.setQuote_min_amount(_tmpQuote_min_amount);
        final String _tmpQuote_max_amount;
        if (_cursor.isNull(_cursorIndexOfQuoteMaxAmount)) {
          _tmpQuote_max_amount = null;
        } else {
          _tmpQuote_max_amount = _cursor.getString(_cursorIndexOfQuoteMaxAmount);
        }
        _item.setQuote_max_amount(_tmpQuote_max_amount);
        final String _tmpBase_min_amount;
        if (_cursor.isNull(_cursorIndexOfBaseMinAmount)) {
          _tmpBase_min_amount = null;
        } else {
          _tmpBase_min_amount = _cursor.getString(_cursorIndexOfBaseMinAmount);
        }
        _item.setBase_min_amount(_tmpBase_min_amount);
        final String _tmpBase_max_amount;
        if (_cursor.isNull(_cursorIndexOfBaseMaxAmount)) {
          _tmpBase_max_amount = null;
        } else {
          _tmpBase_max_amount = _cursor.getString(_cursorIndexOfBaseMaxAmount);
        }
        _item.setBase_max_amount(_tmpBase_max_amount);
        final String _tmpPair;
        if (_cursor.isNull(_cursorIndexOfPair)) {
          _tmpPair = null;
        } else {
          _tmpPair = _cursor.getString(_cursorIndexOfPair);
        }
        _item.setPair(_tmpPair);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final int _tmpQuote_precision;
        // Both precisions are read with getInt and have no null check.
        _tmpQuote_precision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        _item.setQuote_precision(_tmpQuote_precision);
        final int _tmpBase_precision;
        _tmpBase_precision = _cursor.getInt(_cursorIndexOfBasePrecision);
        _item.setBase_precision(_tmpBase_precision);
        final String _tmpSpread_alarm_threshold;
        if (_cursor.isNull(_cursorIndexOfSpreadAlarmThreshold)) {
          _tmpSpread_alarm_threshold = null;
        } else {
          _tmpSpread_alarm_threshold = _cursor.getString(_cursorIndexOfSpreadAlarmThreshold);
        }
        _item.setSpread_alarm_threshold(_tmpSpread_alarm_threshold);
        final String _tmpSupport_limit;
        if (_cursor.isNull(_cursorIndexOfSupportLimit)) {
          _tmpSupport_limit = null;
        } else {
          _tmpSupport_limit = _cursor.getString(_cursorIndexOfSupportLimit);
        }
        _item.setSupport_limit(_tmpSupport_limit);
        final Boolean _tmpHas_volume;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfHasVolume)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasVolume);
        }
        // Worked cases: a stored 1 gives true, 0 gives false, NULL gives null, and any other
        // nonzero value such as 2 gives true.
        _tmpHas_volume = _tmp == null ? null : _tmp != 0;
        _item.setHas_volume(_tmpHas_volume);
        final String _tmpRfq_kyc_level;
        if (_cursor.isNull(_cursorIndexOfRfqKycLevel)) {
          _tmpRfq_kyc_level = null;
        } else {
          _tmpRfq_kyc_level = _cursor.getString(_cursorIndexOfRfqKycLevel);
        }
        _item.setRfq_kyc_level(_tmpRfq_kyc_level);
        final String _tmpLimit_kyc_level;
        if (_cursor.isNull(_cursorIndexOfLimitKycLevel)) {
          _tmpLimit_kyc_level = null;
        } else {
          _tmpLimit_kyc_level = _cursor.getString(_cursorIndexOfLimitKycLevel);
        }
        _item.setLimit_kyc_level(_tmpLimit_kyc_level);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when building a bean
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
