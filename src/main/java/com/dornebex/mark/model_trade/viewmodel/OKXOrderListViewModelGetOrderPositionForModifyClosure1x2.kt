/*
 * Failure counterpart to the modify-position handler: it ignores the scope and reports false
 * through the finish callback.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

class OKXOrderListViewModelGetOrderPositionForModifyClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
