/*
 * Fetches trade lists for the home screen: each method wraps one HomeApiForService call in the
 * inherited apiCall, using a URL built by UrlBuilder.
 */
package com.dornebex.mark.model_home.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_home.HomeApiForService
import com.dornebex.mark.model_home.model.HotBrokerListBean
import com.dornebex.mark.model_home.model.HotTradeListaBean

class HotTradeRepository : BaseRepository() {
    val service: HomeApiForService = ApiClient.getInstance().get(HomeApiForService::class.java)
    suspend fun getHotTrade(): BaseModel<HotTradeListaBean> = apiCall { service.getHotTrade(UrlBuilder.getUrl("app/v1/trade/anon/gainers")) }

    /**
     * This method uses the same service method and result type as getHotTrade and differs only in
     * path. Its path carries its own app_call query parameter.
     */
    suspend fun getNewTrade(): BaseModel<HotTradeListaBean> = apiCall { service.getHotTrade(UrlBuilder.getUrl("trader/v2/anon/trading/symbols?app_call=1"))}

    /**
     * Broker symbols use a separate service method that returns HotBrokerListBean.
     */
    suspend fun getBrokerTrade(): BaseModel<HotBrokerListBean> = apiCall { service.getBrokerTrade(UrlBuilder.getUrl("/mp-okx-link/v1/anon/misc/symbol_list")) }
}
