/*
 * Handles a ticker response by storing its data on the view model and publishing it through
 * httpTickerData, then running finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BitTickerItemBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetBitTickerClosure1x1x1(
    private val viewModel: GridCreateViewModel,
    private val baseModel: BaseModel<BitTickerItemBean>,
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null data field is stored and published as null, so it replaces any earlier ticker.
        viewModel.httpTickerBean = baseModel.data
        viewModel.httpTickerData.value = viewModel.httpTickerBean
        finished()
    }
}
