/*
 * Fills in the view model's contract account balances by parsing the response's JSON string into a
 * list. It then refreshes the current asset and calls finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import kotlinx.coroutines.CoroutineScope

/**
 * 抓取合约账户余额
 */
class BNTransferViewModelGetBNPerpAssetsListClosure1x1(
    private val baseModel: BaseModel<String>,
    private val finished: () -> Unit,
    private val model: BNTransferViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initBN = baseModel.data
        // When data is null, the view model's list is left unchanged and updateCurrAsset is
        // skipped.
        initBN?.let {
            model.bnPerpAssetsList =
                JsonUtil.parseToList(it, BNPerpAssetItemBean::class.java)
            // The list is assigned before this call, so the refresh works from the newly parsed
            // balances.
            model.updateCurrAsset()
        }
        // finished runs whether or not data was present, so the caller is notified in both cases.
        finished()
    }
}
