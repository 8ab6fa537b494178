/*
 * Suspend callable that writes the data from its record response into the view model's record
 * holder when invoked.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetRecordClosure1x1(
    val viewModel: CreditPurchaseRecordViewModel,
    val baseModel: BaseModel<CreditRecordDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Invoking it twice writes the same data again, since both fields are fixed at
        // construction.
        viewModel.recordData.value = baseModel.data
    }
}
