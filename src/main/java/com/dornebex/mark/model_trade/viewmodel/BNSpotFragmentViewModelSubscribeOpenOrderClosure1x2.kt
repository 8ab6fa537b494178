/*
 * Handles a token response for the open-order subscription by passing the response's showMsg text
 * to the view model's showToast.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class BNSpotFragmentViewModelSubscribeOpenOrderClosure1x2(
    private val viewModel: BNSpotFragmentViewModel,
    private val baseModel: BaseModel<MarkWSTokenBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
    }
}
