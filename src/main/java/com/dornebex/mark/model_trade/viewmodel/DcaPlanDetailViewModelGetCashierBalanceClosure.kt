/*
 * Requests the cashier balance for one currency under the fixed_investment business. It then lets
 * the view model's resolveResponse pick one of two handler closures to run.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class DcaPlanDetailViewModelGetCashierBalanceClosure(
    private val currency: String,
    private val viewModel: DcaPlanDetailViewModel,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf<String, String>(
            "currency" to currency,
            "business" to "fixed_investment"
        )
        val response = viewModel.repository.getCashierBalance(params)
        // The first handler receives the view model, the response and the currency; the second
        // receives only the error callback.
        viewModel.resolveResponse(
            response,
            DcaPlanDetailViewModelGetCashierBalanceClosure1x1(viewModel, response, currency),
            DcaPlanDetailViewModelGetCashierBalanceClosure1x2(error)
        )
    }
}
