/*
 * Suspend callback that ignores its coroutine scope and only runs the stored no-argument error
 * action.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetRecordClosure1x2(
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
