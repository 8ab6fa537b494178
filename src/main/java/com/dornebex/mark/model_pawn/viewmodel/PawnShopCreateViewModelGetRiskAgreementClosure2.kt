/*
 * Takes a scope and a Throwable, discards both, and calls finished, the same completion step the
 * other risk-agreement closures end with.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelGetRiskAgreementClosure2(private val finished: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable){
        finished()
    }
}
