/*
 * Fetches wallet data (asset summaries, web3 addresses, announcements, chain volume summaries,
 * token prices, and linked-account status and balances) through four services obtained from
 * ApiClient. Most methods build a full URL with UrlBuilder, wrap the service call in
 * BaseRepository's apiCall, and return its BaseModel unchanged. Binance-linked queries share one
 * private helper that posts a parameter map built from a params object. OKX-linked queries share
 * another that builds request headers from the current OK sub-account and then reshapes the raw
 * result into a BNCommonResponseBean.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.google.gson.JsonArray
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_trade.BinanceApi
import com.dornebex.mark.api_trade.BinanceApiParams
import com.dornebex.mark.api_trade.OKBrokerApi
import com.dornebex.mark.api_trade.OKBrokerApiParams
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKBrokerAPIBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_wallet.WalletApiForService
import com.dornebex.mark.model_wallet.model.AssetSummaryBean
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_wallet.model.WalletWeb3SummaryBean

/**
 * The services are looked up once, when each repository instance is constructed, and are shared by
 * all of its calls.
 */
open class WalletBaseRepository : BaseRepository() {
    val service: WalletApiForService = ApiClient.instance.get(WalletApiForService::class.java)
    val okService: OKBrokerApi = ApiClient.instance.get(OKBrokerApi::class.java)
    val openService: TradeOpenApiForService = ApiClient.instance.get(TradeOpenApiForService::class.java)
    val binanceService: BinanceApi = ApiClient.instance.get(BinanceApi::class.java)

    suspend fun getAssetsSummary(): BaseModel<AssetSummaryBean> {
        return apiCall {
            service.getAssetsSummary(UrlBuilder.getUrl("wallet/client/m-summary-assets"))
        }
    }
    suspend fun getWeb3Address(): BaseModel<WalletWeb3AddressDataBean> {
        return apiCall {
            service.getBlockchainAddress(UrlBuilder.getUrl("wallet/user/v1/web3/addresses"))
        }
    }
    /**
     * These four methods differ only in the params object they convert into a map; all of them
     * post to the same endpoint.
     */
    suspend fun getBNAccount(): BaseModel<BNCommonResponseBean> = postBNSubAccountApi(JsonUtil.convertDataClassToMap(BinanceApiParams.getAccountApi))
    suspend fun getBNPerpAssets():BaseModel<BNCommonResponseBean> = postBNSubAccountApi(JsonUtil.convertDataClassToMap(BinanceApiParams.getPerpApi))
    suspend fun getBNSpotAccount(): BaseModel<BNCommonResponseBean> = postBNSubAccountApi(JsonUtil.convertDataClassToMap(BinanceApiParams.getStopApi))
    suspend fun getBNStopAssets(): BaseModel<BNCommonResponseBean> = postBNSubAccountApi(JsonUtil.convertDataClassToMap(BinanceApiParams.getStopApi))


    /**
     * The params map alone decides which Binance-link data the shared endpoint returns.
     */
    private suspend fun postBNSubAccountApi(params : Map<String, Any>) : BaseModel<BNCommonResponseBean> {
        return apiCall {
            binanceService.postBNSubAccountApi(UrlBuilder.getUrl("mp-bn-link/v1/bap"),params)
        }
    }


    suspend fun getOKAccountBalance(): BaseModel<BNCommonResponseBean> {
        return getOKXSub(OKBrokerApiParams.getAccountBalance,emptyMap())
    }
    suspend fun getOKAssetsBalance(): BaseModel<BNCommonResponseBean> {
        return getOKXSub(OKBrokerApiParams.getAssetBalance,emptyMap())
    }
    // Calls the OKX sub-account API and wraps the raw JSON array into a BNCommonResponseBean
    private suspend fun getOKXSub(bean: OKBrokerAPIBean, originalParams: Map<String, Any>, isToastError: Boolean = true): BaseModel<BNCommonResponseBean> {
        // The copy is a LinkedHashMap, which keeps key insertion order, and this one instance is
        // used both to build the headers and as the request parameters.
        val params = LinkedHashMap(originalParams)
        val originalBean = TradeARouterCommon.getOKSubAccountManager().getOkAccountBean()
        // Headers depend on the request bean, the params and the stored OK account bean, so they
        // are computed before the call with the exact params that will be sent.
        val headers = OKBrokerUrlUtil.getGetHeaders(bean, params, originalBean)
        // isToastError is forwarded to apiCall; both public callers rely on its default of true.
        val apiCallBean = apiCall( {
            val url = OKBrokerUrlUtil.getUrl(bean.path)
            okService.getOKXSubAccountApi(url, headers, params)
        }, isToastError)
        // A new model is built instead of returning apiCallBean directly, because the raw data
        // must be converted; the message is taken from showMsg.
        val responseBean = BaseModel<BNCommonResponseBean>().apply {
            this.code = apiCallBean.code
            this.message = apiCallBean.showMsg
            // Only a JsonArray payload is wrapped; a null or an object payload, such as one from a
            // failed call, leaves data unset so the model still carries the code and message.
            val jsonArray: JsonArray? = apiCallBean.data as? JsonArray
            this.data = jsonArray?.let { BNCommonResponseBean(it.toString()) }
        }
        return responseBean
    }
    suspend fun getPageAnnouncement(): BaseModel<List<PerPageAnnouncementItemBean>> {
        return apiCall {
            service.getPerPageAnnouncement(UrlBuilder.getUrl("app/v1/guest/anon/announcement"))
        }
    }
    /**
     * The caller's params map is forwarded to the service unchanged.
     */
    suspend fun getSummary(params: Map<String, String>): BaseModel<WalletWeb3SummaryBean> {
        return apiCall { service.getBlockchainSummary(UrlBuilder.getUrl("chain_asset/v1/volume"), params) }
    }

    suspend fun isRegisterBN(): BaseModel<BNAccountBean> {
        return apiCall { openService.isRegisterBN(UrlBuilder.getUrl("mp-bn-link/v1/user/linkinfo")) }
    }

    suspend fun isRegisterOK(): BaseModel<BNAccountBean> {
        return apiCall { openService.isRegisterOK(UrlBuilder.getUrl("/mp-okx-link/v1/user/linkinfo")) }
    }
    //for bn token price
    suspend fun getBnPrice(params: String): BaseModel<BnLastPriceBean> {
        // The URL already ends in "?", so params must be a query string that is already formatted
        // and has no leading "?".
        return apiCall { service.getBnPrice(UrlBuilder.getUrl("mp-bn-link/v1/misc/market_usd_value?").plus(params)) }
    }
}
