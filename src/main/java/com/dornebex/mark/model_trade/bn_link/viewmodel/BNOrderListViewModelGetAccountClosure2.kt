/*
 * A suspend error callback that ignores both the scope and the throwable and only runs finished.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetAccountClosure2(private val finished: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) { finished.invoke() }
}
