/*
 * Builds a cancel request from the order id and the cancel-all flag, sends it through the view
 * model's order repository, and passes the response to resolveResponse with two callbacks that
 * both invoke finished; only the first callback sets cancelOrderSuccess, and only the second shows
 * an error toast.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.common.utils.TradeErrorUtil
import kotlinx.coroutines.CoroutineScope

class LimitTransViewModelCancelOrderClosure(
    private val orderId: String,
    private val isCancelAll: Boolean,
    private val viewModel: LimitTransViewModel,
    private val finished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = viewModel.getOrderRepository().cancelOrder(
            mapOf(
                "order_id" to orderId,
                "cancel_all" to if (isCancelAll) 1 else 0,
                "cancel_all_symbol" to (if (isCancelAll) viewModel.currPairBean!!.pair else "")
            )
        )
        viewModel.resolveResponse(
            response,
            {
                viewModel.cancelOrderSuccess.value = true
                finished.invoke()
            },
            {
                finished.invoke()
                viewModel.showToast(TradeErrorUtil.getErrorMsg(response))
            }
        )
    }
}
