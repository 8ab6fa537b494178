/*
 * Fetches the investor amount for one coin and chain, then lets the view model's resolveResponse
 * pick an outcome. It passes a success closure built from finished and the response, and a failure
 * lambda. Both report through finished.
 */
package com.dornebex.mark.model_kyc.viewmodel

import androidx.collection.ArrayMap
import kotlinx.coroutines.CoroutineScope

// Requests the investor amount for a coin/chain and reports it through finished.
class WalletVerifyCapitalViewModelGetAmountClosure
(
    private val coin: String,
    private val chain: String,
    private val viewModel : WalletVerifyCapitalViewModel,
    private val finished: (detail: String?, error: String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    // The scope parameter is not used. The request runs directly in this suspend call.
    override suspend fun invoke(scope: CoroutineScope) {

        // The request parameters are keyed "coin" and "chain".
        val map = ArrayMap<String, String>()
        map["coin"] = coin
        map["chain"] = chain

        val data = viewModel.repository.getInvestorAmount(map)
        viewModel.resolveResponse(
            data, WalletVerifyCapitalViewModelGetAmountClosure1x1(finished, data),
            { finished("",data.showMsg) }
        )
    }

}
