package com.dornebex.mark.model_trade.viewmodel

import android.os.Message
import androidx.collection.arrayMapOf
import app.core.RxEventBus
import com.dornebex.frame.util.ToastUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the order whose biz_order_id is id, then publishes the outcome through
 * cancelOrderSuccess.
 */
class BNLimitTradeViewModelCancelOrderClosure(
    private val id: String,
    private val viewModel: BNLimitTradeViewModel,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model =
            viewModel.orderRepository.cancelOrder(arrayMapOf("biz_order_id" to id))
        // finished runs in both the success and the failure branch here.
        viewModel.resolveResponse(model, {
            viewModel.cancelOrderSuccess.value = true
            // Notify the trade pair listeners that this order was cancelled
            val msg = Message.obtain()
            // Subscribers on "traderpair" read what == 1 with obj as the cancelled order id.
            msg.what = 1
            msg.obj = id
            RxEventBus.getInstance().post("traderpair", msg)
            finished()
        }, {
            viewModel.cancelOrderSuccess.value = false
            ToastUtil.showToast(model.showMsg)
            finished()
        })
    }
}
