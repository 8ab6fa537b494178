/*
 * Suspend callable that, on invocation, publishes the data of a stored record response through the
 * view model's record holder.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetCreditMercuryoRecordClosure1x1(
    val viewModel: CreditPurchaseRecordViewModel,
    val baseModel: BaseModel<CreditRecordDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The passed scope plays no part here; the assignment replaces any earlier value.
        viewModel.recordData.value = baseModel.data
    }
}
