/*
 * Error handler for a coroutine request that ignores the Throwable and reports failure by calling
 * finish with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetAlgoHistoryDelegateListClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
