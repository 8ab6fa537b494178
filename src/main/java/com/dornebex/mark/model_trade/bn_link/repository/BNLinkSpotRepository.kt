package com.dornebex.mark.model_trade.bn_link.repository

import android.text.TextUtils
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.BinanceApi
import com.dornebex.mark.api_trade.BinanceSpotApiParams
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BinanceAPIBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNTimeManager
import com.google.gson.JsonElement

/**
 * Binance spot calls of the linked sub-account (BinanceSpotApiParams), in the manner of
 * BNLinkRepository: reads go straight to the spot host, signed with the sub-account's key; orders,
 * changes and cancels are posted to the app's backend, which forwards them (mp-bn-link/v1/bap).
 * Every read answers the exchange's JSON as the data string of a BaseModel.
 */
class BNLinkSpotRepository : BaseRepository() {
    val service: BinanceApi = ApiClient.instance.get(BinanceApi::class.java)

    private var subAccountInfoBean: FundLinksAccountBean? = null

    //判断是否是币安子账户
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        subAccountInfoBean = if (isSubAccount) {
            LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
        } else
            null
    }

    private val isHasSignKey: Boolean
        get() = subAccountInfoBean != null && !TextUtils.isEmpty(subAccountInfoBean?.secretKey)
                && !TextUtils.isEmpty(subAccountInfoBean?.accessKey)

    private suspend fun directGetSpotRequest(isNeedSign: Boolean, apiBean: BinanceAPIBean, originParams: Map<String, Any>): BaseModel<String> {
        if (isNeedSign && (!BNSubAccountManager.isHasSignKey() && !isHasSignKey)) {
            return BaseModel()
        }
        val params = BNSubAccountManager.getDirectGetRequestSignParams(subAccountInfoBean, isNeedSign, originParams)
        val headers = BNSubAccountManager.getDirectGetRequestHeaders(subAccountInfoBean, isNeedSign)
        val res: JsonElement = apiCallNoBase {
            service.getLocalSignDirectApi(BNUrlUtil.getBNSpotUrl(apiBean.path), headers, params)
        }
        return BNSubAccountManager.convertJsonElement2BaseModel(res)
    }

    private suspend fun postBNSubAccountApi(apiBean: BinanceAPIBean, paramsBody: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val body = mutableMapOf<String, Any>(
            "method" to apiBean.method,
            "path" to apiBean.path,
            "payload" to JsonUtil.mapToJsonString(paramsBody)
        )
        subAccountInfoBean?.apply {
            body["link_id"] = this.id.toInt()
        }
        return apiCall({ service.postBNSubAccountApi(UrlBuilder.getUrl("mp-bn-link/v1/bap"), body) }, false)
    }

    suspend fun getAccountInfo(): BaseModel<String> =
        directGetSpotRequest(true, BinanceSpotApiParams.getAccountInfoApi, mapOf())

    suspend fun getExchangeInfo(): BaseModel<String> =
        directGetSpotRequest(false, BinanceSpotApiParams.getExchangeInfoApi, mapOf())

    suspend fun getSpot24HTickerApi(): BaseModel<String> =
        directGetSpotRequest(false, BinanceSpotApiParams.get24HTickersApi, mapOf())

    suspend fun getKLineData(paramsBody: HashMap<String, Any>): BaseModel<String> =
        directGetSpotRequest(false, BinanceSpotApiParams.getKLineDataApi, paramsBody)

    /**
     * The last prices of the given symbols, as the exchange's JSON list of {symbol, price}.
     */
    suspend fun getLastPrice(symbols: List<String>): BaseModel<String> =
        directGetSpotRequest(false, BinanceSpotApiParams.getLastPriceApi, mapOf("symbols" to JsonUtil.toJson(symbols)))

    suspend fun getPortfolioAssetIndexPrice(): BaseModel<String> =
        directGetSpotRequest(true, BinanceSpotApiParams.getPortfolioAssetIndexPriceApi, mapOf())

    suspend fun getOpenOrders(symbol: String? = null): BaseModel<String> {
        val params = mutableMapOf<String, Any>()
        if (!symbol.isNullOrEmpty()) params["symbol"] = symbol
        return directGetSpotRequest(true, BinanceSpotApiParams.openOrdersApi, params)
    }

    /**
     * Orders of a symbol, newest page first: up to limit orders ending at endTime, or the one order
     * orderId.
     */
    suspend fun getAllOrders(symbol: String, endTime: String? = null, limit: Int = 20, orderId: String? = null): BaseModel<String> {
        val params = mutableMapOf<String, Any>("symbol" to symbol, "limit" to limit)
        if (!endTime.isNullOrEmpty()) params["endTime"] = endTime
        if (!orderId.isNullOrEmpty()) params["orderId"] = orderId
        return directGetSpotRequest(true, BinanceSpotApiParams.allOrdersApi, params)
    }

    suspend fun getMyTrades(endTime: String?, symbol: String, orderId: String? = null): BaseModel<String> {
        val params = mutableMapOf<String, Any>("symbol" to symbol, "limit" to 20)
        if (!endTime.isNullOrEmpty()) params["endTime"] = endTime
        if (!orderId.isNullOrEmpty()) params["orderId"] = orderId
        return directGetSpotRequest(true, BinanceSpotApiParams.myTradesApi, params)
    }

    suspend fun createOrderNew(params: Map<String, Any>): BaseModel<BNCommonResponseBean> =
        postBNSubAccountApi(BinanceSpotApiParams.createOrderApi, params)

    suspend fun modifyOrder(params: Map<String, Any>): BaseModel<BNCommonResponseBean> =
        postBNSubAccountApi(BinanceSpotApiParams.editOrderApi, params)

    suspend fun cancelOrder(symbol: String, orderId: String): BaseModel<BNCommonResponseBean> =
        postBNSubAccountApi(BinanceSpotApiParams.cancelOrderApi, mapOf("symbol" to symbol, "orderId" to orderId))

    /**
     * A listen key for the spot user-data stream, or "" when none could be made.
     */
    suspend fun createSpotListenKey(): String {
        val headers = BNSubAccountManager.getDirectGetRequestHeaders(subAccountInfoBean, true)
        val res: JsonElement = apiCallNoBase {
            service.createSpotListenKey(BNUrlUtil.getBNSpotUrl(BinanceSpotApiParams.createListenKeyApi.path), headers)
        }
        return if (res.isJsonObject && res.asJsonObject.has("listenKey")) res.asJsonObject.get("listenKey").asString else ""
    }

    /**
     * The server time of a spot host, or -1 when it gives none; a host that answers sets the time
     * offset, as BNLinkRepository.checkUFuturesConnection does for futures.
     */
    suspend fun checkSpotConnection(host: String): Long {
        val res = apiCallNoBase {
            service.checkSpotConnection(UrlBuilder.getUrl(host, "api/v3/time"))
        }
        if (res.has("serverTime")) {
            val serverTime = res.get("serverTime").asLong
            BNTimeManager.initServerTime(serverTime)
            return serverTime
        }
        return -1
    }
}
