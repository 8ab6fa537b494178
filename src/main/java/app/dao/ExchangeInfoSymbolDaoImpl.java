/*
 * Maps BNExchangeInfoSymbol objects to and from rows of the bn_exchange_info_symbol SQLite table
 * through Room. The constructor builds the write machinery once: two insert adapters that differ
 * only in conflict handling, an update adapter keyed on symbolId, and a shared DELETE statement.
 * Each write runs in its own transaction. Each reader runs a SELECT, looks up all seventeen column
 * positions once, then walks the cursor and builds one object per row, turning stored 1/0 integers
 * back into booleans and the filters text back into a list through the filter converter. Every
 * database method except updateData rejects being called inside a suspending Room transaction.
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

import com.dornebex.mark.api_trade.dao.BNExchangeInfoSymbolDao;
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol;
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbolFilter;
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbolFilterConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each instance is bound to one RoomDatabase and keeps its adapters for its whole life; the
 * readers build a fresh pooled query on every call, so only the write paths reuse compiled
 * statements.
 */
public final class ExchangeInfoSymbolDaoImpl implements BNExchangeInfoSymbolDao {
  /**
   * Database handle shared by every method. It supplies the transactions, the thread check and the
   * cursors, and every adapter below is created against it.
   */
  public final RoomDatabase __db;

  /**
   * Used only by the single-object insert. With INSERT OR REPLACE, a row that conflicts on a key
   * or unique constraint is deleted and the new row is written in its place, so this insert does
   * not fail on a duplicate.
   */
  public final EntityInsertionAdapter<BNExchangeInfoSymbol> __insertionAdapterOfBNExchangeInfoSymbol;

  /**
   * Used only by the list insert. With INSERT OR ABORT, a conflicting row raises an error instead
   * of being replaced, and the surrounding transaction then rolls back the earlier rows from that
   * list.
   */
  public final EntityInsertionAdapter<BNExchangeInfoSymbol> __insertionAdapterOfBNExchangeInfoSymbol_1;

  /**
   * Used by update(). It rewrites every column of the row whose symbolId matches the object's, and
   * a constraint conflict aborts the statement with an error.
   */
  public final EntityDeletionOrUpdateAdapter<BNExchangeInfoSymbol> __updateAdapterOfBNExchangeInfoSymbol;

  /**
   * Compiled once and reused by deleteAll(). Every acquire must be paired with a release so the
   * cached statement can be handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the SQL holders; nothing touches the database until a method first uses an
   * adapter. All three adapters bind the same values in slots 1 to 17, so a column added to the
   * entity must go into all three SQL strings and bind methods at the same position.
   */
  public ExchangeInfoSymbolDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBNExchangeInfoSymbol = new EntityInsertionAdapter<BNExchangeInfoSymbol>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of a symbolId of 0, which in SQLite lets an integer
        // primary key take the next free rowid; any other id is stored as given. The column order
        // in this list defines the slot numbers that bind fills below.
        return "INSERT OR REPLACE INTO `bn_exchange_info_symbol` (`symbolId`,`allowTrailingStop`,`baseAsset`,`baseAssetPrecision`,`cancelReplaceAllowed`,`defaultSelfTradePreventionMode`,`filters`,`icebergAllowed`,`isMarginTradingAllowed`,`isSpotTradingAllowed`,`ocoAllowed`,`quoteAsset`,`quoteAssetPrecision`,`quoteOrderQtyMarketAllowed`,`quotePrecision`,`status`,`symbol`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 17 slots in column order. Booleans become 1 or 0, absent strings become NULL,
      // and the filter list becomes one string through the converter; int values are widened to
      // long, since the statement binds integers only as long.
      @Override
      public void bind(SupportSQLiteStatement stmt, BNExchangeInfoSymbol value) {
        // Slot 1 is symbolId. Because the SQL wraps this slot in nullif, the value 0 bound here
        // never reaches the table as 0.
        stmt.bindLong(1, value.getSymbolId());
        // Example: allowTrailingStop true binds 1 and false binds 0. The readers turn any nonzero
        // stored value back into true.
        final int _tmp = value.getAllowTrailingStop() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Each nullable string is checked first and bound as an explicit NULL, because the
        // platform's bindString rejects a null value.
        if (value.getBaseAsset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseAsset());
        }
        stmt.bindLong(4, value.getBaseAssetPrecision());
        final int _tmp_1 = value.getCancelReplaceAllowed() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getDefaultSelfTradePreventionMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultSelfTradePreventionMode());
        }
        // The filter list is stored as a single text column. Whatever string the converter returns
        // is written, and a null result becomes SQL NULL. The converter's toList in the readers
        // must accept this same text for the list to round-trip.
        final String _tmp_2 = BNExchangeInfoSymbolFilterConverter.INSTANCE.fromList(value.getFilters());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final int _tmp_3 = value.getIcebergAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.isMarginTradingAllowed() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.isSpotTradingAllowed() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6 = value.getOcoAllowed() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        if (value.getQuoteAsset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuoteAsset());
        }
        // The precisions are plain ints that cannot be null, so they are bound directly with no
        // null check.
        stmt.bindLong(13, value.getQuoteAssetPrecision());
        final int _tmp_7 = value.getQuoteOrderQtyMarketAllowed() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        stmt.bindLong(15, value.getQuotePrecision());
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSymbol());
        }
      }
    };
    // Same bindings as the replacing adapter above; only the conflict clause differs. Any edit to
    // one bind method has to be copied to the other two.
    this.__insertionAdapterOfBNExchangeInfoSymbol_1 = new EntityInsertionAdapter<BNExchangeInfoSymbol>(__db) {
      @Override
      public String createQuery() {
        // The nullif rule on symbolId applies here too. When symbolId is an integer primary key, a
        // list of new objects that all carry id 0 gets a separate key per row instead of
        // conflicting on 0.
        return "INSERT OR ABORT INTO `bn_exchange_info_symbol` (`symbolId`,`allowTrailingStop`,`baseAsset`,`baseAssetPrecision`,`cancelReplaceAllowed`,`defaultSelfTradePreventionMode`,`filters`,`icebergAllowed`,`isMarginTradingAllowed`,`isSpotTradingAllowed`,`ocoAllowed`,`quoteAsset`,`quoteAssetPrecision`,`quoteOrderQtyMarketAllowed`,`quotePrecision`,`status`,`symbol`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BNExchangeInfoSymbol value) {
        stmt.bindLong(1, value.getSymbolId());
        final int _tmp = value.getAllowTrailingStop() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getBaseAsset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseAsset());
        }
        stmt.bindLong(4, value.getBaseAssetPrecision());
        final int _tmp_1 = value.getCancelReplaceAllowed() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getDefaultSelfTradePreventionMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultSelfTradePreventionMode());
        }
        final String _tmp_2 = BNExchangeInfoSymbolFilterConverter.INSTANCE.fromList(value.getFilters());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final int _tmp_3 = value.getIcebergAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.isMarginTradingAllowed() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.isSpotTradingAllowed() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6 = value.getOcoAllowed() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        if (value.getQuoteAsset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuoteAsset());
        }
        stmt.bindLong(13, value.getQuoteAssetPrecision());
        final int _tmp_7 = value.getQuoteOrderQtyMarketAllowed() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        stmt.bindLong(15, value.getQuotePrecision());
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSymbol());
        }
      }
    };
    // Binds slots 1 to 17 exactly as the inserts do, then slot 18 for the WHERE clause.
    this.__updateAdapterOfBNExchangeInfoSymbol = new EntityDeletionOrUpdateAdapter<BNExchangeInfoSymbol>(__db) {
      @Override
      public String createQuery() {
        // symbolId is both written in slot 1 and matched in slot 18 with the same value, so this
        // statement never changes a key. An object whose id has no row updates nothing and raises
        // no error.
        return "UPDATE OR ABORT `bn_exchange_info_symbol` SET `symbolId` = ?,`allowTrailingStop` = ?,`baseAsset` = ?,`baseAssetPrecision` = ?,`cancelReplaceAllowed` = ?,`defaultSelfTradePreventionMode` = ?,`filters` = ?,`icebergAllowed` = ?,`isMarginTradingAllowed` = ?,`isSpotTradingAllowed` = ?,`ocoAllowed` = ?,`quoteAsset` = ?,`quoteAssetPrecision` = ?,`quoteOrderQtyMarketAllowed` = ?,`quotePrecision` = ?,`status` = ?,`symbol` = ? WHERE `symbolId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BNExchangeInfoSymbol value) {
        // The SET part binds the same 17 values in the same order as the two inserts.
        stmt.bindLong(1, value.getSymbolId());
        final int _tmp = value.getAllowTrailingStop() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getBaseAsset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseAsset());
        }
        stmt.bindLong(4, value.getBaseAssetPrecision());
        final int _tmp_1 = value.getCancelReplaceAllowed() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getDefaultSelfTradePreventionMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultSelfTradePreventionMode());
        }
        final String _tmp_2 = BNExchangeInfoSymbolFilterConverter.INSTANCE.fromList(value.getFilters());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final int _tmp_3 = value.getIcebergAllowed() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.isMarginTradingAllowed() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5 = value.isSpotTradingAllowed() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6 = value.getOcoAllowed() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        if (value.getQuoteAsset() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuoteAsset());
        }
        stmt.bindLong(13, value.getQuoteAssetPrecision());
        final int _tmp_7 = value.getQuoteOrderQtyMarketAllowed() ? 1 : 0;
        stmt.bindLong(14, _tmp_7);
        stmt.bindLong(15, value.getQuotePrecision());
        if (value.getStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStatus());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSymbol());
        }
        // Slot 18 feeds WHERE symbolId = ?. Example: an object with id 42 rewrites every column of
        // the row whose symbolId is 42 and leaves all other rows untouched.
        stmt.bindLong(18, value.getSymbolId());
      }
    };
    // The statement has no arguments to bind, so one compiled copy can serve every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bn_exchange_info_symbol";
        return _query;
      }
    };
  }

  // This DAO needs no extra type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one object through the replacing adapter inside its own transaction. If the caller
   * already holds a transaction, beginTransaction nests inside it, and the outer transaction
   * decides whether anything is committed.
   */
  @Override
  public void insert(final BNExchangeInfoSymbol symbol) {
    // Throws when called from inside a suspending Room transaction, because this blocking call
    // would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBNExchangeInfoSymbol.insert(symbol);
      // Success is marked only after the insert has returned. If insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is closed every time and the
      // connection is freed for other callers.
      __db.endTransaction();
    }
  }

  /**
   * Runs the update statement once per element, in array order, inside one transaction. Either
   * every row change lands or, if an exception occurs, none does. An empty array runs no
   * statement.
   */
  @Override
  public void update(final BNExchangeInfoSymbol... symbols) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed, and this method discards it, so callers
      // cannot tell whether any id matched.
      __updateAdapterOfBNExchangeInfoSymbol.handleMultiple(symbols);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table in one statement and one transaction. Running it on an empty
   * table is not an error.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it stays reserved for this call the whole time.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count returned here is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the same finally block, so the shared statement
      // is returned even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads the whole table into memory at once. An empty table yields an empty list, never null.
   */
  @Override
  public List<BNExchangeInfoSymbol> queryAll() {
    final String _sql = "SELECT * FROM bn_exchange_info_symbol";
    // The 0 is the number of bind arguments. The query object comes from Room's pool and must be
    // released when finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled. Rows are read as the loop advances.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing, so renaming a column without updating these strings fails here at
      // run time.
      final int _cursorIndexOfSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "symbolId");
      final int _cursorIndexOfAllowTrailingStop = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTrailingStop");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfBaseAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAssetPrecision");
      final int _cursorIndexOfCancelReplaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReplaceAllowed");
      final int _cursorIndexOfDefaultSelfTradePreventionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelfTradePreventionMode");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfIcebergAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "icebergAllowed");
      final int _cursorIndexOfMarginTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarginTradingAllowed");
      final int _cursorIndexOfSpotTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpotTradingAllowed");
      final int _cursorIndexOfOcoAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "ocoAllowed");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfQuoteAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAssetPrecision");
      final int _cursorIndexOfQuoteOrderQtyMarketAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteOrderQtyMarketAllowed");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePrecision");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      // Sized to the row count so the list does not have to grow while it fills.
      final List<BNExchangeInfoSymbol> _result = new ArrayList<BNExchangeInfoSymbol>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false. A cursor with zero rows skips the body entirely.
      while(_cursor.moveToNext()) {
        final BNExchangeInfoSymbol _item;
        final int _tmpSymbolId;
        // Read as int to match the int that the entity constructor takes for symbolId.
        _tmpSymbolId = _cursor.getInt(_cursorIndexOfSymbolId);
        final boolean _tmpAllowTrailingStop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowTrailingStop);
        // Booleans are rebuilt from the 1/0 integers written by bind. Any nonzero value counts as
        // true: 1 gives true and 0 gives false.
        _tmpAllowTrailingStop = _tmp != 0;
        final String _tmpBaseAsset;
        // isNull is checked first so that a NULL column maps explicitly to a Java null.
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final int _tmpBaseAssetPrecision;
        _tmpBaseAssetPrecision = _cursor.getInt(_cursorIndexOfBaseAssetPrecision);
        final boolean _tmpCancelReplaceAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCancelReplaceAllowed);
        _tmpCancelReplaceAllowed = _tmp_1 != 0;
        final String _tmpDefaultSelfTradePreventionMode;
        if (_cursor.isNull(_cursorIndexOfDefaultSelfTradePreventionMode)) {
          _tmpDefaultSelfTradePreventionMode = null;
        } else {
          _tmpDefaultSelfTradePreventionMode = _cursor.getString(_cursorIndexOfDefaultSelfTradePreventionMode);
        }
        final List<BNExchangeInfoSymbolFilter> _tmpFilters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
        }
        // The converter is called even when the column is NULL, in which case it receives null.
        // Whatever it returns becomes the entity's filter list.
        _tmpFilters = BNExchangeInfoSymbolFilterConverter.INSTANCE.toList(_tmp_2);
        final boolean _tmpIcebergAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIcebergAllowed);
        _tmpIcebergAllowed = _tmp_3 != 0;
        final boolean _tmpIsMarginTradingAllowed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarginTradingAllowed);
        _tmpIsMarginTradingAllowed = _tmp_4 != 0;
        final boolean _tmpIsSpotTradingAllowed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSpotTradingAllowed);
        _tmpIsSpotTradingAllowed = _tmp_5 != 0;
        final boolean _tmpOcoAllowed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOcoAllowed);
        _tmpOcoAllowed = _tmp_6 != 0;
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final int _tmpQuoteAssetPrecision;
        _tmpQuoteAssetPrecision = _cursor.getInt(_cursorIndexOfQuoteAssetPrecision);
        final boolean _tmpQuoteOrderQtyMarketAllowed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfQuoteOrderQtyMarketAllowed);
        _tmpQuoteOrderQtyMarketAllowed = _tmp_7 != 0;
        final int _tmpQuotePrecision;
        _tmpQuotePrecision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        // Arguments are positional and follow column order, so the constructor's parameter order
        // must stay in step with this call. Swapping two fields of the same type, such as two
        // precisions, would still compile and would mix up their values.
        _item = new BNExchangeInfoSymbol(_tmpSymbolId,_tmpAllowTrailingStop,_tmpBaseAsset,_tmpBaseAssetPrecision,_tmpCancelReplaceAllowed,_tmpDefaultSelfTradePreventionMode,_tmpFilters,_tmpIcebergAllowed,_tmpIsMarginTradingAllowed,_tmpIsSpotTradingAllowed,_tmpOcoAllowed,_tmpQuoteAsset,_tmpQuoteAssetPrecision,_tmpQuoteOrderQtyMarketAllowed,_tmpQuotePrecision,_tmpStatus,_tmpSymbol);
        _result.add(_item);
      }
      // Returned only after the cursor is exhausted; the finally block still runs afterwards.
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released. Both steps sit in finally, so
      // they also happen when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as queryAll, limited to rows whose baseAsset equals the argument.
   */
  @Override
  public List<BNExchangeInfoSymbol> queryByBaseAsset(final String baseAsset) {
    final String _sql = "SELECT * FROM bn_exchange_info_symbol WHERE baseAsset = ?";
    // Acquired with exactly one argument slot, which is filled at index 1 below before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL, but in SQL baseAsset = NULL is never true. Passing null
    // therefore returns an empty list, even when rows with a NULL baseAsset exist.
    if (baseAsset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseAsset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "symbolId");
      final int _cursorIndexOfAllowTrailingStop = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTrailingStop");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfBaseAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAssetPrecision");
      final int _cursorIndexOfCancelReplaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReplaceAllowed");
      final int _cursorIndexOfDefaultSelfTradePreventionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelfTradePreventionMode");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfIcebergAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "icebergAllowed");
      final int _cursorIndexOfMarginTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarginTradingAllowed");
      final int _cursorIndexOfSpotTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpotTradingAllowed");
      final int _cursorIndexOfOcoAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "ocoAllowed");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfQuoteAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAssetPrecision");
      final int _cursorIndexOfQuoteOrderQtyMarketAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteOrderQtyMarketAllowed");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePrecision");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      // Holds only the matching rows. For example, three rows whose baseAsset equals the argument
      // give a list of three, in whatever order SQLite returns them, since the query has no ORDER
      // BY.
      final List<BNExchangeInfoSymbol> _result = new ArrayList<BNExchangeInfoSymbol>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BNExchangeInfoSymbol _item;
        final int _tmpSymbolId;
        _tmpSymbolId = _cursor.getInt(_cursorIndexOfSymbolId);
        final boolean _tmpAllowTrailingStop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowTrailingStop);
        _tmpAllowTrailingStop = _tmp != 0;
        final String _tmpBaseAsset;
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final int _tmpBaseAssetPrecision;
        _tmpBaseAssetPrecision = _cursor.getInt(_cursorIndexOfBaseAssetPrecision);
        final boolean _tmpCancelReplaceAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCancelReplaceAllowed);
        _tmpCancelReplaceAllowed = _tmp_1 != 0;
        final String _tmpDefaultSelfTradePreventionMode;
        if (_cursor.isNull(_cursorIndexOfDefaultSelfTradePreventionMode)) {
          _tmpDefaultSelfTradePreventionMode = null;
        } else {
          _tmpDefaultSelfTradePreventionMode = _cursor.getString(_cursorIndexOfDefaultSelfTradePreventionMode);
        }
        final List<BNExchangeInfoSymbolFilter> _tmpFilters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = BNExchangeInfoSymbolFilterConverter.INSTANCE.toList(_tmp_2);
        final boolean _tmpIcebergAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIcebergAllowed);
        _tmpIcebergAllowed = _tmp_3 != 0;
        final boolean _tmpIsMarginTradingAllowed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarginTradingAllowed);
        _tmpIsMarginTradingAllowed = _tmp_4 != 0;
        final boolean _tmpIsSpotTradingAllowed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSpotTradingAllowed);
        _tmpIsSpotTradingAllowed = _tmp_5 != 0;
        final boolean _tmpOcoAllowed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOcoAllowed);
        _tmpOcoAllowed = _tmp_6 != 0;
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final int _tmpQuoteAssetPrecision;
        _tmpQuoteAssetPrecision = _cursor.getInt(_cursorIndexOfQuoteAssetPrecision);
        final boolean _tmpQuoteOrderQtyMarketAllowed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfQuoteOrderQtyMarketAllowed);
        _tmpQuoteOrderQtyMarketAllowed = _tmp_7 != 0;
        final int _tmpQuotePrecision;
        _tmpQuotePrecision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item = new BNExchangeInfoSymbol(_tmpSymbolId,_tmpAllowTrailingStop,_tmpBaseAsset,_tmpBaseAssetPrecision,_tmpCancelReplaceAllowed,_tmpDefaultSelfTradePreventionMode,_tmpFilters,_tmpIcebergAllowed,_tmpIsMarginTradingAllowed,_tmpIsSpotTradingAllowed,_tmpOcoAllowed,_tmpQuoteAsset,_tmpQuoteAssetPrecision,_tmpQuoteOrderQtyMarketAllowed,_tmpQuotePrecision,_tmpStatus,_tmpSymbol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as queryByBaseAsset but matches on quoteAsset. The test is plain equality, so only
   * exactly equal values match.
   */
  @Override
  public List<BNExchangeInfoSymbol> queryByQuoteAsset(final String quoteAsset) {
    final String _sql = "SELECT * FROM bn_exchange_info_symbol WHERE quoteAsset = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Here too, null binds NULL and so matches no row.
    if (quoteAsset == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quoteAsset);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "symbolId");
      final int _cursorIndexOfAllowTrailingStop = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTrailingStop");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfBaseAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAssetPrecision");
      final int _cursorIndexOfCancelReplaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReplaceAllowed");
      final int _cursorIndexOfDefaultSelfTradePreventionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelfTradePreventionMode");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfIcebergAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "icebergAllowed");
      final int _cursorIndexOfMarginTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarginTradingAllowed");
      final int _cursorIndexOfSpotTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpotTradingAllowed");
      final int _cursorIndexOfOcoAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "ocoAllowed");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfQuoteAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAssetPrecision");
      final int _cursorIndexOfQuoteOrderQtyMarketAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteOrderQtyMarketAllowed");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePrecision");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final List<BNExchangeInfoSymbol> _result = new ArrayList<BNExchangeInfoSymbol>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BNExchangeInfoSymbol _item;
        final int _tmpSymbolId;
        _tmpSymbolId = _cursor.getInt(_cursorIndexOfSymbolId);
        final boolean _tmpAllowTrailingStop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowTrailingStop);
        _tmpAllowTrailingStop = _tmp != 0;
        final String _tmpBaseAsset;
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final int _tmpBaseAssetPrecision;
        _tmpBaseAssetPrecision = _cursor.getInt(_cursorIndexOfBaseAssetPrecision);
        final boolean _tmpCancelReplaceAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCancelReplaceAllowed);
        _tmpCancelReplaceAllowed = _tmp_1 != 0;
        final String _tmpDefaultSelfTradePreventionMode;
        if (_cursor.isNull(_cursorIndexOfDefaultSelfTradePreventionMode)) {
          _tmpDefaultSelfTradePreventionMode = null;
        } else {
          _tmpDefaultSelfTradePreventionMode = _cursor.getString(_cursorIndexOfDefaultSelfTradePreventionMode);
        }
        final List<BNExchangeInfoSymbolFilter> _tmpFilters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = BNExchangeInfoSymbolFilterConverter.INSTANCE.toList(_tmp_2);
        final boolean _tmpIcebergAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIcebergAllowed);
        _tmpIcebergAllowed = _tmp_3 != 0;
        final boolean _tmpIsMarginTradingAllowed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarginTradingAllowed);
        _tmpIsMarginTradingAllowed = _tmp_4 != 0;
        final boolean _tmpIsSpotTradingAllowed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSpotTradingAllowed);
        _tmpIsSpotTradingAllowed = _tmp_5 != 0;
        final boolean _tmpOcoAllowed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOcoAllowed);
        _tmpOcoAllowed = _tmp_6 != 0;
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final int _tmpQuoteAssetPrecision;
        _tmpQuoteAssetPrecision = _cursor.getInt(_cursorIndexOfQuoteAssetPrecision);
        final boolean _tmpQuoteOrderQtyMarketAllowed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfQuoteOrderQtyMarketAllowed);
        _tmpQuoteOrderQtyMarketAllowed = _tmp_7 != 0;
        final int _tmpQuotePrecision;
        _tmpQuotePrecision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item = new BNExchangeInfoSymbol(_tmpSymbolId,_tmpAllowTrailingStop,_tmpBaseAsset,_tmpBaseAssetPrecision,_tmpCancelReplaceAllowed,_tmpDefaultSelfTradePreventionMode,_tmpFilters,_tmpIcebergAllowed,_tmpIsMarginTradingAllowed,_tmpIsSpotTradingAllowed,_tmpOcoAllowed,_tmpQuoteAsset,_tmpQuoteAssetPrecision,_tmpQuoteOrderQtyMarketAllowed,_tmpQuotePrecision,_tmpStatus,_tmpSymbol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches the symbol column exactly and returns a list, because nothing in the query limits the
   * result to one row. An unknown symbol gives an empty list.
   */
  @Override
  public List<BNExchangeInfoSymbol> queryBySymbol(final String symbol) {
    final String _sql = "SELECT * FROM bn_exchange_info_symbol WHERE symbol = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the other filtered queries, a null argument matches nothing.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "symbolId");
      final int _cursorIndexOfAllowTrailingStop = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTrailingStop");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfBaseAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAssetPrecision");
      final int _cursorIndexOfCancelReplaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReplaceAllowed");
      final int _cursorIndexOfDefaultSelfTradePreventionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelfTradePreventionMode");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfIcebergAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "icebergAllowed");
      final int _cursorIndexOfMarginTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarginTradingAllowed");
      final int _cursorIndexOfSpotTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpotTradingAllowed");
      final int _cursorIndexOfOcoAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "ocoAllowed");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfQuoteAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAssetPrecision");
      final int _cursorIndexOfQuoteOrderQtyMarketAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteOrderQtyMarketAllowed");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePrecision");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final List<BNExchangeInfoSymbol> _result = new ArrayList<BNExchangeInfoSymbol>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BNExchangeInfoSymbol _item;
        final int _tmpSymbolId;
        _tmpSymbolId = _cursor.getInt(_cursorIndexOfSymbolId);
        final boolean _tmpAllowTrailingStop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowTrailingStop);
        _tmpAllowTrailingStop = _tmp != 0;
        final String _tmpBaseAsset;
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final int _tmpBaseAssetPrecision;
        _tmpBaseAssetPrecision = _cursor.getInt(_cursorIndexOfBaseAssetPrecision);
        final boolean _tmpCancelReplaceAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCancelReplaceAllowed);
        _tmpCancelReplaceAllowed = _tmp_1 != 0;
        final String _tmpDefaultSelfTradePreventionMode;
        if (_cursor.isNull(_cursorIndexOfDefaultSelfTradePreventionMode)) {
          _tmpDefaultSelfTradePreventionMode = null;
        } else {
          _tmpDefaultSelfTradePreventionMode = _cursor.getString(_cursorIndexOfDefaultSelfTradePreventionMode);
        }
        final List<BNExchangeInfoSymbolFilter> _tmpFilters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = BNExchangeInfoSymbolFilterConverter.INSTANCE.toList(_tmp_2);
        final boolean _tmpIcebergAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIcebergAllowed);
        _tmpIcebergAllowed = _tmp_3 != 0;
        final boolean _tmpIsMarginTradingAllowed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarginTradingAllowed);
        _tmpIsMarginTradingAllowed = _tmp_4 != 0;
        final boolean _tmpIsSpotTradingAllowed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSpotTradingAllowed);
        _tmpIsSpotTradingAllowed = _tmp_5 != 0;
        final boolean _tmpOcoAllowed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOcoAllowed);
        _tmpOcoAllowed = _tmp_6 != 0;
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final int _tmpQuoteAssetPrecision;
        _tmpQuoteAssetPrecision = _cursor.getInt(_cursorIndexOfQuoteAssetPrecision);
        final boolean _tmpQuoteOrderQtyMarketAllowed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfQuoteOrderQtyMarketAllowed);
        _tmpQuoteOrderQtyMarketAllowed = _tmp_7 != 0;
        final int _tmpQuotePrecision;
        _tmpQuotePrecision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item = new BNExchangeInfoSymbol(_tmpSymbolId,_tmpAllowTrailingStop,_tmpBaseAsset,_tmpBaseAssetPrecision,_tmpCancelReplaceAllowed,_tmpDefaultSelfTradePreventionMode,_tmpFilters,_tmpIcebergAllowed,_tmpIsMarginTradingAllowed,_tmpIsSpotTradingAllowed,_tmpOcoAllowed,_tmpQuoteAsset,_tmpQuoteAssetPrecision,_tmpQuoteOrderQtyMarketAllowed,_tmpQuotePrecision,_tmpStatus,_tmpSymbol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds no Room code of its own. The call is handed to the interface's DefaultImpls with this
   * instance as the target, so any DAO calls made there are dispatched back to this object.
   */
  @Override
  public void updateData(final List<BNExchangeInfoSymbol> symbols) {
    BNExchangeInfoSymbolDao.DefaultImpls.updateData(this, symbols);
  }

  /**
   * Inserts the whole list in one transaction through the aborting adapter. A conflict on any
   * element throws, and because the transaction is then not marked successful, rows from earlier
   * elements are rolled back as well. An empty list inserts nothing and commits.
   */
  @Override
  public void insert(final List<? extends BNExchangeInfoSymbol> symbols) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the compiled INSERT once per element, in list order.
      __insertionAdapterOfBNExchangeInfoSymbol_1.insert(symbols);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Takes no argument, unlike the one-argument lookup of the same name. It returns rows whose
   * quoteAsset is one of five fixed values and whose status is TRADING, mapped the same way as in
   * queryAll.
   */
  @Override
  public List<BNExchangeInfoSymbol> queryBySymbol() {
    // The filter is fixed in the SQL text, so changing the accepted quote assets or the status
    // value means editing this string. A row matches only when both the quoteAsset test and status
    // = 'TRADING' hold; a row with an accepted quote asset but any other status is left out.
    final String _sql = "SELECT * FROM bn_exchange_info_symbol WHERE ((quoteAsset = 'USDT' OR quoteAsset = 'BTC' OR quoteAsset = 'ETH' OR quoteAsset = 'FDUSD' OR quoteAsset = 'TUSD') AND status = 'TRADING')";
    // There are no bind slots, because every compared value is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSymbolId = CursorUtil.getColumnIndexOrThrow(_cursor, "symbolId");
      final int _cursorIndexOfAllowTrailingStop = CursorUtil.getColumnIndexOrThrow(_cursor, "allowTrailingStop");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfBaseAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAssetPrecision");
      final int _cursorIndexOfCancelReplaceAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "cancelReplaceAllowed");
      final int _cursorIndexOfDefaultSelfTradePreventionMode = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultSelfTradePreventionMode");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfIcebergAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "icebergAllowed");
      final int _cursorIndexOfMarginTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isMarginTradingAllowed");
      final int _cursorIndexOfSpotTradingAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpotTradingAllowed");
      final int _cursorIndexOfOcoAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "ocoAllowed");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfQuoteAssetPrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAssetPrecision");
      final int _cursorIndexOfQuoteOrderQtyMarketAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteOrderQtyMarketAllowed");
      final int _cursorIndexOfQuotePrecision = CursorUtil.getColumnIndexOrThrow(_cursor, "quotePrecision");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      // Row order follows SQLite's scan, since no ORDER BY is given.
      final List<BNExchangeInfoSymbol> _result = new ArrayList<BNExchangeInfoSymbol>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BNExchangeInfoSymbol _item;
        final int _tmpSymbolId;
        _tmpSymbolId = _cursor.getInt(_cursorIndexOfSymbolId);
        final boolean _tmpAllowTrailingStop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAllowTrailingStop);
        _tmpAllowTrailingStop = _tmp != 0;
        final String _tmpBaseAsset;
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final int _tmpBaseAssetPrecision;
        _tmpBaseAssetPrecision = _cursor.getInt(_cursorIndexOfBaseAssetPrecision);
        final boolean _tmpCancelReplaceAllowed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCancelReplaceAllowed);
        _tmpCancelReplaceAllowed = _tmp_1 != 0;
        final String _tmpDefaultSelfTradePreventionMode;
        if (_cursor.isNull(_cursorIndexOfDefaultSelfTradePreventionMode)) {
          _tmpDefaultSelfTradePreventionMode = null;
        } else {
          _tmpDefaultSelfTradePreventionMode = _cursor.getString(_cursorIndexOfDefaultSelfTradePreventionMode);
        }
        final List<BNExchangeInfoSymbolFilter> _tmpFilters;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFilters);
        }
        _tmpFilters = BNExchangeInfoSymbolFilterConverter.INSTANCE.toList(_tmp_2);
        final boolean _tmpIcebergAllowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIcebergAllowed);
        _tmpIcebergAllowed = _tmp_3 != 0;
        final boolean _tmpIsMarginTradingAllowed;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarginTradingAllowed);
        _tmpIsMarginTradingAllowed = _tmp_4 != 0;
        final boolean _tmpIsSpotTradingAllowed;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSpotTradingAllowed);
        _tmpIsSpotTradingAllowed = _tmp_5 != 0;
        final boolean _tmpOcoAllowed;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOcoAllowed);
        _tmpOcoAllowed = _tmp_6 != 0;
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final int _tmpQuoteAssetPrecision;
        _tmpQuoteAssetPrecision = _cursor.getInt(_cursorIndexOfQuoteAssetPrecision);
        final boolean _tmpQuoteOrderQtyMarketAllowed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfQuoteOrderQtyMarketAllowed);
        _tmpQuoteOrderQtyMarketAllowed = _tmp_7 != 0;
        final int _tmpQuotePrecision;
        _tmpQuotePrecision = _cursor.getInt(_cursorIndexOfQuotePrecision);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item = new BNExchangeInfoSymbol(_tmpSymbolId,_tmpAllowTrailingStop,_tmpBaseAsset,_tmpBaseAssetPrecision,_tmpCancelReplaceAllowed,_tmpDefaultSelfTradePreventionMode,_tmpFilters,_tmpIcebergAllowed,_tmpIsMarginTradingAllowed,_tmpIsSpotTradingAllowed,_tmpOcoAllowed,_tmpQuoteAsset,_tmpQuoteAssetPrecision,_tmpQuoteOrderQtyMarketAllowed,_tmpQuotePrecision,_tmpStatus,_tmpSymbol);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other readers: the cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
