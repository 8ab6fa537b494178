/*
 * Suspend callback taking a scope and a Throwable; it drops the throwable without rethrowing,
 * logging or updating any state.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import kotlinx.coroutines.CoroutineScope

class BankPurchaseViewModelGetCabialLimitClosure2 constructor() : suspend (CoroutineScope, Throwable) -> Unit
{
        // Errors are ignored.
        override suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {

        }
}
