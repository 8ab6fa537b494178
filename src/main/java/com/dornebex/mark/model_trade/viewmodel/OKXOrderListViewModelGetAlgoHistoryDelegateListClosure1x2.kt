/*
 * Suspend callback for the failure path of the algo history order query; it only calls
 * finish(false) and leaves algoHistoryOrdListData unchanged.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 在查询策略订单失败时使用。
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelGetAlgoHistoryDelegateListClosure1x2(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
