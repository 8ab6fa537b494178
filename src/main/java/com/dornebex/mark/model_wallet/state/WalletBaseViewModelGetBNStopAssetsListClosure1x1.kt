/*
 * Parses the response body into a list of stop assets and stores it on the view model. It sets
 * each asset's display name and requests prices for assets with a non-zero balance. When data or
 * body is null, or every balance is zero, it calls finished directly instead.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetBNStopAssetsListClosure1x1(val baseModel: BaseModel<BNCommonResponseBean>,val finished:() -> Unit,val viewModel: WalletBaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.run {
            val responseBody = body ?: return@run
            val stopAssetsList = JsonUtil.parseToList(responseBody, BNPerpAssetItemBean::class.java)
            // The full list, zero balances included, is stored before any filtering.
            viewModel.bnStopAssetsList = stopAssetsList
            val assetsList = ArrayList<String>()
            // Prices are only requested for assets with a non-zero balance
            stopAssetsList.forEach{
                if (!DecimalUtils.isZero(it.balance)){
                    assetsList.add(it.asset)
                }
                // Display names are set for every asset, not only the ones that get priced.
                it.assetShowName = CurrencyUtil.getCurrencyName(it.asset)
            }
            if (assetsList.isEmpty()) return@run
            // getPrices calls finished once the prices are in.
            viewModel.getPrices(true, assetsList,finished)
            // Returning here skips finished below, leaving completion to getPrices.
            return
        }
        finished()
    }
}
