/*
 * Reaches Binance futures and spot endpoints in two ways. Read calls are GET requests sent
 * straight to Binance URLs, signed on the device when needed. Trading calls are POSTs relayed
 * through the app backend's "mp-bn-link/v1/bap" endpoint, with a BinanceAPIBean template and its
 * JSON payload as the body. The sub-account chosen by setIsSubAccount is used by both paths: GETs
 * pass it to BNSubAccountManager for signed params and headers, and POSTs add its id as link_id.
 * So setIsSubAccount should run before requests meant for that sub-account. Direct GET replies are
 * turned into BaseModel<String> by convertJsonElement2BaseModel, and relayed replies come back as
 * BaseModel<BNCommonResponseBean>, with an optional error toast.
 */
package com.dornebex.mark.model_trade.bn_link.repository

import android.text.TextUtils
import androidx.collection.arrayMapOf
import app.resource.UrlBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.BinanceApi
import com.dornebex.mark.api_trade.BinanceApiParams
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.api_trade.model.BNOrderBookDataBean
import com.dornebex.mark.api_trade.model.FundLinksAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BinanceAPIBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.BNContractErrorCode
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.ui.LeadTradeSubAccountManager
import com.dornebex.mark.model_trade.util.BNTimeManager

/**
 * binance sub account repository
 **/
class BNLinkRepository : BaseRepository() {
    /**
     * One service is used both for the backend relay POSTs and for the direct Binance GETs.
     */
    val service: BinanceApi = ApiClient.instance.get(BinanceApi::class.java)

    /**
     * Null means no sub-account is selected. Only setIsSubAccount writes it; the key check,
     * link_id and the signing helpers all read it.
     */
    private var subAccountInfoBean: FundLinksAccountBean? = null

    /**
     * True only when a sub-account is selected and both its secretKey and accessKey are non-empty.
     * directGetBNRequest accepts either this or BNSubAccountManager's own key check.
     */
    val isHasSignKey: Boolean
        get() = subAccountInfoBean != null && !TextUtils.isEmpty(subAccountInfoBean?.secretKey)
                && !TextUtils.isEmpty(subAccountInfoBean?.accessKey)

    //判断是否是币安子账户
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        // Replaced on every call. Passing false, the default, clears the selection, so later POSTs
        // carry no link_id and the GET helpers receive null.
        subAccountInfoBean = if (isSubAccount) {
            LeadTradeSubAccountManager.getCurrentProductAccount(LeadTradeSubAccountManager.Exchange.BN)
        } else
            null
    }

    /**
     * Used only for the link-info lookups in isRegisterBN and getBNSubAccountInfo.
     */
    val openService: TradeOpenApiForService = ApiClient.instance.get(TradeOpenApiForService::class.java)


    /**
     * post 请求币安子账户接口
     * @param params binance 请求参数
     * @param isToastError 是否提示错误信息
     */
    private suspend fun postBNSubAccountApi(params: Map<String, Any>, isToastError: Boolean = true): BaseModel<BNCommonResponseBean> {
        // Copies the map so that adding link_id does not change the caller's map, which is often
        // built fresh from a template.
        val body = params.toMutableMap()
        subAccountInfoBean?.apply {
            // Added only when a sub-account is selected, and its id is sent as an Int.
            body["link_id"] = this.id.toInt()
        }

        val res = apiCall({
            service.postBNSubAccountApi(UrlBuilder.getUrl("mp-bn-link/v1/bap"), body)
        }, false)

        // The toast is a side effect only. The result is returned either way, so callers passing
        // false must check code themselves.
        if (isToastError) {
            if (res.code != 0) {
                //如果code!=0，解析 code 代表的错误信息
                if (res.bnErrorCode == -1) {
                    ToastUtil.showToast(res.bnErrorMsg)
                } else {
                    ToastUtil.showToast(BNContractErrorCode.valuesOf(res.bnErrorCode).strId)
                }
            }
        }
        return res
    }

    /**
     * Uses these rules. An array gives code 0, with the raw JSON text as data. An object whose
     * code is missing or 0 gives code 0, with the object text as data. An object with a non-zero
     * code keeps that code and its msg, and data is left unset. For example,
     * {"code":-2015,"msg":"x"} gives code -2015 and message "x". Any other element, such as a
     * primitive or JSON null, gives code -1.
     */
    private fun convertJsonElement2BaseModel(element: JsonElement): BaseModel<String> {
        val res = BaseModel<String>()
        if (element.isJsonArray) {
            res.code = 0
            res.data = element.toString()
        } else if (element.isJsonObject) {
            val obj = element.asJsonObject
            // A missing code field counts as success, so a plain data object is passed through as
            // it is.
            val code = if (obj.has("code")) {
                obj.get("code").asInt
            } else
                0

            if (code != 0) {
                res.code = code
                if (obj.has("msg")) {
                    res.message = obj.get("msg").asString
                }
            } else {
                res.code = 0
                res.data = obj.toString()
            }
        } else {
            res.code = -1
        }
        return res
    }
    /**
     * 本地化加签 GET 请求, 直接请求币安接口
     * @param originParams 原始请求参数, 不需要添加签名
     * @return 币安返回结果
     */
    suspend fun directGetBNRequest(
        isNeedSign: Boolean = true,
        absUrl: String,
        originParams: Map<String, Any>
    ): BaseModel<String> {
        //如果需要加签，但是 key 不存在时, 直接返回
        if (isNeedSign && (!BNSubAccountManager.isHasSignKey() && !isHasSignKey)) {
            // If signing is needed but neither key source has keys, it returns a default BaseModel
            // without making any network call.
            return BaseModel()
        }
        // Params and headers are built from the same selection, so both match the same account, or
        // the main keys when the selection is null.
        val params = BNSubAccountManager.getDirectGetRequestSignParams(subAccountInfoBean, isNeedSign, originParams)
        val headers = BNSubAccountManager.getDirectGetRequestHeaders(subAccountInfoBean, isNeedSign)
        // Uses apiCallNoBase because Binance replies are bare JSON, not the backend's wrapped
        // format.
        val res: JsonElement = apiCallNoBase {
            service.getLocalSignDirectApi(BNUrlUtil.getBNUFuturesUrl(absUrl), headers, params)
        }
        return convertJsonElement2BaseModel(res)
    }

    /**
     * 检验 binance 子账号是否绑定
     */
    suspend fun isRegisterBN(): BaseModel<BNAccountBean> {
        // Calls the same endpoint as getBNSubAccountInfo, so both give the same result.
        return apiCall {
            openService.isRegisterBN(UrlBuilder.getUrl("mp-bn-link/v1/user/linkinfo"))
        }
    }

    /**
     * 获取 binance 子账号信息
     */
    suspend fun getBNSubAccountInfo(): BaseModel<BNAccountBean> {
        return apiCall {
            openService.isRegisterBN(UrlBuilder.getUrl("mp-bn-link/v1/user/linkinfo"))
        }
    }

    /**
     * 获取资产
     */
    suspend fun getBNAccount(): BaseModel<String> {
        // The wrappers below only choose a path and whether to sign. The signed ones return an
        // empty model when no keys are present.
        return directGetBNRequest(true, BinanceApiParams.getAccountApi.path, mapOf())
    }

    suspend fun getBNPerpAssets(): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.getPerpApi.path, mapOf())
    }

    suspend fun getPositionList(): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.positionList.path, mapOf())
    }

    suspend fun getAllOrderList(paramsBody: Map<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.allOrders.path, paramsBody)
    }

    suspend fun getDealOrderList(paramsBody: Map<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.dealHisoryOrders.path, paramsBody)
    }

    suspend fun getCurrentDelegateList(paramsBody: Map<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.openOrder.path, paramsBody)
    }

    suspend fun getUserRate(symbol: String): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.getUserRateApi.path, mapOf("symbol" to symbol))
    }

    suspend fun getFundingRate(symbol: String): BaseModel<String> {
        // Unsigned, so it works even when no keys are set, like the server-time, ticker and depth
        // calls.
        return directGetBNRequest(false, BinanceApiParams.getFundingRateApi.path, mapOf("symbol" to symbol))
    }

    suspend fun getLeverageLimit(body: Map<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.getLeverageLimit.path, body)
    }

    suspend fun getMarginAssetMode(): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.getMarginAssetMode.path, mapOf())
    }

    suspend fun getPositionLevel(): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.positionLevel.path, mapOf())
    }

    suspend fun getBNServiceTime(paramsBody: HashMap<String, Any>): BaseModel<String> {
        return directGetBNRequest(false, BinanceApiParams.getServiceTime.path, paramsBody)
    }

    suspend fun getForceOrderList(paramsBody: Map<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.forceOrders.path, paramsBody)
    }

    suspend fun getAssetRecordList(paramsBody: Map<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.assetRecordList.path, paramsBody)
    }

    suspend fun get24HTickerApi(): BaseModel<String> {
        return directGetBNRequest(false, BinanceApiParams.get24HTickerApi.path, mapOf())
    }

    /**
     * Skips directGetBNRequest, so no signing params or headers are sent. It calls its own service
     * method, but gives the same shape of result as get24HTickerApi.
     */
    suspend fun get24Ticker(): BaseModel<String> {
        val res: JsonElement = apiCallNoBase {
            service.getUFuturesAllTikers(BNUrlUtil.getBNUFuturesUrl("fapi/v1/ticker/24hr"))
        }
        return convertJsonElement2BaseModel(res)
    }

    suspend fun getUFuturePairs(): BaseModel<String> {
        // The result is typed JsonObject, so conversion always takes the object branch.
        val res: JsonObject = apiCallNoBase {
            service.getUFuturesPairs(BNUrlUtil.getBNUFuturesUrl("fapi/v1/exchangeInfo"))
        }
        return convertJsonElement2BaseModel(res)
    }

    suspend fun getKLine(paramsBody: HashMap<String, Any>): BaseModel<String> {
        return directGetBNRequest(true, BinanceApiParams.getKLineApi.path, paramsBody)
    }

    /**
     * Uses the spot base URL and returns the parsed bean directly, which may be null, with no
     * BaseModel wrapper.
     */
    suspend fun getSpotDepthInfo(symbol: String, limit: String): BNOrderBookDataBean? =
        apiCallNoBase {
            service.getSpotDepthInfo(
                BNUrlUtil.getBNSpotUrl("api/v3/depth"),
                arrayMapOf("symbol" to symbol, "limit" to limit)
            )
        }

    suspend fun getUPerpDepthInfo(symbol: String, limit: String): BaseModel<String> {
        return directGetBNRequest(false, BinanceApiParams.getDepthApi.path, mapOf("symbol" to symbol, "limit" to limit))
    }

    /**
     * 查询当前的服务器时间
     * @return 查询当前的服务器时间
     */
    suspend fun checkUFuturesConnection(host: String): Long {
        // The host is passed to UrlBuilder, so different futures hosts can be probed.
        val res: JsonObject = apiCallNoBase {
            service.checkUFuturesConnection(UrlBuilder.getUrl(host, "fapi/v1/time"))
        }
        //返回serverTime的具体数据
        if (res.isJsonObject) {
            // Seeds BNTimeManager with the server time it finds. If serverTime is missing, it
            // returns -1 and BNTimeManager is left alone.
            if (res.has("serverTime")) {
                val serverTime = res.get("serverTime").asLong
                //初始化时间管理
                BNTimeManager.initServerTime(serverTime)
                return serverTime
            }
        }
        return -1
    }

    /**
     * 创建 listenKey
     */
    suspend fun createListenKey(): BaseModel<BNCommonResponseBean> {
        // A listen key needs no payload, so the template is sent as it is.
        val params = JsonUtil.convertDataClassToMap(BinanceApiParams.createListenKeyApi)
        return postBNSubAccountApi(params)
    }

    /**
     * 下单接口
     */
    suspend fun order(paramsBody: HashMap<String, Any>): BaseModel<BNCommonResponseBean> {
        // The payload is set on the object returned by BinanceApiParams.createOrder, then the
        // whole object is turned into the POST body.
        val createOrder: BinanceAPIBean = BinanceApiParams.createOrder
        createOrder.payload = JsonUtil.toJson(paramsBody)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(createOrder))
    }

    suspend fun orderList(paramsBody: ArrayList<HashMap<String, Any>>): BaseModel<BNCommonResponseBean> {
        val map = HashMap<String, Any>()
        // The orders are wrapped under one key, so the payload becomes {"batchOrders":[...]}.
        map["batchOrders"] = paramsBody
        val createOrderList: BinanceAPIBean = BinanceApiParams.createOrderList
        createOrderList.payload = JsonUtil.toJson(map)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(createOrderList))
    }

    /**
     * 平仓修改订单
     */
    suspend fun modifyOrder(paramsBody: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val modifyOrder: BinanceAPIBean = BinanceApiParams.modifyOrder
        // Unlike order and adjustMargin, this uses mapToJsonString for the payload.
        modifyOrder.payload = JsonUtil.mapToJsonString(paramsBody)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(modifyOrder))
    }

    /**
     * 取消当前委托订单
     */
    suspend fun cancelCurrentDelegateOrder(paramsBody: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val cancelOrder: BinanceAPIBean = BinanceApiParams.cancelOrder
        cancelOrder.payload = JsonUtil.mapToJsonString(paramsBody)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(cancelOrder))
    }

    /**
     * 取消所有委托订单
     */
    suspend fun cancelAllDelegateOrder(paramsBody: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val cancelAllOrder: BinanceAPIBean = BinanceApiParams.cancelAllOrder
        cancelAllOrder.payload = JsonUtil.mapToJsonString(paramsBody)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(cancelAllOrder))
    }

    /**
     * 调整保证金方式
     */
    suspend fun setMarginType(body: Map<String, String>): BaseModel<BNCommonResponseBean> {
        val setMarginType: BinanceAPIBean = BinanceApiParams.setMarginType
        setMarginType.payload = JsonUtil.mapToJsonString(body)
        // Passes false so failures are not toasted, and the caller must read code.
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(setMarginType), false)
    }

    /**
     * 调整杠杆
     */
    suspend fun adjustLeverage(body: Map<String, Any>, isToastError: Boolean = true): BaseModel<BNCommonResponseBean> {
        val adjustLeverage: BinanceAPIBean = BinanceApiParams.adjustLeverage
        adjustLeverage.payload = JsonUtil.mapToJsonString(body)
        // The caller decides whether a failed leverage change shows a toast.
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(adjustLeverage), isToastError)
    }

    /**
     * 划转保证金
     */
    suspend fun adjustMargin(paramsBody: HashMap<String, Any>): BaseModel<BNCommonResponseBean> {
        val adjustMargin: BinanceAPIBean = BinanceApiParams.adjustMargin
        adjustMargin.payload = JsonUtil.toJson(paramsBody)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(adjustMargin))
    }

    /**
     * Fetches the record list through the backend POST relay, not a direct GET.
     */
    suspend fun getBNSpotPrepRecordList(paramsBody: Map<String, Any>): BaseModel<BNCommonResponseBean> {
        val spotPrepAssetRecordList: BinanceAPIBean = BinanceApiParams.spotPrepAssetRecordList
        spotPrepAssetRecordList.payload = JsonUtil.mapToJsonString(paramsBody)
        return postBNSubAccountApi(JsonUtil.convertDataClassToMap(spotPrepAssetRecordList))
    }
}
