/*
 * Suspend success callback that copies the response's protocol list into the view model's
 * mercuryoProtocolModel; the scope argument is unused.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import kotlinx.coroutines.CoroutineScope

class CreditPurchaseCurrencyViewModelGetMercuryoProtocolClosure1x1(
    private val viewModel: CreditPurchaseCurrencyViewModel,
    private val baseModel: BaseModel<List<CreditProtocolBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null data yields null, not an empty list.
        viewModel.mercuryoProtocolModel.value = baseModel.data?.toMutableList()
    }
}
