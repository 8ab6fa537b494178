/*
 * Success callback for a price alert pairs response: it copies the pair list into the view model
 * and then reports true through finished.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.PriceAlertPairListBean
import kotlinx.coroutines.CoroutineScope

class CurrencyLastViewModelGetPriceAlertSupportTokensClosure1x1(
    private val baseModel: BaseModel<PriceAlertPairListBean>,
    private val viewModel: CurrencyLastViewModel,
    private val finished: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If data or pairs is null, the stored value is left unchanged, but success is still
        // reported.
        baseModel.data?.pairs?.let {
            viewModel.priceAlertSupportTokensModel.value = it
        }
        finished(true)
    }
}
