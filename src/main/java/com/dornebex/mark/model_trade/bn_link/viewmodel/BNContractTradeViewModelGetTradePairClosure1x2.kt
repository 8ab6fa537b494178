/*
 * Suspend callback that ignores its coroutine scope and just runs the stored finish action.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetTradePairClosure1x2(private val finish: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
    }
}
