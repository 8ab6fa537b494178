/*
 * Suspend success callback that copies the limits list from the XanPool limit response into the
 * view model's xanPoolLimitData; the scope is unused.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditXanPoolLimitModel
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetXanPoolLimitClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditXanPoolLimitModel>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null limits store null.
        viewModel.xanPoolLimitData.value = baseModel.data.limits?.toMutableList()
    }
}
