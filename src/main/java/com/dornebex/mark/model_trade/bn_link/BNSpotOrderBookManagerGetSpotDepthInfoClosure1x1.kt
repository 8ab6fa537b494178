package com.dornebex.mark.model_trade.bn_link

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Requests the depth snapshot of the current symbol again after one second.
class BNSpotOrderBookManagerGetSpotDepthInfoClosure1x1 : suspend (CoroutineScope) -> Unit {
    /**
     * Uses the symbol current at run time, so after a switch it fetches the new symbol.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        BNSpotOrderBookManager.getDepthInfo(BNSpotOrderBookManager.currSymbol)
    }
}
