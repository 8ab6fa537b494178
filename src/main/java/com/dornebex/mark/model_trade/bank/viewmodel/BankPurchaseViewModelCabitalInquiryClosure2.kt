/*
 * A suspend callback taking a CoroutineScope and a Throwable that ignores both and only calls the
 * no-argument error handler.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalInquiryClosure2(
    private val onError: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        onError()
    }
}
