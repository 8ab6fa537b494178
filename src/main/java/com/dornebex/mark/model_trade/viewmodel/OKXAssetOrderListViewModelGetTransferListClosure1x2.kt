/*
 * Suspending failure callback with only a scope parameter; it discards the scope and calls finish
 * with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 获取资金划转订单列表出错时的处理
 */
class OKXAssetOrderListViewModelGetTransferListClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
