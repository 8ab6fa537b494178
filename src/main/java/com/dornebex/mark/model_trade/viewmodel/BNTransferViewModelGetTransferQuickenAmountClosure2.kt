/*
 * Error callback that ignores the Throwable and does nothing, so brokerAvailable is not changed.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetTransferQuickenAmountClosure2() : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, error: Throwable) {
    }
}
