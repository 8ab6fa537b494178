package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

// Error handler: the throwable is ignored, only the finish callback runs
class TradePublicViewModelGetTradePersonAnalyseRevenueClosure2(
    private val finish: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    /**
     * finish still runs here, so the caller's completion step happens whether the request
     * succeeded or failed.
     */
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish()
    }
}
