/*
 * Copies the purchase limit data from a response into the view model's limitData, replacing the
 * earlier value.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetLimitClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<CreditPurchaseLimitBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The data is stored as it comes, with no checks, so whatever the response holds is kept.
        viewModel.limitData.value = baseModel.data
    }
}
