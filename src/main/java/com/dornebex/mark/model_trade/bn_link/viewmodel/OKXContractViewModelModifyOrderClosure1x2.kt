/*
 * Suspend callback that reports failure by calling finish with false and does nothing else.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelModifyOrderClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
