/*
 * Declares the app's Room database, which lists every entity table, fixes the schema version, and
 * exposes one abstract DAO getter per data area for Room to implement. Access goes through a
 * single process-wide instance, built lazily from the application context the first time getDB or
 * DB is read. Creation uses double-checked locking on a volatile field, so concurrent first
 * callers share one database. The builder options let queries run on the main thread and let a
 * version bump with no migration wipe and rebuild the tables instead of failing.
 */
package com.dornebex.mark.model_db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.api_common.dao.AppConfigBeanDao
import com.dornebex.mark.api_common.dao.LocalErrorLogBeanDao
import com.dornebex.mark.api_common.dao.PerPageAnnouncementItemBeanDao
import com.dornebex.mark.api_common.model.AppConfigBean
import com.dornebex.mark.api_common.model.LocalErrorLogBean
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.model.ProductCategoryBean
import com.dornebex.mark.api_coupons.dao.CouponItemBeanDao
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.api_home.dao.CurrIndexBeanDao
import com.dornebex.mark.api_home.dao.FunctionIconBeanDao
import com.dornebex.mark.api_home.dao.HistoryPriceItemBeanDao
import com.dornebex.mark.api_home.dao.LiteHomeTaskBeanDao
import com.dornebex.mark.api_home.dao.WidgetItemBeanDao
import com.dornebex.mark.api_home.model.CurrIndexBean
import com.dornebex.mark.api_home.model.FunctionIconBean
import com.dornebex.mark.api_home.model.HistoryPriceItemBean
import com.dornebex.mark.api_home.model.LiteHomeTaskBean
import com.dornebex.mark.api_home.model.WidgetItemBean
import com.dornebex.mark.api_invest.dao.OrderItemBeanDao
import com.dornebex.mark.api_invest.dao.ProductCategoryBeanDao
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.api_login.dbdao.CountryItemBeanDao
import com.dornebex.mark.api_login.dbdao.UserInfoBeanDao
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_me.dao.MessageItemBeanDao
import com.dornebex.mark.api_me.model.MessageItemBean
import com.dornebex.mark.api_trade.dao.BNExchangeInfoSymbolDao
import com.dornebex.mark.api_trade.dao.BNLeverageBeanDao
import com.dornebex.mark.api_trade.dao.BNLimitPairBeanDao
import com.dornebex.mark.api_trade.dao.BitPairBeanDao
import com.dornebex.mark.api_trade.dao.DcaPairBeanDao
import com.dornebex.mark.api_trade.dao.DcaPlanJavaBeanDao
import com.dornebex.mark.api_trade.dao.ExchangeRecordItemBeanDao
import com.dornebex.mark.api_trade.dao.GridPairBeanDao
import com.dornebex.mark.api_trade.dao.OKXPairBeanDao
import com.dornebex.mark.api_trade.dao.TradePairBeanDao
import com.dornebex.mark.api_trade.dao.TradePairItemBeanDao
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.api_trade.model.BNLeverageBean
import com.dornebex.mark.api_trade.model.BNPariGroupBean
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.RateLimit
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_wallet.dao.AssetsItemBeanDao
import com.dornebex.mark.api_wallet.dao.CurrencyTokenItemBeanDao
import com.dornebex.mark.api_wallet.dao.FiatCountryBeanDao
import com.dornebex.mark.api_wallet.dao.FundFlowItemBeanDao
import com.dornebex.mark.api_wallet.dao.WalletUserInfoBeanDao
import com.dornebex.mark.api_wallet.dao.WithdrawInfoBeanDao
import com.dornebex.mark.api_wallet.model.AssetsItemBean
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.api_wallet.model.FiatCountryBean
import com.dornebex.mark.api_wallet.model.FundFlowItemBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean

/**
 * Any change to an entity's columns needs a higher version number, or Room rejects the existing
 * file when it opens it. Because of the destructive fallback set in getDB, raising the number from
 * 241 to 242 without adding a migration drops every table listed here and starts empty, so cached
 * local data is lost on upgrade. exportSchema = false means no schema JSON is written at build
 * time.
 */
@Database(entities = [
    UserInfoBean::class,
    FundFlowItemBean::class,
    TradePairItemBean::class,
    FiatCountryBean::class,
    GridPairBean::class,
    WithdrawInfoBean::class,
    CurrencyTokenItemBean::class,
    AssetsItemBean::class,
    ExchangeRecordItemBean::class,
    AppConfigBean::class,
    WalletUserInfoBean::class,
    WidgetItemBean::class,
    MessageItemBean::class,
    PerPageAnnouncementItemBean::class,
    HistoryPriceItemBean::class,
    FunctionIconBean::class,
    CurrIndexBean::class,
    OrderItemBean::class,
    CountryItemBean::class,
    ProductCategoryBean::class,
    CouponItemBean::class,
    LiteHomeTaskBean::class,
    LocalErrorLogBean::class,
    DcaPlanJavaBean::class,
    TradePairBean::class,
    DcaPairBean::class,
    BNLeverageBean::class,
    BNExchangeInfoSymbol::class,
    RateLimit::class,
    OKXContractPairBean::class,
    PairGroupBean::class,
    BNPariGroupBean::class], version = 241, exportSchema = false)
/**
 * Abstract because Room generates the concrete subclass and the body of each DAO getter at compile
 * time; code should get an instance through getDB rather than construct one.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserInfoBeanDao(): UserInfoBeanDao
    abstract fun getFundFlowItemBeanDao(): FundFlowItemBeanDao
    abstract fun getTradePairItemBeanDao(): TradePairItemBeanDao
    abstract fun getFiatCountryBeanDao(): FiatCountryBeanDao
    abstract fun getGridPairBeanDao(): GridPairBeanDao
    abstract fun getWithdrawInfoBeanDao(): WithdrawInfoBeanDao
    abstract fun getCurrencyTokenItemBeanDao(): CurrencyTokenItemBeanDao
    abstract fun getAssetsItemBeanDao(): AssetsItemBeanDao
    abstract fun getExchangeRecordItemBeanDao(): ExchangeRecordItemBeanDao
    abstract fun getAppConfigBeanDao(): AppConfigBeanDao
    abstract fun getWalletUserInfoBeanDao(): WalletUserInfoBeanDao
    abstract fun getWidgetItemBeanDao(): WidgetItemBeanDao
    abstract fun getMessageItemBeanDao(): MessageItemBeanDao
    abstract fun getPerPageAnnouncementItemBeanDao(): PerPageAnnouncementItemBeanDao
    abstract fun getHistoryPriceItemBeanDao(): HistoryPriceItemBeanDao
    abstract fun getFunctionIconBeanDao(): FunctionIconBeanDao
    abstract fun getCurrIndexBeanDao(): CurrIndexBeanDao
    abstract fun getOrderItemBeanDao(): OrderItemBeanDao
    abstract fun getCountryItemBeanDao(): CountryItemBeanDao
    abstract fun getProductCategoryBeanDao(): ProductCategoryBeanDao
    abstract fun liteHomeTaskBeanDao(): LiteHomeTaskBeanDao
    abstract fun localErrorLogBeanDao(): LocalErrorLogBeanDao
    abstract fun couponItemBeanDao(): CouponItemBeanDao
    abstract fun dcaPlanDao(): DcaPlanJavaBeanDao
    abstract fun getBitPairBeanDao(): BitPairBeanDao

    abstract fun getDcaPairBeanDao(): DcaPairBeanDao

    abstract fun getBNLeverageBeanDao(): BNLeverageBeanDao

    abstract fun getBNExchangeInfoSymbolDao(): BNExchangeInfoSymbolDao

    abstract fun getBNLimitPairBeanDao(): BNLimitPairBeanDao

    abstract fun getOKXPairBeanDao(): OKXPairBeanDao

    abstract fun getTradePairBeanDao(): TradePairBeanDao

    /**
     * Holds the shared instance so all callers in the process use the same open database.
     */
    companion object {
        /**
         * Volatile makes a write to INSTANCE inside the lock visible to threads that read it on
         * the unlocked fast path in getDB.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /** The database, as the DAO helpers name it. */
        val DB: AppDatabase
            @JvmName("db") get() = getDB()

        @JvmStatic
        fun getDB(): AppDatabase {
            // Once the instance exists, this returns at once without taking the lock.
            if (INSTANCE != null) return INSTANCE!!
            synchronized(this) {
                // Checked again under the lock: two threads that both saw null above would
                // otherwise each build a database, and the second would replace the first.
                INSTANCE?.let { return it }
                // Uses the application context, so the instance does not hold onto an activity.
                // The file name "mark-db" picks the on-disk database, and a new name would start
                // from an empty file. allowMainThreadQueries stops Room from throwing when a DAO
                // is called on the UI thread, and fallbackToDestructiveMigration is what makes a
                // version bump wipe data.
                INSTANCE = Room.databaseBuilder(
                    ApplicationUtils.getApp(),
                    AppDatabase::class.java,
                    "mark-db"
                ).allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
                // The assignment above has just happened under the lock, so INSTANCE is non-null
                // here and the !! cannot throw.
                return INSTANCE!!
            }
        }
    }
}
