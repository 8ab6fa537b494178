/*
 * Suspend callback that only runs onFinish, ignoring its coroutine scope.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractKLineViewModelGetTradePairClosure1x2(
    private val onFinish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFinish.invoke()
    }
}
