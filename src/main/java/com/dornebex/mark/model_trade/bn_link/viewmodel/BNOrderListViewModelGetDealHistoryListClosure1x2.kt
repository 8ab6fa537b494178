/*
 * Failure callback for a deal-history request: it ignores the scope and reports the end of the
 * request by calling finish(false).
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * @desc 成交记录请求失败处理逻辑
 */
class BNOrderListViewModelGetDealHistoryListClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
