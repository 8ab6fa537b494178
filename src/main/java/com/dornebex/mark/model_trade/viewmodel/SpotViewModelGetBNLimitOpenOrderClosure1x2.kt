package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Empty completion callback for the limit open-order request, so the caller always has a block to
 * run when the request ends.
 */
class SpotViewModelGetBNLimitOpenOrderClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to do when the request completes.
    }
}
