/*
 * Shows the showMsg text of an asset response as a toast through the view model; no balance value
 * is written here.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetBalanceClosure1x1x2(
    private val viewModel: LimitTransViewModel,
    private val baseModel: BaseModel<AssetDataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
    }
}
