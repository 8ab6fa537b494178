/*
 * Success handler for the price-alert pair query. It saves the returned pairs on the view model
 * and signals true through finished when a pair's base matches the current currency.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import kotlinx.coroutines.CoroutineScope

/** Stores the supported pairs and reports true for each one based on the current currency. */
class CurrencyViewModelIsCanSetPriceAlertClosure2x1(
    private val baseModel: BaseModel<PriceAlertPairListBean>,
    private val viewModel: CurrencyViewModel,
    private val finished: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When data or pairs is null, nothing is stored and finished is not called.
        baseModel.data?.pairs?.let {
            viewModel.priceAlertSupportTokens = it

            it.forEach { bean ->
                if (viewModel.mCurrency == bean.base) {
                    // This runs once for each matching pair, and with no match finished is never
                    // called here.
                    finished.invoke(true)
                }
            }
        }
    }
}
