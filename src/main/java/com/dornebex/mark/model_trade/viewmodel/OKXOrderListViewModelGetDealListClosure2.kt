/*
 * Error handler taking a scope and a throwable; it discards the error and calls finish with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetDealListClosure2(val finish: (Boolean) -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
