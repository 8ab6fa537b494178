/*
 * Suspend callable that disregards its scope and forwards each invocation to the error callback it
 * holds.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetCreditMercuryoRecordClosure1x2(
    val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
