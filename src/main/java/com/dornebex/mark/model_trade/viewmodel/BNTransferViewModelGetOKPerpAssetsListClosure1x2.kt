/*
 * Second perp-asset callback that only calls finished and changes no view model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetOKPerpAssetsListClosure1x2(
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
