/*
 * Suspend error callback that turns any thrown failure into one fixed failure report.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalysisSetViewModelPutHiteAmountClosure2(
    private val finish: ((String, Int) -> Unit)?
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend operator fun invoke(
        calendarScope: CoroutineScope,
        e: Throwable
    ) {
        // Code 2 marks failure; the scope and the exception are not read, and nothing runs if
        // finish is null.
        finish?.invoke("Request failed.", 2)
    }
}
