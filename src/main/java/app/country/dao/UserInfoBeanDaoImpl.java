/*
 * Maps UserInfoBean objects to rows of the UserInfoBean SQLite table through Room, and maps rows
 * back to beans. The constructor builds five reusable statements on one RoomDatabase: an insert
 * that replaces on conflict, an insert that aborts on conflict, an update keyed on user_id, a
 * delete keyed on user_id and a delete of every row. Each write method runs its statement inside a
 * transaction, marks it successful and ends it in a finally block, so an exception rolls the
 * change back. The two read methods run a SELECT, look up every column index once and then copy
 * each row into a new bean. The column order in the three SQL strings must stay in step with the
 * bind indexes and the cursor reads.
 */
package app.country.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dornebex.mark.api_login.dbdao.UserInfoBeanDao;
import com.dornebex.mark.api_login.model.UserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each statement this class uses is created once in the constructor and reused by the methods
 * below. The class holds no row data of its own, so the database is the only state its methods
 * share, and every read hands out new bean objects.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoBeanDaoImpl implements UserInfoBeanDao {
  // Every adapter and statement here was built against this instance. It also supplies the
  // transaction calls and the query entry point, so all reads and writes of this class go through
  // it.
  public final RoomDatabase __db;

  // Used only by insert(UserInfoBean). Its SQL is INSERT OR REPLACE, so a new row that clashes
  // with an existing row on a unique or primary key constraint replaces that row instead of
  // failing.
  public final EntityInsertionAdapter<UserInfoBean> __insertionAdapterOfUserInfoBean;

  // Used only by insert(List). It has the same 51 columns and the same binding as the field above,
  // but its SQL is INSERT OR ABORT, so a clash throws instead of replacing the old row.
  public final EntityInsertionAdapter<UserInfoBean> __insertionAdapterOfUserInfoBean_1;

  // Used only by update(...). For each bean it rewrites all 51 columns of the rows whose user_id
  // equals the bean's user_id.
  public final EntityDeletionOrUpdateAdapter<UserInfoBean> __updateAdapterOfUserInfoBean;

  // Compiled once and shared by calls to deleteByKey. Each call acquires it, binds the single
  // argument, and releases it afterwards so the holder can hand it out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  // Shared by calls to deleteAll. The statement has no placeholders, so it is acquired and
  // released without any binding.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only creates the statement holders; nothing runs against the database yet. Each holder's SQL
  // comes from its createQuery, which Room reads when it compiles that statement. All five holders
  // receive the same database instance, so their statements run on it and join its transactions.
  public UserInfoBeanDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoBean = new EntityInsertionAdapter<UserInfoBean>(__db) {
      @Override
      public String createQuery() {
        // The SQL has 51 column names and 51 placeholders. The position of a name in this list is
        // the index that bind() below uses for it, so adding, removing or reordering a column
        // means changing both together. On a clash with a unique or primary key constraint, SQLite
        // deletes the old row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `UserInfoBean` (`id`,`name`,`domain`,`email`,`phone`,`status`,`user_id`,`created_at`,`type`,`org_type`,`country_code`,`company_name`,`google_auth`,`set_pay_password`,`twofa_phone`,`twofa_email`,`twofa_ga`,`fiat`,`last_login_time`,`last_login_ip`,`question`,`hunter_question`,`usd_question`,`punter_call_question`,`punter_put_question`,`enable_product`,`eth_question`,`eth_usd_question`,`eth_punter_call_question`,`eth_punter_put_question`,`eth_hunter_question`,`bch_question`,`bch_usd_question`,`sol_question`,`sol_usd_question`,`coin_pawn_loan_question`,`coin_pawn_invest_question`,`questionnaire`,`assumption_country`,`invite_code`,`kyc_country`,`kyc_level`,`bought_grid`,`free_withdrawal_count`,`bought_dual`,`bought_coin_pawn`,`hoard_tun_question`,`hoard_mai_question`,`display_invite_friends`,`display_gift_card`,`display_affiliate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 51 placeholders from one bean in column order. Nullable strings become NULL or
      // text. Values from primitive int and long getters are bound directly. Boolean flags become
      // 1 or 0. Nullable Boolean and Integer values keep null as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoBean value) {
        // A null id is stored as SQL NULL rather than as some string. Every nullable String column
        // below uses the same two-branch pattern, each with its own index.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomain());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        // created_at and type are bound directly with bindLong and have no null branch, so this
        // method always writes a number into these two columns.
        stmt.bindLong(8, value.getCreated_at());
        stmt.bindLong(9, value.getType());
        if (value.getOrg_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrg_type());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry_code());
        }
        if (value.getCompany_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompany_name());
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The same conversion is
        // used at positions 14 to 17, 43 and 49 to 51.
        final int _tmp;
        _tmp = value.isGoogle_auth() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSet_pay_password() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTwofa_phone() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTwofa_email() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isTwofa_ga() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // fiat is the first nullable string after the flag block. It takes position 18, directly
        // after the five flags at 13 to 17.
        if (value.getFiat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFiat());
        }
        // last_login_time is bound as a long with no null branch, like created_at at position 8.
        stmt.bindLong(19, value.getLast_login_time());
        if (value.getLast_login_ip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLast_login_ip());
        }
        // Positions 21 to 25 and 27 to 42 are all nullable strings. Only enable_product at 26
        // breaks the run, with a number bound directly.
        if (value.getQuestion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestion());
        }
        if (value.getHunter_question() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHunter_question());
        }
        if (value.getUsd_question() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUsd_question());
        }
        if (value.getPunter_call_question() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPunter_call_question());
        }
        if (value.getPunter_put_question() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPunter_put_question());
        }
        // enable_product has no null branch, so this method never leaves column 26 NULL.
        stmt.bindLong(26, value.getEnable_product());
        if (value.getEth_question() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEth_question());
        }
        if (value.getEth_usd_question() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEth_usd_question());
        }
        if (value.getEth_punter_call_question() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEth_punter_call_question());
        }
        if (value.getEth_punter_put_question() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEth_punter_put_question());
        }
        if (value.getEth_hunter_question() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEth_hunter_question());
        }
        if (value.getBch_question() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBch_question());
        }
        if (value.getBch_usd_question() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBch_usd_question());
        }
        if (value.getSol_question() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSol_question());
        }
        if (value.getSol_usd_question() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSol_usd_question());
        }
        if (value.getCoin_pawn_loan_question() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCoin_pawn_loan_question());
        }
        if (value.getCoin_pawn_invest_question() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCoin_pawn_invest_question());
        }
        if (value.getQuestionnaire() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getQuestionnaire());
        }
        if (value.getAssumption_country() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAssumption_country());
        }
        if (value.getInvite_code() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInvite_code());
        }
        if (value.getKyc_country() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getKyc_country());
        }
        if (value.getKyc_level() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getKyc_level());
        }
        // Unlike bought_dual and bought_coin_pawn further down, bought_grid has no null branch. It
        // is always turned into 1 or 0 for position 43.
        final int _tmp_5;
        _tmp_5 = value.getBought_grid() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        // free_withdrawal_count is written as text, not as a number, and the read path reads it
        // back as a String.
        if (value.getFree_withdrawal_count() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFree_withdrawal_count());
        }
        // bought_dual keeps three states. A null value binds NULL, TRUE binds 1 and FALSE binds 0.
        // For example, a bean with bought_dual = null leaves column 45 NULL, and the read path
        // turns that back into null rather than false.
        final Integer _tmp_6;
        if (value.getBought_dual() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getBought_dual() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_6);
        }
        // Same three-state mapping as bought_dual, here for position 46.
        final Integer _tmp_7;
        if (value.getBought_coin_pawn() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBought_coin_pawn() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_7);
        }
        // hoard_tun_question and hoard_mai_question are nullable numbers. A null value binds NULL.
        // Otherwise the value is unboxed and bound as a long, so a value of 7 stores the integer 7
        // at position 47.
        if (value.getHoard_tun_question() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getHoard_tun_question());
        }
        if (value.getHoard_mai_question() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getHoard_mai_question());
        }
        // The last three flags take positions 49 to 51, the end of the column list. The INSERT has
        // no placeholder after them.
        final int _tmp_8;
        _tmp_8 = value.isDisplay_invite_friends() ? 1 : 0;
        stmt.bindLong(49, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isDisplay_gift_card() ? 1 : 0;
        stmt.bindLong(50, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isDisplay_affiliate() ? 1 : 0;
        stmt.bindLong(51, _tmp_10);
      }
    };
    // Second insertion adapter, used for inserting a list of beans. Only its conflict clause
    // differs from the first adapter.
    this.__insertionAdapterOfUserInfoBean_1 = new EntityInsertionAdapter<UserInfoBean>(__db) {
      @Override
      public String createQuery() {
        // The column list and order are the same as in the first insert, so the bind body below
        // must match it position for position. With OR ABORT, a constraint clash makes the
        // statement throw instead of replacing the row that is already in the table.
        return "INSERT OR ABORT INTO `UserInfoBean` (`id`,`name`,`domain`,`email`,`phone`,`status`,`user_id`,`created_at`,`type`,`org_type`,`country_code`,`company_name`,`google_auth`,`set_pay_password`,`twofa_phone`,`twofa_email`,`twofa_ga`,`fiat`,`last_login_time`,`last_login_ip`,`question`,`hunter_question`,`usd_question`,`punter_call_question`,`punter_put_question`,`enable_product`,`eth_question`,`eth_usd_question`,`eth_punter_call_question`,`eth_punter_put_question`,`eth_hunter_question`,`bch_question`,`bch_usd_question`,`sol_question`,`sol_usd_question`,`coin_pawn_loan_question`,`coin_pawn_invest_question`,`questionnaire`,`assumption_country`,`invite_code`,`kyc_country`,`kyc_level`,`bought_grid`,`free_withdrawal_count`,`bought_dual`,`bought_coin_pawn`,`hoard_tun_question`,`hoard_mai_question`,`display_invite_friends`,`display_gift_card`,`display_affiliate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // This bind is the same as the first adapter's. A column change has to be made in all three
      // bind methods of this constructor, and in the two read loops as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomain());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        stmt.bindLong(8, value.getCreated_at());
        stmt.bindLong(9, value.getType());
        if (value.getOrg_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrg_type());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry_code());
        }
        if (value.getCompany_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompany_name());
        }
        final int _tmp;
        _tmp = value.isGoogle_auth() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSet_pay_password() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTwofa_phone() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTwofa_email() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isTwofa_ga() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getFiat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFiat());
        }
        stmt.bindLong(19, value.getLast_login_time());
        if (value.getLast_login_ip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLast_login_ip());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestion());
        }
        if (value.getHunter_question() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHunter_question());
        }
        if (value.getUsd_question() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUsd_question());
        }
        if (value.getPunter_call_question() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPunter_call_question());
        }
        if (value.getPunter_put_question() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPunter_put_question());
        }
        stmt.bindLong(26, value.getEnable_product());
        if (value.getEth_question() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEth_question());
        }
        if (value.getEth_usd_question() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEth_usd_question());
        }
        if (value.getEth_punter_call_question() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEth_punter_call_question());
        }
        if (value.getEth_punter_put_question() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEth_punter_put_question());
        }
        if (value.getEth_hunter_question() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEth_hunter_question());
        }
        if (value.getBch_question() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBch_question());
        }
        if (value.getBch_usd_question() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBch_usd_question());
        }
        if (value.getSol_question() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSol_question());
        }
        if (value.getSol_usd_question() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSol_usd_question());
        }
        if (value.getCoin_pawn_loan_question() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCoin_pawn_loan_question());
        }
        if (value.getCoin_pawn_invest_question() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCoin_pawn_invest_question());
        }
        if (value.getQuestionnaire() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getQuestionnaire());
        }
        if (value.getAssumption_country() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAssumption_country());
        }
        if (value.getInvite_code() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInvite_code());
        }
        if (value.getKyc_country() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getKyc_country());
        }
        if (value.getKyc_level() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getKyc_level());
        }
        // As in the first adapter, bought_grid has no null branch, while bought_dual and
        // bought_coin_pawn below keep a null state.
        final int _tmp_5;
        _tmp_5 = value.getBought_grid() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        if (value.getFree_withdrawal_count() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFree_withdrawal_count());
        }
        final Integer _tmp_6;
        if (value.getBought_dual() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getBought_dual() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getBought_coin_pawn() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBought_coin_pawn() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_7);
        }
        // The two nullable number columns again bind NULL for null, or the unboxed value as a
        // long.
        if (value.getHoard_tun_question() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getHoard_tun_question());
        }
        if (value.getHoard_mai_question() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getHoard_mai_question());
        }
        final int _tmp_8;
        _tmp_8 = value.isDisplay_invite_friends() ? 1 : 0;
        stmt.bindLong(49, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isDisplay_gift_card() ? 1 : 0;
        stmt.bindLong(50, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isDisplay_affiliate() ? 1 : 0;
        stmt.bindLong(51, _tmp_10);
      }
    };
    // Update adapter. Room's handleMultiple calls bind() and runs the statement once for each bean
    // it receives.
    this.__updateAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
      @Override
      public String createQuery() {
        // Sets all 51 columns and then matches rows through a 52nd placeholder on user_id. Rows
        // are found by user_id alone, so every row that shares the bean's user_id receives the
        // same values. A bean whose user_id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `UserInfoBean` SET `id` = ?,`name` = ?,`domain` = ?,`email` = ?,`phone` = ?,`status` = ?,`user_id` = ?,`created_at` = ?,`type` = ?,`org_type` = ?,`country_code` = ?,`company_name` = ?,`google_auth` = ?,`set_pay_password` = ?,`twofa_phone` = ?,`twofa_email` = ?,`twofa_ga` = ?,`fiat` = ?,`last_login_time` = ?,`last_login_ip` = ?,`question` = ?,`hunter_question` = ?,`usd_question` = ?,`punter_call_question` = ?,`punter_put_question` = ?,`enable_product` = ?,`eth_question` = ?,`eth_usd_question` = ?,`eth_punter_call_question` = ?,`eth_punter_put_question` = ?,`eth_hunter_question` = ?,`bch_question` = ?,`bch_usd_question` = ?,`sol_question` = ?,`sol_usd_question` = ?,`coin_pawn_loan_question` = ?,`coin_pawn_invest_question` = ?,`questionnaire` = ?,`assumption_country` = ?,`invite_code` = ?,`kyc_country` = ?,`kyc_level` = ?,`bought_grid` = ?,`free_withdrawal_count` = ?,`bought_dual` = ?,`bought_coin_pawn` = ?,`hoard_tun_question` = ?,`hoard_mai_question` = ?,`display_invite_friends` = ?,`display_gift_card` = ?,`display_affiliate` = ? WHERE `user_id` = ?";
      }

      // Positions 1 to 51 repeat the insert binding exactly. The only addition is the WHERE
      // argument at position 52.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDomain());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // user_id is bound twice in this method: here as the new column value, and again at 52 as
        // the match key. A row matched by user_id therefore keeps that same user_id after the
        // update.
        if (value.getUser_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_id());
        }
        stmt.bindLong(8, value.getCreated_at());
        stmt.bindLong(9, value.getType());
        if (value.getOrg_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOrg_type());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry_code());
        }
        if (value.getCompany_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCompany_name());
        }
        final int _tmp;
        _tmp = value.isGoogle_auth() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSet_pay_password() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTwofa_phone() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isTwofa_email() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isTwofa_ga() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        if (value.getFiat() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFiat());
        }
        stmt.bindLong(19, value.getLast_login_time());
        if (value.getLast_login_ip() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLast_login_ip());
        }
        if (value.getQuestion() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getQuestion());
        }
        if (value.getHunter_question() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getHunter_question());
        }
        if (value.getUsd_question() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getUsd_question());
        }
        if (value.getPunter_call_question() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPunter_call_question());
        }
        if (value.getPunter_put_question() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPunter_put_question());
        }
        stmt.bindLong(26, value.getEnable_product());
        if (value.getEth_question() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEth_question());
        }
        if (value.getEth_usd_question() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEth_usd_question());
        }
        if (value.getEth_punter_call_question() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEth_punter_call_question());
        }
        if (value.getEth_punter_put_question() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getEth_punter_put_question());
        }
        if (value.getEth_hunter_question() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getEth_hunter_question());
        }
        if (value.getBch_question() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBch_question());
        }
        if (value.getBch_usd_question() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBch_usd_question());
        }
        if (value.getSol_question() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSol_question());
        }
        if (value.getSol_usd_question() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSol_usd_question());
        }
        if (value.getCoin_pawn_loan_question() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCoin_pawn_loan_question());
        }
        if (value.getCoin_pawn_invest_question() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getCoin_pawn_invest_question());
        }
        if (value.getQuestionnaire() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getQuestionnaire());
        }
        if (value.getAssumption_country() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getAssumption_country());
        }
        if (value.getInvite_code() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getInvite_code());
        }
        if (value.getKyc_country() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getKyc_country());
        }
        if (value.getKyc_level() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getKyc_level());
        }
        final int _tmp_5;
        _tmp_5 = value.getBought_grid() ? 1 : 0;
        stmt.bindLong(43, _tmp_5);
        if (value.getFree_withdrawal_count() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFree_withdrawal_count());
        }
        final Integer _tmp_6;
        if (value.getBought_dual() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getBought_dual() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindLong(45, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getBought_coin_pawn() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getBought_coin_pawn() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_7);
        }
        if (value.getHoard_tun_question() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getHoard_tun_question());
        }
        if (value.getHoard_mai_question() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, value.getHoard_mai_question());
        }
        final int _tmp_8;
        _tmp_8 = value.isDisplay_invite_friends() ? 1 : 0;
        stmt.bindLong(49, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isDisplay_gift_card() ? 1 : 0;
        stmt.bindLong(50, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isDisplay_affiliate() ? 1 : 0;
        stmt.bindLong(51, _tmp_10);
        // This is the WHERE argument. If user_id is null, it binds NULL, and user_id = NULL is
        // never true in SQL, so no row is updated.
        if (value.getUser_id() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUser_id());
        }
      }
    };
    // Statement holder for deleteByKey, with one placeholder for user_id.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If "u1" is bound, every row whose user_id is "u1" is removed, however many there are.
        final String _query = "DELETE  FROM UserInfoBean where user_id=?";
        return _query;
      }
    };
    // Statement holder for deleteAll. It takes no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition 1=1 holds for every row, so this removes all rows, the same as having no
        // WHERE clause.
        final String _query = "delete from UserInfoBean where 1=1";
        return _query;
      }
    };
  }

  // Reports the type converter classes this DAO relies on. The list is empty, which matches the
  // bind and read code: every column is converted inline to or from a String, a number or a
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one bean through the REPLACE adapter inside its own transaction. If the table already
  // holds a row that clashes on a unique constraint, that row is removed and this one takes its
  // place. The method returns nothing, so the caller never sees a row id.
  @Override
  public void insert(final UserInfoBean userinfoBean) {
    // Room's guard against blocking calls made from a suspending-transaction context. It runs
    // before the transaction opens, so a failed check leaves nothing to roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserInfoBean.insert(userinfoBean);
      // This line is reached only if the insert returns normally. endTransaction in the finally
      // block then commits, or rolls back when an exception skipped this line.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Accepts any number of beans, including none. With an empty array nothing is executed, and the
  // transaction commits with no change.
  @Override
  public void update(final UserInfoBean... userinfoBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update once per bean, in array order. When two beans
      // share a user_id, the later bean's values are what remain. The count it returns is not
      // used, so callers cannot tell how many rows matched.
      __updateAdapterOfUserInfoBean.handleMultiple(userinfoBean);
      // All beans run in one transaction. An exception on any bean skips this line, and the
      // updates already made for earlier beans are rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row whose user_id equals the argument. A null argument matches no row, because
  // SQL NULL never compares equal.
  @Override
  public void deleteByKey(final String user_id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The finally block below releases it on
    // every path, so the holder can give it to the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
    int _argIndex = 1;
    if (user_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user_id);
    }
    // The argument is bound before the transaction opens. Only the execution runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. That count is dropped, so callers
      // cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed out again while this
      // transaction is still open.
      __preparedStmtOfDeleteByKey.release(_stmt);
    }
  }

  // Empties the table in one transaction. On a table that is already empty, the statement removes
  // zero rows and the transaction still commits.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No binding is needed, because the statement has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to its holder whether the delete succeeded or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row as a new list of beans. The query has no ORDER BY, so the order is whatever
  // SQLite yields. An empty table gives an empty list, never null.
  @Override
  public List<UserInfoBean> queryBuilder() {
    final String _sql = "SELECT * FROM UserInfoBean";
    // Takes a pooled query object sized for zero arguments. It goes back to the pool in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT on the calling thread. Passing false means Room does not copy the cursor
    // into memory first, and null means no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. A
      // column missing from the result makes the lookup throw, so a renamed column fails here
      // before any bean is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "org_type");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfGoogleAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "google_auth");
      final int _cursorIndexOfSetPayPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "set_pay_password");
      final int _cursorIndexOfTwofaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "twofa_phone");
      final int _cursorIndexOfTwofaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "twofa_email");
      final int _cursorIndexOfTwofaGa = CursorUtil.getColumnIndexOrThrow(_cursor, "twofa_ga");
      final int _cursorIndexOfFiat = CursorUtil.getColumnIndexOrThrow(_cursor, "fiat");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLastLoginIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_ip");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfHunterQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hunter_question");
      final int _cursorIndexOfUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_question");
      final int _cursorIndexOfPunterCallQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "punter_call_question");
      final int _cursorIndexOfPunterPutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "punter_put_question");
      final int _cursorIndexOfEnableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_product");
      final int _cursorIndexOfEthQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_question");
      final int _cursorIndexOfEthUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_usd_question");
      final int _cursorIndexOfEthPunterCallQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_punter_call_question");
      final int _cursorIndexOfEthPunterPutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_punter_put_question");
      final int _cursorIndexOfEthHunterQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_hunter_question");
      final int _cursorIndexOfBchQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "bch_question");
      final int _cursorIndexOfBchUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "bch_usd_question");
      final int _cursorIndexOfSolQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_question");
      final int _cursorIndexOfSolUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_usd_question");
      final int _cursorIndexOfCoinPawnLoanQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_pawn_loan_question");
      final int _cursorIndexOfCoinPawnInvestQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_pawn_invest_question");
      final int _cursorIndexOfQuestionnaire = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire");
      final int _cursorIndexOfAssumptionCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "assumption_country");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
      final int _cursorIndexOfKycCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_country");
      final int _cursorIndexOfKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_level");
      final int _cursorIndexOfBoughtGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_grid");
      final int _cursorIndexOfFreeWithdrawalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "free_withdrawal_count");
      final int _cursorIndexOfBoughtDual = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_dual");
      final int _cursorIndexOfBoughtCoinPawn = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_coin_pawn");
      final int _cursorIndexOfHoardTunQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hoard_tun_question");
      final int _cursorIndexOfHoardMaiQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hoard_mai_question");
      final int _cursorIndexOfDisplayInviteFriends = CursorUtil.getColumnIndexOrThrow(_cursor, "display_invite_friends");
      final int _cursorIndexOfDisplayGiftCard = CursorUtil.getColumnIndexOrThrow(_cursor, "display_gift_card");
      final int _cursorIndexOfDisplayAffiliate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_affiliate");
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
      // Visits each row once. Each pass creates a new bean with the no-argument constructor and
      // sets every field from the current row.
      while (_cursor.moveToNext()) {
        final UserInfoBean _item;
        _item = new UserInfoBean();
        final String _tmpId;
        // A NULL cell becomes null in the bean, not an empty string. The same check wraps every
        // String column read below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _item.setDomain(_tmpDomain);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        // created_at and type are read with getInt, while last_login_time further down is read
        // with getLong. These cursor getters fix the Java type each value arrives in.
        _item.setCreated_at(_cursor.getInt(_cursorIndexOfCreatedAt));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final String _tmpOrg_type;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmpOrg_type = null;
        } else {
          _tmpOrg_type = _cursor.getString(_cursorIndexOfOrgType);
        }
        _item.setOrg_type(_tmpOrg_type);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpCompany_name;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompany_name = null;
        } else {
          _tmpCompany_name = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompany_name(_tmpCompany_name);
        // Flag columns are decoded by comparing the stored number with zero. A stored 0 gives
        // false and any other number gives true, so a stored 2 also reads as true.
        final boolean _tmpGoogle_auth;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoogleAuth);
        _tmpGoogle_auth = _tmp != 0;
        _item.setGoogle_auth(_tmpGoogle_auth);
        final boolean _tmpSet_pay_password;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSetPayPassword);
        _tmpSet_pay_password = _tmp_1 != 0;
        _item.setSet_pay_password(_tmpSet_pay_password);
        final boolean _tmpTwofa_phone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTwofaPhone);
        _tmpTwofa_phone = _tmp_2 != 0;
        _item.setTwofa_phone(_tmpTwofa_phone);
        final boolean _tmpTwofa_email;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTwofaEmail);
        _tmpTwofa_email = _tmp_3 != 0;
        _item.setTwofa_email(_tmpTwofa_email);
        final boolean _tmpTwofa_ga;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTwofaGa);
        _tmpTwofa_ga = _tmp_4 != 0;
        _item.setTwofa_ga(_tmpTwofa_ga);
        final String _tmpFiat;
        if (_cursor.isNull(_cursorIndexOfFiat)) {
          _tmpFiat = null;
        } else {
          _tmpFiat = _cursor.getString(_cursorIndexOfFiat);
        }
        _item.setFiat(_tmpFiat);
        // Read as a long, matching the bindLong used when the value was written.
        _item.setLast_login_time(_cursor.getLong(_cursorIndexOfLastLoginTime));
        final String _tmpLast_login_ip;
        if (_cursor.isNull(_cursorIndexOfLastLoginIp)) {
          _tmpLast_login_ip = null;
        } else {
          _tmpLast_login_ip = _cursor.getString(_cursorIndexOfLastLoginIp);
        }
        _item.setLast_login_ip(_tmpLast_login_ip);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpHunter_question;
        if (_cursor.isNull(_cursorIndexOfHunterQuestion)) {
          _tmpHunter_question = null;
        } else {
          _tmpHunter_question = _cursor.getString(_cursorIndexOfHunterQuestion);
        }
        _item.setHunter_question(_tmpHunter_question);
        final String _tmpUsd_question;
        if (_cursor.isNull(_cursorIndexOfUsdQuestion)) {
          _tmpUsd_question = null;
        } else {
          _tmpUsd_question = _cursor.getString(_cursorIndexOfUsdQuestion);
        }
        _item.setUsd_question(_tmpUsd_question);
        final String _tmpPunter_call_question;
        if (_cursor.isNull(_cursorIndexOfPunterCallQuestion)) {
          _tmpPunter_call_question = null;
        } else {
          _tmpPunter_call_question = _cursor.getString(_cursorIndexOfPunterCallQuestion);
        }
        _item.setPunter_call_question(_tmpPunter_call_question);
        final String _tmpPunter_put_question;
        if (_cursor.isNull(_cursorIndexOfPunterPutQuestion)) {
          _tmpPunter_put_question = null;
        } else {
          _tmpPunter_put_question = _cursor.getString(_cursorIndexOfPunterPutQuestion);
        }
        _item.setPunter_put_question(_tmpPunter_put_question);
        // enable_product is read straight into a number, with no null check, like created_at and
        // type.
        _item.setEnable_product(_cursor.getInt(_cursorIndexOfEnableProduct));
        final String _tmpEth_question;
        if (_cursor.isNull(_cursorIndexOfEthQuestion)) {
          _tmpEth_question = null;
        } else {
          _tmpEth_question = _cursor.getString(_cursorIndexOfEthQuestion);
        }
        _item.setEth_question(_tmpEth_question);
        final String _tmpEth_usd_question;
        if (_cursor.isNull(_cursorIndexOfEthUsdQuestion)) {
          _tmpEth_usd_question = null;
        } else {
          _tmpEth_usd_question = _cursor.getString(_cursorIndexOfEthUsdQuestion);
        }
        _item.setEth_usd_question(_tmpEth_usd_question);
        final String _tmpEth_punter_call_question;
        if (_cursor.isNull(_cursorIndexOfEthPunterCallQuestion)) {
          _tmpEth_punter_call_question = null;
        } else {
          _tmpEth_punter_call_question = _cursor.getString(_cursorIndexOfEthPunterCallQuestion);
        }
        _item.setEth_punter_call_question(_tmpEth_punter_call_question);
        final String _tmpEth_punter_put_question;
        if (_cursor.isNull(_cursorIndexOfEthPunterPutQuestion)) {
          _tmpEth_punter_put_question = null;
        } else {
          _tmpEth_punter_put_question = _cursor.getString(_cursorIndexOfEthPunterPutQuestion);
        }
        _item.setEth_punter_put_question(_tmpEth_punter_put_question);
        final String _tmpEth_hunter_question;
        if (_cursor.isNull(_cursorIndexOfEthHunterQuestion)) {
          _tmpEth_hunter_question = null;
        } else {
          _tmpEth_hunter_question = _cursor.getString(_cursorIndexOfEthHunterQuestion);
        }
        _item.setEth_hunter_question(_tmpEth_hunter_question);
        final String _tmpBch_question;
        if (_cursor.isNull(_cursorIndexOfBchQuestion)) {
          _tmpBch_question = null;
        } else {
          _tmpBch_question = _cursor.getString(_cursorIndexOfBchQuestion);
        }
        _item.setBch_question(_tmpBch_question);
        final String _tmpBch_usd_question;
        if (_cursor.isNull(_cursorIndexOfBchUsdQuestion)) {
          _tmpBch_usd_question = null;
        } else {
          _tmpBch_usd_question = _cursor.getString(_cursorIndexOfBchUsdQuestion);
        }
        _item.setBch_usd_question(_tmpBch_usd_question);
        final String _tmpSol_question;
        if (_cursor.isNull(_cursorIndexOfSolQuestion)) {
          _tmpSol_question = null;
        } else {
          _tmpSol_question = _cursor.getString(_cursorIndexOfSolQuestion);
        }
        _item.setSol_question(_tmpSol_question);
        final String _tmpSol_usd_question;
        if (_cursor.isNull(_cursorIndexOfSolUsdQuestion)) {
          _tmpSol_usd_question = null;
        } else {
          _tmpSol_usd_question = _cursor.getString(_cursorIndexOfSolUsdQuestion);
        }
        _item.setSol_usd_question(_tmpSol_usd_question);
        final String _tmpCoin_pawn_loan_question;
        if (_cursor.isNull(_cursorIndexOfCoinPawnLoanQuestion)) {
          _tmpCoin_pawn_loan_question = null;
        } else {
          _tmpCoin_pawn_loan_question = _cursor.getString(_cursorIndexOfCoinPawnLoanQuestion);
        }
        _item.setCoin_pawn_loan_question(_tmpCoin_pawn_loan_question);
        final String _tmpCoin_pawn_invest_question;
        if (_cursor.isNull(_cursorIndexOfCoinPawnInvestQuestion)) {
          _tmpCoin_pawn_invest_question = null;
        } else {
          _tmpCoin_pawn_invest_question = _cursor.getString(_cursorIndexOfCoinPawnInvestQuestion);
        }
        _item.setCoin_pawn_invest_question(_tmpCoin_pawn_invest_question);
        final String _tmpQuestionnaire;
        if (_cursor.isNull(_cursorIndexOfQuestionnaire)) {
          _tmpQuestionnaire = null;
        } else {
          _tmpQuestionnaire = _cursor.getString(_cursorIndexOfQuestionnaire);
        }
        _item.setQuestionnaire(_tmpQuestionnaire);
        final String _tmpAssumption_country;
        if (_cursor.isNull(_cursorIndexOfAssumptionCountry)) {
          _tmpAssumption_country = null;
        } else {
          _tmpAssumption_country = _cursor.getString(_cursorIndexOfAssumptionCountry);
        }
        _item.setAssumption_country(_tmpAssumption_country);
        final String _tmpInvite_code;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInvite_code = null;
        } else {
          _tmpInvite_code = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _item.setInvite_code(_tmpInvite_code);
        final String _tmpKyc_country;
        if (_cursor.isNull(_cursorIndexOfKycCountry)) {
          _tmpKyc_country = null;
        } else {
          _tmpKyc_country = _cursor.getString(_cursorIndexOfKycCountry);
        }
        _item.setKyc_country(_tmpKyc_country);
        final String _tmpKyc_level;
        if (_cursor.isNull(_cursorIndexOfKycLevel)) {
          _tmpKyc_level = null;
        } else {
          _tmpKyc_level = _cursor.getString(_cursorIndexOfKycLevel);
        }
        _item.setKyc_level(_tmpKyc_level);
        // bought_grid is decoded like the other flags, with no null branch, in step with its bind
        // code.
        final boolean _tmpBought_grid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoughtGrid);
        _tmpBought_grid = _tmp_5 != 0;
        _item.setBought_grid(_tmpBought_grid);
        // Read back as text, the same type it was written as at position 44.
        final String _tmpFree_withdrawal_count;
        if (_cursor.isNull(_cursorIndexOfFreeWithdrawalCount)) {
          _tmpFree_withdrawal_count = null;
        } else {
          _tmpFree_withdrawal_count = _cursor.getString(_cursorIndexOfFreeWithdrawalCount);
        }
        _item.setFree_withdrawal_count(_tmpFree_withdrawal_count);
        // Two steps keep the third state. A NULL cell becomes a null Integer, and that becomes a
        // null Boolean. So NULL gives null, 0 gives false, and 1 or 5 gives true.
        final Boolean _tmpBought_dual;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBoughtDual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfBoughtDual);
        }
        final Boolean _tmp_7;
        if (_tmp_6 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_6 != 0;
        }
        _tmpBought_dual = _tmp_7;
        _item.setBought_dual(_tmpBought_dual);
        // Same two-step, three-state decoding as bought_dual, for bought_coin_pawn.
        final Boolean _tmpBought_coin_pawn;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBoughtCoinPawn)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBoughtCoinPawn);
        }
        final Boolean _tmp_9;
        if (_tmp_8 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_8 != 0;
        }
        _tmpBought_coin_pawn = _tmp_9;
        _item.setBought_coin_pawn(_tmpBought_coin_pawn);
        // A nullable number. NULL stays null; otherwise the stored value is read with getInt and
        // boxed.
        final Integer _tmpHoard_tun_question;
        if (_cursor.isNull(_cursorIndexOfHoardTunQuestion)) {
          _tmpHoard_tun_question = null;
        } else {
          _tmpHoard_tun_question = _cursor.getInt(_cursorIndexOfHoardTunQuestion);
        }
        _item.setHoard_tun_question(_tmpHoard_tun_question);
        final Integer _tmpHoard_mai_question;
        if (_cursor.isNull(_cursorIndexOfHoardMaiQuestion)) {
          _tmpHoard_mai_question = null;
        } else {
          _tmpHoard_mai_question = _cursor.getInt(_cursorIndexOfHoardMaiQuestion);
        }
        _item.setHoard_mai_question(_tmpHoard_mai_question);
        // The three trailing flags also use the non-zero test.
        final boolean _tmpDisplay_invite_friends;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDisplayInviteFriends);
        _tmpDisplay_invite_friends = _tmp_10 != 0;
        _item.setDisplay_invite_friends(_tmpDisplay_invite_friends);
        final boolean _tmpDisplay_gift_card;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayGiftCard);
        _tmpDisplay_gift_card = _tmp_11 != 0;
        _item.setDisplay_gift_card(_tmpDisplay_gift_card);
        final boolean _tmpDisplay_affiliate;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfDisplayAffiliate);
        _tmpDisplay_affiliate = _tmp_12 != 0;
        _item.setDisplay_affiliate(_tmpDisplay_affiliate);
        // The bean is added only after all of its fields are set. If a read throws midway, the
        // exception leaves the method and the list is never returned.
        _result.add(_item);
      }
      // The return value is fixed here. The finally block still closes the cursor and releases the
      // query before control leaves the method, and it does the same when any read above throws.
      return _result;
    } finally {
      // The cursor is closed first, and then the query object is released back to its pool. Both
      // steps run on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row-to-bean mapping as queryBuilder, limited to rows whose user_id equals the argument.
  // The result is a list because nothing in this query stops several rows from sharing a user_id.
  // No match gives an empty list, and so does a null argument.
  @Override
  public List<UserInfoBean> queryBuilderByUserId(final String user_id) {
    final String _sql = "SELECT * FROM UserInfoBean where user_id=?";
    // The pooled query is sized for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null user_id binds SQL NULL, and user_id = NULL is never true. The result is then empty;
    // it does not contain the rows whose user_id is NULL.
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    // Executed only after the argument is bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookup and the per-row decoding below mirror queryBuilder line for line. A
      // column change has to be made in both read methods and in the three bind methods.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrgType = CursorUtil.getColumnIndexOrThrow(_cursor, "org_type");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfGoogleAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "google_auth");
      final int _cursorIndexOfSetPayPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "set_pay_password");
      final int _cursorIndexOfTwofaPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "twofa_phone");
      final int _cursorIndexOfTwofaEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "twofa_email");
      final int _cursorIndexOfTwofaGa = CursorUtil.getColumnIndexOrThrow(_cursor, "twofa_ga");
      final int _cursorIndexOfFiat = CursorUtil.getColumnIndexOrThrow(_cursor, "fiat");
      final int _cursorIndexOfLastLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_time");
      final int _cursorIndexOfLastLoginIp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_ip");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfHunterQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hunter_question");
      final int _cursorIndexOfUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "usd_question");
      final int _cursorIndexOfPunterCallQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "punter_call_question");
      final int _cursorIndexOfPunterPutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "punter_put_question");
      final int _cursorIndexOfEnableProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_product");
      final int _cursorIndexOfEthQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_question");
      final int _cursorIndexOfEthUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_usd_question");
      final int _cursorIndexOfEthPunterCallQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_punter_call_question");
      final int _cursorIndexOfEthPunterPutQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_punter_put_question");
      final int _cursorIndexOfEthHunterQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "eth_hunter_question");
      final int _cursorIndexOfBchQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "bch_question");
      final int _cursorIndexOfBchUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "bch_usd_question");
      final int _cursorIndexOfSolQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_question");
      final int _cursorIndexOfSolUsdQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "sol_usd_question");
      final int _cursorIndexOfCoinPawnLoanQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_pawn_loan_question");
      final int _cursorIndexOfCoinPawnInvestQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "coin_pawn_invest_question");
      final int _cursorIndexOfQuestionnaire = CursorUtil.getColumnIndexOrThrow(_cursor, "questionnaire");
      final int _cursorIndexOfAssumptionCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "assumption_country");
      final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
      final int _cursorIndexOfKycCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_country");
      final int _cursorIndexOfKycLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "kyc_level");
      final int _cursorIndexOfBoughtGrid = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_grid");
      final int _cursorIndexOfFreeWithdrawalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "free_withdrawal_count");
      final int _cursorIndexOfBoughtDual = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_dual");
      final int _cursorIndexOfBoughtCoinPawn = CursorUtil.getColumnIndexOrThrow(_cursor, "bought_coin_pawn");
      final int _cursorIndexOfHoardTunQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hoard_tun_question");
      final int _cursorIndexOfHoardMaiQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "hoard_mai_question");
      final int _cursorIndexOfDisplayInviteFriends = CursorUtil.getColumnIndexOrThrow(_cursor, "display_invite_friends");
      final int _cursorIndexOfDisplayGiftCard = CursorUtil.getColumnIndexOrThrow(_cursor, "display_gift_card");
      final int _cursorIndexOfDisplayAffiliate = CursorUtil.getColumnIndexOrThrow(_cursor, "display_affiliate");
      // The list is sized to the number of matching rows, which is zero when nothing matched.
      final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfoBean _item;
        _item = new UserInfoBean();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        _item.setDomain(_tmpDomain);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _item.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.setUser_id(_tmpUser_id);
        // As in queryBuilder, created_at and type arrive through getInt.
        _item.setCreated_at(_cursor.getInt(_cursorIndexOfCreatedAt));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        final String _tmpOrg_type;
        if (_cursor.isNull(_cursorIndexOfOrgType)) {
          _tmpOrg_type = null;
        } else {
          _tmpOrg_type = _cursor.getString(_cursorIndexOfOrgType);
        }
        _item.setOrg_type(_tmpOrg_type);
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpCompany_name;
        if (_cursor.isNull(_cursorIndexOfCompanyName)) {
          _tmpCompany_name = null;
        } else {
          _tmpCompany_name = _cursor.getString(_cursorIndexOfCompanyName);
        }
        _item.setCompany_name(_tmpCompany_name);
        // The flags at positions 13 to 17 read as true for any non-zero stored value.
        final boolean _tmpGoogle_auth;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfGoogleAuth);
        _tmpGoogle_auth = _tmp != 0;
        _item.setGoogle_auth(_tmpGoogle_auth);
        final boolean _tmpSet_pay_password;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSetPayPassword);
        _tmpSet_pay_password = _tmp_1 != 0;
        _item.setSet_pay_password(_tmpSet_pay_password);
        final boolean _tmpTwofa_phone;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTwofaPhone);
        _tmpTwofa_phone = _tmp_2 != 0;
        _item.setTwofa_phone(_tmpTwofa_phone);
        final boolean _tmpTwofa_email;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfTwofaEmail);
        _tmpTwofa_email = _tmp_3 != 0;
        _item.setTwofa_email(_tmpTwofa_email);
        final boolean _tmpTwofa_ga;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfTwofaGa);
        _tmpTwofa_ga = _tmp_4 != 0;
        _item.setTwofa_ga(_tmpTwofa_ga);
        final String _tmpFiat;
        if (_cursor.isNull(_cursorIndexOfFiat)) {
          _tmpFiat = null;
        } else {
          _tmpFiat = _cursor.getString(_cursorIndexOfFiat);
        }
        _item.setFiat(_tmpFiat);
        _item.setLast_login_time(_cursor.getLong(_cursorIndexOfLastLoginTime));
        final String _tmpLast_login_ip;
        if (_cursor.isNull(_cursorIndexOfLastLoginIp)) {
          _tmpLast_login_ip = null;
        } else {
          _tmpLast_login_ip = _cursor.getString(_cursorIndexOfLastLoginIp);
        }
        _item.setLast_login_ip(_tmpLast_login_ip);
        final String _tmpQuestion;
        if (_cursor.isNull(_cursorIndexOfQuestion)) {
          _tmpQuestion = null;
        } else {
          _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        }
        _item.setQuestion(_tmpQuestion);
        final String _tmpHunter_question;
        if (_cursor.isNull(_cursorIndexOfHunterQuestion)) {
          _tmpHunter_question = null;
        } else {
          _tmpHunter_question = _cursor.getString(_cursorIndexOfHunterQuestion);
        }
        _item.setHunter_question(_tmpHunter_question);
        final String _tmpUsd_question;
        if (_cursor.isNull(_cursorIndexOfUsdQuestion)) {
          _tmpUsd_question = null;
        } else {
          _tmpUsd_question = _cursor.getString(_cursorIndexOfUsdQuestion);
        }
        _item.setUsd_question(_tmpUsd_question);
        final String _tmpPunter_call_question;
        if (_cursor.isNull(_cursorIndexOfPunterCallQuestion)) {
          _tmpPunter_call_question = null;
        } else {
          _tmpPunter_call_question = _cursor.getString(_cursorIndexOfPunterCallQuestion);
        }
        _item.setPunter_call_question(_tmpPunter_call_question);
        final String _tmpPunter_put_question;
        if (_cursor.isNull(_cursorIndexOfPunterPutQuestion)) {
          _tmpPunter_put_question = null;
        } else {
          _tmpPunter_put_question = _cursor.getString(_cursorIndexOfPunterPutQuestion);
        }
        _item.setPunter_put_question(_tmpPunter_put_question);
        _item.setEnable_product(_cursor.getInt(_cursorIndexOfEnableProduct));
        final String _tmpEth_question;
        if (_cursor.isNull(_cursorIndexOfEthQuestion)) {
          _tmpEth_question = null;
        } else {
          _tmpEth_question = _cursor.getString(_cursorIndexOfEthQuestion);
        }
        _item.setEth_question(_tmpEth_question);
        final String _tmpEth_usd_question;
        if (_cursor.isNull(_cursorIndexOfEthUsdQuestion)) {
          _tmpEth_usd_question = null;
        } else {
          _tmpEth_usd_question = _cursor.getString(_cursorIndexOfEthUsdQuestion);
        }
        _item.setEth_usd_question(_tmpEth_usd_question);
        final String _tmpEth_punter_call_question;
        if (_cursor.isNull(_cursorIndexOfEthPunterCallQuestion)) {
          _tmpEth_punter_call_question = null;
        } else {
          _tmpEth_punter_call_question = _cursor.getString(_cursorIndexOfEthPunterCallQuestion);
        }
        _item.setEth_punter_call_question(_tmpEth_punter_call_question);
        final String _tmpEth_punter_put_question;
        if (_cursor.isNull(_cursorIndexOfEthPunterPutQuestion)) {
          _tmpEth_punter_put_question = null;
        } else {
          _tmpEth_punter_put_question = _cursor.getString(_cursorIndexOfEthPunterPutQuestion);
        }
        _item.setEth_punter_put_question(_tmpEth_punter_put_question);
        final String _tmpEth_hunter_question;
        if (_cursor.isNull(_cursorIndexOfEthHunterQuestion)) {
          _tmpEth_hunter_question = null;
        } else {
          _tmpEth_hunter_question = _cursor.getString(_cursorIndexOfEthHunterQuestion);
        }
        _item.setEth_hunter_question(_tmpEth_hunter_question);
        final String _tmpBch_question;
        if (_cursor.isNull(_cursorIndexOfBchQuestion)) {
          _tmpBch_question = null;
        } else {
          _tmpBch_question = _cursor.getString(_cursorIndexOfBchQuestion);
        }
        _item.setBch_question(_tmpBch_question);
        final String _tmpBch_usd_question;
        if (_cursor.isNull(_cursorIndexOfBchUsdQuestion)) {
          _tmpBch_usd_question = null;
        } else {
          _tmpBch_usd_question = _cursor.getString(_cursorIndexOfBchUsdQuestion);
        }
        _item.setBch_usd_question(_tmpBch_usd_question);
        final String _tmpSol_question;
        if (_cursor.isNull(_cursorIndexOfSolQuestion)) {
          _tmpSol_question = null;
        } else {
          _tmpSol_question = _cursor.getString(_cursorIndexOfSolQuestion);
        }
        _item.setSol_question(_tmpSol_question);
        final String _tmpSol_usd_question;
        if (_cursor.isNull(_cursorIndexOfSolUsdQuestion)) {
          _tmpSol_usd_question = null;
        } else {
          _tmpSol_usd_question = _cursor.getString(_cursorIndexOfSolUsdQuestion);
        }
        _item.setSol_usd_question(_tmpSol_usd_question);
        final String _tmpCoin_pawn_loan_question;
        if (_cursor.isNull(_cursorIndexOfCoinPawnLoanQuestion)) {
          _tmpCoin_pawn_loan_question = null;
        } else {
          _tmpCoin_pawn_loan_question = _cursor.getString(_cursorIndexOfCoinPawnLoanQuestion);
        }
        _item.setCoin_pawn_loan_question(_tmpCoin_pawn_loan_question);
        final String _tmpCoin_pawn_invest_question;
        if (_cursor.isNull(_cursorIndexOfCoinPawnInvestQuestion)) {
          _tmpCoin_pawn_invest_question = null;
        } else {
          _tmpCoin_pawn_invest_question = _cursor.getString(_cursorIndexOfCoinPawnInvestQuestion);
        }
        _item.setCoin_pawn_invest_question(_tmpCoin_pawn_invest_question);
        final String _tmpQuestionnaire;
        if (_cursor.isNull(_cursorIndexOfQuestionnaire)) {
          _tmpQuestionnaire = null;
        } else {
          _tmpQuestionnaire = _cursor.getString(_cursorIndexOfQuestionnaire);
        }
        _item.setQuestionnaire(_tmpQuestionnaire);
        final String _tmpAssumption_country;
        if (_cursor.isNull(_cursorIndexOfAssumptionCountry)) {
          _tmpAssumption_country = null;
        } else {
          _tmpAssumption_country = _cursor.getString(_cursorIndexOfAssumptionCountry);
        }
        _item.setAssumption_country(_tmpAssumption_country);
        final String _tmpInvite_code;
        if (_cursor.isNull(_cursorIndexOfInviteCode)) {
          _tmpInvite_code = null;
        } else {
          _tmpInvite_code = _cursor.getString(_cursorIndexOfInviteCode);
        }
        _item.setInvite_code(_tmpInvite_code);
        final String _tmpKyc_country;
        if (_cursor.isNull(_cursorIndexOfKycCountry)) {
          _tmpKyc_country = null;
        } else {
          _tmpKyc_country = _cursor.getString(_cursorIndexOfKycCountry);
        }
        _item.setKyc_country(_tmpKyc_country);
        final String _tmpKyc_level;
        if (_cursor.isNull(_cursorIndexOfKycLevel)) {
          _tmpKyc_level = null;
        } else {
          _tmpKyc_level = _cursor.getString(_cursorIndexOfKycLevel);
        }
        _item.setKyc_level(_tmpKyc_level);
        final boolean _tmpBought_grid;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoughtGrid);
        _tmpBought_grid = _tmp_5 != 0;
        _item.setBought_grid(_tmpBought_grid);
        final String _tmpFree_withdrawal_count;
        if (_cursor.isNull(_cursorIndexOfFreeWithdrawalCount)) {
          _tmpFree_withdrawal_count = null;
        } else {
          _tmpFree_withdrawal_count = _cursor.getString(_cursorIndexOfFreeWithdrawalCount);
        }
        _item.setFree_withdrawal_count(_tmpFree_withdrawal_count);
        // The same three-state decoding again: NULL gives null, 0 gives false, and any other
        // number gives true.
        final Boolean _tmpBought_dual;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfBoughtDual)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfBoughtDual);
        }
        final Boolean _tmp_7;
        if (_tmp_6 == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _tmp_6 != 0;
        }
        _tmpBought_dual = _tmp_7;
        _item.setBought_dual(_tmpBought_dual);
        final Boolean _tmpBought_coin_pawn;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfBoughtCoinPawn)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfBoughtCoinPawn);
        }
        final Boolean _tmp_9;
        if (_tmp_8 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_8 != 0;
        }
        _tmpBought_coin_pawn = _tmp_9;
        _item.setBought_coin_pawn(_tmpBought_coin_pawn);
        // The nullable number columns keep null for NULL cells here too.
        final Integer _tmpHoard_tun_question;
        if (_cursor.isNull(_cursorIndexOfHoardTunQuestion)) {
          _tmpHoard_tun_question = null;
        } else {
          _tmpHoard_tun_question = _cursor.getInt(_cursorIndexOfHoardTunQuestion);
        }
        _item.setHoard_tun_question(_tmpHoard_tun_question);
        final Integer _tmpHoard_mai_question;
        if (_cursor.isNull(_cursorIndexOfHoardMaiQuestion)) {
          _tmpHoard_mai_question = null;
        } else {
          _tmpHoard_mai_question = _cursor.getInt(_cursorIndexOfHoardMaiQuestion);
        }
        _item.setHoard_mai_question(_tmpHoard_mai_question);
        final boolean _tmpDisplay_invite_friends;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDisplayInviteFriends);
        _tmpDisplay_invite_friends = _tmp_10 != 0;
        _item.setDisplay_invite_friends(_tmpDisplay_invite_friends);
        final boolean _tmpDisplay_gift_card;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayGiftCard);
        _tmpDisplay_gift_card = _tmp_11 != 0;
        _item.setDisplay_gift_card(_tmpDisplay_gift_card);
        final boolean _tmpDisplay_affiliate;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfDisplayAffiliate);
        _tmpDisplay_affiliate = _tmp_12 != 0;
        _item.setDisplay_affiliate(_tmpDisplay_affiliate);
        _result.add(_item);
      }
      // The list is fixed here; the cursor and query are released in the finally block before the
      // caller receives it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes a whole list through the ABORT adapter in one transaction. If any bean violates a
  // constraint, for example by clashing on a unique key with an existing row or with an earlier
  // bean in the list, the exception skips setTransactionSuccessful. endTransaction then rolls back
  // every row of the batch, so the list goes in completely or not at all.
  @Override
  public void insert(final List<? extends UserInfoBean> userinfoBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, in list order. An empty list executes
      // nothing, and the transaction commits unchanged.
      __insertionAdapterOfUserInfoBean_1.insert(userinfoBean);
      __db.setTransactionSuccessful();
    } finally {
      // Closes the transaction on both the success path and the failure path. It commits only when
      // the line above the finally block was reached.
      __db.endTransaction();
    }
  }
}
