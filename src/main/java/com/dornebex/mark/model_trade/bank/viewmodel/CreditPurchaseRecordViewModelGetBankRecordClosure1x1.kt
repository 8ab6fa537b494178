/*
 * Suspend callable that moves the data field of a record response into the view model's record
 * holder once it is invoked.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseRecordViewModelGetBankRecordClosure1x1(
    val viewModel: CreditPurchaseRecordViewModel,
    val baseModel: BaseModel<CreditRecordDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This assignment is the whole effect, so the result shown depends only on the stored
        // response.
        viewModel.recordData.value = baseModel.data
    }
}
