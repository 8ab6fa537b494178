/*
 * Writes the EarlyTerminationPreAbortModel data from a captured BaseModel into the view model's
 * calData value each time it is invoked as a suspend (CoroutineScope) -> Unit.
 */
package com.dornebex.mark.model_invest.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_invest.model.EarlyTerminationPreAbortModel
import kotlinx.coroutines.CoroutineScope

class DualCcyEarlyTerminationViewModelGetCalClosure1x1(private val viewModel: DualCcyEarlyTerminationViewModel, private val baseModel: BaseModel<EarlyTerminationPreAbortModel>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.calData.value = baseModel.data
    }
}
