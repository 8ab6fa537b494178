/*
 * Wraps the dual-currency trigger-order endpoints: each method builds the triggers URL with
 * UrlBuilder and hands the service call to the inherited apiCall, which returns the BaseModel
 * result. Both methods target the same path, so the service method chosen decides which request is
 * sent.
 */
package com.dornebex.mark.model_invest.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DualccyTriggerOrderModel
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_invest.InvestApiForService

class DualCcyTriggerRepository :  BaseRepository() {

    private val service: InvestApiForService = ApiClient.instance.get(InvestApiForService::class.java)

    /**
     * The caller's params map goes to the service unchanged; unlike getOrderList, this call passes
     * false as apiCall's second argument instead of taking its default.
     */
    suspend fun addOrCancelTriggerOrder(params: Map<String, Any>): BaseModel<DualccyTriggerOrderModel> {
        return apiCall({
            val url = UrlBuilder.getUrl("/fairy/v1/dual/triggers")
            service.addOrCancelTriggerOrder(url, params)
        }, false)
    }
    suspend fun getOrderList(params: Map<String, Any>): BaseModel<List<DualccyTriggerOrderModel>> {
        // The URL is built inside the lambda, so it is resolved each time apiCall runs the block.
        return apiCall {
            val url = UrlBuilder.getUrl("/fairy/v1/dual/triggers")
            service.dualCcyTriggerOrderList(url, params)
        }
    }
}
