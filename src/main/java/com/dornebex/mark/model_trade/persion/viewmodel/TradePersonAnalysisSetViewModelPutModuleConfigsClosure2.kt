/*
 * Suspend error callback that maps any Throwable to a fixed message and code 2.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalysisSetViewModelPutModuleConfigsClosure2(
    private val finish: ((String, Int) -> Unit)?
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend operator fun invoke(
        calendarScope: CoroutineScope,
        e: Throwable
    ) {
        // The exception's details are dropped, so every failure looks the same to finish.
        finish?.invoke("Request failed.", 2)
    }
}
