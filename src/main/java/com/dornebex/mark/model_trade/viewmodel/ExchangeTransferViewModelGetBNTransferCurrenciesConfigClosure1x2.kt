package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is signalled here, so any pending finished callback is not called on this path.
 */
class ExchangeTransferViewModelGetBNTransferCurrenciesConfigClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }
}
