/*
 * Sets mercuryoLimitData to null, so readers no longer see a limit that was loaded before.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetMercuryoLimitClosure1x2(private val viewModel: BankPurchaseViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mercuryoLimitData.value = null
    }
}
