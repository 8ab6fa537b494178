/*
 * Success branch of loading the assets list: publishes the response data through BNAssetsModel,
 * calls getPairBalance on the view model, and only then runs finished.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.model.BNAssetsBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetBNAssetsListClosure1x1(
    private val viewModel: BNLimitTradeViewModel,
    private val baseModel: BaseModel<BNAssetsBean>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.BNAssetsModel.value = baseModel.data
        viewModel.getPairBalance()
        finished()
    }
}
