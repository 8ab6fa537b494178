/*
 * Suspend success callback that reports completion with an empty message and code 1.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePersonAnalysisSetViewModelPutModuleConfigsClosure1x1(
    private val finish: ((String, Int) -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        calendarScope: CoroutineScope
    ) {
            // Skipped when finish is null.
            finish?.invoke("", 1)
    }
}
