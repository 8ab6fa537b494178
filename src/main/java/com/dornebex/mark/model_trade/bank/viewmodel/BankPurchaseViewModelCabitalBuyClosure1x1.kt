/*
 * A suspend callback on a CoroutineScope that takes no constructor arguments and has no effect
 * when invoked.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelCabitalBuyClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Intentionally does nothing.
    }
}
