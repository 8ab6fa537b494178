/*
 * Stores the assets from a successful total-assets response, then either reloads the trade pair or
 * reports completion through finish. An ineffective current pair sends control straight to
 * getTradePair, skipping the balance refresh. Otherwise the balance is refreshed when a pair
 * exists, and isContinueGetTradePair chooses between getTradePair and finish("", true).
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTotalAssetsClosure1x1(
    val viewModel: SwapAigoViewModel,
    val records: BaseModel<AssetDataBean>,
    val finish: (String, Boolean) -> Unit,
    val isContinueGetTradePair: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.assetsBeans = records.data.assets
        // Reload the trade pair when the current one is no longer valid
        if (!viewModel.checkCurrPairEffective()) {
            viewModel.getTradePair(finish)
            return
        }
        if (viewModel.currPairBean != null) {
            viewModel.updateBalance.value = ""
        }
        if (isContinueGetTradePair) {
            viewModel.getTradePair(finish)
        } else {
            finish("", true)
        }
    }
}
