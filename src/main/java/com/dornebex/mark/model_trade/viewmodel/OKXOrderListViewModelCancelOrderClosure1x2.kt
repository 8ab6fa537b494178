/*
 * Suspend callback for the cancel-order failure path; it ignores its scope and only passes false
 * to finish.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 在撤单指令有响应且失败时使用。
 * @param finish Function1<Boolean, Unit>
 */
class OKXOrderListViewModelCancelOrderClosure1x2(private val finish: (Boolean) -> Unit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish(false)
    }
}
