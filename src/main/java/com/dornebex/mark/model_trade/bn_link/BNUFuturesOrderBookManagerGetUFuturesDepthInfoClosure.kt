package com.dornebex.mark.model_trade.bn_link

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BNUFuturesOrderBookManagerGetUFuturesDepthInfoClosure(
    private val symbol: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = BNUFuturesOrderBookManager
        // Pause is set before the depth request starts; it is cleared here once retries run out,
        // otherwise the response handling is expected to release it.
        manager.pause.value = true

        val resp = manager.repository.getUPerpDepthInfo(symbol, "1000")

        manager.resolveResponse(resp, BNUFuturesOrderBookManagerGetUFuturesDepthInfoClosure1x1(resp)) {
            // On failure, retry at most twice after a one second delay
            if (BNUFuturesOrderBookManager.retryTime < 2) {
                // The counter is shared on the manager, so a third failure stops retrying and
                // resets it.
                BNUFuturesOrderBookManager.retryTime++
                launch {
                    delay(1000)
                    // Retries use currSymbol rather than symbol, so a switch made during the delay
                    // fetches the new symbol.
                    BNUFuturesOrderBookManager.getDepthInfo(BNUFuturesOrderBookManager.currSymbol)
                }
            } else {
                BNUFuturesOrderBookManager.retryTime = 0
                BNUFuturesOrderBookManager.pause.value = false
            }
        }
    }
}
