/*
 * Adapts an error callback into a suspend CoroutineScope block that ignores the scope and just
 * calls it.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetXanPoolRecordClosure1x2(
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
