/*
 * Error callback for the perp-asset request that ignores the scope and the Throwable and only
 * calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetOKPerpAssetsListClosure2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finished()
    }
}
