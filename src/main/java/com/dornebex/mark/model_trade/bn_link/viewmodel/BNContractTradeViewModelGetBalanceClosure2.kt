/*
 * Error callback for the balance request; it ignores the failure and changes nothing.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNContractTradeViewModelGetBalanceClosure2 : suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, it: Throwable) {
    }
}
