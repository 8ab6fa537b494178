/*
 * Suspend callback that assigns the list of CreditProtocolBean entries from a response to the view
 * model's banxaProtocolModel holder.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetBanxaProtocolClosure1x1 constructor(
    private val viewModel:BankPurchaseViewModel,
    private val baseModel: BaseModel<List<CreditProtocolBean>>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The list is assigned whether it is empty or not.
        viewModel.banxaProtocolModel.value = this.baseModel.data
    }
}
