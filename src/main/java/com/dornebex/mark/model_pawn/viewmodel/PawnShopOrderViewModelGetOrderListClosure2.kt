/*
 * Adapts an error callback to a suspend (CoroutineScope, Throwable) handler; both arguments are
 * ignored before the callback is called.
 */
package com.dornebex.mark.model_pawn.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * description 请求失败操作
 */
class PawnShopOrderViewModelGetOrderListClosure2(private val error: () -> Unit) : suspend (CoroutineScope, Throwable) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope, e:Throwable) {
        error()
    }
}
