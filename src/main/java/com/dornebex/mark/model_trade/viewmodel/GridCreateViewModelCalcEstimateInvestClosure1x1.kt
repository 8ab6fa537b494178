/*
 * Handles a successful estimate response by first running the finished callback, then publishing
 * the response data through the view model's calcEstimateData.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridCalcEstimateBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelCalcEstimateInvestClosure1x1(
    private val finished: () -> Unit,
    private val baseModel: BaseModel<GridCalcEstimateBean>,
    private val viewModel: GridCreateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
        // When data is null, calcEstimateData keeps its previous value, but finished has already
        // run either way.
        baseModel.data?.let { viewModel.calcEstimateData.value = it }
    }
}
