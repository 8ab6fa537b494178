/*
 * Suspend callback that ignores its scope and only runs the stored error action, passing nothing.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelInquiryClosure1x2(
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        error.invoke()
    }
}
