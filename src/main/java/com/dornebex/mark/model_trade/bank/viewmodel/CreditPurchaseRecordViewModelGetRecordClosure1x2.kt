/*
 * Suspend callable that runs its captured error callback and otherwise does nothing with the
 * scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetRecordClosure1x2(
    val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
