/*
 * Exception handler for the records request: runs the callback, then shows a fixed failure toast
 * through the view model, ignoring the throwable.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetRecordsClosure2(
    private val error: () -> Unit,
    private val viewModel: BNTradeOrderViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
        viewModel.showToast("Request failed.")
    }
}
