package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Exception handler for loading open orders; it shows no toast.
 */
class LimitTransViewModelGetOpenOrdersClosure2(
    private val finished: () -> Unit,
    private val viewModel: LimitTransViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        // Completion still fires so the caller never stays waiting after a thrown error.
        finished.invoke()
        // Orders changed while the request was running, so load them again
        if (viewModel.isHasOrderChanged) {
            viewModel.isHasOrderChanged = false
            viewModel.getOpenOrders {}
        }
    }
}
