/*
 * A suspend callback on a CoroutineScope that, when invoked, stores the data of one captured Banxa
 * order response into the view model's banxaBanxaOrderData.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelBanxaOrderClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<CreditBanxaOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.banxaBanxaOrderData.value = baseModel.data
    }
}
