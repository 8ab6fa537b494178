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

import mark.module.coupon.room.dao.CouponItemBeanDao_Impl;

/**
 * Room database holding 32 tables; clearAllTables and createInvalidationTracker both depend on
 * that same table set.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These DAO fields start null and are volatile so the lazy getters can read them safely without
  // a lock; only _couponItemBeanDao is filled by a getter in this class.
  public volatile UserInfoBeanDao _userInfoBeanDao;

  public volatile FundFlowItemBeanDao _fundFlowItemBeanDao;

  public volatile TradePairItemBeanDao _tradePairItemBeanDao;

  public volatile FiatCountryBeanDao _fiatCountryBeanDao;

  public volatile GridPairBeanDao _gridPairBeanDao;

  public volatile WithdrawInfoBeanDao _withdrawInfoBeanDao;

  public volatile CurrencyTokenItemBeanDao _currencyTokenItemBeanDao;

  public volatile AssetsItemBeanDao _assetsItemBeanDao;

  public volatile ExchangeRecordItemBeanDao _exchangeRecordItemBeanDao;

  public volatile AppConfigBeanDao _appConfigBeanDao;

  public volatile WalletUserInfoBeanDao _walletUserInfoBeanDao;

  public volatile WidgetItemBeanDao _widgetItemBeanDao;

  public volatile MessageItemBeanDao _messageItemBeanDao;

  public volatile PerPageAnnouncementItemBeanDao _perPageAnnouncementItemBeanDao;

  public volatile HistoryPriceItemBeanDao _historyPriceItemBeanDao;

  public volatile FunctionIconBeanDao _functionIconBeanDao;

  public volatile CurrIndexBeanDao _currIndexBeanDao;

  public volatile OrderItemBeanDao _orderItemBeanDao;

  public volatile CountryItemBeanDao _countryItemBeanDao;

  public volatile ProductCategoryBeanDao _productCategoryBeanDao;

  public volatile CouponItemBeanDao _couponItemBeanDao;

  public volatile LiteHomeTaskBeanDao _liteHomeTaskBeanDao;

  public volatile LocalErrorLogBeanDao _localErrorLogBeanDao;

  public volatile DcaPlanJavaBeanDao _dcaPlanJavaBeanDao;

  public volatile TradePairBeanDao _tradePairBeanDao;

  public volatile DcaPairBeanDao _dcaPairBeanDao;

  public volatile BNLeverageBeanDao _bNLeverageBeanDao;

  public volatile BNExchangeInfoSymbolDao _bNExchangeInfoSymbolDao;

  public volatile BNLimitPairBeanDao _bNLimitPairBeanDao;

  public volatile OKXPairBeanDao _oKXPairBeanDao;

  public volatile BitPairBeanDao _bitPairBeanDao;

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL on the writable database and must not be called from the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any statement throws, setTransactionSuccessful is
      // never reached and endTransaction rolls every table back, so tables are never left partly
      // cleared.
      super.beginTransaction();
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
      // Table names here do not always match the DAO or entity class names, so this list has to
      // follow the actual table names used in createInvalidationTracker.
      _db.execSQL("DELETE FROM `bn_exchange_info_symbol`");
      _db.execSQL("DELETE FROM `bn_exchange_info_rate_limit`");
      _db.execSQL("DELETE FROM `OKXContractPairBean`");
      _db.execSQL("DELETE FROM `PairGroupBean`");
      _db.execSQL("DELETE FROM `BNPariGroupBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs only after endTransaction, so the deleted rows are flushed from the write-ahead log
      // into the main file before VACUUM; a checkpoint inside the transaction could not copy
      // uncommitted pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
      // open on this connection; in that case the space is not reclaimed here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CouponItemBeanDao couponItemBeanDao() {
    // Double-checked lazy creation: the volatile field lets the unlocked read see a fully built
    // instance, and the second null check under the lock makes sure only one
    // CouponItemBeanDao_Impl is created per database even when threads race.
    if (_couponItemBeanDao != null) {
      return _couponItemBeanDao;
    } else {
      synchronized(this) {
        if(_couponItemBeanDao == null) {
          _couponItemBeanDao = new CouponItemBeanDao_Impl(this);
        }
        // Returning inside the lock gives every racing caller the same instance that the first
        // caller stored.
        return _couponItemBeanDao;
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table cleared in clearAllTables is also listed here, so observers of any of them are
    // notified; a table added to one list needs adding to the other.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserInfoBean","FundFlowItemBean","TradePairItemBean","FiatCountryBean","GridPairBean","WithdrawInfoBean","CurrencyTokenItemBean","AssetsItemBean","ExchangeRecordItemBean","AppConfigBean","WalletUserInfoBean","WidgetItemBean","MessageItemBean","PerPageAnnouncementItemBean","HistoryPriceItemBean","FunctionIconBean","CurrIndexBean","OrderItemBean","CountryItemBean","ProductCategoryBean","CouponItemBean","LiteHomeTaskBean","LocalErrorLogBean","DcaPlanJavaBean","TradePairBean","DcaPairBean","BNLeverageBean","bn_exchange_info_symbol","bn_exchange_info_rate_limit","OKXContractPairBean","PairGroupBean","BNPariGroupBean");
  }

}
