/*
 * Suspend callback that ignores its scope and reports failure by calling finish with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetAlgoOrderInfoClosure1x2(val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
