/*
 * Handles an asset summary response. When data is present, it resets the view model's retry count,
 * totals the USD valuations of all accounts and counts those above zero. It then publishes the
 * total, the count and the summary, and calls finish. With no data it only calls finish.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.AssetSummaryBean
import app.decimal.DecimalUtils
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetAssetsSummaryDataClosure1x1(val baseModel: BaseModel<AssetSummaryBean>,val finish:() -> Unit,val viewModel: WalletBaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (baseModel.data == null) {
            finish()
            return
        }
        // The retry count is reset to 3 only when the response carries data.
        viewModel.retryCount = 3
        val models = baseModel.data
        var totalValue = ""
        var assetCount = 0
        // Sum all account valuations and count the accounts holding a positive value
        models!!.assetsList.forEach { asset ->
            totalValue = DecimalUtils.addFormatted(totalValue, asset.valuation.usdValue)
            // For valuations "5", "0" and "2.5", assetCount ends at 2.
            if (DecimalUtils.compare(asset.valuation.usdValue, "0") > 0) assetCount++
        }
        viewModel.mAssetTotalValue.value = totalValue
        viewModel.assetCount.value = assetCount
        viewModel.assetSummaryModel.value = models!!
        // finish runs after all three values are published.
        finish()
    }
}
