/*
 * Suspend success callback that puts the Mercuryo order from the response into the view model's
 * mercuryoOrderData.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelMercuryoOrderClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<CreditOrderBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Assigned as is; unlike the list callbacks, no copy is made.
        viewModel.mercuryoOrderData.value = baseModel.data
    }
}
