/*
 * Stores order records in the OrderItemBean table of a Room database and loads them back, mapping
 * the bean's 52 properties to 52 columns in one fixed order in every statement. Writes go through
 * three adapters that the constructor builds once. The first is an insert that replaces a
 * conflicting row, used for a single bean. The second is an insert that aborts on conflict, used
 * for lists. The third is an update matched on order_id, and a pooled delete statement clears the
 * table. Each write method opens and closes its own transaction on the shared database object, so
 * a failure partway through a call rolls that whole call back. The two queries read rows through a
 * cursor and rebuild each bean field by field, and one converter instance turns reinvest_info into
 * text and back.
 */
package app.productcategory.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.invest.order.ReinvestInfoConverter;

import com.dornebex.mark.api_invest.dao.OrderItemBeanDao;
import com.dornebex.mark.api_invest.model.OrderItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the OrderItemBeanDao contract against the RoomDatabase passed to the constructor.
 * Every adapter and query here is bound to that one database, so a single instance never reads or
 * writes any other. The fields are public and final: they are set once in the constructor and
 * never replaced.
 */
public final class OrderItemBeanDaoImpl implements OrderItemBeanDao {
  /**
   * Database that every statement here runs on. It also supplies the transactions that each write
   * method begins and ends, and it checks the calling context before each operation.
   */
  public final RoomDatabase __db;

  /**
   * Adapter used only by insert(OrderItemBean). It uses INSERT OR REPLACE, so a bean that
   * conflicts with an existing row removes that row and writes itself in its place instead of
   * failing.
   */
  public final EntityInsertionAdapter<OrderItemBean> __insertionAdapterOfOrderItemBean;

  /**
   * Adapter used only by insert(List). Its column mapping is the same as the field above, but it
   * uses INSERT OR ABORT, so a conflicting row raises an exception instead of overwriting the
   * stored row.
   */
  public final EntityInsertionAdapter<OrderItemBean> __insertionAdapterOfOrderItemBean_1;

  /**
   * Adapter used only by update(...). It rewrites every column of the row whose order_id matches
   * the bean's own order_id.
   */
  public final EntityDeletionOrUpdateAdapter<OrderItemBean> __updateAdapterOfOrderItemBean;

  /**
   * Pooled statement that empties the table. deleteAll acquires it and hands it back on each call,
   * so the SQL is reused rather than prepared every time.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Single converter shared by the three bind methods and the two queries. It carries
   * reinvest_info between its bean form and the text stored in the reinvest_info column. Because
   * the field creates it, each DAO instance has its own converter.
   */
  public final ReinvestInfoConverter converter = new ReinvestInfoConverter();

  /**
   * Builds the four statement holders once against the given database. The DAO methods below only
   * borrow and reuse them, so the SQL text and the bind logic live in one place per operation.
   */
  public OrderItemBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter for single beans. Its createQuery and its bind must name the same 52 columns
    // in the same order, because bind addresses placeholders by position and not by column name.
    this.__insertionAdapterOfOrderItemBean = new EntityInsertionAdapter<OrderItemBean>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes each parameter number: order_id is ?1, create_time
        // ?2, and so on up to err_code at ?52. A new column needs an entry here, one more ? in
        // VALUES and a bind at the matching index, or values shift into the wrong columns.
        return "INSERT OR REPLACE INTO `OrderItemBean` (`order_id`,`create_time`,`complete_time`,`status`,`cs`,`channel`,`filled_price`,`filled_qty`,`filled_amount`,`side`,`name`,`qty`,`amount`,`price`,`comp_status`,`pid`,`finish_time`,`update_time`,`real_profit`,`year_profit`,`origin_real_profit`,`symbol`,`base_currency`,`quote_currency`,`pay_symbol`,`settle_currency`,`settle_price`,`settle_amount`,`settle_time`,`classify`,`reduction`,`earning`,`coupon_year_rate`,`order_type`,`used_coupon`,`origin_amount`,`genesis_amount`,`can_reinvest`,`coin_rate`,`category`,`instrument`,`striking_price`,`agreement_id`,`risk_agreement_id`,`reinvest_info`,`diff_day_str`,`reward_image_url`,`reward_jump_url`,`template_type`,`allow_abort`,`origin_holding`,`err_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the bean into the placeholders, one property per position from 1 to 52. A null text
      // property is sent as SQL NULL through bindNull, and a non-null one through bindString.
      // Primitive properties are bound directly with no null branch.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.dornebex.mark.api_invest.model.OrderItemBean value) {
        // Position 1 is order_id. The update adapter binds this same value a second time at
        // position 53 for its WHERE clause.
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        // create_time and complete_time are primitive longs, so they are bound with no null check.
        // They are read back with getLong and likewise can never come back as null.
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getComplete_time());
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        // Every nullable text column follows the same pattern of bindNull when the value is absent
        // and bindString otherwise. status at ?4 is the column that queryBuilderByStatus later
        // matches exactly.
        if (value.getCs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCs());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannel());
        }
        // filled_price, filled_qty and filled_amount are bound as text like the other string
        // properties, so the string the bean holds is handed to SQLite as given, with no numeric
        // conversion here.
        if (value.getFilled_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilled_price());
        }
        if (value.getFilled_qty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilled_qty());
        }
        if (value.getFilled_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFilled_amount());
        }
        // side is bound as a number and read back with getInt. comp_status, pid and err_code are
        // handled the same way further down.
        stmt.bindLong(10, value.getSide());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQty());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmount());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        // comp_status and pid are bound with bindLong here, and the queries read them back through
        // getInt into int setters.
        stmt.bindLong(15, value.getComp_status());
        stmt.bindLong(16, value.getPid());
        // The finish_time column is filled from getRealFinishTime, not from a getter named after
        // the column. On read, the queries pass the stored value to setFinish_time, so a bean read
        // back gets this value through that setter.
        stmt.bindLong(17, value.getRealFinishTime());
        stmt.bindLong(18, value.getUpdate_time());
        if (value.getReal_profit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReal_profit());
        }
        if (value.getYear_profit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear_profit());
        }
        if (value.getOrigin_real_profit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrigin_real_profit());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSymbol());
        }
        if (value.getBase_currency() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBase_currency());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuote_currency());
        }
        if (value.getPay_symbol() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPay_symbol());
        }
        if (value.getSettle_currency() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSettle_currency());
        }
        if (value.getSettle_price() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSettle_price());
        }
        if (value.getSettle_amount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSettle_amount());
        }
        // settle_time is another long timestamp bound without a null check, like create_time,
        // complete_time, finish_time and update_time.
        stmt.bindLong(29, value.getSettle_time());
        if (value.getClassify() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getClassify());
        }
        if (value.getReduction() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReduction());
        }
        if (value.getEarning() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEarning());
        }
        if (value.getCoupon_year_rate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCoupon_year_rate());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOrder_type());
        }
        // used_coupon is stored as 1 for true and 0 for false. The queries turn any nonzero value
        // back into true.
        final int _tmp = value.getUsed_coupon() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getOrigin_amount() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOrigin_amount());
        }
        if (value.getGenesis_amount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getGenesis_amount());
        }
        // can_reinvest uses the same 1/0 encoding as used_coupon at ?35.
        final int _tmp_1 = value.getCan_reinvest() ? 1 : 0;
        stmt.bindLong(38, _tmp_1);
        if (value.getCoin_rate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCoin_rate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCategory());
        }
        if (value.getInstrument() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getInstrument());
        }
        if (value.getStriking_price() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStriking_price());
        }
        if (value.getAgreement_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAgreement_id());
        }
        if (value.getRisk_agreement_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getRisk_agreement_id());
        }
        // reinvest_info is stored as the text that converter.toJson returns. A null result is
        // stored as NULL. On read the column goes back through converter.fromJson, including when
        // it is NULL.
        final String _tmp_2 = converter.toJson(value.getReinvest_info());
        if (_tmp_2 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_2);
        }
        if (value.getDiff_day_str() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDiff_day_str());
        }
        if (value.getReward_image_url() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getReward_image_url());
        }
        if (value.getReward_jump_url() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getReward_jump_url());
        }
        if (value.getTemplate_type() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTemplate_type());
        }
        if (value.getAllow_abort() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAllow_abort());
        }
        if (value.getOrigin_holding() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getOrigin_holding());
        }
        // err_code fills the last of the 52 placeholders. The VALUES list has exactly 52 markers,
        // so the column list, the markers and these binds must all stay the same length.
        stmt.bindLong(52, value.getErr_code());
      }
    };
    // Insert adapter for lists. Its binding is identical to the replace adapter above; only the
    // conflict clause differs.
    this.__insertionAdapterOfOrderItemBean_1 = new EntityInsertionAdapter<OrderItemBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation on any row throws. insert(List) then never marks
        // its transaction successful, so rows already written earlier in the same call are undone
        // as well.
        return "INSERT OR ABORT INTO `OrderItemBean` (`order_id`,`create_time`,`complete_time`,`status`,`cs`,`channel`,`filled_price`,`filled_qty`,`filled_amount`,`side`,`name`,`qty`,`amount`,`price`,`comp_status`,`pid`,`finish_time`,`update_time`,`real_profit`,`year_profit`,`origin_real_profit`,`symbol`,`base_currency`,`quote_currency`,`pay_symbol`,`settle_currency`,`settle_price`,`settle_amount`,`settle_time`,`classify`,`reduction`,`earning`,`coupon_year_rate`,`order_type`,`used_coupon`,`origin_amount`,`genesis_amount`,`can_reinvest`,`coin_rate`,`category`,`instrument`,`striking_price`,`agreement_id`,`risk_agreement_id`,`reinvest_info`,`diff_day_str`,`reward_image_url`,`reward_jump_url`,`template_type`,`allow_abort`,`origin_holding`,`err_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds position for position the same as the replace adapter. A change to any column has to
      // be made here, in the replace adapter and in the update adapter so that all three stay
      // aligned.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.dornebex.mark.api_invest.model.OrderItemBean value) {
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getComplete_time());
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCs());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannel());
        }
        if (value.getFilled_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilled_price());
        }
        if (value.getFilled_qty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilled_qty());
        }
        if (value.getFilled_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFilled_amount());
        }
        stmt.bindLong(10, value.getSide());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQty());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmount());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        stmt.bindLong(15, value.getComp_status());
        stmt.bindLong(16, value.getPid());
        // The finish_time column is again taken from getRealFinishTime, matching the replace
        // adapter.
        stmt.bindLong(17, value.getRealFinishTime());
        stmt.bindLong(18, value.getUpdate_time());
        if (value.getReal_profit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReal_profit());
        }
        if (value.getYear_profit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear_profit());
        }
        if (value.getOrigin_real_profit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrigin_real_profit());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSymbol());
        }
        if (value.getBase_currency() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBase_currency());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuote_currency());
        }
        if (value.getPay_symbol() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPay_symbol());
        }
        if (value.getSettle_currency() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSettle_currency());
        }
        if (value.getSettle_price() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSettle_price());
        }
        if (value.getSettle_amount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSettle_amount());
        }
        stmt.bindLong(29, value.getSettle_time());
        if (value.getClassify() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getClassify());
        }
        if (value.getReduction() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReduction());
        }
        if (value.getEarning() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEarning());
        }
        if (value.getCoupon_year_rate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCoupon_year_rate());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOrder_type());
        }
        // Same 1/0 encoding for used_coupon as in the replace adapter, so both insert paths store
        // identical values for the same bean.
        final int _tmp = value.getUsed_coupon() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getOrigin_amount() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOrigin_amount());
        }
        if (value.getGenesis_amount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getGenesis_amount());
        }
        final int _tmp_1 = value.getCan_reinvest() ? 1 : 0;
        stmt.bindLong(38, _tmp_1);
        if (value.getCoin_rate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCoin_rate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCategory());
        }
        if (value.getInstrument() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getInstrument());
        }
        if (value.getStriking_price() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStriking_price());
        }
        if (value.getAgreement_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAgreement_id());
        }
        if (value.getRisk_agreement_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getRisk_agreement_id());
        }
        // reinvest_info goes through the same converter instance as in the replace adapter, so
        // both insert paths store the same text for the same bean.
        final String _tmp_2 = converter.toJson(value.getReinvest_info());
        if (_tmp_2 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_2);
        }
        if (value.getDiff_day_str() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDiff_day_str());
        }
        if (value.getReward_image_url() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getReward_image_url());
        }
        if (value.getReward_jump_url() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getReward_jump_url());
        }
        if (value.getTemplate_type() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTemplate_type());
        }
        if (value.getAllow_abort() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAllow_abort());
        }
        if (value.getOrigin_holding() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getOrigin_holding());
        }
        stmt.bindLong(52, value.getErr_code());
      }
    };
    // Update adapter. It binds all 52 columns for the SET list and then order_id once more for the
    // WHERE clause, 53 parameters in all.
    this.__updateAdapterOfOrderItemBean = new EntityDeletionOrUpdateAdapter<OrderItemBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, including order_id with its own value. A bean that
        // has only some properties filled therefore overwrites the stored values with its nulls,
        // zeros and false flags. Only the row whose order_id equals ?53 is changed. OR ABORT makes
        // a constraint failure throw.
        return "UPDATE OR ABORT `OrderItemBean` SET `order_id` = ?,`create_time` = ?,`complete_time` = ?,`status` = ?,`cs` = ?,`channel` = ?,`filled_price` = ?,`filled_qty` = ?,`filled_amount` = ?,`side` = ?,`name` = ?,`qty` = ?,`amount` = ?,`price` = ?,`comp_status` = ?,`pid` = ?,`finish_time` = ?,`update_time` = ?,`real_profit` = ?,`year_profit` = ?,`origin_real_profit` = ?,`symbol` = ?,`base_currency` = ?,`quote_currency` = ?,`pay_symbol` = ?,`settle_currency` = ?,`settle_price` = ?,`settle_amount` = ?,`settle_time` = ?,`classify` = ?,`reduction` = ?,`earning` = ?,`coupon_year_rate` = ?,`order_type` = ?,`used_coupon` = ?,`origin_amount` = ?,`genesis_amount` = ?,`can_reinvest` = ?,`coin_rate` = ?,`category` = ?,`instrument` = ?,`striking_price` = ?,`agreement_id` = ?,`risk_agreement_id` = ?,`reinvest_info` = ?,`diff_day_str` = ?,`reward_image_url` = ?,`reward_jump_url` = ?,`template_type` = ?,`allow_abort` = ?,`origin_holding` = ?,`err_code` = ? WHERE `order_id` = ?";
      }

      // Positions 1 through 52 are bound exactly as in the insert adapters. Position 53 is the
      // extra key bound at the end.
      @Override
      public void bind(SupportSQLiteStatement stmt,
          com.dornebex.mark.api_invest.model.OrderItemBean value) {
        if (value.getOrder_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrder_id());
        }
        stmt.bindLong(2, value.getCreate_time());
        stmt.bindLong(3, value.getComplete_time());
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getCs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCs());
        }
        if (value.getChannel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannel());
        }
        if (value.getFilled_price() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFilled_price());
        }
        if (value.getFilled_qty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilled_qty());
        }
        if (value.getFilled_amount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFilled_amount());
        }
        stmt.bindLong(10, value.getSide());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        if (value.getQty() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQty());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAmount());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrice());
        }
        stmt.bindLong(15, value.getComp_status());
        stmt.bindLong(16, value.getPid());
        // The same getRealFinishTime source as the insert adapters, so an update rewrites
        // finish_time too.
        stmt.bindLong(17, value.getRealFinishTime());
        stmt.bindLong(18, value.getUpdate_time());
        if (value.getReal_profit() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getReal_profit());
        }
        if (value.getYear_profit() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getYear_profit());
        }
        if (value.getOrigin_real_profit() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrigin_real_profit());
        }
        if (value.getSymbol() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSymbol());
        }
        if (value.getBase_currency() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBase_currency());
        }
        if (value.getQuote_currency() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getQuote_currency());
        }
        if (value.getPay_symbol() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPay_symbol());
        }
        if (value.getSettle_currency() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSettle_currency());
        }
        if (value.getSettle_price() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSettle_price());
        }
        if (value.getSettle_amount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSettle_amount());
        }
        stmt.bindLong(29, value.getSettle_time());
        if (value.getClassify() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getClassify());
        }
        if (value.getReduction() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReduction());
        }
        if (value.getEarning() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getEarning());
        }
        if (value.getCoupon_year_rate() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCoupon_year_rate());
        }
        if (value.getOrder_type() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOrder_type());
        }
        final int _tmp = value.getUsed_coupon() ? 1 : 0;
        stmt.bindLong(35, _tmp);
        if (value.getOrigin_amount() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOrigin_amount());
        }
        if (value.getGenesis_amount() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getGenesis_amount());
        }
        final int _tmp_1 = value.getCan_reinvest() ? 1 : 0;
        stmt.bindLong(38, _tmp_1);
        if (value.getCoin_rate() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getCoin_rate());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getCategory());
        }
        if (value.getInstrument() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getInstrument());
        }
        if (value.getStriking_price() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getStriking_price());
        }
        if (value.getAgreement_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAgreement_id());
        }
        if (value.getRisk_agreement_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getRisk_agreement_id());
        }
        // Converted the same way as on insert. An update therefore replaces the stored
        // reinvest_info text entirely rather than merging it with the old value.
        final String _tmp_2 = converter.toJson(value.getReinvest_info());
        if (_tmp_2 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_2);
        }
        if (value.getDiff_day_str() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDiff_day_str());
        }
        if (value.getReward_image_url() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getReward_image_url());
        }
        if (value.getReward_jump_url() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getReward_jump_url());
        }
        if (value.getTemplate_type() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getTemplate_type());
        }
        if (value.getAllow_abort() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getAllow_abort());
        }
        if (value.getOrigin_holding() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getOrigin_holding());
        }
        stmt.bindLong(52, value.getErr_code());
        // ?53 feeds WHERE order_id = ?. When the bean's order_id is null, the comparison with NULL
        // is never true in SQL, so that bean updates no row and no error is raised.
        if (value.getOrder_id() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getOrder_id());
        }
      }
    };
    // Parameterless delete statement. Its WHERE 1=1 is true for every row, so each run empties the
    // table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from OrderItemBean where 1=1";
        return _query;
      }
    };
  }

  /**
   * Writes one bean inside its own transaction using the replace adapter. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back, so the table is
   * left as it was.
   */
  @Override
  public void insert(OrderItemBean orderItem) {
    // Runs before the transaction opens, so a call made from a disallowed context fails without
    // touching the database.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and nothing commits
    // until that outer transaction does.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderItemBean.insert(orderItem);
      // Reached only when the insert returns normally. Marking success here is what lets
      // endTransaction commit instead of roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed, even on an exception. Without the
      // success mark, the work is discarded.
      __db.endTransaction();
    }
  }

  /**
   * Writes every bean in one transaction with the abort adapter, so the call is all or nothing.
   * For example, if the third of five beans conflicts, the first two are rolled back as well and
   * the exception reaches the caller. An empty list opens and commits a transaction that writes
   * nothing.
   */
  @Override
  public void insert(List<? extends OrderItemBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds its one prepared insert for each element in turn, so every bean goes
      // through the same 52-placeholder mapping.
      __insertionAdapterOfOrderItemBean_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies each given bean as an update keyed on its own order_id, all inside one transaction. A
   * bean whose order_id matches no row changes nothing and raises no error. handleMultiple counts
   * the rows changed, but this method discards that count and returns nothing.
   */
  @Override
  public void update(OrderItemBean... orderItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any bean's update throws, the remaining beans are not processed, and updates already
      // made for earlier beans are rolled back with the transaction.
      __updateAdapterOfOrderItemBean.handleMultiple(orderItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of the table inside one transaction.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and handed back in finally after the
    // transaction ends. It is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but the result is not used. An
      // already empty table simply deletes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns up to limit beans whose status column exactly equals status. With no ORDER BY, when
   * more than limit rows match, SQLite decides which rows come back and in what order. This read
   * opens no transaction of its own.
   */
  @Override
  public List<OrderItemBean> queryBuilderByStatus(String status, int limit) {
    final String _sql = "SELECT * FROM OrderItemBean where status=? limit ?";
    // Borrows a pooled query object sized for two arguments. It must be handed back, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null status binds NULL, and status = NULL is never true in SQL. A null argument therefore
    // returns an empty list, not the rows whose status is missing.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // limit is bound as an integer at position 2. A limit of 0 returns no rows, and SQLite treats
    // a negative limit as no limit, so -1 returns every matching row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Executes the query. The cursor it returns is read to the end in the try block and closed in
    // finally, whatever happens during mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column's index is looked up by name once, before the loop, so reading each row costs
      // only positional reads. getColumnIndexOrThrow throws when a name is absent, so SELECT *
      // must still produce all 52 of these columns.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfFilledPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_price");
      final int _cursorIndexOfFilledQty = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_qty");
      final int _cursorIndexOfFilledAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_amount");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCompStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_status");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfRealProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "real_profit");
      final int _cursorIndexOfYearProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "year_profit");
      final int _cursorIndexOfOriginRealProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_real_profit");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfPaySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_symbol");
      final int _cursorIndexOfSettleCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_currency");
      final int _cursorIndexOfSettlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_price");
      final int _cursorIndexOfSettleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_amount");
      final int _cursorIndexOfSettleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_time");
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "reduction");
      final int _cursorIndexOfEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "earning");
      final int _cursorIndexOfCouponYearRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_year_rate");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfUsedCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coupon");
      final int _cursorIndexOfOriginAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_amount");
      final int _cursorIndexOfGenesisAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "genesis_amount");
      final int _cursorIndexOfCanReinvest = CursorUtil.getColumnIndexOrThrow(_cursor, "can_reinvest");
      final int _cursorIndexOfCoinRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_rate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "instrument");
      final int _cursorIndexOfStrikingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "striking_price");
      final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
      final int _cursorIndexOfRiskAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_agreement_id");
      final int _cursorIndexOfReinvestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvest_info");
      final int _cursorIndexOfDiffDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_day_str");
      final int _cursorIndexOfRewardImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_image_url");
      final int _cursorIndexOfRewardJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_jump_url");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfAllowAbort = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_abort");
      final int _cursorIndexOfOriginHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_holding");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      // Sized from the cursor's row count, which the limit caps, so the list does not have to grow
      // while rows are added.
      final List<OrderItemBean> _result = new ArrayList<OrderItemBean>(_cursor.getCount());
      // Each cursor row becomes one new bean, whose properties are set one column at a time
      // through its setters.
      while(_cursor.moveToNext()) {
        final OrderItemBean _item;
        _item = new OrderItemBean();
        final String _tmpOrder_id;
        // Text columns check isNull first, so a stored NULL becomes a null property rather than
        // depending on what getString would return for NULL.
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final long _tmpCreate_time;
        // Numeric columns are read straight into primitives with no null check, so these
        // properties are never null on the returned beans.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpComplete_time;
        _tmpComplete_time = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.setComplete_time(_tmpComplete_time);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCs;
        if (_cursor.isNull(_cursorIndexOfCs)) {
          _tmpCs = null;
        } else {
          _tmpCs = _cursor.getString(_cursorIndexOfCs);
        }
        _item.setCs(_tmpCs);
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final String _tmpFilled_price;
        if (_cursor.isNull(_cursorIndexOfFilledPrice)) {
          _tmpFilled_price = null;
        } else {
          _tmpFilled_price = _cursor.getString(_cursorIndexOfFilledPrice);
        }
        _item.setFilled_price(_tmpFilled_price);
        final String _tmpFilled_qty;
        if (_cursor.isNull(_cursorIndexOfFilledQty)) {
          _tmpFilled_qty = null;
        } else {
          _tmpFilled_qty = _cursor.getString(_cursorIndexOfFilledQty);
        }
        _item.setFilled_qty(_tmpFilled_qty);
        final String _tmpFilled_amount;
        if (_cursor.isNull(_cursorIndexOfFilledAmount)) {
          _tmpFilled_amount = null;
        } else {
          _tmpFilled_amount = _cursor.getString(_cursorIndexOfFilledAmount);
        }
        _item.setFilled_amount(_tmpFilled_amount);
        final int _tmpSide;
        // side is read with getInt, matching the integer bound for it at ?10 on insert and update.
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        _item.setSide(_tmpSide);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getString(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final int _tmpComp_status;
        _tmpComp_status = _cursor.getInt(_cursorIndexOfCompStatus);
        _item.setComp_status(_tmpComp_status);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final long _tmpFinish_time;
        _tmpFinish_time = _cursor.getLong(_cursorIndexOfFinishTime);
        // The finish_time column goes into setFinish_time here, while the insert and update binds
        // take it from getRealFinishTime.
        _item.setFinish_time(_tmpFinish_time);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdate_time(_tmpUpdate_time);
        final String _tmpReal_profit;
        if (_cursor.isNull(_cursorIndexOfRealProfit)) {
          _tmpReal_profit = null;
        } else {
          _tmpReal_profit = _cursor.getString(_cursorIndexOfRealProfit);
        }
        _item.setReal_profit(_tmpReal_profit);
        final String _tmpYear_profit;
        if (_cursor.isNull(_cursorIndexOfYearProfit)) {
          _tmpYear_profit = null;
        } else {
          _tmpYear_profit = _cursor.getString(_cursorIndexOfYearProfit);
        }
        _item.setYear_profit(_tmpYear_profit);
        final String _tmpOrigin_real_profit;
        if (_cursor.isNull(_cursorIndexOfOriginRealProfit)) {
          _tmpOrigin_real_profit = null;
        } else {
          _tmpOrigin_real_profit = _cursor.getString(_cursorIndexOfOriginRealProfit);
        }
        _item.setOrigin_real_profit(_tmpOrigin_real_profit);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final String _tmpPay_symbol;
        if (_cursor.isNull(_cursorIndexOfPaySymbol)) {
          _tmpPay_symbol = null;
        } else {
          _tmpPay_symbol = _cursor.getString(_cursorIndexOfPaySymbol);
        }
        _item.setPay_symbol(_tmpPay_symbol);
        final String _tmpSettle_currency;
        if (_cursor.isNull(_cursorIndexOfSettleCurrency)) {
          _tmpSettle_currency = null;
        } else {
          _tmpSettle_currency = _cursor.getString(_cursorIndexOfSettleCurrency);
        }
        _item.setSettle_currency(_tmpSettle_currency);
        final String _tmpSettle_price;
        if (_cursor.isNull(_cursorIndexOfSettlePrice)) {
          _tmpSettle_price = null;
        } else {
          _tmpSettle_price = _cursor.getString(_cursorIndexOfSettlePrice);
        }
        _item.setSettle_price(_tmpSettle_price);
        final String _tmpSettle_amount;
        if (_cursor.isNull(_cursorIndexOfSettleAmount)) {
          _tmpSettle_amount = null;
        } else {
          _tmpSettle_amount = _cursor.getString(_cursorIndexOfSettleAmount);
        }
        _item.setSettle_amount(_tmpSettle_amount);
        final long _tmpSettle_time;
        _tmpSettle_time = _cursor.getLong(_cursorIndexOfSettleTime);
        _item.setSettle_time(_tmpSettle_time);
        final String _tmpClassify;
        if (_cursor.isNull(_cursorIndexOfClassify)) {
          _tmpClassify = null;
        } else {
          _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        }
        _item.setClassify(_tmpClassify);
        final String _tmpReduction;
        if (_cursor.isNull(_cursorIndexOfReduction)) {
          _tmpReduction = null;
        } else {
          _tmpReduction = _cursor.getString(_cursorIndexOfReduction);
        }
        _item.setReduction(_tmpReduction);
        final String _tmpEarning;
        if (_cursor.isNull(_cursorIndexOfEarning)) {
          _tmpEarning = null;
        } else {
          _tmpEarning = _cursor.getString(_cursorIndexOfEarning);
        }
        _item.setEarning(_tmpEarning);
        final String _tmpCoupon_year_rate;
        if (_cursor.isNull(_cursorIndexOfCouponYearRate)) {
          _tmpCoupon_year_rate = null;
        } else {
          _tmpCoupon_year_rate = _cursor.getString(_cursorIndexOfCouponYearRate);
        }
        _item.setCoupon_year_rate(_tmpCoupon_year_rate);
        final String _tmpOrder_type;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrder_type = null;
        } else {
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        _item.setOrder_type(_tmpOrder_type);
        final boolean _tmpUsed_coupon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUsedCoupon);
        // Any nonzero stored value counts as true, so 1 and also, for instance, 2 both yield true.
        // Only 0 yields false.
        _tmpUsed_coupon = _tmp != 0;
        _item.setUsed_coupon(_tmpUsed_coupon);
        final String _tmpOrigin_amount;
        if (_cursor.isNull(_cursorIndexOfOriginAmount)) {
          _tmpOrigin_amount = null;
        } else {
          _tmpOrigin_amount = _cursor.getString(_cursorIndexOfOriginAmount);
        }
        _item.setOrigin_amount(_tmpOrigin_amount);
        final String _tmpGenesis_amount;
        if (_cursor.isNull(_cursorIndexOfGenesisAmount)) {
          _tmpGenesis_amount = null;
        } else {
          _tmpGenesis_amount = _cursor.getString(_cursorIndexOfGenesisAmount);
        }
        _item.setGenesis_amount(_tmpGenesis_amount);
        final boolean _tmpCan_reinvest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanReinvest);
        // can_reinvest decodes the same way as used_coupon: nonzero means true.
        _tmpCan_reinvest = _tmp_1 != 0;
        _item.setCan_reinvest(_tmpCan_reinvest);
        final String _tmpCoin_rate;
        if (_cursor.isNull(_cursorIndexOfCoinRate)) {
          _tmpCoin_rate = null;
        } else {
          _tmpCoin_rate = _cursor.getString(_cursorIndexOfCoinRate);
        }
        _item.setCoin_rate(_tmpCoin_rate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpInstrument;
        if (_cursor.isNull(_cursorIndexOfInstrument)) {
          _tmpInstrument = null;
        } else {
          _tmpInstrument = _cursor.getString(_cursorIndexOfInstrument);
        }
        _item.setInstrument(_tmpInstrument);
        final String _tmpStriking_price;
        if (_cursor.isNull(_cursorIndexOfStrikingPrice)) {
          _tmpStriking_price = null;
        } else {
          _tmpStriking_price = _cursor.getString(_cursorIndexOfStrikingPrice);
        }
        _item.setStriking_price(_tmpStriking_price);
        final String _tmpAgreement_id;
        if (_cursor.isNull(_cursorIndexOfAgreementId)) {
          _tmpAgreement_id = null;
        } else {
          _tmpAgreement_id = _cursor.getString(_cursorIndexOfAgreementId);
        }
        _item.setAgreement_id(_tmpAgreement_id);
        final String _tmpRisk_agreement_id;
        if (_cursor.isNull(_cursorIndexOfRiskAgreementId)) {
          _tmpRisk_agreement_id = null;
        } else {
          _tmpRisk_agreement_id = _cursor.getString(_cursorIndexOfRiskAgreementId);
        }
        _item.setRisk_agreement_id(_tmpRisk_agreement_id);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReinvestInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReinvestInfo);
        }
        // Unlike the other text columns, this value passes through converter.fromJson before
        // reaching the bean. The converter, not this loop, decides what a NULL column turns into.
        _item.setReinvest_info(converter.fromJson(_tmp_2));
        final String _tmpDiff_day_str;
        if (_cursor.isNull(_cursorIndexOfDiffDayStr)) {
          _tmpDiff_day_str = null;
        } else {
          _tmpDiff_day_str = _cursor.getString(_cursorIndexOfDiffDayStr);
        }
        _item.setDiff_day_str(_tmpDiff_day_str);
        final String _tmpReward_image_url;
        if (_cursor.isNull(_cursorIndexOfRewardImageUrl)) {
          _tmpReward_image_url = null;
        } else {
          _tmpReward_image_url = _cursor.getString(_cursorIndexOfRewardImageUrl);
        }
        _item.setReward_image_url(_tmpReward_image_url);
        final String _tmpReward_jump_url;
        if (_cursor.isNull(_cursorIndexOfRewardJumpUrl)) {
          _tmpReward_jump_url = null;
        } else {
          _tmpReward_jump_url = _cursor.getString(_cursorIndexOfRewardJumpUrl);
        }
        _item.setReward_jump_url(_tmpReward_jump_url);
        final String _tmpTemplate_type;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplate_type = null;
        } else {
          _tmpTemplate_type = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplate_type(_tmpTemplate_type);
        final String _tmpAllow_abort;
        if (_cursor.isNull(_cursorIndexOfAllowAbort)) {
          _tmpAllow_abort = null;
        } else {
          _tmpAllow_abort = _cursor.getString(_cursorIndexOfAllowAbort);
        }
        _item.setAllow_abort(_tmpAllow_abort);
        final String _tmpOrigin_holding;
        if (_cursor.isNull(_cursorIndexOfOriginHolding)) {
          _tmpOrigin_holding = null;
        } else {
          _tmpOrigin_holding = _cursor.getString(_cursorIndexOfOriginHolding);
        }
        _item.setOrigin_holding(_tmpOrigin_holding);
        final int _tmpErr_code;
        // err_code is the last column read. After it the bean holds every column of its row.
        _tmpErr_code = _cursor.getInt(_cursorIndexOfErrCode);
        _item.setErr_code(_tmpErr_code);
        _result.add(_item);
      }
      // A table with no matching status, or a limit of 0, yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed and the query object released even if a column lookup or converter
      // call throws. After release, the pooled object must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit beans with the largest create_time first. For example, with stored
   * create_time values 5, 9 and 7 and a limit of 2, the beans come back as 9 then 7. Rows that
   * share a create_time have no defined order among themselves.
   */
  @Override
  public List<OrderItemBean> queryBuilderByTime(int limit) {
    final String _sql = "SELECT * FROM OrderItemBean order by create_time desc limit ?";
    // Pooled query with a single argument, the limit at position 1, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Same limit rules as queryBuilderByStatus: 0 returns no rows, and a negative value returns
    // every row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the ordered query. The cursor is consumed in the try block and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping repeat queryBuilderByStatus step for step. A schema change
      // must be applied to both loops, and to the three bind methods, to keep them in step.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfCompleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "complete_time");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCs = CursorUtil.getColumnIndexOrThrow(_cursor, "cs");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfFilledPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_price");
      final int _cursorIndexOfFilledQty = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_qty");
      final int _cursorIndexOfFilledAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "filled_amount");
      final int _cursorIndexOfSide = CursorUtil.getColumnIndexOrThrow(_cursor, "side");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQty = CursorUtil.getColumnIndexOrThrow(_cursor, "qty");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfCompStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "comp_status");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfFinishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finish_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfRealProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "real_profit");
      final int _cursorIndexOfYearProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "year_profit");
      final int _cursorIndexOfOriginRealProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_real_profit");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfBaseCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "base_currency");
      final int _cursorIndexOfQuoteCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "quote_currency");
      final int _cursorIndexOfPaySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "pay_symbol");
      final int _cursorIndexOfSettleCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_currency");
      final int _cursorIndexOfSettlePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_price");
      final int _cursorIndexOfSettleAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_amount");
      final int _cursorIndexOfSettleTime = CursorUtil.getColumnIndexOrThrow(_cursor, "settle_time");
      final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
      final int _cursorIndexOfReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "reduction");
      final int _cursorIndexOfEarning = CursorUtil.getColumnIndexOrThrow(_cursor, "earning");
      final int _cursorIndexOfCouponYearRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon_year_rate");
      final int _cursorIndexOfOrderType = CursorUtil.getColumnIndexOrThrow(_cursor, "order_type");
      final int _cursorIndexOfUsedCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "used_coupon");
      final int _cursorIndexOfOriginAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_amount");
      final int _cursorIndexOfGenesisAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "genesis_amount");
      final int _cursorIndexOfCanReinvest = CursorUtil.getColumnIndexOrThrow(_cursor, "can_reinvest");
      final int _cursorIndexOfCoinRate = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_rate");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfInstrument = CursorUtil.getColumnIndexOrThrow(_cursor, "instrument");
      final int _cursorIndexOfStrikingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "striking_price");
      final int _cursorIndexOfAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "agreement_id");
      final int _cursorIndexOfRiskAgreementId = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_agreement_id");
      final int _cursorIndexOfReinvestInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvest_info");
      final int _cursorIndexOfDiffDayStr = CursorUtil.getColumnIndexOrThrow(_cursor, "diff_day_str");
      final int _cursorIndexOfRewardImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_image_url");
      final int _cursorIndexOfRewardJumpUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_jump_url");
      final int _cursorIndexOfTemplateType = CursorUtil.getColumnIndexOrThrow(_cursor, "template_type");
      final int _cursorIndexOfAllowAbort = CursorUtil.getColumnIndexOrThrow(_cursor, "allow_abort");
      final int _cursorIndexOfOriginHolding = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_holding");
      final int _cursorIndexOfErrCode = CursorUtil.getColumnIndexOrThrow(_cursor, "err_code");
      // Sized from the cursor's row count, which is at most limit.
      final List<OrderItemBean> _result = new ArrayList<OrderItemBean>(_cursor.getCount());
      // The cursor yields rows already sorted newest first, and appending in loop order keeps that
      // order in the returned list.
      while(_cursor.moveToNext()) {
        final OrderItemBean _item;
        _item = new OrderItemBean();
        final String _tmpOrder_id;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrder_id = null;
        } else {
          _tmpOrder_id = _cursor.getString(_cursorIndexOfOrderId);
        }
        _item.setOrder_id(_tmpOrder_id);
        final long _tmpCreate_time;
        // create_time, the column this query sorts on, is read back as a plain long like the other
        // timestamps.
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreate_time(_tmpCreate_time);
        final long _tmpComplete_time;
        _tmpComplete_time = _cursor.getLong(_cursorIndexOfCompleteTime);
        _item.setComplete_time(_tmpComplete_time);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCs;
        if (_cursor.isNull(_cursorIndexOfCs)) {
          _tmpCs = null;
        } else {
          _tmpCs = _cursor.getString(_cursorIndexOfCs);
        }
        _item.setCs(_tmpCs);
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        _item.setChannel(_tmpChannel);
        final String _tmpFilled_price;
        if (_cursor.isNull(_cursorIndexOfFilledPrice)) {
          _tmpFilled_price = null;
        } else {
          _tmpFilled_price = _cursor.getString(_cursorIndexOfFilledPrice);
        }
        _item.setFilled_price(_tmpFilled_price);
        final String _tmpFilled_qty;
        if (_cursor.isNull(_cursorIndexOfFilledQty)) {
          _tmpFilled_qty = null;
        } else {
          _tmpFilled_qty = _cursor.getString(_cursorIndexOfFilledQty);
        }
        _item.setFilled_qty(_tmpFilled_qty);
        final String _tmpFilled_amount;
        if (_cursor.isNull(_cursorIndexOfFilledAmount)) {
          _tmpFilled_amount = null;
        } else {
          _tmpFilled_amount = _cursor.getString(_cursorIndexOfFilledAmount);
        }
        _item.setFilled_amount(_tmpFilled_amount);
        final int _tmpSide;
        _tmpSide = _cursor.getInt(_cursorIndexOfSide);
        _item.setSide(_tmpSide);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpQty;
        if (_cursor.isNull(_cursorIndexOfQty)) {
          _tmpQty = null;
        } else {
          _tmpQty = _cursor.getString(_cursorIndexOfQty);
        }
        _item.setQty(_tmpQty);
        final String _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
        }
        _item.setAmount(_tmpAmount);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final int _tmpComp_status;
        _tmpComp_status = _cursor.getInt(_cursorIndexOfCompStatus);
        _item.setComp_status(_tmpComp_status);
        final int _tmpPid;
        _tmpPid = _cursor.getInt(_cursorIndexOfPid);
        _item.setPid(_tmpPid);
        final long _tmpFinish_time;
        _tmpFinish_time = _cursor.getLong(_cursorIndexOfFinishTime);
        // As in the status query, the finish_time column goes into setFinish_time even though
        // writes take it from getRealFinishTime.
        _item.setFinish_time(_tmpFinish_time);
        final long _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.setUpdate_time(_tmpUpdate_time);
        final String _tmpReal_profit;
        if (_cursor.isNull(_cursorIndexOfRealProfit)) {
          _tmpReal_profit = null;
        } else {
          _tmpReal_profit = _cursor.getString(_cursorIndexOfRealProfit);
        }
        _item.setReal_profit(_tmpReal_profit);
        final String _tmpYear_profit;
        if (_cursor.isNull(_cursorIndexOfYearProfit)) {
          _tmpYear_profit = null;
        } else {
          _tmpYear_profit = _cursor.getString(_cursorIndexOfYearProfit);
        }
        _item.setYear_profit(_tmpYear_profit);
        final String _tmpOrigin_real_profit;
        if (_cursor.isNull(_cursorIndexOfOriginRealProfit)) {
          _tmpOrigin_real_profit = null;
        } else {
          _tmpOrigin_real_profit = _cursor.getString(_cursorIndexOfOriginRealProfit);
        }
        _item.setOrigin_real_profit(_tmpOrigin_real_profit);
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        _item.setSymbol(_tmpSymbol);
        final String _tmpBase_currency;
        if (_cursor.isNull(_cursorIndexOfBaseCurrency)) {
          _tmpBase_currency = null;
        } else {
          _tmpBase_currency = _cursor.getString(_cursorIndexOfBaseCurrency);
        }
        _item.setBase_currency(_tmpBase_currency);
        final String _tmpQuote_currency;
        if (_cursor.isNull(_cursorIndexOfQuoteCurrency)) {
          _tmpQuote_currency = null;
        } else {
          _tmpQuote_currency = _cursor.getString(_cursorIndexOfQuoteCurrency);
        }
        _item.setQuote_currency(_tmpQuote_currency);
        final String _tmpPay_symbol;
        if (_cursor.isNull(_cursorIndexOfPaySymbol)) {
          _tmpPay_symbol = null;
        } else {
          _tmpPay_symbol = _cursor.getString(_cursorIndexOfPaySymbol);
        }
        _item.setPay_symbol(_tmpPay_symbol);
        final String _tmpSettle_currency;
        if (_cursor.isNull(_cursorIndexOfSettleCurrency)) {
          _tmpSettle_currency = null;
        } else {
          _tmpSettle_currency = _cursor.getString(_cursorIndexOfSettleCurrency);
        }
        _item.setSettle_currency(_tmpSettle_currency);
        final String _tmpSettle_price;
        if (_cursor.isNull(_cursorIndexOfSettlePrice)) {
          _tmpSettle_price = null;
        } else {
          _tmpSettle_price = _cursor.getString(_cursorIndexOfSettlePrice);
        }
        _item.setSettle_price(_tmpSettle_price);
        final String _tmpSettle_amount;
        if (_cursor.isNull(_cursorIndexOfSettleAmount)) {
          _tmpSettle_amount = null;
        } else {
          _tmpSettle_amount = _cursor.getString(_cursorIndexOfSettleAmount);
        }
        _item.setSettle_amount(_tmpSettle_amount);
        final long _tmpSettle_time;
        _tmpSettle_time = _cursor.getLong(_cursorIndexOfSettleTime);
        _item.setSettle_time(_tmpSettle_time);
        final String _tmpClassify;
        if (_cursor.isNull(_cursorIndexOfClassify)) {
          _tmpClassify = null;
        } else {
          _tmpClassify = _cursor.getString(_cursorIndexOfClassify);
        }
        _item.setClassify(_tmpClassify);
        final String _tmpReduction;
        if (_cursor.isNull(_cursorIndexOfReduction)) {
          _tmpReduction = null;
        } else {
          _tmpReduction = _cursor.getString(_cursorIndexOfReduction);
        }
        _item.setReduction(_tmpReduction);
        final String _tmpEarning;
        if (_cursor.isNull(_cursorIndexOfEarning)) {
          _tmpEarning = null;
        } else {
          _tmpEarning = _cursor.getString(_cursorIndexOfEarning);
        }
        _item.setEarning(_tmpEarning);
        final String _tmpCoupon_year_rate;
        if (_cursor.isNull(_cursorIndexOfCouponYearRate)) {
          _tmpCoupon_year_rate = null;
        } else {
          _tmpCoupon_year_rate = _cursor.getString(_cursorIndexOfCouponYearRate);
        }
        _item.setCoupon_year_rate(_tmpCoupon_year_rate);
        final String _tmpOrder_type;
        if (_cursor.isNull(_cursorIndexOfOrderType)) {
          _tmpOrder_type = null;
        } else {
          _tmpOrder_type = _cursor.getString(_cursorIndexOfOrderType);
        }
        _item.setOrder_type(_tmpOrder_type);
        final boolean _tmpUsed_coupon;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUsedCoupon);
        // Nonzero means true, the same decoding as in queryBuilderByStatus.
        _tmpUsed_coupon = _tmp != 0;
        _item.setUsed_coupon(_tmpUsed_coupon);
        final String _tmpOrigin_amount;
        if (_cursor.isNull(_cursorIndexOfOriginAmount)) {
          _tmpOrigin_amount = null;
        } else {
          _tmpOrigin_amount = _cursor.getString(_cursorIndexOfOriginAmount);
        }
        _item.setOrigin_amount(_tmpOrigin_amount);
        final String _tmpGenesis_amount;
        if (_cursor.isNull(_cursorIndexOfGenesisAmount)) {
          _tmpGenesis_amount = null;
        } else {
          _tmpGenesis_amount = _cursor.getString(_cursorIndexOfGenesisAmount);
        }
        _item.setGenesis_amount(_tmpGenesis_amount);
        final boolean _tmpCan_reinvest;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanReinvest);
        _tmpCan_reinvest = _tmp_1 != 0;
        _item.setCan_reinvest(_tmpCan_reinvest);
        final String _tmpCoin_rate;
        if (_cursor.isNull(_cursorIndexOfCoinRate)) {
          _tmpCoin_rate = null;
        } else {
          _tmpCoin_rate = _cursor.getString(_cursorIndexOfCoinRate);
        }
        _item.setCoin_rate(_tmpCoin_rate);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(_tmpCategory);
        final String _tmpInstrument;
        if (_cursor.isNull(_cursorIndexOfInstrument)) {
          _tmpInstrument = null;
        } else {
          _tmpInstrument = _cursor.getString(_cursorIndexOfInstrument);
        }
        _item.setInstrument(_tmpInstrument);
        final String _tmpStriking_price;
        if (_cursor.isNull(_cursorIndexOfStrikingPrice)) {
          _tmpStriking_price = null;
        } else {
          _tmpStriking_price = _cursor.getString(_cursorIndexOfStrikingPrice);
        }
        _item.setStriking_price(_tmpStriking_price);
        final String _tmpAgreement_id;
        if (_cursor.isNull(_cursorIndexOfAgreementId)) {
          _tmpAgreement_id = null;
        } else {
          _tmpAgreement_id = _cursor.getString(_cursorIndexOfAgreementId);
        }
        _item.setAgreement_id(_tmpAgreement_id);
        final String _tmpRisk_agreement_id;
        if (_cursor.isNull(_cursorIndexOfRiskAgreementId)) {
          _tmpRisk_agreement_id = null;
        } else {
          _tmpRisk_agreement_id = _cursor.getString(_cursorIndexOfRiskAgreementId);
        }
        _item.setRisk_agreement_id(_tmpRisk_agreement_id);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReinvestInfo)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfReinvestInfo);
        }
        // The bean receives whatever fromJson returns for this column's text, or for null when the
        // column is NULL.
        _item.setReinvest_info(converter.fromJson(_tmp_2));
        final String _tmpDiff_day_str;
        if (_cursor.isNull(_cursorIndexOfDiffDayStr)) {
          _tmpDiff_day_str = null;
        } else {
          _tmpDiff_day_str = _cursor.getString(_cursorIndexOfDiffDayStr);
        }
        _item.setDiff_day_str(_tmpDiff_day_str);
        final String _tmpReward_image_url;
        if (_cursor.isNull(_cursorIndexOfRewardImageUrl)) {
          _tmpReward_image_url = null;
        } else {
          _tmpReward_image_url = _cursor.getString(_cursorIndexOfRewardImageUrl);
        }
        _item.setReward_image_url(_tmpReward_image_url);
        final String _tmpReward_jump_url;
        if (_cursor.isNull(_cursorIndexOfRewardJumpUrl)) {
          _tmpReward_jump_url = null;
        } else {
          _tmpReward_jump_url = _cursor.getString(_cursorIndexOfRewardJumpUrl);
        }
        _item.setReward_jump_url(_tmpReward_jump_url);
        final String _tmpTemplate_type;
        if (_cursor.isNull(_cursorIndexOfTemplateType)) {
          _tmpTemplate_type = null;
        } else {
          _tmpTemplate_type = _cursor.getString(_cursorIndexOfTemplateType);
        }
        _item.setTemplate_type(_tmpTemplate_type);
        final String _tmpAllow_abort;
        if (_cursor.isNull(_cursorIndexOfAllowAbort)) {
          _tmpAllow_abort = null;
        } else {
          _tmpAllow_abort = _cursor.getString(_cursorIndexOfAllowAbort);
        }
        _item.setAllow_abort(_tmpAllow_abort);
        final String _tmpOrigin_holding;
        if (_cursor.isNull(_cursorIndexOfOriginHolding)) {
          _tmpOrigin_holding = null;
        } else {
          _tmpOrigin_holding = _cursor.getString(_cursorIndexOfOriginHolding);
        }
        _item.setOrigin_holding(_tmpOrigin_holding);
        final int _tmpErr_code;
        _tmpErr_code = _cursor.getInt(_cursorIndexOfErrCode);
        _item.setErr_code(_tmpErr_code);
        _result.add(_item);
      }
      // Returns an empty list when the table has no rows or the limit is 0.
      return _result;
    } finally {
      // Cleanup runs in the same order as in queryBuilderByStatus: the cursor is closed first,
      // then the pooled query object is released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this DAO names no converter classes. reinvest_info is converted
   * through the converter field that the DAO creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
