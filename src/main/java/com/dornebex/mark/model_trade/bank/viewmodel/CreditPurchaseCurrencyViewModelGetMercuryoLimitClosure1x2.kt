/*
 * Resets the view model's mercuryoLimitData to null when run as a suspend block with a coroutine
 * scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetMercuryoLimitClosure1x2(
    private val viewModel: CreditPurchaseCurrencyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mercuryoLimitData.value = null
    }
}
