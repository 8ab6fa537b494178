/*
 * Suspend block run in a coroutine scope: it sends one balance request through the view model's
 * repository, then lets resolveResponse decide whether the success block runs.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

// Loads the balance of the given currency and publishes its first asset entry.
class RollingBuyCreateViewModelGetBalanceClosure(
    private val currency: String,
    private val viewModel: RollingBuyCreateViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = hashMapOf<String, String>().apply {
            put("tokenShowName", currency)
        }

        val balanceResponse = viewModel.repository.getBalance(map)
        viewModel.resolveResponse(balanceResponse, {
            // Only the first currency asset of the first asset group is published.
            viewModel.balanceMode.value =
                balanceResponse.data.cwAssets[0].cwCurrencyAssetsList[0]
        })
    }
}
