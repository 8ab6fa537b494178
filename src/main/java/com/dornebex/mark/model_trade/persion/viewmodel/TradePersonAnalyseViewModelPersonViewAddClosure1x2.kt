/*
 * Failure callback that shows the response's showMsg as a toast and then passes a result to the
 * Boolean finish action.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

class TradePersonAnalyseViewModelPersonViewAddClosure1x2(
    val viewModel: TradePersonAnalyseViewModel,
    val baseModel: BaseModel<Any?>,
    val finish: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast(baseModel.showMsg)
        // False is the counterpart of the true passed by PersonViewAddClosure1x1, and lets the
        // caller tell failure from success.
        finish(false)
    }
}
