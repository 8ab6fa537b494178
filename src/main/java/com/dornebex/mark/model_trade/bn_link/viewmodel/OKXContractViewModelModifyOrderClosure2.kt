/*
 * Error callback that ignores the scope and the Throwable and reports failure by calling
 * finish(false).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXContractViewModelModifyOrderClosure2(
    private val finish: (Boolean) -> Unit,
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish.invoke(false)
    }
}
