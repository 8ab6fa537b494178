/*
 * Suspend failure callback that drops both the scope and the thrown exception, then runs the
 * no-argument error action.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelInquiryClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        error.invoke()
    }
}
