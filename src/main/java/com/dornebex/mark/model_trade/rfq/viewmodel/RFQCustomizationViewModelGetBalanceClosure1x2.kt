/*
 * Ignores the coroutine scope and only runs the supplied error callback.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetBalanceClosure1x2(private val error: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
