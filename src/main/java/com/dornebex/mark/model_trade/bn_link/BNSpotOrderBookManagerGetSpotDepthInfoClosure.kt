package com.dornebex.mark.model_trade.bn_link

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BNSpotOrderBookManagerGetSpotDepthInfoClosure(
    private val symbol: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Updates stay paused while the snapshot loads; the flag is cleared on success or once
        // the retries are used up, so the periodic resync can run again.
        BNSpotOrderBookManager.pause.value = true

        val depthInfoBean = BNSpotOrderBookManager.repository.getSpotDepthInfo(symbol, "1000")

        if (depthInfoBean?.code == 0) {
            // Resetting here gives every later failure streak its own retry budget.
            BNSpotOrderBookManager.retryTime = 0
            BNSpotOrderBookManager.updateAllDepthInfo(depthInfoBean.asks, depthInfoBean.bids, depthInfoBean.lastUpdateId.toLong())
            BNSpotOrderBookManager.pause.value = false
            BNSpotOrderBookManager.notifyDataChanged()
        } else {
            // Retry at most twice after a failed depth request
            if (BNSpotOrderBookManager.retryTime < 2) {
                BNSpotOrderBookManager.retryTime += 1
                scope.launch(block = BNSpotOrderBookManagerGetSpotDepthInfoClosure1x1())
            } else {
                BNSpotOrderBookManager.retryTime = 0
                BNSpotOrderBookManager.pause.value = false
            }
        }
    }
}
