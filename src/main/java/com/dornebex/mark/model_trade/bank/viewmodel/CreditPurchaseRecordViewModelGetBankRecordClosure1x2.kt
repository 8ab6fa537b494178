/*
 * Suspend callable whose only effect, whatever scope it receives, is to call the captured error
 * callback.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetBankRecordClosure1x2(
    val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
