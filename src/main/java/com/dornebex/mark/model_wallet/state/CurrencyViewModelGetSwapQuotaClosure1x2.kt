/*
 * Sets the view model's swapQuotaShowAmount to "-" and passes that same text to finished, so the
 * stored amount and the callback agree.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class CurrencyViewModelGetSwapQuotaClosure1x2(
    private val viewModel: CurrencyViewModel,
    private val finished: (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.swapQuotaShowAmount = "-"
        finished(viewModel.swapQuotaShowAmount)
    }


}
