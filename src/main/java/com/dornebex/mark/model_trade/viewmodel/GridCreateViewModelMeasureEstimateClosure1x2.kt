/*
 * Suspend function object that sets estimateErrorData to a fixed marker string without reading any
 * response or scope.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelMeasureEstimateClosure1x2(
    private val viewModel:GridCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope:CoroutineScope){
        viewModel.estimateErrorData.value="ESTIMATE_ERROR"
    }
}
