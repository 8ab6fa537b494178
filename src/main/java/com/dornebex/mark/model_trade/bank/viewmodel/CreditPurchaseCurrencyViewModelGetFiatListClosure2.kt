/*
 * Adapts a no-argument error callback to a suspend block that takes a coroutine scope and a
 * throwable.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetFiatListClosure2(
    private val error: () -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, errorThrowable: Throwable) {
        error.invoke()
    }
}
