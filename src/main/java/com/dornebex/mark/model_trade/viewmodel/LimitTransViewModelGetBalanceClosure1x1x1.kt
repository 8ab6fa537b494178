/*
 * Stores the first asset of a loaded asset response in the view model's base or quote balance,
 * chosen by isBaseCurrency.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.AssetDataBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelGetBalanceClosure1x1x1(
    private val isBaseCurrency: Boolean,
    private val viewModel: LimitTransViewModel,
    private val baseModel: BaseModel<AssetDataBean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isBaseCurrency) {
            viewModel.baseBalanceModel.value =
                baseModel.data.assets[0]
        } else {
            viewModel.quoteBalanceModel.value =
                baseModel.data.assets[0]
        }
    }
}
