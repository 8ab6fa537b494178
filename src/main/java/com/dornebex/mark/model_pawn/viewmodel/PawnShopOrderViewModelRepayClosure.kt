package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the repay request for the given product and hands the response to the view model.
 */
class PawnShopOrderViewModelRepayClosure(
    private val id: String,
    private val viewModel: PawnShopOrderViewModel,
    private val error: (Int, String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The request body carries only the product id, keyed as "product_id".
        val map = hashMapOf<String, String?>(
            "product_id" to id
        )
        val model = viewModel.repository.repay(map as Map<String, String>)
        // The response goes through the view model, which decides whether the success or the error
        // closure runs.
        viewModel.resolveResponse(
            model,
            PawnShopOrderViewModelRepayClosure1x1(viewModel, model),
            PawnShopOrderViewModelRepayClosure1x2(error, model)
        )
    }
}
