/*
 * Error callback that only runs the error function it was built with and ignores the scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetFiatDataClosure1x2(
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        error()
    }
}
