/*
 * Runs the given finish callback and does nothing else each time it is invoked as a suspend
 * function.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradePublicViewModelGetFollowedClosure1x2(
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish()
    }
}
