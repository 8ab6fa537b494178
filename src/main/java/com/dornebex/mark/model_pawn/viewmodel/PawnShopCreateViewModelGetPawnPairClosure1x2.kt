/*
 * Runs onError on each invocation, ignores its scope, and keeps no other state.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelGetPawnPairClosure1x2(private val onError: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        onError()
    }
}
