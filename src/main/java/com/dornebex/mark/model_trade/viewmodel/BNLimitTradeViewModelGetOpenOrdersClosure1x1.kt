/*
 * Success step for the open-orders load: it publishes the orders to openOrderData and calls
 * finished before checking for a pending order change.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import kotlinx.coroutines.CoroutineScope

class BNLimitTradeViewModelGetOpenOrdersClosure1x1(
    private val model: BNLimitTradeViewModel,
    private val baseModel: BaseModel<BNOrderRecordListDataBean>,
    private val finished: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.openOrderData.value = baseModel.data.orders
        finished()
        // Reload once more if an order change was flagged
        if (model.isHasOrderChanged) {
            // The flag is cleared before reloading, so the reload's own success repeats only if
            // the flag is set again.
            model.isHasOrderChanged = false
            model.getOpenOrders { }
        }
    }
}
