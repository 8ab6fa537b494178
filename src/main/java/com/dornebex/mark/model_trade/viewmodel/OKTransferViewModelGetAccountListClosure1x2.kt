/*
 * Callback that ignores its scope and only calls finished, so completion still fires without any
 * change to view model state.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetAccountListClosure1x2(
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished()
    }
}
