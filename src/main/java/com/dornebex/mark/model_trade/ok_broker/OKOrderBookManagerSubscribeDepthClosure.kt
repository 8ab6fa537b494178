package com.dornebex.mark.model_trade.ok_broker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** After a short delay, subscribes to depth again if both sides of the order book are still empty. */
class OKOrderBookManagerSubscribeDepthClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 200 ms first so depth data from an earlier subscription can arrive before the book
        // is checked.
        delay(200)
        if (OKOrderBookManager.bidMap.isEmpty() && OKOrderBookManager.askMap.isEmpty()) {
            // Resubscribes only when both sides are empty, so partial book data never triggers a
            // resubscribe.
            OKOrderBookManager.subscribeDepth(OKOrderBookManager.currInstId, true)
        }
    }
}
