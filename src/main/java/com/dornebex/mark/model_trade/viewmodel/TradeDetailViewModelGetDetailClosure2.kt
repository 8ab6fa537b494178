/*
 * Suspend callable over a coroutine scope and a throwable whose empty body does nothing when
 * invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class TradeDetailViewModelGetDetailClosure2: suspend (CoroutineScope, Throwable) -> Unit {

    override suspend operator fun invoke(coroutinesScope: CoroutineScope, e: Throwable) {

    }
}
