/*
 * Fetches candlestick data from a path on the app's host and order-book depth from a separately
 * built spot URL, using the service inherited from TradeBaseRepository.
 */
package com.dornebex.mark.model_trade.bn_link.repository

import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderBookDataBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.klinechart.KLineEntity
import com.dornebex.mark.model_trade.repository.TradeBaseRepository

class BNKLineRepository : TradeBaseRepository() {
    suspend fun getKLine(params: Map<String, Any>): BaseModel<KLineEntity> {
        return apiCall({ service.getBnKLine(UrlBuilder.joinHostPath("exchange/v1/bn/market/klines"), params) }, false)
    }

    /**
     * Unlike getKLine, this goes through apiCallNoBase and returns the bare bean rather than a
     * BaseModel wrapper.
     */
    suspend fun getOrderBookData(params: MutableMap<String, String>): BNOrderBookDataBean {
        return apiCallNoBase { service.getBnOrderBook(BNUrlUtil.getBNSpotUrl("api/v3/depth"), params) }
    }
}
