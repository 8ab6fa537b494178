/*
 * Shows the captured response's showMsg text as a toast through the view model; the coroutine
 * scope passed in is not used.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_ws.model.MarkWSTokenBean
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelSubscribeOpenOrderClosure1x2(
    private val viewModel: LimitTransViewModel,
    private val baseModel: BaseModel<MarkWSTokenBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
    }
}
