package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the balance for [currency] and publishes the first currency asset of the first asset group.
 */
class PawnShopCreateViewModelGetBalanceClosure(private val currency: String, private val viewModel: PawnShopCreateViewModel,private val onError:() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the token show name is sent as the request filter.
        val map = hashMapOf("tokenShowName" to currency)
        val model = viewModel.repository.getBalance(map)
        viewModel.resolveResponse(model, {
            // Both indexes assume the response holds at least one asset group with at least one
            // currency asset; an empty list throws here.
            viewModel.balanceMode.value = model.data.cwAssets[0].cwCurrencyAssetsList[0]
        }, {
            onError()
        })
    }
}
