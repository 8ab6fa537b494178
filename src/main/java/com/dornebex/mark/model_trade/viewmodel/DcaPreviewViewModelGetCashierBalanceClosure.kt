/*
 * Fetches the cashier balance for one currency through the view model's repository. It then passes
 * the result, a follow-up closure built from it and an error lambda to resolveResponse.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPreviewViewModelGetCashierBalanceClosure(
    val currency: String,
    val viewModel: DcaPreviewViewModel,
    val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The business value is fixed, so only currency differs between calls.
        val params = hashMapOf("currency" to currency, "business" to "fixed_investment")
        val cashierBalanceModel = viewModel.repository.getCashierBalance(params)
        viewModel.resolveResponse(
            cashierBalanceModel,
            DcaPreviewViewModelGetCashierBalanceClosure1x1(viewModel, cashierBalanceModel, currency),
            {
                error.invoke()
            })
    }
}
