/*
 * A suspend callback that does nothing, so no state changes when it runs.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

class PawnInvestBuyViewModelGetBalanceClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do.
    }
}
