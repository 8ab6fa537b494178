package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

// Coroutine block that reports a failed rolling stop through the error callback.
class RollingRecordViewModelRollingStopClosure1x2(
    val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument goes unused; invoking this block only runs the error callback.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
