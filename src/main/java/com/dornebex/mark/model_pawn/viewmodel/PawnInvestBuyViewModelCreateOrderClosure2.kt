package com.dornebex.mark.model_pawn.viewmodel

import com.dornebex.mark.model_pawn.model.PawnInvestResultBean
import kotlinx.coroutines.CoroutineScope

/** Error handler for order creation: reports an empty result to the caller. */
class PawnInvestBuyViewModelCreateOrderClosure2(
    private val finished: (PawnInvestResultBean?, Int, String) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // The throwable is dropped; callers get a null result, code 0 and an empty message, so
        // they cannot tell which error occurred.
        finished.invoke(null, 0, "")
    }
}
