/*
 * Suspend block that fetches 24-hour tickers from the link repository, converts each into the
 * websocket ticker form and hands the list to the futures websocket manager. Unlike the spot block
 * it takes no callback, so callers learn nothing of success or failure. The conversion runs only
 * inside the block handed to resolveResponse.
 */
package com.dornebex.mark.model_trade.bn_link

import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNTickerBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import kotlinx.coroutines.CoroutineScope

class BNSubAccountManagerGetTickersClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = BNSubAccountManager.repository.get24HTickerApi()
        BNSubAccountManager.resolveResponse(baseModel, {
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
            // Fields missing from REST tickers reach the futures manager as empty strings or zero.
            BNFuturesWSManager.handleTickerList(tickerList)
        })
    }
}
