/*
 * Suspend callback that does nothing when invoked: it ignores the scope and changes no state.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetCabialLimitClosure1x1 constructor() : suspend (CoroutineScope) -> Unit
{
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Nothing to do.
        }

}
