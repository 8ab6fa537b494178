/*
 * Suspend callback that stores the response's investment amount data in minInvestAmountData, then
 * asks the view model to recompute its estimate.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridInvestAmountBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelGetMinInvestAmountClosure1x1(
    val baseModel: BaseModel<GridInvestAmountBean>,
    val viewModel: GridCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data skips both steps, so the earlier minimum stays and no estimate is recomputed.
        baseModel.data?.let {
            viewModel.minInvestAmountData.value = it
            viewModel.measureEstimate()
        }
    }
}
