/*
 * Suspend step that asks the view model's repository for the balance of one currency. It passes
 * the response to resolveResponse along with two callbacks, and both callbacks are built with the
 * same onError.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetBalanceClosure(private val currency: String,
                                                 private val viewModel: RFQCustomizationViewModel,
                                                 private val onError: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The currency is sent as the only request field, under the key tokenShowName.
        val body = hashMapOf("tokenShowName" to currency)
        val baseModel = viewModel.repository.getBalance(body)
        viewModel.resolveResponse(
                baseModel,
                RFQCustomizationViewModelGetBalanceClosure1x1(viewModel, baseModel, onError),
                RFQCustomizationViewModelGetBalanceClosure1x2(onError)
                )
    }
}
