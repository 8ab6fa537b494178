/*
 * Suspend block that sends the category number to the repository's getLimit request and passes the
 * response to the view model's resolveResponse, with a success closure and a failure closure that
 * both carry the error callback.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import kotlinx.coroutines.CoroutineScope

class RFQCustomizationViewModelGetProductDataClosure(
    private val categoryNum: String,
    private val viewModel: RFQCustomizationViewModel,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val map = hashMapOf("category_num" to categoryNum)
        val baseModel = viewModel.repository.getLimit(map)
        // The failure closure gets only the error callback, not the response.
        viewModel.resolveResponse(
            baseModel,
            RFQCustomizationViewModelGetProductDataClosure1x1(baseModel, viewModel, error),
            RFQCustomizationViewModelGetProductDataClosure1x2(error)
        )
    }
}
