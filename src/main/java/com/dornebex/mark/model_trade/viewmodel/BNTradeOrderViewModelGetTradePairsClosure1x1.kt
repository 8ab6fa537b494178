/*
 * Builds the trading-pair list from a pairs response, with a localized all-pairs entry first and
 * then base/quote labels from each group, deduplicated and stored in the view model.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.model_trade.R
import app.resource.ResourceUtil
import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetTradePairsClosure1x1(
    private val baseModel: BaseModel<BNPairGroupDataBean>,
    private val viewModel: BNTradeOrderViewModel,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<String>()
        list.add(ResourceUtil.getString(R.string.all_pairs))
        // Groups with null symbols add nothing; a symbol with base BTC and quote USDT gives
        // BTC/USDT.
        baseModel.data.groups.forEach { group ->
            group.symbols?.forEach { symbol ->
                list.add("${symbol.base_symbol}/${symbol.quote_symbol}")
            }
        }
        // distinct keeps first occurrences in order, so all-pairs stays first and repeated pairs
        // collapse.
        viewModel.pairsModel.value = ArrayList(list.distinct())
        error()
    }
}
