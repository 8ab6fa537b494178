/*
 * Takes a scope and a Throwable, ignores both, and simply calls onError once per invocation.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

class PawnShopCreateViewModelGetBalanceClosure2(private val onError: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable){
        onError()
    }
}
