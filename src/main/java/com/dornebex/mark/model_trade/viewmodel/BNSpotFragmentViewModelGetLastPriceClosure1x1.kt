/*
 * Suspend callback that parses baseModel.data as a JSON list of last prices. It wraps each entry
 * as a ticker event holding only its symbol and price, and publishes it through the spot WebSocket
 * manager's recent ticker value. It then calls finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNTickerWSBean
import com.dornebex.mark.api_trade.ws.BNSpotWSManager
import com.dornebex.mark.model_trade.model.BNSpotLastPriceBean

import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelGetLastPriceClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            for (bean in JsonUtil.parseToList(baseModel.data, BNSpotLastPriceBean::class.java)) {
                // Publish each last price as a ticker event carrying only the symbol and price
                val wsBean = BNTickerWSBean(
                    "24hrTicker", 0L, bean.symbol, "", "", "",
                    bean.price, "", "", "", "", "", "", 0L, 0L, 0L, 0L, 0L
                )
                // Entries are written one after another into the same value holder, in list order.
                BNSpotWSManager.recentTickersData.value = wsBean
            }
        } catch (e: Exception) {
            // A parse failure stops publishing at the failing point, but entries already written
            // stay published.
            e.printStackTrace()
        }
        // Placed outside the try, so finish runs whether parsing succeeded or threw.
        finish()
    }
}
