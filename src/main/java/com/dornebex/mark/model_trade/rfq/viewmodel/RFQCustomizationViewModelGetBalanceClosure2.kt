/*
 * Exception handler that ignores the Throwable it receives and only calls onError, so no error
 * details reach the caller.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetBalanceClosure2(private val onError: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError()
    }
}
