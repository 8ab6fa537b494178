/*
 * A suspend callback on a CoroutineScope that only calls the supplied no-argument error handler.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalCheckoutClosure1x2(
    private val onError: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onError()
    }
}
