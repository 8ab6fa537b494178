/*
 * Suspend callback that first calls finished, then publishes the response's grid detail hold data
 * to the view model.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridDetailHoldBean
import kotlinx.coroutines.CoroutineScope

class GridPlacedViewModelGetGridDetailHoldClosure1x1(
    val finished: () -> Unit,
    val result: BaseModel<GridDetailHoldBean>,
    val viewModel: GridPlacedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Called before the null check, so finished fires even when data is null and no value is
        // set.
        finished()
        result.data?.let { viewModel.gridDetailHoldData.value = it }
    }
}
