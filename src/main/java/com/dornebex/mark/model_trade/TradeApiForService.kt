/*
 * Declares the Retrofit service contract for the trade package's server calls, such as recurring
 * and grid plans, quotes, purchases, price alerts, assets, transfers and orders. Every method is a
 * suspend function, and the caller supplies its whole address through @Url, so the interface fixes
 * only the HTTP verb, how the arguments are encoded and the type the response body is parsed into.
 * Query arguments travel in @QueryMap maps and payloads in @Body maps, and the converters
 * registered on the Retrofit instance encode them. Except for one order-book call, each response
 * is read as a BaseModel wrapping the expected payload type.
 */
package com.dornebex.mark.model_trade

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.model.ProductCategoryBean
import com.dornebex.mark.api_coupons.model.CouponDataBean
import com.dornebex.mark.api_home.model.CountryIsoBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.BNOrderBookDataBean
import com.dornebex.mark.api_trade.model.BNOrderRecordDataBean
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.BitTickerItemBean
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import com.dornebex.mark.api_trade.model.QueryPairPriceBean
import com.dornebex.mark.api_trade.model.RFQConfigModel
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_wallet.model.CurrencyTokenItemBean
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.bank.model.BankCabitalBalanceDataBean
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.bank.model.BankKycLimitBean
import com.dornebex.mark.model_trade.bank.model.BankMercuryoLimitBeam
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import com.dornebex.mark.model_trade.bank.model.BankTokenLimitBean
import com.dornebex.mark.model_trade.bank.model.CabitalBuyBean
import com.dornebex.mark.model_trade.bank.model.CabitalDepositBean
import com.dornebex.mark.model_trade.bank.model.CabitalRecordDataBean
import com.dornebex.mark.model_trade.bank.model.CabitalTransferBean
import com.dornebex.mark.model_trade.bank.model.CreditActivityBean
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditMercuryoLimitBeam
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.bank.model.CreditXanPoolLimitModel
import com.dornebex.mark.model_trade.model.AlgoConfigModel
import com.dornebex.mark.model_trade.model.BNAssetsBean
import com.dornebex.mark.model_trade.model.BNTradeConfigDataBean
import com.dornebex.mark.model_trade.model.BNTransferConfigBean
import com.dornebex.mark.model_trade.model.BNTransferOrderBean
import com.dornebex.mark.model_trade.model.BrokerAvailableBean
import com.dornebex.mark.model_trade.model.CashierAccountBean
import com.dornebex.mark.model_trade.model.DcaHistoryListBean
import com.dornebex.mark.model_trade.model.DcaKycLimitBean
import com.dornebex.mark.model_trade.model.DcaPlanListBean
import com.dornebex.mark.model_trade.model.DcaPlanSummaryBean
import com.dornebex.mark.model_trade.model.ExchangeTransferCurrencyConfigBean
import com.dornebex.mark.model_trade.model.GridCalcEstimateBean
import com.dornebex.mark.model_trade.model.GridDetailHoldBean
import com.dornebex.mark.model_trade.model.GridDetailTransBean
import com.dornebex.mark.model_trade.model.GridEstimateMeasureBean
import com.dornebex.mark.model_trade.model.GridInvestAmountBean
import com.dornebex.mark.model_trade.model.GridPlanItemBean
import com.dornebex.mark.model_trade.model.GridTradingLeaderboardModel
import com.dornebex.mark.model_trade.model.OKQuickenBean
import com.dornebex.mark.model_trade.model.OKTradeQuickenAmountBean
import com.dornebex.mark.model_trade.model.OKTransferDiscountFeeModel
import com.dornebex.mark.model_trade.model.OKTransferFeeActivityModel
import com.dornebex.mark.model_trade.model.OKTransferOrderBean
import com.dornebex.mark.model_trade.model.OKTransferResultBean
import com.dornebex.mark.model_trade.model.PriceAlertListBean
import com.dornebex.mark.model_trade.model.PriceAlertRemarkBean
import com.dornebex.mark.model_trade.model.RebateConfigModel
import com.dornebex.mark.model_trade.model.RebateHomeModel
import com.dornebex.mark.model_trade.model.RebateInfoModel
import com.dornebex.mark.model_trade.model.RebateListModel
import com.dornebex.mark.model_trade.model.SmartTradeDataBean
import com.dornebex.mark.model_trade.model.SwapAddCollectListBean
import com.dornebex.mark.model_trade.model.TradeDetailModel
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel
import com.dornebex.mark.model_trade.model.TradeOrderCancelModel
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import com.dornebex.mark.model_ws.model.WSOrderBookBean

import java.util.ArrayList


import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TradeApiForService {
    /**
     * There are no query or body arguments here, so any pair filter has to be built into the url
     * string before the call.
     */
    @GET
    suspend fun getDcaPair(@Url url: String): BaseModel<List<DcaPairBean>>

    /**
     * The payload is declared as java.util.ArrayList instead of List, so callers get a concrete
     * mutable type and can add or remove summaries in place.
     */
    @GET
    suspend fun getDcaPlanSummary(@Url url: String): BaseModel<ArrayList<DcaPlanSummaryBean>>

    @POST
    @JvmSuppressWildcards
    suspend fun startDcaPlan(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<DcaPlanBean>

    /**
     * The plan to fetch is chosen only by the url, and the response parses into the same
     * DcaPlanBean that the start, stop and pause calls return.
     */
    @GET
    suspend fun getDcaPlanDetail(@Url url: String): BaseModel<DcaPlanBean>

    /**
     * Retrofit appends each map entry to the url as a query parameter and URL-encodes it. For
     * example, mapOf("page" to "1", "size" to "20") adds page=1&size=20, joined with & if the url
     * already has a query. The values are non-null Strings, so callers leave absent fields out
     * instead of sending null.
     */
    @GET
    suspend fun getDcaHistory(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<DcaHistoryListBean>

    @PATCH
    suspend fun stopDcaPlan(@Url url: String): BaseModel<DcaPlanBean>

    @PATCH
    suspend fun pauseDcaPlan(@Url url: String, @Body params: Map<String, Int>): BaseModel<DcaPlanBean>

    @GET
    suspend fun getDcaKycConfig(@Url url: String): BaseModel<DcaKycLimitBean>

    @GET
    suspend fun getDcaSchedule(@Url url: String): BaseModel<List<DcaScheduleBean>>

    /**
     * The result is a list of GridPairBean that the caller picks from, and the url is the only
     * input.
     */
    @GET
    suspend fun getGridConfig(@Url url: String): BaseModel<List<GridPairBean>>

    /**
     * The payload is parsed into a JVM String array rather than a List, so callers read it by
     * index or iterate it directly.
     */
    @GET
    suspend fun getSuggestion(@Url url: String): BaseModel<Array<String>>

    /**
     * The type argument is a nullable List, so callers are made to handle a missing payload.
     * getTradePairs further down has the same call shape but declares a non-null List.
     */
    @GET
    suspend fun getTradePair(@Url url: String): BaseModel<List<TradePairItemBean>?>

    @GET
    suspend fun getTradeStatusConfig(@Url url: String): BaseModel<TradeStatusConfigBean>

    @GET
    suspend fun getTradeOrderCategory(@Url url: String): BaseModel<List<String>>

    /**
     * The MutableList return type lets callers sort or prune the parsed instruments in place.
     */
    @GET
    suspend fun getInstrument(@Url url: String): BaseModel<MutableList<InstrumentModel>>

    /**
     * This call and postInquiry both produce an InquiryModel. Here the String map goes into the
     * query string, while postInquiry sends a map of the same shape as a request body.
     */
    @GET
    suspend fun getInquiry(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<InquiryModel>

    @GET
    suspend fun rfqConfig(@Url url: String): BaseModel<RFQConfigModel>

    /**
     * The body values are typed Any, so one map can mix text, numbers and booleans, and the
     * converter decides how each is encoded. The reply is an OrderItemBean from the invest models
     * rather than a trade model.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun rfqBuy(@Url url: String, @Body params: Map<String, Any>): BaseModel<OrderItemBean>

    @GET
    suspend fun getTransferQuickenAmount(@Url url: String): BaseModel<BrokerAvailableBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getCurrencyToken(@Url url: String): BaseModel<List<CurrencyTokenItemBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getDcaPlan(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<DcaPlanListBean>


    /**
     * This is a POST whose String-only body has the same shape as getInquiry's query map, so
     * numeric fields must be formatted as text by the caller.
     */
    @POST
    suspend fun postInquiry(@Url url: String, @Body params: Map<String, String>): BaseModel<InquiryModel>

    /**
     * The wrapper holds a bare Boolean, so the answer is read straight from the payload.
     */
    @GET
    suspend fun rfqWhite(@Url url: String): BaseModel<Boolean>

    /**
     * A snapshot fetched over HTTP is parsed into WSOrderBookBean.DataBean, the nested type of a
     * model from the model_ws package, so it has the same shape as that model's data.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getBitOrderbook(@Url url: String, @QueryMap params: Map<String, Any>):
            BaseModel<WSOrderBookBean.DataBean>

    // bit trade
    @GET
    suspend fun getBitTicker(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): BaseModel<BitTickerItemBean>

    /**
     * Cancellation is sent as a POST body rather than a DELETE. The reply parses into
     * TradeOrderCancelModel.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun cancelOrder(@Url url: String, @Body params: Map<String, Any>): BaseModel<TradeOrderCancelModel>

    @GET
    suspend fun getCollectCurrencyList(@Url url: String): BaseModel<List<SwapAddCollectListBean>>

    @POST
    @JvmSuppressWildcards
    suspend fun setCollectCurrency(@Url url: String, @Body params: @JvmSuppressWildcards Map<String, Any>): BaseModel<Any>

    @POST
    @JvmSuppressWildcards
    suspend fun userConfig(@Url url: String, @Body params: @JvmSuppressWildcards Map<String, Any>): BaseModel<Any>

    @POST
    suspend fun creditActivity(@Url url: String): BaseModel<CreditActivityBean>

    /**
     * The body map holds only Strings, so amounts and other numbers must be formatted as text by
     * the caller before the call.
     */
    @POST
    suspend fun creditBanxaOrder(@Url url: String, @Body params: Map<String, String>): BaseModel<CreditBanxaOrderBean>

    @GET
    suspend fun creditInquiry(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<List<CreditInquiryBean>>

    @GET
    suspend fun creditProtocol(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<List<CreditProtocolBean>>

    @GET
    suspend fun getCreditFiat(@Url url: String): BaseModel<List<CreditFiatBean>>

    @GET
    suspend fun getCreditToken(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<List<CreditTokenBean>>

    @GET
    suspend fun getCreditLimit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<CreditPurchaseLimitBean>

    /**
     * The MutableList return type lets callers reorder or filter the parsed limits without copying
     * them.
     */
    @GET
    suspend fun getRollingLimit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<MutableList<RollingLimitBean>>

    @POST
    @JvmSuppressWildcards
    suspend fun creditSimplexOrder(@Url url: String, @Body params: Map<String, Any>): BaseModel<CreditSimplexOrderBean>

    /**
     * The payload is CouponDataBean.DataBean, the nested type, rather than the outer bean.
     */
    @GET
    suspend fun getCouponsList(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<CouponDataBean.DataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun bankMercuryoOrder(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<BankOrderBean>

    @GET
    @JvmSuppressWildcards
    suspend fun creditRecord(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CreditRecordDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun creditXanPoolOrder(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<CreditOrderBean>

    /**
     * This call returns the same CreditFiatBean list as getCreditFiat, so one fiat picker model
     * serves both flows.
     */
    @GET
    suspend fun getBankFiatList(@Url url: String): BaseModel<List<CreditFiatBean>>

    @GET
    suspend fun getBankTokenList(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<List<BankTokenBean>>

    @GET
    suspend fun getBankKycLimit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<BankKycLimitBean>

    /**
     * This limit lookup returns BankTokenLimitBean, not BankKycLimitBean, even though its
     * parameters have the same form as getBankKycLimit.
     */
    @GET
    suspend fun getBankCabitalLimit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<BankTokenLimitBean>

    @GET
    suspend fun getBankMercuryoLimit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<BankMercuryoLimitBeam>

    @GET
    suspend fun getCreditMercuryoLimit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<CreditMercuryoLimitBeam>

    /**
     * Unlike the other limit lookups, which are GETs with query maps, this one is a POST with no
     * body. Retrofit sends an empty body, so the url alone selects the limit.
     */
    @POST
    suspend fun getCreditXanPoolLimit(@Url url: String): BaseModel<CreditXanPoolLimitModel>

    @GET
    suspend fun bankInquiry(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<List<BankInquiryBean>>

    @GET
    suspend fun bankCabitalBalance(@Url url: String): BaseModel<BankCabitalBalanceDataBean>

    @GET
    suspend fun bankCabitalDeposit(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<CabitalDepositBean>

    /**
     * This lookup returns a single BankInquiryBean, while bankInquiry above returns a list of the
     * same type.
     */
    @GET
    suspend fun bankCabitalInquiry(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<BankInquiryBean>

    @POST
    suspend fun bankCabitalBuy(@Url url: String, @Body params: Map<String, String>): BaseModel<CabitalBuyBean>

    @POST
    suspend fun bankCabitalTransfer(@Url url: String, @Body params: Map<String, String>): BaseModel<CabitalTransferBean>

    @GET
    @JvmSuppressWildcards
    suspend fun cabitalRecord(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<CabitalRecordDataBean>

    /**
     * The method name stands as written. It returns the nested WireAccountListBean.DataBean from
     * the wallet models.
     */
    @GET
    suspend fun geBankAccount(@Url url: String): BaseModel<WireAccountListBean.DataBean>

    @GET
    suspend fun getCountryIsoCode(@Url url: String): BaseModel<CountryIsoBean.IsoCode>

    @GET
    suspend fun queryTokenSwitches(@Url url: String?, @QueryMap params: Map<String, String>): BaseModel<String>

    @POST
    @JvmSuppressWildcards
    suspend fun closeUpcoming(@Url url: String, @Body params: Map<String, Any>): BaseModel<Boolean>

    /**
     * This call and getKlineById below both parse into the chart package's KLineEntity, so chart
     * code receives one type whichever call supplied the data.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getBnKLine(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<KLineEntity>

    @GET
    @JvmSuppressWildcards
    suspend fun getKlineById(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<KLineEntity>

    /**
     * This is the only method without a BaseModel wrapper, so the response body itself is parsed
     * into BNOrderBookDataBean. There is no wrapper status to check, and failures show up only as
     * HTTP errors or through fields of that bean.
     */
    @GET
    suspend fun getBnOrderBook(@Url url: String, @QueryMap params: Map<String, String>): BNOrderBookDataBean

    @GET
    suspend fun getBnRecordDetail(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<BNOrderRecordDataBean>

    /**
     * This is a POST with no body, so the url carries everything. registerOK below does the same
     * but leaves its payload untyped as Any.
     */
    @POST
    suspend fun registerBN(@Url url: String): BaseModel<BNAccountBean>

    @POST
    suspend fun registerOK(@Url url: String): BaseModel<Any>

    /**
     * The three calls starting here share BNCommonResponseBean as their payload and differ only in
     * url and query map.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getBNKycDetail(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<BNCommonResponseBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBNKycUrl(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<BNCommonResponseBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBNKycStatus(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<BNCommonResponseBean>

    /**
     * This call and the two after it all return AssetDataBean, so balance, asset and matrix asset
     * screens read one model.
     */
    @GET
    suspend fun getBalanceTrade(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<AssetDataBean>

    @GET
    suspend fun getAsset(@Url url: String): BaseModel<AssetDataBean>

    @GET
    suspend fun getMatrixAssetList(@Url url: String): BaseModel<AssetDataBean>

    /**
     * This call and queryMatrixIndexList below have the same signature and return type, so they
     * differ only in the url and body the caller passes.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun queryMatrixIndex(@Url url: String, @Body params: Map<String, Any>): BaseModel<List<MatrixIndexBean>>

    @POST
    @JvmSuppressWildcards
    suspend fun queryMatrixIndexList(@Url url: String, @Body params: Map<String, Any>): BaseModel<List<MatrixIndexBean>>

    /**
     * The result type matches the elements returned by getExchangeRecord, so a newly placed order
     * and an item from the record list share one model.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun postSwapLimitOrder(@Url url: String, @Body params: Map<String, String>): BaseModel<ExchangeRecordItemBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getExchangeRecord(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<ArrayList<ExchangeRecordItemBean>>

    @GET
    suspend fun getAlgoConfig(@Url url: String): BaseModel<AlgoConfigModel>

    /**
     * placeGridOrder, getGridPlans and abortGridPlan all deal in GridPlanItemBean: a single plan
     * comes back on create and abort, and a list comes back on query.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun placeGridOrder(@Url url: String, @Body params: @JvmSuppressWildcards Map<String, Any>): BaseModel<GridPlanItemBean>

    /**
     * This is a GET whose payload is a bare Boolean, read directly from the wrapper.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getGridAbortType(@Url url: String, @QueryMap params: @JvmSuppressWildcards Map<String, Any>): BaseModel<Boolean>

    /**
     * The query values are typed Any, so numeric inputs can be passed as numbers and are
     * stringified into the query.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun calcGridEstimate(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<GridCalcEstimateBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getGridPlans(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<List<GridPlanItemBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getGridDetailHold(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<GridDetailHoldBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getGridDetailTrans(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<GridDetailTransBean>

    @POST
    @JvmSuppressWildcards
    suspend fun abortGridPlan(@Url url: String, @Body params: Map<String, Any>): BaseModel<GridPlanItemBean>

    /**
     * The minimum-amount and estimate-measure calls below take the same Any-typed query map as
     * calcGridEstimate but parse into different beans.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getGridMinInvestAmount(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<GridInvestAmountBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getGridEstimateMeasure(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<GridEstimateMeasureBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getGridLeaderboard(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<List<GridTradingLeaderboardModel>>

    /**
     * This is a GET check paired with the POST joinGridLeaderboard below, and both return a
     * Boolean payload.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun isJoinGridLeaderboard(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<Boolean>

    @POST
    @JvmSuppressWildcards
    suspend fun joinGridLeaderboard(@Url url: String, @Body params: Map<String, Any>): BaseModel<Boolean>

    /**
     * The payload here is a String rather than a bean, so any result must be read from that text.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun setGridStopCondition(@Url url: String, @Body params: Map<String, Any>): BaseModel<String>

    @GET
    @JvmSuppressWildcards
    suspend fun getTradePairs(@Url url: String): BaseModel<List<TradePairItemBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getGroupedPairs(@Url url: String, @QueryMap params: Map<String, Any>): BaseModel<List<PairGroupBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getDetail(@Url url: String): BaseModel<TradeDetailModel>

    @GET
    @JvmSuppressWildcards
    suspend fun getDetailTrade(@Url url: String): BaseModel<List<TradeDetailTradeModel>>

    @GET
    suspend fun getPerPageAnnouncement(@Url url: String): BaseModel<List<PerPageAnnouncementItemBean>>

    /**
     * The payload is QueryPairPriceBean.DataBean, the nested type, rather than the outer bean.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun queryTradePairPrice(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<QueryPairPriceBean.DataBean>

    @GET
    suspend fun getProductCategoryConfig(@Url url: String): BaseModel<List<ProductCategoryBean>>

    // price alert
    @POST
    @JvmSuppressWildcards
    suspend fun addPriceAlert(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @GET
    suspend fun getPriceAlertList(@Url url: String, @QueryMap pair: Map<String, String>):
            BaseModel<PriceAlertListBean>

    @GET
    suspend fun getPriceAlertRemark(@Url url: String): BaseModel<PriceAlertRemarkBean>

    @GET
    suspend fun getPriceAlertSupportTokens(@Url url: String): BaseModel<PriceAlertPairListBean>

    /**
     * This call and editPriceAlert below take Any-typed bodies and return BaseModel<Any>, so the
     * outcome is carried only by the wrapper.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun switchDeleteAlert(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @POST
    @JvmSuppressWildcards
    suspend fun editPriceAlert(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<Any>

    @GET
    suspend fun getOKRebateSummary(@Url url: String): BaseModel<RebateHomeModel>

    /**
     * The order, list and config calls below share one query-map form, and only their urls and
     * result beans differ.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getOKRebateOrder(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<RebateInfoModel>

    @GET
    @JvmSuppressWildcards
    suspend fun getOKRebateList(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<RebateListModel>

    @GET
    @JvmSuppressWildcards
    suspend fun getOKRebateConfig(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<RebateConfigModel>

    /**
     * The reply is an OKTransferResultBean even though the method name says otherwise, so callers
     * read the transfer outcome through that type.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun executeBNTransfer(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any>): BaseModel<OKTransferResultBean>

    @GET
    suspend fun getBNTradePairs(@Url url: String): BaseModel<BNPairGroupDataBean>

    @GET
    suspend fun getBNTradeConfig(@Url url: String): BaseModel<BNTradeConfigDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBNRecord(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<BNOrderRecordListDataBean>

    /**
     * This call and getBNAssets below both return BNAssetsBean. This one takes only String query
     * values, while the other accepts Any values, which are stringified.
     */
    @GET
    suspend fun getBNAssetsByCurrency(@Url url: String, @QueryMap params: Map<String, String>): BaseModel<BNAssetsBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBNAssets(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<BNAssetsBean>

    @GET
    suspend fun getBNTransferCurrencyConfig(@Url url: String): BaseModel<BNTransferConfigBean>

    /**
     * This is the same config type as the call above, but with a query map for narrowing the
     * lookup.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getBNTransferCurrencyConfigExchId(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<BNTransferConfigBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBNTransferOrder(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<BNTransferOrderBean>

    /**
     * This call wraps its orders in ExchangeTransferOrderListBean, while the next call returns a
     * bare list of ExchangeTransferOrderItemBean.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getBNTransferOrders(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<ExchangeTransferOrderListBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getBNTransferOrdersFromFund(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseModel<List<ExchangeTransferOrderItemBean>>

    /**
     * Placing and cancelling both send String-only bodies and return BaseModel<Any>, so numeric
     * fields must be formatted as text and no typed payload comes back.
     */
    @POST
    suspend fun createBNLimitOrder(@Url url: String, @Body params: Map<String, String>): BaseModel<Any>

    @POST
    suspend fun cancelBNOrder(@Url url: String, @Body params: Map<String, String>): BaseModel<Any>

    @GET
    @JvmSuppressWildcards
    suspend fun getSmartTradeData(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<SmartTradeDataBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getOKTransferFeeActivity(
        @Url url: String,
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BaseModel<List<OKTransferFeeActivityModel>>

    @GET
    @JvmSuppressWildcards
    suspend fun getOKTransferOrder(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseModel<OKTransferOrderBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getOKTransferDiscountFee(@Url url: String,@QueryMap param: Map<String, @JvmSuppressWildcards Any>):
            BaseModel<OKTransferDiscountFeeModel>

    @GET
    @JvmSuppressWildcards
    suspend fun getOkTransferQuickenAmountExchId(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseModel<OKTradeQuickenAmountBean>

    /**
     * Unlike getTransferQuickenAmount, which takes only a url, this call takes a query map and
     * returns a list of OKQuickenBean.
     */
    @GET
    @JvmSuppressWildcards
    suspend fun getTransferQuickenConfigExchId(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseModel<List<OKQuickenBean>>

    @GET
    @JvmSuppressWildcards
    suspend fun getBrokerTransferCurrencyConfig(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseModel<ExchangeTransferCurrencyConfigBean>

    /**
     * This call takes a String query map and returns CashierAccountBean. getCashierBalance below
     * takes Any values and returns CashierDataBean.
     */
    @GET
    suspend fun getCashierAccountList(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): BaseModel<CashierAccountBean>

    @GET
    @JvmSuppressWildcards
    suspend fun getCashierBalance(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any>):
            BaseModel<CashierDataBean>
}
