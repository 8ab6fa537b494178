/*
 * Success callback that parses the response body into a list of OKAssetBalanceItemBean, stores it
 * as the view model's assets list, refreshes the current asset, then signals completion.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean

import kotlinx.coroutines.CoroutineScope

class OKTransferViewModelGetAssetsListClosure1x1(
    private val viewModel: OKTransferViewModel,
    private val baseModel: BaseModel<BNCommonResponseBean>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.assetsList = JsonUtil.parseToList(
            baseModel.data.body,
            OKAssetBalanceItemBean::class.java
        )
        // Runs after the assignment so the refresh sees the new assets list.
        viewModel.updateCurrAsset()
        // Called last, so finished fires only after both updates are done.
        finished()
    }
}
