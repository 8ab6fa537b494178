/*
 * Sends an account's trading and market requests to an exchange-link backend: orders, algo orders,
 * positions, leverage, margin, transfers, balances and public market data. Each public method
 * fills a request descriptor from OKBrokerApiParams with the caller's parameters as a JSON
 * payload, then passes it to one of two private senders. getOKXSub builds signed or unsigned
 * headers and issues a GET; postOKXSub posts the whole descriptor to one fixed backend path. The
 * field subAccountInfoBean is shared state read by both senders on every call: when set, GET
 * requests use direct signing and POST bodies carry a link_id.
 */
package com.dornebex.mark.model_trade.bn_link.repository

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil.convertDataClassToMap
import com.dornebex.frame.util.JsonUtil.mapToJsonString
import com.dornebex.mark.api_trade.OKBrokerApi
import com.dornebex.mark.api_trade.OKBrokerApiParams.adjustMargin
import com.dornebex.mark.api_trade.OKBrokerApiParams.algoOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.cancelAlgoOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.cancelOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.checkConnection
import com.dornebex.mark.api_trade.OKBrokerApiParams.closePosition
import com.dornebex.mark.api_trade.OKBrokerApiParams.excuteTransfer
import com.dornebex.mark.api_trade.OKBrokerApiParams.excuteTransferOrders
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAccountBalance
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAccountBills3
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAccountMaxBalance
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAlgoHistorynOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAlgoOpenOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAlgoOrderInfo
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAssetBalance
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAssetCurrencyList
import com.dornebex.mark.api_trade.OKBrokerApiParams.getAvailable
import com.dornebex.mark.api_trade.OKBrokerApiParams.getBrokerAccountSettings
import com.dornebex.mark.api_trade.OKBrokerApiParams.getDealList
import com.dornebex.mark.api_trade.OKBrokerApiParams.getFundRate
import com.dornebex.mark.api_trade.OKBrokerApiParams.getHistoryKLineData
import com.dornebex.mark.api_trade.OKBrokerApiParams.getHistoryOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.getInstruments
import com.dornebex.mark.api_trade.OKBrokerApiParams.getKLineData
import com.dornebex.mark.api_trade.OKBrokerApiParams.getLeverage
import com.dornebex.mark.api_trade.OKBrokerApiParams.getLeverageInfo
import com.dornebex.mark.api_trade.OKBrokerApiParams.getLimit
import com.dornebex.mark.api_trade.OKBrokerApiParams.getOpenOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.getOrderInfo
import com.dornebex.mark.api_trade.OKBrokerApiParams.getPositions
import com.dornebex.mark.api_trade.OKBrokerApiParams.getPriceLimit
import com.dornebex.mark.api_trade.OKBrokerApiParams.getTickers
import com.dornebex.mark.api_trade.OKBrokerApiParams.getTradeFee
import com.dornebex.mark.api_trade.OKBrokerApiParams.modifyAlgoOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.modifyOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.placeOrder
import com.dornebex.mark.api_trade.OKBrokerApiParams.setBrokerAccountPositionMode
import com.dornebex.mark.api_trade.OKBrokerApiParams.setLeverage
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerAPIBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import app.resource.UrlBuilder

class OKBrokerRepository : BaseRepository() {
    /**
     * One service instance is obtained from ApiClient when the repository is constructed, and
     * every request in this class goes through it.
     */
    val service = ApiClient.instance.get(OKBrokerApi::class.java)
    /**
     * Null means GET requests are signed with OKSubAccountManager's account and POST bodies carry
     * no link_id; in the code shown here only setIsSubAccount assigns it.
     */
    var subAccountInfoBean: FundLinksAccountBean? = null

    // 通用 GET 请求，按需签名，响应数据转为 BNCommonResponseBean
    private suspend fun getOKXSub(
        apiBean: OKBrokerAPIBean,
        originalParams: Map<String, Any>,
        isNeedSign: Boolean = true,
        isToastError: Boolean = true
    ): BaseModel<BNCommonResponseBean> {
        // When the manager has no account yet, a fetch is requested before the request is built,
        // even when the call needs no signature.
        val okSManager = OKSubAccountManager
        if (okSManager.subAccountBean == null) {
            okSManager.requestAccountInfo()
        }
        // One copied map is handed both to the header builder and to the request as the query, so
        // the signed parameters and the sent ones are the same object, kept in the caller's
        // iteration order.
        val params: MutableMap<String, Any> = LinkedHashMap(originalParams)
        val headerMap: Map<String, String>?
        if (isNeedSign) {
            // Signing with the manager's account is used only when no sub-account bean is set; a
            // set bean takes the direct-signing branch instead.
            if (subAccountInfoBean == null) {
                val curAccountBean = okSManager.subAccountBean
                // If the manager still has no account, initData is called and an empty BaseModel
                // is returned without any network call, so callers get its default code and data.
                if (curAccountBean == null) {
                    okSManager.initData()
                    return BaseModel()
                }
                headerMap = OKBrokerUrlUtil.getGetHeaders(apiBean, params, curAccountBean)
            } else {
                headerMap = OKBrokerUrlUtil.getDirectGetSignHeaders(
                    subAccountInfoBean!!,
                    apiBean,
                    params
                )
            }
        } else {
            // Unsigned headers are used by the public-data methods that pass isNeedSign false:
            // instruments, tickers, funding rate and both K-line calls.
            headerMap = OKBrokerUrlUtil.getOKNoSignHeaders()
        }

        // isToastError is passed through to apiCall, which decides from it whether a failure is
        // shown to the user; getLimit is the only caller here that turns it off.
        val response = apiCall(
            { service.getOKXSubAccountApi(OKBrokerUrlUtil.getUrl(apiBean.path), headerMap, params) },
            isToastError
        )
        // The result is a new model: code and showMsg are copied, and the response data is turned
        // into its string form and wrapped, leaving parsing to BNCommonResponseBean.
        return BaseModel<BNCommonResponseBean>().apply {
            code = response.code
            message = response.showMsg
            data = BNCommonResponseBean(response.data.toString())
        }
    }

    /**
     * Unlike the GET path, this neither signs headers nor checks OKSubAccountManager: the
     * descriptor itself, path and payload included, becomes the POST body, and apiCall's result is
     * returned unchanged.
     */
    private suspend fun postOKXSub(
        bean: OKBrokerAPIBean,
        isToastError: Boolean = true
    ): BaseModel<BNCommonResponseBean> {
        val params = convertDataClassToMap(bean).toMutableMap()
        // With a sub-account bean set, its id is added as an Int under link_id; otherwise the body
        // holds only the descriptor's fields.
        subAccountInfoBean?.let {
            params["link_id"] = it.id.toInt()
        }

        return apiCall(
            { service.postOKXSubAccountApi(UrlBuilder.getUrl("mp-okx-link/v1/oap"), params) },
            isToastError
        )
    }

    /**
     * Fetches the link information for the account directly from the backend, typed as
     * BNAccountBean instead of the raw wrapper.
     */
    suspend fun getOKSubAccountInfo(): BaseModel<BNAccountBean> {
        return apiCall { service.getOKSubAccountInfo(UrlBuilder.getUrl("/mp-okx-link/v1/user/linkinfo")) }
    }

    suspend fun getDealList(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        // For GET calls the parameters travel twice: serialized into the descriptor's payload and
        // sent as the query map.
        val bean = getDealList.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getOKAccountSettings(): BaseModel<BNCommonResponseBean> {
        // Takes no parameters, so both the payload and the query map stay empty.
        return getOKXSub(getBrokerAccountSettings, emptyMap())
    }

    suspend fun setOKAccountPositionMode(posMode: String): BaseModel<BNCommonResponseBean> {
        // The only body field is posMode, taken exactly as the caller passes it.
        val params = mapOf("posMode" to posMode)
        val bean = setBrokerAccountPositionMode.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    //订单列表
    suspend fun getOKOpenOrder(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getOpenOrder.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getOKHistoryOrder(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getHistoryOrder.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    /**
     * Values may be any type here, so numeric or nested order fields reach the JSON payload
     * without first being turned into strings.
     */
    suspend fun order(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = placeOrder.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    suspend fun modifyOrder(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = modifyOrder.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    suspend fun cancelOrder(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = cancelOrder.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }


    suspend fun getOrderInfo(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getOrderInfo.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getOKAlgoOpenOrder(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getAlgoOpenOrder.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getOKAlgoHistoryOrder(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getAlgoHistorynOrder.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun modifyAlgoOrder(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = modifyAlgoOrder.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    /**
     * The payload is the caller's string as given, not a serialized map, so the caller must supply
     * the already-encoded body.
     */
    suspend fun cancelAlgoOrder(params: String): BaseModel<BNCommonResponseBean> {
        val bean = cancelAlgoOrder.apply {
            payload = params
        }
        return postOKXSub(bean)
    }

    suspend fun closePosition(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = closePosition.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }


    suspend fun getPositions(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getPositions.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun algoOrder(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = algoOrder.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    suspend fun okTransfer(
        from: String,
        to: String,
        ccy: String,
        amt: String
    ): BaseModel<BNCommonResponseBean> {
        // Builds the transfer body from four strings: source, destination, currency and amount;
        // amt is sent as text, not parsed.
        val params = mapOf(
            "from" to from,
            "to" to to,
            "ccy" to ccy,
            "amt" to amt,
        )
        val bean = excuteTransfer.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)

    }

    suspend fun getOKSpotPrepRecordList(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        // Reads records through the excuteTransferOrders descriptor, as a signed GET with the
        // caller's filters.
        val bean = excuteTransferOrders.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }


    suspend fun getOKAssetsBalance(): BaseModel<BNCommonResponseBean> {
        // Balance and currency-list lookups send no parameters.
        return getOKXSub(getAssetBalance, emptyMap())
    }

    suspend fun getOKAssetsCurrencyList(): BaseModel<BNCommonResponseBean> {
        return getOKXSub(getAssetCurrencyList, emptyMap())
    }

    suspend fun getOKAssetChange(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getAccountBills3.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getInstruments(isSpot: Boolean = false): BaseModel<BNCommonResponseBean> {
        // instType is SWAP by default; calling with isSpot true sends SPOT, so getInstruments()
        // asks for SWAP and getInstruments(true) for SPOT.
        val tmpParams =
            if (isSpot) mapOf("instType" to "SPOT") else mapOf("instType" to "SWAP") // 添加instType参数
        val bean = getInstruments.apply {
            payload = mapToJsonString(tmpParams)
        }
        // Sent without a signature, yet getOKXSub still asks the manager for account info first if
        // it has none.
        return getOKXSub(bean,tmpParams,false)
    }

    suspend fun getTickers(isSpot: Boolean = false): BaseModel<BNCommonResponseBean> {
        val tmpParams =
            if (isSpot) mapOf("instType" to "SPOT") else mapOf("instType" to "SWAP") // 添加instType参数
        val bean = getTickers.apply {
            payload = mapToJsonString(tmpParams)
        }
        return getOKXSub(bean,tmpParams,false)
    }

    suspend fun getOKHostList(): BaseModel<String> {
        // The host list comes back as a plain string model, with no BNCommonResponseBean wrapping.
        return apiCall { service.getOKXHostList(UrlBuilder.getUrl("mp-okx-link/v1/misc/public_host_alias")) }
    }

    suspend fun checkConnection(
        host: String,
        originalParams: Map<String, Any>
    ): BaseModel<BNCommonResponseBean> {
        // Unlike getOKXSub, this takes an explicit host, always uses unsigned headers, never
        // touches OKSubAccountManager and never shows a toast, so a host can be probed before any
        // account is loaded.
        val bean = checkConnection.apply {
            payload = mapToJsonString(originalParams)
        }
        val params = LinkedHashMap(originalParams)
        val headerMap: Map<String, String>?
        headerMap = OKBrokerUrlUtil.getOKNoSignHeaders()

        val response = apiCall(
            {
                service.getOKXSubAccountApi(
                    OKBrokerUrlUtil.getUrl(host, bean.path),
                    headerMap,
                    params
                )
            },
            false
        )
        // The response is wrapped the same way getOKXSub wraps it, so callers read both kinds of
        // result alike.
        return BaseModel<BNCommonResponseBean>().apply {
            code = response.code
            message = response.showMsg
            data = BNCommonResponseBean(response.data.toString())
        }
    }

    suspend fun getAlgoOrderInfo(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getAlgoOrderInfo.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getLeverage(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getLeverage.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getLeverageInfo(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = getLeverageInfo.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getLimit(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = getLimit.apply {
            payload = mapToJsonString(params)
        }
        // Signed like the other account reads, but with error toasts turned off.
        return getOKXSub(bean, params, true, false)
    }

    suspend fun getPriceLimit(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = getPriceLimit.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getFundRate(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getFundRate.apply {
            payload = mapToJsonString(params)
        }
        // Funding rate is public data, so it is fetched without signing.
        return getOKXSub(bean, params, isNeedSign = false)
    }

    suspend fun getTradeFee(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val bean = getTradeFee.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getKLineData(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = getKLineData.apply {
            payload = mapToJsonString(params)
        }

        // K-line data, current and historical, is fetched without signing.
        return getOKXSub(bean, params, isNeedSign = false)
    }

    suspend fun getHistoryKLineData(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = getHistoryKLineData.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params, isNeedSign = false)
    }

    suspend fun adjustMargin(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = adjustMargin.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    suspend fun adjustLeverage(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        // Leverage changes are sent through the setLeverage descriptor as a POST.
        val bean = setLeverage.apply {
            payload = mapToJsonString(params)
        }
        return postOKXSub(bean)
    }

    suspend fun getContractBalance(params: Map<String, String>): BaseModel<BNCommonResponseBean> {
        // The contract balance comes from the getAccountBalance descriptor, as a signed GET.
        val bean = getAccountBalance.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }


    suspend fun getAvailable(params: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val bean = getAvailable.apply {
            payload = mapToJsonString(params)
        }
        return getOKXSub(bean, params)
    }

    suspend fun getAccountMaxBalance(): BaseModel<BNCommonResponseBean> {
        // Sent with no parameters.
        return getOKXSub(getAccountMaxBalance, emptyMap())
    }

    /**
     * Both senders read the field at call time, so this must run before the requests it should
     * affect; calling it with no argument clears the sub-account and goes back to the manager's
     * account.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        subAccountInfoBean = if (isSubAccount) {
            // The current product account for the OKX exchange is taken from
            // LeadTradeSubAccountManager and stored for later calls.
            LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.OKX)
        } else {
            null
        }
    }
}
