/*
 * Wraps the dual-currency investment endpoints as suspend functions: early-termination yield
 * preview, submission, cancellation and listing, plus order lists, an asset summary and a
 * latest-rate index. Each method builds a full URL from a relative path with UrlBuilder. It then
 * calls the shared InvestApiForService proxy inside apiCall and returns the resulting BaseModel.
 */
package com.dornebex.mark.model_invest.repository

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common_base.ApiClient
import com.dornebex.mark.common_base.BaseRepository
import com.dornebex.mark.model_invest.InvestApiForService
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import com.dornebex.mark.model_invest.model.EarlyTerminationPreAbortModel
import app.resource.UrlBuilder

class DualCcyEarlyTerminationRepository : BaseRepository() {
    /**
     * Obtained once per repository instance from the ApiClient singleton and reused by every
     * method below.
     */
    private val service: InvestApiForService = ApiClient.getInstance().get(InvestApiForService::class.java)
    /**
     * 获取双币提前赎回收益率预览
     */
    suspend fun getYield(params: Map<String, Any>): BaseModel<EarlyTerminationPreAbortModel> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/dual/pre/abort")
        service.getYield(url, params)
    }, false)

    /**
     * 双币提前赎回
     */
    suspend fun earlyTermination(params: Map<String, Any>): BaseModel<EarlyTerminationAbortModel> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/dual/abort")
        service.earlyTermination(url, params)
    })

    /**
     * 提前赎回取消赎回
     */
    suspend fun cancelEarlyTerminationOrder(params: Map<String, Any>): BaseModel<EarlyTerminationAbortModel> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/dual/stop/abort")
        service.cancelEarlyTerminationOrder(url, params)
    })

    /**
     * 提前赎回列表
     */
    suspend fun earlyTerminationOrderDetail(params: Map<String, Any>): BaseModel<List<EarlyTerminationAbortModel>> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/dual/abort")
        service.earlyTerminationOrderDetail(url, params)
    })

    suspend fun getOrderList(params: Map<String, Any>): BaseModel<List<OrderItemBean>> = apiCall({
        val url = UrlBuilder.getUrl("/fairy/v1/dual/orders")
        service.queryOrder(url, params)
    })

    suspend fun getOrderSummary(): BaseModel<InvestAssetDataBean> = apiCall({
        val url = UrlBuilder.getUrl("fairy/v1/assets-summary")
        service.getSummaryInvestStatistics(url)
    })

    /**
     * The params map is forwarded unchanged to the service as the query for the latest-rate
     * lookup.
     */
    suspend fun getProductBaseCurrencyIndex(params:Map<String, Any>): BaseModel<List<MatrixIndexBean>> = apiCall({
        val url = UrlBuilder.getUrl("rate/anon/latestRate")
        service.getProductBaseCurrencyIndex(url, params)
    })

}
