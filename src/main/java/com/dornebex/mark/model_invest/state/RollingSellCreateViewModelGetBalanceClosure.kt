/*
 * Fetches the balance for one currency as a coroutine body and, through the view model's
 * resolveResponse, stores the result in balanceMode.
 */
package com.dornebex.mark.model_invest.state

import kotlinx.coroutines.CoroutineScope

class RollingSellCreateViewModelGetBalanceClosure(private val currency: String,
                                                  private val viewModel: RollingSellCreateViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The currency is sent under the key tokenShowName as the request's only parameter.
        val ask_rul = hashMapOf("tokenShowName" to currency)

        val balanceResult = viewModel.repository.getBalance(ask_rul)

        // On success, publish the first currency asset of the first asset group
        viewModel.resolveResponse(balanceResult, {
            // An empty cwAssets or cwCurrencyAssetsList makes this throw
            // IndexOutOfBoundsException.
            viewModel.balanceMode.value = balanceResult.data.cwAssets[0].cwCurrencyAssetsList[0]
        })
    }
}
