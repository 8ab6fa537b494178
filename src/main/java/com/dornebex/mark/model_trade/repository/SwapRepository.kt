/*
 * Fetches the grouped list of trading pairs and submits swap orders. Each method builds its URL
 * with UrlBuilder.getUrl, calls the inherited service proxy, and runs the request through the
 * inherited apiCall with false as its second argument.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.PairGroupBean

internal class SwapRepository : TradeBaseRepository() {

    /**
     * Sends the same path and the same parameters as getGroupedPairs, so both methods return the
     * same kind of grouped-pair list.
     */
    suspend fun getBNGroupedPairs(): BaseModel<List<PairGroupBean>> {
        val params: Map<String, Any> = mapOf(
            "filter_out_ccys" to "USD",
            "support_limit" to "1"
        )
        return apiCall(call = {
            val url =
                UrlBuilder.getUrl("trader/v2/grouping-symbols-info?app_call=1")
            service.getGroupedPairs(url, params)
        }, false)
    }


    suspend fun getGroupedPairs(): BaseModel<List<PairGroupBean>> {
        //filter_out_ccys：筛掉指定币种
        //support_limit：支持限价单的交易对类型
        val params: Map<String, Any> = mapOf(
            "filter_out_ccys" to "USD",
            "support_limit" to "1"
        )
        return apiCall(call = {
            val url =
                UrlBuilder.getUrl("trader/v2/grouping-symbols-info?app_call=1")
            service.getGroupedPairs(url, params)
        }, false)
    }

    /**
     * The params map goes to the order endpoint unchanged, so the caller must supply every order
     * field because nothing here adds or checks any.
     */
    suspend fun postSwap(params: Map<String, String>): BaseModel<ExchangeRecordItemBean> {
        return apiCall(call = {
            val url = UrlBuilder.getUrl("trader/v2/order")
            service.postSwapLimitOrder(url, params)
        }, false)
    }

}
