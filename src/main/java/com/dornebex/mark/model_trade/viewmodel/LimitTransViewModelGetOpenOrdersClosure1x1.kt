/*
 * Handles a successful open-orders response: publishes the returned list to openOrderData, runs
 * finished, then starts one follow-up fetch when isHasOrderChanged was raised meanwhile.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetOpenOrdersClosure1x1(
    private val viewModel: LimitTransViewModel,
    private val baseModel: BaseModel<ArrayList<ExchangeRecordItemBean>>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openOrderData.value = baseModel.data
        finished.invoke()
        // Orders changed while the request was running, so load them again
        if (viewModel.isHasOrderChanged) {
            // Reset before re-fetching, so only a change flagged after this point causes another
            // reload.
            viewModel.isHasOrderChanged = false
            viewModel.getOpenOrders(LimitTransViewModelGetOpenOrdersClosure1x1x1)
        }
    }
}
