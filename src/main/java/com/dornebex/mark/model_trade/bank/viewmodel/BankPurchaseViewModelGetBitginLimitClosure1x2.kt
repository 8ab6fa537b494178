/*
 * Suspend callback that sets the view model's bitginLimitData to null, so code reading it must
 * handle a missing limit.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetBitginLimitClosure1x2 constructor(
    private val viewModel:BankPurchaseViewModel,) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.bitginLimitData.value =null
    }
}
