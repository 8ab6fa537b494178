/*
 * Stores and loads CouponItemBean objects in the CouponItemBean table through Room's RoomDatabase.
 * The constructor builds reusable statement helpers: two insert adapters that differ only in
 * conflict policy, one update adapter matched on record_id, and two shared delete statements. Each
 * DAO method wraps one of these helpers in a database transaction. Writes turn a bean into 29
 * positional string parameters, sending category_num_list, conditions, max_conditions and
 * information through the converter fields first. queryBuilder reverses this by reading columns by
 * name and calling each converter's deserialize, so every write and read on one DAO instance
 * shares the same three converter objects.
 */
package coupon.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_coupons.dao.CouponItemBeanDao;
import com.dornebex.mark.api_coupons.model.CouponItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.coupon.convert.CouponConditionConverter;
import app.coupon.convert.CouponInformationConverter;
import app.coupon.convert.ListJsonConverter;

/**
 * Every adapter and statement held here is created against the RoomDatabase passed to the
 * constructor, so one instance only ever reads and writes that database.
 */
public final class CouponItemBeanDaoImpl implements CouponItemBeanDao {
  /**
   * Used to build all five statement helpers, and by every DAO method to assert the calling
   * context and to begin and end its transaction.
   */
  public final RoomDatabase __db;

  /**
   * Used only by the single-bean insert; its INSERT OR REPLACE clause makes SQLite delete a row
   * that collides on a unique or primary key constraint and insert the new one instead of failing.
   */
  public final EntityInsertionAdapter<CouponItemBean> __insertionAdapterOfCouponItemBean;

  /**
   * Used only by the list insert; same columns and binding as the adapter above, but INSERT OR
   * ABORT makes a constraint conflict throw instead of replacing the row.
   */
  public final EntityInsertionAdapter<CouponItemBean> __insertionAdapterOfCouponItemBean_1;

  /**
   * Backs update(); its statement overwrites all 29 columns of the row whose record_id equals the
   * bean's record_id.
   */
  public final EntityDeletionOrUpdateAdapter<CouponItemBean> __updateAdapterOfCouponItemBean;

  /**
   * Compiled once and handed out through acquire/release, so repeated deleteAll calls reuse the
   * same prepared statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Like the field above, but it takes one bound parameter, the record_id to delete.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Turns category_num_list to and from the text stored in column 1; it is used for no other
   * column.
   */
  public final ListJsonConverter listConverter = new ListJsonConverter();

  /**
   * One instance serves both conditions (parameter 14) and max_conditions (parameter 15), in both
   * directions.
   */
  public final CouponConditionConverter conditionConverter = new CouponConditionConverter();

  /**
   * Handles only the information column (parameter 22).
   */
  public final CouponInformationConverter infoConverter = new CouponInformationConverter();

  /**
   * The converter field initializers run before this body, and the adapters call the converters
   * only when they bind, so nothing here touches the database; it only builds the statement
   * helpers.
   */
  public CouponItemBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCouponItemBean = new EntityInsertionAdapter<CouponItemBean>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes parameter positions 1 to 29; bind() below must use
        // exactly the same order, or values land in the wrong columns without any error, because
        // every column is bound as a string.
        return "INSERT OR REPLACE INTO `CouponItemBean` (`category_num_list`,`overlay`,`year_rate`,`discount_rate`,`used`,`template_type`,`record_id`,`id`,`is_shown`,`name`,`effective_date`,`days`,`coupon_tem_id`,`conditions`,`max_conditions`,`deadline`,`expiry_day`,`status`,`source`,`book_value`,`coupon_lastid`,`information`,`showAmount`,`showCurrency`,`template_shot`,`promotion_id`,`extra`,`raiseDay`,`cut_apy_rate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponItemBean value) {
        // A null from the converter becomes SQL NULL; the other columns are bound as plain
        // strings. For example, a bean with name "A" and every other field null binds "A" at
        // position 10 and NULL at the other 28 positions, assuming each converter returns null for
        // a null input.
        final String _tmp = listConverter.serialize(value.getCategory_num_list());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getOverlay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOverlay());
        }
        if (value.getYear_rate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear_rate());
        }
        if (value.getDiscount_rate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscount_rate());
        }
        if (value.getUsed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsed());
        }
        if (value.getTemplate_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplate_type());
        }
        if (value.getRecord_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRecord_id());
        }
        // id goes to position 8, separate from record_id at position 7; only record_id is used by
        // update and deleteById to find a row.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getIs_shown() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_shown());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getEffective_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEffective_date());
        }
        if (value.getDays() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDays());
        }
        if (value.getCoupon_tem_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoupon_tem_id());
        }
        // conditions and max_conditions share one converter but go to adjacent positions 14 and
        // 15, matching their order in the column list.
        final String _tmp_1 = conditionConverter.serialize(value.getConditions());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = conditionConverter.serialize(value.getMax_conditions());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeadline());
        }
        if (value.getExpiry_day() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpiry_day());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        if (value.getBook_value() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBook_value());
        }
        if (value.getCoupon_lastid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoupon_lastid());
        }
        // information is the only column that goes through infoConverter before binding.
        final String _tmp_3 = infoConverter.serialize(value.getInformation());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        if (value.getShowAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShowAmount());
        }
        if (value.getShowCurrency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShowCurrency());
        }
        if (value.getTemplate_shot() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTemplate_shot());
        }
        if (value.getPromotion_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPromotion_id());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExtra());
        }
        if (value.getRaiseDay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRaiseDay());
        }
        // Position 29 is the last placeholder; adding a column means extending the INSERT text,
        // this bind, the second insert adapter, the update adapter and queryBuilder together.
        if (value.getCut_apy_rate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCut_apy_rate());
        }
      }
    };
    // Built the same way as the REPLACE adapter; only the conflict clause in its SQL differs.
    this.__insertionAdapterOfCouponItemBean_1 = new EntityInsertionAdapter<CouponItemBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a conflicting row makes the statement fail, and the list insert relies on
        // its transaction to undo rows already written in that batch.
        return "INSERT OR ABORT INTO `CouponItemBean` (`category_num_list`,`overlay`,`year_rate`,`discount_rate`,`used`,`template_type`,`record_id`,`id`,`is_shown`,`name`,`effective_date`,`days`,`coupon_tem_id`,`conditions`,`max_conditions`,`deadline`,`expiry_day`,`status`,`source`,`book_value`,`coupon_lastid`,`information`,`showAmount`,`showCurrency`,`template_shot`,`promotion_id`,`extra`,`raiseDay`,`cut_apy_rate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponItemBean value) {
        // The binding matches the REPLACE adapter position for position, so a change to one bind
        // method has to be copied into this one.
        final String _tmp = listConverter.serialize(value.getCategory_num_list());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getOverlay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOverlay());
        }
        if (value.getYear_rate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear_rate());
        }
        if (value.getDiscount_rate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscount_rate());
        }
        if (value.getUsed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsed());
        }
        if (value.getTemplate_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplate_type());
        }
        if (value.getRecord_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRecord_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getIs_shown() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_shown());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getEffective_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEffective_date());
        }
        if (value.getDays() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDays());
        }
        if (value.getCoupon_tem_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoupon_tem_id());
        }
        final String _tmp_1 = conditionConverter.serialize(value.getConditions());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = conditionConverter.serialize(value.getMax_conditions());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeadline());
        }
        if (value.getExpiry_day() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpiry_day());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        if (value.getBook_value() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBook_value());
        }
        if (value.getCoupon_lastid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoupon_lastid());
        }
        final String _tmp_3 = infoConverter.serialize(value.getInformation());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        if (value.getShowAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShowAmount());
        }
        if (value.getShowCurrency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShowCurrency());
        }
        if (value.getTemplate_shot() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTemplate_shot());
        }
        if (value.getPromotion_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPromotion_id());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExtra());
        }
        if (value.getRaiseDay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRaiseDay());
        }
        if (value.getCut_apy_rate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCut_apy_rate());
        }
      }
    };
    this.__updateAdapterOfCouponItemBean = new EntityDeletionOrUpdateAdapter<CouponItemBean>(__db) {
      @Override
      public String createQuery() {
        // Every column, record_id included, appears in SET, and the 30th placeholder is the WHERE
        // key, so bind() must fill 30 positions.
        return "UPDATE OR ABORT `CouponItemBean` SET `category_num_list` = ?,`overlay` = ?,`year_rate` = ?,`discount_rate` = ?,`used` = ?,`template_type` = ?,`record_id` = ?,`id` = ?,`is_shown` = ?,`name` = ?,`effective_date` = ?,`days` = ?,`coupon_tem_id` = ?,`conditions` = ?,`max_conditions` = ?,`deadline` = ?,`expiry_day` = ?,`status` = ?,`source` = ?,`book_value` = ?,`coupon_lastid` = ?,`information` = ?,`showAmount` = ?,`showCurrency` = ?,`template_shot` = ?,`promotion_id` = ?,`extra` = ?,`raiseDay` = ?,`cut_apy_rate` = ? WHERE `record_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponItemBean value) {
        // Positions 1 to 29 repeat the insert binding exactly, so SET receives the same values an
        // insert would store.
        final String _tmp = listConverter.serialize(value.getCategory_num_list());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getOverlay() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOverlay());
        }
        if (value.getYear_rate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getYear_rate());
        }
        if (value.getDiscount_rate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDiscount_rate());
        }
        if (value.getUsed() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsed());
        }
        if (value.getTemplate_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTemplate_type());
        }
        // record_id is written at position 7 as a SET value and again at position 30 as the match
        // key. A bean with record_id "r1" therefore updates the row whose record_id is "r1" and
        // keeps "r1" as its value.
        if (value.getRecord_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRecord_id());
        }
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
        if (value.getIs_shown() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIs_shown());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getEffective_date() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEffective_date());
        }
        if (value.getDays() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDays());
        }
        if (value.getCoupon_tem_id() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoupon_tem_id());
        }
        final String _tmp_1 = conditionConverter.serialize(value.getConditions());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        final String _tmp_2 = conditionConverter.serialize(value.getMax_conditions());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        if (value.getDeadline() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDeadline());
        }
        if (value.getExpiry_day() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpiry_day());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStatus());
        }
        if (value.getSource() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSource());
        }
        if (value.getBook_value() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBook_value());
        }
        if (value.getCoupon_lastid() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoupon_lastid());
        }
        final String _tmp_3 = infoConverter.serialize(value.getInformation());
        if (_tmp_3 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_3);
        }
        if (value.getShowAmount() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShowAmount());
        }
        if (value.getShowCurrency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShowCurrency());
        }
        if (value.getTemplate_shot() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTemplate_shot());
        }
        if (value.getPromotion_id() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPromotion_id());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getExtra());
        }
        if (value.getRaiseDay() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRaiseDay());
        }
        if (value.getCut_apy_rate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCut_apy_rate());
        }
        // WHERE `record_id` = ?
        if (value.getRecord_id() == null) {
          // A null record_id makes the condition `record_id = NULL`, which SQL never treats as
          // true, so such a bean updates no row.
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getRecord_id());
        }
      }
    };
    // Takes no parameters, so callers can acquire and execute it without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 1=1 is true for every row, so the statement empties the whole table.
        final String _query = "delete from CouponItemBean where 1=1";
        return _query;
      }
    };
    // Holds a single placeholder, bound by deleteById before each execution.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CouponItemBean where record_id = ?";
        return _query;
      }
    };
  }

  /**
   * Single-bean insert; it goes through the REPLACE adapter, so a conflicting row is overwritten
   * rather than causing an error.
   */
  @Override
  public void insert(final CouponItemBean couponItemBean) {
    // Room's check that this blocking call is not made while a coroutine-based transaction is open
    // on the database; it runs before the transaction is started.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponItemBean.insert(couponItemBean);
      // Reached only if the insert did not throw; if it throws, endTransaction in finally runs
      // without this mark and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List insert through the ABORT adapter, done all-or-nothing. For example, with three beans
   * where the second conflicts, the exception skips setTransactionSuccessful, so endTransaction
   * rolls back the first bean too and none are kept. An empty list commits an empty transaction.
   */
  @Override
  public void insert(final List<? extends CouponItemBean> couponItemBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCouponItemBean_1.insert(couponItemBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each bean is matched on its own record_id and all updates share one transaction. The number of
   * changed rows that handleMultiple returns is discarded, so callers cannot tell whether any row
   * matched. An empty argument array changes nothing.
   */
  @Override
  public void update(final CouponItemBean... couponItemBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCouponItemBean.handleMultiple(couponItemBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row in one transaction. The shared statement is acquired before the transaction
   * starts and released only after it ends, inside finally, so it goes back to the shared pool
   * even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes rows whose record_id equals the argument. A null argument is bound as NULL, and
   * `record_id = NULL` matches nothing, so the call deletes no row without raising an error.
   */
  @Override
  public void deleteById(final String record_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Position 1 is the only placeholder in the delete-by-id SQL.
    int _argIndex = 1;
    if (record_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, record_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns every row of the table with no filter or ordering clause, turning each row into a new
   * CouponItemBean; an empty table gives an empty list.
   */
  @Override
  public List<CouponItemBean> queryBuilder() {
    final String _sql = "SELECT * FROM CouponItemBean";
    // The 0 is the number of bind arguments; the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is not copied and no cancellation signal is
    // passed, so the query cannot be cancelled through this call.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the loop does not depend
      // on the table's physical column order; a missing column makes getColumnIndexOrThrow throw
      // before any row is read.
      final int _cursorIndexOfCategoryNumList = CursorUtil.getColumnIndexOrThrow(_cursor, "category_num_list");
      final int _cursorIndexOfOverlay = CursorUtil.getColumnIndexOrThrow(_cursor, "overlay");
      final int _cursorIndexOfYearRate = CursorUtil.getColumnIndexOrThrow(_cursor, "year_rate");
      final int _cursorIndexOfDiscountRate = CursorUtil.getColumnIndexOrThrow(_cursor, "discount_rate");
      final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "record_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsShown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_shown");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_date");
      final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "days");
      final int _cursorIndexOfCouponTemId = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_tem_id");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final int _cursorIndexOfMaxConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "max_conditions");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final int _cursorIndexOfExpiryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_day");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfBookValue = CursorUtil.getColumnIndexOrThrow(_cursor, "book_value");
      final int _cursorIndexOfCouponLastid = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_lastid");
      final int _cursorIndexOfInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "information");
      final int _cursorIndexOfShowAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "showAmount");
      final int _cursorIndexOfShowCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "showCurrency");
      final int _cursorIndexOfTemplateShot = CursorUtil.getColumnIndexOrThrow(_cursor, "template_shot");
      final int _cursorIndexOfPromotionId = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion_id");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfRaiseDay = CursorUtil.getColumnIndexOrThrow(_cursor, "raiseDay");
      final int _cursorIndexOfCutApyRate = CursorUtil.getColumnIndexOrThrow(_cursor, "cut_apy_rate");
      // The list is sized from the cursor's row count so it does not need to grow while rows are
      // added.
      final List<CouponItemBean> _result = new ArrayList<CouponItemBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CouponItemBean _item;
        // A fresh bean is built for each row and filled only through setters, so the bean class
        // needs a no-argument constructor and a setter for every column.
        _item = new CouponItemBean();
        final String _tmp;
        // Each column is checked with isNull before getString, so SQL NULL reaches the bean as
        // Java null. The same pattern repeats for all 29 columns.
        if (_cursor.isNull(_cursorIndexOfCategoryNumList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCategoryNumList);
        }
        // When the column is NULL the converter's deserialize receives null, and whatever it
        // returns for null is what the bean holds.
        _item.setCategory_num_list(listConverter.deserialize(_tmp));
        final String _tmpOverlay;
        if (_cursor.isNull(_cursorIndexOfOverlay)) {
          _tmpOverlay = null;
        } else {
          _tmpOverlay = _cursor.getString(_cursorIndexOfOverlay);
        }
        _item.setOverlay(_tmpOverlay);
        final String _tmpYear_rate;
        if (_cursor.isNull(_cursorIndexOfYearRate)) {
          _tmpYear_rate = null;
        } else {
          _tmpYear_rate = _cursor.getString(_cursorIndexOfYearRate);
        }
        _item.setYear_rate(_tmpYear_rate);
        final String _tmpDiscount_rate;
        if (_cursor.isNull(_cursorIndexOfDiscountRate)) {
          _tmpDiscount_rate = null;
        } else {
          _tmpDiscount_rate = _cursor.getString(_cursorIndexOfDiscountRate);
        }
        _item.setDiscount_rate(_tmpDiscount_rate);
        final String _tmpUsed;
        if (_cursor.isNull(_cursorIndexOfUsed)) {
          _tmpUsed = null;
        } else {
          _tmpUsed = _cursor.getString(_cursorIndexOfUsed);
        }
        _item.setUsed(_tmpUsed);
        final String _tmpTemplate_type;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplate_type = null;
        } else {
          _tmpTemplate_type = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplate_type(_tmpTemplate_type);
        final String _tmpRecord_id;
        if (_cursor.isNull(_cursorIndexOfRecordId)) {
          _tmpRecord_id = null;
        } else {
          _tmpRecord_id = _cursor.getString(_cursorIndexOfRecordId);
        }
        _item.setRecord_id(_tmpRecord_id);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpIs_shown;
        if (_cursor.isNull(_cursorIndexOfIsShown)) {
          _tmpIs_shown = null;
        } else {
          _tmpIs_shown = _cursor.getString(_cursorIndexOfIsShown);
        }
        _item.setIs_shown(_tmpIs_shown);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEffective_date;
        if (_cursor.isNull(_cursorIndexOfEffectiveDate)) {
          _tmpEffective_date = null;
        } else {
          _tmpEffective_date = _cursor.getString(_cursorIndexOfEffectiveDate);
        }
        _item.setEffective_date(_tmpEffective_date);
        final String _tmpDays;
        if (_cursor.isNull(_cursorIndexOfDays)) {
          _tmpDays = null;
        } else {
          _tmpDays = _cursor.getString(_cursorIndexOfDays);
        }
        _item.setDays(_tmpDays);
        final String _tmpCoupon_tem_id;
        if (_cursor.isNull(_cursorIndexOfCouponTemId)) {
          _tmpCoupon_tem_id = null;
        } else {
          _tmpCoupon_tem_id = _cursor.getString(_cursorIndexOfCouponTemId);
        }
        _item.setCoupon_tem_id(_tmpCoupon_tem_id);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConditions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConditions);
        }
        // Reads back the text that conditionConverter.serialize wrote at parameter 14.
        _item.setConditions(conditionConverter.deserialize(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMaxConditions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMaxConditions);
        }
        // max_conditions is decoded with the same converter instance as conditions.
        _item.setMax_conditions(conditionConverter.deserialize(_tmp_2));
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        _item.setDeadline(_tmpDeadline);
        final String _tmpExpiry_day;
        if (_cursor.isNull(_cursorIndexOfExpiryDay)) {
          _tmpExpiry_day = null;
        } else {
          _tmpExpiry_day = _cursor.getString(_cursorIndexOfExpiryDay);
        }
        _item.setExpiry_day(_tmpExpiry_day);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        _item.setSource(_tmpSource);
        final String _tmpBook_value;
        if (_cursor.isNull(_cursorIndexOfBookValue)) {
          _tmpBook_value = null;
        } else {
          _tmpBook_value = _cursor.getString(_cursorIndexOfBookValue);
        }
        _item.setBook_value(_tmpBook_value);
        final String _tmpCoupon_lastid;
        if (_cursor.isNull(_cursorIndexOfCouponLastid)) {
          _tmpCoupon_lastid = null;
        } else {
          _tmpCoupon_lastid = _cursor.getString(_cursorIndexOfCouponLastid);
        }
        _item.setCoupon_lastid(_tmpCoupon_lastid);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInformation)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInformation);
        }
        // information is the only column read back through infoConverter.
        _item.setInformation(infoConverter.deserialize(_tmp_3));
        final String _tmpShowAmount;
        if (_cursor.isNull(_cursorIndexOfShowAmount)) {
          _tmpShowAmount = null;
        } else {
          _tmpShowAmount = _cursor.getString(_cursorIndexOfShowAmount);
        }
        _item.setShowAmount(_tmpShowAmount);
        final String _tmpShowCurrency;
        if (_cursor.isNull(_cursorIndexOfShowCurrency)) {
          _tmpShowCurrency = null;
        } else {
          _tmpShowCurrency = _cursor.getString(_cursorIndexOfShowCurrency);
        }
        _item.setShowCurrency(_tmpShowCurrency);
        final String _tmpTemplate_shot;
        if (_cursor.isNull(_cursorIndexOfTemplateShot)) {
          _tmpTemplate_shot = null;
        } else {
          _tmpTemplate_shot = _cursor.getString(_cursorIndexOfTemplateShot);
        }
        _item.setTemplate_shot(_tmpTemplate_shot);
        final String _tmpPromotion_id;
        if (_cursor.isNull(_cursorIndexOfPromotionId)) {
          _tmpPromotion_id = null;
        } else {
          _tmpPromotion_id = _cursor.getString(_cursorIndexOfPromotionId);
        }
        _item.setPromotion_id(_tmpPromotion_id);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item.setExtra(_tmpExtra);
        final String _tmpRaiseDay;
        if (_cursor.isNull(_cursorIndexOfRaiseDay)) {
          _tmpRaiseDay = null;
        } else {
          _tmpRaiseDay = _cursor.getString(_cursorIndexOfRaiseDay);
        }
        _item.setRaiseDay(_tmpRaiseDay);
        final String _tmpCut_apy_rate;
        if (_cursor.isNull(_cursorIndexOfCutApyRate)) {
          _tmpCut_apy_rate = null;
        } else {
          _tmpCut_apy_rate = _cursor.getString(_cursorIndexOfCutApyRate);
        }
        _item.setCut_apy_rate(_tmpCut_apy_rate);
        _result.add(_item);
      }
      // The list is returned only after every row is read; the finally block below still runs
      // before the caller receives it.
      return _result;
    } finally {
      // The cursor is closed and the query object released even if reading a column throws; after
      // release the RoomSQLiteQuery may be handed out again, so it must not be used past this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because the three converters are created directly as fields here, so the
   * database does not need to supply any converter instances.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
