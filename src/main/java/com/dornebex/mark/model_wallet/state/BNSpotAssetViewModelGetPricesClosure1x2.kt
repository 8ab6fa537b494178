/*
 * Takes a fetched price response and, when run as a suspend function of a CoroutineScope, passes
 * its values to the view model's setUsdPrice.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import kotlinx.coroutines.CoroutineScope

class BNSpotAssetViewModelGetPricesClosure1x2(
    private val viewModel: BNSpotAssetViewModel,
    private val baseModel: BaseModel<BnLastPriceBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setUsdPrice(baseModel.data.values)
    }
}
