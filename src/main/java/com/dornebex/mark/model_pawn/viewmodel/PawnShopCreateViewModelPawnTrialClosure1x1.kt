/*
 * Suspend callback that, when invoked, publishes the captured BaseModel's trial data to the view
 * model's trialDataModel.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_pawn.model.PawnShopTrialDataBean
import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelPawnTrialClosure1x1(
    private val viewModel: PawnShopCreateViewModel,
    private val baseModel: BaseModel<PawnShopTrialDataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is assigned without checks, so trialDataModel receives exactly what
        // baseModel.data holds.
        viewModel.trialDataModel.value = baseModel.data
    }
}
