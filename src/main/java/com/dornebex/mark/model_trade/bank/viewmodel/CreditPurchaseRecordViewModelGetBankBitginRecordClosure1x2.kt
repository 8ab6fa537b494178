/*
 * Suspend callable that ignores its coroutine scope and only runs the error callback it was built
 * with.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetBankBitginRecordClosure1x2(
    val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
