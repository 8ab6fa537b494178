/*
 * Error handler taking a scope and a throwable; it drops the error and signals failure through
 * finish(false).
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetAlgoOrderInfoClosure2(val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
