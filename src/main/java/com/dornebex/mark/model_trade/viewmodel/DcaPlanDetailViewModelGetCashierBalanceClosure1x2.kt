/*
 * Runs the caller's error callback and ignores the coroutine scope it is given.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelGetCashierBalanceClosure1x2(
    private val error: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
