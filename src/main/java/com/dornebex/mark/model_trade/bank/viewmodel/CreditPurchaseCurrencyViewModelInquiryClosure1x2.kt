/*
 * Suspend inquiry failure callback that runs the supplied no-argument error action and ignores the
 * scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelInquiryClosure1x2(
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
