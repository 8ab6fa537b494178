/*
 * A suspend callback on a CoroutineScope that, when invoked, writes the data of a captured
 * BankOrderBean response into the view model's bitginOrderData.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelBitginOrderClosure1x1(
    private val viewModel: BankPurchaseViewModel,
    private val baseModel: BaseModel<BankOrderBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.bitginOrderData.value = baseModel.data
    }
}
