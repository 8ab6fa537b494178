/*
 * Suspending error callback that ignores its scope and the exception and reports failure by
 * calling finish with false.
 */
package com.dornebex.mark.model_trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 获取资金流水列表出错时的处理
 */
class OKXAssetOrderListViewModelGetAssetChangeListClosure2(
    private val finish: (Boolean) -> Unit
) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: Throwable) =
        finish.invoke(false)
}
