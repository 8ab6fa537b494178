/*
 * Suspend block that asks the spot repository for a new listen key and passes it to the finished
 * callback.
 */
package com.dornebex.mark.model_trade.bn_link

import kotlinx.coroutines.CoroutineScope

class BNSubAccountManagerCreateSpotListenKeyClosure(
    private val finished: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val listenKey = BNSubAccountManager.spotRepository.createSpotListenKey()
        finished.invoke(listenKey)
    }
}
