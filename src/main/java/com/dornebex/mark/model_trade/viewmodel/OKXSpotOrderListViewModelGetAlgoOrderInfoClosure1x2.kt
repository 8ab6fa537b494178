/*
 * Fallback step that ignores the scope and reports failure by calling finish with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OKXSpotOrderListViewModelGetAlgoOrderInfoClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
