/*
 * Suspend block that fetches 24-hour spot tickers over REST, converts each into the websocket
 * ticker form and pushes the list into the spot websocket manager. The conversion and the callback
 * run only inside the success block handed to resolveResponse, so that block decides whether the
 * manager is updated.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNTickerBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import kotlinx.coroutines.CoroutineScope

class BNSubAccountManagerGetSpot24hTickersClosure(
    private val finished: ((Boolean) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = BNSubAccountManager.spotRepository.getSpot24HTickerApi()
        BNSubAccountManager.resolveResponse(baseModel, {
            // Fields a REST ticker lacks are filled with empty strings or zero in the converted
            // beans.
            val tickerMap = JsonUtil.jsonToList(baseModel.data, BNTickerBean::class.java)
            // Convert REST tickers into the websocket ticker format
            val tickerList = tickerMap.map { ticker ->
                BNTickerWSBean(
                    "", 0L, ticker.symbol, ticker.priceChange, ticker.priceChangePercent,
                    ticker.weightedAvgPrice, ticker.lastPrice, ticker.lastQty, ticker.openPrice,
                    ticker.highPrice, ticker.lowPrice, "", ticker.quoteVolume, ticker.openTime,
                    ticker.closeTime, ticker.firstId, ticker.lastId, 0L
                )
            }
            BNSpotWSManager.updateTicker(tickerList)
            // The callback is optional, and this block only ever passes true.
            finished?.invoke(true)
        })
    }
}
