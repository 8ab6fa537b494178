/*
 * Centralises navigation into the trade module through ARouter. Most methods build a route path,
 * attach extras under fixed string keys and navigate. Three getters resolve provider services by
 * path and cast them to the trade interfaces. Callers never see the route strings, so each path
 * and extra key here must match what the target activity or provider registers. The compiler
 * cannot check that, so a mismatch shows only at runtime.
 */
package com.dornebex.mark.api_trade.arouter

import com.alibaba.android.arouter.launcher.ARouter
import com.dornebex.mark.model_trade.model.SummaryBean

object TradeARouterCommon {

    fun toSTBTSwapActivity() {
        ARouter.getInstance().build("/model_trade/STBTSwapActivity").navigation()
    }

    fun toRFQProductActivity() {
        ARouter.getInstance().build("/model_trade/RFQProductActivity").navigation()
    }

    /**
     * The category number goes out under the key productId, both strings may be null, and date
     * travels as a Long.
     */
    fun toRFQCustomizationActivity(categoryNum: String?, price: String?, date: Long) {
        ARouter.getInstance().build("/model_trade/rfqCustomizationActivity").withString("productId", categoryNum).withString("price", price).withLong("date", date).navigation()
    }

    /**
     * withParcelable requires SummaryBean to be Parcelable; it is sent under the key data.
     */
    fun toTradeSummaryDetailActivity(summaryBean: SummaryBean) {
        ARouter.getInstance().build("/model_trade/TradeSummarydetailActivity").withParcelable("data",summaryBean).navigation()
    }

    /**
     * The tab index is sent under the key content and defaults to 0.
     */
    fun toGridRecord(tab: Int = 0) {
        ARouter.getInstance().build("/model_trade/GridListActivity")
            .withInt("content", tab)
            .navigation()
    }


    /**
     * origin defaults to an empty string, so the extra is present even when the caller gives none.
     */
    fun toDcaPlanDetailActivity(id: String,  origin:String="") {

        ARouter.getInstance().build("/model_trade/DcaPlanDetailActivity")
            .withString("productId", id)
            .withString("origin", origin)
            .navigation()
    }

    fun toDcaPlanStopDetailActivity(id: String) {
        ARouter.getInstance().build("/model_trade/DcaPlanStopDetailActivity")
            .withString("productId", id)
            .navigation()
    }

    /**
     * isToPerson is stored under the key type, not under a name matching the parameter.
     */
    fun toOKRegisterActivity(isToPerson: Boolean = false) {
        ARouter.getInstance().build("/model_trade/OKRegisterActivity")
            .withBoolean("type", isToPerson)
            .navigation()
    }

    /**
     * Uses the same type-key mapping as toOKRegisterActivity, on the Binance route.
     */
    fun toBNRegisterActivity(isToPerson: Boolean = false) {
        ARouter.getInstance().build("/model_trade/BNRegisterActivity")
            .withBoolean("type", isToPerson)
            .navigation()
    }

    /**
     * position is sent as an Int under transfer_from_bn_to_m, the same key that
     * toExchangeTransferActivity fills with a Boolean, so each target must read it with its own
     * type.
     */
    fun toOKTransferActivity(position: Int, currency: String = "USDT") {
        ARouter.getInstance().build("/model_trade/OKTransferActivity")
            .withInt("transfer_from_bn_to_m", position)
            .withString("currency", currency)
            .navigation()
    }

    /**
     * isSpot travels as is_okx_spot_kline, and currency may be null.
     */
    fun toOkKlineActivity(currency: String?, isSpot: Boolean = false) {
        ARouter.getInstance().build("/model_trade/OKContractKLineActivity")
            .withString("currency", currency)
            .withBoolean("is_okx_spot_kline", isSpot)
            .navigation()
    }

    fun toBnKlineActivity(currency: String?) {
        ARouter.getInstance().build("/model_trade/BNContractKLineActivity")
            .withString("currency", currency)
            .navigation()
    }

    /**
     * Unlike the other K-line routes, this one sends the currency under the key symbol.
     */
    fun toBnSpotKlineActivity(currency: String?) {
        ARouter.getInstance().build("/model_trade/BNSpotMarketKLineActivity")
            .withString("symbol", currency)
            .navigation()
    }

    fun toPriceAlertActivity() {
        ARouter.getInstance().build("/model_trade/AllPriceAlertActivity")
            .navigation()
    }

    fun toPriceAlertCurrencyActivity(currency: String) {
        ARouter.getInstance().build("/model_trade/PriceAlertCurrencyActivity")
            .withString("currency", currency)
            .navigation()
    }


    /**
     * The record type is keyed bn_spot_asset_record_type and the lead-trade flag is keyed from;
     * with all defaults the extras are an empty currency, 0 and false.
     */
    fun toOKContractAssetRecordActivity(
        currency: String = "",
        type: Int = 0,
        isLeadTrade: Boolean = false
    ) {
        ARouter.getInstance().build("/model_trade/OKContractAssetRecordActivity")
            .withString("currency", currency)
            .withInt("bn_spot_asset_record_type", type)
            .withBoolean("from", isLeadTrade)
            .navigation()
    }

    /**
     * isLeadTrade goes under from, the same key toOKContractAssetRecordActivity uses for that
     * flag.
     */
    fun toBNContractAssetRecordActivity(currency: String, isLeadTrade: Boolean = false) {
        ARouter.getInstance().build("/model_trade/BNContractAssetRecordActivity")
            .withString("currency", currency)
            .withBoolean("from",isLeadTrade)
            .navigation()
    }

    fun toBNSpotAssetRecordActivity() {
        ARouter.getInstance().build("/model_trade/BNSpotAssetRecordActivity")
            .navigation()
    }

    fun toBNSpotOrderListActivity(symbol: String) {
        ARouter.getInstance().build("/model_trade/BNSpotTradeListActivity")
            .withString("symbol", symbol)
            .navigation()
    }

    /**
     * isBN2M is written as a Boolean under transfer_from_bn_to_m.
     */
    fun toExchangeTransferActivity(currency: String, isBN2M: Boolean) {
        ARouter.getInstance().build("/model_trade/ExchangeTransferActivity")
            .withString("currency", currency)
            .withBoolean("transfer_from_bn_to_m", isBN2M)
            .navigation()
    }

    /**
     * currency is nullable and defaults to USDT, and isBack is sent under the key is_finish.
     */
    fun toBNTransferActivity(from: Int, to: Int, currency: String? = "USDT", isBack: Boolean = false,) {
        ARouter.getInstance().build("/model_trade/BNTransferActivity")
            .withInt("from", from)
            .withInt("to", to)
            .withString("currency", currency)
            .withBoolean("is_finish", isBack)
            .navigation()
    }

    /**
     * serialNo and pbUserID are renamed to orderId and userId in the extras, and empty strings are
     * sent when they are omitted.
     */
    fun toBNTransferListActivity(
        from: Int?,
        to: Int?,
        currency: String = "",
        serialNo: String = "",
        pbUserID: String = ""
    ) {
        // Null endpoints fall back to 1 and 10, ExchangeType.Dornebex to ExchangeType.Biance.
        ARouter.getInstance().build("/model_trade/BNTransferListActivity")
            .withInt("from", from ?: 1)
            .withInt("to", to ?: 10)
            .withString("currency", currency)
            .withString("orderId", serialNo)
            .withString("userId", pbUserID)
            .navigation()
    }


    fun toExchangeTransferOrderListActivity() {
        ARouter.getInstance().build("/model_trade/ExchangeTransferOrderListActivity")
            .navigation()
    }

    fun toBNLimitOrderDetailActivity(orderId: String) {
        ARouter.getInstance().build("/model_trade/BNLimitOrderDetailActivity")
            .withString("orderId", orderId)
            .navigation()
    }

    /**
     * For a provider path, navigation() returns the provider instance, which ARouter creates once
     * and caches. The cast to a non-null type throws if the route yields null or some other type.
     */
    fun getBNSubAccountManager(): BNSubAccountManagerIprovider {
       return  ARouter.getInstance().build("/model_trade/bnSubAccountManager")
            .navigation() as BNSubAccountManagerIprovider
    }

    /**
     * Resolves and casts the provider like getBNSubAccountManager, on the OKX path.
     */
    fun getOKSubAccountManager(): OKSubAccountManagerIprovider {
        return  ARouter.getInstance().build("/model_trade/okSubAccountManager")
            .navigation() as OKSubAccountManagerIprovider
    }

    /**
     * Resolves and casts the provider the same way; ARouter hands back its cached instance on
     * repeat calls.
     */
    fun getTradePairDao(): TradePairIprovider {
        return ARouter.getInstance().build("/model_trade/tradePair").navigation() as TradePairIprovider
    }

    // The form the invest and home screens call.
    val tradePairDao: TradePairIprovider
        @JvmName("tradePairDaoProperty") get() = getTradePairDao()

    fun toBankTransferPurchaseCurrencyActivity(page: Int) {
        ARouter.getInstance().build("/model_trade/BankTransferPurchaseCurrencyActivity")
            .withInt("page", page)
            .navigation()
    }

    /**
     * The token is stored under the key currency. The page-only overload above omits fiat and
     * currency, so the target activity has to handle both being absent.
     */
    fun toBankTransferPurchaseCurrencyActivity(
        page: Int,
        fiat: String,
        token: String
    ) {
        ARouter.getInstance().build("/model_trade/BankTransferPurchaseCurrencyActivity")
            .withInt("page", page)
            .withString("fiat", fiat)
            .withString("currency", token)
            .navigation()
    }

    fun toBankPurchaseRecordActivity(origin: Int) {
        ARouter.getInstance().build("/model_trade/BankPurchaseRecordActivity")
            .withInt("origin", origin)
            .navigation()
    }

}
