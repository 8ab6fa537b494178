/*
 * Error callback that discards the Throwable and only invokes finished, so completion still runs
 * after an error.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelGetMatrixAssetsListClosure2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }

}
