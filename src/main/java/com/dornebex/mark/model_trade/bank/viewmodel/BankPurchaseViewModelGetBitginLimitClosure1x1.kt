/*
 * Suspend callback that stores a response's BankTokenLimitBean data in the view model's
 * bitginLimitData.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_trade.bank.model.BankTokenLimitBean
import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetBitginLimitClosure1x1 constructor(
    private val viewModel:BankPurchaseViewModel,
    private val baseModel: BaseModel<BankTokenLimitBean>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // BankPurchaseViewModelGetBitginLimitClosure1x2 sets this same holder to null.
        viewModel.bitginLimitData.value =this.baseModel.data
    }
}
