/*
 * Failure callback for a forced-liquidation request: it ignores the scope and only calls
 * finish(false).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * @desc 强平记录请求失败处理逻辑
 */
class BNOrderListViewModelGetForceListClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
