/*
 * Builds the trade pair labels for the all-orders view model as a suspend block that runs in a
 * coroutine scope. The list starts with an optional all-pairs entry, then adds one base/quote
 * label per stored symbol. It publishes the list to pairsModel and then invokes the callback.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import app.resource.ResourceUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import kotlinx.coroutines.CoroutineScope

class BNSpotAllOrderListFragmentViewModelGetTradePairsClosure(
    private val isIncludeAllPairs: Boolean,
    private val viewModel: BNSpotAllOrderListFragmentViewModel,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pairsList = ArrayList<String>()

        if (isIncludeAllPairs) {
            pairsList.add(ResourceUtil.getString(R.string.all_pairs))
        }

        BNExchangeInfoSymbolDaoUtils.queryBySymbol().forEach { pair ->
            if (viewModel.mParamSymbol.value.isNullOrEmpty()) {
                viewModel.mParamSymbol.value = pair.symbol
                viewModel.mShowSymbol.value = pair.baseAsset + "/" + pair.quoteAsset
            }
            pairsList.add(pair.baseAsset + "/" + pair.quoteAsset)

        }
        pairsList.distinct()

        viewModel.pairsModel.value = pairsList

        error()
    }
}
