/*
 * Success handler for the stop assets request: it parses the response body into the view model's
 * stop asset list, then passes the same finished callback on to the price lookup.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import kotlinx.coroutines.CoroutineScope

class WalletBNCurrencyViewModelGetBNStopAssetsListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finished: (String) -> Unit,
    private val viewModel: WalletBNCurrencyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.body?.let {
            viewModel.bnStopAssetsList = JsonUtil.parseToList(it, BNPerpAssetItemBean::class.java)
            // getPrice gets the same callback and reports completion once prices load.
            viewModel.getPrice(finished)
            return
        }
        // Reached only when data or body is null; it completes with an empty message and skips the
        // price lookup.
        finished("")
    }
}
