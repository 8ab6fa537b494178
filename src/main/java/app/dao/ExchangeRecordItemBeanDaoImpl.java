/*
 * Stores, reads, updates and clears rows of the ExchangeRecordItemBean table through Room, mapping
 * each of the entity's 25 getters and setters to a column of the same position. The constructor
 * compiles three write adapters and one shared delete statement once, and every public method
 * reuses them against the same RoomDatabase. Each write method opens a transaction, runs one
 * adapter or statement, marks the transaction successful, then ends it in a finally block, so a
 * thrown exception rolls the write back. The single-row insert replaces rows on conflict, the list
 * insert aborts on conflict, and updates match rows by id. The read method builds a fresh entity
 * per cursor row and returns them all as a list.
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

import com.dornebex.mark.api_trade.dao.ExchangeRecordItemBeanDao;
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method checks first that it is not being called from inside a suspending Room transaction,
 * then works synchronously on the calling thread, so none of these calls should run on a thread
 * that must not block.
 */
public final class ExchangeRecordItemBeanDaoImpl implements ExchangeRecordItemBeanDao {
  /**
   * Database every adapter and statement below is bound to, and the owner of the transactions that
   * each write method opens and closes.
   */
  public final RoomDatabase __db;

  /**
   * Adapter with INSERT OR REPLACE semantics, used only by the single-entity insert; a row that
   * collides on a key is deleted and the new one written in its place.
   */
  public final EntityInsertionAdapter<ExchangeRecordItemBean> __insertionAdapterOfExchangeRecordItemBean;

  /**
   * Adapter with INSERT OR ABORT semantics, used only by the list insert; a collision throws
   * instead of overwriting.
   */
  public final EntityInsertionAdapter<ExchangeRecordItemBean> __insertionAdapterOfExchangeRecordItemBean_1;

  /**
   * Adapter that rewrites every column of the row whose id equals the entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<ExchangeRecordItemBean> __updateAdapterOfExchangeRecordItemBean;

  /**
   * Pooled statement for the delete-all query; it must be acquired before use and released
   * afterwards so that later calls can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All SQL is compiled lazily by Room from the createQuery strings below, so a column added to
   * the entity must be added to every query and to every bind method at the same position.
   */
  public ExchangeRecordItemBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The 25 placeholders in this query are filled by bind in column order; moving one column in
    // either place shifts every later value into the wrong column.
    this.__insertionAdapterOfExchangeRecordItemBean = new EntityInsertionAdapter<ExchangeRecordItemBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that was never given an id lets
        // SQLite choose one when id is an INTEGER PRIMARY KEY, while any nonzero id is stored as
        // given. For example, id 0 inserts as a new row, while id 7 replaces the existing row 7.
        return "INSERT OR REPLACE INTO `ExchangeRecordItemBean` (`id`,`business_order_id`,`order_id`,`service_type`,`pair`,`qty`,`client_price`,`filled_price`,`price`,`filled_qty`,`filled_cash`,`create_time`,`complete_time`,`side`,`status`,`settle_account_type`,`clear_status`,`cs`,`err_code`,`amount`,`price_id`,`base`,`quote`,`ch_status`,`is_canceling`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExchangeRecordItemBean entity) {
        // id is bound as a plain long; a zero here is what the nullif above turns into NULL.
        statement.bindLong(1, entity.getId());
        // bindString does not accept null, so each nullable text field is tested first and a null
        // value is stored as SQL NULL instead; the read side turns NULL back into null.
        if (entity.getBusiness_order_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBusiness_order_id());
        }
        if (entity.getOrder_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrder_id());
        }
        // Primitive fields are bound directly with bindLong, so they can never be NULL in the
        // table and always read back as numbers.
        statement.bindLong(4, entity.getService_type());
        if (entity.getPair() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPair());
        }
        if (entity.getQty() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQty());
        }
        if (entity.getClient_price() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClient_price());
        }
        if (entity.getFilled_price() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFilled_price());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrice());
        }
        if (entity.getFilled_qty() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFilled_qty());
        }
        if (entity.getFilled_cash() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilled_cash());
        }
        // The two time fields are longs and keep their full 64-bit value, unlike the int fields,
        // which are widened to long here and narrowed again on read.
        statement.bindLong(12, entity.getCreate_time());
        statement.bindLong(13, entity.getComplete_time());
        statement.bindLong(14, entity.getSide());
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        statement.bindLong(16, entity.getSettle_account_type());
        statement.bindLong(17, entity.getClear_status());
        if (entity.getCs() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCs());
        }
        if (entity.getErr_code() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getErr_code());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAmount());
        }
        if (entity.getPrice_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPrice_id());
        }
        if (entity.getBase() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBase());
        }
        if (entity.getQuote() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getQuote());
        }
        statement.bindLong(24, entity.getCh_status());
        statement.bindLong(25, entity.getIs_canceling());
      }
    };
    // Same column list and bindings as the replacing adapter; only the conflict clause differs,
    // and that clause decides whether a duplicate key overwrites or fails.
    this.__insertionAdapterOfExchangeRecordItemBean_1 = new EntityInsertionAdapter<ExchangeRecordItemBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes only the failing statement and throws SQLiteConstraintException, which
        // leaves the list insert's transaction without a success mark and so rolls back the rows
        // already inserted in it.
        return "INSERT OR ABORT INTO `ExchangeRecordItemBean` (`id`,`business_order_id`,`order_id`,`service_type`,`pair`,`qty`,`client_price`,`filled_price`,`price`,`filled_qty`,`filled_cash`,`create_time`,`complete_time`,`side`,`status`,`settle_account_type`,`clear_status`,`cs`,`err_code`,`amount`,`price_id`,`base`,`quote`,`ch_status`,`is_canceling`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExchangeRecordItemBean entity) {
        // Binding steps 1 to 25 repeat the replacing adapter exactly; keep both in step when a
        // field changes.
        statement.bindLong(1, entity.getId());
        if (entity.getBusiness_order_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBusiness_order_id());
        }
        if (entity.getOrder_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrder_id());
        }
        statement.bindLong(4, entity.getService_type());
        if (entity.getPair() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPair());
        }
        if (entity.getQty() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQty());
        }
        if (entity.getClient_price() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClient_price());
        }
        if (entity.getFilled_price() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFilled_price());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrice());
        }
        if (entity.getFilled_qty() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFilled_qty());
        }
        if (entity.getFilled_cash() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilled_cash());
        }
        statement.bindLong(12, entity.getCreate_time());
        statement.bindLong(13, entity.getComplete_time());
        statement.bindLong(14, entity.getSide());
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        statement.bindLong(16, entity.getSettle_account_type());
        statement.bindLong(17, entity.getClear_status());
        if (entity.getCs() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCs());
        }
        if (entity.getErr_code() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getErr_code());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAmount());
        }
        if (entity.getPrice_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPrice_id());
        }
        if (entity.getBase() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBase());
        }
        if (entity.getQuote() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getQuote());
        }
        statement.bindLong(24, entity.getCh_status());
        statement.bindLong(25, entity.getIs_canceling());
      }
    };
    // The update is issued once per entity, and an entity whose id matches no row changes nothing
    // and raises no error.
    this.__updateAdapterOfExchangeRecordItemBean = new EntityDeletionOrUpdateAdapter<ExchangeRecordItemBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes id back to itself and the trailing WHERE adds a 26th placeholder, so
        // bind must fill 26 values, the first and last both taken from getId().
        return "UPDATE OR ABORT `ExchangeRecordItemBean` SET `id` = ?,`business_order_id` = ?,`order_id` = ?,`service_type` = ?,`pair` = ?,`qty` = ?,`client_price` = ?,`filled_price` = ?,`price` = ?,`filled_qty` = ?,`filled_cash` = ?,`create_time` = ?,`complete_time` = ?,`side` = ?,`status` = ?,`settle_account_type` = ?,`clear_status` = ?,`cs` = ?,`err_code` = ?,`amount` = ?,`price_id` = ?,`base` = ?,`quote` = ?,`ch_status` = ?,`is_canceling` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExchangeRecordItemBean entity) {
        // There is no nullif here: an id of 0 is bound literally, so it can only match a row whose
        // id really is 0.
        statement.bindLong(1, entity.getId());
        if (entity.getBusiness_order_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBusiness_order_id());
        }
        if (entity.getOrder_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOrder_id());
        }
        statement.bindLong(4, entity.getService_type());
        if (entity.getPair() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPair());
        }
        if (entity.getQty() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQty());
        }
        if (entity.getClient_price() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClient_price());
        }
        if (entity.getFilled_price() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFilled_price());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPrice());
        }
        if (entity.getFilled_qty() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getFilled_qty());
        }
        if (entity.getFilled_cash() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFilled_cash());
        }
        statement.bindLong(12, entity.getCreate_time());
        statement.bindLong(13, entity.getComplete_time());
        statement.bindLong(14, entity.getSide());
        if (entity.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatus());
        }
        statement.bindLong(16, entity.getSettle_account_type());
        statement.bindLong(17, entity.getClear_status());
        if (entity.getCs() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getCs());
        }
        if (entity.getErr_code() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getErr_code());
        }
        if (entity.getAmount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getAmount());
        }
        if (entity.getPrice_id() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPrice_id());
        }
        if (entity.getBase() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getBase());
        }
        if (entity.getQuote() == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.getQuote());
        }
        statement.bindLong(24, entity.getCh_status());
        statement.bindLong(25, entity.getIs_canceling());
        // WHERE `id` = ?
        statement.bindLong(26, entity.getId());
      }
    };
    // The shared statement is compiled once and handed out by acquire, so repeated deleteAll calls
    // reuse one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE 1=1 clause is true for every row, so this empties the table without dropping
        // it.
        final String _query = "delete from ExchangeRecordItemBean where 1=1";
        return _query;
      }
    };
  }

  /**
   * Writes one entity with REPLACE semantics inside its own transaction; a conflicting row is
   * overwritten, not rejected.
   */
  @Override
  public void insert(final ExchangeRecordItemBean data) {
    // Room's guard that throws when this blocking call is made from within a suspending
    // transaction, checked before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the entity and executes its compiled insert; a thrown exception skips
      // the success mark below.
      __insertionAdapterOfExchangeRecordItemBean.insert(data);
      // Only reached when the insert did not throw; without this mark endTransaction rolls the
      // write back.
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally closes the transaction on every path, committing only when it was marked
      // successful.
      __db.endTransaction();
    }
  }

  /**
   * Applies every given entity inside one transaction, so either all updates commit or, if one
   * throws, none do; an empty array runs no statement and commits nothing.
   */
  @Override
  public void update(final ExchangeRecordItemBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the UPDATE once for each entity in array order,
      // returning a count of changed rows that is not used here.
      __updateAdapterOfExchangeRecordItemBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in a single transaction and keeps the shared statement's acquire and release
   * paired.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins so that the finally block always has a statement to
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is not used; deleting from an empty table deletes
      // nothing and still succeeds.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends so the pooled statement is returned even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads the whole table without a transaction or an ORDER BY, so rows come back in whatever
   * order SQLite returns them; an empty table gives an empty list, never null.
   */
  @Override
  public List<ExchangeRecordItemBean> queryBuilder() {
    final String _sql = "SELECT * FROM ExchangeRecordItemBean";
    // The query has no parameters, so the pooled RoomSQLiteQuery is acquired with an argument
    // count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it into memory first, and null means the
    // query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once before the loop; getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks any expected column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBusinessOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_order_id");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "service_type");
      final int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfClientPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "client_price");
      final int _cursorIndexOfFilledPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_price");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFilledQty = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_qty");
      final int _cursorIndexOfFilledCash = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_cash");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSettleAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_account_type");
      final int _cursorIndexOfClearStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "clear_status");
      final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "price_id");
      final int _cursorIndexOfBase = CursorUtil.getColumnIndexOrThrow(_cursor, "base");
      final int _cursorIndexOfQuote = CursorUtil.getColumnIndexOrThrow(_cursor, "quote");
      final int _cursorIndexOfChStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ch_status");
      final int _cursorIndexOfIsCanceling = CursorUtil.getColumnIndexOrThrow(_cursor, "is_canceling");
      // getCount sets the starting capacity to the number of rows, so the list does not grow while
      // being filled.
      final List<ExchangeRecordItemBean> _result = new ArrayList<ExchangeRecordItemBean>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so every row is
      // visited once and an empty cursor skips the loop.
      while(_cursor.moveToNext()) {
        final ExchangeRecordItemBean _item;
        _item = new ExchangeRecordItemBean();
        final int _tmpId;
        // id is read as an int, so a stored key larger than the int range would not read back as
        // the value that was stored.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpBusiness_order_id;
        // Every nullable text column is checked with isNull before getString, so NULL becomes a
        // Java null and never an empty string.
        if (_cursor.isNull(_cursorIndexOfBusinessOrderId)) {
          _tmpBusiness_order_id = null;
        } else {
          _tmpBusiness_order_id = _cursor.getString(_cursorIndexOfBusinessOrderId);
        }
        _item.setBusiness_order_id(_tmpBusiness_order_id);
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final int _tmpService_type;
        // Integer columns are read without a null check; SQLite reports a NULL in them as 0.
        _tmpService_type = _cursor.getInt(_cursorIndexOfServiceType);
        _item.setService_type(_tmpService_type);
        final String _tmpPair;
        if (_cursor.isNull(_cursorIndexOfPair)) {
          _tmpPair = null;
        } else {
          _tmpPair = _cursor.getString(_cursorIndexOfPair);
        }
        _item.setPair(_tmpPair);
        final String _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getString(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final String _tmpClient_price;
        if (_cursor.isNull(_cursorIndexOfClientPrice)) {
          _tmpClient_price = null;
        } else {
          _tmpClient_price = _cursor.getString(_cursorIndexOfClientPrice);
        }
        _item.setClient_price(_tmpClient_price);
        final String _tmpFilled_price;
        if (_cursor.isNull(_cursorIndexOfFilledPrice)) {
          _tmpFilled_price = null;
        } else {
          _tmpFilled_price = _cursor.getString(_cursorIndexOfFilledPrice);
        }
        _item.setFilled_price(_tmpFilled_price);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpFilled_qty;
        if (_cursor.isNull(_cursorIndexOfFilledQty)) {
          _tmpFilled_qty = null;
        } else {
          _tmpFilled_qty = _cursor.getString(_cursorIndexOfFilledQty);
        }
        _item.setFilled_qty(_tmpFilled_qty);
        final String _tmpFilled_cash;
        if (_cursor.isNull(_cursorIndexOfFilledCash)) {
          _tmpFilled_cash = null;
        } else {
          _tmpFilled_cash = _cursor.getString(_cursorIndexOfFilledCash);
        }
        _item.setFilled_cash(_tmpFilled_cash);
        final long _tmpCreate_time;
        // Time columns are read with getLong, matching the bindLong on write, so their full stored
        // values survive the round trip.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpComplete_time;
        _tmpComplete_time = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.setComplete_time(_tmpComplete_time);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        _item.setSide(_tmpSide);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final int _tmpSettle_account_type;
        _tmpSettle_account_type = _cursor.getInt(_cursorIndexOfSettleAccountType);
        _item.setSettle_account_type(_tmpSettle_account_type);
        final int _tmpClear_status;
        _tmpClear_status = _cursor.getInt(_cursorIndexOfClearStatus);
        _item.setClear_status(_tmpClear_status);
        final String _tmpCs;
        if (_cursor.isNull(_cursorIndexOfCs)) {
          _tmpCs = null;
        } else {
          _tmpCs = _cursor.getString(_cursorIndexOfCs);
        }
        _item.setCs(_tmpCs);
        final String _tmpErr_code;
        if (_cursor.isNull(_cursorIndexOfErrCode)) {
          _tmpErr_code = null;
        } else {
          _tmpErr_code = _cursor.getString(_cursorIndexOfErrCode);
        }
        _item.setErr_code(_tmpErr_code);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpPrice_id;
        if (_cursor.isNull(_cursorIndexOfPriceId)) {
          _tmpPrice_id = null;
        } else {
          _tmpPrice_id = _cursor.getString(_cursorIndexOfPriceId);
        }
        _item.setPrice_id(_tmpPrice_id);
        final String _tmpBase;
        if (_cursor.isNull(_cursorIndexOfBase)) {
          _tmpBase = null;
        } else {
          _tmpBase = _cursor.getString(_cursorIndexOfBase);
        }
        _item.setBase(_tmpBase);
        final String _tmpQuote;
        if (_cursor.isNull(_cursorIndexOfQuote)) {
          _tmpQuote = null;
        } else {
          _tmpQuote = _cursor.getString(_cursorIndexOfQuote);
        }
        _item.setQuote(_tmpQuote);
        final int _tmpCh_status;
        _tmpCh_status = _cursor.getInt(_cursorIndexOfChStatus);
        _item.setCh_status(_tmpCh_status);
        final int _tmpIs_canceling;
        _tmpIs_canceling = _cursor.getInt(_cursorIndexOfIsCanceling);
        _item.setIs_canceling(_tmpIs_canceling);
        // Each row becomes a new entity, so the returned objects are independent of the cursor
        // once it closes.
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so the list is complete by the
      // time the cursor is closed.
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns both resources on every path,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all entities in one transaction with ABORT semantics: if any row hits a key conflict,
   * the exception propagates and the rows already written in this call are rolled back. For
   * example, a list of three whose second id already exists leaves the table as it was.
   */
  @Override
  public void insert(final List<? extends ExchangeRecordItemBean> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter loops over the list, binding and executing its compiled insert once per
      // element in list order.
      __insertionAdapterOfExchangeRecordItemBean_1.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList is immutable, so callers can read this list but cannot add to it.
    return Collections.emptyList();
  }
}
