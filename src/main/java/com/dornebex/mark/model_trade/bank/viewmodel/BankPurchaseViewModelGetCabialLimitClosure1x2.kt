/*
 * Suspend callback with an empty body: invoking it reads nothing and changes no view model state.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetCabialLimitClosure1x2 constructor() : suspend (CoroutineScope) -> Unit
{
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Nothing to do.
        }

}
