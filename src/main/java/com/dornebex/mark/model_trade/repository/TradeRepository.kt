/*
 * Groups the trading network requests. Each suspend method builds an endpoint URL with UrlBuilder,
 * wraps the matching service call in a lambda for the inherited apiCall, and returns the resulting
 * BaseModel. The methods keep no state of their own, so they can be called in any order.
 */
package com.dornebex.mark.model_trade.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.TradePairItemBean
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.model.TradeDetailModel
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel
import com.dornebex.mark.model_trade.model.TradeOrderCancelModel
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean

class TradeRepository : TradeBaseRepository() {


    /**
     * This is the only call built with getBitUrl and the one-argument form of apiCall; every other
     * method here uses getUrl and passes false as a second argument.
     */
    suspend fun getKlineById(params: Map<String, Any>): BaseModel<KLineEntity> = apiCall({
        service.getKlineById(UrlBuilder.getBitUrl("/spot/v1/klines"), params)
    })

    suspend fun cancelOrder(params: Map<String, Any>): BaseModel<TradeOrderCancelModel> = apiCall({
        service.cancelOrder(UrlBuilder.getUrl("trader/v2/order/cancel"), params)
    }, false)
    suspend fun getDetailTrade(id: String): BaseModel<List<TradeDetailTradeModel>> = apiCall({
        // The id is appended straight after the built URL, so it becomes the last path segment; an
        // empty id leaves the path ending in a slash.
        service.getDetailTrade(UrlBuilder.getUrl("/trader/v2/order/settles/") + id)
    }, false)
    suspend fun getDetail(id: String): BaseModel<TradeDetailModel> = apiCall({
        service.getDetail(UrlBuilder.getUrl("/trader/v2/order/businessOrderId/") + id)
    }, false)
    suspend fun getTradeStatusConfig(): BaseModel<TradeStatusConfigBean> =
        apiCall({
            service.getTradeStatusConfig(UrlBuilder.getUrl("trader/v2/system-status/matrix_app"))
        }, false)

    suspend fun getRecords(params: Map<String, Any>): BaseModel<ArrayList<ExchangeRecordItemBean>> =
        apiCall({
            service.getExchangeRecord(UrlBuilder.getUrl("trader/v2/orders/rfq"), params)
        }, false)

    suspend fun getTradePairs(): BaseModel<List<TradePairItemBean>> = apiCall({
        service.getTradePairs(UrlBuilder.getUrl("/trader/v2/market/symbols"))
    }, false)
}
