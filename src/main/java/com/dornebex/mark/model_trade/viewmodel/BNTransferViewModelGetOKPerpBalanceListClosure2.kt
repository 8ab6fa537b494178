/*
 * Error callback that ignores the Throwable and only calls finished, ending the request the same
 * way.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetOKPerpBalanceListClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        finished()
    }
}
