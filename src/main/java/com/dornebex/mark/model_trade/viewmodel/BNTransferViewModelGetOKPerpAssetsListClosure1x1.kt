/*
 * Suspend callback for the perp-asset request: it parses the response body as JSON into
 * OKAcountMaxBalanceBean items, copies their maxWd onto okPerpBalanceList entries by currency,
 * then refreshes the current asset.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.OKAcountMaxBalanceBean
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

class BNTransferViewModelGetOKPerpAssetsListClosure1x1(
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finished: () -> Unit,
    private val viewModel: BNTransferViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data?.body?.let {
            viewModel.okPerpAssetsList = JsonUtil.parseToList(it,OKAcountMaxBalanceBean::class.java)
            // Copy each currency's max withdrawable amount onto the matching balance
            viewModel.okPerpBalanceList?.forEach { obalance ->
                viewModel.okPerpAssetsList?.forEach { oasset->
                    if (obalance.ccy == oasset.ccy) {
                        // The nested loops compare every balance with every asset, so when several
                        // assets share a ccy the last match sets availBal; if either list is null,
                        // nothing is copied.
                        obalance.availBal = oasset.maxWd
                    }
                }
            }
            viewModel.updateCurrAsset()
        }
        // Called even when data or body is null, so completion is signalled whether or not parsing
        // ran.
        finished()
    }
}
