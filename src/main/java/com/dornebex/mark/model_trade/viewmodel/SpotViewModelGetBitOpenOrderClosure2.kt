/*
 * Error callback for the Bit open-order request; its empty body drops the error without any
 * feedback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class SpotViewModelGetBitOpenOrderClosure2 : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
        // Errors are ignored here.
    }
}
