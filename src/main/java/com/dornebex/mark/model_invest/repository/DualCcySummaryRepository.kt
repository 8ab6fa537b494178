/*
 * Fetches trade statistics and their per-order breakdown through TradeOpenApiForService. Each call
 * is wrapped in apiCall with false as its second argument.
 */
package com.dornebex.mark.model_invest.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.TradeOpenApiForService
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_trade.model.SummaryBean
import app.resource.UrlBuilder

class DualCcySummaryRepository : BaseRepository() {
    val openService = ApiClient.getInstance().get(TradeOpenApiForService::class.java)

    suspend fun getTradeSummary(params: Map<String, Any?>): BaseModel<SummaryBean> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/statistical/trade")
        // The cast only changes the static type: generics are erased, so the map's entries reach
        // the service as they are.
        openService.getTradeSummary(url, params as Map<String, Any>)
    }, false)

    /**
     * Returns an untyped BaseModel<Any>, so callers must interpret the detail body themselves.
     */
    suspend fun getTradeSummaryDetail(params: Map<String, Any?>): BaseModel<Any> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/statistical/trade/order")
        openService.getTradeSummaryDetail(url, params as Map<String, Any>)
    }, false)
}
