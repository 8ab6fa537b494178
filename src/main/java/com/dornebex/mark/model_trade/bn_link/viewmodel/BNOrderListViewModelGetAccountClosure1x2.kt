/*
 * A suspend callback that ignores its coroutine scope and simply runs the finished action it was
 * given.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelGetAccountClosure1x2(private val finished: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finished.invoke()
    }
}
