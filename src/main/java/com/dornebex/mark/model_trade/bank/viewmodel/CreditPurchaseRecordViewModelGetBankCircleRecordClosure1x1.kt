/*
 * Suspend callable that, when invoked, copies the data carried by a record response into the
 * record holder of the given view model.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetBankCircleRecordClosure1x1(
    val viewModel: CreditPurchaseRecordViewModel,
    val baseModel: BaseModel<CreditRecordDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused, and each call overwrites whatever the holder held before.
        viewModel.recordData.value = baseModel.data
    }
}
