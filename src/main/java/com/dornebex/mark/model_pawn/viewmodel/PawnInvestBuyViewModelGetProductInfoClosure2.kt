/*
 * Error handler for the product info request that reports (false, null) to the caller.
 */
package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import kotlinx.coroutines.CoroutineScope

class PawnInvestBuyViewModelGetProductInfoClosure2(
    private val finished: (Boolean, PawnInvestProductBean?) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    /**
     * The throwable is dropped, so the caller cannot tell an error from empty data.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished(false, null)
    }
}
