/*
 * Suspend callable that, once invoked, sets the view model's record holder to the data of the
 * stored record response.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetXanPoolRecordClosure1x1(
    val viewModel: CreditPurchaseRecordViewModel,
    val baseModel: BaseModel<CreditRecordDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope goes unused, so the only outcome is this single assignment.
        viewModel.recordData.value = baseModel.data
    }
}
