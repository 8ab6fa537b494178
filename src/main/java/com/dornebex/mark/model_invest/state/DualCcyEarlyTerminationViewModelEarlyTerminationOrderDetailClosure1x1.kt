/*
 * Stores the list carried by a captured BaseModel<List<EarlyTerminationAbortModel>> into the view
 * model's terminationOrderDetailData value each time it is invoked as a suspend lambda.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelEarlyTerminationOrderDetailClosure1x1(private val viewModel: DualCcyEarlyTerminationViewModel, private val baseModel: BaseModel<List<EarlyTerminationAbortModel>>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.terminationOrderDetailData.value = baseModel.data
    }
}
