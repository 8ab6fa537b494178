/*
 * Error handler for the algo order detail request that ignores the Throwable and passes false to
 * finish to signal failure.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetAlgoOrderInfoClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
