package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend callback for a trial request that threw; the Throwable itself is dropped.
 */
class PawnShopCreateViewModelPawnTrialClosure2(
    private val onError: (code: Int) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // -1 marks a request that failed with an exception
        onError(-1)
    }
}
