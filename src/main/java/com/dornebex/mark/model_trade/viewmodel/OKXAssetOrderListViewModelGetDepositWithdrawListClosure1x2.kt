/*
 * Suspending failure callback that takes only a scope and signals failure by calling finish with
 * false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 获取充值提现订单出错的处理
 */
class OKXAssetOrderListViewModelGetDepositWithdrawListClosure1x2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        finish.invoke(false)
    }
}
