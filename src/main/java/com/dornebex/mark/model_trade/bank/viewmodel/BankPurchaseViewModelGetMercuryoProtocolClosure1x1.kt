/*
 * Copies the list of protocol entries from a response into the view model's mercuryoProtocolModel,
 * replacing the earlier list.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetMercuryoProtocolClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<List<CreditProtocolBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list is stored as it comes, with no filtering, so an empty list stays empty.
        viewModel.mercuryoProtocolModel.value = baseModel.data
    }
}
