/*
 * Failure handler for a coroutine launch that ignores the scope and the thrown exception and only
 * calls the stored error callback.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetProductDataClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
    }
}
