/*
 * Parses the perpetual contract account from the response body into the view model. It keeps only
 * assets with a non-zero margin balance and sets their display names, then requests prices for
 * those assets. Every path that skips getPrices falls through to finished, so the caller is
 * completed either directly or through getPrices.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import kotlinx.coroutines.CoroutineScope

class WalletBaseViewModelGetBNPerpAssetsListClosure1x1(val baseModel: BaseModel<BNCommonResponseBean>,val finished:() -> Unit,val viewModel: WalletBaseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.run {
            val responseBody = body ?: return@run
            viewModel.bnPerpAccountBean = JsonUtil.parseToBean(responseBody, BNContractAccountBean::class.java)
            val list = ArrayList<BNContractAssetBean>()
            val assetsList = ArrayList<String>()
            // Keep only the assets with a non-zero margin balance
            viewModel.bnPerpAccountBean?.assets?.forEach{
                if (!DecimalUtils.isZero(it.marginBalance)){
                    // asset is the same object as it, so assetShowName is set on the parsed bean
                    // itself.
                    val asset = it
                    asset.assetShowName = CurrencyUtil.getCurrencyName(asset.asset)
                    list.add(asset)
                    assetsList.add(asset.asset)
                }
            }
            // If the account has no assets, the parsed account keeps its null or empty list and
            // only finished runs.
            if(null == viewModel.bnPerpAccountBean?.assets||viewModel.bnPerpAccountBean?.assets?.isEmpty() == true) return@run
            // Replacing the list removes zero-balance assets from the stored account.
            viewModel.bnPerpAccountBean?.assets = list

            // When every asset has a zero balance, the stored list is now empty and no price
            // request is made.
            if (assetsList.isEmpty()) return@run
            // getPrices calls finished once the prices are in.
            viewModel.getPrices(true, assetsList,finished)
            // This return leaves invoke, so finished below is skipped.
            return
        }
        finished()
    }
}
