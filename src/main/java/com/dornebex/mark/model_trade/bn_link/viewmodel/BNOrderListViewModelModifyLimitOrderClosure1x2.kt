/*
 * Failure handler for changing a limit order that only reports false to finish and leaves
 * modifyOrderData untouched.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

class BNOrderListViewModelModifyLimitOrderClosure1x2(
    private val finish: (isSuccess: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
