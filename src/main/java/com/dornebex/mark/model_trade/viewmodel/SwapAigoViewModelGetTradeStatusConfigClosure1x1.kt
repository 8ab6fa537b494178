/*
 * Stores the trade-status config from a successful response on the view model, replacing any
 * earlier value. No callback runs and nothing is shown.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.TradeStatusConfigBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTradeStatusConfigClosure1x1(
    private val viewModel: SwapAigoViewModel,
    private val records: BaseModel<TradeStatusConfigBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tradeStatusConfigBean = records.data
    }
}
