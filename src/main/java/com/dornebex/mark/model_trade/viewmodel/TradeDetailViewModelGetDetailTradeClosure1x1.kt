/*
 * Suspend callable that publishes a response's list of trade records to the view model's
 * recordTradeData holder.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.TradeDetailTradeModel
import kotlinx.coroutines.CoroutineScope

class TradeDetailViewModelGetDetailTradeClosure1x1(
    val viewModel: TradeDetailViewModel,
    val baseModel: BaseModel<List<TradeDetailTradeModel>>
): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutinesScope: CoroutineScope) {
        // Only the captured view model and response are used; the scope argument plays no part in
        // the result.
        viewModel.recordTradeData.value = baseModel.data
    }
}
