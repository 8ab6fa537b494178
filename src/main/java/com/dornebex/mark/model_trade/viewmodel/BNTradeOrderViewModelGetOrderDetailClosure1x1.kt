/*
 * Success step for loading one order's detail: puts the order from the response into the view
 * model, then runs the finish callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordDataBean
import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetOrderDetailClosure1x1(
    private val viewModel: BNTradeOrderViewModel,
    private val baseModel: BaseModel<BNOrderRecordDataBean>,
    private val finish: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recordDetailModel.value = baseModel.data.order
        // Runs after the assignment, so the order is already stored when the callback executes.
        finish()
    }
}
