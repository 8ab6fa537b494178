/*
 * Marks swap as usable by setting isSwapCanBeUsed to true directly rather than posting it, so the
 * value is already current when finished runs.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetTradeStatusConfigClosure1x2(
    private val viewModel: BNLimitTradeViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isSwapCanBeUsed.value = true
        finished.invoke()
    }
}
