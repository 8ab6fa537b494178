/*
 * Failure callback that runs finish before showing the toast, which is the reverse of the order
 * the other failure callbacks use.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.frame.BaseModel
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the other callbacks, finish comes first here, so positional callers must pass the
 * arguments in this order.
 */
class TradePersonAnalyseViewModelPostFollowClosure1x2(
    val finish: () -> Unit,
    val viewModel: TradePersonAnalyseViewModel,
    val baseModel: BaseModel<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke()
        viewModel.showToast(baseModel.showMsg)
    }
}
