/*
 * Stores the returned order in viewModel.orderModel, then reports the result code and showMsg
 * through the finish callback.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.OrderItemBean
import kotlinx.coroutines.CoroutineScope

class RFQBuyViewModelRfqBuyClosure1x1 constructor(
    private val viewModel: RFQBuyViewModel,
    private val baseModel: BaseModel<OrderItemBean>,
    private val finish: (code: Int, msg: String) -> Unit,

) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Set before finish runs, so the callback can already read the new order.
        viewModel.orderModel.value = baseModel.data
        finish.invoke(baseModel.code, baseModel.showMsg)
    }
}
