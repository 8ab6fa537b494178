/*
 * Handles a failed leverage adjustment. It shows the response's showMsg as a toast through the
 * view model, then reports false through finish.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNCommonResponseBean
import kotlinx.coroutines.CoroutineScope

/**
 * 调整杠杆失败
 */
class OKXContractViewModelAdjustLeverageClosure1x2(
    private val viewModel: OKXContractViewModel,
    private val model: BaseModel<BNCommonResponseBean>,
    private val finish: (success: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(model.showMsg)
        // Gives the same outcome as the thrown-error handler, which also passes false.
        finish(false)
    }
}
