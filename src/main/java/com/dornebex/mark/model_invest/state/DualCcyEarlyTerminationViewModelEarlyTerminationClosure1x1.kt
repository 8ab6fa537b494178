/*
 * Copies the data held by a captured BaseModel into the view model's terminationData value each
 * time it is invoked as a suspend (CoroutineScope) -> Unit.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelEarlyTerminationClosure1x1(private val viewModel: DualCcyEarlyTerminationViewModel, private val baseModel: BaseModel<EarlyTerminationAbortModel>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.terminationData.value = baseModel.data
    }
}
