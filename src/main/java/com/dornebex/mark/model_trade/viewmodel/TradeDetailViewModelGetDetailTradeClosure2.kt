/*
 * Suspend callable over a coroutine scope and a throwable; its body is empty, so invoking it has
 * no effect.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradeDetailViewModelGetDetailTradeClosure2: suspend (CoroutineScope, Throwable) -> Unit {

    override suspend operator fun invoke(coroutinesScope: CoroutineScope, e: Throwable) {

    }
}
