/*
 * Suspend function taking a coroutine scope and a throwable that ignores both and only calls the
 * stored finished callback.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

class PawnInvestRecordDetailVMGetPawnOrderInfoClosure2(private val finished: () -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
