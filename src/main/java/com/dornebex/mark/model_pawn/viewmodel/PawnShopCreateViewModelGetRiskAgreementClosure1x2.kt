/*
 * Calls finished without touching riskAgreement, so the completion step still runs when nothing is
 * stored.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelGetRiskAgreementClosure1x2(private val finished: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        finished()
    }
}
