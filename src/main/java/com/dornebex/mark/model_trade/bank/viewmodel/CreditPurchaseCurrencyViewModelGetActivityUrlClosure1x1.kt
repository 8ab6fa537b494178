/*
 * Puts a response's activity data into the view model's activityData when run as a suspend block.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditActivityBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetActivityUrlClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditActivityBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null payload overwrites any earlier value.
        viewModel.activityData.value= baseModel.data
    }
}
