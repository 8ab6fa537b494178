/*
 * Suspend callback that, when invoked, publishes the captured BaseModel's loan order to the view
 * model's pawnResultModel.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelPawnCreateClosure1x1(
    private val viewModel: PawnShopCreateViewModel,
    private val baseModel: BaseModel<PawnShopLoanOrderBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is assigned without checks, so pawnResultModel receives exactly what
        // baseModel.data holds.
        viewModel.pawnResultModel.value = baseModel.data
    }
}
