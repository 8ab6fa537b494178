/*
 * Suspend closure that turns the tickers into one query, fetches prices through the view model's
 * repository, then passes the response to resolveResponse.
 */
package com.dornebex.mark.model_wallet.state

import kotlinx.coroutines.CoroutineScope

class BNSpotAssetViewModelGetPricesClosure(
    private val tickers: List<String>,
    private val viewModel: BNSpotAssetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Query of the form "ccys[]=A&ccys[]=B"
        val joined = buildString {
            tickers.forEach { ticker ->
                if (isNotEmpty()) append("&")
                append("ccys[]=")
                append(ticker)
            }
        }
        val response = viewModel.repository.getBnPrice(joined)
        viewModel.resolveResponse(
            response,
            BNSpotAssetViewModelGetPricesClosure1x2(viewModel, response),
            { }
        )
    }
}
