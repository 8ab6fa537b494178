/*
 * Suspend callback that reports the captured BaseModel's code to the supplied onError function
 * instead of storing its data.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelPawnCreateClosure1x2(
    private val onError: (code: Int) -> Unit,
    private val baseModel: BaseModel<PawnShopLoanOrderBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The code passes through unchanged, so callers can tell it apart from the -1 that
        // PawnShopCreateViewModelPawnCreateClosure2 reports.
        onError(baseModel.code)
    }
}
