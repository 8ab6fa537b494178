/*
 * Handles a successful order placement: sets createOrderSuccess to true, then reports code 0 with
 * an empty message to finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelPostSwapClosure1x1(
    private val viewModel: LimitTransViewModel,
    private val finished: (Int, String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createOrderSuccess.value = true
        finished.invoke(0, "")
    }
}
