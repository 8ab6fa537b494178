/*
 * Failure handler for the current-orders request: it only reports false to the caller's finish
 * callback.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 *
 * 当前委托列表 失败
 */
class BNOrderListViewModelGetCurrentDelegateListClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
