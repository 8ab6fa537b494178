/*
 * Fetches prices for a list of currency codes and passes the response to the model's
 * resolveResponse, with a success handler and a second lambda that only calls finished.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetPricesClosure(
    private val list: List<String>,
    private val model: WalletBaseViewModel,
    private val isBn: Boolean,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Query string in the form ccys[]=A&ccys[]=B
        val ccys = StringBuilder()
        for (ccy in list) {
            // The ampersand goes only between entries: an empty list sends an empty query, and a
            // single code sends no separator.
            if (ccys.isNotEmpty()) {
                ccys.append("&")
            }
            ccys.append("ccys[]=").append(ccy)
        }

        val result = model.baseRepository.getBnPrice(ccys.toString())
        model.resolveResponse(
            result,
            WalletBaseViewModelGetPricesClosure1x2(isBn, model, result, finished),
            {
                finished()
            }
        )
    }
}
