/*
 * Handles a total-assets response in the non-success branch by passing its showMsg to finish with
 * false.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class SwapAigoViewModelGetTotalAssetsClosure1x2(
    val finish: (String, Boolean) -> Unit,
    val records: BaseModel<AssetDataBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish(records.showMsg, false)
    }
}
