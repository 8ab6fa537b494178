/*
 * Suspend callback that calls finish first and then shows the response's showMsg as a toast
 * through the view model. No model value is changed here.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelCancelFollowClosure1x2(
    private val finish: () -> Unit,
    private val viewModel: TradePersonAnalyseViewModel,
    private val baseModel: BaseModel<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        finish()
        viewModel.showToast(baseModel.showMsg)
    }
}
