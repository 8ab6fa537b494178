/*
 * Suspend callback taking a coroutine scope and a throwable; it ignores both and always calls
 * finish with false.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelCancelCurrentDelegateOrderClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
