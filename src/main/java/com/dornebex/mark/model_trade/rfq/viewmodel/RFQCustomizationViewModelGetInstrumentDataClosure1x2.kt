/*
 * Ignores its scope and only calls onError when invoked; nothing else changes.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetInstrumentDataClosure1x2(private val onError: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError()
    }
}
