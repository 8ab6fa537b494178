/*
 * Suspend function object that publishes a measurement response's data to the view model's
 * estimateMeasureData.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.GridEstimateMeasureBean
import kotlinx.coroutines.CoroutineScope

class GridCreateViewModelMeasureEstimateClosure1x1(
    private val baseModel:BaseModel<GridEstimateMeasureBean>,
    private val viewModel:GridCreateViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope:CoroutineScope){
        // A null data field leaves the previous value in place, so observers get no update.
        baseModel.data?.let {
            viewModel.estimateMeasureData.value=it
        }
    }
}
