/*
 * Suspend callback that only invokes finished, ending the load without touching view-model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class ExchangeTransferViewModelGetMatrixAssetsListClosure1x2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }

}
