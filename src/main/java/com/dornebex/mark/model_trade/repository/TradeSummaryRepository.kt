/*
 * Fetches trade statistics. Both methods build the URL with UrlBuilder.getUrl, call openService
 * instead of service, and pass the caller's params map through apiCall with false.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.SummaryBean

class TradeSummaryRepository : TradeBaseRepository() {
    suspend fun getTradeSummary(params: Map<String, Any>): BaseModel<SummaryBean> =
        apiCall({
            openService.getTradeSummary(UrlBuilder.getUrl("/fairy/v1/statistical/trade"), params)
        }, false)

    suspend fun getTradeSummaryDetail(params: Map<String, Any>): BaseModel<Any> =
        apiCall({
            openService.getTradeSummaryDetail(UrlBuilder.getUrl("/fairy/v1/statistical/trade/order"), params)
        }, false)
}
