/*
 * Maps DcaPlanJavaBean objects to rows of the DcaPlanJavaBean SQLite table and back, through Room.
 * The constructor builds four reusable statement holders on the given RoomDatabase: an insert that
 * replaces on conflict for one object, an insert that aborts on conflict for lists, an update
 * keyed on the id column, and a delete of every row. Each write method checks the calling context,
 * opens a transaction and runs one holder. It marks the transaction successful only if nothing
 * threw, so an exception rolls back the whole call. queryBuilder reads every row into new beans
 * column by column, and showDcaPlan and updateData pass this instance to the interface's default
 * bodies.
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

import com.dornebex.mark.api_trade.dao.DcaPlanJavaBeanDao;
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements DcaPlanJavaBeanDao. Every SQL string is fixed at construction, and all holders share
 * the one database passed in, so an instance stays tied to that database for its whole life.
 */
public final class DcaPlanDaoImpl implements DcaPlanJavaBeanDao{
    /**
     * Database that every call runs on. It supplies the transactions, the calling-context check
     * and the compiled statements behind each adapter.
     */
    public final RoomDatabase __db;

    /**
     * Insert for a single object that replaces the existing row on a uniqueness conflict; only
     * insert(DcaPlanJavaBean) uses it.
     */
    public final EntityInsertionAdapter<DcaPlanJavaBean> __insertionAdapterOfDcaPlanJavaBean;

    /**
     * Insert for lists that aborts on a uniqueness conflict; only insert(List) uses it.
     */
    public final EntityInsertionAdapter<DcaPlanJavaBean> __insertionAdapterOfDcaPlanJavaBean_1;

    /**
     * Update that finds rows by the id column; update(...) runs it once per bean.
     */
    public final EntityDeletionOrUpdateAdapter<DcaPlanJavaBean> __updateAdapterOfDcaPlanJavaBean;

    /**
     * Compiled delete of every row. deleteAll takes it before its transaction and hands it back
     * after the transaction ends.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DcaPlanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // OR REPLACE in the query below means that when a row already holds a conflicting unique
        // value, SQLite deletes that row and inserts this one. A second insert of a bean with the
        // same key therefore overwrites the stored row instead of failing.
        this.__insertionAdapterOfDcaPlanJavaBean = new EntityInsertionAdapter<DcaPlanJavaBean>(__db) {
            @Override
            public String createQuery() {
                // The 28 column names fix the placeholder positions 1 to 28. Each bind index below
                // must equal the position of its column in this list: id is the ninth name, so it
                // binds at 9. Reordering the names without reordering the binds would store values
                // in the wrong columns.
                return "INSERT OR REPLACE INTO `DcaPlanJavaBean` (`average_cost`,`created_at`,`current_buy_amount`,`current_cost`,`delay_unit`,`delay_value`,`execute_hour`,`execute_minute`,`id`,`is_limit_cost`,`is_limit_price`,`last_execute_at`,`limit_cost`,`limit_price`,`next_execute_at`,`payment_currency`,`plan_id`,`purchase_currency`,`signal_payment_amount`,`signal_purchase_amount`,`skip_time`,`status`,`success_execute_times`,`total_execute_times`,`updated_at`,`user_id`,`not_settle_amount`,`gotItTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the placeholders in column-list order. A String getter that returns null binds
            // SQL NULL, so bindString is only reached with a non-null value.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    DcaPlanJavaBean entity) {
                if (entity.getAverage_cost() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAverage_cost());
                }
                if (entity.getCreated_at() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreated_at());
                }
                if (entity.getCurrent_buy_amount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCurrent_buy_amount());
                }
                if (entity.getCurrent_cost() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCurrent_cost());
                }
                if (entity.getDelay_unit() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDelay_unit());
                }
                // delay_value has no null branch; its getter's result goes straight to bindLong as
                // a number.
                statement.bindLong(6, entity.getDelay_value());
                if (entity.getExecute_hour() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExecute_hour());
                }
                if (entity.getExecute_minute() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExecute_minute());
                }
                if (entity.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getId());
                }
                // The nullable Boolean is stored as an integer: true becomes 1, false becomes 0
                // and null stays NULL, so the column keeps all three states. queryBuilder reverses
                // this mapping when reading.
                final Integer _tmp;
                if (entity.getIs_limit_cost() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getIs_limit_cost() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }
                // Same three-state encoding for is_limit_price at position 11.
                final Integer _tmp_1;
                if (entity.getIs_limit_price() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getIs_limit_price() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                if (entity.getLast_execute_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getLast_execute_at());
                }
                if (entity.getLimit_cost() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLimit_cost());
                }
                if (entity.getLimit_price() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLimit_price());
                }
                if (entity.getNext_execute_at() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getNext_execute_at());
                }
                if (entity.getPayment_currency() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPayment_currency());
                }
                if (entity.getPlan_id() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPlan_id());
                }
                if (entity.getPurchase_currency() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getPurchase_currency());
                }
                if (entity.getSignal_payment_amount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSignal_payment_amount());
                }
                if (entity.getSignal_purchase_amount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getSignal_purchase_amount());
                }
                // skip_time and status are numbers bound directly, like delay_value, with no NULL
                // case.
                statement.bindLong(21, entity.getSkip_time());
                statement.bindLong(22, entity.getStatus());
                if (entity.getSuccess_execute_times() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSuccess_execute_times());
                }
                if (entity.getTotal_execute_times() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTotal_execute_times());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getUpdated_at());
                }
                if (entity.getUser_id() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getUser_id());
                }
                if (entity.getNot_settle_amount() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getNot_settle_amount());
                }
                // gotItTime is the 28th and last placeholder. Adding a column means extending the
                // name list, the VALUES list and this bind sequence, all in the same order.
                if (entity.getGotItTime() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getGotItTime());
                }
            }
        };
        // Same columns and the same bind order as the replacing adapter; only the conflict clause
        // differs.
        this.__insertionAdapterOfDcaPlanJavaBean_1 = new EntityInsertionAdapter<DcaPlanJavaBean>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting row fail with an exception and undoes only that one
                // statement. The caller's transaction then decides what happens to rows written
                // earlier in the batch.
                return "INSERT OR ABORT INTO `DcaPlanJavaBean` (`average_cost`,`created_at`,`current_buy_amount`,`current_cost`,`delay_unit`,`delay_value`,`execute_hour`,`execute_minute`,`id`,`is_limit_cost`,`is_limit_price`,`last_execute_at`,`limit_cost`,`limit_price`,`next_execute_at`,`payment_currency`,`plan_id`,`purchase_currency`,`signal_payment_amount`,`signal_purchase_amount`,`skip_time`,`status`,`success_execute_times`,`total_execute_times`,`updated_at`,`user_id`,`not_settle_amount`,`gotItTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // This bind sequence matches the replacing adapter position for position, so a change
            // to one must be copied to the other.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    DcaPlanJavaBean entity) {
                if (entity.getAverage_cost() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAverage_cost());
                }
                if (entity.getCreated_at() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreated_at());
                }
                if (entity.getCurrent_buy_amount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCurrent_buy_amount());
                }
                if (entity.getCurrent_cost() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCurrent_cost());
                }
                if (entity.getDelay_unit() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDelay_unit());
                }
                statement.bindLong(6, entity.getDelay_value());
                if (entity.getExecute_hour() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExecute_hour());
                }
                if (entity.getExecute_minute() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExecute_minute());
                }
                if (entity.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getId());
                }
                // Booleans are again encoded as 1, 0 or NULL, so rows written by either insert
                // read back the same way.
                final Integer _tmp;
                if (entity.getIs_limit_cost() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getIs_limit_cost() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getIs_limit_price() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getIs_limit_price() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                if (entity.getLast_execute_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getLast_execute_at());
                }
                if (entity.getLimit_cost() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLimit_cost());
                }
                if (entity.getLimit_price() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLimit_price());
                }
                if (entity.getNext_execute_at() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getNext_execute_at());
                }
                if (entity.getPayment_currency() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPayment_currency());
                }
                if (entity.getPlan_id() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPlan_id());
                }
                if (entity.getPurchase_currency() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getPurchase_currency());
                }
                if (entity.getSignal_payment_amount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSignal_payment_amount());
                }
                if (entity.getSignal_purchase_amount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getSignal_purchase_amount());
                }
                statement.bindLong(21, entity.getSkip_time());
                statement.bindLong(22, entity.getStatus());
                if (entity.getSuccess_execute_times() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSuccess_execute_times());
                }
                if (entity.getTotal_execute_times() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTotal_execute_times());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getUpdated_at());
                }
                if (entity.getUser_id() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getUser_id());
                }
                if (entity.getNot_settle_amount() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getNot_settle_amount());
                }
                if (entity.getGotItTime() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getGotItTime());
                }
            }
        };
        // Rewrites all 28 columns of each row whose id equals the bean's id.
        this.__updateAdapterOfDcaPlanJavaBean = new EntityDeletionOrUpdateAdapter<DcaPlanJavaBean>(__db) {
            @Override
            public String createQuery() {
                // The SET list repeats the insert column order for placeholders 1 to 28, and
                // placeholder 29 is the WHERE value. Because id appears in both places, the row is
                // found by the bean's current id and its id is rewritten with that same value. A
                // bean with id "a" updates only the row whose id is "a", so this statement cannot
                // change a row's id.
                return "UPDATE OR ABORT `DcaPlanJavaBean` SET `average_cost` = ?,`created_at` = ?,`current_buy_amount` = ?,`current_cost` = ?,`delay_unit` = ?,`delay_value` = ?,`execute_hour` = ?,`execute_minute` = ?,`id` = ?,`is_limit_cost` = ?,`is_limit_price` = ?,`last_execute_at` = ?,`limit_cost` = ?,`limit_price` = ?,`next_execute_at` = ?,`payment_currency` = ?,`plan_id` = ?,`purchase_currency` = ?,`signal_payment_amount` = ?,`signal_purchase_amount` = ?,`skip_time` = ?,`status` = ?,`success_execute_times` = ?,`total_execute_times` = ?,`updated_at` = ?,`user_id` = ?,`not_settle_amount` = ?,`gotItTime` = ? WHERE `id` = ?";
            }

            // Binds the same 28 values as the inserts, then binds id a second time for the WHERE
            // clause.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    DcaPlanJavaBean entity) {
                if (entity.getAverage_cost() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAverage_cost());
                }
                if (entity.getCreated_at() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getCreated_at());
                }
                if (entity.getCurrent_buy_amount() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCurrent_buy_amount());
                }
                if (entity.getCurrent_cost() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCurrent_cost());
                }
                if (entity.getDelay_unit() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDelay_unit());
                }
                statement.bindLong(6, entity.getDelay_value());
                if (entity.getExecute_hour() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExecute_hour());
                }
                if (entity.getExecute_minute() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExecute_minute());
                }
                // This binding of id at 9 only sets the column; the WHERE match comes from the
                // second binding at the end.
                if (entity.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getId());
                }
                final Integer _tmp;
                if (entity.getIs_limit_cost() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getIs_limit_cost() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }
                final Integer _tmp_1;
                if (entity.getIs_limit_price() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = entity.getIs_limit_price() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                if (entity.getLast_execute_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getLast_execute_at());
                }
                if (entity.getLimit_cost() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getLimit_cost());
                }
                if (entity.getLimit_price() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getLimit_price());
                }
                if (entity.getNext_execute_at() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getNext_execute_at());
                }
                if (entity.getPayment_currency() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPayment_currency());
                }
                if (entity.getPlan_id() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPlan_id());
                }
                if (entity.getPurchase_currency() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getPurchase_currency());
                }
                if (entity.getSignal_payment_amount() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getSignal_payment_amount());
                }
                if (entity.getSignal_purchase_amount() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getSignal_purchase_amount());
                }
                statement.bindLong(21, entity.getSkip_time());
                statement.bindLong(22, entity.getStatus());
                if (entity.getSuccess_execute_times() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSuccess_execute_times());
                }
                if (entity.getTotal_execute_times() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getTotal_execute_times());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getUpdated_at());
                }
                if (entity.getUser_id() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getUser_id());
                }
                if (entity.getNot_settle_amount() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getNot_settle_amount());
                }
                if (entity.getGotItTime() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getGotItTime());
                }
                // Placeholder 29 feeds WHERE `id` = ?. A null id binds NULL, and because NULL =
                // NULL is not true in SQL, such a bean matches no row and changes nothing.
                if (entity.getId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getId());
                }
            }
        };
        // Statement shared across deleteAll calls. acquire hands out the compiled statement, and
        // release lets the next call reuse it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so dcaplanjavabean is the
                // same table the inserts write to. The condition 1=1 holds for every row, so the
                // statement empties the table.
                final String _query = "delete from dcaplanjavabean where 1=1";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces one bean in its own transaction. If binding or execution throws,
     * endTransaction runs without the success mark and the transaction is rolled back.
     */
    @Override
    public void insert(final DcaPlanJavaBean dcaPlanJavaBean) {
        // Room check that rejects this blocking call when the caller is inside a suspending
        // transaction; the other methods here make the same check.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds all 28 columns and executes the replacing insert once.
            __insertionAdapterOfDcaPlanJavaBean.insert(dcaPlanJavaBean);
            // Reached only when the insert returned normally. Without this call, endTransaction
            // would roll the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each given bean by id within one transaction, so either every matched row is
     * rewritten or, on an exception, none is. An empty array runs no statement and just commits
     * the empty transaction.
     */
    @Override
    public void update(final DcaPlanJavaBean... dcaPlanJavaBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per bean and returns the number of rows changed,
            // which this method drops. A bean whose id matches no row changes nothing and raises
            // no error.
            __updateAdapterOfDcaPlanJavaBean.handleMultiple(dcaPlanJavaBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every row in one transaction. The shared statement is acquired before the
     * transaction and released in the finally block after it ends, so it is handed back even when
     * the delete throws.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The affected-row count is not used, and an empty table deletes zero rows without
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads every row of the table into new beans and returns them as a list; an empty table gives
     * an empty list, not null. The query has no ORDER BY, so the rows come in whatever order
     * SQLite returns them.
     */
    @Override
    public List<DcaPlanJavaBean> queryBuilder() {
        final String _sql = "SELECT * FROM dcaplanjavabean";
        // Pooled query with zero bound arguments; the finally block releases it back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal, so the
        // cursor reads straight from the database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop. A missing column throws
            // here rather than being misread later, and the positions do not depend on the table's
            // column order.
            final int _cursorIndexOfAverageCost = CursorUtil.getColumnIndexOrThrow(_cursor, "average_cost");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCurrentBuyAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_buy_amount");
            final int _cursorIndexOfCurrentCost = CursorUtil.getColumnIndexOrThrow(_cursor, "current_cost");
            final int _cursorIndexOfDelayUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_unit");
            final int _cursorIndexOfDelayValue = CursorUtil.getColumnIndexOrThrow(_cursor, "delay_value");
            final int _cursorIndexOfExecuteHour = CursorUtil.getColumnIndexOrThrow(_cursor, "execute_hour");
            final int _cursorIndexOfExecuteMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "execute_minute");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIsLimitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "is_limit_cost");
            final int _cursorIndexOfIsLimitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_limit_price");
            final int _cursorIndexOfLastExecuteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_execute_at");
            final int _cursorIndexOfLimitCost = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_cost");
            final int _cursorIndexOfLimitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "limit_price");
            final int _cursorIndexOfNextExecuteAt = CursorUtil.getColumnIndexOrThrow(_cursor, "next_execute_at");
            final int _cursorIndexOfPaymentCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_currency");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfPurchaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_currency");
            final int _cursorIndexOfSignalPaymentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_payment_amount");
            final int _cursorIndexOfSignalPurchaseAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_purchase_amount");
            final int _cursorIndexOfSkipTime = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_time");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSuccessExecuteTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "success_execute_times");
            final int _cursorIndexOfTotalExecuteTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_execute_times");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfNotSettleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "not_settle_amount");
            final int _cursorIndexOfGotItTime = CursorUtil.getColumnIndexOrThrow(_cursor, "gotItTime");
            // Sized to the row count so the list does not need to grow while it is filled.
            final List<DcaPlanJavaBean> _result = new ArrayList<DcaPlanJavaBean>(_cursor.getCount());
            // Each pass builds one bean and sets all 28 of its fields through its setters before
            // adding it.
            while(_cursor.moveToNext()) {
                final DcaPlanJavaBean _item;
                _item = new DcaPlanJavaBean();
                final String _tmpAverage_cost;
                // String columns keep NULL as a Java null instead of turning it into text; the
                // same pattern repeats for every String field below.
                if (_cursor.isNull(_cursorIndexOfAverageCost)) {
                    _tmpAverage_cost = null;
                } else {
                    _tmpAverage_cost = _cursor.getString(_cursorIndexOfAverageCost);
                }
                _item.setAverage_cost(_tmpAverage_cost);
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item.setCreated_at(_tmpCreated_at);
                final String _tmpCurrent_buy_amount;
                if (_cursor.isNull(_cursorIndexOfCurrentBuyAmount)) {
                    _tmpCurrent_buy_amount = null;
                } else {
                    _tmpCurrent_buy_amount = _cursor.getString(_cursorIndexOfCurrentBuyAmount);
                }
                _item.setCurrent_buy_amount(_tmpCurrent_buy_amount);
                final String _tmpCurrent_cost;
                if (_cursor.isNull(_cursorIndexOfCurrentCost)) {
                    _tmpCurrent_cost = null;
                } else {
                    _tmpCurrent_cost = _cursor.getString(_cursorIndexOfCurrentCost);
                }
                _item.setCurrent_cost(_tmpCurrent_cost);
                final String _tmpDelay_unit;
                if (_cursor.isNull(_cursorIndexOfDelayUnit)) {
                    _tmpDelay_unit = null;
                } else {
                    _tmpDelay_unit = _cursor.getString(_cursorIndexOfDelayUnit);
                }
                _item.setDelay_unit(_tmpDelay_unit);
                final int _tmpDelay_value;
                // delay_value is read as an int with no isNull check, unlike the string columns.
                _tmpDelay_value = _cursor.getInt(_cursorIndexOfDelayValue);
                _item.setDelay_value(_tmpDelay_value);
                final String _tmpExecute_hour;
                if (_cursor.isNull(_cursorIndexOfExecuteHour)) {
                    _tmpExecute_hour = null;
                } else {
                    _tmpExecute_hour = _cursor.getString(_cursorIndexOfExecuteHour);
                }
                _item.setExecute_hour(_tmpExecute_hour);
                final String _tmpExecute_minute;
                if (_cursor.isNull(_cursorIndexOfExecuteMinute)) {
                    _tmpExecute_minute = null;
                } else {
                    _tmpExecute_minute = _cursor.getString(_cursorIndexOfExecuteMinute);
                }
                _item.setExecute_minute(_tmpExecute_minute);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                // Reverses the boolean encoding: NULL gives null, 0 gives false and any other
                // integer gives true. A stored 1 reads back as true, and a stored 2 would also
                // read as true.
                final Boolean _tmpIs_limit_cost;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsLimitCost)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsLimitCost);
                }
                if (_tmp == null) {
                    _tmpIs_limit_cost = null;
                } else {
                    _tmpIs_limit_cost = _tmp != 0;
                }
                _item.setIs_limit_cost(_tmpIs_limit_cost);
                // Same decoding for is_limit_price, so a bean written with null for it reads back
                // with null.
                final Boolean _tmpIs_limit_price;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsLimitPrice)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsLimitPrice);
                }
                if (_tmp_1 == null) {
                    _tmpIs_limit_price = null;
                } else {
                    _tmpIs_limit_price = _tmp_1 != 0;
                }
                _item.setIs_limit_price(_tmpIs_limit_price);
                final String _tmpLast_execute_at;
                if (_cursor.isNull(_cursorIndexOfLastExecuteAt)) {
                    _tmpLast_execute_at = null;
                } else {
                    _tmpLast_execute_at = _cursor.getString(_cursorIndexOfLastExecuteAt);
                }
                _item.setLast_execute_at(_tmpLast_execute_at);
                final String _tmpLimit_cost;
                if (_cursor.isNull(_cursorIndexOfLimitCost)) {
                    _tmpLimit_cost = null;
                } else {
                    _tmpLimit_cost = _cursor.getString(_cursorIndexOfLimitCost);
                }
                _item.setLimit_cost(_tmpLimit_cost);
                final String _tmpLimit_price;
                if (_cursor.isNull(_cursorIndexOfLimitPrice)) {
                    _tmpLimit_price = null;
                } else {
                    _tmpLimit_price = _cursor.getString(_cursorIndexOfLimitPrice);
                }
                _item.setLimit_price(_tmpLimit_price);
                final String _tmpNext_execute_at;
                if (_cursor.isNull(_cursorIndexOfNextExecuteAt)) {
                    _tmpNext_execute_at = null;
                } else {
                    _tmpNext_execute_at = _cursor.getString(_cursorIndexOfNextExecuteAt);
                }
                _item.setNext_execute_at(_tmpNext_execute_at);
                final String _tmpPayment_currency;
                if (_cursor.isNull(_cursorIndexOfPaymentCurrency)) {
                    _tmpPayment_currency = null;
                } else {
                    _tmpPayment_currency = _cursor.getString(_cursorIndexOfPaymentCurrency);
                }
                _item.setPayment_currency(_tmpPayment_currency);
                final String _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getString(_cursorIndexOfPlanId);
                }
                _item.setPlan_id(_tmpPlan_id);
                final String _tmpPurchase_currency;
                if (_cursor.isNull(_cursorIndexOfPurchaseCurrency)) {
                    _tmpPurchase_currency = null;
                } else {
                    _tmpPurchase_currency = _cursor.getString(_cursorIndexOfPurchaseCurrency);
                }
                _item.setPurchase_currency(_tmpPurchase_currency);
                final String _tmpSignal_payment_amount;
                if (_cursor.isNull(_cursorIndexOfSignalPaymentAmount)) {
                    _tmpSignal_payment_amount = null;
                } else {
                    _tmpSignal_payment_amount = _cursor.getString(_cursorIndexOfSignalPaymentAmount);
                }
                _item.setSignal_payment_amount(_tmpSignal_payment_amount);
                final String _tmpSignal_purchase_amount;
                if (_cursor.isNull(_cursorIndexOfSignalPurchaseAmount)) {
                    _tmpSignal_purchase_amount = null;
                } else {
                    _tmpSignal_purchase_amount = _cursor.getString(_cursorIndexOfSignalPurchaseAmount);
                }
                _item.setSignal_purchase_amount(_tmpSignal_purchase_amount);
                // skip_time and status are also read as plain ints, without a null check.
                final int _tmpSkip_time;
                _tmpSkip_time = _cursor.getInt(_cursorIndexOfSkipTime);
                _item.setSkip_time(_tmpSkip_time);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final String _tmpSuccess_execute_times;
                if (_cursor.isNull(_cursorIndexOfSuccessExecuteTimes)) {
                    _tmpSuccess_execute_times = null;
                } else {
                    _tmpSuccess_execute_times = _cursor.getString(_cursorIndexOfSuccessExecuteTimes);
                }
                _item.setSuccess_execute_times(_tmpSuccess_execute_times);
                final String _tmpTotal_execute_times;
                if (_cursor.isNull(_cursorIndexOfTotalExecuteTimes)) {
                    _tmpTotal_execute_times = null;
                } else {
                    _tmpTotal_execute_times = _cursor.getString(_cursorIndexOfTotalExecuteTimes);
                }
                _item.setTotal_execute_times(_tmpTotal_execute_times);
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item.setUpdated_at(_tmpUpdated_at);
                final String _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUser_id(_tmpUser_id);
                final String _tmpNot_settle_amount;
                if (_cursor.isNull(_cursorIndexOfNotSettleAmount)) {
                    _tmpNot_settle_amount = null;
                } else {
                    _tmpNot_settle_amount = _cursor.getString(_cursorIndexOfNotSettleAmount);
                }
                _item.setNot_settle_amount(_tmpNot_settle_amount);
                // gotItTime is the last of the 28 fields; its column index was resolved above the
                // loop like all the others.
                final String _tmpGotItTime;
                if (_cursor.isNull(_cursorIndexOfGotItTime)) {
                    _tmpGotItTime = null;
                } else {
                    _tmpGotItTime = _cursor.getString(_cursorIndexOfGotItTime);
                }
                _item.setGotItTime(_tmpGotItTime);
                // The bean is added only after all of its fields are set, so the list never holds
                // a partly filled bean.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen whether the loop finishes
            // or throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the interface's default body for showDcaPlan, passing this DAO so that the body works
     * through this instance's methods; what it returns is decided there.
     */
    @Override
    public List<DcaPlanJavaBean> showDcaPlan() {
        return DcaPlanJavaBeanDao.DefaultImpls.showDcaPlan(this);
    }

    /**
     * Same delegation for updateData, handing the list over unchanged together with this instance.
     */
    @Override
    public void updateData(List<? extends DcaPlanJavaBean> list) {
        DcaPlanJavaBeanDao.DefaultImpls.updateData(this, list);
    }

    /**
     * Inserts the whole list in one transaction using the aborting adapter. If any bean conflicts,
     * the exception skips setTransactionSuccessful, and endTransaction then rolls back the beans
     * inserted before it. Inserting [a, b, a2], where a2 repeats a's unique key, leaves none of
     * the three stored. An empty list inserts nothing.
     */
    @Override
    public void insert(final List<? extends DcaPlanJavaBean> dcaPlanJavaBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes the insert once per element, in list order, reusing
            // one compiled statement.
            __insertionAdapterOfDcaPlanJavaBean_1.insert(dcaPlanJavaBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // This DAO needs no type converters.
    public static List<Class<?>> emptyClassList() {
        // Returns the shared immutable empty list, so callers cannot add entries to it.
        return Collections.emptyList();
    }

  /**
   * Reports that no type converter classes are required, returning the same immutable empty list
   * as emptyClassList.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
