/*
 * Two-argument suspend callback for the exception path of the algo history order query; it ignores
 * the Throwable and only calls finish(false).
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 在查询策略订单异常时使用。
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelGetAlgoHistoryDelegateListClosure2(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) {
        finish(false)
    }
}
