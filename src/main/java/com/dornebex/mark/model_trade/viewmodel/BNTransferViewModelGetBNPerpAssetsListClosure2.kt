/*
 * Acts as the error handler for the contract balance fetch. It calls finished, drops the Throwable
 * and leaves the view model's data unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetBNPerpAssetsListClosure2(
    private val finished: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
