package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is signalled here; the caller invokes finished once resolveResponse returns.
 */
class ExchangeTransferViewModelGetBNTransferCurrenciesConfigClosure1x2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }
}
