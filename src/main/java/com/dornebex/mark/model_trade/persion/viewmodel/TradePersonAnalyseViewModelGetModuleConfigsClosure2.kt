/*
 * Suspend error callback that ignores the throwable and reports the fixed text "Request failed."
 * to finish with code 2. It then resets isGetModuleConfig to false.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelGetModuleConfigsClosure2(
    private val finish: (String, Int) -> Unit,
    private val viewModel: TradePersonAnalyseViewModel
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish("Request failed.", 2)
        viewModel.isGetModuleConfig = false
    }
}
