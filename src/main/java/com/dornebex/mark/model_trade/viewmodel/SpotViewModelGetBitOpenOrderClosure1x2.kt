package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Empty completion callback for this open-order request.
 */
class SpotViewModelGetBitOpenOrderClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do when the request completes.
    }
}
