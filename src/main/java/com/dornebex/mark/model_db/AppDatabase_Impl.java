/*
 * Implements AppDatabase on top of Room for 32 entity tables. It declares their SQLite schema,
 * checks an existing file against that schema and hands out DAO objects that are built only when
 * first asked for. createOpenHelper wraps a RoomOpenHelper.Delegate; Room calls its
 * createAllTables, dropAllTables, onValidateSchema and lifecycle hooks while it creates, upgrades
 * or opens the file. createInvalidationTracker registers the same table names so observers can
 * watch them, and clearAllTables empties them in one transaction. The DAO getters share one lock,
 * this object, and keep their instance in a volatile field. getRequiredTypeConverters tells Room
 * which converters those DAO classes need during database setup.
 */
package com.dornebex.mark.model_db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornebex.mark.api_common.dao.AppConfigBeanDao;
import com.dornebex.mark.api_common.dao.LocalErrorLogBeanDao;
import com.dornebex.mark.api_common.dao.PerPageAnnouncementItemBeanDao;
import com.dornebex.mark.api_coupons.dao.CouponItemBeanDao;
import com.dornebex.mark.api_home.dao.CurrIndexBeanDao;
import com.dornebex.mark.api_home.dao.FunctionIconBeanDao;
import com.dornebex.mark.api_home.dao.HistoryPriceItemBeanDao;
import com.dornebex.mark.api_home.dao.LiteHomeTaskBeanDao;
import com.dornebex.mark.api_home.dao.WidgetItemBeanDao;
import com.dornebex.mark.api_invest.dao.OrderItemBeanDao;
import com.dornebex.mark.api_invest.dao.ProductCategoryBeanDao;
import com.dornebex.mark.api_login.dbdao.CountryItemBeanDao;
import com.dornebex.mark.api_login.dbdao.UserInfoBeanDao;
import com.dornebex.mark.api_me.dao.MessageItemBeanDao;
import com.dornebex.mark.api_trade.dao.BNExchangeInfoSymbolDao;
import com.dornebex.mark.api_trade.dao.BNLeverageBeanDao;
import com.dornebex.mark.api_trade.dao.BNLimitPairBeanDao;
import com.dornebex.mark.api_trade.dao.BitPairBeanDao;
import com.dornebex.mark.api_trade.dao.DcaPairBeanDao;
import com.dornebex.mark.api_trade.dao.DcaPlanJavaBeanDao;
import com.dornebex.mark.api_trade.dao.ExchangeRecordItemBeanDao;
import com.dornebex.mark.api_trade.dao.GridPairBeanDao;
import com.dornebex.mark.api_trade.dao.OKXPairBeanDao;
import com.dornebex.mark.api_trade.dao.TradePairBeanDao;
import com.dornebex.mark.api_trade.dao.TradePairItemBeanDao;
import com.dornebex.mark.api_wallet.dao.AssetsItemBeanDao;
import com.dornebex.mark.api_wallet.dao.CurrencyTokenItemBeanDao;
import com.dornebex.mark.api_wallet.dao.FiatCountryBeanDao;
import com.dornebex.mark.api_wallet.dao.FundFlowItemBeanDao;
import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao;
import com.dornebex.mark.api_wallet.dao.WithdrawInfoBeanDao;
import java.util.HashMap;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.HashSet;
import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import app.dao.DcaPairBeanDaoImpl;
import app.dao.DcaPlanDaoImpl;
import app.dao.ExchangeInfoSymbolDaoImpl;
import app.dao.ExchangeRecordItemBeanDaoImpl;
import app.dao.GridPairBeanDaoImpl;
import app.dao.LeverageDaoImpl;
import app.dao.LimitPairGroupDaoImpl;
import app.dao.OKXPairBeanDaoImpl;
import app.dao.PairGroupDaoImpl;
import app.dao.TradePairBeanDaoImpl;
import app.dao.TradePairItemBeanDaoImpl;
import app.wallet.dao.AssetsItemDaoImpl;
import app.wallet.dao.CurrencyTokenItemDaoImpl;
import app.wallet.dao.FiatCountryBeanDaoImpl;
import app.wallet.dao.FundFlowItemDaoImpl;
import app.wallet.dao.WalletUserInfoBeanDaoImpl;
import app.wallet.dao.WithdrawInfoDaoImpl;
import app.home.dao.CurrIndexBeanDaoImpl;
import app.home.dao.FunctionIconBeanDaoImpl;
import app.home.dao.HistoryPriceItemBeanDaoImpl;
import app.home.dao.LiteHomeTaskBeanDaoImpl;
import app.home.dao.WidgetItemBeanDaoImpl;
import app.productcategory.dao.OrderItemBeanDaoImpl;
import app.productcategory.dao.ProductCategoryBeanDaoImpl;
import app.country.dao.CountryItemDaoImpl;
import app.country.dao.UserInfoBeanDaoImpl;
import com.dornebex.mark.api_me.dao.impl.MessageItemBeanDaoImpl;
import coupon.room.dao.CouponItemBeanDaoImpl;
import db.dao.AppConfigBeanDaoImpl;
import db.dao.LocalErrorLogDaoImpl;
import db.dao.PerPageAnnouncementItemDaoImpl;

/**
 * Final concrete database that Room's builder creates in place of the abstract AppDatabase. The
 * only state it declares itself is the DAO cache fields below. The open helper, the callback list,
 * transactions and the invalidation tracker all come from the RoomDatabase base class through
 * super and inherited fields such as mCallbacks and mDatabase. The unchecked and deprecation
 * warnings are suppressed for the whole class, so new code added here will not surface those
 * warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache behind getUserInfoBeanDao. It stays null until that getter first runs, then holds one
  // UserInfoBeanDaoImpl built with this database for the rest of the object's life. clearAllTables
  // deletes rows but leaves this reference in place, so callers can keep using the same DAO after
  // a wipe.
  public volatile UserInfoBeanDao _userInfoBeanDao;

  // Holds the FundFlowItemDaoImpl that getFundFlowItemBeanDao creates on first request. The field
  // is declared with the interface type, so code that reads it directly sees only
  // FundFlowItemBeanDao methods, the same view callers get from the getter.
  public volatile FundFlowItemBeanDao _fundFlowItemBeanDao;

  // Filled by getTradePairItemBeanDao with a TradePairItemBeanDaoImpl. Null here means only that
  // no caller has asked for this DAO yet; it says nothing about whether the TradePairItemBean
  // table holds rows.
  public volatile TradePairItemBeanDao _tradePairItemBeanDao;

  // Set lazily by getFiatCountryBeanDao to a FiatCountryBeanDaoImpl. No code in this class sets it
  // back to null, so the first instance created is the one every later call returns.
  public volatile FiatCountryBeanDao _fiatCountryBeanDao;

  // Slot for the GridPairBeanDaoImpl created by getGridPairBeanDao. It is written at most once,
  // inside the getter's synchronized block, and only after a null check made while holding the
  // lock.
  public volatile GridPairBeanDao _gridPairBeanDao;

  // Receives a WithdrawInfoDaoImpl the first time getWithdrawInfoBeanDao is called. The impl class
  // name drops the Bean part of the interface name, so search for WithdrawInfoDaoImpl when tracing
  // what this DAO does.
  public volatile WithdrawInfoBeanDao _withdrawInfoBeanDao;

  // Cached CurrencyTokenItemDaoImpl behind getCurrencyTokenItemBeanDao. Its getter locks this
  // database object, which all the DAO getters share. The first creation of this DAO can therefore
  // wait while another thread is building a different DAO at that moment.
  public volatile CurrencyTokenItemBeanDao _currencyTokenItemBeanDao;

  // Set by getAssetsItemBeanDao to an AssetsItemDaoImpl, which receives this database object in
  // its constructor. The impl name drops Bean from the interface name, as several others here do.
  public volatile AssetsItemBeanDao _assetsItemBeanDao;

  // Holds the ExchangeRecordItemBeanDaoImpl made by getExchangeRecordItemBeanDao. Like the other
  // cache fields, it is public and volatile, and in this class only its getter writes it.
  public volatile ExchangeRecordItemBeanDao _exchangeRecordItemBeanDao;

  // Lazily created AppConfigBeanDaoImpl for getAppConfigBeanDao. The object is built only on
  // demand, so an app run that never calls that getter never constructs it or any state it
  // allocates.
  public volatile AppConfigBeanDao _appConfigBeanDao;

  // Cache for getWalletUserInfoBeanDao, filled with a WalletUserInfoBeanDaoImpl. Reading the field
  // directly without the getter can return null before the first getter call, so callers should go
  // through the getter.
  public volatile WalletUserInfoBeanDao _walletUserInfoBeanDao;

  // Holds the WidgetItemBeanDaoImpl returned by getWidgetItemBeanDao. Its converter list is
  // reported under WidgetItemBeanDao.class in getRequiredTypeConverters.
  public volatile WidgetItemBeanDao _widgetItemBeanDao;

  // Set by getMessageItemBeanDao to a MessageItemBeanDaoImpl. That impl is imported from a package
  // next to its interface rather than from the app.* packages most other impls here come from.
  public volatile MessageItemBeanDao _messageItemBeanDao;

  // Cache for getPerPageAnnouncementItemBeanDao, holding a PerPageAnnouncementItemDaoImpl. As with
  // the other fields, the value is a single shared instance, so any state that impl keeps is seen
  // by every caller of the getter.
  public volatile PerPageAnnouncementItemBeanDao _perPageAnnouncementItemBeanDao;

  // Holds the HistoryPriceItemBeanDaoImpl that getHistoryPriceItemBeanDao builds on first use. The
  // field stays valid across clearAllTables calls because only table rows are removed.
  public volatile HistoryPriceItemBeanDao _historyPriceItemBeanDao;

  // Lazily filled by getFunctionIconBeanDao with a FunctionIconBeanDaoImpl constructed from this
  // database.
  public volatile FunctionIconBeanDao _functionIconBeanDao;

  // Cache behind getCurrIndexBeanDao, set once to a CurrIndexBeanDaoImpl. Declaring it volatile is
  // what makes the unlocked read in the getter meaningful; a plain field could show a stale null
  // or a partly built object to other threads.
  public volatile CurrIndexBeanDao _currIndexBeanDao;

  // Holds the OrderItemBeanDaoImpl that getOrderItemBeanDao creates. Its interface is imported
  // from the invest DAO package, while the impl lives under app.productcategory.dao.
  public volatile OrderItemBeanDao _orderItemBeanDao;

  // Cached CountryItemDaoImpl for getCountryItemBeanDao. The impl name drops Bean, and it comes
  // from the same app.country.dao package as the user-info impl.
  public volatile CountryItemBeanDao _countryItemBeanDao;

  // Slot for the ProductCategoryBeanDaoImpl built by getProductCategoryBeanDao the first time it
  // is called.
  public volatile ProductCategoryBeanDao _productCategoryBeanDao;

  // Cache behind couponItemBeanDao, which, unlike most getters here, has no get prefix. It holds a
  // CouponItemBeanDaoImpl once that method has run.
  public volatile CouponItemBeanDao _couponItemBeanDao;

  // Filled by liteHomeTaskBeanDao, another getter without the get prefix, with a
  // LiteHomeTaskBeanDaoImpl.
  public volatile LiteHomeTaskBeanDao _liteHomeTaskBeanDao;

  // Holds the LocalErrorLogDaoImpl created by localErrorLogBeanDao. The interface and impl names
  // differ by the Bean part.
  public volatile LocalErrorLogBeanDao _localErrorLogBeanDao;

  public volatile DcaPlanJavaBeanDao _dcaPlanJavaBeanDao;

  // Cache for getTradePairBeanDao, set once to a TradePairBeanDaoImpl. Do not confuse it with the
  // TradePairItemBean DAO field, which has a separate getter and impl.
  public volatile TradePairBeanDao _tradePairBeanDao;

  // Holds the DcaPairBeanDaoImpl that getDcaPairBeanDao creates on demand.
  public volatile DcaPairBeanDao _dcaPairBeanDao;

  // Set by getBNLeverageBeanDao to a LeverageDaoImpl. The impl is named without the BN prefix the
  // interface carries.
  public volatile BNLeverageBeanDao _bNLeverageBeanDao;

  // Cache for getBNExchangeInfoSymbolDao, holding an ExchangeInfoSymbolDaoImpl once that getter
  // has run.
  public volatile BNExchangeInfoSymbolDao _bNExchangeInfoSymbolDao;

  // Filled by getBNLimitPairBeanDao with a LimitPairGroupDaoImpl. That impl's name differs from
  // the interface name, so search by the impl name when tracing its queries.
  public volatile BNLimitPairBeanDao _bNLimitPairBeanDao;

  // Holds the OKXPairBeanDaoImpl built by getOKXPairBeanDao on first call.
  public volatile OKXPairBeanDao _oKXPairBeanDao;

  // Cache for getBitPairBeanDao. The object stored here is a PairGroupDaoImpl, even though the
  // field and getter are typed BitPairBeanDao.
  public volatile BitPairBeanDao _bitPairBeanDao;

  // dcaPlanDao reads and writes this field and stores a DcaPlanDaoImpl in it. The other
  // DcaPlanJavaBeanDao-typed field declared above is not the one that getter checks.
  public volatile DcaPlanJavaBeanDao _dcaPlanDao;

  // Removes all rows from all 32 entity tables in one transaction, leaving their schema in place.
  // room_master_table is not in the list, so the stored identity row survives and later opens
  // still pass the identity check. After the transaction ends, the method checkpoints the
  // write-ahead log and, when possible, runs VACUUM to shrink the file.
  @Override
  public void clearAllTables() {
    // RoomDatabase throws IllegalStateException here when called on the main thread, unless the
    // builder allowed main-thread queries. A wipe of this size plus VACUUM can block for a
    // noticeable time.
    super.assertNotMainThread();
    // Getting the writable database can open the file for the first time. That runs the open
    // callback built in createOpenHelper (create, migrate, validate, onOpen) before any DELETE
    // below executes.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through super rather than on _db, so RoomDatabase's own
      // bookkeeping runs around it. Either all of the DELETE statements below commit together, or
      // none of them do.
      super.beginTransaction();
      // DELETE without a WHERE clause empties the table. The statement order does not matter,
      // because onValidateSchema expects no foreign keys on any table. For AUTOINCREMENT tables,
      // the counter in sqlite_sequence is not reset: after rows 1 to 5 are deleted, the next
      // insert gets id 6.
      _db.execSQL("DELETE FROM `UserInfoBean`");
      _db.execSQL("DELETE FROM `FundFlowItemBean`");
      _db.execSQL("DELETE FROM `TradePairItemBean`");
      _db.execSQL("DELETE FROM `FiatCountryBean`");
      _db.execSQL("DELETE FROM `GridPairBean`");
      _db.execSQL("DELETE FROM `WithdrawInfoBean`");
      _db.execSQL("DELETE FROM `CurrencyTokenItemBean`");
      _db.execSQL("DELETE FROM `AssetsItemBean`");
      _db.execSQL("DELETE FROM `ExchangeRecordItemBean`");
      _db.execSQL("DELETE FROM `AppConfigBean`");
      _db.execSQL("DELETE FROM `WalletUserInfoBean`");
      _db.execSQL("DELETE FROM `WidgetItemBean`");
      _db.execSQL("DELETE FROM `MessageItemBean`");
      _db.execSQL("DELETE FROM `PerPageAnnouncementItemBean`");
      _db.execSQL("DELETE FROM `HistoryPriceItemBean`");
      _db.execSQL("DELETE FROM `FunctionIconBean`");
      _db.execSQL("DELETE FROM `CurrIndexBean`");
      _db.execSQL("DELETE FROM `OrderItemBean`");
      _db.execSQL("DELETE FROM `CountryItemBean`");
      _db.execSQL("DELETE FROM `ProductCategoryBean`");
      _db.execSQL("DELETE FROM `CouponItemBean`");
      _db.execSQL("DELETE FROM `LiteHomeTaskBean`");
      _db.execSQL("DELETE FROM `LocalErrorLogBean`");
      _db.execSQL("DELETE FROM `DcaPlanJavaBean`");
      _db.execSQL("DELETE FROM `TradePairBean`");
      _db.execSQL("DELETE FROM `DcaPairBean`");
      _db.execSQL("DELETE FROM `BNLeverageBean`");
      // Table names in this list must match the CREATE statements exactly. A table added to
      // createAllTables but not here would keep its rows after clearAllTables.
      _db.execSQL("DELETE FROM `bn_exchange_info_symbol`");
      _db.execSQL("DELETE FROM `bn_exchange_info_rate_limit`");
      _db.execSQL("DELETE FROM `OKXContractPairBean`");
      _db.execSQL("DELETE FROM `PairGroupBean`");
      _db.execSQL("DELETE FROM `BNPariGroupBean`");
      // Reached only if every DELETE succeeded. If any execSQL throws first, this line is skipped
      // and endTransaction rolls all of the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When the outermost transaction ends, RoomDatabase also asks the
      // invalidation tracker to refresh, which is how observers of these tables learn about the
      // wipe.
      super.endTransaction();
      // In write-ahead-log mode, a FULL checkpoint copies logged pages back into the main file so
      // the VACUUM below sees them. The result cursor is not needed and is closed at once. Because
      // this is inside finally, it also runs after a failed delete, and the original exception
      // propagates afterwards.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. Example: if the caller had already begun an
      // outer transaction, the endTransaction above closed only the nested level, inTransaction()
      // is still true, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file, returning pages freed by the deletes to the
        // filesystem. It takes time in proportion to the data that remains and runs on the calling
        // thread.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the coupon DAO and builds a CouponItemBeanDaoImpl on the first call. The lock taken is
  // this database object, the same monitor every other DAO getter here uses, so first-time
  // creations of different DAOs run one after another.
  @Override
  public CouponItemBeanDao couponItemBeanDao() {
    // Double-checked lazy creation: the volatile field lets the unlocked read see a fully built
    // instance, and the second null check under the lock makes sure only one
    // CouponItemBeanDaoImpl is created per database even when threads race.
    if (_couponItemBeanDao != null) {
      return _couponItemBeanDao;
    } else {
      synchronized(this) {
        if(_couponItemBeanDao == null) {
          _couponItemBeanDao = new CouponItemBeanDaoImpl(this);
        }
        return _couponItemBeanDao;
      }
    }
  }

  // Builds the tracker Room uses to notify observers such as LiveData or Flow queries when the
  // listed tables change. RoomDatabase calls this once while it initialises.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This map is empty because no table here is a full-text-search table that needs mapping to a
    // content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // This map is empty because the database declares no views, so no view name needs expanding to
    // the tables it reads from.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can be registered only for names in this list; the tracker rejects an unknown name
    // with IllegalArgumentException. The 32 names match the CREATE and DELETE lists, so a new
    // table must be added here too, or queries on it will not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoBean","FundFlowItemBean","TradePairItemBean","FiatCountryBean","GridPairBean","WithdrawInfoBean","CurrencyTokenItemBean","AssetsItemBean","ExchangeRecordItemBean","AppConfigBean","WalletUserInfoBean","WidgetItemBean","MessageItemBean","PerPageAnnouncementItemBean","HistoryPriceItemBean","FunctionIconBean","CurrIndexBean","OrderItemBean","CountryItemBean","ProductCategoryBean","CouponItemBean","LiteHomeTaskBean","LocalErrorLogBean","DcaPlanJavaBean","TradePairBean","DcaPairBean","BNLeverageBean","bn_exchange_info_symbol","bn_exchange_info_rate_limit","OKXContractPairBean","PairGroupBean","BNPariGroupBean");
  }

  // RoomDatabase calls this during initialisation to get the SQLite helper. The returned helper
  // does not open the file yet; that happens on the first getReadableDatabase or
  // getWritableDatabase call, which runs the callback built here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives 241 as the schema version. When the file's stored version is lower,
    // RoomOpenHelper runs the migrations supplied in configuration or, if destructive fallback is
    // allowed, drops and recreates the tables. The two strings passed at the end of this
    // constructor are the identity hash and the legacy hash that RoomOpenHelper compares with the
    // value stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(241) {
      // Runs only when the file is new or after a destructive drop. IF NOT EXISTS keeps a table
      // that is already present untouched, and onValidateSchema later checks whether that table's
      // shape matches.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is user_id, declared as a table constraint and NOT NULL; the separate id
        // column is nullable TEXT with no key role. Inserting a second row with an existing
        // user_id conflicts on the key unless the DAO uses a replace strategy. bought_dual,
        // bought_coin_pawn and the two hoard_ columns lack NOT NULL, so missing values there read
        // back as null rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoBean` (`id` TEXT, `name` TEXT, `domain` TEXT, `email` TEXT, `phone` TEXT, `status` TEXT, `user_id` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `type` INTEGER NOT NULL, `org_type` TEXT, `country_code` TEXT, `company_name` TEXT, `google_auth` INTEGER NOT NULL, `set_pay_password` INTEGER NOT NULL, `twofa_phone` INTEGER NOT NULL, `twofa_email` INTEGER NOT NULL, `twofa_ga` INTEGER NOT NULL, `fiat` TEXT, `last_login_time` INTEGER NOT NULL, `last_login_ip` TEXT, `question` TEXT, `hunter_question` TEXT, `usd_question` TEXT, `punter_call_question` TEXT, `punter_put_question` TEXT, `enable_product` INTEGER NOT NULL, `eth_question` TEXT, `eth_usd_question` TEXT, `eth_punter_call_question` TEXT, `eth_punter_put_question` TEXT, `eth_hunter_question` TEXT, `bch_question` TEXT, `bch_usd_question` TEXT, `sol_question` TEXT, `sol_usd_question` TEXT, `coin_pawn_loan_question` TEXT, `coin_pawn_invest_question` TEXT, `questionnaire` TEXT, `assumption_country` TEXT, `invite_code` TEXT, `kyc_country` TEXT, `kyc_level` TEXT, `bought_grid` INTEGER NOT NULL, `free_withdrawal_count` TEXT, `bought_dual` INTEGER, `bought_coin_pawn` INTEGER, `hoard_tun_question` INTEGER, `hoard_mai_question` INTEGER, `display_invite_friends` INTEGER NOT NULL, `display_gift_card` INTEGER NOT NULL, `display_affiliate` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so inserting a null id lets
        // SQLite assign the next value, which stays above any id ever used. amount, balance and
        // bizFee are TEXT, so SQL comparisons on them are string comparisons: '10' sorts before
        // '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FundFlowItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `amount` TEXT, `balance` TEXT, `bizFee` TEXT, `bizSerialNumber` TEXT, `currency` TEXT, `desc` TEXT, `direction` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `txType` TEXT, `txTypeName` TEXT, `tx_desc` TEXT)");
        // Amount limits are TEXT, while the two precision columns and has_volume are INTEGER NOT
        // NULL. support_limit is TEXT in this table but INTEGER in TradePairBean, so code that
        // copies between the two has to convert it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TradePairItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_currency` TEXT, `quote_min_amount` TEXT, `quote_max_amount` TEXT, `base_min_amount` TEXT, `base_max_amount` TEXT, `pair` TEXT, `quote_currency` TEXT, `quote_precision` INTEGER NOT NULL, `base_precision` INTEGER NOT NULL, `spread_alarm_threshold` TEXT, `support_limit` TEXT, `has_volume` INTEGER NOT NULL, `rfq_kyc_level` TEXT, `limit_kyc_level` TEXT)");
        // Holds country codes and three localized names, all nullable TEXT. type is TEXT here but
        // INTEGER NOT NULL in CountryItemBean, even though both tables share the alpha code and
        // name column names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FiatCountryBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alpha_two_code` TEXT, `alpha_three_code` TEXT, `name_cn` TEXT, `name_en` TEXT, `name_ru` TEXT, `type` TEXT)");
        // min_grid, max_grid and status are INTEGER NOT NULL, while the price and quantity steps
        // are nullable TEXT. home_order is TEXT, so ORDER BY home_order sorts as strings: '10'
        // comes before '2'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GridPairBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `top` TEXT, `bottom` TEXT, `min_grid` INTEGER NOT NULL, `max_grid` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fee_rate` TEXT, `symbol` TEXT, `base_symbol` TEXT, `quote_symbol` TEXT, `price_step` TEXT, `qty_step` TEXT, `qty_min` TEXT, `quote_qty_step` TEXT, `quote_qty_min` TEXT, `home_order` TEXT)");
        // Besides the key, occurTime is the only required column; every withdrawal detail,
        // including amount and address, may be stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WithdrawInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenName` TEXT, `currency` TEXT, `amount` TEXT, `address` TEXT, `fee` TEXT, `preTxId` TEXT, `random` TEXT, `memo` TEXT, `remark` TEXT, `occurTime` INTEGER NOT NULL)");
        // tokenInfos is a single TEXT column, so its contents are stored as one string. SQL can
        // filter on it only with string matching, not by its inner fields.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrencyTokenItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenShowName` TEXT, `fullName` TEXT, `icon` TEXT, `currency` TEXT, `tokenInfos` TEXT)");
        // The three balance columns and the toUsd and toBtc values are TEXT. isEffective is the
        // only required column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AssetsItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `balance` TEXT, `frozen_balance` TEXT, `currency` TEXT, `available_balance` TEXT, `toUsd` TEXT, `toBtc` TEXT, `address` TEXT, `isEffective` INTEGER NOT NULL)");
        // business_order_id and order_id are plain nullable TEXT with no unique constraint, so the
        // same order can be stored twice under two different autoincrement ids. err_code is TEXT
        // here but INTEGER NOT NULL in OrderItemBean.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExchangeRecordItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `business_order_id` TEXT, `order_id` TEXT, `service_type` INTEGER NOT NULL, `pair` TEXT, `qty` TEXT, `client_price` TEXT, `filled_price` TEXT, `price` TEXT, `filled_qty` TEXT, `filled_cash` TEXT, `create_time` INTEGER NOT NULL, `complete_time` INTEGER NOT NULL, `side` INTEGER NOT NULL, `status` TEXT, `settle_account_type` INTEGER NOT NULL, `clear_status` INTEGER NOT NULL, `cs` TEXT, `err_code` TEXT, `amount` TEXT, `price_id` TEXT, `base` TEXT, `quote` TEXT, `ch_status` INTEGER NOT NULL, `is_canceling` INTEGER NOT NULL)");
        // A very wide single table in which only id and countdown are NOT NULL; most settings come
        // in pairs such as faq and faq_str. Adding a column means changing this statement, the
        // matching map in onValidateSchema, the schema version and the identity hash together;
        // otherwise opening an existing file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `faq` TEXT, `service_url` TEXT, `privacy_url` TEXT, `finance_agreement` TEXT, `questionnaire` TEXT, `settle_index` TEXT, `hunter_introduction` TEXT, `hunter_production_protocol` TEXT, `hunter_atq` TEXT, `uht_atq` TEXT, `uht_introduction` TEXT, `uht_production_protocol` TEXT, `coupon_rule_url` TEXT, `put_production_protocol` TEXT, `put_introduction` TEXT, `put_atq` TEXT, `call_introduction` TEXT, `call_production_protocol` TEXT, `call_atq` TEXT, `faq_str` TEXT, `service_url_str` TEXT, `privacy_url_str` TEXT, `finance_agreement_str` TEXT, `questionnaire_str` TEXT, `settle_index_str` TEXT, `hunter_introduction_str` TEXT, `hunter_production_protocol_str` TEXT, `hunter_atq_str` TEXT, `uht_atq_str` TEXT, `uht_introduction_str` TEXT, `uht_production_protocol_str` TEXT, `coupon_rule_url_str` TEXT, `put_production_protocol_str` TEXT, `put_introduction_str` TEXT, `put_atq_str` TEXT, `call_introduction_str` TEXT, `call_production_protocol_str` TEXT, `call_atq_str` TEXT, `countdown` INTEGER NOT NULL, `contact_str` TEXT, `land_host` TEXT, `shortcut_buy_str` TEXT, `network_check_str` TEXT, `member_url_str` TEXT, `contact` TEXT, `shortcut_buy` TEXT, `network_check` TEXT, `member_url` TEXT, `experience_tip_url` TEXT, `research_report_more_url` TEXT, `research_report_more_url_str` TEXT, `experience_assistant` TEXT, `experience_desc_url_str` TEXT, `eth_dual_production_protocol_str` TEXT, `eth_dual_atq_str` TEXT, `eth_dual_introduction_str` TEXT, `eth_usd_dual_production_protocol_str` TEXT, `bch_usd_dual_production_protocol_str` TEXT, `bch_usd_dual_atq_str` TEXT, `bch_dual_production_protocol_str` TEXT, `bch_dual_atq_str` TEXT, `experience_desc_url` TEXT, `eth_dual_production_protocol` TEXT, `eth_dual_atq` TEXT, `eth_dual_introduction` TEXT, `eth_usd_dual_production_protocol` TEXT, `bch_usd_dual_production_protocol` TEXT, `bch_usd_dual_atq` TEXT, `bch_dual_production_protocol` TEXT, `bch_dual_atq` TEXT, `sol_dual_atq` TEXT, `sol_dual_production_protocol` TEXT, `sol_dual_atq_str` TEXT, `sol_usd_dual_production_protocol` TEXT, `sol_usd_dual_atq` TEXT, `loan_abs_production_protocol` TEXT, `reinvest_introduction_url` TEXT, `experience_guide_url` TEXT, `dual_statistics_url` TEXT, `eth_usd_dual_atq` TEXT, `assets_url` TEXT, `fund_desc_url` TEXT, `cfg_fund_indicators_page_url` TEXT, `mx_newbie_desc` TEXT, `mx_newbie_url` TEXT, `referral_desc` TEXT, `wechat_off_url` TEXT, `sol_usd_dual_atq_str` TEXT, `loan_abs_production_protocol_str` TEXT, `reinvest_introduction_url_str` TEXT, `experience_guide_url_str` TEXT, `dual_statistics_url_str` TEXT, `eth_usd_dual_atq_str` TEXT, `assets_url_str` TEXT, `fund_desc_url_str` TEXT, `cfg_fund_indicators_page_url_str` TEXT, `mx_newbie_desc_str` TEXT, `mx_newbie_url_str` TEXT, `referral_desc_str` TEXT, `wechat_off_url_str` TEXT, `eth_settle_index` TEXT, `eth_settle_index_str` TEXT, `wallet_no_asset` TEXT, `wallet_asset` TEXT, `fund_description` TEXT, `deposit_method_url` TEXT, `lite_mx_newbie_url` TEXT, `registered_questionnaire_url` TEXT, `wallet_no_asset_str` TEXT, `wallet_asset_str` TEXT, `fund_description_str` TEXT, `deposit_method_url_str` TEXT, `lite_mx_newbie_url_str` TEXT, `registered_questionnaire_url_str` TEXT, `default_calling_code` TEXT, `rfq_switch` TEXT, `swap_service_agreement_url_str` TEXT, `swap_risk_tips_str` TEXT, `kyc_waiting_tips_str` TEXT, `block_region_tips_str` TEXT, `trade_introduce_str` TEXT, `waiting_settle_trade_str` TEXT, `grid_agreement_url_str` TEXT, `grid_newbie_guide_url_str` TEXT, `cfg_dual_tool_calc_str` TEXT, `cfg_dual_tool_data_board_str` TEXT, `swap_service_agreement_url` TEXT, `swap_risk_tips` TEXT, `kyc_waiting_tips` TEXT, `block_region_tips` TEXT, `trade_introduce` TEXT, `waiting_settle_trade` TEXT, `grid_agreement_url` TEXT, `grid_newbie_guide_url` TEXT, `cfg_dual_tool_calc` TEXT, `cfg_dual_tool_data_board` TEXT, `confirms` TEXT, `buy_coin_cny` TEXT, `maintenance_url_str` TEXT, `maintenance_url` TEXT, `reinvest_switch` TEXT, `aip_risk_tips` TEXT, `aip_agreement_url` TEXT, `gift_card_url` TEXT, `gift_card_wait_activate_url` TEXT, `gift_card_desc` TEXT, `dual_agg_page` TEXT, `tun_protocol` TEXT, `mai_protocol` TEXT, `aip_risk_tips_str` TEXT, `aip_agreement_url_str` TEXT, `gift_card_url_str` TEXT, `gift_card_wait_activate_url_str` TEXT, `gift_card_desc_str` TEXT, `dual_agg_page_str` TEXT, `tun_protocol_str` TEXT, `mai_protocol_str` TEXT, `hoard_risk` TEXT, `dual_currency_calculator_url` TEXT, `dual_currency_calculator_url_str` TEXT, `lite_mx_newbie_desc` TEXT, `coin_pawn_loan_risk_tips` TEXT, `coin_pawn_loan_agreement_url` TEXT, `coin_pawn_invest_risk_tips` TEXT, `coin_pawn_invest_agreement_url` TEXT, `non_support_region_list_url` TEXT, `account_del_url` TEXT, `cfg_dual_buy_faq` TEXT, `cfg_currency_introduction_page` TEXT, `coin_pawn_loan_agreement_url_str` TEXT, `coin_pawn_invest_risk_tips_str` TEXT, `coin_pawn_invest_agreement_url_str` TEXT, `non_support_region_list_url_str` TEXT, `account_del_url_str` TEXT, `cfg_dual_buy_faq_str` TEXT, `cfg_currency_introduction_page_str` TEXT, `early_termination_guide` TEXT, `early_termination_h5` TEXT, `pdf_view_url` TEXT, `exchange_ftx2btc_url` TEXT, `circle_recharge_rate_img_url` TEXT, `ai_faq_zendesk_id_str` TEXT, `ai_notification_url_str` TEXT, `algo_description_url` TEXT, `grid_description_url` TEXT, `bn_limit_agreement` TEXT, `bn_limit_risk_tips` TEXT, `bn_transfer_agreement` TEXT, `bn_transfer_risk_tips` TEXT, `bn_limit_introduction` TEXT, `broker_agreement_url_str` TEXT, `broker_risk_tips_str` TEXT, `okx_broker_intro_str` TEXT, `okx_fee_rate_url` TEXT, `okx_spot_fee_rate_url` TEXT, `okx_perp_info_str` TEXT, `okx_futures_doc_url_str` TEXT, `bn_futures_product_doc_url` TEXT, `bn_futures_feature_desc_url` TEXT, `affiliate_h5_url` TEXT, `bn_spot_feature_desc_url` TEXT, `bn_spot_product_doc_url` TEXT, `okx_spot_feature_desc_url` TEXT, `okx_spot_product_doc_url` TEXT, `bn_fee_rate_url` TEXT, `trade_analysis_h5_url` TEXT, `kyc_non_political_h5_url` TEXT, `trade_analysis_config` TEXT)");
        // The set_password, enable_lpoa, twofa and withdraw-audit columns are INTEGER NOT NULL.
        // The profile fields nickname, avatar and description are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WalletUserInfoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idSuffixNum` INTEGER NOT NULL, `userNo` TEXT, `username` TEXT, `set_password` INTEGER NOT NULL, `enable_lpoa` INTEGER NOT NULL, `lpoa_id` TEXT, `lpoa_email` TEXT, `web3_login_address` TEXT, `twofaGA` INTEGER NOT NULL, `twofaPhone` INTEGER NOT NULL, `twofaEmail` INTEGER NOT NULL, `bind_device_token` TEXT, `disable_large_withdraw_audit` INTEGER NOT NULL, `disable_large_withdraw_audit_affect_after` INTEGER NOT NULL, `nickname` TEXT, `avatar` TEXT, `description` TEXT)");
        // position, jump_type, login and closed_display must be present; name, links and image_url
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetItemBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `position` INTEGER NOT NULL, `jump_type` INTEGER NOT NULL, `jump_position` TEXT, `image_url` TEXT, `link` TEXT, `self_header` TEXT, `login` INTEGER NOT NULL, `closed_display` INTEGER NOT NULL)");
        // The key is id as TEXT NOT NULL. Publication times appear twice: published_at and
        // unpublished_at as TEXT, and published_time and un_published_time as INTEGER NOT NULL.
        // Sorting by the TEXT pair compares strings, while the INTEGER pair compares numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageItemBean` (`id` TEXT NOT NULL, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `position` TEXT, `title` TEXT, `jump_url` TEXT, `status` TEXT, `is_pc_enabled` TEXT, `is_android_enabled` TEXT, `is_ios_enabled` TEXT, `lang` TEXT, `banner_url` TEXT, `mobile_banner_url` TEXT, `share_title` TEXT, `icon_url` TEXT, `content` TEXT, `share_url` TEXT, `sort` TEXT, `operator_id` TEXT, `published_at` TEXT, `unpublished_at` TEXT, `color` TEXT, `should_login` TEXT, `published_time` INTEGER NOT NULL, `un_published_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is a TEXT id. ctime, mtime and jumpType are INTEGER NOT NULL. Note the camelCase
        // jumpType and jumpUrl, where other tables use jump_type and jump_url; hand-written
        // queries must use each table's own spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PerPageAnnouncementItemBean` (`id` TEXT NOT NULL, `describe` TEXT, `position` TEXT, `content` TEXT, `status` TEXT, `ctime` INTEGER NOT NULL, `mtime` INTEGER NOT NULL, `exchange` TEXT, `type` TEXT, `jumpUrl` TEXT, `jumpType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // time is INTEGER PRIMARY KEY without AUTOINCREMENT, which makes it an alias for the
        // rowid. Two prices with the same time value conflict on the key. price is the only REAL
        // column in the schema, so it is stored as floating point, not as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryPriceItemBean` (`time` INTEGER NOT NULL, `price` REAL NOT NULL, PRIMARY KEY(`time`))");
        // jump_type, classify, ctime, position, location, type and login are INTEGER NOT NULL.
        // title, icon, url, self_header and product_id are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FunctionIconBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `icon` TEXT, `jump_type` INTEGER NOT NULL, `url` TEXT, `classify` INTEGER NOT NULL, `ctime` INTEGER NOT NULL, `position` INTEGER NOT NULL, `location` INTEGER NOT NULL, `type` INTEGER NOT NULL, `self_header` TEXT, `login` INTEGER NOT NULL, `product_id` TEXT)");
        // The column names are uppercase. SQLite matches column names without regard to case, so a
        // query naming time still finds TIME, but the validation map must spell them as declared
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrIndexBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BTC` TEXT, `ETH` TEXT, `BCH` TEXT, `TIME` INTEGER NOT NULL)");
        // The key is order_id as TEXT NOT NULL, so inserting the same order id again conflicts
        // instead of adding a row. Most money fields are TEXT, while the time fields and flags are
        // INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderItemBean` (`order_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `complete_time` INTEGER NOT NULL, `status` TEXT, `cs` TEXT, `channel` TEXT, `filled_price` TEXT, `filled_qty` TEXT, `filled_amount` TEXT, `side` INTEGER NOT NULL, `name` TEXT, `qty` TEXT, `amount` TEXT, `price` TEXT, `comp_status` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `real_profit` TEXT, `year_profit` TEXT, `origin_real_profit` TEXT, `symbol` TEXT, `base_currency` TEXT, `quote_currency` TEXT, `pay_symbol` TEXT, `settle_currency` TEXT, `settle_price` TEXT, `settle_amount` TEXT, `settle_time` INTEGER NOT NULL, `classify` TEXT, `reduction` TEXT, `earning` TEXT, `coupon_year_rate` TEXT, `order_type` TEXT, `used_coupon` INTEGER NOT NULL, `origin_amount` TEXT, `genesis_amount` TEXT, `can_reinvest` INTEGER NOT NULL, `coin_rate` TEXT, `category` TEXT, `instrument` TEXT, `striking_price` TEXT, `agreement_id` TEXT, `risk_agreement_id` TEXT, `reinvest_info` TEXT, `diff_day_str` TEXT, `reward_image_url` TEXT, `reward_jump_url` TEXT, `template_type` TEXT, `allow_abort` TEXT, `origin_holding` TEXT, `err_code` INTEGER NOT NULL, PRIMARY KEY(`order_id`))");
        // The key column is named index, a keyword in SQLite, which is why it is back-quoted;
        // hand-written queries must quote it the same way. id is an ordinary nullable TEXT column
        // here, and country_id and phone_forbidden are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CountryItemBean` (`index` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `ch_name` TEXT, `en_name` TEXT, `ru_name` TEXT, `tw_name` TEXT, `code` TEXT, `country_id` INTEGER NOT NULL, `phone_forbidden` INTEGER NOT NULL, `iso_code` TEXT, `alpha_two_code` TEXT, `alpha_three_code` TEXT, `name_cn` TEXT, `name_en` TEXT, `name_ru` TEXT, `name_tw` TEXT, `type` INTEGER NOT NULL, `country_code` TEXT, `en` TEXT, `ru` TEXT, `zh` TEXT, `tw` TEXT)");
        // The key is a TEXT id. options, recommend_weight, seq, min_version_android and
        // cashier_switch are required integers. ctime is TEXT here but INTEGER in several other
        // tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductCategoryBean` (`id` TEXT NOT NULL, `base_currency` TEXT, `quote_currency` TEXT, `side` TEXT, `options` INTEGER NOT NULL, `remark` TEXT, `recommend_weight` INTEGER NOT NULL, `ctime` TEXT, `status` TEXT, `label` TEXT, `desc` TEXT, `seq` INTEGER NOT NULL, `feature` TEXT, `video_introduction` TEXT, `article_id` TEXT, `url` TEXT, `kyc_level` TEXT, `product_url` TEXT, `product_detail_url` TEXT, `config` TEXT, `display_name` TEXT, `short_display_name` TEXT, `display_name_str` TEXT, `short_display_name_str` TEXT, `small_logo` TEXT, `big_logo` TEXT, `min_version_android` INTEGER NOT NULL, `block_region` TEXT, `cashier_switch` INTEGER NOT NULL, `subs` TEXT, PRIMARY KEY(`id`))");
        // The key is record_id as TEXT NOT NULL, declared in the middle of the column list. id is
        // a separate nullable TEXT column, and every other column is nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CouponItemBean` (`category_num_list` TEXT, `overlay` TEXT, `year_rate` TEXT, `discount_rate` TEXT, `used` TEXT, `template_type` TEXT, `record_id` TEXT NOT NULL, `id` TEXT, `is_shown` TEXT, `name` TEXT, `effective_date` TEXT, `days` TEXT, `coupon_tem_id` TEXT, `conditions` TEXT, `max_conditions` TEXT, `deadline` TEXT, `expiry_day` TEXT, `status` TEXT, `source` TEXT, `book_value` TEXT, `coupon_lastid` TEXT, `information` TEXT, `showAmount` TEXT, `showCurrency` TEXT, `template_shot` TEXT, `promotion_id` TEXT, `extra` TEXT, `raiseDay` TEXT, `cut_apy_rate` TEXT, PRIMARY KEY(`record_id`))");
        // settle_time is a nullable INTEGER PRIMARY KEY, which makes it the rowid alias, so a NULL
        // insert is given a number rather than stored as NULL. Example: in an empty table,
        // inserting a row with null settle_time stores 1. All other columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LiteHomeTaskBean` (`step1` INTEGER, `step2` INTEGER, `step3` INTEGER, `step4` INTEGER, `step5` INTEGER, `step6` INTEGER, `display` INTEGER, `display_process_bar` INTEGER, `display_dual_currency_exp` INTEGER, `display_fixed_exp` INTEGER, `settle_amount` TEXT, `dual_currency_exp_amount` TEXT, `dual_currency_exp_currency` TEXT, `settle_time` INTEGER, `receive_amount` TEXT, PRIMARY KEY(`settle_time`))");
        // Requests are logged with an autoincrement id. occurTime is required, while requestUrl,
        // httpCode and code are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalErrorLogBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `requestUrl` TEXT, `occurTime` INTEGER NOT NULL, `httpCode` TEXT, `code` TEXT)");
        // The key is a TEXT id, and plan_id is a separate nullable column. delay_value, skip_time
        // and status are INTEGER NOT NULL, but is_limit_cost and is_limit_price accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DcaPlanJavaBean` (`average_cost` TEXT, `created_at` TEXT, `current_buy_amount` TEXT, `current_cost` TEXT, `delay_unit` TEXT, `delay_value` INTEGER NOT NULL, `execute_hour` TEXT, `execute_minute` TEXT, `id` TEXT NOT NULL, `is_limit_cost` INTEGER, `is_limit_price` INTEGER, `last_execute_at` TEXT, `limit_cost` TEXT, `limit_price` TEXT, `next_execute_at` TEXT, `payment_currency` TEXT, `plan_id` TEXT, `purchase_currency` TEXT, `signal_payment_amount` TEXT, `signal_purchase_amount` TEXT, `skip_time` INTEGER NOT NULL, `status` INTEGER NOT NULL, `success_execute_times` TEXT, `total_execute_times` TEXT, `updated_at` TEXT, `user_id` TEXT, `not_settle_amount` TEXT, `gotItTime` TEXT, PRIMARY KEY(`id`))");
        // Every column except exch_id is NOT NULL. A null in any other field makes the insert fail
        // with a constraint exception instead of storing a partial row. support_limit here is an
        // INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TradePairBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_currency` TEXT NOT NULL, `base_max_amount` TEXT NOT NULL, `base_min_amount` TEXT NOT NULL, `base_precision` INTEGER NOT NULL, `taker_fee_rate` TEXT NOT NULL, `maker_fee_rate` TEXT NOT NULL, `limit_base_max_amount` TEXT NOT NULL, `limit_base_min_amount` TEXT NOT NULL, `pair` TEXT NOT NULL, `quote_currency` TEXT NOT NULL, `quote_max_amount` TEXT NOT NULL, `quote_min_amount` TEXT NOT NULL, `quote_precision` INTEGER NOT NULL, `support_limit` INTEGER NOT NULL, `show_orderbook` INTEGER NOT NULL, `limit_min_notional` TEXT NOT NULL, `exch_id` TEXT, `isSelected` INTEGER NOT NULL, `lastPrice` TEXT NOT NULL, `change24H` TEXT NOT NULL, `trendColor` INTEGER NOT NULL)");
        // price_scale is the only required column besides id. The currency bounds and step are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DcaPairBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `base_currency` TEXT, `base_currency_max` TEXT, `base_currency_min` TEXT, `base_currency_step` TEXT, `price_scale` INTEGER NOT NULL, `quote_currency` TEXT)");
        // symbol is NOT NULL but not unique, so the same symbol can appear in several rows under
        // different ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BNLeverageBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT NOT NULL, `isReset` INTEGER NOT NULL)");
        // The key is symbolId, not symbol. symbol and all the other columns are NOT NULL, and
        // filters is stored as a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bn_exchange_info_symbol` (`symbolId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allowTrailingStop` INTEGER NOT NULL, `baseAsset` TEXT NOT NULL, `baseAssetPrecision` INTEGER NOT NULL, `cancelReplaceAllowed` INTEGER NOT NULL, `defaultSelfTradePreventionMode` TEXT NOT NULL, `filters` TEXT NOT NULL, `icebergAllowed` INTEGER NOT NULL, `isMarginTradingAllowed` INTEGER NOT NULL, `isSpotTradingAllowed` INTEGER NOT NULL, `ocoAllowed` INTEGER NOT NULL, `quoteAsset` TEXT NOT NULL, `quoteAssetPrecision` INTEGER NOT NULL, `quoteOrderQtyMarketAllowed` INTEGER NOT NULL, `quotePrecision` INTEGER NOT NULL, `status` TEXT NOT NULL, `symbol` TEXT NOT NULL)");
        // interval and limit are back-quoted because LIMIT is an SQL keyword; hand-written queries
        // against this table must quote limit too. rateLimitId is the autoincrement key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bn_exchange_info_rate_limit` (`rateLimitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interval` TEXT NOT NULL, `intervalNum` INTEGER NOT NULL, `limit` INTEGER NOT NULL, `rateLimitType` TEXT NOT NULL)");
        // Every column is NOT NULL, and sizes and multipliers such as lotSz, minSz and ctVal are
        // TEXT. A missing value from the source data therefore has to be replaced with a string
        // before insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OKXContractPairBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alias` TEXT NOT NULL, `baseCcy` TEXT NOT NULL, `category` TEXT NOT NULL, `ctMult` TEXT NOT NULL, `ctType` TEXT NOT NULL, `ctVal` TEXT NOT NULL, `baseAsset` TEXT NOT NULL, `quoteAsset` TEXT NOT NULL, `symbol` TEXT NOT NULL, `instType` TEXT NOT NULL, `lever` TEXT NOT NULL, `lotSz` TEXT NOT NULL, `maxIcebergSz` TEXT NOT NULL, `maxLmtSz` TEXT NOT NULL, `maxMktSz` TEXT NOT NULL, `maxStopSz` TEXT NOT NULL, `maxTriggerSz` TEXT NOT NULL, `maxTwapSz` TEXT NOT NULL, `minSz` TEXT NOT NULL, `optType` TEXT NOT NULL, `quoteCcy` TEXT NOT NULL, `state` TEXT NOT NULL, `stk` TEXT NOT NULL, `tickSz` TEXT NOT NULL, `uly` TEXT NOT NULL)");
        // name is required, while pairs holds its whole value in one nullable TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PairGroupBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `pairs` TEXT)");
        // Same shape as PairGroupBean, with a symbols column instead of pairs; name is required
        // and symbols may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BNPariGroupBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `symbols` TEXT)");
        // Room's bookkeeping table. Its identity_hash column is what later opens read to detect a
        // schema change made without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row. The stored hash equals the
        // first string passed to RoomOpenHelper below. If a later open finds a different stored
        // hash, one the legacy hash does not match either, Room refuses to open and reports that
        // the schema changed without a version update.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c4839b417127dbef04a718655e25223')");
      }

      // Called by RoomOpenHelper when no migration path reaches version 241 and destructive
      // fallback is allowed; createAllTables runs right after. All 32 entity tables are dropped,
      // so their data is lost. room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // DROP TABLE IF EXISTS tolerates a file that lacks some tables, for example one that was
        // created by a much older schema.
        _db.execSQL("DROP TABLE IF EXISTS `UserInfoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FundFlowItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TradePairItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FiatCountryBean`");
        _db.execSQL("DROP TABLE IF EXISTS `GridPairBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WithdrawInfoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrencyTokenItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `AssetsItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ExchangeRecordItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `AppConfigBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WalletUserInfoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `WidgetItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PerPageAnnouncementItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryPriceItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FunctionIconBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrIndexBean`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CountryItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductCategoryBean`");
        _db.execSQL("DROP TABLE IF EXISTS `CouponItemBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LiteHomeTaskBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalErrorLogBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DcaPlanJavaBean`");
        _db.execSQL("DROP TABLE IF EXISTS `TradePairBean`");
        _db.execSQL("DROP TABLE IF EXISTS `DcaPairBean`");
        _db.execSQL("DROP TABLE IF EXISTS `BNLeverageBean`");
        _db.execSQL("DROP TABLE IF EXISTS `bn_exchange_info_symbol`");
        _db.execSQL("DROP TABLE IF EXISTS `bn_exchange_info_rate_limit`");
        _db.execSQL("DROP TABLE IF EXISTS `OKXContractPairBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PairGroupBean`");
        _db.execSQL("DROP TABLE IF EXISTS `BNPariGroupBean`");
        // mCallbacks is the list registered with the builder's addCallback and can be null when
        // none were added. Each callback's onDestructiveMigration runs after the drops and before
        // the tables are recreated.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, or after a destructive recreate. It is not
      // called when an existing file is simply opened.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to each builder callback, for example one that seeds initial rows. The
        // index loop reads the list size once before starting.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // RoomOpenHelper calls this after create, migration and identity checks have succeeded.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in mDatabase is what lets RoomDatabase's own methods, such as
        // isOpen, see this open file.
        mDatabase = _db;
        // Sets up the invalidation tracker's tracking table and triggers on this connection. It
        // runs before the user callbacks, so the tracker is ready before any callback code touches
        // the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Builder callbacks receive the open database last, after tracking is in place.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration. dropFtsSyncTriggers removes Room's full-text-search sync
      // triggers from the file so that a migration altering tables does not trip over them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected shape of each table in memory and compares it with what
      // TableInfo.read finds in the file. RoomOpenHelper calls this after migrations and turns a
      // false result into an IllegalStateException carrying the message built here. The first
      // mismatch returns at once, so tables later in the method are not checked until earlier ones
      // pass.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity 51 equals the number of columns put below. The map is keyed by
        // column name, so the put order does not matter for the comparison.
        final HashMap<String, TableInfo.Column> _columnsUserInfoBean = new HashMap<String, TableInfo.Column>(51);
        // The arguments are the column name, the type affinity, whether the column is NOT NULL,
        // its position in the primary key (0 means not part of the key), the default value, and a
        // marker saying the expectation comes from the entity rather than from the file.
        _columnsUserInfoBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is the only key column, at position 1, and NOT NULL, matching the PRIMARY
        // KEY(`user_id`) constraint in the CREATE statement.
        _columnsUserInfoBean.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("org_type", new TableInfo.Column("org_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("google_auth", new TableInfo.Column("google_auth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("set_pay_password", new TableInfo.Column("set_pay_password", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("twofa_phone", new TableInfo.Column("twofa_phone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("twofa_email", new TableInfo.Column("twofa_email", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("twofa_ga", new TableInfo.Column("twofa_ga", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("fiat", new TableInfo.Column("fiat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("last_login_time", new TableInfo.Column("last_login_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("last_login_ip", new TableInfo.Column("last_login_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("hunter_question", new TableInfo.Column("hunter_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("usd_question", new TableInfo.Column("usd_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("punter_call_question", new TableInfo.Column("punter_call_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("punter_put_question", new TableInfo.Column("punter_put_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("enable_product", new TableInfo.Column("enable_product", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("eth_question", new TableInfo.Column("eth_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("eth_usd_question", new TableInfo.Column("eth_usd_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("eth_punter_call_question", new TableInfo.Column("eth_punter_call_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("eth_punter_put_question", new TableInfo.Column("eth_punter_put_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("eth_hunter_question", new TableInfo.Column("eth_hunter_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("bch_question", new TableInfo.Column("bch_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("bch_usd_question", new TableInfo.Column("bch_usd_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("sol_question", new TableInfo.Column("sol_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("sol_usd_question", new TableInfo.Column("sol_usd_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("coin_pawn_loan_question", new TableInfo.Column("coin_pawn_loan_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("coin_pawn_invest_question", new TableInfo.Column("coin_pawn_invest_question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("questionnaire", new TableInfo.Column("questionnaire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("assumption_country", new TableInfo.Column("assumption_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("invite_code", new TableInfo.Column("invite_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("kyc_country", new TableInfo.Column("kyc_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("kyc_level", new TableInfo.Column("kyc_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("bought_grid", new TableInfo.Column("bought_grid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("free_withdrawal_count", new TableInfo.Column("free_withdrawal_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These four INTEGER columns are expected to be nullable. If a migration added them with
        // NOT NULL, validation would fail even though the names and types match.
        _columnsUserInfoBean.put("bought_dual", new TableInfo.Column("bought_dual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("bought_coin_pawn", new TableInfo.Column("bought_coin_pawn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("hoard_tun_question", new TableInfo.Column("hoard_tun_question", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("hoard_mai_question", new TableInfo.Column("hoard_mai_question", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("display_invite_friends", new TableInfo.Column("display_invite_friends", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("display_gift_card", new TableInfo.Column("display_gift_card", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfoBean.put("display_affiliate", new TableInfo.Column("display_affiliate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty set means the table is expected to have no foreign keys, and the foreign keys
        // read from the file are compared against it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        // The expected table declares no indices, because no entity here defines one.
        final HashSet<TableInfo.Index> _indicesUserInfoBean = new HashSet<TableInfo.Index>(0);
        // Pairs the table name with the expected columns, foreign keys and indices for the
        // equality check below.
        final TableInfo _infoUserInfoBean = new TableInfo("UserInfoBean", _columnsUserInfoBean, _foreignKeysUserInfoBean, _indicesUserInfoBean);
        // Reads the columns, foreign keys and indices that the file actually contains. A missing
        // table comes back with no columns, so it fails the comparison.
        final TableInfo _existingUserInfoBean = TableInfo.read(_db, "UserInfoBean");
        // Any difference in a column's name, type affinity, NOT NULL flag or key position makes
        // this check fail.
        if (!_infoUserInfoBean.equals(_existingUserInfoBean)) {
          // The message names the table and its entity class, then prints the expected and the
          // found descriptions, so the differing column can be spotted by comparing the two dumps.
          return new RoomOpenHelper.ValidationResult(false, "UserInfoBean(com.dornebex.mark.api_login.model.UserInfoBean).\n"
                  + " Expected:\n" + _infoUserInfoBean + "\n"
                  + " Found:\n" + _existingUserInfoBean);
        }
        // There are 12 columns. id is expected with notNull false but key position 1, mirroring
        // its CREATE statement, which omits NOT NULL; writing true here would make a freshly
        // created file fail its own validation.
        final HashMap<String, TableInfo.Column> _columnsFundFlowItemBean = new HashMap<String, TableInfo.Column>(12);
        _columnsFundFlowItemBean.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("bizFee", new TableInfo.Column("bizFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("bizSerialNumber", new TableInfo.Column("bizSerialNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("txType", new TableInfo.Column("txType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("txTypeName", new TableInfo.Column("txTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFundFlowItemBean.put("tx_desc", new TableInfo.Column("tx_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFundFlowItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFundFlowItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFundFlowItemBean = new TableInfo("FundFlowItemBean", _columnsFundFlowItemBean, _foreignKeysFundFlowItemBean, _indicesFundFlowItemBean);
        final TableInfo _existingFundFlowItemBean = TableInfo.read(_db, "FundFlowItemBean");
        if (!_infoFundFlowItemBean.equals(_existingFundFlowItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FundFlowItemBean(com.dornebex.mark.api_wallet.model.FundFlowItemBean).\n"
                  + " Expected:\n" + _infoFundFlowItemBean + "\n"
                  + " Found:\n" + _existingFundFlowItemBean);
        }
        // There are 15 columns. support_limit is expected as TEXT for this table, independently of
        // the INTEGER expected in TradePairBean, because each table is validated on its own.
        final HashMap<String, TableInfo.Column> _columnsTradePairItemBean = new HashMap<String, TableInfo.Column>(15);
        _columnsTradePairItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("base_currency", new TableInfo.Column("base_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("quote_min_amount", new TableInfo.Column("quote_min_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("quote_max_amount", new TableInfo.Column("quote_max_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("base_min_amount", new TableInfo.Column("base_min_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("base_max_amount", new TableInfo.Column("base_max_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("pair", new TableInfo.Column("pair", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("quote_currency", new TableInfo.Column("quote_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("quote_precision", new TableInfo.Column("quote_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("base_precision", new TableInfo.Column("base_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("spread_alarm_threshold", new TableInfo.Column("spread_alarm_threshold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("support_limit", new TableInfo.Column("support_limit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("has_volume", new TableInfo.Column("has_volume", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("rfq_kyc_level", new TableInfo.Column("rfq_kyc_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairItemBean.put("limit_kyc_level", new TableInfo.Column("limit_kyc_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTradePairItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTradePairItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTradePairItemBean = new TableInfo("TradePairItemBean", _columnsTradePairItemBean, _foreignKeysTradePairItemBean, _indicesTradePairItemBean);
        final TableInfo _existingTradePairItemBean = TableInfo.read(_db, "TradePairItemBean");
        if (!_infoTradePairItemBean.equals(_existingTradePairItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TradePairItemBean(com.dornebex.mark.api_trade.model.TradePairItemBean).\n"
                  + " Expected:\n" + _infoTradePairItemBean + "\n"
                  + " Found:\n" + _existingTradePairItemBean);
        }
        // There are 7 columns, with id as the only required one and the key.
        final HashMap<String, TableInfo.Column> _columnsFiatCountryBean = new HashMap<String, TableInfo.Column>(7);
        _columnsFiatCountryBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiatCountryBean.put("alpha_two_code", new TableInfo.Column("alpha_two_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiatCountryBean.put("alpha_three_code", new TableInfo.Column("alpha_three_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiatCountryBean.put("name_cn", new TableInfo.Column("name_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiatCountryBean.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiatCountryBean.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiatCountryBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiatCountryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiatCountryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiatCountryBean = new TableInfo("FiatCountryBean", _columnsFiatCountryBean, _foreignKeysFiatCountryBean, _indicesFiatCountryBean);
        final TableInfo _existingFiatCountryBean = TableInfo.read(_db, "FiatCountryBean");
        if (!_infoFiatCountryBean.equals(_existingFiatCountryBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FiatCountryBean(com.dornebex.mark.api_wallet.model.FiatCountryBean).\n"
                  + " Expected:\n" + _infoFiatCountryBean + "\n"
                  + " Found:\n" + _existingFiatCountryBean);
        }
        // There are 16 columns. min_grid, max_grid and status are expected as required INTEGER
        // columns; the rest, apart from id, are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsGridPairBean = new HashMap<String, TableInfo.Column>(16);
        _columnsGridPairBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("top", new TableInfo.Column("top", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("bottom", new TableInfo.Column("bottom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("min_grid", new TableInfo.Column("min_grid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("max_grid", new TableInfo.Column("max_grid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("fee_rate", new TableInfo.Column("fee_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("base_symbol", new TableInfo.Column("base_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("quote_symbol", new TableInfo.Column("quote_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("price_step", new TableInfo.Column("price_step", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("qty_step", new TableInfo.Column("qty_step", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("qty_min", new TableInfo.Column("qty_min", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("quote_qty_step", new TableInfo.Column("quote_qty_step", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("quote_qty_min", new TableInfo.Column("quote_qty_min", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGridPairBean.put("home_order", new TableInfo.Column("home_order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGridPairBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGridPairBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGridPairBean = new TableInfo("GridPairBean", _columnsGridPairBean, _foreignKeysGridPairBean, _indicesGridPairBean);
        final TableInfo _existingGridPairBean = TableInfo.read(_db, "GridPairBean");
        if (!_infoGridPairBean.equals(_existingGridPairBean)) {
          return new RoomOpenHelper.ValidationResult(false, "GridPairBean(com.dornebex.mark.api_trade.model.GridPairBean).\n"
                  + " Expected:\n" + _infoGridPairBean + "\n"
                  + " Found:\n" + _existingGridPairBean);
        }
        // There are 11 columns. occurTime is the only required non-key column.
        final HashMap<String, TableInfo.Column> _columnsWithdrawInfoBean = new HashMap<String, TableInfo.Column>(11);
        _columnsWithdrawInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("tokenName", new TableInfo.Column("tokenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("fee", new TableInfo.Column("fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("preTxId", new TableInfo.Column("preTxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("random", new TableInfo.Column("random", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWithdrawInfoBean.put("occurTime", new TableInfo.Column("occurTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWithdrawInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWithdrawInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWithdrawInfoBean = new TableInfo("WithdrawInfoBean", _columnsWithdrawInfoBean, _foreignKeysWithdrawInfoBean, _indicesWithdrawInfoBean);
        final TableInfo _existingWithdrawInfoBean = TableInfo.read(_db, "WithdrawInfoBean");
        if (!_infoWithdrawInfoBean.equals(_existingWithdrawInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WithdrawInfoBean(com.dornebex.mark.api_wallet.model.WithdrawInfoBean).\n"
                  + " Expected:\n" + _infoWithdrawInfoBean + "\n"
                  + " Found:\n" + _existingWithdrawInfoBean);
        }
        // There are 6 columns, all nullable TEXT apart from the key.
        final HashMap<String, TableInfo.Column> _columnsCurrencyTokenItemBean = new HashMap<String, TableInfo.Column>(6);
        _columnsCurrencyTokenItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyTokenItemBean.put("tokenShowName", new TableInfo.Column("tokenShowName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyTokenItemBean.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyTokenItemBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyTokenItemBean.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyTokenItemBean.put("tokenInfos", new TableInfo.Column("tokenInfos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyTokenItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyTokenItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyTokenItemBean = new TableInfo("CurrencyTokenItemBean", _columnsCurrencyTokenItemBean, _foreignKeysCurrencyTokenItemBean, _indicesCurrencyTokenItemBean);
        final TableInfo _existingCurrencyTokenItemBean = TableInfo.read(_db, "CurrencyTokenItemBean");
        if (!_infoCurrencyTokenItemBean.equals(_existingCurrencyTokenItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrencyTokenItemBean(com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean).\n"
                  + " Expected:\n" + _infoCurrencyTokenItemBean + "\n"
                  + " Found:\n" + _existingCurrencyTokenItemBean);
        }
        // There are 9 columns. isEffective is expected to be a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAssetsItemBean = new HashMap<String, TableInfo.Column>(9);
        _columnsAssetsItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("frozen_balance", new TableInfo.Column("frozen_balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("available_balance", new TableInfo.Column("available_balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("toUsd", new TableInfo.Column("toUsd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("toBtc", new TableInfo.Column("toBtc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssetsItemBean.put("isEffective", new TableInfo.Column("isEffective", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssetsItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssetsItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssetsItemBean = new TableInfo("AssetsItemBean", _columnsAssetsItemBean, _foreignKeysAssetsItemBean, _indicesAssetsItemBean);
        final TableInfo _existingAssetsItemBean = TableInfo.read(_db, "AssetsItemBean");
        if (!_infoAssetsItemBean.equals(_existingAssetsItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AssetsItemBean(com.dornebex.mark.api_wallet.model.AssetsItemBean).\n"
                  + " Expected:\n" + _infoAssetsItemBean + "\n"
                  + " Found:\n" + _existingAssetsItemBean);
        }
        // There are 25 columns, with id as the autoincrement key and err_code expected as nullable
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsExchangeRecordItemBean = new HashMap<String, TableInfo.Column>(25);
        _columnsExchangeRecordItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("business_order_id", new TableInfo.Column("business_order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("service_type", new TableInfo.Column("service_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("pair", new TableInfo.Column("pair", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("qty", new TableInfo.Column("qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("client_price", new TableInfo.Column("client_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("filled_price", new TableInfo.Column("filled_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("filled_qty", new TableInfo.Column("filled_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("filled_cash", new TableInfo.Column("filled_cash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("complete_time", new TableInfo.Column("complete_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("side", new TableInfo.Column("side", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("settle_account_type", new TableInfo.Column("settle_account_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("clear_status", new TableInfo.Column("clear_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("cs", new TableInfo.Column("cs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("err_code", new TableInfo.Column("err_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("price_id", new TableInfo.Column("price_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("base", new TableInfo.Column("base", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("ch_status", new TableInfo.Column("ch_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRecordItemBean.put("is_canceling", new TableInfo.Column("is_canceling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRecordItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRecordItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRecordItemBean = new TableInfo("ExchangeRecordItemBean", _columnsExchangeRecordItemBean, _foreignKeysExchangeRecordItemBean, _indicesExchangeRecordItemBean);
        final TableInfo _existingExchangeRecordItemBean = TableInfo.read(_db, "ExchangeRecordItemBean");
        if (!_infoExchangeRecordItemBean.equals(_existingExchangeRecordItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ExchangeRecordItemBean(com.dornebex.mark.api_trade.model.ExchangeRecordItemBean).\n"
                  + " Expected:\n" + _infoExchangeRecordItemBean + "\n"
                  + " Found:\n" + _existingExchangeRecordItemBean);
        }
        // There are 209 columns, the widest map here. Only id and countdown are expected to be NOT
        // NULL, so a column added by migration must be nullable TEXT unless it is added to the
        // CREATE statement with the same flags.
        final HashMap<String, TableInfo.Column> _columnsAppConfigBean = new HashMap<String, TableInfo.Column>(209);
        _columnsAppConfigBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("faq", new TableInfo.Column("faq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("service_url", new TableInfo.Column("service_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("privacy_url", new TableInfo.Column("privacy_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("finance_agreement", new TableInfo.Column("finance_agreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("questionnaire", new TableInfo.Column("questionnaire", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("settle_index", new TableInfo.Column("settle_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hunter_introduction", new TableInfo.Column("hunter_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hunter_production_protocol", new TableInfo.Column("hunter_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hunter_atq", new TableInfo.Column("hunter_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("uht_atq", new TableInfo.Column("uht_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("uht_introduction", new TableInfo.Column("uht_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("uht_production_protocol", new TableInfo.Column("uht_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coupon_rule_url", new TableInfo.Column("coupon_rule_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("put_production_protocol", new TableInfo.Column("put_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("put_introduction", new TableInfo.Column("put_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("put_atq", new TableInfo.Column("put_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("call_introduction", new TableInfo.Column("call_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("call_production_protocol", new TableInfo.Column("call_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("call_atq", new TableInfo.Column("call_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("faq_str", new TableInfo.Column("faq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("service_url_str", new TableInfo.Column("service_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("privacy_url_str", new TableInfo.Column("privacy_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("finance_agreement_str", new TableInfo.Column("finance_agreement_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("questionnaire_str", new TableInfo.Column("questionnaire_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("settle_index_str", new TableInfo.Column("settle_index_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hunter_introduction_str", new TableInfo.Column("hunter_introduction_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hunter_production_protocol_str", new TableInfo.Column("hunter_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hunter_atq_str", new TableInfo.Column("hunter_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("uht_atq_str", new TableInfo.Column("uht_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("uht_introduction_str", new TableInfo.Column("uht_introduction_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("uht_production_protocol_str", new TableInfo.Column("uht_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coupon_rule_url_str", new TableInfo.Column("coupon_rule_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("put_production_protocol_str", new TableInfo.Column("put_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("put_introduction_str", new TableInfo.Column("put_introduction_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("put_atq_str", new TableInfo.Column("put_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("call_introduction_str", new TableInfo.Column("call_introduction_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("call_production_protocol_str", new TableInfo.Column("call_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("call_atq_str", new TableInfo.Column("call_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("countdown", new TableInfo.Column("countdown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("contact_str", new TableInfo.Column("contact_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("land_host", new TableInfo.Column("land_host", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("shortcut_buy_str", new TableInfo.Column("shortcut_buy_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("network_check_str", new TableInfo.Column("network_check_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("member_url_str", new TableInfo.Column("member_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("shortcut_buy", new TableInfo.Column("shortcut_buy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("network_check", new TableInfo.Column("network_check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("member_url", new TableInfo.Column("member_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("experience_tip_url", new TableInfo.Column("experience_tip_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("research_report_more_url", new TableInfo.Column("research_report_more_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("research_report_more_url_str", new TableInfo.Column("research_report_more_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("experience_assistant", new TableInfo.Column("experience_assistant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("experience_desc_url_str", new TableInfo.Column("experience_desc_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_dual_production_protocol_str", new TableInfo.Column("eth_dual_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_dual_atq_str", new TableInfo.Column("eth_dual_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_dual_introduction_str", new TableInfo.Column("eth_dual_introduction_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_usd_dual_production_protocol_str", new TableInfo.Column("eth_usd_dual_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_usd_dual_production_protocol_str", new TableInfo.Column("bch_usd_dual_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_usd_dual_atq_str", new TableInfo.Column("bch_usd_dual_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_dual_production_protocol_str", new TableInfo.Column("bch_dual_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_dual_atq_str", new TableInfo.Column("bch_dual_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("experience_desc_url", new TableInfo.Column("experience_desc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_dual_production_protocol", new TableInfo.Column("eth_dual_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_dual_atq", new TableInfo.Column("eth_dual_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_dual_introduction", new TableInfo.Column("eth_dual_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_usd_dual_production_protocol", new TableInfo.Column("eth_usd_dual_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_usd_dual_production_protocol", new TableInfo.Column("bch_usd_dual_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_usd_dual_atq", new TableInfo.Column("bch_usd_dual_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_dual_production_protocol", new TableInfo.Column("bch_dual_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bch_dual_atq", new TableInfo.Column("bch_dual_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("sol_dual_atq", new TableInfo.Column("sol_dual_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("sol_dual_production_protocol", new TableInfo.Column("sol_dual_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("sol_dual_atq_str", new TableInfo.Column("sol_dual_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("sol_usd_dual_production_protocol", new TableInfo.Column("sol_usd_dual_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("sol_usd_dual_atq", new TableInfo.Column("sol_usd_dual_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("loan_abs_production_protocol", new TableInfo.Column("loan_abs_production_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("reinvest_introduction_url", new TableInfo.Column("reinvest_introduction_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("experience_guide_url", new TableInfo.Column("experience_guide_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("dual_statistics_url", new TableInfo.Column("dual_statistics_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_usd_dual_atq", new TableInfo.Column("eth_usd_dual_atq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("assets_url", new TableInfo.Column("assets_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("fund_desc_url", new TableInfo.Column("fund_desc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_fund_indicators_page_url", new TableInfo.Column("cfg_fund_indicators_page_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("mx_newbie_desc", new TableInfo.Column("mx_newbie_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("mx_newbie_url", new TableInfo.Column("mx_newbie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("referral_desc", new TableInfo.Column("referral_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("wechat_off_url", new TableInfo.Column("wechat_off_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("sol_usd_dual_atq_str", new TableInfo.Column("sol_usd_dual_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("loan_abs_production_protocol_str", new TableInfo.Column("loan_abs_production_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("reinvest_introduction_url_str", new TableInfo.Column("reinvest_introduction_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("experience_guide_url_str", new TableInfo.Column("experience_guide_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("dual_statistics_url_str", new TableInfo.Column("dual_statistics_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_usd_dual_atq_str", new TableInfo.Column("eth_usd_dual_atq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("assets_url_str", new TableInfo.Column("assets_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("fund_desc_url_str", new TableInfo.Column("fund_desc_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_fund_indicators_page_url_str", new TableInfo.Column("cfg_fund_indicators_page_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("mx_newbie_desc_str", new TableInfo.Column("mx_newbie_desc_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("mx_newbie_url_str", new TableInfo.Column("mx_newbie_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("referral_desc_str", new TableInfo.Column("referral_desc_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("wechat_off_url_str", new TableInfo.Column("wechat_off_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_settle_index", new TableInfo.Column("eth_settle_index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("eth_settle_index_str", new TableInfo.Column("eth_settle_index_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("wallet_no_asset", new TableInfo.Column("wallet_no_asset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("wallet_asset", new TableInfo.Column("wallet_asset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("fund_description", new TableInfo.Column("fund_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("deposit_method_url", new TableInfo.Column("deposit_method_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("lite_mx_newbie_url", new TableInfo.Column("lite_mx_newbie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("registered_questionnaire_url", new TableInfo.Column("registered_questionnaire_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("wallet_no_asset_str", new TableInfo.Column("wallet_no_asset_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("wallet_asset_str", new TableInfo.Column("wallet_asset_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("fund_description_str", new TableInfo.Column("fund_description_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("deposit_method_url_str", new TableInfo.Column("deposit_method_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("lite_mx_newbie_url_str", new TableInfo.Column("lite_mx_newbie_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("registered_questionnaire_url_str", new TableInfo.Column("registered_questionnaire_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("default_calling_code", new TableInfo.Column("default_calling_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("rfq_switch", new TableInfo.Column("rfq_switch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("swap_service_agreement_url_str", new TableInfo.Column("swap_service_agreement_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("swap_risk_tips_str", new TableInfo.Column("swap_risk_tips_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("kyc_waiting_tips_str", new TableInfo.Column("kyc_waiting_tips_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("block_region_tips_str", new TableInfo.Column("block_region_tips_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("trade_introduce_str", new TableInfo.Column("trade_introduce_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("waiting_settle_trade_str", new TableInfo.Column("waiting_settle_trade_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("grid_agreement_url_str", new TableInfo.Column("grid_agreement_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("grid_newbie_guide_url_str", new TableInfo.Column("grid_newbie_guide_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_dual_tool_calc_str", new TableInfo.Column("cfg_dual_tool_calc_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_dual_tool_data_board_str", new TableInfo.Column("cfg_dual_tool_data_board_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("swap_service_agreement_url", new TableInfo.Column("swap_service_agreement_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("swap_risk_tips", new TableInfo.Column("swap_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("kyc_waiting_tips", new TableInfo.Column("kyc_waiting_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("block_region_tips", new TableInfo.Column("block_region_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("trade_introduce", new TableInfo.Column("trade_introduce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("waiting_settle_trade", new TableInfo.Column("waiting_settle_trade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("grid_agreement_url", new TableInfo.Column("grid_agreement_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("grid_newbie_guide_url", new TableInfo.Column("grid_newbie_guide_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_dual_tool_calc", new TableInfo.Column("cfg_dual_tool_calc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_dual_tool_data_board", new TableInfo.Column("cfg_dual_tool_data_board", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("confirms", new TableInfo.Column("confirms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("buy_coin_cny", new TableInfo.Column("buy_coin_cny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("maintenance_url_str", new TableInfo.Column("maintenance_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("maintenance_url", new TableInfo.Column("maintenance_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("reinvest_switch", new TableInfo.Column("reinvest_switch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("aip_risk_tips", new TableInfo.Column("aip_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("aip_agreement_url", new TableInfo.Column("aip_agreement_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("gift_card_url", new TableInfo.Column("gift_card_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("gift_card_wait_activate_url", new TableInfo.Column("gift_card_wait_activate_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("gift_card_desc", new TableInfo.Column("gift_card_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("dual_agg_page", new TableInfo.Column("dual_agg_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("tun_protocol", new TableInfo.Column("tun_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("mai_protocol", new TableInfo.Column("mai_protocol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("aip_risk_tips_str", new TableInfo.Column("aip_risk_tips_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("aip_agreement_url_str", new TableInfo.Column("aip_agreement_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("gift_card_url_str", new TableInfo.Column("gift_card_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("gift_card_wait_activate_url_str", new TableInfo.Column("gift_card_wait_activate_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("gift_card_desc_str", new TableInfo.Column("gift_card_desc_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("dual_agg_page_str", new TableInfo.Column("dual_agg_page_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("tun_protocol_str", new TableInfo.Column("tun_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("mai_protocol_str", new TableInfo.Column("mai_protocol_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("hoard_risk", new TableInfo.Column("hoard_risk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("dual_currency_calculator_url", new TableInfo.Column("dual_currency_calculator_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("dual_currency_calculator_url_str", new TableInfo.Column("dual_currency_calculator_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("lite_mx_newbie_desc", new TableInfo.Column("lite_mx_newbie_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_loan_risk_tips", new TableInfo.Column("coin_pawn_loan_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_loan_agreement_url", new TableInfo.Column("coin_pawn_loan_agreement_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_invest_risk_tips", new TableInfo.Column("coin_pawn_invest_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_invest_agreement_url", new TableInfo.Column("coin_pawn_invest_agreement_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("non_support_region_list_url", new TableInfo.Column("non_support_region_list_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("account_del_url", new TableInfo.Column("account_del_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_dual_buy_faq", new TableInfo.Column("cfg_dual_buy_faq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_currency_introduction_page", new TableInfo.Column("cfg_currency_introduction_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_loan_agreement_url_str", new TableInfo.Column("coin_pawn_loan_agreement_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_invest_risk_tips_str", new TableInfo.Column("coin_pawn_invest_risk_tips_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("coin_pawn_invest_agreement_url_str", new TableInfo.Column("coin_pawn_invest_agreement_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("non_support_region_list_url_str", new TableInfo.Column("non_support_region_list_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("account_del_url_str", new TableInfo.Column("account_del_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_dual_buy_faq_str", new TableInfo.Column("cfg_dual_buy_faq_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("cfg_currency_introduction_page_str", new TableInfo.Column("cfg_currency_introduction_page_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("early_termination_guide", new TableInfo.Column("early_termination_guide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("early_termination_h5", new TableInfo.Column("early_termination_h5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("pdf_view_url", new TableInfo.Column("pdf_view_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("exchange_ftx2btc_url", new TableInfo.Column("exchange_ftx2btc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("circle_recharge_rate_img_url", new TableInfo.Column("circle_recharge_rate_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("ai_faq_zendesk_id_str", new TableInfo.Column("ai_faq_zendesk_id_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("ai_notification_url_str", new TableInfo.Column("ai_notification_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("algo_description_url", new TableInfo.Column("algo_description_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("grid_description_url", new TableInfo.Column("grid_description_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_limit_agreement", new TableInfo.Column("bn_limit_agreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_limit_risk_tips", new TableInfo.Column("bn_limit_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_transfer_agreement", new TableInfo.Column("bn_transfer_agreement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_transfer_risk_tips", new TableInfo.Column("bn_transfer_risk_tips", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_limit_introduction", new TableInfo.Column("bn_limit_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("broker_agreement_url_str", new TableInfo.Column("broker_agreement_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("broker_risk_tips_str", new TableInfo.Column("broker_risk_tips_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_broker_intro_str", new TableInfo.Column("okx_broker_intro_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_fee_rate_url", new TableInfo.Column("okx_fee_rate_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_spot_fee_rate_url", new TableInfo.Column("okx_spot_fee_rate_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_perp_info_str", new TableInfo.Column("okx_perp_info_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_futures_doc_url_str", new TableInfo.Column("okx_futures_doc_url_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_futures_product_doc_url", new TableInfo.Column("bn_futures_product_doc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_futures_feature_desc_url", new TableInfo.Column("bn_futures_feature_desc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("affiliate_h5_url", new TableInfo.Column("affiliate_h5_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_spot_feature_desc_url", new TableInfo.Column("bn_spot_feature_desc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_spot_product_doc_url", new TableInfo.Column("bn_spot_product_doc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_spot_feature_desc_url", new TableInfo.Column("okx_spot_feature_desc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("okx_spot_product_doc_url", new TableInfo.Column("okx_spot_product_doc_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("bn_fee_rate_url", new TableInfo.Column("bn_fee_rate_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("trade_analysis_h5_url", new TableInfo.Column("trade_analysis_h5_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("kyc_non_political_h5_url", new TableInfo.Column("kyc_non_political_h5_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigBean.put("trade_analysis_config", new TableInfo.Column("trade_analysis_config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigBean = new TableInfo("AppConfigBean", _columnsAppConfigBean, _foreignKeysAppConfigBean, _indicesAppConfigBean);
        final TableInfo _existingAppConfigBean = TableInfo.read(_db, "AppConfigBean");
        if (!_infoAppConfigBean.equals(_existingAppConfigBean)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfigBean(com.dornebex.mark.api_common.model.AppConfigBean).\n"
                  + " Expected:\n" + _infoAppConfigBean + "\n"
                  + " Found:\n" + _existingAppConfigBean);
        }
        // There are 18 columns. idSuffixNum, the flag columns and both withdraw-audit columns are
        // expected to be required INTEGERs.
        final HashMap<String, TableInfo.Column> _columnsWalletUserInfoBean = new HashMap<String, TableInfo.Column>(18);
        _columnsWalletUserInfoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("idSuffixNum", new TableInfo.Column("idSuffixNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("userNo", new TableInfo.Column("userNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("set_password", new TableInfo.Column("set_password", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("enable_lpoa", new TableInfo.Column("enable_lpoa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("lpoa_id", new TableInfo.Column("lpoa_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("lpoa_email", new TableInfo.Column("lpoa_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("web3_login_address", new TableInfo.Column("web3_login_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("twofaGA", new TableInfo.Column("twofaGA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("twofaPhone", new TableInfo.Column("twofaPhone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("twofaEmail", new TableInfo.Column("twofaEmail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("bind_device_token", new TableInfo.Column("bind_device_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("disable_large_withdraw_audit", new TableInfo.Column("disable_large_withdraw_audit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("disable_large_withdraw_audit_affect_after", new TableInfo.Column("disable_large_withdraw_audit_affect_after", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWalletUserInfoBean.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWalletUserInfoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWalletUserInfoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWalletUserInfoBean = new TableInfo("WalletUserInfoBean", _columnsWalletUserInfoBean, _foreignKeysWalletUserInfoBean, _indicesWalletUserInfoBean);
        final TableInfo _existingWalletUserInfoBean = TableInfo.read(_db, "WalletUserInfoBean");
        if (!_infoWalletUserInfoBean.equals(_existingWalletUserInfoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WalletUserInfoBean(com.dornebex.mark.api_wallet.model.WalletUserInfoBean).\n"
                  + " Expected:\n" + _infoWalletUserInfoBean + "\n"
                  + " Found:\n" + _existingWalletUserInfoBean);
        }
        // There are 10 columns. position, jump_type, login and closed_display are expected to be
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsWidgetItemBean = new HashMap<String, TableInfo.Column>(10);
        _columnsWidgetItemBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("jump_type", new TableInfo.Column("jump_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("jump_position", new TableInfo.Column("jump_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("self_header", new TableInfo.Column("self_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("login", new TableInfo.Column("login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetItemBean.put("closed_display", new TableInfo.Column("closed_display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetItemBean = new TableInfo("WidgetItemBean", _columnsWidgetItemBean, _foreignKeysWidgetItemBean, _indicesWidgetItemBean);
        final TableInfo _existingWidgetItemBean = TableInfo.read(_db, "WidgetItemBean");
        if (!_infoWidgetItemBean.equals(_existingWidgetItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "WidgetItemBean(com.dornebex.mark.api_home.model.WidgetItemBean).\n"
                  + " Expected:\n" + _infoWidgetItemBean + "\n"
                  + " Found:\n" + _existingWidgetItemBean);
        }
        // There are 26 columns. The key is the TEXT id, and only the two INTEGER time columns are
        // required besides it.
        final HashMap<String, TableInfo.Column> _columnsMessageItemBean = new HashMap<String, TableInfo.Column>(26);
        _columnsMessageItemBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("jump_url", new TableInfo.Column("jump_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("is_pc_enabled", new TableInfo.Column("is_pc_enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("is_android_enabled", new TableInfo.Column("is_android_enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("is_ios_enabled", new TableInfo.Column("is_ios_enabled", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("banner_url", new TableInfo.Column("banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("mobile_banner_url", new TableInfo.Column("mobile_banner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("share_title", new TableInfo.Column("share_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("icon_url", new TableInfo.Column("icon_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("sort", new TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("operator_id", new TableInfo.Column("operator_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("published_at", new TableInfo.Column("published_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("unpublished_at", new TableInfo.Column("unpublished_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("should_login", new TableInfo.Column("should_login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("published_time", new TableInfo.Column("published_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageItemBean.put("un_published_time", new TableInfo.Column("un_published_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageItemBean = new TableInfo("MessageItemBean", _columnsMessageItemBean, _foreignKeysMessageItemBean, _indicesMessageItemBean);
        final TableInfo _existingMessageItemBean = TableInfo.read(_db, "MessageItemBean");
        if (!_infoMessageItemBean.equals(_existingMessageItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageItemBean(com.dornebex.mark.api_me.model.MessageItemBean).\n"
                  + " Expected:\n" + _infoMessageItemBean + "\n"
                  + " Found:\n" + _existingMessageItemBean);
        }
        // There are 11 columns with a TEXT key. Names such as jumpType are matched exactly as
        // spelled in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPerPageAnnouncementItemBean = new HashMap<String, TableInfo.Column>(11);
        _columnsPerPageAnnouncementItemBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("ctime", new TableInfo.Column("ctime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("mtime", new TableInfo.Column("mtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("jumpUrl", new TableInfo.Column("jumpUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerPageAnnouncementItemBean.put("jumpType", new TableInfo.Column("jumpType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerPageAnnouncementItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerPageAnnouncementItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerPageAnnouncementItemBean = new TableInfo("PerPageAnnouncementItemBean", _columnsPerPageAnnouncementItemBean, _foreignKeysPerPageAnnouncementItemBean, _indicesPerPageAnnouncementItemBean);
        final TableInfo _existingPerPageAnnouncementItemBean = TableInfo.read(_db, "PerPageAnnouncementItemBean");
        if (!_infoPerPageAnnouncementItemBean.equals(_existingPerPageAnnouncementItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PerPageAnnouncementItemBean(com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean).\n"
                  + " Expected:\n" + _infoPerPageAnnouncementItemBean + "\n"
                  + " Found:\n" + _existingPerPageAnnouncementItemBean);
        }
        // There are 2 columns. The REAL affinity of price has to match, so a file where price was
        // created as TEXT fails here.
        final HashMap<String, TableInfo.Column> _columnsHistoryPriceItemBean = new HashMap<String, TableInfo.Column>(2);
        _columnsHistoryPriceItemBean.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryPriceItemBean.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryPriceItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryPriceItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryPriceItemBean = new TableInfo("HistoryPriceItemBean", _columnsHistoryPriceItemBean, _foreignKeysHistoryPriceItemBean, _indicesHistoryPriceItemBean);
        final TableInfo _existingHistoryPriceItemBean = TableInfo.read(_db, "HistoryPriceItemBean");
        if (!_infoHistoryPriceItemBean.equals(_existingHistoryPriceItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryPriceItemBean(com.dornebex.mark.api_home.model.HistoryPriceItemBean).\n"
                  + " Expected:\n" + _infoHistoryPriceItemBean + "\n"
                  + " Found:\n" + _existingHistoryPriceItemBean);
        }
        // There are 13 columns. Seven INTEGER columns are expected to be required.
        final HashMap<String, TableInfo.Column> _columnsFunctionIconBean = new HashMap<String, TableInfo.Column>(13);
        _columnsFunctionIconBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("jump_type", new TableInfo.Column("jump_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("classify", new TableInfo.Column("classify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("ctime", new TableInfo.Column("ctime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("location", new TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("self_header", new TableInfo.Column("self_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("login", new TableInfo.Column("login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFunctionIconBean.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunctionIconBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFunctionIconBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFunctionIconBean = new TableInfo("FunctionIconBean", _columnsFunctionIconBean, _foreignKeysFunctionIconBean, _indicesFunctionIconBean);
        final TableInfo _existingFunctionIconBean = TableInfo.read(_db, "FunctionIconBean");
        if (!_infoFunctionIconBean.equals(_existingFunctionIconBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FunctionIconBean(com.dornebex.mark.api_home.model.FunctionIconBean).\n"
                  + " Expected:\n" + _infoFunctionIconBean + "\n"
                  + " Found:\n" + _existingFunctionIconBean);
        }
        // There are 5 columns. The keys keep the uppercase spelling used in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCurrIndexBean = new HashMap<String, TableInfo.Column>(5);
        _columnsCurrIndexBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrIndexBean.put("BTC", new TableInfo.Column("BTC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrIndexBean.put("ETH", new TableInfo.Column("ETH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrIndexBean.put("BCH", new TableInfo.Column("BCH", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrIndexBean.put("TIME", new TableInfo.Column("TIME", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrIndexBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrIndexBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrIndexBean = new TableInfo("CurrIndexBean", _columnsCurrIndexBean, _foreignKeysCurrIndexBean, _indicesCurrIndexBean);
        final TableInfo _existingCurrIndexBean = TableInfo.read(_db, "CurrIndexBean");
        if (!_infoCurrIndexBean.equals(_existingCurrIndexBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrIndexBean(com.dornebex.mark.api_home.model.CurrIndexBean).\n"
                  + " Expected:\n" + _infoCurrIndexBean + "\n"
                  + " Found:\n" + _existingCurrIndexBean);
        }
        // There are 52 columns. order_id is the TEXT key at position 1, and err_code is expected
        // as a required INTEGER.
        final HashMap<String, TableInfo.Column> _columnsOrderItemBean = new HashMap<String, TableInfo.Column>(52);
        _columnsOrderItemBean.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("complete_time", new TableInfo.Column("complete_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("cs", new TableInfo.Column("cs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("filled_price", new TableInfo.Column("filled_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("filled_qty", new TableInfo.Column("filled_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("filled_amount", new TableInfo.Column("filled_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("side", new TableInfo.Column("side", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("qty", new TableInfo.Column("qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("comp_status", new TableInfo.Column("comp_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("finish_time", new TableInfo.Column("finish_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("real_profit", new TableInfo.Column("real_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("year_profit", new TableInfo.Column("year_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("origin_real_profit", new TableInfo.Column("origin_real_profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("base_currency", new TableInfo.Column("base_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("quote_currency", new TableInfo.Column("quote_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("pay_symbol", new TableInfo.Column("pay_symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("settle_currency", new TableInfo.Column("settle_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("settle_price", new TableInfo.Column("settle_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("settle_amount", new TableInfo.Column("settle_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("settle_time", new TableInfo.Column("settle_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("classify", new TableInfo.Column("classify", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("reduction", new TableInfo.Column("reduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("earning", new TableInfo.Column("earning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("coupon_year_rate", new TableInfo.Column("coupon_year_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("order_type", new TableInfo.Column("order_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("used_coupon", new TableInfo.Column("used_coupon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("origin_amount", new TableInfo.Column("origin_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("genesis_amount", new TableInfo.Column("genesis_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("can_reinvest", new TableInfo.Column("can_reinvest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("coin_rate", new TableInfo.Column("coin_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("instrument", new TableInfo.Column("instrument", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("striking_price", new TableInfo.Column("striking_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("agreement_id", new TableInfo.Column("agreement_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("risk_agreement_id", new TableInfo.Column("risk_agreement_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("reinvest_info", new TableInfo.Column("reinvest_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("diff_day_str", new TableInfo.Column("diff_day_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("reward_image_url", new TableInfo.Column("reward_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("reward_jump_url", new TableInfo.Column("reward_jump_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("template_type", new TableInfo.Column("template_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("allow_abort", new TableInfo.Column("allow_abort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("origin_holding", new TableInfo.Column("origin_holding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItemBean.put("err_code", new TableInfo.Column("err_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItemBean = new TableInfo("OrderItemBean", _columnsOrderItemBean, _foreignKeysOrderItemBean, _indicesOrderItemBean);
        final TableInfo _existingOrderItemBean = TableInfo.read(_db, "OrderItemBean");
        if (!_infoOrderItemBean.equals(_existingOrderItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderItemBean(com.dornebex.mark.api_invest.model.OrderItemBean).\n"
                  + " Expected:\n" + _infoOrderItemBean + "\n"
                  + " Found:\n" + _existingOrderItemBean);
        }
        // There are 22 columns. The key is the column named index, while id is an ordinary
        // nullable TEXT column.
        final HashMap<String, TableInfo.Column> _columnsCountryItemBean = new HashMap<String, TableInfo.Column>(22);
        _columnsCountryItemBean.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("ch_name", new TableInfo.Column("ch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("ru_name", new TableInfo.Column("ru_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("tw_name", new TableInfo.Column("tw_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("country_id", new TableInfo.Column("country_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("phone_forbidden", new TableInfo.Column("phone_forbidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("iso_code", new TableInfo.Column("iso_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("alpha_two_code", new TableInfo.Column("alpha_two_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("alpha_three_code", new TableInfo.Column("alpha_three_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("name_cn", new TableInfo.Column("name_cn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("name_ru", new TableInfo.Column("name_ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("name_tw", new TableInfo.Column("name_tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("ru", new TableInfo.Column("ru", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("zh", new TableInfo.Column("zh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountryItemBean.put("tw", new TableInfo.Column("tw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountryItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountryItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountryItemBean = new TableInfo("CountryItemBean", _columnsCountryItemBean, _foreignKeysCountryItemBean, _indicesCountryItemBean);
        final TableInfo _existingCountryItemBean = TableInfo.read(_db, "CountryItemBean");
        if (!_infoCountryItemBean.equals(_existingCountryItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CountryItemBean(com.dornebex.mark.api_login.model.CountryItemBean).\n"
                  + " Expected:\n" + _infoCountryItemBean + "\n"
                  + " Found:\n" + _existingCountryItemBean);
        }
        // There are 30 columns. The TEXT id is the key, and five INTEGER columns are required.
        final HashMap<String, TableInfo.Column> _columnsProductCategoryBean = new HashMap<String, TableInfo.Column>(30);
        _columnsProductCategoryBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("base_currency", new TableInfo.Column("base_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("quote_currency", new TableInfo.Column("quote_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("side", new TableInfo.Column("side", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("options", new TableInfo.Column("options", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("recommend_weight", new TableInfo.Column("recommend_weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("ctime", new TableInfo.Column("ctime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("feature", new TableInfo.Column("feature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("video_introduction", new TableInfo.Column("video_introduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("article_id", new TableInfo.Column("article_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("kyc_level", new TableInfo.Column("kyc_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("product_url", new TableInfo.Column("product_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("product_detail_url", new TableInfo.Column("product_detail_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("short_display_name", new TableInfo.Column("short_display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("display_name_str", new TableInfo.Column("display_name_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("short_display_name_str", new TableInfo.Column("short_display_name_str", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("small_logo", new TableInfo.Column("small_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("big_logo", new TableInfo.Column("big_logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("min_version_android", new TableInfo.Column("min_version_android", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("block_region", new TableInfo.Column("block_region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("cashier_switch", new TableInfo.Column("cashier_switch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductCategoryBean.put("subs", new TableInfo.Column("subs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductCategoryBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductCategoryBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductCategoryBean = new TableInfo("ProductCategoryBean", _columnsProductCategoryBean, _foreignKeysProductCategoryBean, _indicesProductCategoryBean);
        final TableInfo _existingProductCategoryBean = TableInfo.read(_db, "ProductCategoryBean");
        if (!_infoProductCategoryBean.equals(_existingProductCategoryBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductCategoryBean(com.dornebex.mark.api_common.model.ProductCategoryBean).\n"
                  + " Expected:\n" + _infoProductCategoryBean + "\n"
                  + " Found:\n" + _existingProductCategoryBean);
        }
        // There are 29 columns. record_id carries key position 1 even though it is put seventh;
        // the order of the puts has no effect in a HashMap.
        final HashMap<String, TableInfo.Column> _columnsCouponItemBean = new HashMap<String, TableInfo.Column>(29);
        _columnsCouponItemBean.put("category_num_list", new TableInfo.Column("category_num_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("overlay", new TableInfo.Column("overlay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("year_rate", new TableInfo.Column("year_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("discount_rate", new TableInfo.Column("discount_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("used", new TableInfo.Column("used", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("template_type", new TableInfo.Column("template_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("is_shown", new TableInfo.Column("is_shown", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("effective_date", new TableInfo.Column("effective_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("coupon_tem_id", new TableInfo.Column("coupon_tem_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("max_conditions", new TableInfo.Column("max_conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("expiry_day", new TableInfo.Column("expiry_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("book_value", new TableInfo.Column("book_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("coupon_lastid", new TableInfo.Column("coupon_lastid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("information", new TableInfo.Column("information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("showAmount", new TableInfo.Column("showAmount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("showCurrency", new TableInfo.Column("showCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("template_shot", new TableInfo.Column("template_shot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("promotion_id", new TableInfo.Column("promotion_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("raiseDay", new TableInfo.Column("raiseDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponItemBean.put("cut_apy_rate", new TableInfo.Column("cut_apy_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponItemBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponItemBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponItemBean = new TableInfo("CouponItemBean", _columnsCouponItemBean, _foreignKeysCouponItemBean, _indicesCouponItemBean);
        final TableInfo _existingCouponItemBean = TableInfo.read(_db, "CouponItemBean");
        if (!_infoCouponItemBean.equals(_existingCouponItemBean)) {
          return new RoomOpenHelper.ValidationResult(false, "CouponItemBean(com.dornebex.mark.api_coupons.model.CouponItemBean).\n"
                  + " Expected:\n" + _infoCouponItemBean + "\n"
                  + " Found:\n" + _existingCouponItemBean);
        }
        // There are 15 columns, all nullable, including settle_time, which is still the key at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsLiteHomeTaskBean = new HashMap<String, TableInfo.Column>(15);
        _columnsLiteHomeTaskBean.put("step1", new TableInfo.Column("step1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("step2", new TableInfo.Column("step2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("step3", new TableInfo.Column("step3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("step4", new TableInfo.Column("step4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("step5", new TableInfo.Column("step5", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("step6", new TableInfo.Column("step6", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("display", new TableInfo.Column("display", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("display_process_bar", new TableInfo.Column("display_process_bar", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("display_dual_currency_exp", new TableInfo.Column("display_dual_currency_exp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("display_fixed_exp", new TableInfo.Column("display_fixed_exp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("settle_amount", new TableInfo.Column("settle_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("dual_currency_exp_amount", new TableInfo.Column("dual_currency_exp_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("dual_currency_exp_currency", new TableInfo.Column("dual_currency_exp_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("settle_time", new TableInfo.Column("settle_time", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiteHomeTaskBean.put("receive_amount", new TableInfo.Column("receive_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiteHomeTaskBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiteHomeTaskBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiteHomeTaskBean = new TableInfo("LiteHomeTaskBean", _columnsLiteHomeTaskBean, _foreignKeysLiteHomeTaskBean, _indicesLiteHomeTaskBean);
        final TableInfo _existingLiteHomeTaskBean = TableInfo.read(_db, "LiteHomeTaskBean");
        if (!_infoLiteHomeTaskBean.equals(_existingLiteHomeTaskBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LiteHomeTaskBean(com.dornebex.mark.api_home.model.LiteHomeTaskBean).\n"
                  + " Expected:\n" + _infoLiteHomeTaskBean + "\n"
                  + " Found:\n" + _existingLiteHomeTaskBean);
        }
        // There are 5 columns. occurTime is the only required column besides id.
        final HashMap<String, TableInfo.Column> _columnsLocalErrorLogBean = new HashMap<String, TableInfo.Column>(5);
        _columnsLocalErrorLogBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalErrorLogBean.put("requestUrl", new TableInfo.Column("requestUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalErrorLogBean.put("occurTime", new TableInfo.Column("occurTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalErrorLogBean.put("httpCode", new TableInfo.Column("httpCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalErrorLogBean.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalErrorLogBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalErrorLogBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalErrorLogBean = new TableInfo("LocalErrorLogBean", _columnsLocalErrorLogBean, _foreignKeysLocalErrorLogBean, _indicesLocalErrorLogBean);
        final TableInfo _existingLocalErrorLogBean = TableInfo.read(_db, "LocalErrorLogBean");
        if (!_infoLocalErrorLogBean.equals(_existingLocalErrorLogBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalErrorLogBean(com.dornebex.mark.api_common.model.LocalErrorLogBean).\n"
                  + " Expected:\n" + _infoLocalErrorLogBean + "\n"
                  + " Found:\n" + _existingLocalErrorLogBean);
        }
        // There are 28 columns. The TEXT id is the key, and delay_value, skip_time and status are
        // required.
        final HashMap<String, TableInfo.Column> _columnsDcaPlanJavaBean = new HashMap<String, TableInfo.Column>(28);
        _columnsDcaPlanJavaBean.put("average_cost", new TableInfo.Column("average_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("current_buy_amount", new TableInfo.Column("current_buy_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("current_cost", new TableInfo.Column("current_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("delay_unit", new TableInfo.Column("delay_unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("delay_value", new TableInfo.Column("delay_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("execute_hour", new TableInfo.Column("execute_hour", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("execute_minute", new TableInfo.Column("execute_minute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("is_limit_cost", new TableInfo.Column("is_limit_cost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("is_limit_price", new TableInfo.Column("is_limit_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("last_execute_at", new TableInfo.Column("last_execute_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("limit_cost", new TableInfo.Column("limit_cost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("limit_price", new TableInfo.Column("limit_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("next_execute_at", new TableInfo.Column("next_execute_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("payment_currency", new TableInfo.Column("payment_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("plan_id", new TableInfo.Column("plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("purchase_currency", new TableInfo.Column("purchase_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("signal_payment_amount", new TableInfo.Column("signal_payment_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("signal_purchase_amount", new TableInfo.Column("signal_purchase_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("skip_time", new TableInfo.Column("skip_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("success_execute_times", new TableInfo.Column("success_execute_times", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("total_execute_times", new TableInfo.Column("total_execute_times", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("not_settle_amount", new TableInfo.Column("not_settle_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPlanJavaBean.put("gotItTime", new TableInfo.Column("gotItTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDcaPlanJavaBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDcaPlanJavaBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDcaPlanJavaBean = new TableInfo("DcaPlanJavaBean", _columnsDcaPlanJavaBean, _foreignKeysDcaPlanJavaBean, _indicesDcaPlanJavaBean);
        final TableInfo _existingDcaPlanJavaBean = TableInfo.read(_db, "DcaPlanJavaBean");
        if (!_infoDcaPlanJavaBean.equals(_existingDcaPlanJavaBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DcaPlanJavaBean(com.dornebex.mark.api_trade.model.DcaPlanJavaBean).\n"
                  + " Expected:\n" + _infoDcaPlanJavaBean + "\n"
                  + " Found:\n" + _existingDcaPlanJavaBean);
        }
        // There are 22 columns. All are expected to be NOT NULL except exch_id, matching the
        // strict CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTradePairBean = new HashMap<String, TableInfo.Column>(22);
        _columnsTradePairBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("base_currency", new TableInfo.Column("base_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("base_max_amount", new TableInfo.Column("base_max_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("base_min_amount", new TableInfo.Column("base_min_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("base_precision", new TableInfo.Column("base_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("taker_fee_rate", new TableInfo.Column("taker_fee_rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("maker_fee_rate", new TableInfo.Column("maker_fee_rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("limit_base_max_amount", new TableInfo.Column("limit_base_max_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("limit_base_min_amount", new TableInfo.Column("limit_base_min_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("pair", new TableInfo.Column("pair", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("quote_currency", new TableInfo.Column("quote_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("quote_max_amount", new TableInfo.Column("quote_max_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("quote_min_amount", new TableInfo.Column("quote_min_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("quote_precision", new TableInfo.Column("quote_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("support_limit", new TableInfo.Column("support_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("show_orderbook", new TableInfo.Column("show_orderbook", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("limit_min_notional", new TableInfo.Column("limit_min_notional", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("exch_id", new TableInfo.Column("exch_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("lastPrice", new TableInfo.Column("lastPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("change24H", new TableInfo.Column("change24H", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTradePairBean.put("trendColor", new TableInfo.Column("trendColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTradePairBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTradePairBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTradePairBean = new TableInfo("TradePairBean", _columnsTradePairBean, _foreignKeysTradePairBean, _indicesTradePairBean);
        final TableInfo _existingTradePairBean = TableInfo.read(_db, "TradePairBean");
        if (!_infoTradePairBean.equals(_existingTradePairBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TradePairBean(com.dornebex.mark.api_trade.model.TradePairBean).\n"
                  + " Expected:\n" + _infoTradePairBean + "\n"
                  + " Found:\n" + _existingTradePairBean);
        }
        // There are 7 columns. price_scale is the only required column besides id.
        final HashMap<String, TableInfo.Column> _columnsDcaPairBean = new HashMap<String, TableInfo.Column>(7);
        _columnsDcaPairBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPairBean.put("base_currency", new TableInfo.Column("base_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPairBean.put("base_currency_max", new TableInfo.Column("base_currency_max", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPairBean.put("base_currency_min", new TableInfo.Column("base_currency_min", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPairBean.put("base_currency_step", new TableInfo.Column("base_currency_step", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPairBean.put("price_scale", new TableInfo.Column("price_scale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDcaPairBean.put("quote_currency", new TableInfo.Column("quote_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDcaPairBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDcaPairBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDcaPairBean = new TableInfo("DcaPairBean", _columnsDcaPairBean, _foreignKeysDcaPairBean, _indicesDcaPairBean);
        final TableInfo _existingDcaPairBean = TableInfo.read(_db, "DcaPairBean");
        if (!_infoDcaPairBean.equals(_existingDcaPairBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DcaPairBean(com.dornebex.mark.api_trade.model.DcaPairBean).\n"
                  + " Expected:\n" + _infoDcaPairBean + "\n"
                  + " Found:\n" + _existingDcaPairBean);
        }
        // There are 3 columns, all required.
        final HashMap<String, TableInfo.Column> _columnsBNLeverageBean = new HashMap<String, TableInfo.Column>(3);
        _columnsBNLeverageBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNLeverageBean.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNLeverageBean.put("isReset", new TableInfo.Column("isReset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBNLeverageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBNLeverageBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBNLeverageBean = new TableInfo("BNLeverageBean", _columnsBNLeverageBean, _foreignKeysBNLeverageBean, _indicesBNLeverageBean);
        final TableInfo _existingBNLeverageBean = TableInfo.read(_db, "BNLeverageBean");
        if (!_infoBNLeverageBean.equals(_existingBNLeverageBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BNLeverageBean(com.dornebex.mark.api_trade.model.BNLeverageBean).\n"
                  + " Expected:\n" + _infoBNLeverageBean + "\n"
                  + " Found:\n" + _existingBNLeverageBean);
        }
        // The local variables use the entity name, but the table checked is
        // bn_exchange_info_symbol; the error message shows the table name followed by the entity
        // class in parentheses.
        final HashMap<String, TableInfo.Column> _columnsBNExchangeInfoSymbol = new HashMap<String, TableInfo.Column>(17);
        _columnsBNExchangeInfoSymbol.put("symbolId", new TableInfo.Column("symbolId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("allowTrailingStop", new TableInfo.Column("allowTrailingStop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("baseAsset", new TableInfo.Column("baseAsset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("baseAssetPrecision", new TableInfo.Column("baseAssetPrecision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("cancelReplaceAllowed", new TableInfo.Column("cancelReplaceAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("defaultSelfTradePreventionMode", new TableInfo.Column("defaultSelfTradePreventionMode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("icebergAllowed", new TableInfo.Column("icebergAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("isMarginTradingAllowed", new TableInfo.Column("isMarginTradingAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("isSpotTradingAllowed", new TableInfo.Column("isSpotTradingAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("ocoAllowed", new TableInfo.Column("ocoAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("quoteAsset", new TableInfo.Column("quoteAsset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("quoteAssetPrecision", new TableInfo.Column("quoteAssetPrecision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("quoteOrderQtyMarketAllowed", new TableInfo.Column("quoteOrderQtyMarketAllowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("quotePrecision", new TableInfo.Column("quotePrecision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNExchangeInfoSymbol.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBNExchangeInfoSymbol = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBNExchangeInfoSymbol = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBNExchangeInfoSymbol = new TableInfo("bn_exchange_info_symbol", _columnsBNExchangeInfoSymbol, _foreignKeysBNExchangeInfoSymbol, _indicesBNExchangeInfoSymbol);
        final TableInfo _existingBNExchangeInfoSymbol = TableInfo.read(_db, "bn_exchange_info_symbol");
        if (!_infoBNExchangeInfoSymbol.equals(_existingBNExchangeInfoSymbol)) {
          return new RoomOpenHelper.ValidationResult(false, "bn_exchange_info_symbol(com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol).\n"
                  + " Expected:\n" + _infoBNExchangeInfoSymbol + "\n"
                  + " Found:\n" + _existingBNExchangeInfoSymbol);
        }
        // There are 5 columns for bn_exchange_info_rate_limit, all required. The map key limit
        // needs no quoting here because it is only a Java string.
        final HashMap<String, TableInfo.Column> _columnsRateLimit = new HashMap<String, TableInfo.Column>(5);
        _columnsRateLimit.put("rateLimitId", new TableInfo.Column("rateLimitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateLimit.put("interval", new TableInfo.Column("interval", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateLimit.put("intervalNum", new TableInfo.Column("intervalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateLimit.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRateLimit.put("rateLimitType", new TableInfo.Column("rateLimitType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRateLimit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRateLimit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRateLimit = new TableInfo("bn_exchange_info_rate_limit", _columnsRateLimit, _foreignKeysRateLimit, _indicesRateLimit);
        final TableInfo _existingRateLimit = TableInfo.read(_db, "bn_exchange_info_rate_limit");
        if (!_infoRateLimit.equals(_existingRateLimit)) {
          return new RoomOpenHelper.ValidationResult(false, "bn_exchange_info_rate_limit(com.dornebex.mark.api_trade.model.RateLimit).\n"
                  + " Expected:\n" + _infoRateLimit + "\n"
                  + " Found:\n" + _existingRateLimit);
        }
        // There are 26 columns, all NOT NULL, mirroring the CREATE statement for this
        // contract-pair table.
        final HashMap<String, TableInfo.Column> _columnsOKXContractPairBean = new HashMap<String, TableInfo.Column>(26);
        _columnsOKXContractPairBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("alias", new TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("baseCcy", new TableInfo.Column("baseCcy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("ctMult", new TableInfo.Column("ctMult", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("ctType", new TableInfo.Column("ctType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("ctVal", new TableInfo.Column("ctVal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("baseAsset", new TableInfo.Column("baseAsset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("quoteAsset", new TableInfo.Column("quoteAsset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("instType", new TableInfo.Column("instType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("lever", new TableInfo.Column("lever", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("lotSz", new TableInfo.Column("lotSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("maxIcebergSz", new TableInfo.Column("maxIcebergSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("maxLmtSz", new TableInfo.Column("maxLmtSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("maxMktSz", new TableInfo.Column("maxMktSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("maxStopSz", new TableInfo.Column("maxStopSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("maxTriggerSz", new TableInfo.Column("maxTriggerSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("maxTwapSz", new TableInfo.Column("maxTwapSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("minSz", new TableInfo.Column("minSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("optType", new TableInfo.Column("optType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("quoteCcy", new TableInfo.Column("quoteCcy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("stk", new TableInfo.Column("stk", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("tickSz", new TableInfo.Column("tickSz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOKXContractPairBean.put("uly", new TableInfo.Column("uly", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOKXContractPairBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOKXContractPairBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOKXContractPairBean = new TableInfo("OKXContractPairBean", _columnsOKXContractPairBean, _foreignKeysOKXContractPairBean, _indicesOKXContractPairBean);
        final TableInfo _existingOKXContractPairBean = TableInfo.read(_db, "OKXContractPairBean");
        if (!_infoOKXContractPairBean.equals(_existingOKXContractPairBean)) {
          return new RoomOpenHelper.ValidationResult(false, "OKXContractPairBean(com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean).\n"
                  + " Expected:\n" + _infoOKXContractPairBean + "\n"
                  + " Found:\n" + _existingOKXContractPairBean);
        }
        // There are 3 columns. name is required and pairs is nullable.
        final HashMap<String, TableInfo.Column> _columnsPairGroupBean = new HashMap<String, TableInfo.Column>(3);
        _columnsPairGroupBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPairGroupBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPairGroupBean.put("pairs", new TableInfo.Column("pairs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPairGroupBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPairGroupBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPairGroupBean = new TableInfo("PairGroupBean", _columnsPairGroupBean, _foreignKeysPairGroupBean, _indicesPairGroupBean);
        final TableInfo _existingPairGroupBean = TableInfo.read(_db, "PairGroupBean");
        if (!_infoPairGroupBean.equals(_existingPairGroupBean)) {
          return new RoomOpenHelper.ValidationResult(false, "PairGroupBean(com.dornebex.mark.api_trade.model.PairGroupBean).\n"
                  + " Expected:\n" + _infoPairGroupBean + "\n"
                  + " Found:\n" + _existingPairGroupBean);
        }
        // There are 3 columns. name is required and symbols is nullable.
        final HashMap<String, TableInfo.Column> _columnsBNPariGroupBean = new HashMap<String, TableInfo.Column>(3);
        _columnsBNPariGroupBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNPariGroupBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBNPariGroupBean.put("symbols", new TableInfo.Column("symbols", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBNPariGroupBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBNPariGroupBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBNPariGroupBean = new TableInfo("BNPariGroupBean", _columnsBNPariGroupBean, _foreignKeysBNPariGroupBean, _indicesBNPariGroupBean);
        final TableInfo _existingBNPariGroupBean = TableInfo.read(_db, "BNPariGroupBean");
        if (!_infoBNPariGroupBean.equals(_existingBNPariGroupBean)) {
          return new RoomOpenHelper.ValidationResult(false, "BNPariGroupBean(com.dornebex.mark.api_trade.model.BNPariGroupBean).\n"
                  + " Expected:\n" + _infoBNPariGroupBean + "\n"
                  + " Found:\n" + _existingBNPariGroupBean);
        }
        // Reached only when all 32 tables matched. The file is accepted and opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Does nothing, so after migrations the next step is validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0c4839b417127dbef04a718655e25223", "b8c996049b538191f9b9200fad7d724c");
    // Builds the helper configuration from the builder's context and database name with the
    // callback above. A null name gives an in-memory database that is discarded when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration. It is Room's framework-backed factory
    // unless the builder supplied another one, so the storage implementation can be swapped
    // without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

    // Returns the one LiteHomeTaskBeanDaoImpl for this database, creating it under the shared lock
    // on the first call. Its converter needs are reported under LiteHomeTaskBeanDao.class in
    // getRequiredTypeConverters, the interface this method returns.
    @Override
    public LiteHomeTaskBeanDao liteHomeTaskBeanDao() {
        if (_liteHomeTaskBeanDao != null) {
            return _liteHomeTaskBeanDao;
        } else {
            synchronized(this) {
                if(_liteHomeTaskBeanDao == null) {
                    _liteHomeTaskBeanDao = new LiteHomeTaskBeanDaoImpl(this);
                }
                return _liteHomeTaskBeanDao;
            }
        }
    }

    // Returns a DcaPlanDaoImpl typed as DcaPlanJavaBeanDao and caches it in _dcaPlanDao. If two
    // threads both see null, one builds the DAO while holding the lock, and the other then finds
    // it set and returns the same instance.
    @Override
    public DcaPlanJavaBeanDao dcaPlanDao() {
        if (_dcaPlanDao != null) {
            return _dcaPlanDao;
        } else {
            synchronized(this) {
                if(_dcaPlanDao == null) {
                    _dcaPlanDao = new DcaPlanDaoImpl(this);
                }
                return _dcaPlanDao;
            }
        }
    }

    // Returns the shared LocalErrorLogDaoImpl. If its constructor throws, the field stays null and
    // the lock is released, so the next call tries to create it again.
    @Override
    public LocalErrorLogBeanDao localErrorLogBeanDao() {
        if (_localErrorLogBeanDao != null) {
            return _localErrorLogBeanDao;
        } else {
            synchronized(this) {
                if(_localErrorLogBeanDao == null) {
                    _localErrorLogBeanDao = new LocalErrorLogDaoImpl(this);
                }
                return _localErrorLogBeanDao;
            }
        }
    }

    // Returns the order DAO, creating an OrderItemBeanDaoImpl on first use. After that, calls take
    // the fast path without locking.
    @Override
    public OrderItemBeanDao getOrderItemBeanDao() {
        if (_orderItemBeanDao != null) {
            return _orderItemBeanDao;
        } else {
            synchronized(this) {
                if(_orderItemBeanDao == null) {
                    _orderItemBeanDao = new OrderItemBeanDaoImpl(this);
                }
                return _orderItemBeanDao;
            }
        }
    }

    // Returns the product-category DAO. Only the first call pays for building the
    // ProductCategoryBeanDaoImpl; later calls return the cached field.
    @Override
    public ProductCategoryBeanDao getProductCategoryBeanDao() {
        if (_productCategoryBeanDao != null) {
            return _productCategoryBeanDao;
        } else {
            synchronized(this) {
                if(_productCategoryBeanDao == null) {
                    _productCategoryBeanDao = new ProductCategoryBeanDaoImpl(this);
                }
                return _productCategoryBeanDao;
            }
        }
    }

    // Returns a CountryItemDaoImpl typed as CountryItemBeanDao. The converter map uses
    // CountryItemBeanDao.class as the key for that same impl's converters.
    @Override
    public CountryItemBeanDao getCountryItemBeanDao() {
        if (_countryItemBeanDao != null) {
            return _countryItemBeanDao;
        } else {
            synchronized(this) {
                if(_countryItemBeanDao == null) {
                    _countryItemBeanDao = new CountryItemDaoImpl(this);
                }
                return _countryItemBeanDao;
            }
        }
    }

    // Returns the CurrIndexBeanDaoImpl cached in _currIndexBeanDao, built with this database on
    // first call.
    @Override
    public CurrIndexBeanDao getCurrIndexBeanDao() {
        if (_currIndexBeanDao != null) {
            return _currIndexBeanDao;
        } else {
            synchronized(this) {
                if(_currIndexBeanDao == null) {
                    _currIndexBeanDao = new CurrIndexBeanDaoImpl(this);
                }
                return _currIndexBeanDao;
            }
        }
    }

    // Returns the shared FunctionIconBeanDaoImpl. The return inside the synchronized block reads
    // the field while still holding the lock, so the caller gets the instance that this thread
    // either created or found.
    @Override
    public FunctionIconBeanDao getFunctionIconBeanDao() {
        if (_functionIconBeanDao != null) {
            return _functionIconBeanDao;
        } else {
            synchronized(this) {
                if(_functionIconBeanDao == null) {
                    _functionIconBeanDao = new FunctionIconBeanDaoImpl(this);
                }
                return _functionIconBeanDao;
            }
        }
    }

    // Returns the HistoryPriceItemBeanDaoImpl. The first call from any thread creates it, and all
    // later calls share it.
    @Override
    public HistoryPriceItemBeanDao getHistoryPriceItemBeanDao() {
        if (_historyPriceItemBeanDao != null) {
            return _historyPriceItemBeanDao;
        } else {
            synchronized(this) {
                if(_historyPriceItemBeanDao == null) {
                    _historyPriceItemBeanDao = new HistoryPriceItemBeanDaoImpl(this);
                }
                return _historyPriceItemBeanDao;
            }
        }
    }

    // Returns the announcement DAO as a PerPageAnnouncementItemDaoImpl, whose name drops Bean from
    // the interface name.
    @Override
    public PerPageAnnouncementItemBeanDao getPerPageAnnouncementItemBeanDao() {
        if (_perPageAnnouncementItemBeanDao != null) {
            return _perPageAnnouncementItemBeanDao;
        } else {
            synchronized(this) {
                if(_perPageAnnouncementItemBeanDao == null) {
                    _perPageAnnouncementItemBeanDao = new PerPageAnnouncementItemDaoImpl(this);
                }
                return _perPageAnnouncementItemBeanDao;
            }
        }
    }

    // Returns the WidgetItemBeanDaoImpl, creating it on first demand with this database as its
    // constructor argument.
    @Override
    public WidgetItemBeanDao getWidgetItemBeanDao() {
        if (_widgetItemBeanDao != null) {
            return _widgetItemBeanDao;
        } else {
            synchronized(this) {
                if(_widgetItemBeanDao == null) {
                    _widgetItemBeanDao = new WidgetItemBeanDaoImpl(this);
                }
                return _widgetItemBeanDao;
            }
        }
    }

    // Returns the shared MessageItemBeanDaoImpl. Creating it takes the same monitor as every other
    // getter in this class.
    @Override
    public MessageItemBeanDao getMessageItemBeanDao() {
        if (_messageItemBeanDao != null) {
            return _messageItemBeanDao;
        } else {
            synchronized(this) {
                if(_messageItemBeanDao == null) {
                    _messageItemBeanDao = new MessageItemBeanDaoImpl(this);
                }
                return _messageItemBeanDao;
            }
        }
    }

    // Returns the UserInfoBeanDaoImpl held in _userInfoBeanDao, creating it once under the lock if
    // it is still null.
    @Override
    public UserInfoBeanDao getUserInfoBeanDao() {
        if (_userInfoBeanDao != null) {
            return _userInfoBeanDao;
        } else {
            synchronized(this) {
                if(_userInfoBeanDao == null) {
                    _userInfoBeanDao = new UserInfoBeanDaoImpl(this);
                }
                return _userInfoBeanDao;
            }
        }
    }

    // Returns the WalletUserInfoBeanDaoImpl. This DAO is kept separate from the one returned by
    // getUserInfoBeanDao, with its own field and impl class.
    @Override
    public WalletUserInfoBeanDao getWalletUserInfoBeanDao() {
        if (_walletUserInfoBeanDao != null) {
            return _walletUserInfoBeanDao;
        } else {
            synchronized(this) {
                if(_walletUserInfoBeanDao == null) {
                    _walletUserInfoBeanDao = new WalletUserInfoBeanDaoImpl(this);
                }
                return _walletUserInfoBeanDao;
            }
        }
    }

    // Returns the config DAO, building an AppConfigBeanDaoImpl on the first call and reusing it
    // afterwards.
    @Override
    public AppConfigBeanDao getAppConfigBeanDao() {
        if (_appConfigBeanDao != null) {
            return _appConfigBeanDao;
        } else {
            synchronized(this) {
                if(_appConfigBeanDao == null) {
                    _appConfigBeanDao = new AppConfigBeanDaoImpl(this);
                }
                return _appConfigBeanDao;
            }
        }
    }

    // Returns the ExchangeRecordItemBeanDaoImpl cached for this database. The null check under the
    // lock stops a second thread from replacing an instance another thread has already stored.
    @Override
    public ExchangeRecordItemBeanDao getExchangeRecordItemBeanDao() {
        if (_exchangeRecordItemBeanDao != null) {
            return _exchangeRecordItemBeanDao;
        } else {
            synchronized(this) {
                if(_exchangeRecordItemBeanDao == null) {
                    _exchangeRecordItemBeanDao = new ExchangeRecordItemBeanDaoImpl(this);
                }
                return _exchangeRecordItemBeanDao;
            }
        }
    }

    // Returns the shared GridPairBeanDaoImpl, creating it lazily.
    @Override
    public GridPairBeanDao getGridPairBeanDao() {
        if (_gridPairBeanDao != null) {
            return _gridPairBeanDao;
        } else {
            synchronized(this) {
                if(_gridPairBeanDao == null) {
                    _gridPairBeanDao = new GridPairBeanDaoImpl(this);
                }
                return _gridPairBeanDao;
            }
        }
    }

    // Returns an AssetsItemDaoImpl typed as AssetsItemBeanDao. The converter map lists the same
    // impl under AssetsItemBeanDao.class.
    @Override
    public AssetsItemBeanDao getAssetsItemBeanDao() {
        if (_assetsItemBeanDao != null) {
            return _assetsItemBeanDao;
        } else {
            synchronized(this) {
                if(_assetsItemBeanDao == null) {
                    _assetsItemBeanDao = new AssetsItemDaoImpl(this);
                }
                return _assetsItemBeanDao;
            }
        }
    }

    // Returns the CurrencyTokenItemDaoImpl, which is created on the first call and held in its
    // volatile field.
    @Override
    public CurrencyTokenItemBeanDao getCurrencyTokenItemBeanDao() {
        if (_currencyTokenItemBeanDao != null) {
            return _currencyTokenItemBeanDao;
        } else {
            synchronized(this) {
                if(_currencyTokenItemBeanDao == null) {
                    _currencyTokenItemBeanDao = new CurrencyTokenItemDaoImpl(this);
                }
                return _currencyTokenItemBeanDao;
            }
        }
    }

    // Returns the WithdrawInfoDaoImpl. Later calls skip the synchronized block once the field is
    // set.
    @Override
    public WithdrawInfoBeanDao getWithdrawInfoBeanDao() {
        if (_withdrawInfoBeanDao != null) {
            return _withdrawInfoBeanDao;
        } else {
            synchronized(this) {
                if(_withdrawInfoBeanDao == null) {
                    _withdrawInfoBeanDao = new WithdrawInfoDaoImpl(this);
                }
                return _withdrawInfoBeanDao;
            }
        }
    }

    // Returns the TradePairItemBeanDaoImpl, a separate object from the TradePairBean DAO returned
    // by getTradePairBeanDao.
    @Override
    public TradePairItemBeanDao getTradePairItemBeanDao() {
        if (_tradePairItemBeanDao != null) {
            return _tradePairItemBeanDao;
        } else {
            synchronized(this) {
                if(_tradePairItemBeanDao == null) {
                    _tradePairItemBeanDao = new TradePairItemBeanDaoImpl(this);
                }
                return _tradePairItemBeanDao;
            }
        }
    }

    // Returns the FiatCountryBeanDaoImpl for this database, building it on first request.
    @Override
    public FiatCountryBeanDao getFiatCountryBeanDao() {
        if (_fiatCountryBeanDao != null) {
            return _fiatCountryBeanDao;
        } else {
            synchronized(this) {
                if(_fiatCountryBeanDao == null) {
                    _fiatCountryBeanDao = new FiatCountryBeanDaoImpl(this);
                }
                return _fiatCountryBeanDao;
            }
        }
    }

    // Returns a FundFlowItemDaoImpl typed as FundFlowItemBeanDao, stored once in
    // _fundFlowItemBeanDao.
    @Override
    public FundFlowItemBeanDao getFundFlowItemBeanDao() {
        if (_fundFlowItemBeanDao != null) {
            return _fundFlowItemBeanDao;
        } else {
            synchronized(this) {
                if(_fundFlowItemBeanDao == null) {
                    _fundFlowItemBeanDao = new FundFlowItemDaoImpl(this);
                }
                return _fundFlowItemBeanDao;
            }
        }
    }

    // Returns the TradePairBeanDaoImpl cached in _tradePairBeanDao.
    @Override
    public TradePairBeanDao getTradePairBeanDao() {
        if (_tradePairBeanDao != null) {
            return _tradePairBeanDao;
        } else {
            synchronized(this) {
                if(_tradePairBeanDao == null) {
                    _tradePairBeanDao = new TradePairBeanDaoImpl(this);
                }
                return _tradePairBeanDao;
            }
        }
    }

    // Returns the DcaPairBeanDaoImpl, created lazily under the shared lock.
    @Override
    public DcaPairBeanDao getDcaPairBeanDao() {
        if (_dcaPairBeanDao != null) {
            return _dcaPairBeanDao;
        } else {
            synchronized(this) {
                if(_dcaPairBeanDao == null) {
                    _dcaPairBeanDao = new DcaPairBeanDaoImpl(this);
                }
                return _dcaPairBeanDao;
            }
        }
    }

    // Returns a LeverageDaoImpl typed as BNLeverageBeanDao. The converter map lists
    // LeverageDaoImpl under BNLeverageBeanDao.class.
    @Override
    public BNLeverageBeanDao getBNLeverageBeanDao() {
        if (_bNLeverageBeanDao != null) {
            return _bNLeverageBeanDao;
        } else {
            synchronized(this) {
                if(_bNLeverageBeanDao == null) {
                    _bNLeverageBeanDao = new LeverageDaoImpl(this);
                }
                return _bNLeverageBeanDao;
            }
        }
    }

    // Returns an ExchangeInfoSymbolDaoImpl typed as BNExchangeInfoSymbolDao, built on first call.
    @Override
    public BNExchangeInfoSymbolDao getBNExchangeInfoSymbolDao() {
        if (_bNExchangeInfoSymbolDao != null) {
            return _bNExchangeInfoSymbolDao;
        } else {
            synchronized(this) {
                if(_bNExchangeInfoSymbolDao == null) {
                    _bNExchangeInfoSymbolDao = new ExchangeInfoSymbolDaoImpl(this);
                }
                return _bNExchangeInfoSymbolDao;
            }
        }
    }

    // Returns the OKXPairBeanDaoImpl held in _oKXPairBeanDao, creating it once if needed.
    @Override
    public OKXPairBeanDao getOKXPairBeanDao() {
        if (_oKXPairBeanDao != null) {
            return _oKXPairBeanDao;
        } else {
            synchronized(this) {
                if(_oKXPairBeanDao == null) {
                    _oKXPairBeanDao = new OKXPairBeanDaoImpl(this);
                }
                return _oKXPairBeanDao;
            }
        }
    }

    // Returns a PairGroupDaoImpl typed as BitPairBeanDao. The converter map uses the same pairing,
    // BitPairBeanDao.class with PairGroupDaoImpl.
    @Override
    public BitPairBeanDao getBitPairBeanDao() {
        if (_bitPairBeanDao != null) {
            return _bitPairBeanDao;
        } else {
            synchronized(this) {
                if(_bitPairBeanDao == null) {
                    _bitPairBeanDao = new PairGroupDaoImpl(this);
                }
                return _bitPairBeanDao;
            }
        }
    }

    // Returns a LimitPairGroupDaoImpl typed as BNLimitPairBeanDao. It is created on the first call
    // and shared afterwards.
    @Override
    public BNLimitPairBeanDao getBNLimitPairBeanDao() {
        if (_bNLimitPairBeanDao != null) {
            return _bNLimitPairBeanDao;
        } else {
            synchronized(this) {
                if(_bNLimitPairBeanDao == null) {
                    _bNLimitPairBeanDao = new LimitPairGroupDaoImpl(this);
                }
                return _bNLimitPairBeanDao;
            }
        }
    }

    // Returns an empty set, so Room's setup expects no AutoMigrationSpec instances from the
    // builder.
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    // The specs map is not read, because no automatic migrations are declared.
    @Override
    public List<Migration> getAutoMigrations(
        @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // Arrays.asList() with no arguments gives an empty fixed-size list, so upgrades rely on
        // Migration objects passed to the builder or on destructive fallback.
        return Arrays.asList();
    }

    // Maps each DAO interface to the converter classes its impl needs. During setup, RoomDatabase
    // checks that every listed converter was supplied through the builder's addTypeConverter, and
    // fails with a missing-converter error otherwise.
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Built fresh on each call and returned to the caller, so changing it here affects only
        // that caller.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each key is the interface a getter returns, and each value comes from the static
        // getRequiredConverters of the impl that getter creates. The two must stay paired when a
        // getter changes its impl.
        _typeConvertersMap.put(LiteHomeTaskBeanDao.class, LiteHomeTaskBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DcaPlanJavaBeanDao.class, DcaPlanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LocalErrorLogBeanDao.class, LocalErrorLogDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CouponItemBeanDao.class, CouponItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OrderItemBeanDao.class, OrderItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ProductCategoryBeanDao.class, ProductCategoryBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CountryItemBeanDao.class, CountryItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CurrIndexBeanDao.class, CurrIndexBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FunctionIconBeanDao.class, FunctionIconBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(HistoryPriceItemBeanDao.class, HistoryPriceItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PerPageAnnouncementItemBeanDao.class, PerPageAnnouncementItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WidgetItemBeanDao.class, WidgetItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MessageItemBeanDao.class, MessageItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserInfoBeanDao.class, UserInfoBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WalletUserInfoBeanDao.class, WalletUserInfoBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AppConfigBeanDao.class, AppConfigBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ExchangeRecordItemBeanDao.class, ExchangeRecordItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GridPairBeanDao.class, GridPairBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AssetsItemBeanDao.class, AssetsItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CurrencyTokenItemBeanDao.class, CurrencyTokenItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(WithdrawInfoBeanDao.class, WithdrawInfoDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TradePairItemBeanDao.class, TradePairItemBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FiatCountryBeanDao.class, FiatCountryBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FundFlowItemBeanDao.class, FundFlowItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(TradePairBeanDao.class, TradePairBeanDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DcaPairBeanDao.class, DcaPairBeanDaoImpl.getRequiredConverters());
        // The key is the BNLeverageBeanDao interface, but the converters come from
        // LeverageDaoImpl, matching what getBNLeverageBeanDao builds.
        _typeConvertersMap.put(BNLeverageBeanDao.class, LeverageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BNExchangeInfoSymbolDao.class, ExchangeInfoSymbolDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OKXPairBeanDao.class, OKXPairBeanDaoImpl.getRequiredConverters());
        // BitPairBeanDao is paired with PairGroupDaoImpl here, matching the impl that
        // getBitPairBeanDao creates.
        _typeConvertersMap.put(BitPairBeanDao.class, PairGroupDaoImpl.getRequiredConverters());
        // BNLimitPairBeanDao is paired with LimitPairGroupDaoImpl, the impl that
        // getBNLimitPairBeanDao returns.
        _typeConvertersMap.put(BNLimitPairBeanDao.class, LimitPairGroupDaoImpl.getRequiredConverters());
        // The map ends with 31 DAO interfaces, one for each DAO getter in this class.
        return _typeConvertersMap;
    }
}
