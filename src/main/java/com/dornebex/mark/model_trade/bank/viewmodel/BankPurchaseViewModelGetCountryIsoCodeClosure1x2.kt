/*
 * Sets the view model's default fiat code to USD whatever happened, reading no response data and
 * ignoring the scope.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetCountryIsoCodeClosure1x2(
    private val viewModel: BankPurchaseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.defaultFiatCode.value = "USD"
    }
}
