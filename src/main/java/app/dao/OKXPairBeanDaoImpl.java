/*
 * Stores contract pair records in the `OKXContractPairBean` table through Room and reads them
 * back, implementing the OKXPairBeanDao contract. The constructor builds four reusable statement
 * helpers: two insert adapters that differ only in how they handle conflicts, an update adapter
 * keyed on `id`, and a shared delete-all statement. The DAO methods run these helpers inside a
 * begin/setSuccessful/end transaction, so a failure rolls back the whole call. Both query methods
 * turn cursor rows into entities with the same column-by-column mapping, and updateData passes
 * itself to the interface's default body.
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

import com.dornebex.mark.api_trade.dao.OKXPairBeanDao;
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every public method first calls assertNotSuspendingTransaction before it touches the database.
 * All work goes through the single RoomDatabase handed to the constructor, and every statement
 * helper is bound to that same database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OKXPairBeanDaoImpl implements OKXPairBeanDao {
  // Database that owns every transaction and statement opened by this DAO; each helper below is
  // created against it.
  public final RoomDatabase __db;

  // Single-entity insert adapter that uses INSERT OR REPLACE, so a row whose key already exists is
  // overwritten rather than rejected.
  public final EntityInsertionAdapter<OKXContractPairBean> __insertionAdapterOfOKXContractPairBean;

  // List insert adapter that uses INSERT OR ABORT, so a key clash throws instead of overwriting.
  // Its SQL and binding order otherwise match the replace adapter.
  public final EntityInsertionAdapter<OKXContractPairBean> __insertionAdapterOfOKXContractPairBean_1;

  // Update adapter that rewrites all 26 columns of the row whose id matches the entity's id.
  public final EntityDeletionOrUpdateAdapter<OKXContractPairBean> __updateAdapterOfOKXContractPairBean;

  // Reusable delete statement. Callers must acquire it and later release it back, which deleteAll
  // does in that order.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each SQL helper once per DAO instance so that later calls reuse them instead of
  // rebuilding the SQL text.
  public OKXPairBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOKXContractPairBean = new EntityInsertionAdapter<OKXContractPairBean>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders follow the column list in order. `nullif(?, 0)` turns an id of 0
        // into NULL, so an entity whose id is still 0 gets its key from SQLite rather than being
        // stored under key 0.
        return "INSERT OR REPLACE INTO `OKXContractPairBean` (`id`,`alias`,`baseCcy`,`category`,`ctMult`,`ctType`,`ctVal`,`baseAsset`,`quoteAsset`,`symbol`,`instType`,`lever`,`lotSz`,`maxIcebergSz`,`maxLmtSz`,`maxMktSz`,`maxStopSz`,`maxTriggerSz`,`maxTwapSz`,`minSz`,`optType`,`quoteCcy`,`state`,`stk`,`tickSz`,`uly`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OKXContractPairBean value) {
        // Placeholders are 1-based and must match the column order above. The id is a primitive
        // and is always bound as a long, so it never needs a null check.
        stmt.bindLong(1, value.getId());
        // Each nullable String property is bound as SQL NULL when absent, because bindString does
        // not accept null. For example, an entity with no alias binds NULL at position 2 and then
        // continues with baseCcy at position 3.
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
        if (value.getBaseCcy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseCcy());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getCtMult() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCtMult());
        }
        if (value.getCtType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtType());
        }
        if (value.getCtVal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCtVal());
        }
        if (value.getBaseAsset() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseAsset());
        }
        if (value.getQuoteAsset() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuoteAsset());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSymbol());
        }
        if (value.getInstType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInstType());
        }
        if (value.getLever() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLever());
        }
        if (value.getLotSz() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLotSz());
        }
        if (value.getMaxIcebergSz() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaxIcebergSz());
        }
        if (value.getMaxLmtSz() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxLmtSz());
        }
        if (value.getMaxMktSz() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxMktSz());
        }
        if (value.getMaxStopSz() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMaxStopSz());
        }
        if (value.getMaxTriggerSz() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMaxTriggerSz());
        }
        if (value.getMaxTwapSz() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMaxTwapSz());
        }
        if (value.getMinSz() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMinSz());
        }
        if (value.getOptType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOptType());
        }
        if (value.getQuoteCcy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuoteCcy());
        }
        if (value.getState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getState());
        }
        if (value.getStk() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStk());
        }
        if (value.getTickSz() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTickSz());
        }
        if (value.getUly() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUly());
        }
      }
    };
    this.__insertionAdapterOfOKXContractPairBean_1 = new EntityInsertionAdapter<OKXContractPairBean>(__db) {
      @Override
      public String createQuery() {
        // Same columns and the same `nullif` id handling as the replace query. The only difference
        // is OR ABORT, so a duplicate key raises an error for the statement.
        return "INSERT OR ABORT INTO `OKXContractPairBean` (`id`,`alias`,`baseCcy`,`category`,`ctMult`,`ctType`,`ctVal`,`baseAsset`,`quoteAsset`,`symbol`,`instType`,`lever`,`lotSz`,`maxIcebergSz`,`maxLmtSz`,`maxMktSz`,`maxStopSz`,`maxTriggerSz`,`maxTwapSz`,`minSz`,`optType`,`quoteCcy`,`state`,`stk`,`tickSz`,`uly`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OKXContractPairBean value) {
        // The binding sequence duplicates the replace adapter position for position. If a column
        // changes, both bind bodies, the update body and both read loops must change together.
        stmt.bindLong(1, value.getId());
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
        if (value.getBaseCcy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseCcy());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getCtMult() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCtMult());
        }
        if (value.getCtType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtType());
        }
        if (value.getCtVal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCtVal());
        }
        if (value.getBaseAsset() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseAsset());
        }
        if (value.getQuoteAsset() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuoteAsset());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSymbol());
        }
        if (value.getInstType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInstType());
        }
        if (value.getLever() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLever());
        }
        if (value.getLotSz() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLotSz());
        }
        if (value.getMaxIcebergSz() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaxIcebergSz());
        }
        if (value.getMaxLmtSz() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxLmtSz());
        }
        if (value.getMaxMktSz() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxMktSz());
        }
        if (value.getMaxStopSz() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMaxStopSz());
        }
        if (value.getMaxTriggerSz() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMaxTriggerSz());
        }
        if (value.getMaxTwapSz() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMaxTwapSz());
        }
        if (value.getMinSz() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMinSz());
        }
        if (value.getOptType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOptType());
        }
        if (value.getQuoteCcy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuoteCcy());
        }
        if (value.getState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getState());
        }
        if (value.getStk() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStk());
        }
        if (value.getTickSz() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTickSz());
        }
        if (value.getUly() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUly());
        }
      }
    };
    this.__updateAdapterOfOKXContractPairBean = new EntityDeletionOrUpdateAdapter<OKXContractPairBean>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, from the entity and selects the target row by its
        // current id. If no row has that id, nothing changes and no error is raised.
        return "UPDATE OR ABORT `OKXContractPairBean` SET `id` = ?,`alias` = ?,`baseCcy` = ?,`category` = ?,`ctMult` = ?,`ctType` = ?,`ctVal` = ?,`baseAsset` = ?,`quoteAsset` = ?,`symbol` = ?,`instType` = ?,`lever` = ?,`lotSz` = ?,`maxIcebergSz` = ?,`maxLmtSz` = ?,`maxMktSz` = ?,`maxStopSz` = ?,`maxTriggerSz` = ?,`maxTwapSz` = ?,`minSz` = ?,`optType` = ?,`quoteCcy` = ?,`state` = ?,`stk` = ?,`tickSz` = ?,`uly` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OKXContractPairBean value) {
        // Position 1 is the SET value for id. The same id is bound again at position 27 for the
        // WHERE clause, so an update never moves a row to another key.
        stmt.bindLong(1, value.getId());
        if (value.getAlias() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAlias());
        }
        if (value.getBaseCcy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseCcy());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        if (value.getCtMult() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCtMult());
        }
        if (value.getCtType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCtType());
        }
        if (value.getCtVal() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCtVal());
        }
        if (value.getBaseAsset() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBaseAsset());
        }
        if (value.getQuoteAsset() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getQuoteAsset());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSymbol());
        }
        if (value.getInstType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInstType());
        }
        if (value.getLever() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLever());
        }
        if (value.getLotSz() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLotSz());
        }
        if (value.getMaxIcebergSz() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaxIcebergSz());
        }
        if (value.getMaxLmtSz() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMaxLmtSz());
        }
        if (value.getMaxMktSz() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxMktSz());
        }
        if (value.getMaxStopSz() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMaxStopSz());
        }
        if (value.getMaxTriggerSz() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMaxTriggerSz());
        }
        if (value.getMaxTwapSz() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMaxTwapSz());
        }
        if (value.getMinSz() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMinSz());
        }
        if (value.getOptType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOptType());
        }
        if (value.getQuoteCcy() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuoteCcy());
        }
        if (value.getState() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getState());
        }
        if (value.getStk() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getStk());
        }
        if (value.getTickSz() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTickSz());
        }
        if (value.getUly() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUly());
        }
        // Position 27 fills the single WHERE placeholder. Leaving it out would leave the WHERE id
        // unbound, so the statement would match no row.
        stmt.bindLong(27, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition `1=1` holds for every row, so this statement empties the table.
        final String _query = "delete from OKXContractPairBean where 1=1";
        return _query;
      }
    };
  }

  // Returns an empty list because every column maps straight to an int or a String, so Room needs
  // no type converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(OKXContractPairBean pair) {
    // Throws if the call comes from inside a suspending Room transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    // The transaction is committed only if setTransactionSuccessful runs. If the insert throws,
    // endTransaction in the finally block rolls it back.
    __db.beginTransaction();
    try {
      // Uses the REPLACE adapter, so inserting a pair whose key already exists replaces the stored
      // row. An id of 0 still gets a new key through `nullif`.
      __insertionAdapterOfOKXContractPairBean.insert(pair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(OKXContractPairBean... pair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once for each entity in the array within one transaction. An empty array
      // commits without touching any row, and if any update throws, all earlier updates in the
      // call are rolled back.
      __updateAdapterOfOKXContractPairBean.handleMultiple(pair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins, so it is held for the whole
    // call and must be returned in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it goes back to the pool whether
      // the delete committed or rolled back.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OKXContractPairBean> queryAll() {
    final String _sql = "SELECT * FROM OKXContractPairBean";
    // Acquires a pooled query with 0 bind arguments, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. The cursor must
    // be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is found by name once, before the loop, so the mapping does not depend
      // on the column order that `SELECT *` returns. A missing column throws here, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfBaseCcy = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCcy");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCtMult = CursorUtil.getColumnIndexOrThrow(_cursor, "ctMult");
      final int _cursorIndexOfCtType = CursorUtil.getColumnIndexOrThrow(_cursor, "ctType");
      final int _cursorIndexOfCtVal = CursorUtil.getColumnIndexOrThrow(_cursor, "ctVal");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfInstType = CursorUtil.getColumnIndexOrThrow(_cursor, "instType");
      final int _cursorIndexOfLever = CursorUtil.getColumnIndexOrThrow(_cursor, "lever");
      final int _cursorIndexOfLotSz = CursorUtil.getColumnIndexOrThrow(_cursor, "lotSz");
      final int _cursorIndexOfMaxIcebergSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIcebergSz");
      final int _cursorIndexOfMaxLmtSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLmtSz");
      final int _cursorIndexOfMaxMktSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMktSz");
      final int _cursorIndexOfMaxStopSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStopSz");
      final int _cursorIndexOfMaxTriggerSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTriggerSz");
      final int _cursorIndexOfMaxTwapSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTwapSz");
      final int _cursorIndexOfMinSz = CursorUtil.getColumnIndexOrThrow(_cursor, "minSz");
      final int _cursorIndexOfOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "optType");
      final int _cursorIndexOfQuoteCcy = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteCcy");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStk = CursorUtil.getColumnIndexOrThrow(_cursor, "stk");
      final int _cursorIndexOfTickSz = CursorUtil.getColumnIndexOrThrow(_cursor, "tickSz");
      final int _cursorIndexOfUly = CursorUtil.getColumnIndexOrThrow(_cursor, "uly");
      // Sizes the list to the row count so it does not grow while rows are added. An empty table
      // yields an empty list, not null.
      final List<OKXContractPairBean> _result = new ArrayList<OKXContractPairBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OKXContractPairBean _item;
        final int _tmpId;
        // The id is read as an int to match the entity constructor's parameter type.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAlias;
        // Each String column is checked for SQL NULL first, so a missing value reaches the entity
        // as Java null.
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpBaseCcy;
        if (_cursor.isNull(_cursorIndexOfBaseCcy)) {
          _tmpBaseCcy = null;
        } else {
          _tmpBaseCcy = _cursor.getString(_cursorIndexOfBaseCcy);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpCtMult;
        if (_cursor.isNull(_cursorIndexOfCtMult)) {
          _tmpCtMult = null;
        } else {
          _tmpCtMult = _cursor.getString(_cursorIndexOfCtMult);
        }
        final String _tmpCtType;
        if (_cursor.isNull(_cursorIndexOfCtType)) {
          _tmpCtType = null;
        } else {
          _tmpCtType = _cursor.getString(_cursorIndexOfCtType);
        }
        final String _tmpCtVal;
        if (_cursor.isNull(_cursorIndexOfCtVal)) {
          _tmpCtVal = null;
        } else {
          _tmpCtVal = _cursor.getString(_cursorIndexOfCtVal);
        }
        final String _tmpBaseAsset;
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final String _tmpInstType;
        if (_cursor.isNull(_cursorIndexOfInstType)) {
          _tmpInstType = null;
        } else {
          _tmpInstType = _cursor.getString(_cursorIndexOfInstType);
        }
        final String _tmpLever;
        if (_cursor.isNull(_cursorIndexOfLever)) {
          _tmpLever = null;
        } else {
          _tmpLever = _cursor.getString(_cursorIndexOfLever);
        }
        final String _tmpLotSz;
        if (_cursor.isNull(_cursorIndexOfLotSz)) {
          _tmpLotSz = null;
        } else {
          _tmpLotSz = _cursor.getString(_cursorIndexOfLotSz);
        }
        final String _tmpMaxIcebergSz;
        if (_cursor.isNull(_cursorIndexOfMaxIcebergSz)) {
          _tmpMaxIcebergSz = null;
        } else {
          _tmpMaxIcebergSz = _cursor.getString(_cursorIndexOfMaxIcebergSz);
        }
        final String _tmpMaxLmtSz;
        if (_cursor.isNull(_cursorIndexOfMaxLmtSz)) {
          _tmpMaxLmtSz = null;
        } else {
          _tmpMaxLmtSz = _cursor.getString(_cursorIndexOfMaxLmtSz);
        }
        final String _tmpMaxMktSz;
        if (_cursor.isNull(_cursorIndexOfMaxMktSz)) {
          _tmpMaxMktSz = null;
        } else {
          _tmpMaxMktSz = _cursor.getString(_cursorIndexOfMaxMktSz);
        }
        final String _tmpMaxStopSz;
        if (_cursor.isNull(_cursorIndexOfMaxStopSz)) {
          _tmpMaxStopSz = null;
        } else {
          _tmpMaxStopSz = _cursor.getString(_cursorIndexOfMaxStopSz);
        }
        final String _tmpMaxTriggerSz;
        if (_cursor.isNull(_cursorIndexOfMaxTriggerSz)) {
          _tmpMaxTriggerSz = null;
        } else {
          _tmpMaxTriggerSz = _cursor.getString(_cursorIndexOfMaxTriggerSz);
        }
        final String _tmpMaxTwapSz;
        if (_cursor.isNull(_cursorIndexOfMaxTwapSz)) {
          _tmpMaxTwapSz = null;
        } else {
          _tmpMaxTwapSz = _cursor.getString(_cursorIndexOfMaxTwapSz);
        }
        final String _tmpMinSz;
        if (_cursor.isNull(_cursorIndexOfMinSz)) {
          _tmpMinSz = null;
        } else {
          _tmpMinSz = _cursor.getString(_cursorIndexOfMinSz);
        }
        final String _tmpOptType;
        if (_cursor.isNull(_cursorIndexOfOptType)) {
          _tmpOptType = null;
        } else {
          _tmpOptType = _cursor.getString(_cursorIndexOfOptType);
        }
        final String _tmpQuoteCcy;
        if (_cursor.isNull(_cursorIndexOfQuoteCcy)) {
          _tmpQuoteCcy = null;
        } else {
          _tmpQuoteCcy = _cursor.getString(_cursorIndexOfQuoteCcy);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStk;
        if (_cursor.isNull(_cursorIndexOfStk)) {
          _tmpStk = null;
        } else {
          _tmpStk = _cursor.getString(_cursorIndexOfStk);
        }
        final String _tmpTickSz;
        if (_cursor.isNull(_cursorIndexOfTickSz)) {
          _tmpTickSz = null;
        } else {
          _tmpTickSz = _cursor.getString(_cursorIndexOfTickSz);
        }
        final String _tmpUly;
        if (_cursor.isNull(_cursorIndexOfUly)) {
          _tmpUly = null;
        } else {
          _tmpUly = _cursor.getString(_cursorIndexOfUly);
        }
        // Constructor arguments follow the table's column order. Reordering the entity's
        // constructor parameters would silently mix up fields that share the String type.
        _item = new OKXContractPairBean(_tmpId,_tmpAlias,_tmpBaseCcy,_tmpCategory,_tmpCtMult,_tmpCtType,_tmpCtVal,_tmpBaseAsset,_tmpQuoteAsset,_tmpSymbol,_tmpInstType,_tmpLever,_tmpLotSz,_tmpMaxIcebergSz,_tmpMaxLmtSz,_tmpMaxMktSz,_tmpMaxStopSz,_tmpMaxTriggerSz,_tmpMaxTwapSz,_tmpMinSz,_tmpOptType,_tmpQuoteCcy,_tmpState,_tmpStk,_tmpTickSz,_tmpUly);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement run even if mapping throws, so
      // neither is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OKXContractPairBean> queryBySymbol(String pair) {
    final String _sql = "SELECT * FROM OKXContractPairBean WHERE symbol = ?";
    // Acquires a pooled query that expects exactly one bind argument, the symbol.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol is bound as SQL NULL. `symbol = NULL` is never true in SQL, so a null argument
    // always returns an empty list, even if rows have a NULL symbol.
    if (pair == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pair);
    }
    __db.assertNotSuspendingTransaction();
    // From here on the mapping matches queryAll exactly. Only the rows are filtered by symbol, and
    // several rows can share a symbol, so the result is a list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfBaseCcy = CursorUtil.getColumnIndexOrThrow(_cursor, "baseCcy");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfCtMult = CursorUtil.getColumnIndexOrThrow(_cursor, "ctMult");
      final int _cursorIndexOfCtType = CursorUtil.getColumnIndexOrThrow(_cursor, "ctType");
      final int _cursorIndexOfCtVal = CursorUtil.getColumnIndexOrThrow(_cursor, "ctVal");
      final int _cursorIndexOfBaseAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "baseAsset");
      final int _cursorIndexOfQuoteAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteAsset");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfInstType = CursorUtil.getColumnIndexOrThrow(_cursor, "instType");
      final int _cursorIndexOfLever = CursorUtil.getColumnIndexOrThrow(_cursor, "lever");
      final int _cursorIndexOfLotSz = CursorUtil.getColumnIndexOrThrow(_cursor, "lotSz");
      final int _cursorIndexOfMaxIcebergSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxIcebergSz");
      final int _cursorIndexOfMaxLmtSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLmtSz");
      final int _cursorIndexOfMaxMktSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxMktSz");
      final int _cursorIndexOfMaxStopSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStopSz");
      final int _cursorIndexOfMaxTriggerSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTriggerSz");
      final int _cursorIndexOfMaxTwapSz = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTwapSz");
      final int _cursorIndexOfMinSz = CursorUtil.getColumnIndexOrThrow(_cursor, "minSz");
      final int _cursorIndexOfOptType = CursorUtil.getColumnIndexOrThrow(_cursor, "optType");
      final int _cursorIndexOfQuoteCcy = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteCcy");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfStk = CursorUtil.getColumnIndexOrThrow(_cursor, "stk");
      final int _cursorIndexOfTickSz = CursorUtil.getColumnIndexOrThrow(_cursor, "tickSz");
      final int _cursorIndexOfUly = CursorUtil.getColumnIndexOrThrow(_cursor, "uly");
      // No match gives an empty list.
      final List<OKXContractPairBean> _result = new ArrayList<OKXContractPairBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OKXContractPairBean _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpBaseCcy;
        if (_cursor.isNull(_cursorIndexOfBaseCcy)) {
          _tmpBaseCcy = null;
        } else {
          _tmpBaseCcy = _cursor.getString(_cursorIndexOfBaseCcy);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpCtMult;
        if (_cursor.isNull(_cursorIndexOfCtMult)) {
          _tmpCtMult = null;
        } else {
          _tmpCtMult = _cursor.getString(_cursorIndexOfCtMult);
        }
        final String _tmpCtType;
        if (_cursor.isNull(_cursorIndexOfCtType)) {
          _tmpCtType = null;
        } else {
          _tmpCtType = _cursor.getString(_cursorIndexOfCtType);
        }
        final String _tmpCtVal;
        if (_cursor.isNull(_cursorIndexOfCtVal)) {
          _tmpCtVal = null;
        } else {
          _tmpCtVal = _cursor.getString(_cursorIndexOfCtVal);
        }
        final String _tmpBaseAsset;
        if (_cursor.isNull(_cursorIndexOfBaseAsset)) {
          _tmpBaseAsset = null;
        } else {
          _tmpBaseAsset = _cursor.getString(_cursorIndexOfBaseAsset);
        }
        final String _tmpQuoteAsset;
        if (_cursor.isNull(_cursorIndexOfQuoteAsset)) {
          _tmpQuoteAsset = null;
        } else {
          _tmpQuoteAsset = _cursor.getString(_cursorIndexOfQuoteAsset);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final String _tmpInstType;
        if (_cursor.isNull(_cursorIndexOfInstType)) {
          _tmpInstType = null;
        } else {
          _tmpInstType = _cursor.getString(_cursorIndexOfInstType);
        }
        final String _tmpLever;
        if (_cursor.isNull(_cursorIndexOfLever)) {
          _tmpLever = null;
        } else {
          _tmpLever = _cursor.getString(_cursorIndexOfLever);
        }
        final String _tmpLotSz;
        if (_cursor.isNull(_cursorIndexOfLotSz)) {
          _tmpLotSz = null;
        } else {
          _tmpLotSz = _cursor.getString(_cursorIndexOfLotSz);
        }
        final String _tmpMaxIcebergSz;
        if (_cursor.isNull(_cursorIndexOfMaxIcebergSz)) {
          _tmpMaxIcebergSz = null;
        } else {
          _tmpMaxIcebergSz = _cursor.getString(_cursorIndexOfMaxIcebergSz);
        }
        final String _tmpMaxLmtSz;
        if (_cursor.isNull(_cursorIndexOfMaxLmtSz)) {
          _tmpMaxLmtSz = null;
        } else {
          _tmpMaxLmtSz = _cursor.getString(_cursorIndexOfMaxLmtSz);
        }
        final String _tmpMaxMktSz;
        if (_cursor.isNull(_cursorIndexOfMaxMktSz)) {
          _tmpMaxMktSz = null;
        } else {
          _tmpMaxMktSz = _cursor.getString(_cursorIndexOfMaxMktSz);
        }
        final String _tmpMaxStopSz;
        if (_cursor.isNull(_cursorIndexOfMaxStopSz)) {
          _tmpMaxStopSz = null;
        } else {
          _tmpMaxStopSz = _cursor.getString(_cursorIndexOfMaxStopSz);
        }
        final String _tmpMaxTriggerSz;
        if (_cursor.isNull(_cursorIndexOfMaxTriggerSz)) {
          _tmpMaxTriggerSz = null;
        } else {
          _tmpMaxTriggerSz = _cursor.getString(_cursorIndexOfMaxTriggerSz);
        }
        final String _tmpMaxTwapSz;
        if (_cursor.isNull(_cursorIndexOfMaxTwapSz)) {
          _tmpMaxTwapSz = null;
        } else {
          _tmpMaxTwapSz = _cursor.getString(_cursorIndexOfMaxTwapSz);
        }
        final String _tmpMinSz;
        if (_cursor.isNull(_cursorIndexOfMinSz)) {
          _tmpMinSz = null;
        } else {
          _tmpMinSz = _cursor.getString(_cursorIndexOfMinSz);
        }
        final String _tmpOptType;
        if (_cursor.isNull(_cursorIndexOfOptType)) {
          _tmpOptType = null;
        } else {
          _tmpOptType = _cursor.getString(_cursorIndexOfOptType);
        }
        final String _tmpQuoteCcy;
        if (_cursor.isNull(_cursorIndexOfQuoteCcy)) {
          _tmpQuoteCcy = null;
        } else {
          _tmpQuoteCcy = _cursor.getString(_cursorIndexOfQuoteCcy);
        }
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmpStk;
        if (_cursor.isNull(_cursorIndexOfStk)) {
          _tmpStk = null;
        } else {
          _tmpStk = _cursor.getString(_cursorIndexOfStk);
        }
        final String _tmpTickSz;
        if (_cursor.isNull(_cursorIndexOfTickSz)) {
          _tmpTickSz = null;
        } else {
          _tmpTickSz = _cursor.getString(_cursorIndexOfTickSz);
        }
        final String _tmpUly;
        if (_cursor.isNull(_cursorIndexOfUly)) {
          _tmpUly = null;
        } else {
          _tmpUly = _cursor.getString(_cursorIndexOfUly);
        }
        // The same positional constructor call as in queryAll. Both mappings must stay in step
        // with the entity's constructor.
        _item = new OKXContractPairBean(_tmpId,_tmpAlias,_tmpBaseCcy,_tmpCategory,_tmpCtMult,_tmpCtType,_tmpCtVal,_tmpBaseAsset,_tmpQuoteAsset,_tmpSymbol,_tmpInstType,_tmpLever,_tmpLotSz,_tmpMaxIcebergSz,_tmpMaxLmtSz,_tmpMaxMktSz,_tmpMaxStopSz,_tmpMaxTriggerSz,_tmpMaxTwapSz,_tmpMinSz,_tmpOptType,_tmpQuoteCcy,_tmpState,_tmpStk,_tmpTickSz,_tmpUly);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the statement are freed in the same order as in queryAll.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateData(List<OKXContractPairBean> data) {
    // Forwards to the interface's default implementation and passes this instance, so the default
    // body operates on this DAO. No transaction is opened at this level.
    OKXPairBeanDao.DefaultImpls.updateData(OKXPairBeanDaoImpl.this, data);
  }

  @Override
  public void insert(List<? extends OKXContractPairBean> pairs) {
    // The same blocking-call guard as in the other write methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the whole list in one transaction through the ABORT adapter. If any pair clashes
      // with an existing key, the exception skips setTransactionSuccessful and every row from this
      // call is rolled back. An empty list commits nothing.
      __insertionAdapterOfOKXContractPairBean_1.insert(pairs);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in every case: it commits after a successful insert and rolls back
      // after a failed one.
      __db.endTransaction();
    }
  }
}
