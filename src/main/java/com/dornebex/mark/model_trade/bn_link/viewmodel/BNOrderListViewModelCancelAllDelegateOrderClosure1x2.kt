/*
 * Suspend callback over a coroutine scope that ignores the scope and always calls finish with
 * false.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelCancelAllDelegateOrderClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
