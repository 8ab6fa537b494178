/*
 * Success step for the records request: stores the whole response data in the view model's record
 * data, then runs the callback passed in as error.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.BNOrderRecordListDataBean
import kotlinx.coroutines.CoroutineScope

class BNTradeOrderViewModelGetRecordsClosure1x1(
    private val viewModel: BNTradeOrderViewModel,
    private val baseModel: BaseModel<BNOrderRecordListDataBean>,
    private val error: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recordData.value = baseModel.data
        error()
    }
}
