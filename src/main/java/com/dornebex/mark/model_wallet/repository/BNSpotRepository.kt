/*
 * Provides suspend calls to the Binance-link endpoints and the announcement endpoint. Each call is
 * wrapped in BaseRepository.apiCall and returns a BaseModel. Both services come from ApiClient
 * once, when the repository is constructed, and later calls reuse them.
 */
package com.dornebex.mark.model_wallet.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_trade.BinanceApi
import com.dornebex.mark.api_trade.BinanceApiParams
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_wallet.WalletApiForService
import com.dornebex.mark.model_wallet.model.BnLastPriceBean

class BNSpotRepository : BaseRepository() {
    private val binanceService = ApiClient.getInstance().get(BinanceApi::class.java)
    val service = ApiClient.getInstance().get(WalletApiForService::class.java)


    /**
     * Every sub-account request goes to this single endpoint, and the params map decides which
     * operation is performed.
     */
    private suspend fun postBNSubAccountApi(params: Map<String, Any>): BaseModel<BNCommonResponseBean>{
        return apiCall{
            binanceService.postBNSubAccountApi(UrlBuilder.getUrl("mp-bn-link/v1/bap"),params)
        }

    }
    /**
     * Converts the BinanceApiParams.getStopApi data class into a map and posts it through
     * postBNSubAccountApi.
     */
    suspend fun getBNStopAssets():BaseModel<BNCommonResponseBean>
            = postBNSubAccountApi(JsonUtil.convertDataClassToMap(BinanceApiParams.getStopApi))

    /**
     * params is appended unchanged after the base URL, which already ends in "?". The caller must
     * therefore pass a ready query string, such as "a=1&b=2".
     */
    suspend fun getBnPrice(params:String): BaseModel<BnLastPriceBean>{
        return apiCall {
            service.getBnPrice(UrlBuilder.getUrl("mp-bn-link/v1/misc/market_usd_value?") +params)
        }
    }

    /**
     * Fetches the announcement list from the guest endpoint through the same wallet service.
     */
    suspend fun getPageAnnouncement():BaseModel<List<PerPageAnnouncementItemBean>>{
        return apiCall {
            service.getPerPageAnnouncement(UrlBuilder.getUrl("app/v1/guest/anon/announcement"))
        }
    }

}
