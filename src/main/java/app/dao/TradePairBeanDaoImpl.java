/*
 * Stores and reads trade-pair records in one SQLite table through Room, mapping each TradePairBean
 * field to one of 22 columns. The constructor builds four reusable statement holders around the
 * shared database: a replacing insert, an aborting insert, an update keyed by id, and a delete of
 * every row. Each write method checks it is not inside a suspending transaction, opens a
 * transaction, runs one holder, marks success and always ends the transaction, so a thrown error
 * rolls the whole call back. The two read methods run a SELECT, look up column positions once,
 * then copy each row into a new bean, turning stored 1/0 into a boolean.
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

import com.dornebex.mark.api_trade.dao.TradePairBeanDao;
import com.dornebex.mark.api_trade.model.TradePairBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the table access contract over a single RoomDatabase; every write method runs inside
 * its own transaction, and no method caches rows between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TradePairBeanDaoImpl implements TradePairBeanDao {
  // Database shared by all adapters and queries below; every method asserts, opens and closes its
  // transactions on this one instance.
  public final RoomDatabase __db;

  // Insert holder whose SQL uses INSERT OR REPLACE, so a row whose key collides with an existing
  // one overwrites it; only the single-bean insert uses it.
  public final EntityInsertionAdapter<TradePairBean> __insertionAdapterOfTradePairBean;

  // Insert holder with the same columns but INSERT OR ABORT, so a key collision throws instead of
  // overwriting; only the list insert uses it.
  public final EntityInsertionAdapter<TradePairBean> __insertionAdapterOfTradePairBean_1;

  // Update holder that rewrites every column of the row whose id matches the bean's id.
  public final EntityDeletionOrUpdateAdapter<TradePairBean> __updateAdapterOfTradePairBean;

  // Shared statement for deleteAll; acquire and release let repeated calls reuse one compiled
  // statement instead of preparing it each time.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only stores the database and builds the statement holders; no SQL runs here, each query string
  // is handed over when its holder first needs it.
  public TradePairBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTradePairBean = new EntityInsertionAdapter<TradePairBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the 1-based bind positions used in bind below. nullif(?, 0)
        // stores a NULL id when the bean's id is 0, so with an integer primary key SQLite picks a
        // fresh rowid; any other id, say 7, is written as 7 and replaces a row already keyed 7.
        return "INSERT OR REPLACE INTO `TradePairBean` (`id`,`base_currency`,`base_max_amount`,`base_min_amount`,`base_precision`,`taker_fee_rate`,`maker_fee_rate`,`limit_base_max_amount`,`limit_base_min_amount`,`pair`,`quote_currency`,`quote_max_amount`,`quote_min_amount`,`quote_precision`,`support_limit`,`show_orderbook`,`limit_min_notional`,`exch_id`,`isSelected`,`lastPrice`,`change24H`,`trendColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairBean value) {
        // Positions follow the column list exactly: id is 1, base_currency 2, up to trendColor at
        // 22; adding or moving a column needs the SQL and these indexes changed together.
        stmt.bindLong(1, value.getId());
        // Every String field takes this shape: a null value is bound as SQL NULL, since bindString
        // expects a non-null value.
        if (value.getBase_currency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_currency());
        }
        if (value.getBase_max_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase_max_amount());
        }
        if (value.getBase_min_amount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBase_min_amount());
        }
        // Primitive int fields are bound directly and so can never be stored as NULL.
        stmt.bindLong(5, value.getBase_precision());
        if (value.getTaker_fee_rate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaker_fee_rate());
        }
        if (value.getMaker_fee_rate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaker_fee_rate());
        }
        if (value.getLimit_base_max_amount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLimit_base_max_amount());
        }
        if (value.getLimit_base_min_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLimit_base_min_amount());
        }
        if (value.getPair() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPair());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuote_currency());
        }
        if (value.getQuote_max_amount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuote_max_amount());
        }
        if (value.getQuote_min_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuote_min_amount());
        }
        stmt.bindLong(14, value.getQuote_precision());
        stmt.bindLong(15, value.getSupport_limit());
        stmt.bindLong(16, value.getShow_orderbook());
        if (value.getLimit_min_notional() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLimit_min_notional());
        }
        if (value.getExch_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExch_id());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0, the same
        // encoding the read methods decode with != 0.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getLastPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastPrice());
        }
        if (value.getChange24H() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChange24H());
        }
        // Position 22 is the last placeholder, matching the 22 listed columns.
        stmt.bindLong(22, value.getTrendColor());
      }
    };
    this.__insertionAdapterOfTradePairBean_1 = new EntityInsertionAdapter<TradePairBean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif id rule as the replacing insert, but a key or constraint
        // collision aborts the statement with an exception instead of replacing the old row.
        return "INSERT OR ABORT INTO `TradePairBean` (`id`,`base_currency`,`base_max_amount`,`base_min_amount`,`base_precision`,`taker_fee_rate`,`maker_fee_rate`,`limit_base_max_amount`,`limit_base_min_amount`,`pair`,`quote_currency`,`quote_max_amount`,`quote_min_amount`,`quote_precision`,`support_limit`,`show_orderbook`,`limit_min_notional`,`exch_id`,`isSelected`,`lastPrice`,`change24H`,`trendColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairBean value) {
        // Binding is the same as the replacing adapter's, position for position; both must stay in
        // step with their SQL when columns change.
        stmt.bindLong(1, value.getId());
        if (value.getBase_currency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_currency());
        }
        if (value.getBase_max_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase_max_amount());
        }
        if (value.getBase_min_amount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBase_min_amount());
        }
        // Precision, like the other int fields, is written without a null check.
        stmt.bindLong(5, value.getBase_precision());
        if (value.getTaker_fee_rate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaker_fee_rate());
        }
        if (value.getMaker_fee_rate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaker_fee_rate());
        }
        if (value.getLimit_base_max_amount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLimit_base_max_amount());
        }
        if (value.getLimit_base_min_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLimit_base_min_amount());
        }
        if (value.getPair() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPair());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuote_currency());
        }
        if (value.getQuote_max_amount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuote_max_amount());
        }
        if (value.getQuote_min_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuote_min_amount());
        }
        stmt.bindLong(14, value.getQuote_precision());
        stmt.bindLong(15, value.getSupport_limit());
        stmt.bindLong(16, value.getShow_orderbook());
        if (value.getLimit_min_notional() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLimit_min_notional());
        }
        if (value.getExch_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExch_id());
        }
        // Same 1/0 encoding of the selection flag as in the replacing insert.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getLastPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastPrice());
        }
        if (value.getChange24H() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChange24H());
        }
        stmt.bindLong(22, value.getTrendColor());
      }
    };
    this.__updateAdapterOfTradePairBean = new EntityDeletionOrUpdateAdapter<TradePairBean>(__db) {
      @Override
      public String createQuery() {
        // 23 placeholders: 22 for the SET list in column order and a 23rd for the WHERE id. An id
        // with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `TradePairBean` SET `id` = ?,`base_currency` = ?,`base_max_amount` = ?,`base_min_amount` = ?,`base_precision` = ?,`taker_fee_rate` = ?,`maker_fee_rate` = ?,`limit_base_max_amount` = ?,`limit_base_min_amount` = ?,`pair` = ?,`quote_currency` = ?,`quote_max_amount` = ?,`quote_min_amount` = ?,`quote_precision` = ?,`support_limit` = ?,`show_orderbook` = ?,`limit_min_notional` = ?,`exch_id` = ?,`isSelected` = ?,`lastPrice` = ?,`change24H` = ?,`trendColor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TradePairBean value) {
        // Positions 1 to 22 repeat the insert binding; id is bound again at 23 for the WHERE
        // clause.
        stmt.bindLong(1, value.getId());
        if (value.getBase_currency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBase_currency());
        }
        if (value.getBase_max_amount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBase_max_amount());
        }
        if (value.getBase_min_amount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBase_min_amount());
        }
        stmt.bindLong(5, value.getBase_precision());
        if (value.getTaker_fee_rate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTaker_fee_rate());
        }
        if (value.getMaker_fee_rate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMaker_fee_rate());
        }
        if (value.getLimit_base_max_amount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLimit_base_max_amount());
        }
        if (value.getLimit_base_min_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLimit_base_min_amount());
        }
        if (value.getPair() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPair());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getQuote_currency());
        }
        if (value.getQuote_max_amount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuote_max_amount());
        }
        if (value.getQuote_min_amount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuote_min_amount());
        }
        stmt.bindLong(14, value.getQuote_precision());
        stmt.bindLong(15, value.getSupport_limit());
        stmt.bindLong(16, value.getShow_orderbook());
        if (value.getLimit_min_notional() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLimit_min_notional());
        }
        if (value.getExch_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExch_id());
        }
        // Selection flag written as 1 or 0, as in the inserts.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(19, _tmp);
        if (value.getLastPrice() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLastPrice());
        }
        if (value.getChange24H() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getChange24H());
        }
        stmt.bindLong(22, value.getTrendColor());
        // The same id fills both the SET and the WHERE, so a bean with id 7 gives SET id = 7 ...
        // WHERE id = 7 and the key itself never changes through this method.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 is true for every row, so this clears the whole table; it has no
        // placeholders, so nothing is bound before it runs.
        final String _query = "delete from TradePairBean where 1=1";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to a String, int or boolean, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one bean with replace-on-conflict semantics inside its own transaction.
  @Override
  public void insert(final TradePairBean pair) {
    // Fails fast if called from within a suspending transaction, where this blocking call on the
    // database would not be allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the key already exists the old row is replaced rather than an exception thrown; an id
      // of 0 becomes a new row through the nullif rule.
      __insertionAdapterOfTradePairBean.insert(pair);
      // Reached only when the insert did not throw; without this mark endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on both success and failure, committing only if it
      // was marked successful.
      __db.endTransaction();
    }
  }

  // Updates any number of beans in one transaction, matching each by id; passing none runs
  // nothing.
  @Override
  public void update(final TradePairBean... pairs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per bean; the count of changed rows it returns is discarded, so
      // callers cannot tell whether any id matched.
      __updateAdapterOfTradePairBean.handleMultiple(pairs);
      // Any exception from one bean skips this line, so endTransaction rolls back all updates made
      // earlier in the same call.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row in one transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released in finally, so the shared statement
    // returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by this call but discarded; an empty table simply
      // deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed back while the
      // transaction that used it is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads every stored row as a new bean, in the order SQLite returns them, since the query has no
  // ORDER BY.
  @Override
  public List<TradePairBean> queryBuilder() {
    final String _sql = "SELECT * FROM TradePairBean";
    // Takes a pooled query object with zero bind arguments; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once, before the row loop; a column absent from the
      // table throws here rather than reading wrong data later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfBaseMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_max_amount");
      final int _cursorIndexOfBaseMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_min_amount");
      final int _cursorIndexOfBasePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "base_precision");
      final int _cursorIndexOfTakerFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taker_fee_rate");
      final int _cursorIndexOfMakerFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maker_fee_rate");
      final int _cursorIndexOfLimitBaseMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_base_max_amount");
      final int _cursorIndexOfLimitBaseMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_base_min_amount");
      final int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfQuoteMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_max_amount");
      final int _cursorIndexOfQuoteMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_min_amount");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_precision");
      final int _cursorIndexOfSupportLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "support_limit");
      final int _cursorIndexOfShowOrderbook = CursorUtil.getColumnIndexOrThrow(_cursor, "show_orderbook");
      final int _cursorIndexOfLimitMinNotional = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_min_notional");
      final int _cursorIndexOfExchId = CursorUtil.getColumnIndexOrThrow(_cursor, "exch_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
      final int _cursorIndexOfChange24H = CursorUtil.getColumnIndexOrThrow(_cursor, "change24H");
      final int _cursorIndexOfTrendColor = CursorUtil.getColumnIndexOrThrow(_cursor, "trendColor");
      // Capacity comes from the row count, and an empty table yields an empty list, never null.
      final List<TradePairBean> _result = new ArrayList<TradePairBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TradePairBean _item;
        _item = new TradePairBean();
        final int _tmpId;
        // The id is read back with getInt.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        // Every nullable text column is checked first, so a stored NULL becomes a null field
        // rather than a string.
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpBase_max_amount;
        if (_cursor.isNull(_cursorIndexOfBaseMaxAmount)) {
          _tmpBase_max_amount = null;
        } else {
          _tmpBase_max_amount = _cursor.getString(_cursorIndexOfBaseMaxAmount);
        }
        _item.setBase_max_amount(_tmpBase_max_amount);
        final String _tmpBase_min_amount;
        if (_cursor.isNull(_cursorIndexOfBaseMinAmount)) {
          _tmpBase_min_amount = null;
        } else {
          _tmpBase_min_amount = _cursor.getString(_cursorIndexOfBaseMinAmount);
        }
        _item.setBase_min_amount(_tmpBase_min_amount);
        final int _tmpBase_precision;
        // Int columns are read straight with getInt, with no null check.
        _tmpBase_precision = _cursor.getInt(_cursorIndexOfBasePrecision);
        _item.setBase_precision(_tmpBase_precision);
        final String _tmpTaker_fee_rate;
        if (_cursor.isNull(_cursorIndexOfTakerFeeRate)) {
          _tmpTaker_fee_rate = null;
        } else {
          _tmpTaker_fee_rate = _cursor.getString(_cursorIndexOfTakerFeeRate);
        }
        _item.setTaker_fee_rate(_tmpTaker_fee_rate);
        final String _tmpMaker_fee_rate;
        if (_cursor.isNull(_cursorIndexOfMakerFeeRate)) {
          _tmpMaker_fee_rate = null;
        } else {
          _tmpMaker_fee_rate = _cursor.getString(_cursorIndexOfMakerFeeRate);
        }
        _item.setMaker_fee_rate(_tmpMaker_fee_rate);
        final String _tmpLimit_base_max_amount;
        if (_cursor.isNull(_cursorIndexOfLimitBaseMaxAmount)) {
          _tmpLimit_base_max_amount = null;
        } else {
          _tmpLimit_base_max_amount = _cursor.getString(_cursorIndexOfLimitBaseMaxAmount);
        }
        _item.setLimit_base_max_amount(_tmpLimit_base_max_amount);
        final String _tmpLimit_base_min_amount;
        if (_cursor.isNull(_cursorIndexOfLimitBaseMinAmount)) {
          _tmpLimit_base_min_amount = null;
        } else {
          _tmpLimit_base_min_amount = _cursor.getString(_cursorIndexOfLimitBaseMinAmount);
        }
        _item.setLimit_base_min_amount(_tmpLimit_base_min_amount);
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
        final String _tmpQuote_max_amount;
        if (_cursor.isNull(_cursorIndexOfQuoteMaxAmount)) {
          _tmpQuote_max_amount = null;
        } else {
          _tmpQuote_max_amount = _cursor.getString(_cursorIndexOfQuoteMaxAmount);
        }
        _item.setQuote_max_amount(_tmpQuote_max_amount);
        final String _tmpQuote_min_amount;
        if (_cursor.isNull(_cursorIndexOfQuoteMinAmount)) {
          _tmpQuote_min_amount = null;
        } else {
          _tmpQuote_min_amount = _cursor.getString(_cursorIndexOfQuoteMinAmount);
        }
        _item.setQuote_min_amount(_tmpQuote_min_amount);
        final int _tmpQuote_precision;
        _tmpQuote_precision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        _item.setQuote_precision(_tmpQuote_precision);
        final int _tmpSupport_limit;
        _tmpSupport_limit = _cursor.getInt(_cursorIndexOfSupportLimit);
        _item.setSupport_limit(_tmpSupport_limit);
        final int _tmpShow_orderbook;
        _tmpShow_orderbook = _cursor.getInt(_cursorIndexOfShowOrderbook);
        _item.setShow_orderbook(_tmpShow_orderbook);
        final String _tmpLimit_min_notional;
        if (_cursor.isNull(_cursorIndexOfLimitMinNotional)) {
          _tmpLimit_min_notional = null;
        } else {
          _tmpLimit_min_notional = _cursor.getString(_cursorIndexOfLimitMinNotional);
        }
        _item.setLimit_min_notional(_tmpLimit_min_notional);
        final String _tmpExch_id;
        if (_cursor.isNull(_cursorIndexOfExchId)) {
          _tmpExch_id = null;
        } else {
          _tmpExch_id = _cursor.getString(_cursorIndexOfExchId);
        }
        _item.setExch_id(_tmpExch_id);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Any non-zero stored value counts as selected: 1 becomes true, 0 becomes false.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpLastPrice;
        if (_cursor.isNull(_cursorIndexOfLastPrice)) {
          _tmpLastPrice = null;
        } else {
          _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
        }
        _item.setLastPrice(_tmpLastPrice);
        final String _tmpChange24H;
        if (_cursor.isNull(_cursorIndexOfChange24H)) {
          _tmpChange24H = null;
        } else {
          _tmpChange24H = _cursor.getString(_cursorIndexOfChange24H);
        }
        _item.setChange24H(_tmpChange24H);
        final int _tmpTrendColor;
        // Read as an int, the same width it was bound with.
        _tmpTrendColor = _cursor.getInt(_cursorIndexOfTrendColor);
        _item.setTrendColor(_tmpTrendColor);
        // One new bean per row; beans are never reused between rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose pair column equals the given text, mapped exactly as in queryBuilder.
  @Override
  public List<TradePairBean> queryPair(final String pair) {
    final String _sql = "SELECT * FROM TradePairBean WHERE pair = ?";
    // Pooled query with one bind argument, for the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pair is bound as NULL, and in SQL pair = NULL is never true, so a null argument
    // always yields an empty list rather than the rows with a NULL pair.
    if (pair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pair);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor options as queryBuilder: no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once and throw if the table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfBaseMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_max_amount");
      final int _cursorIndexOfBaseMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "base_min_amount");
      final int _cursorIndexOfBasePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "base_precision");
      final int _cursorIndexOfTakerFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "taker_fee_rate");
      final int _cursorIndexOfMakerFeeRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maker_fee_rate");
      final int _cursorIndexOfLimitBaseMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_base_max_amount");
      final int _cursorIndexOfLimitBaseMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_base_min_amount");
      final int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfQuoteMaxAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_max_amount");
      final int _cursorIndexOfQuoteMinAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_min_amount");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_precision");
      final int _cursorIndexOfSupportLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "support_limit");
      final int _cursorIndexOfShowOrderbook = CursorUtil.getColumnIndexOrThrow(_cursor, "show_orderbook");
      final int _cursorIndexOfLimitMinNotional = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_min_notional");
      final int _cursorIndexOfExchId = CursorUtil.getColumnIndexOrThrow(_cursor, "exch_id");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfLastPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPrice");
      final int _cursorIndexOfChange24H = CursorUtil.getColumnIndexOrThrow(_cursor, "change24H");
      final int _cursorIndexOfTrendColor = CursorUtil.getColumnIndexOrThrow(_cursor, "trendColor");
      // Sized by the number of matching rows; no match gives an empty list.
      final List<TradePairBean> _result = new ArrayList<TradePairBean>(_cursor.getCount());
      // Row mapping repeats queryBuilder's field for field; any change to one mapping must be made
      // in the other too.
      while(_cursor.moveToNext()) {
        final TradePairBean _item;
        _item = new TradePairBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBase_currency;
        // Null-checked text read, as in queryBuilder.
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpBase_max_amount;
        if (_cursor.isNull(_cursorIndexOfBaseMaxAmount)) {
          _tmpBase_max_amount = null;
        } else {
          _tmpBase_max_amount = _cursor.getString(_cursorIndexOfBaseMaxAmount);
        }
        _item.setBase_max_amount(_tmpBase_max_amount);
        final String _tmpBase_min_amount;
        if (_cursor.isNull(_cursorIndexOfBaseMinAmount)) {
          _tmpBase_min_amount = null;
        } else {
          _tmpBase_min_amount = _cursor.getString(_cursorIndexOfBaseMinAmount);
        }
        _item.setBase_min_amount(_tmpBase_min_amount);
        final int _tmpBase_precision;
        _tmpBase_precision = _cursor.getInt(_cursorIndexOfBasePrecision);
        _item.setBase_precision(_tmpBase_precision);
        final String _tmpTaker_fee_rate;
        if (_cursor.isNull(_cursorIndexOfTakerFeeRate)) {
          _tmpTaker_fee_rate = null;
        } else {
          _tmpTaker_fee_rate = _cursor.getString(_cursorIndexOfTakerFeeRate);
        }
        _item.setTaker_fee_rate(_tmpTaker_fee_rate);
        final String _tmpMaker_fee_rate;
        if (_cursor.isNull(_cursorIndexOfMakerFeeRate)) {
          _tmpMaker_fee_rate = null;
        } else {
          _tmpMaker_fee_rate = _cursor.getString(_cursorIndexOfMakerFeeRate);
        }
        _item.setMaker_fee_rate(_tmpMaker_fee_rate);
        final String _tmpLimit_base_max_amount;
        if (_cursor.isNull(_cursorIndexOfLimitBaseMaxAmount)) {
          _tmpLimit_base_max_amount = null;
        } else {
          _tmpLimit_base_max_amount = _cursor.getString(_cursorIndexOfLimitBaseMaxAmount);
        }
        _item.setLimit_base_max_amount(_tmpLimit_base_max_amount);
        final String _tmpLimit_base_min_amount;
        if (_cursor.isNull(_cursorIndexOfLimitBaseMinAmount)) {
          _tmpLimit_base_min_amount = null;
        } else {
          _tmpLimit_base_min_amount = _cursor.getString(_cursorIndexOfLimitBaseMinAmount);
        }
        _item.setLimit_base_min_amount(_tmpLimit_base_min_amount);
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
        final String _tmpQuote_max_amount;
        if (_cursor.isNull(_cursorIndexOfQuoteMaxAmount)) {
          _tmpQuote_max_amount = null;
        } else {
          _tmpQuote_max_amount = _cursor.getString(_cursorIndexOfQuoteMaxAmount);
        }
        _item.setQuote_max_amount(_tmpQuote_max_amount);
        final String _tmpQuote_min_amount;
        if (_cursor.isNull(_cursorIndexOfQuoteMinAmount)) {
          _tmpQuote_min_amount = null;
        } else {
          _tmpQuote_min_amount = _cursor.getString(_cursorIndexOfQuoteMinAmount);
        }
        _item.setQuote_min_amount(_tmpQuote_min_amount);
        final int _tmpQuote_precision;
        _tmpQuote_precision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        _item.setQuote_precision(_tmpQuote_precision);
        final int _tmpSupport_limit;
        _tmpSupport_limit = _cursor.getInt(_cursorIndexOfSupportLimit);
        _item.setSupport_limit(_tmpSupport_limit);
        final int _tmpShow_orderbook;
        _tmpShow_orderbook = _cursor.getInt(_cursorIndexOfShowOrderbook);
        _item.setShow_orderbook(_tmpShow_orderbook);
        final String _tmpLimit_min_notional;
        if (_cursor.isNull(_cursorIndexOfLimitMinNotional)) {
          _tmpLimit_min_notional = null;
        } else {
          _tmpLimit_min_notional = _cursor.getString(_cursorIndexOfLimitMinNotional);
        }
        _item.setLimit_min_notional(_tmpLimit_min_notional);
        final String _tmpExch_id;
        if (_cursor.isNull(_cursorIndexOfExchId)) {
          _tmpExch_id = null;
        } else {
          _tmpExch_id = _cursor.getString(_cursorIndexOfExchId);
        }
        _item.setExch_id(_tmpExch_id);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        // Non-zero means selected, matching the 1/0 written by the inserts and update.
        _tmpIsSelected = _tmp != 0;
        _item.setSelected(_tmpIsSelected);
        final String _tmpLastPrice;
        if (_cursor.isNull(_cursorIndexOfLastPrice)) {
          _tmpLastPrice = null;
        } else {
          _tmpLastPrice = _cursor.getString(_cursorIndexOfLastPrice);
        }
        _item.setLastPrice(_tmpLastPrice);
        final String _tmpChange24H;
        if (_cursor.isNull(_cursorIndexOfChange24H)) {
          _tmpChange24H = null;
        } else {
          _tmpChange24H = _cursor.getString(_cursorIndexOfChange24H);
        }
        _item.setChange24H(_tmpChange24H);
        final int _tmpTrendColor;
        _tmpTrendColor = _cursor.getInt(_cursorIndexOfTrendColor);
        _item.setTrendColor(_tmpTrendColor);
        _result.add(_item);
      }
      // The list may hold several beans, since nothing in this query limits matches on pair to one
      // row.
      return _result;
    } finally {
      // Always runs, so the cursor and pooled query are freed whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts a list of beans in one transaction using the aborting insert, unlike the single-bean
  // insert, which replaces.
  @Override
  public void insert(final List<? extends TradePairBean> pair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is inserted in turn; a collision throws, the success mark below is skipped, and
      // endTransaction rolls back the beans already inserted in this call, so with three beans
      // where the second collides none are stored.
      __insertionAdapterOfTradePairBean_1.insert(pair);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only when every insert in the list succeeded; an empty list commits with nothing
      // written.
      __db.endTransaction();
    }
  }
}
