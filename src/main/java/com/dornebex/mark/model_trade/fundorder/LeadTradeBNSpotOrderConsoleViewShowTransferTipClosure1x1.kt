/*
 * Suspends the calling coroutine for 5 * 1000 = 5000 ms (five seconds); the scope argument is
 * unused.
 */
package com.dornebex.mark.model_trade.fundorder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LeadTradeBNSpotOrderConsoleViewShowTransferTipClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5 * 1000)
    }
}
