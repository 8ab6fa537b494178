/*
 * Waits 5000 ms and returns; delay is cancellable, so cancelling the coroutine ends it early.
 */
package com.dornebex.mark.model_trade.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BNSpotOrderConsoleViewShowTransferTipClosure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
    }
}
