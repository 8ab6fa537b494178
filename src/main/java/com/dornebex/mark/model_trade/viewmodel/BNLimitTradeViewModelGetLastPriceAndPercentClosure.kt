/*
 * Ticker callback that merges last price and 24h change into each symbol of a pair group, then
 * publishes the groups to groupedPairs. Each path publishes the groups and calls finished once:
 * true only when a ticker list arrived, and false on error or a null body.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.network3.BaseCallback
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerBean
import retrofit2.Response

class BNLimitTradeViewModelGetLastPriceAndPercentClosure(
    private val bnPairGroup: BNPairGroupDataBean,
    private val model: BNLimitTradeViewModel,
    private val finished: (Boolean) -> Unit
) : BaseCallback<List<BNTickerBean>>() {

    override fun onError(errorCode: Int, errorMsg: String) {
        LogUtils.d("getLastPriceAndPercent", errorMsg)
        // Groups are still published on error, so the list shows without prices.
        model.groupedPairs.value = bnPairGroup.groups
        finished(false)
    }

    override fun onSuccess(response: Response<List<BNTickerBean>>) {
        // A null body publishes the groups without price fields and reports failure.
        val priceList = response.body() as List<BNTickerBean>? ?: run {
            model.groupedPairs.value = bnPairGroup.groups
            finished(false)
            return
        }
        val groups = bnPairGroup.groups
        // When two tickers share a symbol, associateBy keeps the last one.
        val priceMap = priceList.associateBy { it.symbol }

        groups.forEach {
            it.symbols?.forEach { sym ->
                if (priceMap.containsKey(sym.symbol)) {
                    sym.change24H = priceMap[sym.symbol]?.priceChangePercent
                    sym.lastPrice = priceMap[sym.symbol]?.lastPrice
                }
            }
        }
        // The same group objects were changed in place before being published.
        model.groupedPairs.value = groups
        finished(true)
    }
}
